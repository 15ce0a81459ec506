// Stand-in for GeckoLib 4's RawAnimation: keeps nothing, as the stand-in plays no animations.
package software.bernie.geckolib.core.animation;

public final class RawAnimation {
	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenPlay(String animation) {
		return this;
	}
}
