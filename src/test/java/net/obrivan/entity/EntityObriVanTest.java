/*
 * JUnit tests that build the example world through ObriVanExample.start, seed the mob's random
 * source so its rolls repeat, step whole ticks and then check what players were sent, which
 * entities were spawned, which blocks changed, and the mob's health, target and saved data.
 */
package net.obrivan.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.*;

import org.junit.jupiter.api.*;

import com.mojang.authlib.GameProfile;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.ForgeRegistries;
import net.obrivan.example.ObriVanExample;

class EntityObriVanTest {
	/**
	 * Name keys are this prefix plus the mob's id, from 0 to 59.
	 */
	private static final String KEY = "entity.chase_player.chase_player.";
	/**
	 * A plain hit with no attacker; its death text uses the key death.attack.generic.
	 */
	private static final DamageSource GENERIC = new DamageSource(new ResourceKey<>("generic"), null);
	private EntityObriVan mob;
	private ServerLevel level;
	private ServerPlayer alice, bob;

	@BeforeEach
	void reset() {
		// The table is static and shared by every mob, so an id marked in one test would otherwise
		// silence the join in the next.
		Arrays.fill(EntityObriVan.inTabList, false);
	}

	private void summon(long seed, String... tags) {
		mob = ObriVanExample.start(tags);
		// The seed is set after construction, so it fixes the rolls made from here on, not those
		// made while the mob was built.
		mob.f_19796_.setSeed(seed);
		level = (ServerLevel) mob.m_9236_();
		// Players come back in the order they were added, so Alice is first and Bob second.
		alice = level.m_6907_().get(0);
		bob = level.m_6907_().get(1);
	}

	private EntityObriVan create() {
		// Builds a mob without adding it to the level.
		return (EntityObriVan) ForgeRegistries.ENTITY_TYPES.getValue(ObriVanExample.MOB).m_20615_(level);
	}

	private void tick(int times) {
		for (int i = 0; i < times; i++) {
			ObriVanExample.tick(level);
		}
	}

	private <T> List<T> spawned(Class<T> type) {
		return level.entities.stream().filter(type::isInstance).map(type::cast).toList();
	}

	private double attribute(Attribute attribute) {
		return mob.m_21051_(attribute).m_22115_();
	}

	private void assertYellow(String text, Object line) {
		assertEquals(text, ((MutableComponent) line).getString());
		assertEquals(ChatFormatting.YELLOW, ((MutableComponent) line).style);
	}

	@Test
	void loadsWithItsAttributesAndGoals() {
		summon(1);
		// m_21233_ reads f_22276_ as the maximum, so the mob starts at 20 health.
		assertEquals(20, attribute(Attributes.f_22276_));
		assertEquals(80, attribute(Attributes.f_22277_));
		assertEquals(4, attribute(Attributes.f_22284_));
		assertEquals(List.of(1, 5, 6, 7), List.copyOf(mob.f_21345_.goals.values()));
		assertEquals(List.of(2, 2), List.copyOf(mob.f_21346_.goals.values()));
	}

	@Test
	void idPicksUuidAndName() {
		summon(1);
		int id = mob.getIds();
		assertTrue(id >= 0 && id < 60);
		// The id picks the last digits, so id 5 gives a UUID ending in 0d36 and id 59 one ending
		// in 0d90.
		assertEquals(UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d" + (31 + id)), mob.fakeUUID);
		assertEquals(Language.get(KEY + id), mob.m_7755_().getString());
		// All 60 keys must translate, and to 60 different names.
		assertEquals(60, IntStream.range(0, 60).mapToObj(i -> Language.get(KEY + i)).filter(n -> !n.startsWith(KEY))
				.distinct().count());
	}

	@Test
	void joinsTabListAndChatOnceForItsId() {
		summon(2);
		tick(1);
		String name = mob.m_7755_().getString();
		for (ServerPlayer player : List.of(alice, bob)) {
			ClientboundPlayerInfoUpdatePacket add = (ClientboundPlayerInfoUpdatePacket) player.f_8906_.sent.get(0);
			assertTrue(add.actions().contains(ClientboundPlayerInfoUpdatePacket.Action.ADD_PLAYER));
			assertEquals(List.of(new ClientboundPlayerInfoUpdatePacket.Entry(new GameProfile(mob.fakeUUID, name),
					GameType.SURVIVAL)), add.entries());
			assertYellow(name + " joined the game", player.messages.get(0));
		}
		assertEquals(60, level.m_7654_().m_6846_().getMaxPlayers());

		EntityObriVan twin;
		// Draws fresh mobs until one rolls the same id; only that one is added.
		do {
			twin = create();
		} while (twin.getIds() != mob.getIds());
		twin.f_19796_.setSeed(2);
		assertTrue(level.m_7967_(twin));
		alice.messages.clear();
		alice.f_8906_.sent.clear();
		tick(1);
		// Since the id is already marked in the tab list, the twin sends no second join and no
		// second packet.
		assertEquals(List.of(), alice.messages);
		assertEquals(List.of(), alice.f_8906_.sent);
	}

	@Test
	void rapidDeathLeavesAfterTick20() {
		summon(3, "RapidDeath");
		tick(20);
		assertNull(mob.removalReason);
		// Cleared so that only the output of the 21st tick is checked.
		alice.messages.clear();
		alice.f_8906_.sent.clear();
		tick(1);
		assertEquals(Entity.RemovalReason.DISCARDED, mob.removalReason);
		assertEquals(List.of(new ClientboundPlayerInfoRemovePacket(List.of(mob.fakeUUID))), alice.f_8906_.sent);
		assertYellow(mob.m_7755_().getString() + " left the game", alice.messages.get(0));
		assertFalse(EntityObriVan.inTabList[mob.getIds()]);
	}

	@Test
	void huntsSurvivalPlayersAndHeals() {
		summon(4);
		// With Alice flagged and Bob flagged from the start, no player may be hunted for 100
		// ticks.
		alice.m_150110_().f_35937_ = true;
		tick(100);
		assertNull(mob.m_5448_());
		alice.m_150110_().f_35937_ = false;
		tick(100);
		assertSame(alice, mob.m_5448_());
		assertEquals(0.8, attribute(Attributes.f_22279_));
		assertSame(alice, mob.m_21573_().target);
		assertEquals(0.5, mob.m_21573_().speed);

		// 20 minus 5 leaves 15; the single point of healing arrives on the 20th tick after the
		// hit, not before.
		mob.m_6469_(GENERIC, 5);
		tick(19);
		assertEquals(15, mob.m_21223_());
		tick(1);
		assertEquals(16, mob.m_21223_());
	}

	@Test
	void throwsPotionsOnItsInterval() {
		summon(5);
		mob.m_6710_(alice);
		// The tick count becomes 149 on the next pass and 150 on the one after, which is when the
		// potion is thrown.
		mob.f_19797_ = 148;
		tick(1);
		assertEquals(List.of(), spawned(ThrownPotion.class));
		tick(1);
		List<ThrownPotion> potions = spawned(ThrownPotion.class);
		assertEquals(1, potions.size());
		assertEquals(Potions.f_43582_, potions.get(0).item.potion);
		// The mob stands at x 5.5 and Alice at 0.5, so the potion flies toward smaller x.
		assertTrue(potions.get(0).m_20184_().f_82479_ < 0);

		// A null type means no attribute set is found for it, and the overridden mob type sends
		// the mob down its other potion branch.
		Monster undead = new Monster(null, level) {
			public MobType m_6336_() {
				return MobType.f_21641_;
			}
		};
		undead.setPos(0.5, 64, 0.5);
		mob.m_6710_(undead);
		// At 300 the count hits the throw interval again.
		mob.f_19797_ = 299;
		tick(1);
		assertEquals(Potions.f_43623_, spawned(ThrownPotion.class).get(1).item.potion);
	}

	@Test
	void damagedMobThrowsPotionAtItself() {
		summon(6);
		mob.m_6469_(GENERIC, 5);
		// A hurt mob with no target throws on reaching 40, straight down with no sideways speed.
		mob.f_19797_ = 38;
		tick(1);
		assertEquals(List.of(), spawned(ThrownPotion.class));
		tick(1);
		ThrownPotion potion = spawned(ThrownPotion.class).get(0);
		assertEquals(Potions.f_43623_, potion.item.potion);
		assertEquals(0, potion.m_20184_().f_82479_);
		assertEquals(0, potion.m_20184_().f_82481_);
	}

	@Test
	void digsDownAndBuildsUpTowardItsTarget() {
		summon(7);
		mob.m_6710_(alice);
		// With the target below, the block under the mob's feet at y 63 is dug once the count
		// reaches 10.
		alice.setPos(0.5, 60, 0.5);
		mob.f_19797_ = 9;
		tick(1);
		assertTrue(level.m_46859_(new BlockPos(5, 63, 0)));

		alice.setPos(0.5, 70, 0.5);
		mob.setPos(5.5, 66, 0.5);
		// With the target above, the mob places a block at y 65 under itself and jumps at 0.6.
		tick(1);
		assertEquals(Blocks.f_50652_, level.m_8055_(new BlockPos(5, 65, 0)).m_60734_());
		assertEquals(0.6, mob.m_20184_().f_82480_);
	}

	/**
	 * Encases the mob in a 3 by 5 by 3 box of the floor block, swaps in two different blocks, runs
	 * one tick, and reports five positions: feet, a side block at y 67, the two swapped blocks and
	 * the roof.
	 */
	private List<Block> boxedIn(double motion, String... tags) {
		summon(8, tags);
		mob.m_6710_(alice);
		mob.m_20334_(motion, 0, motion);
		for (int x = 4; x <= 6; x++) {
			for (int y = 64; y <= 68; y++) {
				for (int z = -1; z <= 1; z++) {
					level.m_46597_(new BlockPos(x, y, z), Blocks.f_50652_.m_49966_());
				}
			}
		}
		level.m_46597_(new BlockPos(4, 64, -1), Blocks.f_50142_.m_49966_());
		level.m_46597_(new BlockPos(6, 67, 1), Blocks.f_50257_.m_49966_());
		tick(1);
		return Stream.of(new BlockPos(5, 64, 0), new BlockPos(6, 67, 0), new BlockPos(4, 64, -1),
				new BlockPos(6, 67, 1), new BlockPos(5, 68, 0)).map(pos -> level.m_8055_(pos).m_60734_()).toList();
	}

	@Test
	void breaksOutWhenStillUnlessCastleMob() {
		Block air = Blocks.f_50016_, placed = Blocks.f_50652_;
		// A mob standing still clears the feet and side positions but leaves the swapped blocks
		// and the roof; a CastleMob, or a mob already moving, breaks nothing.
		assertEquals(List.of(air, air, Blocks.f_50142_, Blocks.f_50257_, placed), boxedIn(0));
		List<Block> untouched = List.of(placed, placed, Blocks.f_50142_, Blocks.f_50257_, placed);
		assertEquals(untouched, boxedIn(0, "CastleMob"));
		assertEquals(untouched, boxedIn(-0.1));
	}

	@Test
	void halvesOneDamageTypeAndReportsItsDeath() {
		summon(9);
		tick(1);
		mob.m_6469_(new DamageSource(DamageTypes.f_268671_, alice), 4);
		// This damage type with Alice as attacker is halved, so 4 takes away 2, while the generic
		// hit takes its full 4.
		assertEquals(18, mob.m_21223_());
		mob.m_6469_(GENERIC, 4);
		assertEquals(14, mob.m_21223_());

		mob.m_6710_(alice);
		mob.m_6469_(GENERIC, 100);
		// Message 0 is the join line, so the death line is message 1.
		assertEquals(GENERIC.m_6157_(mob).getString(), alice.messages.get(1).getString());
		List<ItemEntity> drops = spawned(ItemEntity.class);
		assertEquals(1, drops.size());
		assertEquals(Items.f_42584_, drops.get(0).stack.item);
		assertEquals(1, drops.get(0).stack.count);
		tick(2);
		// Packet 0 was the tab-list add from the first tick, so the remove comes second.
		assertEquals(new ClientboundPlayerInfoRemovePacket(List.of(mob.fakeUUID)), alice.f_8906_.sent.get(1));
		assertFalse(EntityObriVan.inTabList[mob.getIds()]);
	}

	@Test
	void savesAndLoadsItsId() {
		summon(10);
		CompoundTag tag = new CompoundTag();
		mob.m_7380_(tag);
		assertEquals(mob.getIds(), tag.m_128451_("ids"));
		EntityObriVan loaded = create();
		loaded.m_7378_(tag);
		assertEquals(mob.fakeUUID, loaded.fakeUUID);
		int other = (mob.getIds() + 1) % 60;
		tag.m_128405_("ids", other);
		mob.m_7378_(tag);
		assertEquals(other, mob.getIds());
		// A tag without "ids" reads as 0, so the mob falls back to id 0.
		mob.m_7378_(new CompoundTag());
		assertEquals(0, mob.getIds());
	}
}
