/*
 * Immutable holder for two int values, typed as an EmptyCallback.
 */
package unnamed;

public final class IntPair implements EmptyCallback {
    final int first;
    final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
