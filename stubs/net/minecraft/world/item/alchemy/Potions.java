// Stand-in for Minecraft 1.20.1: the potions the mod throws.
package net.minecraft.world.item.alchemy;

public class Potions {
	public static final Potion f_43582_ = new Potion("f_43582_");
	public static final Potion f_43623_ = new Potion("f_43623_");
	public static final Potion f_43585_ = new Potion("f_43585_");
	public static final Potion f_43616_ = new Potion("f_43616_");
	public static final Potion f_43594_ = new Potion("f_43594_");
}
