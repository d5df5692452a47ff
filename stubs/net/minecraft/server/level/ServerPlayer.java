// Stand-in for Minecraft 1.20.1: a player on the server.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
	public GameType gameMode;
	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) { super(level, profile); }
	public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
	public boolean m_143403_(GameType mode) {
		// Always true here; Minecraft returns false when the mode is unchanged.
		gameMode = mode;
		return true;
	}
	public void m_184128_() {}
}
