/*
 * Carries a class selector button press to the server as four ints and runs the matching class
 * procedure for the sending player. buffer and the reading constructor form the codec, handler
 * moves the work onto the main thread, and registerMessage adds the message to the mod channel
 * during common setup.
 */
package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.procedures.ClassSelectedProcedure;
import alrorix.deephantom15.com.procedures.NextClassProcedure;
import alrorix.deephantom15.com.procedures.PreviousClassProcedure;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(
   bus = Mod.EventBusSubscriber.Bus.MOD
)
public class ClassSelectorButtonMessage {
   /**
    * Button index; only handleButtonAction gives it meaning, so the sending screen must use the
    * same numbers.
    */
   private final int buttonID;
   private final int x;
   private final int y;
   private final int z;

   public ClassSelectorButtonMessage(FriendlyByteBuf buffer) {
      // Reads in the order buffer writes, buttonID then x, y, z; a mismatch on either side shifts
      // every field.
      this.buttonID = buffer.readInt();
      this.x = buffer.readInt();
      this.y = buffer.readInt();
      this.z = buffer.readInt();
   }

   public ClassSelectorButtonMessage(int buttonID, int x, int y, int z) {
      this.buttonID = buttonID;
      this.x = x;
      this.y = y;
      this.z = z;
   }

   public static void buffer(ClassSelectorButtonMessage message, FriendlyByteBuf buffer) {
      buffer.writeInt(message.buttonID);
      buffer.writeInt(message.x);
      buffer.writeInt(message.y);
      buffer.writeInt(message.z);
   }

   public static void handler(ClassSelectorButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
      NetworkEvent.Context context = contextSupplier.get();
      // Queues the action onto the main game thread and marks the packet handled at once, since
      // the queued work runs later.
      context.enqueueWork(() -> {
         Player entity = context.getSender();
         handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
      });
      context.setPacketHandled(true);
   }

   /**
    * Maps button indexes to actions. 0 confirms the shown class, 1 and 2 step to the next and
    * previous class. Any other index does nothing.
    */
   public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
      Level world = entity.m_9236_();
      // Nothing runs unless world.m_46805_ is true for the sent position; otherwise the press is
      // dropped silently.
      if (world.m_46805_(new BlockPos(x, y, z))) {
         if (buttonID == 0) {
            ClassSelectedProcedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 1) {
            NextClassProcedure.execute(entity);
         }

         if (buttonID == 2) {
            PreviousClassProcedure.execute(entity);
         }
      }

   }

   @SubscribeEvent
   public static void registerMessage(FMLCommonSetupEvent event) {
      // Takes the next channel index from a shared counter, so the index depends on how many
      // messages registered first.
      AlrorixMod.addNetworkMessage(
         ClassSelectorButtonMessage.class,
         ClassSelectorButtonMessage::buffer,
         ClassSelectorButtonMessage::new,
         ClassSelectorButtonMessage::handler
      );
   }
}
