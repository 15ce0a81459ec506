/*
 * Applies a passive MobEffects.f_19598_ effect to players whose stat_trait matches what they hold.
 * The effect lasts 10 ticks with amplifier 2. Bladedancer and Brutalisk need a stack tagged
 * alrorix:not_fist, while Nimble needs the empty stack's item or a stack tagged
 * alrorix:fist_weapon. The tick handler and the public execute(Entity) both reach the same private
 * execute; the public one passes a null event, which this logic never reads. Because the effect is
 * reapplied every tick for only 10 ticks, it keeps running while the conditions hold and stops
 * being renewed once they fail.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PassiveAttackSpeedProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases, so filtering on END applies the
		// effect once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers outside the event bus; it runs the same checks with no event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity ends the call before any capability lookup.
		if (entity == null)
			return;
		//bladedancer and brutalisk's passive (attack speed)
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_On == true) {
			// Bladedancer and Brutalisk qualify only if the stack from m_21205_ is tagged
			// alrorix:not_fist. A non-living entity tests the empty stack instead.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_trait.equals("Bladedancer")
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_trait.equals("Brutalisk"))
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("alrorix:not_fist")))
							&& entity instanceof LivingEntity _livingEntity5 && !_livingEntity5.m_9236_().m_5776_())) {
				// The 10-tick duration is shorter than nothing but the one-tick refresh interval,
				// so the effect only continues through repeated application. For example, a
				// Brutalisk who stops holding a not_fist stack gets no new instance, and the last
				// one runs out within 10 ticks.
				_livingEntity5.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 10, 2, false, false));
			}
			//nimble's passive (attack speed)
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_trait.equals("Nimble")
					&& ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
							|| (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("alrorix:fist_weapon"))))
					&& entity instanceof LivingEntity _livingEntity16 && !_livingEntity16.m_9236_().m_5776_()) {
				// Nimble qualifies with a stack holding the empty stack's item or one tagged
				// alrorix:fist_weapon. It gets the same 10-tick, amplifier 2 effect.
				_livingEntity16.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 10, 2, false, false));
			}
		}
	}
}
