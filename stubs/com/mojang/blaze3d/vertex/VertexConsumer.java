// Stand-in for Minecraft 1.20.1's VertexConsumer: where a render type's geometry goes (the stand-in draws
// no geometry, so it takes none).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
