// Stand-in for Minecraft 1.20.1: a player; keeps the chat it is sent.
package net.minecraft.world.entity.player;

import java.util.*;
import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final GameProfile profile;
	public final List<Component> messages = new ArrayList<>();
	private final Abilities abilities = new Abilities();
	public Player(Level level, GameProfile profile) {
		// Null type here, where Minecraft passes the player type.
		super(null, level);
		this.profile = profile;
	}
	public Abilities m_150110_() { return abilities; }
	public void m_213846_(Component message) { messages.add(message); }
}
