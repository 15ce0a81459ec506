/*
 * Handles turning in a rank-up quest. The player-variables capability's quest_guiNum picks one of
 * six branches, and each branch checks its requirement before promoting: a stat_level threshold, a
 * count of one item summed over inventory slots, an unlock flag, or holding one item. On success a
 * branch writes player_rank, stat_currentMaxLevel as a fraction of stat_maxLevel, and stat_rank,
 * each followed by syncPlayerVariables. It then removes the required items, gives an essence
 * reward and prints a framed reward summary, and branches 1, 2 and 4 then call an MQuest
 * procedure. Failures call m_6915_ and print one red message, changing nothing.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

public class ShinigamiQuestSubmitProcedure {
	/**
	 * A null entity returns at once, and a quest_guiNum outside 1 to 6 matches no branch, so
	 * nothing happens. Every check re-reads the capability instead of caching it, so a later read
	 * in the same call sees values written earlier. When the capability is missing, reads fall
	 * back to a fresh PlayerVariables and every ifPresent write is skipped.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// These are per-branch counters. Only one branch runs per call, and each branch resets its
		// own counter to 0 before summing, so the other counters stay at 0 for that call.
		double _itemCO = 0;
		double Mask = 0;
		double paper_L = 0;
		double paper_C = 0;
		// quest_guiNum selects which rank-up quest is being turned in
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_guiNum == 1) {
			// Quest 1 checks a stat instead of items: stat_level 15 passes, 14.9 fails, and
			// nothing is taken from the inventory.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).stat_level >= 15) {
				{
					// player_rank gets a fixed value per quest: 2 here, rising by one per branch
					// up to 7 in quest 6.
					double _setval = 2;
					// ifPresent writes only when the capability exists, and each write triggers
					// its own syncPlayerVariables, so a successful branch syncs three times.
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.player_rank = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// The cap is recomputed from stat_maxLevel, not added to the old cap. With
					// stat_maxLevel 200 this gives 50, and quests 2 to 6 give 70, 80, 100, 150 and
					// 200.
					double _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxLevel * 0.25);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_currentMaxLevel = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					String _setval = ("5th Seat");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_rank = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// The count passed to m_41764_ (3) is the same number printed in the reward line
				// below, so change both together.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_COMMON.get()).m_41777_();
					_setstack.m_41764_(3);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Every chat line has the same guard on the player's level. They print in order:
				// divider, title, rank, potential, reward item, divider.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------")),
							false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a\u00A7lQuest Reward :")), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7aRank UP : 5th Seat")), false);
				// stat_currentMaxLevel is read back after the write above, so this line shows the
				// new value. The ## pattern prints no decimals and DecimalFormat rounds half-even,
				// so 22.5 prints as 22 and 23.5 as 24.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_((new java.text.DecimalFormat("\u00A7a\u2727Current Potential Increase : ##")
									.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentMaxLevel))),
							false);
				// The reward name comes from a fresh stack of the same item that was given, so the
				// text follows the item if the reward item changes.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_(new ItemStack(AlrorixModItems.ESSENCE_COMMON.get()).m_41611_().getString()
									+ " x" + (3)),
							false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------")),
							false);
				// Called only on success and after every capability write above, so it runs
				// against the updated rank fields.
				MQuest5Procedure.execute(entity);
				// m_6915_ is called on the success path and on the failure path of every branch.
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else {
				// On failure m_6915_ runs before the red requirement message, and no capability
				// field or inventory item changes.
				if (entity instanceof Player _player)
					_player.m_6915_();
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A74\u00A7lReq Reiryoku level 15+")), false);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_guiNum == 2) {
			// Quest 2 counts badges: every slot from the ITEM_HANDLER capability whose m_41720_
			// matches SHINIGAMI_BADGE adds its m_41613_. For example, slots yielding 16 and 14 sum
			// to 30 and pass.
			_itemCO = 0;
			// The AtomicReference lets the ifPresent lambda pass the handler out. It stays null
			// when the entity lacks an ITEM_HANDLER capability, leaving the count at 0 so the
			// branch fails.
			AtomicReference<IItemHandler> _itemHandlerRef = new AtomicReference<>(null);
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
					.ifPresent(capability -> _itemHandlerRef.set(capability));
			if (_itemHandlerRef.get() != null) {
				// The loop is bounded by getSlots, so a handler with zero slots also leaves the
				// count at 0.
				for (int _idx = 0; _idx < _itemHandlerRef.get().getSlots(); _idx++) {
					ItemStack itemstackiterator = _itemHandlerRef.get().getStackInSlot(_idx).m_41777_();
					if (AlrorixModItems.SHINIGAMI_BADGE.get() == itemstackiterator.m_41720_()) {
						_itemCO = _itemCO + itemstackiterator.m_41613_();
					}
				}
			}
			// 30 is both the threshold here and the amount passed to m_36022_ below. Keep them
			// equal so the check and the removal agree.
			if (_itemCO >= 30) {
				{
					double _setval = 3;
					// The capability writes run for any entity that has the capability, while the
					// removal, the reward and the messages below need the entity to be a Player.
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.player_rank = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxLevel * 0.35);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_currentMaxLevel = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// Removal comes after the rank and cap writes but before the rank name. The
				// predicate compares only m_41720_, so any badge stack matches whatever else it
				// carries.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AlrorixModItems.SHINIGAMI_BADGE.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 30,
							_player.f_36095_.m_39730_());
				}
				{
					String _setval = ("4th Seat");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_rank = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_RARE.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------")),
							false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a\u00A7lQuest Reward :")), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7aRank UP : 4th Seat")), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_((new java.text.DecimalFormat("\u00A7a\u2727Current Potential Increase to : ##")
									.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentMaxLevel))),
							false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_(new ItemStack(AlrorixModItems.ESSENCE_RARE.get()).m_41611_().getString()
									+ " x" + (1)),
							false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------")),
							false);
				// Quest 2 hands off to MQuest7Procedure after the summary. Quests 3, 5 and 6 call
				// no follow-up procedure.
				MQuest7Procedure.execute(entity);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else {
				// Quests 2 to 6 all use this same shortage message, so the player is not told
				// which item or how many are missing.
				if (entity instanceof Player _player)
					_player.m_6915_();
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A74\u00A7lDon't have enough item's quest")),
							false);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_guiNum == 3) {
			// Quest 3 repeats the quest 2 count using BROKEN_GILLIAN_MASK, with 25 as both the
			// threshold and the removal amount.
			Mask = 0;
			AtomicReference<IItemHandler> _itemHandlerRef = new AtomicReference<>(null);
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
					.ifPresent(capability -> _itemHandlerRef.set(capability));
			if (_itemHandlerRef.get() != null) {
				for (int _idx = 0; _idx < _itemHandlerRef.get().getSlots(); _idx++) {
					ItemStack itemstackiterator = _itemHandlerRef.get().getStackInSlot(_idx).m_41777_();
					if (AlrorixModItems.BROKEN_GILLIAN_MASK.get() == itemstackiterator.m_41720_()) {
						Mask = Mask + itemstackiterator.m_41613_();
					}
				}
			}
			if (Mask >= 25) {
				{
					double _setval = 4;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.player_rank = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// 0.4 of stat_maxLevel: with 150 the cap becomes 60, printed as 60 below.
					double _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxLevel * 0.4);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_currentMaxLevel = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					String _setval = ("3rd Seat");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_rank = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AlrorixModItems.BROKEN_GILLIAN_MASK.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 25,
							_player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_RARE.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------")),
							false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a\u00A7lQuest Reward :")), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7aRank UP : 3rd Seat")), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_((new java.text.DecimalFormat("\u00A7a\u2727Current Potential Increase to : ##")
									.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentMaxLevel))),
							false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_(new ItemStack(AlrorixModItems.ESSENCE_RARE.get()).m_41611_().getString()
									+ " x" + (1)),
							false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------")),
							false);
				// Unlike quests 1, 2 and 4, this branch ends without calling an MQuest procedure.
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else {
				if (entity instanceof Player _player)
					_player.m_6915_();
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A74\u00A7lDon't have enough item's quest")),
							false);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_guiNum == 4) {
			// Quest 4 counts LIEUTENANT_RECOMENDATION stacks the same way and needs 10.
			paper_L = 0;
			AtomicReference<IItemHandler> _itemHandlerRef = new AtomicReference<>(null);
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
					.ifPresent(capability -> _itemHandlerRef.set(capability));
			if (_itemHandlerRef.get() != null) {
				for (int _idx = 0; _idx < _itemHandlerRef.get().getSlots(); _idx++) {
					ItemStack itemstackiterator = _itemHandlerRef.get().getStackInSlot(_idx).m_41777_();
					if (AlrorixModItems.LIEUTENANT_RECOMENDATION.get() == itemstackiterator.m_41720_()) {
						paper_L = paper_L + itemstackiterator.m_41613_();
					}
				}
			}
			if (paper_L >= 10) {
				// The item count is checked before stage2_unlock. A player with 10 or more papers
				// but no unlock sees Unlock Shikai First and keeps the papers, while one with
				// fewer papers gets the shortage message whatever the flag says.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stage2_unlock == true) {
					{
						double _setval = 5;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.player_rank = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Half of stat_maxLevel: with 200 the cap becomes 100.
						double _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxLevel * 0.5);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.stat_currentMaxLevel = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						String _setval = ("Lieutenant");
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.stat_rank = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(AlrorixModItems.LIEUTENANT_RECOMENDATION.get());
						// 10 matches the threshold checked above, so a successful turn-in takes
						// exactly the amount that was required.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(),
								10, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_RARE.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------")),
								false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7a\u00A7lQuest Reward :")), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7aRank UP : Lieutenant")), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component
								.m_237113_((new java.text.DecimalFormat("\u00A7a\u2727Current Potential Increase to : ##")
										.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentMaxLevel))),
								false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component
								.m_237113_(new ItemStack(AlrorixModItems.ESSENCE_RARE.get()).m_41611_().getString()
										+ " x" + (1)),
								false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------")),
								false);
					// Quest 4 hands off to MQuest9Procedure, again after every write and message
					// above.
					MQuest9Procedure.execute(entity);
					if (entity instanceof Player _player)
						_player.m_6915_();
				} else {
					// The unlock failure also calls m_6915_ first, then prints its own message
					// instead of the shortage text.
					if (entity instanceof Player _player)
						_player.m_6915_();
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A74\u00A7lUnlock Shikai First")), false);
				}
			} else {
				if (entity instanceof Player _player)
					_player.m_6915_();
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A74\u00A7lDon't have enough item's quest")),
							false);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_guiNum == 5) {
			// Quest 5 counts CAPTAIN_RECOMENDATION stacks and needs 6, then also requires
			// stage3_unlock.
			paper_C = 0;
			AtomicReference<IItemHandler> _itemHandlerRef = new AtomicReference<>(null);
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
					.ifPresent(capability -> _itemHandlerRef.set(capability));
			if (_itemHandlerRef.get() != null) {
				for (int _idx = 0; _idx < _itemHandlerRef.get().getSlots(); _idx++) {
					ItemStack itemstackiterator = _itemHandlerRef.get().getStackInSlot(_idx).m_41777_();
					if (AlrorixModItems.CAPTAIN_RECOMENDATION.get() == itemstackiterator.m_41720_()) {
						paper_C = paper_C + itemstackiterator.m_41613_();
					}
				}
			}
			if (paper_C >= 6) {
				// This keeps the quest 4 order: count first, then flag. With 6 or more papers and
				// no stage3_unlock the player sees Unlock Bankai First and keeps the papers.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stage3_unlock == true) {
					{
						double _setval = 6;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.player_rank = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// 0.75 of stat_maxLevel: with 200 the cap becomes 150.
						double _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxLevel * 0.75);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.stat_currentMaxLevel = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						String _setval = ("Captain");
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.stat_rank = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(AlrorixModItems.CAPTAIN_RECOMENDATION.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(),
								6, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						// Quests 5 and 6 give ESSENCE_BOSS, quests 2 to 4 give ESSENCE_RARE, and
						// quest 1 gives three ESSENCE_COMMON.
						ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_BOSS.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------")),
								false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7a\u00A7lQuest Reward :")), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7aRank UP : Captain")), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component
								.m_237113_((new java.text.DecimalFormat("\u00A7a\u2727Current Potential Increase to : ##")
										.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentMaxLevel))),
								false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component
								.m_237113_(new ItemStack(AlrorixModItems.ESSENCE_BOSS.get()).m_41611_().getString()
										+ " x" + (1)),
								false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------")),
								false);
					if (entity instanceof Player _player)
						_player.m_6915_();
				} else {
					if (entity instanceof Player _player)
						_player.m_6915_();
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A74\u00A7lUnlock Bankai First")), false);
				}
			} else {
				if (entity instanceof Player _player)
					_player.m_6915_();
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A74\u00A7lDon't have enough item's quest")),
							false);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_guiNum == 6) {
			// Quest 6 does not sum slots: it passes a fresh BROKEN_SWORD stack to m_36063_ on the
			// player's inventory. A non-Player entity fails the instanceof test and takes the
			// failure path.
			if (entity instanceof Player _playerHasItem
					&& _playerHasItem.m_150109_().m_36063_(new ItemStack(AlrorixModItems.BROKEN_SWORD.get()))) {
				{
					double _setval = 7;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.player_rank = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// There is no multiplier here: the cap is set to stat_maxLevel itself.
					double _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxLevel);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_currentMaxLevel = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// HeadCaptain is stored without a space, while the chat line below prints Head
					// Captain. Code that compares stat_rank must use the stored form.
					String _setval = ("HeadCaptain");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_rank = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AlrorixModItems.BROKEN_SWORD.get());
					// 1 is passed as the removal amount, and the predicate matches by m_41720_
					// only.
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(),
							1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_BOSS.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------")),
							false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a\u00A7lQuest Reward :")), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7aRank UP : Head Captain")), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_((new java.text.DecimalFormat("\u00A7a\u2727Current Potential Increase to : ##")
									.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentMaxLevel))),
							false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_(new ItemStack(AlrorixModItems.ESSENCE_BOSS.get()).m_41611_().getString()
									+ " x" + (1)),
							false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------")),
							false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else {
				// This is the same failure path as the counting quests: m_6915_, then the generic
				// shortage message, with no writes.
				if (entity instanceof Player _player)
					_player.m_6915_();
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A74\u00A7lDon't have enough item's quest")),
							false);
			}
		}
	}
}
