// Stand-in for GeckoLib 4's AnimationController: built by the mod's registerControllers, which the
// stand-in never calls (it plays no animations), so it keeps nothing.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
	}

	/** Keeps nothing: the stand-in triggers no animation. */
	public AnimationController<T> triggerableAnim(String animName, RawAnimation animation) {
		return this;
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
