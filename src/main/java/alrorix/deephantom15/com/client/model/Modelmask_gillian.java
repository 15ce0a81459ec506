/*
 * Builds and draws a fixed mask model. createBodyLayer describes a tree of parts under one root
 * part named Head: a mask shell made of three boxed bones with angled side pieces, and two rows of
 * five teeth. The constructor takes the baked root and keeps only Head. The draw override passes
 * every argument to Head alone, the part every other part hangs from. The pose-setup override is
 * empty, so nothing here moves after createBodyLayer fixes the poses.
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

public class Modelmask_gillian<T extends Entity> extends EntityModel<T> {
	/**
	 * Combines namespace "alrorix", path "modelmask_gillian" and layer name "main" into one key;
	 * it is public and static, so it can be read without building the model.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelmask_gillian"), "main");
	/**
	 * The only part this class keeps; it is public and final, so it is set once in the constructor
	 * and other code can read it directly.
	 */
	public final ModelPart Head;

	/**
	 * The string "Head" must match the name createBodyLayer gives its single top-level part, or
	 * this lookup will not reach the part built there.
	 */
	public Modelmask_gillian(ModelPart root) {
		this.Head = root.m_171324_("Head");
	}

	/**
	 * Each part is added under its parent with a name, a list of boxes and a pose, and child poses
	 * are given relative to their parent. The two pose forms seen here take either three values
	 * (offset only) or six values (offset then three angles). The method returns the whole tree
	 * packaged with the values 32 and 32.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// partdefinition is the root of the tree, and Head is the only part attached to it
		// directly, so every other part sits somewhere below Head.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// m_171558_() has nothing chained after it, so Head holds no boxes of its own; it and the
		// zero pose only group the rest.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// mask is lowered by 6.484 on y. all_teeth below it is raised by 6.909, so the teeth
		// group's net y offset from Head is 6.484 - 6.909 = -0.425.
		PartDefinition mask = Head.m_171599_("mask", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 6.484F, 0.0F));

		PartDefinition all_mask = mask.m_171599_("all_mask", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// bone8, bone6 and bone5 all sit at x -2.1 and z -3.71 and use the same box x start
		// (1.0744) and width (2.072). They differ in height and in tilt: bone8 is tilted -0.2705
		// on x, bone6 +0.2705, and bone5 has no angles.
		PartDefinition bone8 = all_mask.m_171599_("bone8", CubeListBuilder.m_171558_().m_171514_(0, 14).m_171488_(1.0744F, -9.5132F, -4.0109F, 2.072F, 2.842F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1F, -4.781F, -3.71F, -0.2705F, 0.0F, 0.0F));

		// Head_r1 and Head_r4 form a mirrored pair about x = 0 of all_mask. Their offsets 4.3517
		// and -0.1517, shifted by bone8's -2.1, give +2.2517 and -2.2517. Their second and third
		// angles also flip sign.
		bone8.m_171599_("Head_r1", CubeListBuilder.m_171558_().m_171514_(6, 15).m_171488_(-1.0F, -1.421F, -0.896F, 2.0F, 2.842F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.3517F, -8.0312F, -2.4996F, 0.1563F, -0.4091F, -0.3772F));

		// Head_r2 and Head_r3 sit at x 4.2 and 0, which is +2.1 and -2.1 after bone8's offset.
		// Their y angles are -0.4363 and +0.4363, so each side piece turns the opposite way.
		bone8.m_171599_("Head_r2", CubeListBuilder.m_171558_().m_171514_(14, 0).m_171488_(-2.6688F, -9.5132F, -3.1811F, 2.0F, 2.842F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.2F, 0.0F, 0.0F, 0.0F, -0.4363F, 0.0F));

		bone8.m_171599_("Head_r3", CubeListBuilder.m_171558_().m_171514_(12, 15).m_171488_(0.6688F, -9.5132F, -3.1811F, 2.0F, 2.842F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.4363F, 0.0F));

		bone8.m_171599_("Head_r4", CubeListBuilder.m_171558_().m_171514_(16, 8).m_171488_(-1.0F, -1.421F, -0.896F, 2.0F, 2.842F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1517F, -8.0312F, -2.4996F, 0.1563F, 0.4091F, 0.3772F));

		// bone6 mirrors bone8's x tilt, and its side pieces Head_r5 to Head_r8 repeat the same
		// left and right pairing with 3-unit-tall boxes instead of 2.842.
		PartDefinition bone6 = all_mask.m_171599_("bone6", CubeListBuilder.m_171558_().m_171514_(0, 8).m_171488_(1.0744F, -6.4755F, -0.365F, 2.072F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1F, -2.947F, -3.71F, 0.2705F, 0.0F, 0.0F));

		bone6.m_171599_("Head_r5", CubeListBuilder.m_171558_().m_171514_(8, 0).m_171488_(-1.2232F, -5.6632F, -0.0809F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.2F, -0.8123F, 0.2253F, 0.0F, -0.4363F, 0.0F));

		bone6.m_171599_("Head_r6", CubeListBuilder.m_171558_().m_171514_(5, 11).m_171488_(-0.7768F, -5.6632F, -0.0809F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.8123F, 0.2253F, 0.0F, 0.4363F, 0.0F));

		// Head_r7 and Head_r8 sit at 4.7455 and -0.5455, which becomes ±2.6455 after bone6's -2.1.
		// Their second and third angles are negated between the two.
		bone6.m_171599_("Head_r7", CubeListBuilder.m_171558_().m_171514_(11, 11).m_171488_(-1.5F, -1.675F, -0.896F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.7455F, -4.6722F, 1.3299F, -0.1412F, -0.4142F, 0.3395F));

		bone6.m_171599_("Head_r8", CubeListBuilder.m_171558_().m_171514_(12, 4).m_171488_(-0.5F, -1.675F, -0.896F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5455F, -4.6722F, 1.3299F, -0.1412F, 0.4142F, -0.3395F));

		// bone5 carries four boxes. The first is the plate; the other three are small boxes at x
		// 1.6 stepped forward along z (-2.786, -4.219, -5.694). They are given deformations of
		// 0.2, 0.1 and 0, so each grows by a different amount on every side.
		PartDefinition bone5 = all_mask.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(7, 7).m_171488_(1.0744F, -10.3005F, -2.0822F, 2.072F, 3.192F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 12).m_171488_(1.6F, -9.1085F, -2.786F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.2F)).m_171514_(16, 17).m_171488_(1.6F, -9.1085F, -4.219F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.1F)).m_171514_(17, 12).m_171488_(1.6F, -9.1085F, -5.694F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.1F, -1.981F, -3.71F));

		// Head_r9 and Head_r10 share texture origin (0, 4) and box size, placed at x 0 and 4.2
		// (±2.1 after bone5) with opposite y angles. Only Head_r9 adds the m_171480_() call before
		// its box and m_171555_(false) after it.
		bone5.m_171599_("Head_r9", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171480_().m_171488_(-1.246F, -3.696F, -1.631F, 3.192F, 3.192F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, -6.6045F, 0.2184F, 0.0F, 0.4363F, 0.0F));

		bone5.m_171599_("Head_r10", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(-1.946F, -3.696F, -1.631F, 3.192F, 3.192F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.2F, -6.6045F, 0.2184F, 0.0F, -0.4363F, 0.0F));

		// all_teeth, r_teeth and l_teeth have no boxes. They only group the two rows, so a row can
		// be moved as one by changing these poses.
		PartDefinition all_teeth = mask.m_171599_("all_teeth", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -6.909F, 0.0F));

		PartDefinition r_teeth = all_teeth.m_171599_("r_teeth", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Each tooth is a chain teethN → boneN → top/bottom → one box. Along the right row, the
		// chain heads step along x 0.1309, 1.1309, 1.6559, 2.2559, 2.8809 and back along z
		// -5.4016, -5.4016, -5.1516, -4.8766, -4.5516.
		PartDefinition teeth = r_teeth.m_171599_("teeth", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.1309F, -1.5F, -5.4016F, 0.3971F, 0.0F, 0.0F));

		// Unlike bone2 and later, this first bone is pushed 1.325 on z with no angle; the others
		// use 1.475 and a y angle of ±0.2051.
		PartDefinition bone = teeth.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 1.325F));

		// top's x of -0.1309 cancels teeth's +0.1309. teeth turns only about x, which leaves x
		// unchanged, so this upper tooth ends at x 0 of r_teeth.
		PartDefinition top = bone.m_171599_("top", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.1309F, -0.0886F, -1.3043F, -0.5323F, 0.0F, 0.0F));

		// With deformation -0.2 every side of the 1 × 1.825 × 1 box shrinks by 0.2, leaving 0.6 ×
		// 1.425 × 0.6. The y angle of -0.7854 turns it corner-forward.
		top.m_171599_("t", CubeListBuilder.m_171558_().m_171514_(8, 22).m_171488_(-0.5F, -0.9125F, -0.5F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		// bottom sits 2.075 below top's y on the same bone and tilts +0.2051 on x, where top tilts
		// -0.5323, so the two halves angle apart.
		PartDefinition bottom = bone.m_171599_("bottom", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.1309F, 2.075F, -1.3734F, 0.2051F, 0.0F, 0.0F));

		// Lower teeth are 2.0 tall before deformation, against 1.825 for upper teeth. With -0.2
		// this gives 0.6 × 1.6 × 0.6. The extra offset (0, -0.8396, 0.0814) places the box within
		// bottom.
		bottom.m_171599_("t2", CubeListBuilder.m_171558_().m_171514_(12, 19).m_171488_(-0.5F, -0.9125F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.8396F, 0.0814F, 0.0F, -0.7854F, 0.0F));

		// From teeth2 on, the head of each chain also turns on y and z. teeth2 is (1.1309, -1.5,
		// -5.4016) with angles (0.4254, -0.3567, -0.1569).
		PartDefinition teeth2 = r_teeth.m_171599_("teeth2", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.1309F, -1.5F, -5.4016F, 0.4254F, -0.3567F, -0.1569F));

		PartDefinition bone2 = teeth2.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 1.475F, 0.0F, 0.2051F, 0.0F));

		PartDefinition top2 = bone2.m_171599_("top2", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.1309F, -0.0886F, -1.3043F, -0.5323F, 0.0F, 0.0F));

		top2.m_171599_("t3", CubeListBuilder.m_171558_().m_171514_(4, 22).m_171488_(-0.5F, -0.9125F, -0.5F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		PartDefinition bottom2 = bone2.m_171599_("bottom2", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.1309F, 2.075F, -1.3734F, 0.2051F, 0.0F, 0.0F));

		bottom2.m_171599_("t4", CubeListBuilder.m_171558_().m_171514_(8, 19).m_171488_(-0.5F, -0.9125F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.8396F, 0.0814F, 0.0F, -0.7854F, 0.0F));

		// teeth3 and teeth4 share the same angles (0.4808, -0.5806, -0.2787) and differ only in
		// offset, so these two teeth stand parallel.
		PartDefinition teeth3 = r_teeth.m_171599_("teeth3", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.6559F, -1.575F, -5.1516F, 0.4808F, -0.5806F, -0.2787F));

		PartDefinition bone3 = teeth3.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 1.475F, 0.0F, 0.2051F, 0.0F));

		PartDefinition top3 = bone3.m_171599_("top3", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.1309F, -0.0886F, -1.3043F, -0.5323F, 0.0F, 0.0F));

		top3.m_171599_("t5", CubeListBuilder.m_171558_().m_171514_(21, 6).m_171488_(-0.5F, -0.9125F, -0.5F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		PartDefinition bottom3 = bone3.m_171599_("bottom3", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.1309F, 2.075F, -1.3734F, 0.2051F, 0.0F, 0.0F));

		bottom3.m_171599_("t6", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-0.5F, -0.9125F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.8396F, 0.0814F, 0.0F, -0.7854F, 0.0F));

		PartDefinition teeth4 = r_teeth.m_171599_("teeth4", CubeListBuilder.m_171558_(), PartPose.m_171423_(2.2559F, -1.675F, -4.8766F, 0.4808F, -0.5806F, -0.2787F));

		PartDefinition bone4 = teeth4.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 1.475F, 0.0F, 0.2051F, 0.0F));

		PartDefinition top4 = bone4.m_171599_("top4", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.1309F, -0.0886F, -1.3043F, -0.5323F, 0.0F, 0.0F));

		top4.m_171599_("t7", CubeListBuilder.m_171558_().m_171514_(16, 23).m_171488_(-0.5F, -0.9125F, -0.5F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		PartDefinition bottom4 = bone4.m_171599_("bottom4", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.1309F, 2.075F, -1.3734F, 0.2051F, 0.0F, 0.0F));

		bottom4.m_171599_("t8", CubeListBuilder.m_171558_().m_171514_(20, 15).m_171488_(-0.5F, -0.9125F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.8396F, 0.0814F, 0.0F, -0.7854F, 0.0F));

		// teeth5 is the outermost right tooth, with the largest x and the least negative z. Its
		// angles (0.5189, -0.6764, -0.3433) are the steepest in the row.
		PartDefinition teeth5 = r_teeth.m_171599_("teeth5", CubeListBuilder.m_171558_(), PartPose.m_171423_(2.8809F, -1.825F, -4.5516F, 0.5189F, -0.6764F, -0.3433F));

		PartDefinition bone7 = teeth5.m_171599_("bone7", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 1.475F, 0.0F, 0.2051F, 0.0F));

		PartDefinition top5 = bone7.m_171599_("top5", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.1309F, -0.0886F, -1.3043F, -0.5323F, 0.0F, 0.0F));

		top5.m_171599_("t9", CubeListBuilder.m_171558_().m_171514_(20, 23).m_171488_(-0.5F, -0.9125F, -0.5F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		PartDefinition bottom5 = bone7.m_171599_("bottom5", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.1309F, 2.075F, -1.3734F, 0.2051F, 0.0F, 0.0F));

		bottom5.m_171599_("t10", CubeListBuilder.m_171558_().m_171514_(20, 20).m_171488_(-0.5F, -0.9125F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.8396F, 0.0814F, 0.0F, -0.7854F, 0.0F));

		// l_teeth mirrors r_teeth across x = 0. For each matching pair, the x offset and the y and
		// z angles are negated, and y, z and the x angle are kept. For example, teeth7 is
		// (-1.1309, -1.5, -5.4016, 0.4254, 0.3567, 0.1569) against teeth2's (1.1309, …, -0.3567,
		// -0.1569).
		PartDefinition l_teeth = all_teeth.m_171599_("l_teeth", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition teeth6 = l_teeth.m_171599_("teeth6", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.1309F, -1.5F, -5.4016F, 0.3971F, 0.0F, 0.0F));

		PartDefinition bone9 = teeth6.m_171599_("bone9", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 1.325F));

		// top6's +0.1309 cancels teeth6's -0.1309, so this upper tooth also ends at x 0. It lands
		// in the same place as its right-hand twin, turned the other way.
		PartDefinition top6 = bone9.m_171599_("top6", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.1309F, -0.0886F, -1.3043F, -0.5323F, 0.0F, 0.0F));

		// The y angle is +0.7854 here, against -0.7854 on the right, which keeps the mirrored box
		// corner-forward.
		top6.m_171599_("t11", CubeListBuilder.m_171558_().m_171514_(22, 3).m_171488_(-0.5F, -0.9125F, -0.5F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

		PartDefinition bottom6 = bone9.m_171599_("bottom6", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.1309F, 2.075F, -1.3734F, 0.2051F, 0.0F, 0.0F));

		// t12 uses the same box and texture area as its mirror t2.
		bottom6.m_171599_("t12", CubeListBuilder.m_171558_().m_171514_(12, 19).m_171488_(-0.5F, -0.9125F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.8396F, 0.0814F, 0.0F, 0.7854F, 0.0F));

		// bone10 and the later left bones use a y angle of -0.2051, the negation of the right
		// side's +0.2051.
		PartDefinition teeth7 = l_teeth.m_171599_("teeth7", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.1309F, -1.5F, -5.4016F, 0.4254F, 0.3567F, 0.1569F));

		PartDefinition bone10 = teeth7.m_171599_("bone10", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 1.475F, 0.0F, -0.2051F, 0.0F));

		PartDefinition top7 = bone10.m_171599_("top7", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.1309F, -0.0886F, -1.3043F, -0.5323F, 0.0F, 0.0F));

		top7.m_171599_("t13", CubeListBuilder.m_171558_().m_171514_(21, 11).m_171488_(-0.5F, -0.9125F, -0.5F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

		PartDefinition bottom7 = bone10.m_171599_("bottom7", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.1309F, 2.075F, -1.3734F, 0.2051F, 0.0F, 0.0F));

		bottom7.m_171599_("t14", CubeListBuilder.m_171558_().m_171514_(18, 4).m_171488_(-0.5F, -0.9125F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.8396F, 0.0814F, 0.0F, 0.7854F, 0.0F));

		// teeth8 and teeth9 share angles, as their right twins teeth3 and teeth4 do, so they also
		// stand parallel.
		PartDefinition teeth8 = l_teeth.m_171599_("teeth8", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.6559F, -1.575F, -5.1516F, 0.4808F, 0.5806F, 0.2787F));

		PartDefinition bone11 = teeth8.m_171599_("bone11", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 1.475F, 0.0F, -0.2051F, 0.0F));

		PartDefinition top8 = bone11.m_171599_("top8", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.1309F, -0.0886F, -1.3043F, -0.5323F, 0.0F, 0.0F));

		top8.m_171599_("t15", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171488_(-0.5F, -0.9125F, -0.5F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

		PartDefinition bottom8 = bone11.m_171599_("bottom8", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.1309F, 2.075F, -1.3734F, 0.2051F, 0.0F, 0.0F));

		bottom8.m_171599_("t16", CubeListBuilder.m_171558_().m_171514_(8, 4).m_171488_(-0.5F, -0.9125F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.8396F, 0.0814F, 0.0F, 0.7854F, 0.0F));

		PartDefinition teeth9 = l_teeth.m_171599_("teeth9", CubeListBuilder.m_171558_(), PartPose.m_171423_(-2.2559F, -1.675F, -4.8766F, 0.4808F, 0.5806F, 0.2787F));

		PartDefinition bone12 = teeth9.m_171599_("bone12", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 1.475F, 0.0F, -0.2051F, 0.0F));

		PartDefinition top9 = bone12.m_171599_("top9", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.1309F, -0.0886F, -1.3043F, -0.5323F, 0.0F, 0.0F));

		top9.m_171599_("t17", CubeListBuilder.m_171558_().m_171514_(12, 22).m_171488_(-0.5F, -0.9125F, -0.5F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

		PartDefinition bottom9 = bone12.m_171599_("bottom9", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.1309F, 2.075F, -1.3734F, 0.2051F, 0.0F, 0.0F));

		bottom9.m_171599_("t18", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171488_(-0.5F, -0.9125F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.8396F, 0.0814F, 0.0F, 0.7854F, 0.0F));

		// teeth10 mirrors teeth5 as the outermost left tooth; its boxes t19 and t20 take their own
		// texture origins (23, 17) and (16, 20).
		PartDefinition teeth10 = l_teeth.m_171599_("teeth10", CubeListBuilder.m_171558_(), PartPose.m_171423_(-2.8809F, -1.825F, -4.5516F, 0.5189F, 0.6764F, 0.3433F));

		PartDefinition bone13 = teeth10.m_171599_("bone13", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 1.475F, 0.0F, -0.2051F, 0.0F));

		PartDefinition top10 = bone13.m_171599_("top10", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.1309F, -0.0886F, -1.3043F, -0.5323F, 0.0F, 0.0F));

		top10.m_171599_("t19", CubeListBuilder.m_171558_().m_171514_(23, 17).m_171488_(-0.5F, -0.9125F, -0.5F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

		PartDefinition bottom10 = bone13.m_171599_("bottom10", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.1309F, 2.075F, -1.3734F, 0.2051F, 0.0F, 0.0F));

		bottom10.m_171599_("t20", CubeListBuilder.m_171558_().m_171514_(16, 20).m_171488_(-0.5F, -0.9125F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.8396F, 0.0814F, 0.0F, 0.7854F, 0.0F));

		// Every (u, v) pair passed to m_171514_ above stays below 32; the largest first value and
		// the largest second value are both 23.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	/**
	 * The body is empty, so the entity, limb, age and head values are ignored and every part keeps
	 * the pose set in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Passes all lighting, overlay and color arguments unchanged to Head, so any tint or alpha
	 * given here applies to the whole tree below it.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
