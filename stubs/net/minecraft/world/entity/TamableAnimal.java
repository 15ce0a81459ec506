// Stand-in for Minecraft 1.20.1's TamableAnimal: an animal with an owner.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Tame state and owner are plain fields, not synced to clients or saved as in Minecraft.
 */
public abstract class TamableAnimal extends Animal {
	private UUID ownerUUID;
	private boolean tame;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	/** isTame */
	public boolean m_21824_() {
		return tame;
	}

	/** tame */
	public void m_21828_(Player player) {
		tame = true;
		ownerUUID = player.m_20148_();
	}

	/** getOwner */
	@Nullable
	public LivingEntity m_269323_() {
		return ownerUUID == null ? null : m_9236_().m_46003_(ownerUUID);
	}
}
