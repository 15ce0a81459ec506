/*
 * Sets the client rendering for this IncantationScrollItem subclass: the extension returns a
 * GeoItemRenderer over IncantationScroll3ItemModel as the item's custom renderer.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.item.model.IncantationScroll3ItemModel;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Yellow incantation scroll, tier 3 in UseScrollProcedure. Use and durability come from
 * IncantationScrollItem; only the model differs.
 */
public class IncantationScroll3Item extends IncantationScrollItem {
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private GeoItemRenderer<IncantationScroll3Item> renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				// The renderer is made on first use instead of at registration and is kept, so
				// every later stack of this item shares the same renderer.
				if (this.renderer == null)
					this.renderer = new GeoItemRenderer<>(new IncantationScroll3ItemModel());
				return this.renderer;
			}
		});
	}
}
