// Stand-in for GeckoLib 4's GeoEntity.
package software.bernie.geckolib.animatable;

import javax.annotation.Nullable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;

public interface GeoEntity extends GeoAnimatable {
	/** Plays a triggerable animation of the named controller (of any controller when null). */
	default void triggerAnim(@Nullable String controllerName, String animName) {
		for (AnimationController<?> controller : getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().values())
			if (controllerName == null || controllerName.equals(controller.getName()))
				controller.tryTriggerAnimation(animName);
	}
}
