// Stand-in for Minecraft 1.20.1's client Main: does the host's part for the mod and no more. It loads
// the mod, starts the integrated game with one joined player, presses the mod's menu key, renders one
// frame and prints what the screen drew. Tests and runs start the game through launch().
package net.minecraft.client.main;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.server.IntegratedServer;
import net.minecraftforge.fml.ModLoader;

public class Main {
	public static final String MOD_PACKAGE = "alrorix.deephantom15.com";

	/** A new integrated game with the mod loaded and one player of this name joined. */
	public static Minecraft launch(String playerName) {
		Minecraft minecraft = new Minecraft(new IntegratedServer());
		ModLoader.loadMod(MOD_PACKAGE);
		ModLoader.initClient(minecraft);
		minecraft.joinWorld(playerName);
		return minecraft;
	}

	/** The registered key mapping of this name. */
	public static KeyMapping key(Minecraft minecraft, String name) {
		for (KeyMapping mapping : minecraft.f_91066_.f_92059_)
			if (mapping.m_90860_().equals(name))
				return mapping;
		throw new IllegalArgumentException("No key mapping " + name);
	}

	public static void main(String[] args) {
		String keyName = "key.alrorix.open_menu";
		Minecraft minecraft = launch("Dev");
		minecraft.tick(20);
		KeyMapping key = key(minecraft, keyName);
		minecraft.pressKey(key);
		minecraft.releaseKey(key);
		minecraft.tick();
		GuiGraphics frame = minecraft.renderFrame();
		System.out.println("Pressed " + keyName + "; screen: " + (minecraft.f_91080_ == null ? "none" : minecraft.f_91080_.getClass().getSimpleName()));
		for (String entry : frame.drawn)
			System.out.println("  " + entry);
		minecraft.m_91092_().stop();
	}
}
