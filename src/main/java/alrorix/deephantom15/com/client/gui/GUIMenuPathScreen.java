/*
 * Client-side screen for GUIMenuPathMenu that draws a layered path chart with side panels, shows
 * tooltips over fixed hover regions and offers three image buttons. The constructor takes the
 * player (entity) and the x, y, z values from the container, and every button message carries
 * them. Each frame, m_7286_ paints the background layers, m_280003_ writes labels and
 * procedure-supplied values, and m_88315_ adds tooltips over the rest. The procedures are called
 * again every frame, so their results show up live. m_7856_ builds the buttons, stores them in the
 * guistate map shared with the menu class and adds them to the screen.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUIMenuPathButtonMessage;
import alrorix.deephantom15.com.procedures.DisplayAwakeningBarProcedure;
import alrorix.deephantom15.com.procedures.DisplayFusionUnlockProcedure;
import alrorix.deephantom15.com.procedures.DisplayMugetsuUnlockProcedure;
import alrorix.deephantom15.com.procedures.DisplayShikaiUnlockProcedure;
import alrorix.deephantom15.com.procedures.DisplayVisoredEvoButtonProcedure;
import alrorix.deephantom15.com.procedures.DisplayVisoredExpProcedure;
import alrorix.deephantom15.com.procedures.DisplayVisoredMasteryProcedure;
import alrorix.deephantom15.com.procedures.DisplayVisoredProcedure;
import alrorix.deephantom15.com.world.inventory.GUIMenuPathMenu;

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

public class GUIMenuPathScreen extends AbstractContainerScreen<GUIMenuPathMenu> {
	/**
	 * This is the same static map object as GUIMenuPathMenu.guistate, so every screen instance and
	 * the menu see the same entries. Each m_7856_ call replaces the three button entries with the
	 * new buttons.
	 */
	private final static HashMap<String, Object> guistate = GUIMenuPathMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_buttonmenu_evo;
	ImageButton imagebutton_buttonmenu_home;
	ImageButton imagebutton_buttonmenu_type;

	public GUIMenuPathScreen(GUIMenuPathMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The two size fields are fixed at 176 by 166, but the art reaches far past them. The
		// 427x241 background starts at offset (-125, -36), so it spans x -125..302 and y -36..205
		// from f_97735_/f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The parent pass and m_280072_ run before the custom tooltips below, so those tooltips
		// are drawn last and sit on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip appears only while the mouse is strictly inside a rectangle offset from
		// f_97735_/f_97736_. This one covers x -94..-6 and y 45..53, which is the row where
		// m_280003_ writes the mastery label at y 44. The next strip is the y 54 row.
		if (mouseX > this.f_97735_ - 95 && mouseX < this.f_97735_ - 5 && mouseY > this.f_97736_ + 44
				&& mouseY < this.f_97736_ + 54)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.alrorix.gui_menu_path.tooltip_visored_mastery_level"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 95 && mouseX < this.f_97735_ - 5 && mouseY > this.f_97736_ + 54
				&& mouseY < this.f_97736_ + 64)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.alrorix.gui_menu_path.tooltip_evolution_point"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 65 && mouseX < this.f_97735_ + 95 && mouseY > this.f_97736_ - 3
				&& mouseY < this.f_97736_ + 27)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.alrorix.gui_menu_path.tooltip_stage_i_unlock"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 96 && mouseY > this.f_97736_ + 41
				&& mouseY < this.f_97736_ + 71)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.alrorix.gui_menu_path.tooltip_stage_ii_shikai"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 64 && mouseX < this.f_97735_ + 96 && mouseY > this.f_97736_ + 87
				&& mouseY < this.f_97736_ + 118)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.alrorix.gui_menu_path.tooltip_stage_iii_bankai"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 64 && mouseX < this.f_97735_ + 96 && mouseY > this.f_97736_ + 145
				&& mouseY < this.f_97736_ + 177)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.alrorix.gui_menu_path.tooltip_stage_iii_fusion"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 96 && mouseX < this.f_97735_ + 124 && mouseY > this.f_97736_ + 116
				&& mouseY < this.f_97736_ + 143)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.alrorix.gui_menu_path.tooltip_stage_iii_visored"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 33 && mouseX < this.f_97735_ + 64 && mouseY > this.f_97736_ + 113
				&& mouseY < this.f_97736_ + 146)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.alrorix.gui_menu_path.tooltip_stage_iii_mugetsu"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is on while the layers draw, so transparent parts of each overlay let earlier
		// layers show through. It is switched off again at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_background.png"),
				this.f_97735_ - 125, this.f_97736_ - 36, 0, 0, 427, 241, 427, 241);
		// Every path layer uses the same origin and the full 427x241 texture at 1:1, so the layers
		// stack exactly and later calls paint over earlier ones.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/g_path_shinigami.png"),
				this.f_97735_ - 125, this.f_97736_ - 36, 0, 0, 427, 241, 427, 241);
		// Each stage overlay is drawn only when its procedure returns true for the player, so the
		// chart adds just those stages.
		if (DisplayShikaiUnlockProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/path_shinigami_shikai.png"),
					this.f_97735_ - 125, this.f_97736_ - 36, 0, 0, 427, 241, 427, 241);
		if (DisplayAwakeningBarProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/path_shinigami_bankai.png"),
					this.f_97735_ - 125, this.f_97736_ - 36, 0, 0, 427, 241, 427, 241);
		if (DisplayFusionUnlockProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/path_shinigami_fusion.png"),
					this.f_97735_ - 125, this.f_97736_ - 36, 0, 0, 427, 241, 427, 241);
		if (DisplayMugetsuUnlockProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/path_shinigami_mugetsu.png"),
					this.f_97735_ - 125, this.f_97736_ - 36, 0, 0, 427, 241, 427, 241);
		if (DisplayVisoredProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/path_shinigami_visored.png"),
					this.f_97735_ - 125, this.f_97736_ - 36, 0, 0, 427, 241, 427, 241);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_visored.png"),
				this.f_97735_ - 105, this.f_97736_ - 16, 0, 0, 108, 108, 108, 108);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_medium_info.png"),
				this.f_97735_ + 155, this.f_97736_ - 16, 0, 0, 140, 197, 140, 197);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonmenu_path_h.png"),
				this.f_97735_ - 65, this.f_97736_ + 194, 0, 0, 48, 10, 48, 10);
		// This static picture fills the same 87x20 spot as imagebutton_buttonmenu_evo. It shows
		// whenever that button skips drawing and is covered when the button draws.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonmenu_evo_l.png"),
				this.f_97735_ - 95, this.f_97736_ + 14, 0, 0, 87, 20, 87, 20);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so super never sees it. Every other key
		// falls through to the parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The mastery label at (-95, 44) is paired with its procedure string at x -35, and the EP
		// label at y 54 with its value at x -65.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.alrorix.gui_menu_path.label_hui_visoredmastery"), -95, 44, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayVisoredMasteryProcedure.execute(entity), -35, 44, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_path.label_hui_ep"), -95,
				54, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayVisoredExpProcedure.execute(entity), -65, 54, -3355444, false);
		// The right-hand text lies inside the window_medium_info panel (x 155..295), starting at x
		// 165 in rows 10 apart.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.alrorix.gui_menu_path.label_hui_visored_mastery"), 165, 14, -1, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.alrorix.gui_menu_path.label_defeat_visored_type"), 165, 34, -6710887,
				false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.alrorix.gui_menu_path.label_mob_to_gain_epevolution"), 165, 44, -6710887,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_path.label_points"), 165,
				54, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.alrorix.gui_menu_path.label_visored_essence_also"), 165, 74, -6710887,
				false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.alrorix.gui_menu_path.label_grant_some_ep"), 165, 84, -6710887, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This button has an 87x20 face with a 20-pixel vertical step into an 87x40 atlas, so the
		// atlas's lower half gives the hovered look.
		imagebutton_buttonmenu_evo = new ImageButton(this.f_97735_ - 95, this.f_97736_ + 14, 87, 20, 0, 0, 20,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_evo.png"), 87, 40,
				e -> {
					// The check is repeated here because skipping the draw in the override below
					// does not stop the button from taking clicks. Without it, a hidden button
					// would still send action 0.
					if (DisplayVisoredEvoButtonProcedure.execute(entity)) {
						// The action goes to the server and also runs through handleButtonAction
						// on the client with the same id and coordinates. Ids 0, 1 and 2 tell the
						// evo, home and type buttons apart.
						AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuPathButtonMessage(0, x, y, z));
						GUIMenuPathButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (DisplayVisoredEvoButtonProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_buttonmenu_evo", imagebutton_buttonmenu_evo);
		this.m_142416_(imagebutton_buttonmenu_evo);
		// The home and type buttons use a 48x10 face in a 48x20 atlas and act on every press,
		// sending ids 1 and 2.
		imagebutton_buttonmenu_home = new ImageButton(this.f_97735_ + 235, this.f_97736_ + 194, 48, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_home.png"), 48, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuPathButtonMessage(1, x, y, z));
					GUIMenuPathButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_home", imagebutton_buttonmenu_home);
		this.m_142416_(imagebutton_buttonmenu_home);
		imagebutton_buttonmenu_type = new ImageButton(this.f_97735_ - 105, this.f_97736_ + 194, 48, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_type.png"), 48, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuPathButtonMessage(2, x, y, z));
					GUIMenuPathButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_type", imagebutton_buttonmenu_type);
		this.m_142416_(imagebutton_buttonmenu_type);
	}
}
