// Stand-in for Minecraft 1.20.1's InventoryScreen (only its entity preview is used): records the
// preview and renders the entity, as the game does, through the entity render dispatcher.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	/** Forge: renderEntityInInventoryFollowsAngle */
	public static void renderEntityInInventoryFollowsAngle(GuiGraphics graphics, int x, int y, int scale, float angleXComponent, float angleYComponent, LivingEntity entity) {
		graphics.drawn.add("entity " + entity.m_7755_().getString() + " at " + x + "," + y + " scale " + scale);
		Minecraft.m_91087_().m_91290_().m_114384_(entity, 0, 0, 0, 0, 1.0F, new PoseStack(), graphics.m_280091_(), 15728880);
	}
}
