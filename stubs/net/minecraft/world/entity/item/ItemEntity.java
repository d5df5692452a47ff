// Stand-in for Minecraft 1.20.1: a dropped stack.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	public final ItemStack stack;
	public ItemEntity(Level level, ItemStack stack) {
		// Null type here; Minecraft passes the item type.
		super(null, level);
		this.stack = stack;
	}
}
