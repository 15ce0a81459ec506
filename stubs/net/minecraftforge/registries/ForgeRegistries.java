// Stand-in for Forge's ForgeRegistries: the game's registries by kind.
package net.minecraftforge.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	/**
	 * Each field here builds its own registry instance when the class loads, unlike Forge, whose
	 * fields look up registries held by its registry manager.
	 */
	public static final IForgeRegistry<Block> BLOCKS = new MappedRegistry<>(Registries.f_256747_, "blocks", null);
	public static final IForgeRegistry<Item> ITEMS = new MappedRegistry<>(Registries.f_256913_, "items", null);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new MappedRegistry<>(key("mob_effect"), "mob_effect", null);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new MappedRegistry<>(key("sound_event"), "sound_event", null);
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new MappedRegistry<>(key("particle_type"), "particle_type", null);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new MappedRegistry<>(Registries.f_256939_, "entity_types", null);
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new MappedRegistry<>(key("menu"), "menu", null);
	/** The order in which the loader fires RegisterEvent, as Forge does: blocks and items first. */
	public static final IForgeRegistry<?>[] ALL = {BLOCKS, ITEMS, MOB_EFFECTS, SOUND_EVENTS, PARTICLE_TYPES, ENTITY_TYPES, MENU_TYPES};

	static {
		SoundEvents.bootstrap();
	}

	private static <T> ResourceKey<Registry<T>> key(String name) {
		return ResourceKey.m_135788_(new ResourceLocation(name));
	}
}
