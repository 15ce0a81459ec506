// Stand-in for Minecraft 1.20.1's PlayerModel: the humanoid model (every player of the stand-in has the
// default skin, so its arms are never slim).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
	public PlayerModel(ModelPart root, boolean slim) {
		super(root);
	}
}
