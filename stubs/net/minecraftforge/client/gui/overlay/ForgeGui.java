// Stand-in for Forge's ForgeGui: the HUD that draws overlays.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;

public class ForgeGui extends Gui {
	public ForgeGui(Minecraft minecraft) {
		super(minecraft);
	}

	public Minecraft getMinecraft() {
		return minecraft;
	}

	public Font getFont() {
		return minecraft.f_91062_;
	}
}
