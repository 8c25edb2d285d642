package unnamed;

/**
 * Applied by ThrowableInfo to the stack of every level in a cause chain.
 */
interface StackTraceFilter {
    /**
     * @param elements Elements to filter
     */
    StackTraceElement[] filter(StackTraceElement[] elements);
}
