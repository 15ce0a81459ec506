// Stand-in for Minecraft 1.20.1's Font: the mod only hands it on to GuiGraphics.
package net.minecraft.client.gui;

public class Font {
}
