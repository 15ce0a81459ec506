// Stand-in for GeckoLib 4's GeoBone: a named bone of a geo model (the stand-in renders no bones).
package software.bernie.geckolib.cache.object;

import javax.annotation.Nullable;

public class GeoBone {
	public GeoBone(@Nullable GeoBone parent, String name, Boolean mirror, @Nullable Double inflate, @Nullable Boolean dontRender, @Nullable Boolean reset) {
	}
}
