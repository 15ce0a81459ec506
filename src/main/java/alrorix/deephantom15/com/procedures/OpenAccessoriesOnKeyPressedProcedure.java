/*
 * Opens the accessories screen for a player once that player's capability data is ready. When
 * player_On is true, it sets display_accessory to true and syncs it, then reads the flag back. For
 * a ServerPlayer it opens a GUIAccessoriesMenu through NetworkHooks.openScreen, keyed to the block
 * position built from x, y and z. When player_On is false, it sends a waiting message instead.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;
import alrorix.deephantom15.com.world.inventory.GUIAccessoriesMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class OpenAccessoriesOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing capability is read as a fresh PlayerVariables, so the check then uses that
		// object's default player_On value.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_On == true) {
			{
				boolean _setval = true;
				// ifPresent writes nothing when the capability is absent; when present,
				// syncPlayerVariables runs right after the field is set.
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.display_accessory = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This is read back through the capability, so it holds only if the write above
			// reached a present capability.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).display_accessory == true) {
				if (entity instanceof ServerPlayer _ent) {
					// _bpos is used twice: it is written into the menu's buffer and also handed to
					// openScreen as the extra data.
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("GUIAccessories");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							// Each menu gets a fresh buffer holding only the position written by
							// m_130064_.
							return new GUIAccessoriesMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			}
		} else {
			// The message goes only to a Player whose level has m_5776_() false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Wait...for the server to load"), false);
		}
	}
}
