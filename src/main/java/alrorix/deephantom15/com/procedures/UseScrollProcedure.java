/*
 * Adds spell experience to an entity from a scroll stack. The stack's item picks a random gain
 * range, and the gain plus capability bonuses is added to mastery_kidoExp. Once that reaches
 * mastery_kido × 100, mastery rises by one, experience resets to zero, and chat messages report
 * the new level and any unlock at set levels. All state lives in the entity's
 * PLAYER_VARIABLES_CAPABILITY: each write goes through ifPresent followed by syncPlayerVariables,
 * and each read fetches the capability again, so later checks see earlier writes. At mastery 60 or
 * above the call does nothing past the gain roll.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class UseScrollProcedure {
	/**
	 * Returns at once on a null entity. The stack must not be null, because its item is read
	 * before any other check.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double value = 0;
		double mastery = 0;
		// Each scroll tier draws its gain from its own range, from 5–10 for INCANTATION_SCROLL up
		// to 50–75 for INCANTATION_SCROLL_4. Any other item leaves value at 0, yet everything
		// below still runs, including the flat trait bonus.
		if (itemstack.m_41720_() == AlrorixModItems.INCANTATION_SCROLL.get()) {
			value = Mth.m_216271_(RandomSource.m_216327_(), 5, 10);
		} else if (itemstack.m_41720_() == AlrorixModItems.INCANTATION_SCROLL_1.get()) {
			value = Mth.m_216271_(RandomSource.m_216327_(), 10, 25);
		} else if (itemstack.m_41720_() == AlrorixModItems.INCANTATION_SCROLL_2.get()) {
			value = Mth.m_216271_(RandomSource.m_216327_(), 25, 35);
		} else if (itemstack.m_41720_() == AlrorixModItems.INCANTATION_SCROLL_3.get()) {
			value = Mth.m_216271_(RandomSource.m_216327_(), 35, 50);
		} else if (itemstack.m_41720_() == AlrorixModItems.INCANTATION_SCROLL_4.get()) {
			value = Mth.m_216271_(RandomSource.m_216327_(), 50, 75);
		}
		// Reads go through orElse with a fresh PlayerVariables, so an entity without the
		// capability is judged by default values, while the ifPresent writes below do nothing for
		// it. The empty branch makes 60 a cap: at that mastery none of the effects, experience,
		// stack or level steps run.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 60) {
		} else {
			// Particles are only spawned on a ServerLevel. The sound on the next lines picks one
			// of two calls by the level's m_5776_ result, so the procedure tolerates being run on
			// either side.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123809_, x, y, z, 25, 0.5, 1, 0.5, 0.1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// New experience is old exp plus value, plus value scaled by
				// bonus_clan_spell_mastery, plus the flat bonus_trait_spell. For example, exp 40,
				// value 8, clan bonus 0.5 and trait bonus 2 give 40 + 8 + 4 + 2 = 54.
				double _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kidoExp + value + value * (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).bonus_clan_spell_mastery
						+ (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).bonus_trait_spell);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mastery_kidoExp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message reads the capability again after the write, so it shows the new total;
			// DecimalFormat "##" prints no fraction digits and rounds half-even, so 54.5 shows as
			// 54.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7aSpell Exp : " + new java.text.DecimalFormat("##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kidoExp)), false);
			if ((itemstack).m_220157_(5, RandomSource.m_216327_(), null)) {
				(itemstack).m_41774_(1);
				(itemstack).m_41721_(0);
			}
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 60);
			// Compared after the write above, so the gain just added counts. The threshold is
			// mastery_kido × 100, e.g. 300 at mastery 3, and at mastery 0 any non-negative total
			// passes. Only one level is gained per call, and experience above the threshold is
			// lost to the reset to 0 below.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kidoExp >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido * 100) {
				{
					// Increment comes before the reset so that the quest hook and messages below
					// read the new mastery.
					double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido + 1;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mastery_kido = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mastery_kidoExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Runs after the increment, so MQuest3Procedure is invoked with the raised mastery
				// already stored when quest_number is 3.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 3) {
					MQuest3Procedure.execute(entity);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(new java.text.DecimalFormat("\u00A7aSpell Mastery : ##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido)), false);
				// Mastery rises by single steps, so none of these exact levels can be skipped.
				// Levels between them send no unlock message. Reaching 60 also triggers the cap
				// tested at the top, so later calls stop there.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido == 5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7l\u00A76\uD83D\uDD25Unlock Spell Skill : Hainawa"), false);
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido == 10) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7l\u00A76\uD83D\uDD25Unlock Spell Skill : Byakurai"), false);
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido == 15) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7l\u00A76\uD83D\uDD25Unlock Spell Skill : Shakkaho"), false);
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido == 20) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7l\u00A76\uD83D\uDD25Unlock Spell Skill : Hyapporankan"), false);
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido == 30) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7l\u00A76\uD83D\uDD25Unlock Spell Skill : Okasen"), false);
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido == 40) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7l\u00A76\uD83D\uDD25Unlock Spell Skill : Hiryu"), false);
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido == 45) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7l\u00A76\uD83D\uDD25Unlock Spell Skill : Kurohitsugi"), false);
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido == 50) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7l\u00A76\uD83D\uDD25Unlock Spell Skill : Senju Taiho"), false);
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido == 60) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7l\u00A76\uD83D\uDD25Unlock Spell Skill : Goryutenmetsu"), false);
				}
			}
		}
	}
}
