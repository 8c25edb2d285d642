/*
 * Declares a single no-argument callback, onOverlayEvent, for implementers.
 */
package unnamed;

public abstract interface OverlayEventListener {
	void onOverlayEvent();
}
