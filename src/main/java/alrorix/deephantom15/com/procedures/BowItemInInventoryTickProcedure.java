package alrorix.deephantom15.com.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class BowItemInInventoryTickProcedure {
    /**
     * Each call adds 1 to BowPull while loading. BowPull lives on the entity and BowMaxPull on
     * this stack, so with BowMaxPull 20 the pull climbs from 0 to 20 over 20 calls and then stops.
     * A missing BowMaxPull reads 0 and blocks any growth.
     */
    public static void execute(Entity entity, ItemStack itemstack) {
        if (entity == null) return;

        // Periksa apakah flag "BowLoading" pada persistent data entity bernilai true
        if (entity.getPersistentData().m_128471_("BowLoading")) {
            // Jika item yang sedang dipakai termasuk tag "holy_bow" dan BowPull kurang dari BowMaxPull, tambah BowPull
            if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21211_() : ItemStack.f_41583_)
                    .m_204117_(
                            ItemTags.create(new ResourceLocation("alrorix:holy_bow"))) &&
                    entity.getPersistentData().m_128459_("BowPull") < itemstack.m_41784_()
                            .m_128459_("BowMaxPull")) {

                // Tingkatkan BowPull dengan 1
                entity.getPersistentData().m_128347_("BowPull", entity.getPersistentData().m_128459_("BowPull") + 1);
            }
        } else {
            // Jika BowLoading false, set BowLoading ke false dan reset BowPull ke 0
            entity.getPersistentData().m_128379_("BowLoading", false);
            // Any call without loading puts the pull back to 0.
            entity.getPersistentData().m_128347_("BowPull", 0);
        }
    }
}
