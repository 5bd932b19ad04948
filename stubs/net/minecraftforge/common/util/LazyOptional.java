// Stand-in: Forge 47.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.*;

public class LazyOptional<T> {
	private final Supplier<T> supplier;
	private T value;
	private boolean resolved;

	private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
	public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
	public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }

	private T get() {
		// A supplier giving null just reads as absent here; Forge's LazyOptional throws for that.
		if (!resolved) { value = supplier == null ? null : supplier.get(); resolved = true; }
		return value;
	}
	public boolean isPresent() { return get() != null; }
	public Optional<T> resolve() { return Optional.ofNullable(get()); }
	public T orElse(T other) { return isPresent() ? value : other; }
	public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) { return isPresent() ? of(() -> mapper.apply(value)) : empty(); }
	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
}
