// Stand-in for Minecraft 1.20.1: an entity in a level.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.Vec3;

public class Entity {
	public enum RemovalReason {
		DISCARDED, KILLED
	}
	public final RandomSource f_19796_ = new RandomSource();
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	public UUID f_19820_;
	public int f_19797_;
	public RemovalReason removalReason;
	private final Level level;
	private final Set<String> tags = new HashSet<>();
	private double x, y, z;
	private Vec3 motion = new Vec3(0, 0, 0);
	private float xRot;
	public Entity(EntityType<?> type, Level level) {
		this.level = level;
		f_19820_ = new UUID(f_19796_.nextLong(), f_19796_.nextLong());
		m_8097_();
	}
	protected void m_8097_() {}
	public void tick() {}
	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public Level m_9236_() { return level; }
	public MinecraftServer m_20194_() { return level.m_7654_(); }
	/**
	 * Translates the class's simple name; Minecraft uses the entity type's description key.
	 */
	public Component m_7755_() { return Component.m_237115_(getClass().getSimpleName()); }
	public void m_20340_(boolean visible) {}
	public void m_142467_(RemovalReason reason) { removalReason = reason; }
	public Set<String> m_19880_() { return tags; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public BlockPos m_20183_() { return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }
	public double m_20280_(Entity other) {
		double dx = other.x - x, dy = other.y - y, dz = other.z - z;
		return dx * dx + dy * dy + dz * dz;
	}
	public Vec3 m_20184_() { return motion; }
	public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
	public float m_146909_() { return xRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public void m_5496_(SoundEvent sound, float volume, float pitch) { level.sounds.add(sound); }
	/**
	 * Takes the int as a count of items; Minecraft's overload takes a y offset and drops a single
	 * item.
	 */
	public ItemEntity m_20000_(ItemLike item, int count) {
		if (count == 0) { return null; }
		ItemStack stack = new ItemStack(item);
		stack.count = count;
		ItemEntity drop = new ItemEntity(level, stack);
		drop.setPos(x, y, z);
		level.m_7967_(drop);
		return drop;
	}
	public void m_7380_(CompoundTag tag) {}
	public void m_7378_(CompoundTag tag) {}
}
