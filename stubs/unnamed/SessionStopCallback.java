// Stand-in for the Play Services fitness session stop callback, which no unnamed file holds: it keeps the call its result goes to.
package unnamed;

public final class SessionStopCallback {
    private final StopSessionCall call;

    SessionStopCallback(StopSessionCall call) {
        this.call = call;
    }
}
