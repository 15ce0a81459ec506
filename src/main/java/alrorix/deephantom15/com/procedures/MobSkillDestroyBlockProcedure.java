/*
 * Clears the block at a point for mob skills, doing nothing when the config_blockBreak map
 * variable is off or world.m_5776_() returns true.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class MobSkillDestroyBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double a = 0;
		if (AlrorixModVariables.MapVariables.get(world).config_blockBreak) {
			if (!world.m_5776_()) {
				// A block equal to Blocks.f_50752_ is left in place; any other block is replaced
				// by the default state of Blocks.f_50016_.
				if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != Blocks.f_50752_) {
					world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
				}
			}
		}
	}
}
