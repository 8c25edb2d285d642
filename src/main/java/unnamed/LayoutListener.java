package unnamed;

/**
 * Told by SnackbarLayout each time it has laid out its children.
 */
public interface LayoutListener {
    void onLayoutDone();
}
