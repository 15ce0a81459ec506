/*
 * Client screen for GUIMenuTypeMenu that shows nine type rows with icons, headers and per-player
 * text, plus four image buttons. Each frame, the background pass paints fixed textures. Then, for
 * each of nine Hollow procedures that returns true for the player, it paints a picture panel and a
 * description panel. The label pass writes each row's header and the text returned by the matching
 * Display type procedure. A button click sends a GUIMenuTypeButtonMessage with a button index and
 * the container's x, y and z to the server, and runs the same handler locally. The buttons are
 * also stored in the static guistate map shared with GUIMenuTypeMenu.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUIMenuTypeButtonMessage;
import alrorix.deephantom15.com.procedures.DisplayDarkTypeProcedure;
import alrorix.deephantom15.com.procedures.DisplayFireTypeProcedure;
import alrorix.deephantom15.com.procedures.DisplayHollowDarkProcedure;
import alrorix.deephantom15.com.procedures.DisplayHollowFireProcedure;
import alrorix.deephantom15.com.procedures.DisplayHollowIceProcedure;
import alrorix.deephantom15.com.procedures.DisplayHollowLightProcedure;
import alrorix.deephantom15.com.procedures.DisplayHollowMindProcedure;
import alrorix.deephantom15.com.procedures.DisplayHollowPoisonProcedure;
import alrorix.deephantom15.com.procedures.DisplayHollowPowerProcedure;
import alrorix.deephantom15.com.procedures.DisplayHollowSpeedProcedure;
import alrorix.deephantom15.com.procedures.DisplayHollowWindProcedure;
import alrorix.deephantom15.com.procedures.DisplayIceTypeProcedure;
import alrorix.deephantom15.com.procedures.DisplayLightTypeProcedure;
import alrorix.deephantom15.com.procedures.DisplayMindTypeProcedure;
import alrorix.deephantom15.com.procedures.DisplayPoisonTypeProcedure;
import alrorix.deephantom15.com.procedures.DisplayPowerTypeProcedure;
import alrorix.deephantom15.com.procedures.DisplaySpeedTypeProcedure;
import alrorix.deephantom15.com.procedures.DisplayWindTypeProcedure;
import alrorix.deephantom15.com.world.inventory.GUIMenuTypeMenu;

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

public class GUIMenuTypeScreen extends AbstractContainerScreen<GUIMenuTypeMenu> {

	/**
	 * Same map object as GUIMenuTypeMenu.guistate, so the button entries put here in m_7856_ are
	 * visible through the menu class too; being static, its entries outlive this screen.
	 */
	private final static HashMap<String, Object> guistate = GUIMenuTypeMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the container and forwarded unchanged in every button message; nothing else
	 * in this screen reads them.
	 */
	private final int x, y, z;
	/**
	 * The player passed to every Display procedure each frame and to the local button handler.
	 */
	private final Player entity;
	/**
	 * Assigned in m_7856_ each time it runs and null before that.
	 */
	ImageButton imagebutton_buttonmenu_home;
	ImageButton imagebutton_buttonmenu_path;
	ImageButton imagebutton_icon_next;
	ImageButton imagebutton_icon_prev;

	/**
	 * Takes world, position and player from the container rather than from the inventory argument,
	 * then sets f_97726_ to 142 and f_97727_ to 166; the drawing below reaches well outside that
	 * box, for example the background starts 142 to the left and spans 427 pixels.
	 */
	public GUIMenuTypeScreen(GUIMenuTypeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 142;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Tint is reset to opaque white and standard alpha blending is enabled so transparent
		// parts of the PNGs show what lies beneath; the disableBlend at the end keeps blending
		// from carrying over into later rendering.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Every blit gives a drawn size equal to the texture size, so each image is drawn whole
		// and unscaled; positions are offsets from f_97735_ and f_97736_, and later draws cover
		// earlier ones, so the background has to come first.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_background.png"), this.f_97735_ - 142, this.f_97736_ - 36, 0, 0, 427, 241, 427, 241);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_big_type.png"), this.f_97735_ + 158, this.f_97736_ - 16, 0, 0, 108, 207, 108, 207);
		// The icon column at +168 steps down 20 per row from 4 to 164; poison sits at 84 and ice
		// at 104 even though the ice call comes first, matching the rows the label pass uses.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/i_power.png"), this.f_97735_ + 168, this.f_97736_ + 4, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/i_speed.png"), this.f_97735_ + 168, this.f_97736_ + 24, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/i_mind.png"), this.f_97735_ + 168, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/i_fire.png"), this.f_97735_ + 168, this.f_97736_ + 64, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/i_ice.png"), this.f_97735_ + 168, this.f_97736_ + 104, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/i_poison.png"), this.f_97735_ + 168, this.f_97736_ + 84, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/i_wind.png"), this.f_97735_ + 168, this.f_97736_ + 124, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/i_dark.png"), this.f_97735_ + 168, this.f_97736_ + 144, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/i_light.png"), this.f_97735_ + 168, this.f_97736_ + 164, 0, 0, 20, 20, 20, 20);
		// Static image on the bottom row at +194, the same row as the path button at -82 and the
		// home button at +218.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonmenu_type_h.png"), this.f_97735_ - 122, this.f_97736_ + 194, 0, 0, 48, 10, 48, 10);

		// Each Hollow procedure is called twice per frame, once per panel: a 108-wide picture at
		// -132 and a 160-wide description at -22, leaving a 2-pixel gap (-132 + 108 = -24). All
		// nine pairs share one spot, so if several return true the later one in this list covers
		// the earlier; if none does, only the background shows there.
		if (DisplayHollowPowerProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/d_power.png"), this.f_97735_ - 132, this.f_97736_ - 16, 0, 0, 108, 207, 108, 207);
		if (DisplayHollowPowerProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/desc_power.png"), this.f_97735_ - 22, this.f_97736_ - 16, 0, 0, 160, 207, 160, 207);
		if (DisplayHollowSpeedProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/d_speed.png"), this.f_97735_ - 132, this.f_97736_ - 16, 0, 0, 108, 207, 108, 207);
		if (DisplayHollowSpeedProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/desc_speed.png"), this.f_97735_ - 22, this.f_97736_ - 16, 0, 0, 160, 207, 160, 207);
		if (DisplayHollowMindProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/d_mind.png"), this.f_97735_ - 132, this.f_97736_ - 16, 0, 0, 108, 207, 108, 207);
		if (DisplayHollowMindProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/desc_mind.png"), this.f_97735_ - 22, this.f_97736_ - 16, 0, 0, 160, 207, 160, 207);
		if (DisplayHollowFireProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/d_fire.png"), this.f_97735_ - 132, this.f_97736_ - 16, 0, 0, 108, 207, 108, 207);
		if (DisplayHollowFireProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/desc_fire.png"), this.f_97735_ - 22, this.f_97736_ - 16, 0, 0, 160, 207, 160, 207);
		if (DisplayHollowPoisonProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/d_poison.png"), this.f_97735_ - 132, this.f_97736_ - 16, 0, 0, 108, 207, 108, 207);
		if (DisplayHollowPoisonProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/desc_poison.png"), this.f_97735_ - 22, this.f_97736_ - 16, 0, 0, 160, 207, 160, 207);
		if (DisplayHollowIceProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/d_ice.png"), this.f_97735_ - 132, this.f_97736_ - 16, 0, 0, 108, 207, 108, 207);
		if (DisplayHollowIceProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/desc_ice.png"), this.f_97735_ - 22, this.f_97736_ - 16, 0, 0, 160, 207, 160, 207);
		if (DisplayHollowWindProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/d_wind.png"), this.f_97735_ - 132, this.f_97736_ - 16, 0, 0, 108, 207, 108, 207);
		if (DisplayHollowWindProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/desc_wind.png"), this.f_97735_ - 22, this.f_97736_ - 16, 0, 0, 160, 207, 160, 207);
		if (DisplayHollowDarkProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/d_dark.png"), this.f_97735_ - 132, this.f_97736_ - 16, 0, 0, 108, 207, 108, 207);
		if (DisplayHollowDarkProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/desc_dark.png"), this.f_97735_ - 22, this.f_97736_ - 16, 0, 0, 160, 207, 160, 207);
		if (DisplayHollowLightProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/d_light.png"), this.f_97735_ - 132, this.f_97736_ - 16, 0, 0, 108, 207, 108, 207);
		if (DisplayHollowLightProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/desc_light.png"), this.f_97735_ - 22, this.f_97736_ - 16, 0, 0, 160, 207, 160, 207);
		RenderSystem.disableBlend();
	}

	/**
	 * For key code 256, returning true consumes the event so the superclass never handles it;
	 * every other key, with its two extra arguments, is passed to the superclass unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * The superclass runs this pass already shifted to the screen origin, so these fixed
	 * coordinates line up with the offsets of the background pass. Each row's header sits at x 198
	 * at the icon's y in color -1. Ten pixels lower, a label_empty entry at 198 and the procedure
	 * text at 208 are drawn in color -6710887.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Display procedures are called on every frame, so the text always reflects what they
		// return for the player at that moment; these Strings are drawn as given, unlike the
		// Component entries below built from gui.alrorix keys.
		guiGraphics.m_280056_(this.f_96547_, DisplayPowerTypeProcedure.execute(entity), 208, 14, -6710887, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySpeedTypeProcedure.execute(entity), 208, 34, -6710887, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayMindTypeProcedure.execute(entity), 208, 54, -6710887, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayFireTypeProcedure.execute(entity), 208, 74, -6710887, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayPoisonTypeProcedure.execute(entity), 208, 94, -6710887, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayIceTypeProcedure.execute(entity), 208, 114, -6710887, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayWindTypeProcedure.execute(entity), 208, 134, -6710887, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayDarkTypeProcedure.execute(entity), 208, 154, -6710887, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayLightTypeProcedure.execute(entity), 208, 174, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_type.label_hui_power_type"), 198, 4, -1, false);
		// The label_empty entries share the value rows but start ten pixels left of the procedure
		// text, so anything they hold can overlap it.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_type.label_empty"), 198, 14, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_type.label_empty1"), 198, 34, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_type.label_empty2"), 198, 54, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_type.label_empty3"), 198, 74, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_type.label_empty4"), 198, 94, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_type.label_empty5"), 198, 114, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_type.label_empty6"), 198, 134, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_type.label_empty7"), 198, 154, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_type.label_empty8"), 198, 174, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_type.label_hui_speed_type"), 198, 24, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_type.label_hui_mind_type"), 198, 44, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_type.label_hui_fire_type"), 198, 64, -1, false);
		// The ice header is at 104 and poison at 84, following the icon rows rather than the order
		// of these calls.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_type.label_hui_ice_type"), 198, 104, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_type.label_hui_poison_type"), 198, 84, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_type.label_hui_wind_type"), 198, 124, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_type.label_hui_dark_type"), 198, 144, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_type.label_hui_light_type"), 198, 164, -1, false);
	}

	@Override
	public void m_7856_() {
		// Superclass setup runs first; the buttons are rebuilt each time this runs, reading
		// f_97735_ and f_97736_ at that moment.
		super.m_7856_();
		// The 48x10 button uses a 48x20 atlas with a 10-pixel vertical step, so the image holds
		// two stacked states. Index 0 goes both to the server in a GUIMenuTypeButtonMessage and to
		// handleButtonAction on this side with identical arguments, so both sides run the same
		// action.
		imagebutton_buttonmenu_home = new ImageButton(this.f_97735_ + 218, this.f_97736_ + 194, 48, 10, 0, 0, 10, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_home.png"), 48, 20, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuTypeButtonMessage(0, x, y, z));
			GUIMenuTypeButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Keys follow the pattern button: plus the field name; a later put with the same key
		// replaces the button stored by an earlier setup.
		guistate.put("button:imagebutton_buttonmenu_home", imagebutton_buttonmenu_home);
		// Each button goes to m_142416_ right after being stored in guistate.
		this.m_142416_(imagebutton_buttonmenu_home);
		// Index 1, on the same bottom row as the home button but at -82, left of the screen
		// origin.
		imagebutton_buttonmenu_path = new ImageButton(this.f_97735_ - 82, this.f_97736_ + 194, 48, 10, 0, 0, 10, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_path.png"), 48, 20, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuTypeButtonMessage(1, x, y, z));
			GUIMenuTypeButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_buttonmenu_path", imagebutton_buttonmenu_path);
		this.m_142416_(imagebutton_buttonmenu_path);
		// Indices 2 and 3 are 20x20 buttons with 20x40 atlases on the +164 row, the row of the
		// last icon. The index is the only value that tells the four buttons apart in the message.
		imagebutton_icon_next = new ImageButton(this.f_97735_ - 52, this.f_97736_ + 164, 20, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_next.png"), 20, 40, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuTypeButtonMessage(2, x, y, z));
			GUIMenuTypeButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_icon_next", imagebutton_icon_next);
		this.m_142416_(imagebutton_icon_next);
		// Prev sits at -122, 70 pixels left of next at -52, and sends index 3.
		imagebutton_icon_prev = new ImageButton(this.f_97735_ - 122, this.f_97736_ + 164, 20, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_prev.png"), 20, 40, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuTypeButtonMessage(3, x, y, z));
			GUIMenuTypeButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_icon_prev", imagebutton_icon_prev);
		this.m_142416_(imagebutton_icon_prev);
	}
}
