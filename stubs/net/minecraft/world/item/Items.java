// Stand-in for Minecraft 1.20.1: the items the mod uses.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42736_ = new Item("f_42736_");
	public static final Item f_42584_ = new Item("f_42584_");
}
