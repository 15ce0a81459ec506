// Stand-in for Minecraft 1.20.1's LevelAccessor (with the LevelReader, EntityGetter and LevelWriter members the mod uses).
package net.minecraft.world.level;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends BlockGetter {
	/** isClientSide */
	boolean m_5776_();

	/** getEntitiesOfClass */
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate);

	/** getEntitiesOfClass */
	<T extends Entity> List<T> m_45976_(Class<T> type, AABB box);

	/** players */
	List<? extends Player> m_6907_();

	/** getPlayerByUUID */
	@Nullable
	Player m_46003_(UUID id);

	/** registryAccess */
	RegistryAccess m_9598_();

	/** getLevelData */
	LevelData m_6106_();

	/** setBlock */
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	/** addFreshEntity */
	boolean m_7967_(Entity entity);

	/** hasChunkAt */
	boolean m_46805_(BlockPos pos);
}
