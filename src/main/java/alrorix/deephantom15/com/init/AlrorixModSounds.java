/*
 * Registers five sound events under the mod's id, each built from a ResourceLocation whose path
 * equals its registry name.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AlrorixModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, AlrorixMod.MODID);
	/**
	 * The location uses the literal namespace alrorix rather than AlrorixMod.MODID, so the two
	 * must name the same namespace for the event to match the mod's sounds.json entry. The path
	 * must match exactly as well: button_select_1 and button_select_02 are separate keys.
	 */
	public static final RegistryObject<SoundEvent> BUTTON_SELECT_1 = REGISTRY.register("button_select_1", () -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "button_select_1")));
	public static final RegistryObject<SoundEvent> BUTTON_SELECT_02 = REGISTRY.register("button_select_02", () -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "button_select_02")));
	public static final RegistryObject<SoundEvent> BUTTON_NOTIF = REGISTRY.register("button_notif", () -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "button_notif")));
	public static final RegistryObject<SoundEvent> FLYING_SLASH = REGISTRY.register("flying_slash", () -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "flying_slash")));
	public static final RegistryObject<SoundEvent> QUINCY_BOW_CHARGE = REGISTRY.register("quincy_bow_charge", () -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "quincy_bow_charge")));
}
