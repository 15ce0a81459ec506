/*
 * Armor pieces on one fixed vanilla material, with each nested subclass fixing its slot and
 * GeckoLib supplying the worn model. When the game asks for the humanoid armor model, each
 * extension object builds one ShinigamiSetArmorRenderer on first use. That renderer is re-aimed at
 * the current entity, stack, slot and base model before it is returned.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.client.renderer.ShinigamiSetArmorRenderer;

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
 * Shinigami uniform given by SelectTrait1..3, one subclass per slot. It is drawn by
 * ShinigamiSetArmorRenderer.
 */
public abstract class ShinigamiSetItem extends ArmorItem implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public ShinigamiSetItem(ArmorItem.Type type) {
		super(ArmorMaterials.f_40455_, type, new Item.Properties());
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private GeoArmorRenderer<?> renderer;

			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
				if (this.renderer == null)
					this.renderer = new ShinigamiSetArmorRenderer();
				// prepForRender runs on every request, so the one shared renderer always draws the
				// entity and slot of the current call rather than those of an earlier one.
				this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
				return this.renderer;
			}
		});
	}

	/**
	 * No animation controllers are added, so the armor has no animations to play.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	/**
	 * Each subclass only fixes the slot it passes up, and all of its behaviour comes from the base
	 * class.
	 */
	public static class Chestplate extends ShinigamiSetItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE);
		}
	}

	public static class Leggings extends ShinigamiSetItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS);
		}
	}

	public static class Boots extends ShinigamiSetItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS);
		}
	}
}
