package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModEntities;
import alrorix.deephantom15.com.init.AlrorixModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class TrainningDummyRightclickedOnBlockProcedure {
	/**
	 * Places the training dummy or the sandbag on top of the clicked block (x, y, z) and uses up the
	 * item. Only the server places; the entity argument may be null and is not needed.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (world instanceof ServerLevel _level) {
			if (itemstack.m_41720_() == AlrorixModItems.TRAINNING_DUMMY.get()) {
				AlrorixModEntities.TRAINNING_DUMMY_SUMMON.get().m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
			} else if (itemstack.m_41720_() == AlrorixModItems.ITEM_SANDBAGS.get()) {
				AlrorixModEntities.SANDBAG_SUMMON.get().m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
			}
			itemstack.m_41774_(1);
		}
	}
}
