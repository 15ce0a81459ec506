// Stand-in for GeckoLib 4's GeoEntity.
package software.bernie.geckolib.animatable;

import javax.annotation.Nullable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
	/** triggerAnim: does nothing, as the stand-in plays no animations (it draws no geometry). */
	default void triggerAnim(@Nullable String controllerName, String animName) {
	}
}
