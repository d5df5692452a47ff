// Stand-in for Minecraft 1.20.1: the blocks the mod uses.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block("air");
	public static final Block f_50652_ = new Block("f_50652_");
	public static final Block f_50142_ = new Block("f_50142_");
	public static final Block f_50257_ = new Block("f_50257_");
}
