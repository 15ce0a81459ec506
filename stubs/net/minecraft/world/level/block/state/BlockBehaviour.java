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

	/** getLightBlock: how much light the block stops */
	public int m_7753_(BlockState state, BlockGetter world, BlockPos pos) {
		return properties.air ? 0 : 15;
	}

	public static class Properties {
		boolean air;
		NoteBlockInstrument instrument = NoteBlockInstrument.HARP;
		SoundType soundType = SoundType.f_56742_;
		float destroyTime;
		float explosionResistance;

		/** of */
		public static Properties m_284310_() {
			return new Properties();
		}

		/** air */
		public Properties m_280170_() {
			air = true;
			return this;
		}

		/** instrument */
		public Properties m_280658_(NoteBlockInstrument value) {
			instrument = value;
			return this;
		}

		/** sound */
		public Properties m_60918_(SoundType value) {
			soundType = value;
			return this;
		}

		/** strength */
		public Properties m_60978_(float value) {
			return m_60913_(value, value);
		}

		/** strength(destroyTime, explosionResistance) */
		public Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = explosionResistance;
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
