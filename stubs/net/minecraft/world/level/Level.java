// Stand-in for Minecraft 1.20.1: a level; keeps its blocks, entities (one per UUID) and sounds.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
	public final boolean f_46443_;
	public final List<Entity> entities = new ArrayList<>();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	protected Level(boolean clientSide) { this.f_46443_ = clientSide; }
	public MinecraftServer m_7654_() { return null; }
	/**
	 * Fixed NORMAL; Minecraft reads the level's difficulty.
	 */
	public Difficulty m_46791_() { return Difficulty.NORMAL; }
	public boolean m_7967_(Entity entity) {
		return entities.stream().noneMatch(e -> e.f_19820_.equals(entity.f_19820_)) && entities.add(entity);
	}
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	public void m_46597_(BlockPos pos, BlockState state) { blocks.put(pos, state); }
	public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60734_().equals(Blocks.f_50016_); }
	/**
	 * Drops nothing even when asked, unlike Minecraft.
	 */
	public boolean m_46961_(BlockPos pos, boolean drop) {
		if (m_46859_(pos)) { return false; }
		blocks.put(pos, Blocks.f_50016_.m_49966_());
		return true;
	}
	/**
	 * Fixed 320; Minecraft's depends on dimension.
	 */
	public int m_151558_() { return 320; }
}
