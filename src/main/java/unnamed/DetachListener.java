package unnamed;

/**
 * Told by SnackbarLayout when it has been detached from its window.
 */
public interface DetachListener {
    void onDetached();
}
