// Stand-in for Minecraft 1.20.1: a thrown ender pearl.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ThrownEnderpearl extends Projectile {
	public ThrownEnderpearl(Level level, LivingEntity thrower) { super(level, thrower); }
}
