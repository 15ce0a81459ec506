/*
 * A GeckoLib armour item whose client extension returns a FusionZangetsuArmorRenderer as the
 * humanoid armour model. The renderer is created the first time a model is asked for, and is then
 * re-prepared for the current wearer, stack, slot and vanilla model before each return. The
 * animatable cache stores per-item GeckoLib state, although no animation controllers are added.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.client.renderer.FusionZangetsuArmorRenderer;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Worn fusion Zangetsu form. No code names its pieces,
 * so it is one chestplate, drawn by FusionZangetsuArmorRenderer.
 */
public class FusionZangetsuItem extends ArmorItem implements GeoItem {
	/**
	 * A single cache per item instance, returned unchanged by getAnimatableInstanceCache, since
	 * GeckoLib expects the same cache on every call.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public FusionZangetsuItem() {
		super(ArmorMaterials.f_40455_, ArmorItem.Type.CHESTPLATE, new Item.Properties());
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private GeoArmorRenderer<?> renderer;

			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
				// Creating the renderer here rather than in initializeClient delays loading it
				// until an armour model is first needed; later requests from any wearer reuse it.
				if (this.renderer == null)
					this.renderer = new FusionZangetsuArmorRenderer();
				this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
				return this.renderer;
			}
		});
	}

	/**
	 * Registers nothing, so this armour has no GeckoLib animations to play.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
