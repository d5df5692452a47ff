// Stand-in for Minecraft 1.20.1: adds tab-list entries.
package net.minecraft.network.protocol.game;

import java.util.*;
import com.mojang.authlib.GameProfile;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

public record ClientboundPlayerInfoUpdatePacket(EnumSet<Action> actions, List<Entry> entries) implements Packet<Object> {
	public enum Action {
		ADD_PLAYER, UPDATE_GAME_MODE, UPDATE_DISPLAY_NAME, UPDATE_LATENCY, UPDATE_LISTED
	}
	public record Entry(GameProfile profile, GameType gameMode) {}
	public ClientboundPlayerInfoUpdatePacket(EnumSet<Action> actions, Collection<ServerPlayer> players) {
		// Only profile and game mode; Minecraft also sends latency, listing and name.
		this(actions, players.stream().map(p -> new Entry(p.profile, p.gameMode)).toList());
	}
}
