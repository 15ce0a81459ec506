// Stand-in for Minecraft 1.20.1's LivingEntityRenderer: poses and draws the model and, unless its layers
// were cleared, the worn armour, between Forge's RenderLivingEvent.Pre and RenderLivingEvent.Post.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	private static final EquipmentSlot[] ARMOUR_SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
	/** model */
	protected M f_115290_;
	/** Whether the armour layer draws (the renderer's only layer; a cleared renderer has none). */
	protected boolean armourLayer = true;

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
	}

	/** getModel */
	public M m_7200_() {
		return f_115290_;
	}

	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {
		MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(entity, this, partialTick, pose, buffer, light));
		pose.m_85836_();
		f_115290_.m_6973_(entity, 0, 0, entity.f_19797_ + partialTick, 0, entity.m_146909_());
		f_115290_.m_7695_(pose, buffer.m_6299_(f_115290_.m_103119_(m_5478_(entity))), light, 0, 1, 1, 1, 1);
		// The armour layer: each worn armour piece whose item hands out a model is drawn through it (the
		// game's own armour models and art are not part of the stand-in).
		if (armourLayer)
			for (EquipmentSlot slot : ARMOUR_SLOTS) {
				ItemStack stack = entity.m_6844_(slot);
				HumanoidModel<?> model = stack.m_41720_() instanceof ArmorItem ? IClientItemExtensions.of(stack).getHumanoidArmorModel(entity, stack, slot, null) : null;
				if (model != null)
					model.m_7695_(pose, null, light, 0, 1, 1, 1, 1);
			}
		super.m_7392_(entity, yaw, partialTick, pose, buffer, light);
		pose.m_85849_();
		MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(entity, this, partialTick, pose, buffer, light));
	}
}
