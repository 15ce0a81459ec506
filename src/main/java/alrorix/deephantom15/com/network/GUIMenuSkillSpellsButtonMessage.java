/*
 * Sends a spells-menu button press to the server and runs the kido, slot or menu procedure tied to
 * it. A message holds the button index and a block position. buffer and the byte-buffer
 * constructor write and read those four ints in the same order, and handler queues
 * handleButtonAction for the sending player on the game thread. The ids are not grouped by kind:
 * 0–4 clear slots, 5–10 call kido 1–6, 11–14 call menus, 15–18 call kido 7–10 and 19 calls the SP
 * kido. registerMessage hands the callbacks over during common setup.
 */
package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.procedures.ClearSlot1Procedure;
import alrorix.deephantom15.com.procedures.ClearSlot2Procedure;
import alrorix.deephantom15.com.procedures.ClearSlot3Procedure;
import alrorix.deephantom15.com.procedures.ClearSlot4Procedure;
import alrorix.deephantom15.com.procedures.ClearSlot5Procedure;
import alrorix.deephantom15.com.procedures.EquipKido10Procedure;
import alrorix.deephantom15.com.procedures.EquipKido1Procedure;
import alrorix.deephantom15.com.procedures.EquipKido2Procedure;
import alrorix.deephantom15.com.procedures.EquipKido3Procedure;
import alrorix.deephantom15.com.procedures.EquipKido4Procedure;
import alrorix.deephantom15.com.procedures.EquipKido5Procedure;
import alrorix.deephantom15.com.procedures.EquipKido6Procedure;
import alrorix.deephantom15.com.procedures.EquipKido7Procedure;
import alrorix.deephantom15.com.procedures.EquipKido8Procedure;
import alrorix.deephantom15.com.procedures.EquipKido9Procedure;
import alrorix.deephantom15.com.procedures.EquipKidoSPProcedure;
import alrorix.deephantom15.com.procedures.OpenMenuFistProcedure;
import alrorix.deephantom15.com.procedures.OpenMenuHomeProcedure;
import alrorix.deephantom15.com.procedures.OpenMenuKendoProcedure;
import alrorix.deephantom15.com.procedures.OpenMenuSkillsProcedure;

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
public class GUIMenuSkillSpellsButtonMessage {
   /**
    * Matched against 0 to 19 in handleButtonAction, and a value outside that range runs nothing.
    */
   private final int buttonID;
   /**
    * Along with y and z this forms the block position that gates the action and is forwarded to
    * most procedures.
    */
   private final int x;
   private final int y;
   private final int z;

   /**
    * Decoder whose read order has to mirror the write order in buffer exactly, or every field
    * shifts into the wrong slot.
    */
   public GUIMenuSkillSpellsButtonMessage(FriendlyByteBuf buffer) {
      this.buttonID = buffer.readInt();
      this.x = buffer.readInt();
      this.y = buffer.readInt();
      this.z = buffer.readInt();
   }

   /**
    * Each of the four values is sent as a 4-byte int, so 16 bytes per press.
    */
   public GUIMenuSkillSpellsButtonMessage(int buttonID, int x, int y, int z) {
      this.buttonID = buttonID;
      this.x = x;
      this.y = y;
      this.z = z;
   }

   /**
    * Encoder paired with the byte-buffer constructor, and its field order is the wire format.
    */
   public static void buffer(GUIMenuSkillSpellsButtonMessage message, FriendlyByteBuf buffer) {
      buffer.writeInt(message.buttonID);
      buffer.writeInt(message.x);
      buffer.writeInt(message.y);
      buffer.writeInt(message.z);
   }

   /**
    * Defers the action with enqueueWork so that player and world state change on the main game
    * thread rather than the network thread.
    */
   public static void handler(GUIMenuSkillSpellsButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
      NetworkEvent.Context context = contextSupplier.get();
      context.enqueueWork(() -> {
         Player entity = context.getSender();
         handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
      });
      // Marks the packet consumed right away; the queued action still runs afterwards.
      context.setPacketHandled(true);
   }

   /**
    * Each id is tested once against a distinct constant, so one press runs at most one procedure.
    */
   public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
      // All procedures act on the Level that m_9236_ returns for the sending player.
      Level world = entity.m_9236_();
      // If m_46805_ returns false for the sent position, the press is ignored and no procedure
      // runs.
      if (world.m_46805_(new BlockPos(x, y, z))) {
         // The slot-clearing ids 0 to 4 take only the player, the same as in the main skill menu
         // message.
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

         // Ids 5 to 10 call kido equip procedures 1 to 6; kido 7 to 10 sit further down at ids 15
         // to 18.
         if (buttonID == 5) {
            EquipKido1Procedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 6) {
            EquipKido2Procedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 7) {
            EquipKido3Procedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 8) {
            EquipKido4Procedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 9) {
            EquipKido5Procedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 10) {
            EquipKido6Procedure.execute(world, x, y, z, entity);
         }

         // Ids 11 to 14 call the menu procedures for home, skills, kendo and fist.
         if (buttonID == 11) {
            OpenMenuHomeProcedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 12) {
            OpenMenuSkillsProcedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 13) {
            OpenMenuKendoProcedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 14) {
            OpenMenuFistProcedure.execute(world, x, y, z, entity);
         }

         // Ids 15 to 18 continue the kido sequence with procedures 7 to 10, in order.
         if (buttonID == 15) {
            EquipKido7Procedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 16) {
            EquipKido8Procedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 17) {
            EquipKido9Procedure.execute(world, x, y, z, entity);
         }

         if (buttonID == 18) {
            EquipKido10Procedure.execute(world, x, y, z, entity);
         }

         // Id 19, the highest handled, calls the SP kido procedure.
         if (buttonID == 19) {
            EquipKidoSPProcedure.execute(world, x, y, z, entity);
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
         GUIMenuSkillSpellsButtonMessage.class,
         GUIMenuSkillSpellsButtonMessage::buffer,
         GUIMenuSkillSpellsButtonMessage::new,
         GUIMenuSkillSpellsButtonMessage::handler
      );
   }
}
