// Stand-in: Forge 47.
package net.minecraftforge.fml;

import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
	private static final List<IMCMessage> MESSAGES = new ArrayList<>();

	public static boolean sendTo(String modId, String method, Supplier<?> thing) { return MESSAGES.add(new IMCMessage(modId, method, thing)); }
	/**
	 * Messages stay queued after reading here; Forge's getMessages removes those it hands out.
	 */
	public static Stream<IMCMessage> getMessages(String modId) { return MESSAGES.stream().filter(m -> m.modId().equals(modId)); }

	public record IMCMessage(String modId, String method, Supplier<?> messageSupplier) {
		@SuppressWarnings("unchecked")
		public <T> Supplier<T> getMessageSupplier() { return (Supplier<T>) messageSupplier; }
	}
}
