/*
 * Applies the class a player picked, then opens the matching trait selection menu. The class name
 * is read from the entity's persistent data under "classType", stored into the capability's
 * stat_class and synced, and only then is the class base stat procedure run. Two server ticks
 * later, stat_class is read back and, for a server player, one of five trait selector menus is
 * opened at the block position of the given coordinates. Any other class name opens nothing.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.AlrorixModVariables;
import alrorix.deephantom15.com.world.inventory.TraitSelector1Menu;
import alrorix.deephantom15.com.world.inventory.TraitSelector2Menu;
import alrorix.deephantom15.com.world.inventory.TraitSelector3Menu;
import alrorix.deephantom15.com.world.inventory.TraitSelector4Menu;
import alrorix.deephantom15.com.world.inventory.TraitSelector5Menu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class ClassSelectedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The selection sound plays only when the level is client-side, and then only locally.
		if (world instanceof Level _level && _level.m_5776_()) {
			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_1")), SoundSource.NEUTRAL, 1, 1, false);
		}
		String classType = "";
		// The persistent-data key must be set before this runs, since whatever string it holds
		// becomes the class.
		classType = entity.getPersistentData().m_128461_("classType");
		{
			String _setval = classType;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_class = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This runs after stat_class is written, so that procedure sees the new class.
		SetClassBaseStatProcedure.execute(world, entity);
		// The menu choice uses stat_class as it stands when the queued work runs, not the local
		// classType.
		AlrorixMod.queueServerWork(2, () -> {
			// Class names are matched exactly: Swordsman opens selector 1, Berserker 2, Brawler 3,
			// SpellMaster 4 and Hunter 5.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("Swordsman")) {
				// Only a server player can have a screen opened this way. Other entities get the
				// class but no menu.
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					// The same block position is sent with the open request and also written into
					// the buffer the server-side menu is built from, so both sides get it.
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							// The menu title is literal text, not a translation key.
							return Component.m_237113_("TraitSelector1");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							// A fresh buffer holding only the position is built each time a menu
							// is created.
							return new TraitSelector1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("Berserker")) {
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("TraitSelector2");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new TraitSelector2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("Brawler")) {
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("TraitSelector3");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new TraitSelector3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("SpellMaster")) {
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("TraitSelector4");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new TraitSelector4Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("Hunter")) {
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("TraitSelector5");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new TraitSelector5Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			}
		});
	}
}
