// Stand-in for Minecraft 1.20.1's ModelPart: a posed part with cubes and named children.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;
import java.util.NoSuchElementException;

public final class ModelPart {
	private final int cubes;
	private final Map<String, ModelPart> children;
	/** x, y, z, xRot, yRot, zRot */
	public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
	/** visible */
	public boolean f_104207_ = true;

	public ModelPart(int cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	/** getChild: throws for an unknown name */
	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	/** The number of cubes of this part, its children's left out. */
	public int cubes() {
		return cubes;
	}

	/** loadPose */
	public void m_171322_(PartPose pose) {
		f_104200_ = pose.f_171405_;
		f_104201_ = pose.f_171406_;
		f_104202_ = pose.f_171407_;
		f_104203_ = pose.f_171408_;
		f_104204_ = pose.f_171409_;
		f_104205_ = pose.f_171410_;
	}

	/** copyFrom: takes the other part's pose */
	public void m_104315_(ModelPart other) {
		f_104203_ = other.f_104203_;
		f_104204_ = other.f_104204_;
		f_104205_ = other.f_104205_;
		f_104200_ = other.f_104200_;
		f_104201_ = other.f_104201_;
		f_104202_ = other.f_104202_;
	}

	/** render: each face of each cube (four vertices) goes to the consumer, then the children */
	public void m_104306_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		if (!f_104207_)
			return;
		for (int i = 0; i < cubes * 24; i++)
			consumer.m_5954_(f_104200_, f_104201_, f_104202_, r, g, b, a, 0, 0, overlay, light, 0, 1, 0);
		for (ModelPart child : children.values())
			child.m_104306_(pose, consumer, light, overlay, r, g, b, a);
	}

}
