// Stand-in for Minecraft 1.20.1: an entity with health and attributes.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public final Set<MobEffect> effects = new HashSet<>();
	public int f_20919_;
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private float health;
	public LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.SUPPLIERS.get(type);
		if (supplier != null) {
			supplier.values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
		}
		health = m_21233_();
	}
	public void tick() {
		if (health <= 0) {
			m_6153_();
		} else {
			m_8107_();
		}
	}
	public boolean m_5789_() { return true; }
	/**
	 * Always true; Minecraft traces the blocks between the two.
	 */
	public boolean m_142582_(Entity other) { return true; }
	public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
	public float m_21233_() {
		AttributeInstance max = attributes.get(Attributes.f_22276_);
		return max == null ? 20 : (float) max.m_22115_();
	}
	public float m_21223_() { return health; }
	public void m_5634_(float amount) { health = Math.min(health + amount, m_21233_()); }
	public boolean m_6469_(DamageSource source, float amount) {
		if (health <= 0) { return false; }
		// Subtracts the whole amount, without Minecraft's armor, resistance or hurt cooldown.
		health -= amount;
		m_5496_(m_7975_(source), 1, 1);
		if (health <= 0) {
			m_5496_(m_5592_(), 1, 1);
			// Runs only the loot hook; Minecraft reaches it through die, which does more.
			m_7472_(source, 0, true);
		}
		return true;
	}
	protected SoundEvent m_7975_(DamageSource source) { return null; }
	protected SoundEvent m_5592_() { return null; }
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {}
	public MobType m_6336_() { return MobType.DEFAULT; }
	public boolean m_21023_(MobEffect effect) { return effects.contains(effect); }
	public void m_6703_(LivingEntity attacker) {}
	public RandomSource m_217043_() { return f_19796_; }
	public void m_8107_() {}
	protected void m_6153_() {
		if (++f_20919_ >= 20) { m_142467_(RemovalReason.KILLED); }
	}
}
