// Stand-in for Minecraft 1.20.1: the key of a registered thing.
package net.minecraft.resources;

public record ResourceKey<T>(String name) {}
