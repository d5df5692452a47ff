// Stand-in for Minecraft 1.20.1: the effects the mod checks.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19614_ = new MobEffect();
	public static final MobEffect f_19597_ = new MobEffect();
}
