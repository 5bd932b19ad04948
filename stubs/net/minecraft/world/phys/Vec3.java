// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.phys;

public class Vec3 {
	public final double f_82479_, f_82480_, f_82481_;
	public Vec3(double x, double y, double z) { f_82479_ = x; f_82480_ = y; f_82481_ = z; }
	public double m_82554_(Vec3 o) { return Math.sqrt(Math.pow(f_82479_ - o.f_82479_, 2) + Math.pow(f_82480_ - o.f_82480_, 2) + Math.pow(f_82481_ - o.f_82481_, 2)); }
}
