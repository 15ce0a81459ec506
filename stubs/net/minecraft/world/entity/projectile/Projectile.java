// Stand-in for Minecraft 1.20.1's Projectile: an entity with an owner that is shot along a direction.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	/** setOwner */
	public void m_5602_(@Nullable Entity value) {
		owner = value;
	}

	/** getOwner */
	@Nullable
	public Entity m_19749_() {
		return owner;
	}

	/** shoot: along (x, y, z) at the given speed */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 direction = new Vec3(x, y, z).m_82541_().m_82520_(random.m_188500_() * 0.0075 * inaccuracy, random.m_188500_() * 0.0075 * inaccuracy, random.m_188500_() * 0.0075 * inaccuracy).m_82490_(velocity);
		m_20256_(direction);
		double horizontal = Math.sqrt(direction.f_82479_ * direction.f_82479_ + direction.f_82481_ * direction.f_82481_);
		m_146922_((float) (Mth.m_14107_(Math.atan2(direction.f_82479_, direction.f_82481_) * 180.0F / Math.PI)));
		m_146926_((float) (Math.atan2(direction.f_82480_, horizontal) * 180.0F / Math.PI));
	}

	/** shootFromRotation */
	public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
		float f = -Mth.m_14031_(yRot * ((float) Math.PI / 180F)) * Mth.m_14089_(xRot * ((float) Math.PI / 180F));
		float g = -Mth.m_14031_((xRot + roll) * ((float) Math.PI / 180F));
		float h = Mth.m_14089_(yRot * ((float) Math.PI / 180F)) * Mth.m_14089_(xRot * ((float) Math.PI / 180F));
		m_6686_(f, g, h, velocity, inaccuracy);
	}
}
