/*
 * A GeckoLib-animated item whose use action passes the world, the player's x, y and z, the player
 * and the stack held in the parent's result to UseScrollProcedure. It then returns the parent's
 * result unchanged. Rendering goes through a GeoItemRenderer built from
 * IncantationScrollItemModel.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.item.model.IncantationScrollItemModel;
import alrorix.deephantom15.com.procedures.UseScrollProcedure;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Green incantation scroll, the lowest tier. Scrolls 1 to 4 extend it and only swap the model.
 * Each use wears 5 of the 100 durability in UseScrollProcedure, so a scroll lasts 20 uses.
 */
public class IncantationScrollItem extends Item implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public IncantationScrollItem() {
		super(new Item.Properties().m_41503_(100));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The parent call decides the interaction result, and that same holder is returned, so the
		// procedure below cannot change which result the game sees.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		UseScrollProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		return ar;
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private GeoItemRenderer<IncantationScrollItem> renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				// Built on the first render request and kept in this extension object, so every
				// later request reuses one renderer and one model.
				if (this.renderer == null)
					this.renderer = new GeoItemRenderer<>(new IncantationScrollItemModel());
				return this.renderer;
			}
		});
	}

	/**
	 * Left empty: no animation controllers are added, so GeckoLib has no animation to play for
	 * this item.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
