// Stand-in for Minecraft 1.20.1's Projectile: an entity that is shot along a direction.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	/** shootFromRotation: along the rotation at the given speed; the stand-in's shots are true, whatever the inaccuracy */
	public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
		float dx = -Mth.m_14031_(yRot * ((float) Math.PI / 180F)) * Mth.m_14089_(xRot * ((float) Math.PI / 180F));
		float dy = -Mth.m_14031_((xRot + roll) * ((float) Math.PI / 180F));
		float dz = Mth.m_14089_(yRot * ((float) Math.PI / 180F)) * Mth.m_14089_(xRot * ((float) Math.PI / 180F));
		m_20256_(new Vec3(dx, dy, dz).m_82541_().m_82490_(velocity));
	}
}
