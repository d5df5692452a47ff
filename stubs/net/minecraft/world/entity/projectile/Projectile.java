// Stand-in for Minecraft 1.20.1: a thrown thing; starts 1.5 above its thrower.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Projectile extends Entity {
	protected Projectile(Level level, LivingEntity thrower) {
		super(null, level);
		setPos(thrower.m_20185_(), thrower.m_20186_() + 1.5, thrower.m_20189_());
	}
	/**
	 * Inaccuracy is ignored here; Minecraft adds random spread.
	 */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double scale = velocity / Math.sqrt(x * x + y * y + z * z);
		m_20334_(x * scale, y * scale, z * scale);
	}
}
