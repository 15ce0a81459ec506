// Stand-in for Forge's Event: cancelable when its class (or a superclass) carries @Cancelable.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public boolean isCancelable() {
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass())
			if (c.isAnnotationPresent(Cancelable.class))
				return true;
		return false;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable())
			throw new UnsupportedOperationException("Attempted to cancel an uncancelable event: " + getClass().getName());
		canceled = cancel;
	}

	/** hasResult: no event of the stand-in has a result */
	public boolean hasResult() {
		return false;
	}

	/** setResult: no event of the stand-in has a result to set */
	public void setResult(Result value) {
	}

	public enum Result {
		DENY
	}
}
