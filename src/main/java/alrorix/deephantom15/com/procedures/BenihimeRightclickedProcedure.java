/*
 * Toggles the "sheated" flag in the stack's tag on each right-click. For BenihimeItem stacks it
 * also stores the matching "geckoAnim" name: "beni_unsheated" when the flag is set, "beni_sheated"
 * when it is cleared.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.item.BenihimeItem;

import net.minecraft.world.item.ItemStack;

public class BenihimeRightclickedProcedure {
    public static void execute(ItemStack itemstack) {
        // The flag is read before it is written, so the else branch sees the old value and the two
        // branches never both run.
        if (!itemstack.m_41784_().m_128471_("sheated")) {
            itemstack.m_41784_().m_128379_("sheated", true);
            if (itemstack.m_41720_() instanceof BenihimeItem) {
                itemstack.m_41784_().m_128359_("geckoAnim", "beni_unsheated");
            }
        } else if (itemstack.m_41784_().m_128471_("sheated")) {
            itemstack.m_41784_().m_128379_("sheated", false);
            if (itemstack.m_41720_() instanceof BenihimeItem) {
                itemstack.m_41784_().m_128359_("geckoAnim", "beni_sheated");
            }
        }
    }
}
