package unnamed;

/**
 * What the zoomable image view is doing: idle, panning, pinching, flinging, or running a zoom
 * animation.
 */
public enum TouchState {
    NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
