// Stand-in for GeckoLib 4's AnimatableManager: only its ControllerRegistrar type, which the mod's
// registerControllers takes (the stand-in plays no animations and never calls it).
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
	public static final class ControllerRegistrar {
		private ControllerRegistrar() {
		}

		public ControllerRegistrar add(AnimationController<?>... controllers) {
			return this;
		}
	}
}
