// Stand-in for Minecraft 1.20.1: conditions for choosing a target.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
	public static TargetingConditions m_148352_() { return new TargetingConditions(); }
	/**
	 * Range and selector are ignored here, unlike Minecraft.
	 */
	public TargetingConditions m_26883_(double range) { return this; }
	public TargetingConditions m_26888_(Predicate<LivingEntity> selector) { return this; }
}
