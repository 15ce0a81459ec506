/*
 * Handles a press of the quest-complete button for one entity. It reads the entity's
 * player-variables capability: quest_number (1 to 12) picks the current main quest, and
 * quest_line4 holding the green complete marker shows that the quest is finished. On success it
 * advances quest_number, adds exp and soul coins, and resets some goal or bond fields, writing and
 * syncing each field separately. It then gives item rewards, lists them in chat and calls the
 * MQuest procedure for the next number. Quest 12 instead clears the quest text, hides the quest
 * HUD and refreshes the HUD display.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Holds only the static entry point and no fields, so all quest progress lives in the entity's
 * player-variables capability.
 */
public class ButtonCompleteProcedure {
	/**
	 * Reads the capability again for every check and write. Reads use orElse(new
	 * PlayerVariables()), so an entity without the capability is compared against a blank
	 * instance, and its ifPresent writes do nothing. quest_number is a double compared with ==, so
	 * only the exact values 1.0 to 12.0 match a branch; any other value, including 0 or 13, leaves
	 * the method with no effect and no message.
	 */
	public static void execute(Entity entity) {
		// A null entity is ignored here because every later step dereferences it.
		if (entity == null)
			return;

		// These quest blocks are an else-if chain, so one call completes at most one quest, even
		// though a completed block has just advanced quest_number.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 1) {
			// A quest counts as finished only when quest_line4 equals this exact string, including
			// its leading formatting code; any other text sends the flow to the else branch, which
			// only sends a not-complete message.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_line4.equals("§a►Complete")) {
				{
					// quest_number is advanced before any reward, so MQuest2Procedure at the end
					// of this block sees 2, and a later call is tested against quest 2 rather than
					// paying quest 1 again.
					double _setval = 2;
					// Each write goes through ifPresent, so an entity without the capability skips
					// the change but still reaches the item and message steps below if it is a
					// Player.
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_number = _setval;
								// syncPlayerVariables runs after every single field write, so
								// completing a quest triggers one sync per changed field rather
								// than one at the end.
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// The new value comes from a fresh read plus a fixed amount, then is written
					// back: stat_exp 40 becomes 190. If the capability is missing, the read gives
					// the blank instance and the write is skipped.
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp) + 150);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_exp = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// Same read-add-write pattern for stat_soulCoin: 200 becomes 1700. The chat
					// lines below hard-code these amounts, so changing an increment means changing
					// the matching text too.
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_soulCoin) + 1500);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_soulCoin = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// Only Player entities get the item; other entities still get the stat changes
				// above but no item and no chat lines.
				if (entity instanceof Player _player) {
					// A new stack of the reward item is built, and its count is set just below
					// before it is handed to Forge's ItemHandlerHelper for the player's inventory.
					ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_COMMON.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Each chat line checks for a Player and for a level that is not client-side, so
				// text is sent only from the server-side run; the false argument asks for a chat
				// line rather than the action bar.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6回Quest Rewards :"), false);
				// Reward text is fixed text in the order of the writes above: exp line first, then
				// soul coins, then items.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+150 Reiryoku "), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+1500Soul Coins"), false);
				// The item line joins a hand-written count prefix to the item's display name read
				// at run time; "x1" must be kept equal to the count set on the stack above.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("x1" + new ItemStack(AlrorixModItems.ESSENCE_COMMON.get()).m_41611_().getString())), false);
				// The closing separator is sent before the next quest's procedure runs, so
				// anything that procedure sends comes after the reward block.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				// Control passes to the next quest's procedure only after the counter, stats, item
				// and messages are done, so it runs with quest_number already at 2.
				MQuest2Procedure.execute(entity);
			} else {
				// Reached when quest_line4 is not the complete marker; no capability field is
				// changed on this path.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Quest are not complete"), false);
			}
		}
		else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 2) {
			// Quest 2 uses the same completion test as quest 1 and differs only in what it resets
			// and rewards.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_line4.equals("§a►Complete")) {
				{
					double _setval = 3;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_number = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// Both goal counters are zeroed here. Quests 2 and 6 reset both, quests 3, 4
					// and 10 reset only quest_numberGoal, and the other quests reset neither.
					double _setval = 0;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_numberGoal = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					double _setval = 0;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_numberGoal2 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// 150 is added to stat_exp again, as in quest 1: 190 becomes 340.
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp) + 150);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_exp = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// 1500 soul coins again: 1700 becomes 3200.
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_soulCoin) + 1500);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_soulCoin = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// skill_movement is turned on for every path type; the ba_path_type check
					// further down changes only which unlock line is shown, not this flag.
					boolean _setval = true;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.skill_movement = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(AlrorixModItems.SMALL_REISHI_DRINK.get()).m_41777_();
					// Two drinks go out in one stack, with the count set to 2 before insertion.
					_setstack.m_41764_(2);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6回Quest Rewards :"), false);
				// An exact, case-sensitive match on ba_path_type picks the unlock text.
				// "Shinigami" and "Quincy" each get their own line, and any other value gets no
				// unlock line at all.
				if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Shinigami")) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§a+Unlock Shunpo"), false);
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§a+Unlock FlashStep"), false);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+150 Reiryoku "), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+1500Soul Coins"), false);
				// The "x2" prefix is hand-written to match the count of 2 set on the stack above.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(("x2" + new ItemStack(AlrorixModItems.SMALL_REISHI_DRINK.get()).m_41611_().getString())), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				// MQuest3Procedure is called last, with quest_number already 3.
				MQuest3Procedure.execute(entity);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Quest are not complete"), false);
			}
		}
		else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 3) {
			// Quest 3 pays more than quests 1 and 2: 250 added to stat_exp and 2000 to
			// stat_soulCoin.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_line4.equals("§a►Complete")) {
				{
					double _setval = 4;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_number = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// Only quest_numberGoal is cleared; quest_numberGoal2 keeps whatever value it
					// had.
					double _setval = 0;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_numberGoal = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// Worked case: stat_exp 340 becomes 590.
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp) + 250);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_exp = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// Worked case: stat_soulCoin 3200 becomes 5200.
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_soulCoin) + 2000);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_soulCoin = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_COMMON.get()).m_41777_();
					// Two common essences in one stack, matched by the "x2" prefix in the item
					// chat line.
					_setstack.m_41764_(2);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6回Quest Rewards :"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+250 Reiryoku "), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+2000 Soul Coins"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(("x2" + new ItemStack(AlrorixModItems.ESSENCE_COMMON.get()).m_41611_().getString())), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				// Runs with quest_number already 4.
				MQuest4Procedure.execute(entity);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Quest are not complete"), false);
			}
		}
		else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 4) {
			// Quest 4 has the same completion test; its rewards return to the amounts of quests 1
			// and 2.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_line4.equals("§a►Complete")) {
				{
					// The counter goes to 5 first, so MQuest5Procedure below sees 5.
					double _setval = 5;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_number = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					double _setval = 0;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_numberGoal = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// 150 exp again: 590 becomes 740.
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp) + 150);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_exp = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// 1500 soul coins again: 5200 becomes 6700.
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_soulCoin) + 1500);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_soulCoin = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof Player _player) {
					// The item reward is a single REISHI_DRINK, count 1, matching the "x1" prefix
					// below.
					ItemStack _setstack = new ItemStack(AlrorixModItems.REISHI_DRINK.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6回Quest Rewards :"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+150 Reiryoku "), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+1500 Soul Coins"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("x1" + new ItemStack(AlrorixModItems.REISHI_DRINK.get()).m_41611_().getString())), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				// Runs with quest_number already 5.
				MQuest5Procedure.execute(entity);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Quest are not complete"), false);
			}
		}
		else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 5) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_line4.equals("§a►Complete")) {
				{
					// Quest 5 gives no exp, only 100 soul coins and three common essences, and
					// resets no goal counter.
					double _setval = 6;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_number = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// Worked case: 6700 soul coins become 6800.
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_soulCoin) + 100);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_soulCoin = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_COMMON.get()).m_41777_();
					// Count 3, matched by the hand-written "x3" prefix in the item chat line.
					_setstack.m_41764_(3);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6回Quest Rewards :"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+100 Soul Coins"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(("x3" + new ItemStack(AlrorixModItems.ESSENCE_COMMON.get()).m_41611_().getString())), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				// Runs with quest_number already 6.
				MQuest6Procedure.execute(entity);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Quest are not complete"), false);
			}
		}
		else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 6) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_line4.equals("§a►Complete")) {
				{
					// Quest 6 goes back to the 250 exp and 2000 soul coin amounts of quest 3.
					double _setval = 7;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_number = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					double _setval = 0;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_numberGoal = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// Both goal counters are reset, as in quest 2.
					double _setval = 0;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_numberGoal2 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// Worked case: stat_exp 740 becomes 990.
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp) + 250);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_exp = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_soulCoin) + 2000);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_soulCoin = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof Player _player) {
					// The item changes to ESSENCE_RARE, two in one stack.
					ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_RARE.get()).m_41777_();
					_setstack.m_41764_(2);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6回Quest Rewards :"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+250 Reiryoku "), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+2000 Soul Coins"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(("x2" + new ItemStack(AlrorixModItems.ESSENCE_RARE.get()).m_41611_().getString())), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				// Runs with quest_number already 7.
				MQuest7Procedure.execute(entity);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Quest are not complete"), false);
			}
		}
		else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 7) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_line4.equals("§a►Complete")) {
				{
					// Quest 7 resets no goal counter and pays 250 exp and 2000 soul coins.
					double _setval = 8;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_number = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp) + 250);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_exp = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_soulCoin) + 2000);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_soulCoin = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof Player _player) {
					// Three rare essences go to every Player on completion, before the path-type
					// check below.
					ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_RARE.get()).m_41777_();
					_setstack.m_41764_(3);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6回Quest Rewards :"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+250 Reiryoku "), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+2000 Soul Coins"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(("x3" + new ItemStack(AlrorixModItems.ESSENCE_RARE.get()).m_41611_().getString())), false);
				// Players whose ba_path_type is exactly "Quincy" get one extra YHAWCH_BLOOD and a
				// chat line for it, sent before the closing separator so it stays inside the
				// reward block; other path types get nothing extra.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(AlrorixModItems.YHAWCH_BLOOD.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component.m_237113_(("x1" + new ItemStack(AlrorixModItems.YHAWCH_BLOOD.get()).m_41611_().getString())), false);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				// Runs with quest_number already 8.
				MQuest8Procedure.execute(entity);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Quest are not complete"), false);
			}
		}
		else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 8) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_line4.equals("§a►Complete")) {
				{
					// Quest 8 also resets the bond fields, besides advancing the counter and
					// adding exp and coins.
					double _setval = 9;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_number = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// stat_playerBond is reset to 0.
					double _setval = 0;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_playerBond = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// player_bondMax is set outright to 3500, not increased, so any earlier
					// maximum is overwritten; a bond of 1200 out of 2000 would become 0 out of
					// 3500.
					double _setval = 3500;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.player_bondMax = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// 250 exp, the same as quests 3, 6 and 7.
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp) + 250);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_exp = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_soulCoin) + 2000);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_soulCoin = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// Quests 8 to 12 give no item, so their reward block lists only the exp and soul
				// coin lines between the separators.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6回Quest Rewards :"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+250 Reiryoku "), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+2000 Soul Coins"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				// Runs with quest_number already 9.
				MQuest9Procedure.execute(entity);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Quest are not complete"), false);
			}
		}
		else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 9) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_line4.equals("§a►Complete")) {
				{
					// Quest 9 changes only the counter, exp and soul coins; no goal or bond field
					// is touched.
					double _setval = 10;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_number = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// Worked case: stat_exp 1000 becomes 1250.
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp) + 250);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_exp = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_soulCoin) + 2000);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_soulCoin = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6回Quest Rewards :"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+250 Reiryoku "), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+2000 Soul Coins"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				// Runs with quest_number already 10.
				MQuest10Procedure.execute(entity);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Quest are not complete"), false);
			}
		}
		else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 10) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_line4.equals("§a►Complete")) {
				{
					// Quest 10 moves the counter to 11 and clears only quest_numberGoal.
					double _setval = 11;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_number = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					double _setval = 0;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_numberGoal = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// 250 exp and, below, 2000 soul coins, as in quest 9.
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp) + 250);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_exp = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_soulCoin) + 2000);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_soulCoin = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6回Quest Rewards :"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+250 Reiryoku "), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+2000 Soul Coins"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				// An extra fixed announcement comes after the closing separator and before
				// MQuest11Procedure runs; it does not depend on any field.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6回Start Quest 10 : §6§lUnlock Bankai II"), false);
				// Runs with quest_number already 11.
				MQuest11Procedure.execute(entity);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Quest are not complete"), false);
			}
		}
		else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 11) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_line4.equals("§a►Complete")) {
				{
					// Quest 11 resets nothing and only advances the counter and pays the larger
					// reward.
					double _setval = 12;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_number = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// Rewards rise to 1500 exp and 5000 soul coins: 2000 exp becomes 3500, and
					// 10000 coins become 15000.
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp) + 1500);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_exp = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_soulCoin) + 5000);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_soulCoin = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6回Quest Rewards :"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+1500 Reiryoku "), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+5000 Soul Coins"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				// Runs with quest_number already 12.
				MQuest12Procedure.execute(entity);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Quest are not complete"), false);
			}
		}
		else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 12) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_line4.equals("§a►Complete")) {
				{
					// quest_number becomes 13, which no branch of this method matches, so every
					// later call does nothing, not even the not-complete message.
					double _setval = 13;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_number = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// The bond is reset to 0 again, but player_bondMax keeps its current value.
					double _setval = 0;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_playerBond = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp) + 1500);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_exp = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// The same 1500 exp and 5000 soul coins as quest 11.
					double _setval = (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_soulCoin) + 5000);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_soulCoin = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6回Quest Rewards :"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+1500 Reiryoku "), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+5000 Soul Coins"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a----------------------------------------------------"), false);
				// Quest 12 has no next-quest procedure; instead the chain ends with this message
				// and a reset of the quest display fields.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6回Complete Main Quest"), false);
				{
					// The title and each quest line are cleared one field at a time, each write
					// followed by its own sync.
					String _setval = "";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_title = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					String _setval = "";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_line1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					String _setval = "";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_line2 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					String _setval = "";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_line3 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// quest_line4 is blanked too, so it no longer holds the complete marker that
					// the completion test looks for.
					String _setval = "";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_line4 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				{
					// gui_questHUD is turned off before DisplayQuestOnHUDProcedure runs, so that
					// call reads the flag as false along with the cleared text.
					boolean _setval = false;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.gui_questHUD = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// Called in place of an MQuest procedure, after all five string fields and the HUD
				// flag have been written and synced.
				DisplayQuestOnHUDProcedure.execute(entity);
			} else {
				// Reached when quest 12 is current but quest_line4 is not the complete marker;
				// nothing is cleared or rewarded.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Quest are not complete"), false);
			}
		}
	}
}
