/*
 * Snapshots a Throwable's localized message, class name and filtered stack trace, recursively
 * doing the same for each cause, so the whole cause chain is captured at construction.
 */
package unnamed;

final class ThrowableInfo {
    public final StackTraceElement[] stackTrace;
    public final String message;
    public final String className;
    public final ThrowableInfo cause;

    public ThrowableInfo(Throwable throwable, StackTraceFilter filter) {
        this.message = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        this.stackTrace = filter.filter(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        this.cause = cause != null ? new ThrowableInfo(cause, filter) : null;
    }
}
