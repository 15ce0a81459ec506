/*
 * Client screen for TraitSelector4Menu that offers three trait choices as image buttons. The
 * constructor copies the menu's world, x, y, z and player; m_7856_ builds the buttons, puts each
 * in the menu's static guistate map and adds it to the screen. A click sends a
 * TraitSelector4ButtonMessage with the button's index (0, 1 or 2) and the stored coordinates to
 * the server, then calls that message's handleButtonAction locally with the same arguments.
 * m_7286_ draws a bar above the panel, and Escape is caught before any other key handling.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.TraitSelector4ButtonMessage;
import alrorix.deephantom15.com.world.inventory.TraitSelector4Menu;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TraitSelector4Screen extends AbstractContainerScreen<TraitSelector4Menu> {
	/**
	 * Static and taken from the menu class, so every instance of this screen and menu shares one
	 * map; each m_7856_ call overwrites the entries under the same keys.
	 */
	private static final HashMap<String, Object> guistate = TraitSelector4Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_t_kidomaster;
	ImageButton imagebutton_t_amplification;
	ImageButton imagebutton_t_soulspirit;

	public TraitSelector4Screen(TraitSelector4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed 176 by 166 size, set after super(...) so these values are the ones in effect.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs first so that the superclass drawing and m_280072_ both land on top of
		// it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and enables blending so the bar's transparency shows;
		// blending is switched off at the end so later drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Two copies of the same 90x9 image at offsets +1 and +91 meet edge to edge, forming one
		// 180-pixel bar 27 pixels above the f_97736_ origin.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/q_bar2.png"), this.f_97735_ + 1,
				this.f_97736_ - 27, 0, 0, 90, 9, 90, 9);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/q_bar2.png"), this.f_97735_ + 91,
				this.f_97736_ - 27, 0, 0, 90, 9, 90, 9);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			// Returning true marks the key as handled, so super never receives Escape.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Placed at y -27, the same row as the bar drawn in m_7286_.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.trait_selector_4.label_pick_your_traits"), 46, -27, -65536, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// 416x57 button on a 416x114 texture: the normal look is read from v 0, and the 57 offset
		// takes the hovered look from v 57, the lower half.
		imagebutton_t_kidomaster = new ImageButton(this.f_97735_ - 125, this.f_97736_ - 9, 416, 57, 0, 0, 57, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_t_kidomaster.png"), 416, 114, e -> {
			// The server is sent index 0 first; the local call then applies the same choice on the
			// client at once.
			AlrorixMod.PACKET_HANDLER.sendToServer(new TraitSelector4ButtonMessage(0, x, y, z));
			TraitSelector4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Fixed key so other code can find this button in the shared map.
		guistate.put("button:imagebutton_t_kidomaster", imagebutton_t_kidomaster);
		this.m_142416_(imagebutton_t_kidomaster);
		// Rows sit 63 pixels apart (-9, 54, 117) and each button is 57 tall, leaving a 6-pixel
		// gap; this middle one is 9 pixels further right.
		imagebutton_t_amplification = new ImageButton(this.f_97735_ - 116, this.f_97736_ + 54, 416, 57, 0, 0, 57, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_t_amplification.png"), 416, 114, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new TraitSelector4ButtonMessage(1, x, y, z));
			TraitSelector4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_t_amplification", imagebutton_t_amplification);
		this.m_142416_(imagebutton_t_amplification);
		imagebutton_t_soulspirit = new ImageButton(this.f_97735_ - 125, this.f_97736_ + 117, 416, 57, 0, 0, 57, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_t_soulspirit.png"), 416, 114, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new TraitSelector4ButtonMessage(2, x, y, z));
			TraitSelector4ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_t_soulspirit", imagebutton_t_soulspirit);
		this.m_142416_(imagebutton_t_soulspirit);
	}
}
