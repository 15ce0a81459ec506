/*
 * Raises a player's Kendo mastery from sword attacks. Each attack event passes the attacker to the
 * private execute. That method accepts only a server-side player holding a mastery_sword-tagged
 * item with mastery below 40, adds experience on a 40% roll, then levels up once experience meets
 * the threshold. A level-up resets experience, messages the player, refreshes quest strings when
 * quest_number is 3 and announces skill unlocks at set levels. All state lives in the
 * player-variables capability, and each write is followed by syncPlayerVariables.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GainKendoMasteryProcedure {
	/**
	 * Fires for every attacked living entity. The level comes from the victim, but the entity
	 * checked for mastery is the damage source's causing entity, which is null for damage with no
	 * causing entity and is then dropped.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event == null || event.getEntity() == null) {
			return;
		}
		execute(event, event.getEntity().m_9236_(), event.getSource().m_7639_());
	}

	/**
	 * Lets other callers run the same logic without an event, passing null in its place.
	 */
	public static void execute(LevelAccessor world, Entity sourceentity) {
		execute(null, world, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		double mastery = 0;
		// Gains need a server-side player holding an item tagged alrorix:mastery_sword, with
		// Kendo mastery below 40. The two damage-tag checks build a new source of one fixed damage
		// type instead of using the event's source, so they give the same result on every hit.
		if (sourceentity instanceof Player && sourceentity instanceof ServerPlayer && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("alrorix:mastery_sword")))
				&& new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), sourceentity).m_269533_(
						TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("alrorix:melee_damage")))
				&& !new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), sourceentity).m_269533_(
						TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("alrorix:zanjutsu_damage")))
				&& !((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).mastery_kendo) >= 40)) {
			// Experience is added only server side and only on a 40% roll. The level-up check
			// below runs whether or not this roll passes, so experience earned on earlier hits can
			// trigger it.
			if (!world.m_5776_() && Math.random() < 0.40) {
				mastery = 5;
				{
					// New experience is old + base + base × clan bonus + trait bonus; for example
					// 298 + 5 + 5 × 0.2 + 1 = 305. Reads go through orElse, so a player without
					// the capability gives fresh default values and the ifPresent write stores
					// nothing.
					double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).mastery_kedonExp + mastery
							+ mastery * ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).bonus_clan_sword_mastery))
							+ ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).bonus_trait_sword)));
					sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mastery_kedonExp = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			// Level up once the experience reaches 100 per current mastery level
			if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).mastery_kedonExp) >= (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables()).mastery_kendo) * 100) {
				{
					// Mastery rises by one step: with mastery 3 the threshold is 300, so 305 moves
					// it to 4. At mastery 0 the threshold is 0, which any non-negative experience
					// meets.
					double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).mastery_kendo) + 1;
					sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mastery_kendo = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// Experience restarts at 0 instead of carrying the surplus, so the 5 above 300
					// in the example is dropped.
					double _setval = 0;
					sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mastery_kedonExp = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Reads mastery after the increment, and the "##" pattern prints it with no
				// decimals, so 4.0 shows as 4.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(("\u00A7aKendo Mastery : " + new DecimalFormat("##").format((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).mastery_kendo)))),
							(false));
				// Quest strings change only when quest_number is 3. quest_line1 needs Kendo
				// mastery of 5, and quest_line4 needs both Kendo and Kido mastery at 5 or more.
				if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).quest_number) == 3) {
					if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).mastery_kendo) >= 5) {
						{
							String _setval = "\u25C6Learn a Kendo Skill : \u00A7a\u2714";
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.quest_line1 = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					} else {
						{
							String _setval = "\u25C6Learn a Kendo Skill : \u00A74\u2718";
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.quest_line1 = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					}
					if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).mastery_kendo) >= 5
							&& (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).mastery_kido) >= 5) {
						{
							String _setval = "\u00A7a\u25BAComplete";
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.quest_line4 = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					} else {
						{
							String _setval = "\u00A74\u25BANot Complete";
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.quest_line4 = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					}
					// Called after both strings are stored, so it sees the updated capability
					// values.
					DisplayQuestOnHudSourceProcedure.execute(sourceentity);
				}
				// Announcements match exact values, so each fires once as this method raises
				// mastery one step at a time, and level 5 announces two skills. The gate rejects
				// mastery of 40 or more, so 40 is the top level and its announcement the last.
				if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).mastery_kendo) == 5) {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7l\u00A76\uD83D\uDDE1Unlock Kendo Skill : Strong Slash")), (false));
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7l\u00A76\uD83D\uDDE1Unlock Kendo Skill : Stab")), (false));
				} else if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).mastery_kendo) == 10) {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7l\u00A76\uD83D\uDDE1Unlock Kendo Skill : Spin Slash")), (false));
				} else if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).mastery_kendo) == 15) {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7l\u00A76\uD83D\uDDE1Unlock Kendo Skill : Slash Barrage")), (false));
				} else if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).mastery_kendo) == 20) {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7l\u00A76\uD83D\uDDE1Unlock Kendo Skill : Flash Cut")), (false));
				} else if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).mastery_kendo) == 40
						&& sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7l\u00A76\uD83D\uDDE1Unlock Kendo Skill : Ryodan")), (false));
			}
		}
	}
}
