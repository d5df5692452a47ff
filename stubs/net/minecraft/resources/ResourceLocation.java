// Stand-in for Minecraft 1.20.1: a namespaced name.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {}
