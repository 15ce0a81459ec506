/*
 * Head mask with a single horn, laid out as a humanoid set of six top-level parts on a 32x32
 * texture. createBodyLayer builds all six, though only Head and its horn child contain cubes; the
 * constructor looks each part up by name and m_7695_ renders all six in turn. m_6973_ is empty, so
 * parts stay at the poses defined here.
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

public class Modelmask_hos<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelmask_hos"), "main");
	/**
	 * Six public parts; only Head holds geometry, the rest exist so the lookups and render calls
	 * have parts to work on.
	 */
	public final ModelPart Body;
	public final ModelPart Head;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	public Modelmask_hos(ModelPart root) {
		// Each name must match a part created in createBodyLayer.
		this.Body = root.m_171324_("Body");
		this.Head = root.m_171324_("Head");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Body has no cubes and a zero pose, so it draws nothing.
		partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// An 8x8x8 block from (-4, -8, -4), so it spans the space above its pivot.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The horn group itself is empty; its pose places and turns all six pieces together, off
		// to the +x side near the block's top front corner.
		PartDefinition horn = Head.m_171599_("horn", CubeListBuilder.m_171558_(), PartPose.m_171423_(7.7466F, -7.5062F, -4.3527F, 2.219F, 0.5961F, -1.9771F));

		// CubeDeformation(-0.3) shrinks each face inward by 0.3, so a 1.0-wide box renders 1.0 - 2
		// x 0.3 = 0.4 wide; every horn piece uses it.
		horn.m_171599_("cube_r1", CubeListBuilder.m_171558_()
				.m_171514_(0, 5).m_171488_(-0.4465F, -0.7458F, 0.0476F, 1.0F, 1.0F, 1.65F, new CubeDeformation(-0.3F))
				.m_171514_(10, 22).m_171488_(-0.4465F, -0.3458F, -2.1774F, 1.0F, 1.0F, 3.875F, new CubeDeformation(-0.3F))
				.m_171514_(16, 18).m_171488_(-0.4465F, 0.0542F, -2.6274F, 1.0F, 1.0F, 4.325F, new CubeDeformation(-0.3F)),
				PartPose.m_171423_(0.3157F, -1.479F, 3.5938F, -2.3804F, 0.0894F, -0.0485F));

		// Same pivot as cube_r1 with a slightly different x rotation, so the two segments share a
		// base but point a little apart.
		horn.m_171599_("cube_r2", CubeListBuilder.m_171558_()
				.m_171514_(0, 22).m_171488_(-0.4465F, -0.6933F, -2.6338F, 1.0F, 1.0F, 4.0F, new CubeDeformation(-0.3F)),
				PartPose.m_171423_(0.3157F, -1.479F, 3.5938F, -2.1971F, 0.0894F, -0.0485F));

		// cube_r3 through cube_r6 each take their own pivot and angle, chaining the horn's
		// remaining segments.
		horn.m_171599_("cube_r3", CubeListBuilder.m_171558_()
				.m_171514_(0, 16).m_171488_(-0.5F, -1.0F, -5.375F, 1.0F, 2.0F, 4.0F, new CubeDeformation(-0.3F)),
				PartPose.m_171423_(-0.1421F, 0.7845F, -1.6982F, -2.775F, 0.1016F, 0.0041F));

		horn.m_171599_("cube_r4", CubeListBuilder.m_171558_()
				.m_171514_(10, 16).m_171488_(-0.5F, -1.0F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(-0.3F)),
				PartPose.m_171423_(0.0143F, 1.3525F, -0.1413F, -1.8238F, 0.1016F, 0.0041F));

		horn.m_171599_("cube_r5", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171488_(-0.5F, -1.0F, -2.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(-0.3F)),
				PartPose.m_171423_(-0.0116F, 3.0231F, 0.5762F, -0.5039F, 0.06F, 0.0822F));

		horn.m_171599_("cube_r6", CubeListBuilder.m_171558_()
				.m_171514_(6, 16).m_171488_(-0.5F, -1.0F, -2.675F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F)),
				PartPose.m_171423_(0.0575F, 4.1864F, 3.314F, -0.3686F, 0.06F, 0.0822F));

		// The arm and leg pivots sit at the usual humanoid offsets but hold no cubes, so they
		// render nothing.
		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, 12.0F, 0.0F));

		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 12.0F, 0.0F));

		// The horn pieces and the head block share this 32x32 texture.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// All six parts are drawn with the same light, overlay and color; the four limbs and Body
		// contribute no vertices.
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
