// Stand-in for Minecraft 1.20.1: an item, known by its field's name.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public record Item(String name) implements ItemLike {}
