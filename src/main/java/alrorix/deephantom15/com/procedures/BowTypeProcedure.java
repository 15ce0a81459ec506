package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class BowTypeProcedure {
    /**
     * Picks stats from the item the entity is currently using, not from itemstack, but writes them
     * into itemstack's tag. If the entity uses nothing or another item, no key is written and
     * earlier values stay.
     */
    public static void execute(Entity entity, ItemStack itemstack) {
        if (entity == null) return;

        // Jika item yang sedang dipakai pemain adalah HOLY_BOW, set nilai atribut busur ke nilai standar
        if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21211_() : ItemStack.f_41583_).m_41720_() == AlrorixModItems.HOLY_BOW.get()) {
            itemstack.m_41784_().m_128347_("bowDamage", 5); // Set damage default
            itemstack.m_41784_().m_128347_("bowSpeed", 1); // Set bow speed normal
            itemstack.m_41784_().m_128347_("BowMaxPull", 20); // Set maksimum tarikan
        }
        // Jika item yang sedang dipakai pemain adalah HOLY_BOW_2, set nilai atribut busur ke nilai yang ditingkatkan
        if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21211_() : ItemStack.f_41583_).m_41720_() == AlrorixModItems.HOLY_BOW_2.get()) {
            itemstack.m_41784_().m_128347_("bowDamage", 8); // Damage ditingkatkan menjadi 8
            itemstack.m_41784_().m_128347_("bowSpeed", 1); // Kecepatan tetap normal
            itemstack.m_41784_().m_128347_("BowMaxPull", 20); // Maksimum tarikan tetap 20
        }
        // Jika item yang sedang dipakai pemain adalah SUPER_STAR_BOW, set nilai atribut busur ke nilai spesifik
        if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21211_() : ItemStack.f_41583_).m_41720_() == AlrorixModItems.SUPER_STAR_BOW.get()) {
            // SUPER_STAR_BOW matches HOLY_BOW_2 on damage 8 and differs only in speed 1.5. All
            // three keep BowMaxPull at 20.
            itemstack.m_41784_().m_128347_("bowDamage", 8); // Damage diatur menjadi 8
            itemstack.m_41784_().m_128347_("bowSpeed", 1.5); // Kecepatan ditingkatkan menjadi 1.5
            itemstack.m_41784_().m_128347_("BowMaxPull", 20); // Maksimum tarikan tetap 20
        }
    }
}
