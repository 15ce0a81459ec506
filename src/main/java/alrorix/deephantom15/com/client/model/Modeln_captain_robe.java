/*
 * Builds and draws a robe-and-sleeves entity model. createBodyLayer lays out a tree of named
 * parts, each with a fixed offset, an optional rotation and its cubes. The constructor receives a
 * part tree and keeps twelve of its named parts in final fields, reading nested parts from the
 * parents they were given in createBodyLayer. m_7695_ hands the same render arguments to the six
 * parts read straight from root. The fields are set once in the constructor and are the only
 * state.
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

public class Modeln_captain_robe <T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modeln_captain_robe"), "main");
	public final ModelPart Body;
	public final ModelPart robe;
	public final ModelPart back_side;
	public final ModelPart left_side;
	public final ModelPart right_side;
	public final ModelPart Head;
	public final ModelPart RightArm;
	public final ModelPart bone;
	public final ModelPart LeftArm;
	public final ModelPart bone2;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	/**
	 * Every name string and parent-child link here must match what createBodyLayer builds: robe is
	 * read from Body, the three sides from robe, bone from RightArm and bone2 from LeftArm.
	 * Renaming or moving a part in only one of the two places breaks that pairing.
	 */
	public Modeln_captain_robe(ModelPart root) {
		this.Body = root.m_171324_("Body");
		this.robe = this.Body.m_171324_("robe");
		this.back_side = this.robe.m_171324_("back_side");
		this.left_side = this.robe.m_171324_("left_side");
		this.right_side = this.robe.m_171324_("right_side");
		this.Head = root.m_171324_("Head");
		this.RightArm = root.m_171324_("RightArm");
		this.bone = this.RightArm.m_171324_("bone");
		this.LeftArm = root.m_171324_("LeftArm");
		this.bone2 = this.LeftArm.m_171324_("bone2");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Body sits at the origin with no cubes of its own and acts only as the parent of robe.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The robe offset of 24 cancels the cube's starting y of -24, so its 12-tall block runs
		// from y 0 to 12 relative to Body (24 - 24 = 0, 24 - 12 = 12), inflated by a 0.5
		// deformation.
		PartDefinition robe = Body.m_171599_("robe", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -24.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// back_side carries a slight negative tilt about x, and its three flat pieces below
		// inherit it on top of their own tilts.
		PartDefinition back_side = robe.m_171599_("back_side", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -11.6266F, 2.4191F, -0.0698F, 0.0F, 0.0F));

		// The pieces r1 and r2 share one pivot but tilt by 0.1309 and 0.2094, while r3 hangs from
		// a higher pivot at y 4.4197. Each is 9 wide with a 0.0 third size, so each is a flat
		// sheet.
		back_side.m_171599_("back_side_r1", CubeListBuilder.m_171558_().m_171514_(24, 5).m_171488_(-4.5F, -0.2516F, 0.0392F, 9.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 6.1083F, 1.2212F, 0.1309F, 0.0F, 0.0F));

		back_side.m_171599_("back_side_r2", CubeListBuilder.m_171558_().m_171514_(24, 8).m_171488_(-4.5F, -2.2476F, 0.0588F, 9.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 6.1083F, 1.2212F, 0.2094F, 0.0F, 0.0F));

		back_side.m_171599_("back_side_r3", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-4.5F, -5.4576F, 0.3763F, 9.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 4.4197F, 0.5316F, 0.1963F, 0.0F, 0.0F));

		// left_side is offset +4.0822 in x. Its children include the pieces named right_side_r1 to
		// r4, whose offsets near x -8 put them on the opposite side of the robe.
		PartDefinition left_side = robe.m_171599_("left_side", net.minecraft.client.model.geom.builders.CubeListBuilder.m_171558_(), PartPose.m_171419_(4.0822F, -11.6392F, -2.225F));

		// Worked position: -7.8087 + 4.0822 = -3.7265, so this piece sits near x -3.7 relative to
		// robe. left_side_r4 uses -0.3557 + 4.0822 = 3.7265, its mirror image.
		left_side.m_171599_("right_side_r1", net.minecraft.client.model.geom.builders.CubeListBuilder.m_171558_().m_171514_(40, 10).m_171488_(0.0F, -1.5F, -2.5F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.8087F, 7.5584F, 6.0066F, 0.0F, 0.8465F, 0.0436F));

		left_side.m_171599_("right_side_r2", net.minecraft.client.model.geom.builders.CubeListBuilder.m_171558_().m_171514_(32, 38).m_171488_(-0.0426F, -5.9736F, -1.0482F, 0.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.8002F, 5.9873F, 5.0126F, 0.0933F, 0.8426F, 0.1684F));

		left_side.m_171599_("right_side_r3", net.minecraft.client.model.geom.builders.CubeListBuilder.m_171558_().m_171514_(28, 38).m_171488_(-0.0633F, -5.2491F, -1.0F, 0.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.4362F, 5.2641F, -0.3377F, -0.1553F, -1.3275F, 0.2633F));

		left_side.m_171599_("right_side_r4", net.minecraft.client.model.geom.builders.CubeListBuilder.m_171558_().m_171514_(40, 20).m_171488_(-0.1232F, 0.7467F, -1.0F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.4476F, 5.2323F, -0.2853F, -0.12F, -1.3296F, 0.1911F));

		// Each left_side_rN piece mirrors a right_side_rN piece above it: the x of the cube corner
		// and the y and z rotations change sign. For example, r1 has 0.0633 and 1.3275 here
		// against -0.0633 and -1.3275 in right_side_r3.
		left_side.m_171599_("left_side_r1", net.minecraft.client.model.geom.builders.CubeListBuilder.m_171558_().m_171514_(24, 38).m_171488_(0.0633F, -5.2491F, -1.0F, 0.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2718F, 5.2641F, -0.3377F, -0.1553F, 1.3275F, -0.2633F));

		left_side.m_171599_("left_side_r2", net.minecraft.client.model.geom.builders.CubeListBuilder.m_171558_().m_171514_(40, 15).m_171488_(0.1232F, 0.7467F, -1.0F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2832F, 5.2323F, -0.2853F, -0.12F, 1.3296F, -0.1911F));

		left_side.m_171599_("left_side_r3", net.minecraft.client.model.geom.builders.CubeListBuilder.m_171558_().m_171514_(20, 38).m_171488_(0.0426F, -5.9736F, -1.0482F, 0.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6359F, 5.9873F, 5.0126F, 0.0933F, -0.8426F, -0.1684F));

		left_side.m_171599_("left_side_r4", net.minecraft.client.model.geom.builders.CubeListBuilder.m_171558_().m_171514_(36, 38).m_171488_(0.0F, -1.5F, -2.5F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3557F, 7.5584F, 6.0066F, 0.0F, -0.8465F, -0.0436F));

		// left_side_r5 and r6 have a 0.0 first size, so they are thin vertical flaps.
		// right_side_r5 and r6 below repeat them with x values and z rotations negated.
		left_side.m_171599_("left_side_r5", net.minecraft.client.model.geom.builders.CubeListBuilder.m_171558_().m_171514_(20, 30).m_171488_(0.5F, 0.0F, -2.15F, 0.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.775F, 6.0F, 1.9F, 0.0F, 0.0F, -0.0436F));

		left_side.m_171599_("left_side_r6", net.minecraft.client.model.geom.builders.CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(0.5F, -6.0F, -2.15F, 0.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.7878F, 6.0641F, 1.9F, 0.0F, 0.0F, -0.1396F));

		// right_side mirrors left_side's offset in x (-4.0822 against 4.0822) and holds only the
		// two flaps that match left_side_r5 and r6.
		PartDefinition right_side = robe.m_171599_("right_side", CubeListBuilder.m_171558_(), PartPose.m_171419_(-4.0822F, -11.6392F, -2.225F));

		right_side.m_171599_("right_side_r5", CubeListBuilder.m_171558_().m_171514_(30, 30).m_171488_(-0.5F, 0.0F, -2.15F, 0.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.775F, 6.0F, 1.9F, 0.0F, 0.0F, 0.0436F));

		right_side.m_171599_("right_side_r6", CubeListBuilder.m_171558_().m_171514_(10, 30).m_171488_(-0.5F, -6.0F, -2.15F, 0.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7878F, 6.0641F, 1.9F, 0.0F, 0.0F, 0.1396F));

		// Head, RightLeg and LeftLeg get no cubes. They exist because the constructor reads them
		// and m_7695_ draws them, so removing one here would break both.
		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The arms sit at x -5 and +5, y 2. The sleeve cubes hang from the bone children instead
		// of the arm parts themselves.
		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		// Adding bone's offset to its cube's starting corner gives (-1.033 - 1.967, 5.6442 -
		// 7.6442, 1.9226 - 3.9226) = (-3, -2, -2) relative to RightArm. The 4-wide cube therefore
		// spans x -3 to 1.
		PartDefinition bone = RightArm.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-1.967F, -7.6442F, -3.9226F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171419_(-1.033F, 5.6442F, 1.9226F));

		// bone_r1 and bone_r2 sit exactly on bone's pivot and differ only by rotation, forming two
		// small angled plates on the sleeve.
		bone.m_171599_("bone_r1", CubeListBuilder.m_171558_().m_171514_(24, 10).m_171488_(-0.909F, -2.5F, -1.091F, 3.0F, 4.575F, 1.0F, new CubeDeformation(0.05F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.5375F, 0.7318F, 2.7095F));

		bone.m_171599_("bone_r2", CubeListBuilder.m_171558_().m_171514_(32, 16).m_171488_(-0.909F, -2.5F, 0.091F, 3.0F, 4.55F, 1.0F, new CubeDeformation(0.05F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.564F, 0.659F, 0.3695F));

		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		// bone2's offset plus its cube corner gives (1.033 - 2.033, -2, -2) = (-1, -2, -2), so the
		// cube spans x -1 to 3, mirroring the right sleeve's -3 to 1 about the arm pivot.
		PartDefinition bone2 = LeftArm.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-2.033F, -7.6442F, -3.9226F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171419_(1.033F, 5.6442F, 1.9226F));

		// The plates named bone_r3 and bone_r4 reuse the x rotations of bone_r1 and bone_r2 but
		// negate the y and z rotations, mirroring them onto the left sleeve.
		bone2.m_171599_("bone_r3", CubeListBuilder.m_171558_().m_171514_(32, 10).m_171488_(-2.091F, -2.5F, -1.091F, 3.0F, 4.575F, 1.0F, new CubeDeformation(0.05F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.5375F, -0.7318F, -2.7095F));

		bone2.m_171599_("bone_r4", CubeListBuilder.m_171558_().m_171514_(32, 22).m_171488_(-2.091F, -2.5F, 0.091F, 3.0F, 4.55F, 1.0F, new CubeDeformation(0.05F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.564F, -0.659F, -0.3695F));

		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, 12.0F, 0.0F));

		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 12.0F, 0.0F));

		// The mesh is packaged together with the values 64 and 64. The texture offsets above, such
		// as (40, 20) and (32, 38), stay within that 64 range.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Only the six parts read directly from root are passed the render arguments. robe, the sides,
	 * bone and bone2 are reached only as descendants of Body, RightArm and LeftArm in the tree
	 * built by createBodyLayer.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
