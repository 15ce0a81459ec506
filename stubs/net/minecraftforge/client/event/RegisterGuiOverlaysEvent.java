// Stand-in for Forge's RegisterGuiOverlaysEvent (MOD bus, client).
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
	private final List<IGuiOverlay> overlays;

	public RegisterGuiOverlaysEvent(List<IGuiOverlay> overlays) {
		this.overlays = overlays;
	}

	public void registerAboveAll(String id, IGuiOverlay overlay) {
		overlays.add(overlay);
	}

	public void registerBelowAll(String id, IGuiOverlay overlay) {
		overlays.add(0, overlay);
	}

	public void registerAbove(ResourceLocation other, String id, IGuiOverlay overlay) {
		overlays.add(overlay);
	}

	public void registerBelow(ResourceLocation other, String id, IGuiOverlay overlay) {
		overlays.add(0, overlay);
	}
}
