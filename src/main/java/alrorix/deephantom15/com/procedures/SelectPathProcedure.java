package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;
import alrorix.deephantom15.com.world.inventory.ClassSelectorMenu;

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

/**
 * The select button of the path selectors: stores the path, makes sure the class selector has a
 * class to show, then opens it.
 */
public class SelectPathProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String pathType) {
		if (entity == null)
			return;
		if (world instanceof Level _level && _level.m_5776_()) {
			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_1")), SoundSource.NEUTRAL, 1, 1, false);
		}
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ba_path_type = pathType;
			capability.syncPlayerVariables(entity);
		});
		// This runs on both sides, so the client's persistent data, which the class selector
		// screen draws from, gets the starting class too. A class already chosen is kept.
		String classType = entity.getPersistentData().m_128461_("classType");
		if (!(classType.equals("Swordsman") || classType.equals("Berserker") || classType.equals("Brawler") || classType.equals("SpellMaster") || classType.equals("Hunter"))) {
			entity.getPersistentData().m_128359_("classType", "Swordsman");
			entity.getPersistentData().m_128359_("clanType", "Melee");
		}
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("ClassSelector");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new ClassSelectorMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
