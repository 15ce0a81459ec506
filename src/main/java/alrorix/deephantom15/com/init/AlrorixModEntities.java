/*
 * Declares every entity type of the mod through one DeferredRegister and finishes their setup from
 * events on the mod bus. Each type is built lazily by its supplier, so the EntityType objects
 * exist only once the registry fires, and both @SubscribeEvent methods call get() on them
 * afterwards. registerAttributes pairs each of the ten types with its class's createAttributes
 * builder. registerSpawnPlacements installs procedure-based placement checks for GRAND_FISHER and
 * HOLLOW only.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.ArrancarMobEntity;
import alrorix.deephantom15.com.entity.AsauchiMobEntity;
import alrorix.deephantom15.com.entity.FishboneEntity;
import alrorix.deephantom15.com.entity.FullbringSoulEntity;
import alrorix.deephantom15.com.entity.GrandFisherEntity;
import alrorix.deephantom15.com.entity.JamesSummonEntity;
import alrorix.deephantom15.com.entity.QuincyOfficerEntity;
import alrorix.deephantom15.com.entity.SandbagSummonEntity;
import alrorix.deephantom15.com.entity.TrainningDummySummonEntity;
import alrorix.deephantom15.com.entity.ZanpakutoSpiritEntity;
import alrorix.deephantom15.com.procedures.ArrancarSpawnConProcedure;
import alrorix.deephantom15.com.procedures.GrandFisherSpawnConProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Bus.MOD subscribes the static methods to the mod-loading bus, which is where the attribute
 * creation and spawn placement events are posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AlrorixModEntities {
	/**
	 * Must precede the register calls below, since static fields initialise in textual order.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, AlrorixMod.MODID);
	/**
	 * Every type uses the same 0.6 by 1.8 builder values and passes its registry name to m_20712_;
	 * five are MONSTER, three CREATURE and two MISC. Registering the same name twice in one
	 * DeferredRegister throws.
	 */
	public static final RegistryObject<EntityType<GrandFisherEntity>> GRAND_FISHER = REGISTRY.register("grand_fisher",
			() -> EntityType.Builder.<GrandFisherEntity>m_20704_(GrandFisherEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f).m_20712_("grand_fisher"));
	/**
	 * The registry name "hollow" is served by FishboneEntity, so the entity id and the class name
	 * differ.
	 */
	public static final RegistryObject<EntityType<FishboneEntity>> HOLLOW = REGISTRY.register("hollow",
			() -> EntityType.Builder.<FishboneEntity>m_20704_(FishboneEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f).m_20712_("hollow"));
	public static final RegistryObject<EntityType<FullbringSoulEntity>> FULLBRING_SOUL = REGISTRY.register("fullbring_soul",
			() -> EntityType.Builder.<FullbringSoulEntity>m_20704_(FullbringSoulEntity::new, MobCategory.CREATURE).m_20699_(0.6f, 1.8f).m_20712_("fullbring_soul"));
	public static final RegistryObject<EntityType<ArrancarMobEntity>> ARRANCAR_MOB = REGISTRY.register("arrancar_mob",
			() -> EntityType.Builder.<ArrancarMobEntity>m_20704_(ArrancarMobEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f).m_20712_("arrancar_mob"));
	public static final RegistryObject<EntityType<AsauchiMobEntity>> ASAUCHI_MOB = REGISTRY.register("asauchi_mob",
			() -> EntityType.Builder.<AsauchiMobEntity>m_20704_(AsauchiMobEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f).m_20712_("asauchi_mob"));
	public static final RegistryObject<EntityType<JamesSummonEntity>> JAMES_SUMMON = REGISTRY.register("james_summon",
			() -> EntityType.Builder.<JamesSummonEntity>m_20704_(JamesSummonEntity::new, MobCategory.CREATURE).m_20699_(0.6f, 1.8f).m_20712_("james_summon"));
	public static final RegistryObject<EntityType<QuincyOfficerEntity>> QUINCY_OFFICER = REGISTRY.register("quincy_officer",
			() -> EntityType.Builder.<QuincyOfficerEntity>m_20704_(QuincyOfficerEntity::new, MobCategory.CREATURE).m_20699_(0.6f, 1.8f).m_20712_("quincy_officer"));
	/**
	 * MISC places the two training targets outside the monster and creature spawn groups.
	 */
	public static final RegistryObject<EntityType<SandbagSummonEntity>> SANDBAG_SUMMON = REGISTRY.register("sandbag_summon",
			() -> EntityType.Builder.<SandbagSummonEntity>m_20704_(SandbagSummonEntity::new, MobCategory.MISC).m_20699_(0.6f, 1.8f).m_20712_("sandbag_summon"));
	public static final RegistryObject<EntityType<TrainningDummySummonEntity>> TRAINNING_DUMMY_SUMMON = REGISTRY.register("trainning_dummy_summon",
			() -> EntityType.Builder.<TrainningDummySummonEntity>m_20704_(TrainningDummySummonEntity::new, MobCategory.MISC).m_20699_(0.6f, 1.8f).m_20712_("trainning_dummy_summon"));
	public static final RegistryObject<EntityType<ZanpakutoSpiritEntity>> ZANPAKUTO_SPIRIT = REGISTRY.register("zanpakuto_spirit",
			() -> EntityType.Builder.<ZanpakutoSpiritEntity>m_20704_(ZanpakutoSpiritEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f).m_20712_("zanpakuto_spirit"));

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() is valid here because entity types are registered before this event fires; each of
		// the ten types gets its class's builder, finished by m_22265_.
		event.put(GRAND_FISHER.get(), GrandFisherEntity.createAttributes().m_22265_());
		event.put(HOLLOW.get(), FishboneEntity.createAttributes().m_22265_());
		event.put(FULLBRING_SOUL.get(), FullbringSoulEntity.createAttributes().m_22265_());
		event.put(ARRANCAR_MOB.get(), ArrancarMobEntity.createAttributes().m_22265_());
		event.put(ASAUCHI_MOB.get(), AsauchiMobEntity.createAttributes().m_22265_());
		event.put(JAMES_SUMMON.get(), JamesSummonEntity.createAttributes().m_22265_());
		event.put(QUINCY_OFFICER.get(), QuincyOfficerEntity.createAttributes().m_22265_());
		event.put(SANDBAG_SUMMON.get(), SandbagSummonEntity.createAttributes().m_22265_());
		event.put(TRAINNING_DUMMY_SUMMON.get(), TrainningDummySummonEntity.createAttributes().m_22265_());
		event.put(ZANPAKUTO_SPIRIT.get(), ZanpakutoSpiritEntity.createAttributes().m_22265_());
	}

	/**
	 * The spawn-condition procedures are the placement predicates. Each may spawn one more mob
	 * itself when it passes.
	 */
	@SubscribeEvent
	public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
		// ON_GROUND with MOTION_BLOCKING_NO_LEAVES picks the surface position, and the lambda
		// ignores type, reason and random, returning only what the procedure decides for that
		// position. REPLACE discards any predicate registered earlier for the type.
		event.register(GRAND_FISHER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> GrandFisherSpawnConProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), SpawnPlacementRegisterEvent.Operation.REPLACE);
		// HOLLOW uses ArrancarSpawnConProcedure as its check; types not registered in this method
		// keep the default placement rule.
		event.register(HOLLOW.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> ArrancarSpawnConProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), SpawnPlacementRegisterEvent.Operation.REPLACE);
	}
}
