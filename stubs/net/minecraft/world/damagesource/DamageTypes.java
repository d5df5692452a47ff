// Stand-in for Minecraft 1.20.1: the damage type the mod checks.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268671_ = new ResourceKey<>("f_268671_");
}
