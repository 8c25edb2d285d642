package unnamed;

/**
 * Immutable holder of two ints; both fields are final and package-private.
 */
public final class IntPair implements EmptyCallback {
    final int first;
    final int second;

    public IntPair(int paramInt1, int paramInt2) {
        this.first = paramInt1;
        this.second = paramInt2;
    }
}
