// Stand-in for Minecraft 1.20.1: the sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent f_12320_ = new SoundEvent();
	public static final SoundEvent f_12323_ = new SoundEvent();
	public static final SoundEvent f_12322_ = new SoundEvent();
	public static final SoundEvent f_12553_ = new SoundEvent();
	public static final SoundEvent f_12418_ = new SoundEvent();
}
