// Stand-in for Minecraft 1.20.1: a goal; the stand-in does not run goals.
package net.minecraft.world.entity.ai.goal;

public class Goal {}
