// Stand-in for Minecraft 1.20.1's AbstractContainerScreen: a menu's screen, centred, with its slots.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	/** menu */
	protected final T f_97732_;
	/** imageWidth */
	protected int f_97726_ = 176;
	/** imageHeight */
	protected int f_97727_ = 166;
	/** leftPos */
	protected int f_97735_;
	/** topPos */
	protected int f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
	}

	@Override
	public T m_6262_() {
		return f_97732_;
	}

	@Override
	protected void m_7856_() {
		f_97735_ = (f_96543_ - f_97726_) / 2;
		f_97736_ = (f_96544_ - f_97727_) / 2;
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		m_7286_(graphics, partialTick, mouseX, mouseY);
		super.m_88315_(graphics, mouseX, mouseY, partialTick);
		graphics.m_280168_().m_85836_();
		graphics.m_280168_().m_85837_(f_97735_, f_97736_, 0);
		// Only the slots' items are drawn: there is no hover highlight and no carried item, unlike
		// the game.
		for (Slot slot : f_97732_.f_38839_)
			graphics.m_280480_(slot.m_7993_(), slot.f_40220_, slot.f_40221_);
		m_280003_(graphics, mouseX, mouseY);
		graphics.m_280168_().m_85849_();
	}

	/** renderBg */
	protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

	/** renderLabels: every screen of the mod draws its own */
	protected abstract void m_280003_(GuiGraphics graphics, int mouseX, int mouseY);

	/** renderTooltip: none, as the stand-in's frames put the mouse off the window (-1, -1), over no slot */
	protected void m_280072_(GuiGraphics graphics, int x, int y) {
	}

	private boolean isHovering(Slot slot, double x, double y) {
		double sx = x - f_97735_, sy = y - f_97736_;
		return sx >= slot.f_40220_ - 1 && sx < slot.f_40220_ + 17 && sy >= slot.f_40221_ - 1 && sy < slot.f_40221_ + 17;
	}

	@Override
	public boolean m_6375_(double x, double y, int button) {
		if (super.m_6375_(x, y, button))
			return true;
		for (Slot slot : f_97732_.f_38839_)
			if (isHovering(slot, x, y)) {
				// Every click on a slot becomes a PICKUP with that button; the game's shift-click,
				// drag, middle-click and outside-throw handling are absent.
				f_96541_.f_91072_.m_171799_(f_97732_.f_38840_, slot.f_40219_, button, ClickType.PICKUP, f_96541_.f_91074_);
				return true;
			}
		return false;
	}

	@Override
	public void m_7861_() {
		if (f_96541_.f_91074_ != null)
			f_97732_.m_6877_(f_96541_.f_91074_);
	}
}
