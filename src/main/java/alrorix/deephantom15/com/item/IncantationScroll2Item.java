/*
 * Supplies the client rendering for this IncantationScrollItem subclass: a GeoItemRenderer built
 * from IncantationScroll2ItemModel is returned as the item's custom renderer.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.item.model.IncantationScroll2ItemModel;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Purple incantation scroll, tier 2 in UseScrollProcedure. Use and durability come from
 * IncantationScrollItem; only the model differs.
 */
public class IncantationScroll2Item extends IncantationScrollItem {
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private GeoItemRenderer<IncantationScroll2Item> renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				// Built on the first request rather than when the extension is handed over, then
				// kept and reused for every later draw of this item.
				if (this.renderer == null)
					this.renderer = new GeoItemRenderer<>(new IncantationScroll2ItemModel());
				return this.renderer;
			}
		});
	}
}
