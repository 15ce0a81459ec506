/*
 * Gives this IncantationScrollItem subclass its client rendering: the extension returns a
 * GeoItemRenderer built from IncantationScroll1ItemModel as the item's custom renderer.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.item.model.IncantationScroll1ItemModel;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Blue incantation scroll, tier 1 in UseScrollProcedure. Use and durability come from
 * IncantationScrollItem; only the model differs.
 */
public class IncantationScroll1Item extends IncantationScrollItem {
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private GeoItemRenderer<IncantationScroll1Item> renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				// The renderer is created on the first request, not when the extension is
				// registered, and is then reused for every stack of this item drawn afterwards.
				if (this.renderer == null)
					this.renderer = new GeoItemRenderer<>(new IncantationScroll1ItemModel());
				return this.renderer;
			}
		});
	}
}
