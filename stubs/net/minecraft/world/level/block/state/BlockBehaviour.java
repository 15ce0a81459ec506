// Stand-in for Minecraft 1.20.1's BlockBehaviour: a block's properties and its state base.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	/** getLightBlock: the mod's block overrides it; nothing in the stand-in asks */
	public int m_7753_(BlockState state, BlockGetter world, BlockPos pos) {
		return 0;
	}

	public static class Properties {
		boolean air;

		/** of */
		public static Properties m_284310_() {
			return new Properties();
		}

		/** air */
		public Properties m_280170_() {
			air = true;
			return this;
		}

		/** instrument: nothing in the stand-in reads it */
		public Properties m_280658_(NoteBlockInstrument value) {
			return this;
		}

		/** sound: nothing in the stand-in reads it */
		public Properties m_60918_(SoundType value) {
			return this;
		}

		/** strength: nothing in the stand-in reads it (no block is broken by hand) */
		public Properties m_60978_(float value) {
			return this;
		}
	}

	public abstract static class BlockStateBase {
		private final Block owner;

		protected BlockStateBase(Block owner) {
			this.owner = owner;
		}

		/** getBlock */
		public Block m_60734_() {
			return owner;
		}

		/** isAir */
		public boolean m_60795_() {
			return owner.properties.air;
		}
	}
}
