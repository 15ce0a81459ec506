// Stand-in for Minecraft 1.20.1's SoundEvents: the vanilla sounds the mod names, registered at start.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class SoundEvents {
	public static void bootstrap() {
		for (String name : new String[]{"entity.player.attack.sweep", "block.beacon.power_select", "item.book.page_turn", "item.totem.use", "particle.soul_escape"})
			ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(name), SoundEvent.m_262824_(new ResourceLocation(name)));
	}
}
