// Stand-in for Minecraft 1.20.1: removes tab-list entries by UUID.
package net.minecraft.network.protocol.game;

import java.util.*;
import net.minecraft.network.protocol.Packet;

public record ClientboundPlayerInfoRemovePacket(List<UUID> profileIds) implements Packet<Object> {}
