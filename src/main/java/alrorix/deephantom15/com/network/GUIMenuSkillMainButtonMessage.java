/*
 * Carries a main skill-menu button press to the server and runs the procedure tied to that button.
 * The sender builds a message holding the button index and a block position. buffer writes four
 * ints, the byte-buffer constructor reads them back in the same order, and handler queues
 * handleButtonAction for the sending player. handleButtonAction checks the position and then
 * dispatches on buttonID: 0–4 clear slots, 5–9 call the shikai procedures, 10–15 the bankai ones
 * and 16–19 the menu ones. registerMessage hands the three callbacks over during common setup.
 */
package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.procedures.ClearSlot1Procedure;
import alrorix.deephantom15.com.procedures.ClearSlot2Procedure;
import alrorix.deephantom15.com.procedures.ClearSlot3Procedure;
import alrorix.deephantom15.com.procedures.ClearSlot4Procedure;
import alrorix.deephantom15.com.procedures.ClearSlot5Procedure;
import alrorix.deephantom15.com.procedures.EquipBankai1Procedure;
import alrorix.deephantom15.com.procedures.EquipBankai2Procedure;
import alrorix.deephantom15.com.procedures.EquipBankai3Procedure;
import alrorix.deephantom15.com.procedures.EquipBankai4Procedure;
import alrorix.deephantom15.com.procedures.EquipBankai5Procedure;
import alrorix.deephantom15.com.procedures.EquipShikai1Procedure;
import alrorix.deephantom15.com.procedures.EquipShikai2Procedure;
import alrorix.deephantom15.com.procedures.EquipShikai3Procedure;
import alrorix.deephantom15.com.procedures.EquipShikai4Procedure;
import alrorix.deephantom15.com.procedures.EquipShikai5Procedure;
import alrorix.deephantom15.com.procedures.OpenMenuFistProcedure;
import alrorix.deephantom15.com.procedures.OpenMenuHomeProcedure;
import alrorix.deephantom15.com.procedures.OpenMenuKendoProcedure;
import alrorix.deephantom15.com.procedures.OpenMenuSpellProcedure;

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
public class GUIMenuSkillMainButtonMessage {
   /**
    * Only values 0 through 19 match a branch in handleButtonAction, and any other value does
    * nothing.
    */
   private final int buttonID;
   /**
    * Together with y and z this is the block position sent with the press; it gates every action
    * and is passed on to the equip and menu procedures.
    */
   private final int x;
   private final int y;
   private final int z;

   /**
    * Decoder that reads the ints in exactly the order buffer writes them, so reordering either
    * side shifts every field, for example the button index would end up in x.
    */
   public GUIMenuSkillMainButtonMessage(FriendlyByteBuf buffer) {
      this.buttonID = buffer.readInt();
      this.x = buffer.readInt();
      this.y = buffer.readInt();
      this.z = buffer.readInt();
   }

   /**
    * Each field travels as a 4-byte int, so one press costs 16 bytes on the wire.
    */
   public GUIMenuSkillMainButtonMessage(int buttonID, int x, int y, int z) {
      this.buttonID = buttonID;
      this.x = x;
      this.y = y;
      this.z = z;
   }

   /**
    * Encoder paired with the byte-buffer constructor, and the order of fields here defines the
    * wire format.
    */
   public static void buffer(GUIMenuSkillMainButtonMessage message, FriendlyByteBuf buffer) {
      buffer.writeInt(message.buttonID);
      buffer.writeInt(message.x);
      buffer.writeInt(message.y);
      buffer.writeInt(message.z);
   }

   /**
    * Network handlers run off the main game thread, so the button action is deferred with
    * enqueueWork before it touches the player or the world.
    */
   public static void handler(GUIMenuSkillMainButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
      NetworkEvent.Context context = contextSupplier.get();
      context.enqueueWork(() -> {
         Player entity = context.getSender();
         handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
      });
      // Marks the packet consumed at once; the queued work runs later, so this line does not wait
      // for the action.
      context.setPacketHandled(true);
   }

   /**
    * Each id from 0 to 19 is tested exactly once against a distinct constant, so at most one
    * procedure runs per call.
    */
   public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
      // The procedures act on the Level returned by m_9236_ for the sending player.
      Level world = entity.m_9236_();
      // Nothing runs unless m_46805_ returns true for the sent position, so a press it rejects is
      // dropped without any reply.
      if (world.m_46805_(new BlockPos(x, y, z))) {
         // Ids 0 to 4 each clear one slot and take only the player, while the later branches also
         // get the level and the position.
         if (buttonID == 0) {
            ClearSlot1Procedure.execute(entity);
         }

         if (buttonID == 1) {
            ClearSlot2Procedure.execute(entity);
         }

         if (buttonID == 2) {
            ClearSlot3Procedure.execute(entity);
         }

         if (buttonID == 3) {
            ClearSlot4Procedure.execute(entity);
         }

         if (buttonID == 4) {
            ClearSlot5Procedure.execute(entity);
         }

         // Ids 5 to 9 call the shikai equip procedures 1 to 5 in order.
         if (buttonID == 5) {
            EquipShikai1Procedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 6) {
            EquipShikai2Procedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 7) {
            EquipShikai3Procedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 8) {
            EquipShikai4Procedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 9) {
            EquipShikai5Procedure.execute(world, x, y, z, entity);
         }

         // Ids 10 to 15 call the bankai equip procedures, and each is passed the same level,
         // position and player.
         if (buttonID == 10) {
            EquipBankai1Procedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 11) {
            EquipBankai2Procedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 12) {
            EquipBankai3Procedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 13) {
            EquipBankai3Procedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 14) {
            EquipBankai4Procedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 15) {
            EquipBankai5Procedure.execute(world, x, y, z, entity);
         }

         // Ids 16 to 19 call the menu procedures for home, kendo, fist and spell.
         if (buttonID == 16) {
            OpenMenuHomeProcedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 17) {
            OpenMenuKendoProcedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 18) {
            OpenMenuFistProcedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 19) {
            OpenMenuSpellProcedure.execute(world, x, y, z, entity);
         }
      }

   }

   /**
    * Subscribed on the mod bus through the class annotation; on FMLCommonSetupEvent it passes the
    * encoder, the decoder constructor and the handler to AlrorixMod.addNetworkMessage.
    */
   @SubscribeEvent
   public static void registerMessage(FMLCommonSetupEvent event) {
      AlrorixMod.addNetworkMessage(
         GUIMenuSkillMainButtonMessage.class,
         GUIMenuSkillMainButtonMessage::buffer,
         GUIMenuSkillMainButtonMessage::new,
         GUIMenuSkillMainButtonMessage::handler
      );
   }
}
