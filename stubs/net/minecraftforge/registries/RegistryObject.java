// Stand-in for Forge 47: a registry entry, made when its DeferredRegister is registered.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> {
	private final Supplier<? extends T> factory;
	private T value;
	RegistryObject(Supplier<? extends T> factory) { this.factory = factory; }
	T make() { return value = factory.get(); }
	public T get() { return value; }
}
