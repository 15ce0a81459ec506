// Stand-in for Minecraft 1.20.1's Block.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
	private final BlockState defaultState = new BlockState(this);

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	/** defaultBlockState */
	public final BlockState m_49966_() {
		return defaultState;
	}

	/** asItem: the item registered under the block's name */
	@Override
	public Item m_5456_() {
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
		Item item = id == null ? null : ForgeRegistries.ITEMS.getValue(id);
		return item == null ? net.minecraft.world.item.Items.f_41852_ : item;
	}

	@Override
	public String toString() {
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
		return id == null ? getClass().getSimpleName() : id.toString();
	}
}
