/*
 * Memberless EmptyCallback implementation that only code in package unnamed can construct.
 */
package unnamed;

public final class EmptyCallbackImpl implements EmptyCallback {
    EmptyCallbackImpl() {
    }
}
