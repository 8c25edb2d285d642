/*
 * Scroll callback; ParallaxScrollHandler returns true only when it shrank the header.
 */
package unnamed;

public interface ParallaxScrollListener {
    boolean onParallaxScroll(int i, boolean z);
}
