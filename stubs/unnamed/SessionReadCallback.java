// Stand-in for the Play Services fitness session read callback, which no unnamed file holds: it keeps the call its result goes to.
package unnamed;

public final class SessionReadCallback {
    private final ReadSessionCall call;

    SessionReadCallback(ReadSessionCall call) {
        this.call = call;
    }
}
