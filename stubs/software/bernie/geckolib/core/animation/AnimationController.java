// Stand-in for GeckoLib 4's AnimationController: a named controller and its triggerable animations
// (nothing is animated: the stand-in renders no geometry).
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	private final T animatable;
	private final String name;
	private final java.util.Map<String, RawAnimation> triggerableAnimations = new java.util.HashMap<>();

	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.animatable = animatable;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public AnimationController<T> triggerableAnim(String animName, RawAnimation animation) {
		triggerableAnimations.put(animName, animation);
		return this;
	}

	/** Plays the triggerable animation of that name; false when there is none. */
	public boolean tryTriggerAnimation(String animName) {
		return triggerableAnimations.containsKey(animName);
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
