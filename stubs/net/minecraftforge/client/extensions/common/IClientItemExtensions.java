// Stand-in for Forge's IClientItemExtensions: an item's client-side renderers.
package net.minecraftforge.client.extensions.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};

	/** The extensions the item handed out in initializeClient, DEFAULT when none. */
	static IClientItemExtensions of(ItemStack stack) {
		// Here initializeClient runs on the first lookup for each item, while Forge calls it once
		// when the item is built.
		return Cache.BY_ITEM.computeIfAbsent(stack.m_41720_(), i -> {
			IClientItemExtensions[] found = {DEFAULT};
			i.initializeClient(extensions -> found[0] = extensions);
			return found[0];
		});
	}

	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		return null;
	}

	default HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
		return original;
	}

	final class Cache {
		static final Map<Item, IClientItemExtensions> BY_ITEM = new HashMap<>();
	}
}
