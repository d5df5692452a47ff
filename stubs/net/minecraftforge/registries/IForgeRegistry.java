// Stand-in for Forge 47: a registry of things by name.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<T> {
	final Map<ResourceLocation, T> entries = new HashMap<>();
	public T getValue(ResourceLocation name) { return entries.get(name); }
}
