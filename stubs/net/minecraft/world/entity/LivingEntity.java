// Stand-in for Minecraft 1.20.1's LivingEntity: health, attributes, effects, equipment, item use,
// hurt (posting Forge's LivingAttackEvent) and death (posting LivingDeathEvent).
package net.minecraft.world.entity;

import com.google.common.collect.Multimap;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final NonNullList<ItemStack> handItems = NonNullList.m_122780_(2, ItemStack.f_41583_);
	private final NonNullList<ItemStack> armorItems = NonNullList.m_122780_(4, ItemStack.f_41583_);
	private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private float lastHurt;
	/** useItem */
	protected ItemStack f_20935_ = ItemStack.f_41583_;
	/** useItemRemaining */
	protected int f_20936_;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	protected boolean dead;
	/** deathTime */
	public int f_20919_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.health = m_21233_();
		for (EquipmentSlot slot : EquipmentSlot.values())
			lastEquipment.put(slot, ItemStack.f_41583_);
	}

	/** createLivingAttributes */
	public static AttributeSupplier.Builder m_21183_() {
		return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_);
	}

	/** getAttribute */
	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	/** getAttributeValue */
	public double m_21133_(Attribute attribute) {
		AttributeInstance instance = m_21051_(attribute);
		return instance == null ? attribute.m_22082_() : instance.m_22135_();
	}

	/** getHealth */
	public float m_21223_() {
		return health;
	}

	/** setHealth */
	public void m_21153_(float value) {
		health = Math.max(0, Math.min(value, m_21233_()));
	}

	/** getMaxHealth */
	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	/** isDeadOrDying */
	public boolean m_21224_() {
		return health <= 0;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0;
	}

	/** addEffect */
	public boolean m_7292_(MobEffectInstance instance) {
		// Unlike the game, neither adding here nor removing below checks canBeAffected or posts
		// Forge's MobEffectEvent.
		MobEffectInstance current = activeEffects.get(instance.m_19544_());
		if (current == null) {
			activeEffects.put(instance.m_19544_(), instance);
			return true;
		}
		return current.m_19558_(instance);
	}

	/** removeEffect */
	public boolean m_21195_(MobEffect effect) {
		return activeEffects.remove(effect) != null;
	}

	/** hasEffect */
	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	/** getEffect */
	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	/** getItemBySlot */
	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot.m_20743_() == EquipmentSlot.Type.HAND ? handItems.get(slot.m_20749_()) : armorItems.get(slot.m_20749_());
	}

	/** setItemSlot */
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot.m_20743_() == EquipmentSlot.Type.HAND)
			handItems.set(slot.m_20749_(), stack);
		else
			armorItems.set(slot.m_20749_(), stack);
	}

	/** getItemInHand */
	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	/** setItemInHand */
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	/** getMainHandItem */
	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	/** broadcastBreakEvent: the break animation, not shown by the stand-in */
	public void m_21166_(EquipmentSlot slot) {
	}

	/** startUsingItem */
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && !m_6117_()) {
			f_20935_ = stack;
			// Unlike the game, Forge's LivingEntityUseItemEvent is not posted at start, tick, stop
			// or finish, so handlers cannot change this duration.
			f_20936_ = stack.m_41720_().m_8105_(stack);
			usedHand = hand;
		}
	}

	/** isUsingItem */
	public boolean m_6117_() {
		return !f_20935_.m_41619_();
	}

	/** getUseItem */
	public ItemStack m_21211_() {
		return f_20935_;
	}

	/** releaseUsingItem */
	public void m_5810_() {
		if (!f_20935_.m_41619_())
			f_20935_.m_41720_().m_5551_(f_20935_, m_9236_(), this, f_20936_);
		m_5184_();
	}

	/** stopUsingItem */
	public void m_5184_() {
		f_20935_ = ItemStack.f_41583_;
		f_20936_ = 0;
	}

	private void updateUsingItem() {
		if (!m_6117_())
			return;
		if (f_20935_ != m_21120_(usedHand)) {
			m_5184_();
			return;
		}
		if (--f_20936_ == 0) {
			ItemStack result = f_20935_.m_41720_().m_5922_(f_20935_, m_9236_(), this);
			if (result != f_20935_)
				m_21008_(usedHand, result);
			m_5184_();
		}
	}

	/** hurt: posts LivingAttackEvent; within the 10 ticks after a hit only a stronger hit counts */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (m_9236_().m_5776_() || m_213877_() || m_21224_())
			return false;
		if (f_19802_ > 10) {
			if (amount <= lastHurt)
				return false;
			m_6475_(source, amount - lastHurt);
		} else {
			f_19802_ = 20;
			m_6475_(source, amount);
		}
		lastHurt = amount;
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	/** actuallyHurt */
	protected void m_6475_(DamageSource source, float amount) {
		// Unlike the game, this skips armour, resistance, absorption and Forge's LivingHurtEvent
		// and LivingDamageEvent; the amount comes straight off health.
		m_21153_(health - amount);
	}

	/** die: posts LivingDeathEvent; a canceled death leaves the entity as it is */
	public void m_6667_(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		if (dead || m_213877_())
			return;
		dead = true;
		// Unlike the game, this drops no loot table items and no experience and gives no kill
		// credit; only dropEquipment runs.
		m_5907_();
	}

	/** dropEquipment */
	protected void m_5907_() {
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		Iterator<MobEffectInstance> effects = activeEffects.values().iterator();
		while (effects.hasNext())
			if (!effects.next().m_19552_(this))
				effects.remove();
		updateUsingItem();
		collectEquipmentChanges();
		// Unlike the game, where baseTick runs tickDeath and aiStep runs even for a dying entity,
		// this stub runs only one of them.
		if (m_21224_())
			m_6153_();
		else
			m_8107_();
	}

	/** Applies the attribute modifiers of the items that were put in or taken out of each slot. */
	private void collectEquipmentChanges() {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack now = m_6844_(slot), before = lastEquipment.get(slot);
			if (ItemStack.m_41728_(now, before))
				continue;
			apply(before.getAttributeModifiers(slot), false);
			apply(now.getAttributeModifiers(slot), true);
			lastEquipment.put(slot, now.m_41777_());
		}
	}

	private void apply(Multimap<Attribute, AttributeModifier> modifiers, boolean add) {
		modifiers.forEach((attribute, modifier) -> {
			AttributeInstance instance = m_21051_(attribute);
			if (instance == null)
				return;
			instance.m_22120_(modifier.m_22209_());
			if (add)
				instance.m_22118_(modifier);
		});
	}

	/** tickDeath: a dead mob is removed 20 ticks after its death */
	protected void m_6153_() {
		if (++f_20919_ >= 20 && !(this instanceof Player))
			m_142687_(RemovalReason.KILLED);
	}

	/** aiStep: a mob's goals run here (no living entity of the mod is moved by its motion) */
	public void m_8107_() {
	}
}
