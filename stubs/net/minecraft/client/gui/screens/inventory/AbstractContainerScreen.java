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
	/** titleLabelX */
	protected int f_97728_ = 8;
	/** titleLabelY */
	protected int f_97729_ = 6;
	private Slot hoveredSlot;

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
		hoveredSlot = null;
		for (Slot slot : f_97732_.f_38839_) {
			graphics.m_280480_(slot.m_7993_(), slot.f_40220_, slot.f_40221_);
			if (isHovering(slot, mouseX, mouseY))
				hoveredSlot = slot;
		}
		m_280003_(graphics, mouseX, mouseY);
		graphics.m_280480_(f_97732_.m_142621_(), mouseX - f_97735_ - 8, mouseY - f_97736_ - 8);
		graphics.m_280168_().m_85849_();
	}

	/** renderBg */
	protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

	/** renderLabels */
	protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
		graphics.m_280614_(f_96547_, f_96539_, f_97728_, f_97729_, 4210752, false);
	}

	/** renderTooltip: the hovered slot's item */
	protected void m_280072_(GuiGraphics graphics, int x, int y) {
		if (f_97732_.m_142621_().m_41619_() && hoveredSlot != null && hoveredSlot.m_6657_())
			graphics.m_280153_(f_96547_, hoveredSlot.m_7993_(), x, y);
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
				f_96541_.f_91072_.m_171799_(f_97732_.f_38840_, slot.f_40219_, button, ClickType.PICKUP, f_96541_.f_91074_);
				return true;
			}
		boolean outside = x < f_97735_ || y < f_97736_ || x >= f_97735_ + f_97726_ || y >= f_97736_ + f_97727_;
		if (outside && !f_97732_.m_142621_().m_41619_())
			f_96541_.f_91072_.m_171799_(f_97732_.f_38840_, -999, button, ClickType.PICKUP, f_96541_.f_91074_);
		return outside;
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256 || key == 69) {
			m_7379_();
			return true;
		}
		return false;
	}

	@Override
	public void m_7379_() {
		f_96541_.f_91074_.m_6915_();
	}

	@Override
	public void m_7861_() {
		if (f_96541_.f_91074_ != null)
			f_97732_.m_6877_(f_96541_.f_91074_);
	}
}
