/*
 * Binds the mob to Forge: once the constructor attaches the deferred register to the mod event
 * bus, the register builds the entity type, and the handler subscribed on that bus pairs the type
 * with EntityObriVan's attribute set. The constructor must run before EntityAttributeCreationEvent
 * is posted.
 */
package net.obrivan;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.obrivan.entity.EntityObriVan;

/**
 * Registers the mob as chase_player:chase_player and hands the game its attributes.
 */
@Mod(ObriVanMod.MODID)
public class ObriVanMod {
	public static final String MODID = "chase_player";
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			MODID);
	/**
	 * The supplier runs only when the register fires, and the factory it passes is what each
	 * m_20615_ call uses to build a mob.
	 */
	public static final RegistryObject<EntityType<EntityObriVan>> CHASE_PLAYER = ENTITY_TYPES.register("chase_player",
			() -> EntityType.Builder.m_20704_(EntityObriVan::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F)
					.m_20712_("chase_player"));

	public ObriVanMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ENTITY_TYPES.register(bus);
		// Subscribes this instance, so the annotated handler below receives the attribute event.
		bus.register(this);
	}

	@SubscribeEvent
	public void onAttributeCreation(EntityAttributeCreationEvent event) {
		event.put(CHASE_PLAYER.get(), EntityObriVan.createAttributes().m_22265_());
	}
}
