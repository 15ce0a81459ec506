/*
 * Carries a key-press type from client to server and, on the server's main thread, runs the
 * accessories key procedure for the sending player. registerMessage hands buffer, the decoding
 * constructor and handler to AlrorixMod during common setup, and those three must agree on the
 * single int that is sent.
 */
package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.procedures.OpenAccessoriesOnKeyPressedProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the client when the accessories key goes down (AlrorixModKeyMappings). Type 0 is the press.
 */
@Mod.EventBusSubscriber(
   bus = Mod.EventBusSubscriber.Bus.MOD
)
public class OpenAccessoriesMessage {
   private final int type;

   public OpenAccessoriesMessage(FriendlyByteBuf buffer) {
      // Reads the one int that buffer writes, so the two must change together or the type is
      // misread.
      this.type = buffer.readInt();
   }

   public OpenAccessoriesMessage(int type) {
      this.type = type;
   }

   public static void buffer(OpenAccessoriesMessage message, FriendlyByteBuf buffer) {
      buffer.writeInt(message.type);
   }

   public static void handler(OpenAccessoriesMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
      NetworkEvent.Context context = contextSupplier.get();
      // Queued onto the main thread because the procedure touches the world and the player; the
      // packet is marked handled before this work runs.
      context.enqueueWork(() -> {
         // getSender gives a player only when the packet arrives on the server.
         pressAction(context.getSender(), message.type);
      });
      context.setPacketHandled(true);
   }

   /**
    * Runs on the server for the player who pressed the key, at that player's position.
    */
   public static void pressAction(Player entity, int type) {
      Level world = entity.m_9236_();
      double x = entity.m_20185_();
      double y = entity.m_20186_();
      double z = entity.m_20189_();
      // Any type other than 0 is ignored.
      if (type == 0) {
         OpenAccessoriesOnKeyPressedProcedure.execute(world, x, y, z, entity);
      }

   }

   @SubscribeEvent
   public static void registerMessage(FMLCommonSetupEvent event) {
      AlrorixMod.addNetworkMessage(
         OpenAccessoriesMessage.class,
         OpenAccessoriesMessage::buffer,
         OpenAccessoriesMessage::new,
         OpenAccessoriesMessage::handler
      );
   }
}
