// Stand-in for Minecraft 1.20.1: an item stack, with its potion.
package net.minecraft.world.item;

import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
	public final ItemLike item;
	public int count = 1;
	public Potion potion;
	public ItemStack(ItemLike item) { this.item = item; }
}
