// Stand-in for Minecraft 1.20.1: a hit, of a damage type and from an attacker.
package net.minecraft.world.damagesource;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;

public record DamageSource(ResourceKey<DamageType> type, Entity m_7639_) {
	public boolean m_276093_(ResourceKey<DamageType> type) { return this.type.equals(type); }
	public Component m_6157_(LivingEntity victim) {
		return Component.m_237110_("death.attack." + type.name(), victim.m_7755_());
	}
}
