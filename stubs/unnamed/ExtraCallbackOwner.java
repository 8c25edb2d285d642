// Stand-in for the customtabs client's session callback that holds the app's CustomTabsCallback;
// ExtraCallbackTask passes an extra callback on to that listener.
package unnamed;

import android.support.customtabs.CustomTabsCallback;

final class ExtraCallbackOwner {
    final CustomTabsCallback listener;

    ExtraCallbackOwner(CustomTabsCallback listener) {
        this.listener = listener;
    }
}
