/*
 * Toggles Ryujin armor mode for an entity whose bankai flag is on. The first call saves the four
 * armor pieces the entity wears into the player-variables capability, equips the Ryujin armor set
 * and tags a held Ryujin bankai item with the flame_on animation. The next call puts the saved
 * pieces back, resets the animation to empty and, five ticks later, clears the saved copies. The
 * capability's weapon_mode flag records which state the entity is in. Each capability write is
 * followed by a sync call.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.item.RyujinBankaiItem;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class RyujinSwitchProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Nothing happens unless bankai is active. If the capability is absent, these reads fall
		// back to a fresh PlayerVariables, while the ifPresent writes below do nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).weapon_mode == false) {
				{
					// The mode flag is flipped first, so a second call sees weapon_mode true and
					// takes the restore branch instead.
					boolean _setval = true;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.weapon_mode = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Only a RyujinBankaiItem stack gets the geckoAnim tag; any other held stack is
				// left unchanged.
				if (itemstack.m_41720_() instanceof RyujinBankaiItem) {
					itemstack.m_41784_().m_128359_("geckoAnim", ("flame_on"));
				}
				// Remember the currently worn armor so it can be restored when switching back
				{
					// These saves must run before the equips below. In the reverse order, the
					// stored stacks would be the Ryujin pieces and the original armor would be
					// lost. A non-living entity stores the empty stack.
					ItemStack _setstack = (entity instanceof LivingEntity _roe ? _roe.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
					// Helmet, chestplate, leggings and boots go to s_head, s_body, s_leg and
					// s_boot, and the restore branch reads the same four fields back.
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.s_head = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _setstack = (entity instanceof LivingEntity _roe ? _roe.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.s_body = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _setstack = (entity instanceof LivingEntity _roe ? _roe.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.s_leg = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _setstack = (entity instanceof LivingEntity _roe ? _roe.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.s_boot = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// For players the armor list is written directly, then the inventory is marked
					// changed. Indices 3 down to 0 match head, chest, legs and feet, as in the
					// else branches. Other living entities equip through their slot instead.
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(AlrorixModItems.RYUJIN_ARMOR_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(AlrorixModItems.RYUJIN_ARMOR_HELMET.get()));
				}
				{
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(AlrorixModItems.RYUJIN_ARMOR_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(AlrorixModItems.RYUJIN_ARMOR_CHESTPLATE.get()));
				}
				{
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(AlrorixModItems.RYUJIN_ARMOR_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(AlrorixModItems.RYUJIN_ARMOR_LEGGINGS.get()));
				}
				{
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(AlrorixModItems.RYUJIN_ARMOR_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.FEET, new ItemStack(AlrorixModItems.RYUJIN_ARMOR_BOOTS.get()));
				}
				// Only players get the Flame ON message, and only when the level's side check
				// returns false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Flame ON"), false);
			} else {
				// This is the restore branch, reached when the mode flag is already true. The flag
				// is cleared first, so the next call equips the armor again.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).weapon_mode == true) {
					{
						boolean _setval = false;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.weapon_mode = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Resetting geckoAnim to empty undoes the flame_on tag set when the armor was
					// equipped.
					if (itemstack.m_41720_() instanceof RyujinBankaiItem) {
						itemstack.m_41784_().m_128359_("geckoAnim", ("empty"));
					}
					{
						// Each slot receives the stack saved by the equip branch. The Ryujin piece
						// in that slot is overwritten rather than kept in the inventory.
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).s_head);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.HEAD, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).s_head);
					}
					{
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).s_body);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).s_body);
					}
					{
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.LEGS, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
					}
					{
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.FEET, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
					}
					// Clear the stored armor a few ticks after it has been restored
					AlrorixMod.queueServerWork(5, () -> {
						// The entity may have switched back to armor mode within the five ticks.
						// In that case the equip branch has already saved a new set, and clearing
						// now would lose it, so the task returns early.
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).weapon_mode == true)
							return;
						{
							// Clearing to the empty stack leaves nothing to restore until the next
							// equip call saves fresh pieces.
							ItemStack _setstack = ItemStack.f_41583_;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.s_head = _setstack;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							ItemStack _setstack = ItemStack.f_41583_;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.s_body = _setstack;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							ItemStack _setstack = ItemStack.f_41583_;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.s_leg = _setstack;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							ItemStack _setstack = ItemStack.f_41583_;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.s_boot = _setstack;
								capability.syncPlayerVariables(entity);
							});
						}
					});
					// The Flame Off message is sent right away, not after the delayed clear.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Flame Off"), false);
				}
			}
		}
	}
}
