// Stand-in for GeckoLib 4's AnimatableInstanceCache: holds nothing, as the stand-in plays no animations.
package software.bernie.geckolib.core.animatable.instance;

public class AnimatableInstanceCache {
}
