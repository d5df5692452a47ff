// Stand-in for Minecraft 1.20.1: a potion, known by its field's name.
package net.minecraft.world.item.alchemy;

public record Potion(String name) {}
