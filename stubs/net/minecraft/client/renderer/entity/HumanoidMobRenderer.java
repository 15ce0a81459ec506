// Stand-in for Minecraft 1.20.1's HumanoidMobRenderer: a mob drawn with a humanoid model. The game's
// MobRenderer between it and LivingEntityRenderer only adds the leash, which no mob here wears.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Mob;

public abstract class HumanoidMobRenderer<T extends Mob, M extends HumanoidModel<T>> extends LivingEntityRenderer<T, M> {
	public HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context, model, shadowRadius);
	}
}
