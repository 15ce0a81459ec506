/*
 * Defines a 35-durability melee item that adds attack damage and changes attack speed only while
 * it is held in the main hand. Each hit on an enemy costs it one point, and when it wears out it
 * breaks in that hand.
 */
package alrorix.deephantom15.com.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class SoulCutterItem extends Item {
	public SoulCutterItem() {
		super(new Item.Properties().m_41503_(35).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		// Any slot other than the main hand gets the parent's modifiers unchanged.
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.putAll(super.m_7167_(equipmentSlot));
			// With a player's base of 1 damage and 4 attack speed, the added 6.5 and -2.4 give 7.5
			// damage and 1.6 attacks per second.
			builder.put(Attributes.f_22281_,
					new AttributeModifier(f_41374_, "Item modifier", 6.5, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22283_,
					new AttributeModifier(f_41375_, "Item modifier", -2.4, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Charges one point to the attacker; the callback runs only when the stack breaks and
		// reports a main-hand break.
		itemstack.m_41622_(1, sourceentity, user -> {
			user.m_21166_(EquipmentSlot.MAINHAND);
		});
		return true;
	}
}
