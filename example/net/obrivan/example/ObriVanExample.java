// Example host: plays Forge and a server on the stand-in, summons the mob by name and ticks it.
package net.obrivan.example;

import java.util.*;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.obrivan.ObriVanMod;
import net.obrivan.entity.EntityObriVan;

/**
 * Drives the mod outside a running game: start builds a small world around the mob, tick steps
 * every live entity once, and main runs a given number of ticks, printing what each player was
 * sent, then spawned items, changed blocks and the mob's final state.
 */
public class ObriVanExample {
	/**
	 * Must match the name ObriVanMod registers, because start and the tests look the entity type
	 * up by it.
	 */
	public static final ResourceLocation MOB = new ResourceLocation(ObriVanMod.MODID, "chase_player");

	static { // loads the mod once, as Forge does
		// Constructing the mod first hooks its register and handler onto the mod bus, so the
		// attribute event posted afterwards reaches the handler and the mob type has its
		// attributes before any mob is built.
		new ObriVanMod();
		// Reads the mod's en_us names so the mob's name keys translate.
		Language.load(ObriVanMod.MODID);
		FMLJavaModLoadingContext.get().getModEventBus().post(new EntityAttributeCreationEvent());
	}

	// A server, a floor at y 63, Alice, Bob (creative) and the mob 5 blocks from Alice.
	public static EntityObriVan start(String... tags) {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = new ServerLevel(server);
		// Fills a 21 by 21 floor, x and z from -10 to 10, so that blocks the mob digs or places
		// show up against it.
		for (int x = -10; x <= 10; x++) {
			for (int z = -10; z <= 10; z++) {
				level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50652_.m_49966_());
			}
		}
		join(server, level, "Alice", 0.5);
		// Bob gets the same flag the tests set on Alice to keep her out of the hunt.
		join(server, level, "Bob", -4.5).m_150110_().f_35937_ = true;
		EntityObriVan mob = (EntityObriVan) ForgeRegistries.ENTITY_TYPES.getValue(MOB).m_20615_(level);
		mob.setPos(5.5, 64, 0.5);
		// Extra command-line words become entity tags, such as RapidDeath or CastleMob, and they
		// are set before the mob enters the level.
		mob.m_19880_().addAll(List.of(tags));
		level.m_7967_(mob);
		return mob;
	}

	private static ServerPlayer join(MinecraftServer server, ServerLevel level, String name, double x) {
		ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), name));
		player.setPos(x, 64, 0.5);
		level.m_7967_(player);
		// The player goes into both the level's entities and the server's player list, so code
		// that reaches players through either one finds them.
		server.m_6846_().m_11314_().add(player);
		return player;
	}

	// Each entity not removed counts the tick, then ticks.
	public static void tick(Level level) {
		// Ticks a copy, so entities spawned during the pass, such as potions or drops, don't
		// disturb the loop; they first tick on the next pass.
		for (Entity entity : List.copyOf(level.entities)) {
			if (entity.removalReason == null) {
				// The count rises before the tick, so a mob set to 148 sees 149 on this pass and
				// 150 on the next.
				entity.f_19797_++;
				entity.tick();
			}
		}
	}

	// Arguments: the number of ticks, then the mob's tags.
	public static void main(String[] args) {
		// Needs at least one argument; for "40 RapidDeath" it runs 40 ticks with that tag.
		EntityObriVan mob = start(Arrays.copyOfRange(args, 1, args.length));
		ServerLevel level = (ServerLevel) mob.m_9236_();
		// Snapshot of every block, compared at the end to report blocks placed or broken.
		Map<BlockPos, BlockState> before = new HashMap<>(level.blocks);
		for (int tick = 1; tick <= Integer.parseInt(args[0]); tick++) {
			tick(level);
			for (ServerPlayer player : level.m_6907_()) {
				String to = "tick " + tick + ", to " + player.profile.getName() + ": ";
				for (Component line : player.messages) {
					System.out.println(to + "chat (" + ((MutableComponent) line).style + ") " + line.getString());
				}
				for (Packet<?> packet : player.f_8906_.sent) {
					if (packet instanceof ClientboundPlayerInfoUpdatePacket add) {
						add.entries().forEach(entry -> System.out.println(to + "tab list add "
								+ entry.profile().getName() + " " + entry.profile().getId()));
					} else if (packet instanceof ClientboundPlayerInfoRemovePacket remove) {
						System.out.println(to + "tab list remove " + remove.profileIds());
					}
				}
				// Clearing after printing means each tick shows only what was sent during it.
				player.messages.clear();
				player.f_8906_.sent.clear();
			}
		}
		// Lists what the mob left in the level: thrown potions, ender pearls and dropped item
		// stacks.
		for (Entity entity : level.entities) {
			if (entity instanceof ThrownPotion potion) {
				System.out.println("thrown potion " + potion.item.potion.name());
			} else if (entity instanceof ThrownEnderpearl) {
				System.out.println("thrown ender pearl");
			} else if (entity instanceof ItemEntity drop) {
				System.out.println("dropped " + drop.stack.count + " " + ((Item) drop.stack.item).name());
			}
		}
		level.blocks.forEach((pos, state) -> {
			// before.get gives null for a position that was never set, so a block placed there
			// always prints.
			if (!state.equals(before.get(pos))) {
				System.out.println("block " + pos + " is now " + state.m_60734_().name());
			}
		});
		System.out.println("mob " + mob.m_7755_().getString() + ", id " + mob.getIds()
				+ ", health " + mob.m_21223_() + ", target "
				+ (mob.m_5448_() instanceof Player target ? target.profile.getName() : "none") + ", removed "
				+ (mob.removalReason != null));
	}
}
