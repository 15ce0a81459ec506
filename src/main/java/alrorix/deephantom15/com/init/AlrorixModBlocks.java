/*
 * Holds the mod's block DeferredRegister under MODID and its single block, SS_STONE, built lazily
 * by a supplier. AlrorixModItems wraps that same entry in a BlockItem so the block can be held.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.block.SSStoneBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AlrorixModBlocks {
	/**
	 * Must come before SS_STONE because static fields initialise top to bottom, and SS_STONE calls
	 * register on it.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, AlrorixMod.MODID);
	public static final RegistryObject<Block> SS_STONE = REGISTRY.register("ss_stone", () -> new SSStoneBlock());
}
