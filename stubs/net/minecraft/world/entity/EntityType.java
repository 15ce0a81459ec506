// Stand-in for Minecraft 1.20.1's EntityType.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.MappedRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	/** PLAYER */
	public static final EntityType<Player> f_20532_ = register("player", Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F));
	/** ITEM */
	public static final EntityType<ItemEntity> f_20461_ = register("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
	/** ARROW */
	public static final EntityType<Arrow> f_20548_ = register("arrow", Builder.<Arrow>m_20704_(Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final float width;
	private final float height;

	private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
	}

	private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
		EntityType<T> type = builder.m_20712_(name);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(name), type);
		return type;
	}

	/** create */
	@Nullable
	public T m_20615_(Level level) {
		return factory == null ? null : factory.m_20722_(this, level);
	}

	/** spawn: makes the entity at the block's centre and adds it to the level */
	@Nullable
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = m_20615_(level);
		if (entity == null)
			return null;
		// Unlike the game, a mob gets no finalizeSpawn call here, so its spawn-time setup does not
		// happen, and the spawn reason is ignored.
		entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360.0F, 0.0F);
		level.m_7967_(entity);
		return entity;
	}

	/** is(TagKey) */
	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		return ((MappedRegistry<EntityType<?>>) ForgeRegistries.ENTITY_TYPES).isInTag(tag, ForgeRegistries.ENTITY_TYPES.getKey(this));
	}

	/** getCategory */
	public MobCategory m_20674_() {
		return category;
	}

	/** getWidth */
	public float m_20678_() {
		return width;
	}

	/** getHeight */
	public float m_20679_() {
		return height;
	}

	@Override
	public String toString() {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
		return id == null ? "EntityType" : id.toString();
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		/** create */
		T m_20722_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6F;
		private float height = 1.8F;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		/** of */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		/** createNothing */
		public static <T extends Entity> Builder<T> m_20710_(MobCategory category) {
			return new Builder<>(null, category);
		}

		/** sized */
		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** build */
		public EntityType<T> m_20712_(String id) {
			// The id is ignored here; the game passes it to a data-fixer lookup.
			return new EntityType<>(factory, category, width, height);
		}
	}
}
