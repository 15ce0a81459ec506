/*
 * Client-side container screen that draws two textured panels, a column of translated text labels
 * and three image buttons for a SelectorShinigamiMenu. Pressing a button sends a
 * SelectorShinigamiButtonMessage with the button's index (0, 1 or 2) and the menu's x, y, z to the
 * server, then runs that message's handleButtonAction locally with the menu's player. Each button
 * is also stored in the guistate map it shares with the menu, and m_7856_ builds all three again
 * each time it runs.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.SelectorShinigamiButtonMessage;
import alrorix.deephantom15.com.world.inventory.SelectorShinigamiMenu;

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

public class SelectorShinigamiScreen extends AbstractContainerScreen<SelectorShinigamiMenu> {
	/**
	 * The same static map object as SelectorShinigamiMenu.guistate, so every instance of this
	 * screen writes into one shared map.
	 */
	private final static HashMap<String, Object> guistate = SelectorShinigamiMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and passed unchanged in every button message and local handler
	 * call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_icon_next;
	ImageButton imagebutton_icon_prev;
	ImageButton imagebutton_button_select;

	public SelectorShinigamiScreen(SelectorShinigamiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A fixed 176 by 166 size, although the textures and buttons below use offsets that reach
		// well outside it.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawing order matters: m_280273_ paints first so it sits beneath everything, and
		// m_280072_ runs after super so it paints on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The tint is reset to opaque white so textures keep their colours, and blending is
		// enabled only for these draws and turned off again afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 432-wide panel starts 129 pixels left of f_97735_ and so ends 303 pixels to its
		// right; source and texture sizes match, so the whole image is drawn unscaled.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/npath_shin.png"), this.f_97735_ - 129, this.f_97736_ - 38, 0, 0, 432, 245, 432, 245);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/path_title.png"), this.f_97735_ - 39, this.f_97736_ - 11, 0, 0, 113, 40, 113, 40);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is consumed here: it calls m_6915_ on f_91074_ and returns true without reaching
		// super; any other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions have no f_97735_/f_97736_ added; rows step by 9 (7, 16, 25 …), with
		// label_medium sharing row 34 at x 132, and the last two rows indented to x 114.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_shinigami"), 105, 7, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_desc"), 105, 25, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_shinigami1"), 105, 16, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_medium"), 132, 34, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_hui_evolution"), 105, 52, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_zanpakuto"), 105, 61, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_hui_evolution1"), 105, 79, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_shikai"), 105, 88, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_bankai"), 105, 97, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_fusion"), 114, 106, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_visored"), 114, 115, -6710887, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The atlas is 20 by 40 with a vertical step of 20, so it holds two stacked 20-pixel
		// frames for the 20 by 20 button.
		this.imagebutton_icon_next = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 160, 20, 20, 0, 0, 20,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_next.png"), 20, 40, e -> {
					// The server message is sent first, then the same index runs through the local
					// handler, so both sides see action 0.
					AlrorixMod.PACKET_HANDLER.sendToServer(new SelectorShinigamiButtonMessage(0, x, y, z));
					SelectorShinigamiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// HashMap.put replaces the entry from any earlier m_7856_, so the map always points at the
		// newest button.
		guistate.put("button:imagebutton_icon_next", this.imagebutton_icon_next);
		this.m_142416_(this.imagebutton_icon_next);

		this.imagebutton_icon_prev = new ImageButton(this.f_97735_ - 39, this.f_97736_ + 160, 20, 20, 0, 0, 20,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_prev.png"), 20, 40, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new SelectorShinigamiButtonMessage(1, x, y, z));
					SelectorShinigamiButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_icon_prev", this.imagebutton_icon_prev);
		this.m_142416_(this.imagebutton_icon_prev);

		// Three times as wide as the arrow buttons, with a matching 60 by 40 two-frame atlas.
		this.imagebutton_button_select = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 160, 60, 20, 0, 0, 20,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_select.png"), 60, 40, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new SelectorShinigamiButtonMessage(2, x, y, z));
					SelectorShinigamiButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_select", this.imagebutton_button_select);
		this.m_142416_(this.imagebutton_button_select);
	}
}
