// Stand-in for GeckoLib 4's GeoBone: a named bone of a geo model.
package software.bernie.geckolib.cache.object;

import javax.annotation.Nullable;

public class GeoBone {
	private final GeoBone parent;
	private final String name;

	public GeoBone(@Nullable GeoBone parent, String name, Boolean mirror, @Nullable Double inflate, @Nullable Boolean dontRender, @Nullable Boolean reset) {
		this.parent = parent;
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
