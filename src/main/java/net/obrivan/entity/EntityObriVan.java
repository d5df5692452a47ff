/*
 * Runs a hostile mob that poses as a player in every player's tab list and chat, keyed by a synced
 * id in 0..59. The id picks the display name, the fixed UUID stored in fakeUUID and a slot in the
 * shared static inTabList. The first update on the server adds the fake entry and posts a join
 * message. A random draw, the RapidDeath tag or death later removes that entry. The slot check
 * keeps two mobs with one id from adding or removing the entry twice. While its AI runs, the mob
 * chases its target, throws potions and ender pearls, and places or breaks blocks to reach the
 * target.
 */
package net.obrivan.entity;

import com.google.common.base.Predicate;
import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundPlayerInfoRemovePacket;
import net.minecraft.network.protocol.game.ClientboundPlayerInfoUpdatePacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Hostile mob that shows up in the tab list and chat as a fake player. Its identity is an id from
 * 0 to 59, which picks the display name, the UUID and the slot in inTabList.
 */
public class EntityObriVan extends Monster {
	/**
	 * Read only by the drop check in m_7472_, where it must be below 20 for the extra drop.
	 */
	private int livingTime;
	/**
	 * Null until m_8107_ builds it on the first update, so sendFakePlayerToTab must not be called
	 * before that step.
	 */
	GameProfile fakeProfile;
	/**
	 * Chosen in the constructor from the id and replaced from NBT on load; the remove packets in
	 * m_8107_ and m_6153_ are built from it, so it must match the UUID inside fakeProfile.
	 */
	UUID fakeUUID;

	/**
	 * Accepts only a living entity whose m_5789_() is true; instanceof is false for null, so a
	 * null candidate is rejected.
	 */
	private static final Predicate<LivingEntity> ATTACKABLE = new Predicate<LivingEntity>() {
		public boolean apply(@Nullable LivingEntity entity) {
			return entity instanceof LivingEntity && entity.m_5789_();
		}
	};
	/**
	 * The synced id lets both sides build the same name key from it, and it indexes inTabList,
	 * so it must stay within 0..59.
	 */
	private static EntityDataAccessor<Integer> ids = SynchedEntityData.m_135353_(EntityObriVan.class,
			EntityDataSerializers.f_135028_);
	// Tracks, per id, whether the fake player entry is currently shown in the tab list
	public static boolean[] inTabList = new boolean[60];

	private static final TargetingConditions TARGETING_CONDITIONS = TargetingConditions.m_148352_().m_26883_(20.0D)
			.m_26888_(EntityObriVan.ATTACKABLE);

	/**
	 * Draws a new id, then writes the id's fixed UUID into f_19820_ so it can be copied out. The
	 * entity's own value is saved first and restored after, so only fakeUUID keeps the per-id
	 * UUID.
	 */
	public EntityObriVan(EntityType<? extends EntityObriVan> type, Level world) {
		super(type, world);

		this.f_21364_ = 150;

		// setIds stores a second random draw over the one from m_8097_, and the switch below reads
		// this stored value, so the two steps must stay in this order.
		setIds();
		// The entity keeps its own random UUID.
		UUID ownUUID = this.f_19820_;

		// Each id gets a fixed UUID for its fake tab list entry
		switch (this.getIds() % 60) {
		// getIds() % 60 keeps the key in 0..59 even if a larger non-negative id were stored; each
		// case writes a UUID that differs from every other case's.
		case 0: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d31");
			break;
		}
		case 1: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d32");
			break;
		}
		case 2: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d33");
			break;
		}
		case 3: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d34");
			break;
		}
		case 4: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d35");
			break;
		}
		case 5: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d36");
			break;
		}
		case 6: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d37");
			break;
		}
		case 7: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d38");
			break;
		}
		case 8: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d39");
			break;
		}
		case 9: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d40");
			break;
		}
		case 10: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d41");
			break;
		}
		case 11: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d42");
			break;
		}
		case 12: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d43");
			break;
		}
		case 13: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d44");
			break;
		}
		case 14: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d45");
			break;
		}
		case 15: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d46");
			break;
		}
		case 16: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d47");
			break;
		}
		case 17: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d48");
			break;
		}
		case 18: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d49");
			break;
		}
		case 19: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d50");
			break;
		}
		case 20: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d51");
			break;
		}
		case 21: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d52");
			break;
		}
		case 22: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d53");
			break;
		}
		case 23: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d54");
			break;
		}
		case 24: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d55");
			break;
		}
		case 25: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d56");
			break;
		}
		case 26: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d57");
			break;
		}
		case 27: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d58");
			break;
		}
		case 28: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d59");
			break;
		}
		case 29: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d60");
			break;
		}
		case 30: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d61");
			break;
		}
		case 31: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d62");
			break;
		}
		case 32: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d63");
			break;
		}
		case 33: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d64");
			break;
		}
		case 34: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d65");
			break;
		}
		case 35: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d66");
			break;
		}
		case 36: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d67");
			break;
		}
		case 37: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d68");
			break;
		}
		case 38: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d69");
			break;
		}
		case 39: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d70");
			break;
		}
		case 40: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d71");
			break;
		}
		case 41: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d72");
			break;
		}
		case 42: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d73");
			break;
		}
		case 43: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d74");
			break;
		}
		case 44: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d75");
			break;
		}
		case 45: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d76");
			break;
		}
		case 46: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d77");
			break;
		}
		case 47: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d78");
			break;
		}
		case 48: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d79");
			break;
		}
		case 49: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d80");
			break;
		}
		case 50: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d81");
			break;
		}
		case 51: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d82");
			break;
		}
		case 52: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d83");
			break;
		}
		case 53: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d84");
			break;
		}
		case 54: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d85");
			break;
		}
		case 55: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d86");
			break;
		}
		case 56: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d87");
			break;
		}
		case 57: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d88");
			break;
		}
		case 58: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d89");
			break;
		}
		case 59: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d90");
			break;
		}
		case 60: {
			f_19820_ = UUID.fromString("569f0071-8aa5-ac31-ada0-3a4df7250d91");
			break;
		}
		}
		// Copy the per-id UUID out before restoring; swapping these two lines would leave fakeUUID
		// equal to the entity's own random UUID.
		this.fakeUUID = this.f_19820_;
		this.f_19820_ = ownUUID;
	}

	/**
	 * Movement and look goals go into f_21345_ and target goals into f_21346_. HurtByTargetGoal
	 * and the nearest-player goal share priority 2, and the player goal uses the ATTACKABLE filter
	 * with the two flags set to false.
	 */
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new RandomSwimmingGoal(this, 1.0D, 1));
		this.f_21345_.m_25352_(5, new TryFindWaterGoal(this));

		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));

		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, 0, false, false,
				EntityObriVan.ATTACKABLE));

	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Registers the id accessor with a first random value below 60; the constructor replaces
		// it through setIds.
		this.f_19804_.m_135372_(ids, this.f_19796_.m_188503_(60));
	}

	protected SoundEvent m_7515_() {
		return SoundEvents.f_12320_;
	}

	protected SoundEvent m_7975_(DamageSource damageSourceIn) {
		return SoundEvents.f_12323_;
	}

	public SoundEvent m_5592_() {
		return SoundEvents.f_12322_;
	}

	/**
	 * Stores a fresh id in 0..59. Calling it after the mob has announced itself would leave its
	 * inTabList slot and fakeUUID tied to the old id.
	 */
	public void setIds() {
		this.f_19804_.m_135381_(ids, this.f_19796_.m_188503_(60));
	}

	/**
	 * The result indexes inTabList directly, so any stored value outside 0..59 throws there.
	 */
	public int getIds() {
		return this.f_19804_.m_135370_(ids);
	}

	private float getMovementSpeed() {
		return (float) this.m_21051_(Attributes.f_22279_).m_22115_();
	}

	private LivingEntity getAttackTarget() {
		return this.m_5448_();
	}

	/**
	 * Length of the vector's first and third components only; components 3 and 4 give 5.
	 */
	private float getHorizontalDistance(Vec3 vec) {
		return (float) Math.sqrt(vec.f_82479_ * vec.f_82479_ + vec.f_82481_ * vec.f_82481_);
	}

	/**
	 * Appends the id to a fixed key, so id 7 gives entity.chase_player.chase_player.7. This text
	 * also becomes the fake profile's name and fills the join and leave messages.
	 */
	public Component m_7755_() {

		return Component.m_237115_("entity.chase_player.chase_player." + this.f_19804_.m_135370_(ids));
	}

	/**
	 * Builds a ServerPlayer from fakeProfile in the receiver's level and sends an add-and-list
	 * packet to that receiver alone. The ServerPlayer is not added to the level here; it only
	 * supplies the packet's data.
	 */
	public void sendFakePlayerToTab(ServerPlayer receiver,MinecraftServer server) {
        ServerLevel level = receiver.m_284548_();
        ServerPlayer fakePlayer = new ServerPlayer(server, level,this.fakeProfile);

        fakePlayer.m_184128_();

        // ゲームモードをサバイバルに設定
        fakePlayer.m_143403_(GameType.SURVIVAL);


        // 追加用のパケットを生成
        ClientboundPlayerInfoUpdatePacket packet = new ClientboundPlayerInfoUpdatePacket(
                EnumSet.of(
                		ClientboundPlayerInfoUpdatePacket.Action.ADD_PLAYER,
                		ClientboundPlayerInfoUpdatePacket.Action.UPDATE_GAME_MODE, // ゲームモードの表示
                		ClientboundPlayerInfoUpdatePacket.Action.UPDATE_DISPLAY_NAME, // プレイヤー名
                		ClientboundPlayerInfoUpdatePacket.Action.UPDATE_LATENCY, // レイテンシの表示
                		ClientboundPlayerInfoUpdatePacket.Action.UPDATE_LISTED
                ), List.of(fakePlayer)
        );

        // パケットを指定先へ送信
        receiver.f_8906_.m_9829_(packet);
    }

    /**
     * Overwrites PlayerList's private maxPlayers field by reflection. Any exception, such as the
     * field not being found under that name, is printed and swallowed, so the previous limit
     * stays.
     */
    public static void setMaxPlayers(MinecraftServer server, int maxPlayers) {
        try {
            PlayerList playerList = server.m_6846_();

            // リフレクションで maxPlayers フィールドを取得
            Field maxPlayersField = PlayerList.class.getDeclaredField("maxPlayers");
            maxPlayersField.setAccessible(true);
            maxPlayersField.setInt(playerList, maxPlayers);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


	public void m_8107_() {
		// Runs on the server only, and only on the update where the counter f_19797_ equals 1.
		if (this.f_19797_ ==1 && !this.m_9236_().f_46443_)
		{
			this.m_20340_(true);
			// Announce the fake player as joined on its first spawn
			if(inTabList[this.f_19804_.m_135370_(ids)]==false && this.f_19797_ ==1) {
				// The slot is claimed before any packet goes out, so a second mob with the same id
				// skips this block and one entry is shown per id.
				inTabList[this.f_19804_.m_135370_(ids)]=true;
                // The profile takes the id's fixed UUID, so the later remove packet matches the entry
                // added here.
                this.fakeProfile = new GameProfile(fakeUUID, this.m_7755_().getString());
                this.setMaxPlayers(this.m_20194_(),60);

				ServerLevel level = (ServerLevel) this.m_9236_();
				// Only players currently in this level get the add packet and the yellow join
				// message; players in other levels or joining later see neither.
				for(ServerPlayer player : level.m_6907_()) {
				        sendFakePlayerToTab(player,level.m_7654_());
				       player.m_213846_(Component.m_237110_("multiplayer.player.joined", this.m_7755_().getString()).m_130940_(ChatFormatting.YELLOW));
				}

			}
		}
		// A 1-in-2000 draw on each call, or the RapidDeath tag once the counter passes 20, starts
		// removal. Removal only happens on the server while this id's slot is marked, so a mob
		// whose slot was already cleared by another mob keeps living.
		if (this.f_19796_.m_188503_(2000) == 0 || (this.f_19797_ > 20 && this.m_19880_().contains("RapidDeath"))) {
		    // Remove the entity and announce the fake player as left
		    if(!this.m_9236_().f_46443_&&(inTabList[this.f_19804_.m_135370_(ids)]==true)) {
				// The entity is discarded before the packets are sent. The id and fakeUUID fields are
				// still read afterwards to build them.
				this.m_142467_(Entity.RemovalReason.DISCARDED);

		    	// Frees the slot so that a later mob with this id can announce itself again.
		    	inTabList[this.f_19804_.m_135370_(ids)]=false;
                this.setMaxPlayers(this.m_20194_(),60);
				ServerLevel level = (ServerLevel) this.m_9236_();
				for(ServerPlayer player : level.m_6907_()) {
					 ClientboundPlayerInfoRemovePacket playerRemove = new ClientboundPlayerInfoRemovePacket(List.of(this.fakeUUID));
				     player.f_8906_.m_9829_(playerRemove);
			           player.m_213846_(Component.m_237110_("multiplayer.player.left", this.m_7755_().getString()).m_130940_(ChatFormatting.YELLOW));

				}
		    }
		}
		// All of the chase, throw and block logic, and the parent's m_8107_, run only while
		// m_21525_() is false.
		if (!m_21525_()) {
			if(this.m_5448_()!=null&&this.m_142582_(this.m_5448_())){
				this.m_21051_(Attributes.f_22279_).m_22100_(0.8D);
			}
			else
			{
				this.m_21051_(Attributes.f_22279_).m_22100_(0.8D);
			}

			// Draws of 11 through 49 pass, 39 of the 50 values, and each pass asks the navigation
			// from m_21573_ to move toward the target with factor 0.5.
			if(this.getAttackTarget()!=null&&this.f_19796_.m_188503_(50)>10) {
	    		this.m_21573_().m_5624_(this.getAttackTarget(), 0.5D);
	    	}
			// Close branch: m_20280_ to the target below 100 and a height gap of at most 20.
			if (this.getAttackTarget()!=null&&this.m_20280_(this.getAttackTarget()) < 100.0D&&Math.abs(this.m_20186_() -this.getAttackTarget().m_20186_())<=20.0D) {
				double dx = this.getAttackTarget().m_20185_()- m_20185_();
				double dz = this.getAttackTarget().m_20189_() - m_20189_();
				double distance = Mth.m_14116_((float) (dx * dx + dz * dz));
				// The cast binds before the division, so a distance of 7.4 gives 7 / 2 + 1 = 4.
				int steps = (int) distance / 2 + 1;
				// The throw interval grows with distance. 4 steps give 4 * 200 / 4 = 200 ticks of
				// the count, and 1 step gives 50.
				if (this.m_20280_(this.getAttackTarget()) > 10.0D && this.f_19797_ % (steps * 200 / 4) == 0) {
					this.throwPotion();
				}
			}
			else if ( this.getAttackTarget()!=null) {
				double dx = this.getAttackTarget().m_20185_()- m_20185_();
				double dz = this.getAttackTarget().m_20189_() - m_20189_();
				double distance = Mth.m_14116_((float) (dx * dx + dz * dz));
				int steps = (int) distance / 2 + 1;
				if (steps > 0 && this.f_19796_.m_188503_(6000) == 0) {
					this.throwEnderPearl();
				}
				if (this.f_19796_.m_188503_(1000) == 0) {
					this.throwPotion();
				}
			}
			double damagedHealth = this.m_21233_() - this.m_21223_();
            // Self-potions come more often the more health is missing. With 20 max and 5 missing,
            // the divisor, rounded down, is 20 * 10 / 5 = 40, so one comes every 40 counts. At full
            // health the first test is false, so nothing is thrown.
            if (damagedHealth > 0D && this.f_19797_ % (int) (this.m_21233_() * 10D / (damagedHealth)) == 0D)
            {
                this.throwPotionToMe();
            }
	    	// Block changes happen on the server only; the empty branch leaves the client side
	    	// untouched.
	    	if(this.m_9236_().f_46443_) {
	        }
	    	else
	    	{

	        	// Mobs tagged CastleMob never place or remove blocks here.
	        	if (m_19880_().contains("CastleMob")) {
	    	    }
	    	    else if(this.getAttackTarget() != null){
	    	    	// With the target more than 1 below and this mob above -64, every 10th count
	    	    	// sets the block under its feet to the default state of Blocks.f_50016_.
	    	    	if (this.getAttackTarget().m_20186_() < this.m_20186_() - 1 && this.m_20186_() > -64 &&this.f_19797_ % 10 == 0) {
	    				BlockPos blockpos = new BlockPos(this.m_20183_().m_123341_(), (int) this.m_20186_() - 1,
	    						this.m_20183_().m_123343_());
	    					this.m_9236_().m_46597_(blockpos, Blocks.f_50016_.m_49966_());
	    			}
	    			else if (this.getAttackTarget().m_20183_().m_123342_() > this.m_20183_().m_123342_()
	    					&& this.m_20186_() <= this.m_9236_().m_151558_()) {
	    				// A block goes under the mob only when the target's block y exceeds the
	    				// mob's by more than 2: 70 against 67 places one, 69 against 67 does not.
	    				// The upward motion of 0.6 is set either way.
	    				if (this.getAttackTarget().m_20183_().m_123342_() - 2.0 > this.m_20183_().m_123342_()) {
	    					BlockPos blockpos = new BlockPos(this.m_20183_().m_123341_(), (int) this.m_20186_() - 1,
	    							this.m_20183_().m_123343_());
	    					if (this.m_9236_().m_46859_(blockpos)) {
	    						this.m_9236_().m_46597_(blockpos, Blocks.f_50652_.m_49966_());
	    					}
	    				}
	    				this.m_20334_(this.m_20184_().f_82479_, 0.6, this.m_20184_().f_82481_);
	    			} else if (this.getAttackTarget().m_20186_() < this.m_20186_() && this.m_20184_().f_82480_ < 0) {

	    				// With the target lower and the mob's vertical motion below zero, a block
	    				// is set under it when m_46859_ holds for that spot.
	    				BlockPos blockpos = new BlockPos(this.m_20183_().m_123341_(), (int) this.m_20186_() - 1,
	    						this.m_20183_().m_123343_());
	    				if (this.m_9236_().m_46859_(blockpos)) {
	    					this.m_9236_().m_46597_(blockpos, Blocks.f_50652_.m_49966_());
	    				} 

	    			} else if (this.m_20184_().f_82479_ == 0.0D && this.m_20184_().f_82481_ == 0.0D) {
	    				// Not moving horizontally: break blocks around to get unstuck
	    				int baseY = Mth.m_14107_(this.m_20186_());
	    				int baseX = Mth.m_14107_(this.m_20185_());
	    				int baseZ = Mth.m_14107_(this.m_20189_());

	    				// Scans a 3 by 3 area from the feet up four layers, 36 positions. Each
	    				// position that fails m_46859_ and that the Forge event allows is broken,
	    				// unless it is f_50142_ or f_50257_.
	    				for (int dx = -1; dx <= 1; dx++) {
	    					for (int dz = -1; dz <= 1; dz++) {
	    						for (int dy = 0; dy <= 3; dy++) {
	    							int x = baseX + dx;
	    							int y = baseY + dy;
	    							int z = baseZ + dz;
	    							BlockPos blockpos = new BlockPos(x, y, z);
	    							BlockState blockState = this.m_9236_().m_8055_(blockpos);
	    							if (!this.m_9236_().m_46859_(blockpos)&&ForgeEventFactory.onEntityDestroyBlock(this, blockpos, blockState)) {
	    								if (!this.m_9236_().m_8055_(blockpos).m_60734_().equals(Blocks.f_50142_)&&!this.m_9236_().m_8055_(blockpos).m_60734_().equals(Blocks.f_50257_)) {
	    									// Broken blocks drop their items.
	    									this.m_9236_().m_46961_(blockpos, true);
	    								}
	    							}
	    						}
	    					}
	    				}
	    			}
	    	    }
	    	}
	    	super.m_8107_();
		}
	}

	@Override
	protected void m_8024_() {
		super.m_8024_();
	// With no target, each call has a 1-in-10 chance to pick one random player from the server
	// list. A player in another level is not chosen.
	if (m_5448_() == null
				&& m_217043_().m_188503_(10) ==0 && m_9236_().m_7654_() != null && m_9236_().m_7654_().m_6846_() != null) {
	    	// The list covers the whole server, so the pick can land on a player in another level;
	    	// that call then sets no target.
	    	List players = m_9236_().m_7654_().m_6846_().m_11314_();
	    	if (players != null && !players.isEmpty()) {
	    		int ran = this.f_19796_.m_188503_(players.size());
		    	Entity e = (Entity) players.get(ran);
		            // Players whose m_150110_().f_35937_ is set are never chosen.
		            if (e instanceof Player && !((Player) e).m_150110_().f_35937_ && e.m_9236_() == this.m_9236_()) {
		            	this.m_6710_((Player) e);
		            	    m_6703_((Player) e);
				}
			}
	    }
		// Every 20th count the mob calls m_5634_ with 1.0.
		if(this.f_19797_%20==0) {this.m_5634_(1.0F);}


	}
	/**
	 * Starts from Potions.f_43582_, switching to f_43623_ when the target's MobType is f_21641_.
	 * Three separate 1-in-50 draws may then replace the potion, and a later hit overrides an
	 * earlier one. Spiders, cave spiders, f_21641_ targets and targets with effect f_19614_ skip
	 * the first draw; targets with f_19597_ skip the other two.
	 */
	private void throwPotion() {
		if (!this.m_9236_().f_46443_ && this.m_5448_() != null) {

			Potion potion1 = Potions.f_43582_;


			if (this.m_5448_().m_6336_().equals(MobType.f_21641_)) {
				potion1 = Potions.f_43623_;
			}

			if ((this.m_5448_() instanceof Spider || this.m_5448_() instanceof CaveSpider
					|| this.m_5448_().m_6336_().equals(MobType.f_21641_))
					|| this.m_5448_().m_21023_(MobEffects.f_19614_)) {

			} else if (this.m_217043_().m_188503_(50) == 0) {
				potion1 = Potions.f_43585_;
			}

			if (this.m_5448_().m_21023_(MobEffects.f_19597_)) {
			} else if (this.m_217043_().m_188503_(50) == 0) {
				potion1 = Potions.f_43616_;
			}

			if (this.m_5448_().m_21023_(MobEffects.f_19597_)) {
			} else if (this.m_217043_().m_188503_(50) == 0) {
				potion1 = Potions.f_43594_;
			}


			ThrownPotion entitypotion = new ThrownPotion(this.m_9236_(), this);
			entitypotion.m_37446_(PotionUtils.m_43549_(new ItemStack(Items.f_42736_), potion1));
			entitypotion.m_146926_(entitypotion.m_146909_() - 20.0F);

			double dx = this.m_5448_().m_20185_() - m_20185_();
			double dy = this.m_5448_().m_20186_() - entitypotion.m_20186_();
			double dz = this.m_5448_().m_20189_() - m_20189_();
			double distance = Mth.m_14116_((float) (dx * dx + dz * dz));
			// Aim adds 0.2 height per block of horizontal distance, and the last argument is 14
			// minus 4 times m_19028_(), so 3 gives 2 and 0 gives 14.
			entitypotion.m_6686_(dx, dy + distance * 0.2F, dz, 1.6F,
					14 - this.m_9236_().m_46791_().m_19028_() * 4);
			// The random float lies in [0, 1), so the third argument falls between about 8.3 and
			// 12.5.
			this.m_5496_(SoundEvents.f_12553_, 1.0F, 10.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
			this.m_9236_().m_7967_(entitypotion);
		}
	}private void throwPotionToMe() {
		// dx and dz are zero, so the throw has no horizontal part; dy is the gap from the potion's
		// start height to 0.4 above the mob's y.
		if (!this.m_9236_().f_46443_)
        {

            Potion potion1 = Potions.f_43623_;

            ThrownPotion entitypotion = new ThrownPotion(this.m_9236_(), this);
            entitypotion.m_37446_(PotionUtils.m_43549_(new ItemStack(Items.f_42736_), potion1));
            entitypotion.m_146926_(entitypotion.m_146909_() - 90.0F);

            double dx = this.m_20185_() - this.m_20185_();
            double dy = this.m_20186_() + 0.4F - entitypotion.m_20186_();
            double dz = this.m_20189_() - this.m_20189_();
            double distance = Mth.m_14116_((float)(dx * dx + dz * dz));
            entitypotion.m_6686_(dx, dy + distance * 0.2F, dz, 1.6F, 14 - this.m_9236_().m_46791_().m_19028_() * 4);
            this.m_5496_(SoundEvents.f_12553_, 1.0F, 10.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
            this.m_9236_().m_7967_(entitypotion);
        }
	}

	/**
	 * Reads m_5448_() without a null check; its one caller in m_8107_ reaches it only after
	 * getAttackTarget() was found non-null.
	 */
	private void throwEnderPearl() {
		if (!this.m_9236_().f_46443_) {

			ThrownEnderpearl entityenderpearl = new ThrownEnderpearl(this.m_9236_(), this);

			double dx = this.m_5448_().m_20185_() - this.m_20185_();
			double dy = this.m_5448_().m_20186_() - entityenderpearl.m_20186_();
			double dz = this.m_5448_().m_20189_() - this.m_20189_();
			double distance = Mth.m_14116_((float) (dx * dx + dz * dz));
			entityenderpearl.m_6686_(dx, dy + distance * 0.2F, dz, 1.6F,
					14 - this.m_9236_().m_46791_().m_19028_() * 4);
			this.m_5496_(SoundEvents.f_12418_, 1.0F, 10.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
			this.m_9236_().m_7967_(entityenderpearl);
		}
	}

	/**
	 * Damage of type f_268671_ is halved, so 6 becomes 3, and that path skips the death message
	 * below.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		if (source.m_276093_(DamageTypes.f_268671_)) {
			return super.m_6469_(source, amount * 0.5f) ;
		} else {
			boolean hurt = super.m_6469_(source, amount);
			if (hurt) {
				// On death, the message goes to every player in this level, on the server side only.
				if (m_21223_() <= 0 && !this.m_9236_().f_46443_) {
					for (ServerPlayer player : ((ServerLevel) this.m_9236_()).m_6907_()) {
						player.m_213846_(source.m_6157_(this));
					}
				}
			}
			return hurt;
		}
	}

	/**
	 * On the server, with livingTime below 20 and a Player as target, the mob adds 0 or 1 of
	 * Items.f_42584_ to its drops.
	 */
	protected void m_7472_(DamageSource damageSource, int looting, boolean recentlyHit) {
		super.m_7472_( damageSource,  looting,  recentlyHit);
		if(!this.m_9236_().f_46443_ && this.livingTime<20 && this.getAttackTarget() instanceof Player ) {
			this.m_20000_(Items.f_42584_, this.f_19796_.m_188503_(2));

		}
	}

	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// Saving the id keeps the name key and the inTabList slot the same after a reload.
		tag.m_128405_("ids", this.f_19804_.m_135370_(ids));
		// fakeUUID is saved as well, because a reloaded mob's constructor draws a fresh id and
		// UUID that the saved values must replace.
		tag.m_128362_("fakeUUID", this.fakeUUID);
	}

	/**
	 * Replaces the constructor's id, and its fakeUUID only when the tag holds one; without that
	 * key, fakeUUID keeps the value tied to the constructor's id, not the restored one.
	 */
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.f_19804_.m_135381_(ids, tag.m_128451_("ids"));
		if (tag.m_128403_("fakeUUID")) {
			this.fakeUUID = tag.m_128342_("fakeUUID");
		}
	}

	public void m_6153_() {
		// Acts only when f_20919_ is 1, so the remove packets go out once per mob; every other
		// call only runs the parent.
		if (this.f_20919_ == 1) {
			// Once dead, the fake player leaves the tab list.
			if (!this.m_9236_().f_46443_ && inTabList[this.getIds()]) {
				inTabList[this.getIds()] = false;
				for (ServerPlayer player : ((ServerLevel) this.m_9236_()).m_6907_()) {
					player.f_8906_.m_9829_(new ClientboundPlayerInfoRemovePacket(List.of(this.fakeUUID)));
				}
			}
		}

		super.m_6153_();
	}

	/**
	 * Adds four attribute values to the monster defaults; the 0.6 for f_22279_ is overwritten to
	 * 0.8 on each update that runs the logic in m_8107_.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 20.0D)
				.m_22268_(Attributes.f_22279_, 0.6F)
				.m_22268_(Attributes.f_22277_, 80.0D)
				.m_22268_(Attributes.f_22284_, 4.0D);
	}

    protected boolean canBeRidden(Entity entityIn) {
        return false;
    }

}
