/*
 * Handles a quest submission by branching on the entity's quest_guiNum player variable (1 to 6)
 * and, when that quest's requirement holds, promoting the entity. A successful branch writes
 * player_rank, stat_currentMaxLevel (a fraction of stat_maxLevel) and stat_rank into
 * PLAYER_VARIABLES_CAPABILITY, syncing after each write. It then gives an essence item and prints
 * a reward summary, and branches 2 to 6 also take the quest items they checked. Branches 1, 2 and
 * 4 then call a follow-up MQuest procedure. Whether the check passes or fails, m_6915_ is called
 * on a Player, and a failure prints a requirement line instead of changing anything.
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
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Holds one static entry point and keeps no fields, so each call rereads the capability and
 * inventory from scratch.
 */
public class QuincyQuestSubmitProcedure {
	/**
	 * A null entity returns at once. Reads go through orElse with a fresh PlayerVariables, so an
	 * entity without the capability is judged against default values. Every ifPresent write below
	 * does nothing for such an entity, though item handling and messages still run.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each counter is reset and filled only inside its own branch: broken_cross for quest 2,
		// brokenVar for quest 3, paper_group for quest 4 and paper_caller for quest 5.
		double broken_cross = 0;
		double brokenVar = 0;
		double paper_group = 0;
		double paper_caller = 0;
		// Quest 1 is gated on stat_level rather than on items, so nothing is taken from the
		// inventory here. A stat_level of 14 goes to the else branch, and 15 or more promotes.
		if (entity
				.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())
				.quest_guiNum == 1) {
			if (entity
					.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())
					.stat_level >= 15) {
				{
					// Each write sits in its own block with its own _setval and its own
					// syncPlayerVariables call, so one promotion syncs three times. The lambda
					// needs an effectively final value, which is why _setval is a separate local.
					double _setval = 2;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_rank = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The new cap is derived from stat_maxLevel, so a stat_maxLevel of 200 stores
					// 50. Later ranks use 0.35, 0.4, 0.5 and 0.75, and the last uses the full
					// value, so the fraction grows with the rank.
					double _setval = entity
							.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())
							.stat_maxLevel * 0.25;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_currentMaxLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = "Soldat";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_rank = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// ItemHandlerHelper.giveItemToPlayer inserts the stack into the player's inventory
				// and drops whatever does not fit at the player, so a full inventory does not lose
				// the reward. The size 3 set through m_41764_ must stay in step with the
				// hard-coded "x3" text below.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_COMMON.get()).m_41777_();
					_setstack.m_41764_(3);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Reward lines are sent only when the player's level returns false from m_5776_.
				// When that check is true, the state changes above still happen but nothing is
				// printed. Each line repeats the instanceof test because the pattern variable only
				// exists within its own if statement.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7a------------------------------------"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7a\u00A7lQuest Reward :"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7aRank UP : Soldat"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((new ItemStack(AlrorixModItems.ESSENCE_COMMON.get())).m_41611_().getString() + " x" + "3"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7a------------------------------------"), false);
				// This runs after every variable write and message, so anything it reads from the
				// capability already reflects rank 2.
				MQuest5Procedure.execute(entity);
				// On success, m_6915_ comes last, after the messages and the follow-up call.
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else {
				// On failure, m_6915_ runs before the message, the reverse of the success order,
				// and no variable or item is touched.
				if (entity instanceof Player _player)
					_player.m_6915_();
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A74\u00A7lReq Reiryoku level 15+"), false);
			}
		} else {
			// Quest numbers are tested in a nested else chain that rereads the capability at each
			// level, so at most one branch runs per call.
			if (entity
					.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())
					.quest_guiNum == 2) {
				// The counter is declared once for the whole method, so it is reset before
				// counting.
				broken_cross = 0;
				{
					// The AtomicReference only carries the handler out of the ifPresent lambda. If
					// the entity exposes no ITEM_HANDLER capability, the reference stays null, the
					// loop is skipped and the total stays 0, which fails the threshold.
					AtomicReference<IItemHandler> _iti = new AtomicReference<IItemHandler>();
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _iti.set(capability));
					if (_iti.get() != null) {
						// Sums m_41613_ over every slot whose m_41720_ is BROKEN_CROSS, so items
						// split across stacks add up: stacks of 16 and 14 give 30. Each stack is
						// read from an m_41777_ copy, so counting leaves the inventory unchanged.
						for (int _idx = 0; _idx < _iti.get().getSlots(); _idx++) {
							ItemStack itemstackiterator = _iti.get().getStackInSlot(_idx).m_41777_();
							if ((AlrorixModItems.BROKEN_CROSS.get()) == itemstackiterator.m_41720_()) {
								broken_cross = broken_cross + itemstackiterator.m_41613_();
							}
						}
					}
				}
				// The threshold 30 must match the amount passed to m_36022_ below. If the two
				// differ, the player is charged a different amount from the one the check
				// required.
				if (broken_cross >= 30) {
					{
						double _setval = 3;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_rank = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = entity
								.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())
								.stat_maxLevel * 0.35;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_currentMaxLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(AlrorixModItems.BROKEN_CROSS.get());
						// Removal goes through the player's m_150109_ inventory, not through the
						// item handler used for counting. The predicate compares only m_41720_, so
						// any stack of that item matches, and the second argument caps the amount
						// at 30.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 30, _player.f_36095_.m_39730_());
					}
					{
						String _setval = "Jagdarmee";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_rank = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player) {
						// One ESSENCE_RARE is given, which must match the hard-coded "x1" text in
						// the summary.
						ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_RARE.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7a------------------------------------"), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7a\u00A7lQuest Reward :"), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7aRank UP : Jagdarmee"), false);
					// DecimalFormat treats the text before ## as a literal prefix and prints the
					// number with no fraction digits. The value is reread after the write above,
					// so a stat_maxLevel of 200 prints 70. Without the capability, the default's
					// value is printed instead.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a\u2727Current Potential Increase to : ##")).format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel)), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((new ItemStack(AlrorixModItems.ESSENCE_RARE.get())).m_41611_().getString() + " x" + "1"), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7a------------------------------------"), false);
					// The follow-up for quest 2 runs only after the items are taken and the
					// messages are sent.
					MQuest7Procedure.execute(entity);
					if (entity instanceof Player _player)
						_player.m_6915_();
				} else {
					if (entity instanceof Player _player)
						_player.m_6915_();
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74\u00A7lDon't have enough item's quest"), false);
				}
			} else {
				// Quest 3 mirrors quest 2, using BROKEN_GILLIAN_MASK with a threshold of 25, rank
				// 4 and 0.4 of stat_maxLevel, and calls no follow-up procedure.
				if (entity
						.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())
						.quest_guiNum == 3) {
					brokenVar = 0;
					{
						AtomicReference<IItemHandler> _iti = new AtomicReference<IItemHandler>();
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _iti.set(capability));
						if (_iti.get() != null) {
							for (int _idx = 0; _idx < _iti.get().getSlots(); _idx++) {
								ItemStack itemstackiterator = _iti.get().getStackInSlot(_idx).m_41777_();
								if ((AlrorixModItems.BROKEN_GILLIAN_MASK.get()) == itemstackiterator.m_41720_()) {
									brokenVar = brokenVar + itemstackiterator.m_41613_();
								}
							}
						}
					}
					// Stacks of 20 and 4 give 24 and fail, while 20 and 5 pass. The 25 must match
					// the amount removed below.
					if (brokenVar >= 25) {
						{
							double _setval = 4;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.player_rank = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// With a stat_maxLevel of 200, this stores 80.
							double _setval = entity
									.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())
									.stat_maxLevel * 0.4;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.stat_currentMaxLevel = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							String _setval = "Sternritter";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.stat_rank = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(AlrorixModItems.BROKEN_GILLIAN_MASK.get());
							// Removes 25 of the item by type, the same amount the check above
							// required.
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 25, _player.f_36095_.m_39730_());
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_RARE.get()).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7a------------------------------------"), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7a\u00A7lQuest Reward :"), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7aRank UP : Sternritter"), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a\u2727Current Potential Increase to : ##")).format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel)), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((new ItemStack(AlrorixModItems.ESSENCE_RARE.get())).m_41611_().getString() + " x" + "1"), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7a------------------------------------"), false);
						// Unlike quests 1, 2 and 4, success here ends with m_6915_ and no MQuest
						// call.
						if (entity instanceof Player _player)
							_player.m_6915_();
					} else {
						if (entity instanceof Player _player)
							_player.m_6915_();
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A74\u00A7lDon't have enough item's quest"), false);
					}
				} else {
					// Quest 4 counts BROKEN_EMBLEM into paper_group and has two gates: at least 10
					// items, then stage2_unlock. The item check comes first, so a player short of
					// items sees the item message even when stage2 is locked.
					if (entity
							.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())
							.quest_guiNum == 4) {
						paper_group = 0;
						{
							AtomicReference<IItemHandler> _iti = new AtomicReference<IItemHandler>();
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _iti.set(capability));
							if (_iti.get() != null) {
								for (int _idx = 0; _idx < _iti.get().getSlots(); _idx++) {
									ItemStack itemstackiterator = _iti.get().getStackInSlot(_idx).m_41777_();
									if ((AlrorixModItems.BROKEN_EMBLEM.get()) == itemstackiterator.m_41720_()) {
										paper_group = paper_group + itemstackiterator.m_41613_();
									}
								}
							}
						}
						if (paper_group >= 10) {
							// Reached only with enough items. If stage2_unlock is false, nothing
							// is removed and only the unlock message is shown.
							if (entity
									.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())
									.stage2_unlock) {
								{
									double _setval = 5;
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.player_rank = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// With a stat_maxLevel of 200, this stores 100.
									double _setval = entity
											.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())
											.stat_maxLevel * 0.5;
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.stat_currentMaxLevel = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = "Schutzstaffel";
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.stat_rank = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(AlrorixModItems.BROKEN_EMBLEM.get());
									// Takes 10 BROKEN_EMBLEM, matching the paper_group threshold
									// above.
									_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_RARE.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7a------------------------------------"), false);
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7a\u00A7lQuest Reward :"), false);
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7aRank UP : Schutzstaffel"), false);
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a\u2727Current Potential Increase to : ##")).format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel)), false);
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_((new ItemStack(AlrorixModItems.ESSENCE_RARE.get())).m_41611_().getString() + " x" + "1"), false);
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7a------------------------------------"), false);
								// The follow-up for quest 4 sees rank 5 and the new
								// stat_currentMaxLevel already written.
								MQuest9Procedure.execute(entity);
								if (entity instanceof Player _player)
									_player.m_6915_();
							} else {
								if (entity instanceof Player _player)
									_player.m_6915_();
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A74\u00A7lUnlock Schrift First"), false);
							}
						} else {
							if (entity instanceof Player _player)
								_player.m_6915_();
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A74\u00A7lDon't have enough item's quest"), false);
						}
					} else {
						// Quest 5 needs only one BROKEN_SWORD_SHIELD (paper_caller at least 1)
						// plus stage3_unlock, and it rewards ESSENCE_BOSS instead of ESSENCE_RARE.
						if (entity
								.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())
								.quest_guiNum == 5) {
							paper_caller = 0;
							{
								AtomicReference<IItemHandler> _iti = new AtomicReference<IItemHandler>();
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _iti.set(capability));
								if (_iti.get() != null) {
									for (int _idx = 0; _idx < _iti.get().getSlots(); _idx++) {
										ItemStack itemstackiterator = _iti.get().getStackInSlot(_idx).m_41777_();
										if ((AlrorixModItems.BROKEN_SWORD_SHIELD.get()) == itemstackiterator.m_41720_()) {
											paper_caller = paper_caller + itemstackiterator.m_41613_();
										}
									}
								}
							}
							if (paper_caller >= 1) {
								if (entity
										.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())
										.stage3_unlock) {
									{
										double _setval = 6;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.player_rank = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										// With a stat_maxLevel of 200, this stores 150.
										double _setval = entity
												.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AlrorixModVariables.PlayerVariables())
												.stat_maxLevel * 0.75;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.stat_currentMaxLevel = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										String _setval = "GrandMaster";
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.stat_rank = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									if (entity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(AlrorixModItems.BROKEN_SWORD_SHIELD.get());
										// Removes exactly one, even when the player carries
										// several.
										_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
									}
									if (entity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_BOSS.get()).m_41777_();
										_setstack.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7a------------------------------------"), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7a\u00A7lQuest Reward :"), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7aRank UP : GrandMaster"), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a\u2727Current Potential Increase to : ##")).format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel)), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_((new ItemStack(AlrorixModItems.ESSENCE_BOSS.get())).m_41611_().getString() + " x" + "1"), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7a------------------------------------"), false);
									// Quest 5 success ends here with no MQuest follow-up.
									if (entity instanceof Player _player)
										_player.m_6915_();
								} else {
									if (entity instanceof Player _player)
										_player.m_6915_();
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A74\u00A7lUnlock Bankai First"), false);
								}
							} else {
								if (entity instanceof Player _player)
									_player.m_6915_();
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A74\u00A7lDon't have enough item's quest"), false);
							}
						} else {
							// Quest 6 is the last test. Any other quest_guiNum, such as 0 or 7,
							// falls through with no message, no m_6915_ call and no change.
							if (entity
									.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())
									.quest_guiNum == 6) {
								// Presence is checked with m_36063_ on the player's inventory
								// rather than by counting through the item handler. For an entity
								// that is not a Player, the && short-circuits to false and the
								// failure branch runs.
								if (entity instanceof Player _playerHasItem
										&& _playerHasItem.m_150109_().m_36063_(new ItemStack((AlrorixModItems.KING_CLOAK.get())))) {
									{
										double _setval = 7;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.player_rank = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										// The current max is set to the full stat_maxLevel with no
										// fraction applied, so 200 stays 200.
										double _setval = entity
												.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AlrorixModVariables.PlayerVariables())
												.stat_maxLevel;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.stat_currentMaxLevel = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										String _setval = "TheEmperor";
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.stat_rank = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									if (entity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(AlrorixModItems.KING_CLOAK.get());
										// Takes one KING_CLOAK, the single item whose presence was
										// checked above.
										_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
									}
									if (entity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_BOSS.get()).m_41777_();
										_setstack.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7a------------------------------------"), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7a\u00A7lQuest Reward :"), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7aRank UP : TheEmperor"), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a\u2727Current Potential Increase to : ##")).format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel)), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_((new ItemStack(AlrorixModItems.ESSENCE_BOSS.get())).m_41611_().getString() + " x" + "1"), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7a------------------------------------"), false);
									// As in quests 3 and 5, success ends with m_6915_ alone and no
									// follow-up procedure.
									if (entity instanceof Player _player)
										_player.m_6915_();
								} else {
									if (entity instanceof Player _player)
										_player.m_6915_();
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A74\u00A7lDon't have enough item's quest"), false);
								}
							}
						}
					}
				}
			}
		}
	}
}
