// Stand-in for Minecraft 1.20.1: the server's players and their limit.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private int maxPlayers = 20;
	private final List<ServerPlayer> players = new ArrayList<>();
	public List<ServerPlayer> m_11314_() { return players; }
	public int getMaxPlayers() { return maxPlayers; }
}
