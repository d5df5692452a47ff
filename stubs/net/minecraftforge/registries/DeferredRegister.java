// Stand-in for Forge 47: makes a mod's entries, filed as modid:name, on register(bus).
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<String, RegistryObject<? extends T>> entries = new LinkedHashMap<>();
	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}
	public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> factory) {
		RegistryObject<I> entry = new RegistryObject<>(factory);
		// Duplicate names overwrite here; Forge throws.
		entries.put(name, entry);
		return entry;
	}
	public void register(IEventBus bus) {
		// Made at once; Forge waits for its registry event.
		entries.forEach((name, entry) -> registry.entries.put(new ResourceLocation(modid, name), entry.make()));
	}
}
