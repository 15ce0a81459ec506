/*
 * Head-worn model built from eight flat panels, all under a single bipedHead part. createBodyLayer
 * defines the part tree on a 128x128 texture, the constructor takes bipedHead back out of the
 * baked root by name, and m_7695_ draws that part with all its children. m_6973_ does nothing, so
 * the pose comes only from createBodyLayer unless other code moves the public bipedHead part.
 */
package alrorix.deephantom15.com.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelkasa_hat<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("alrorix", "modelkasa_hat"), "main");
	/**
	 * Root of everything drawn; each child below moves with it.
	 */
	public final ModelPart bipedHead;

	public Modelkasa_hat(ModelPart root) {
		// The name must match the part created in createBodyLayer.
		this.bipedHead = root.m_171324_("bipedHead");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bipedHead, armorHead, hat and the bones carry no cubes of their own; they only stack
		// offsets and rotations for the panels.
		PartDefinition bipedHead = partdefinition.m_171599_("bipedHead", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition armorHead = bipedHead.m_171599_("armorHead", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Only the hat level adds an offset, 0.35 down the y axis, to all panels.
		PartDefinition hat = armorHead.m_171599_("hat", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.35F, 0.0F));

		PartDefinition bone = hat.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Each panel is 8 wide, 12 tall and 0 thick, a flat sheet; 1.0472 rad is about 60 degrees,
		// the tilt every panel gets.
		bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(56, 32).m_171488_(-4.0F,
				-12.0F, 0.0F, 8.0F, 12.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -6.001F,
						-10.0F, -1.0472F, 0.0F, 0.0F));

		// Front and back pair: placed near z -10 and z +9.31 and tilted about x in opposite
		// directions.
		bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(-4.0F,
				-12.0F, 0.0F, 8.0F, 12.0F, 0.0F, new CubeDeformation(0.0F)), PartPose
						.m_171423_(0.0F, -6.0001F, 9.3132F, 1.0472F, 0.0F, 0.0F));

		PartDefinition bone2 = hat.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Side pair: placed at x of about -9.66 and +9.66 and tilted about z instead, so they
		// mirror the front and back pair rotated a quarter turn.
		bone2.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(40, 36).m_171488_(0.0F,
				-12.0F, -4.0F, 0.0F, 12.0F, 8.0F, new CubeDeformation(0.0F)), PartPose
						.m_171423_(-9.6564F, -6.0001F, -0.3431F, 0.0F, 0.0F, 1.0472F));

		bone2.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(44, 0).m_171488_(0.0F,
				-12.0F, -4.0F, 0.0F, 12.0F, 8.0F, new CubeDeformation(0.0F)), PartPose
						.m_171423_(9.6569F, -6.001F, -0.3431F, 0.0F, 0.0F, -1.0472F));

		// 0.7854 rad is about 45 degrees of yaw; bone4 and bone6 turn by +45 and -45, so with bone
		// and bone2 the eight panels stand at 45-degree steps around the vertical axis.
		PartDefinition bone4 = hat.m_171599_("bone4", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(0.0002F, -9.0014F, -0.3431F, 0.0F, 0.7854F, 0.0F));

		bone4.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(0.0F,
				-12.0F, -4.0F, 0.0F, 12.0F, 8.0F, new CubeDeformation(0.0F)), PartPose
						.m_171423_(-9.6565F, 3.0013F, -0.0002F, 0.0F, 0.0F, 1.0472F));

		bone4.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(40, 24).m_171488_(0.0F,
				-12.0F, -4.0F, 0.0F, 12.0F, 8.0F, new CubeDeformation(0.0F)), PartPose
						.m_171423_(9.6567F, 3.0004F, -0.0002F, 0.0F, 0.0F, -1.0472F));

		PartDefinition bone6 = hat.m_171599_("bone6", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-0.0002F, -9.0014F, -0.3431F, 0.0F, -0.7854F, 0.0F));

		bone6.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(24, 24).m_171488_(0.0F,
				-12.0F, -4.0F, 0.0F, 12.0F, 8.0F, new CubeDeformation(0.0F)), PartPose
						.m_171423_(9.657F, 3.0004F, -0.0002F, 0.0F, 0.0F, -1.0472F));

		bone6.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(24, 36).m_171488_(0.0F,
				-12.0F, -4.0F, 0.0F, 12.0F, 8.0F, new CubeDeformation(0.0F)), PartPose
						.m_171423_(-9.6562F, 3.0013F, -0.0002F, 0.0F, 0.0F, 1.0472F));
		// 128x128 is the texture size the panels' texture offsets refer to.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Only bipedHead is rendered; every other part is reached through it as a child.
		bipedHead.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
