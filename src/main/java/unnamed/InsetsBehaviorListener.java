/*
 * Relays inset changes to an AppBarLayout behavior: each onInsetsChanged call passes the stored
 * coordinator layout and app bar, with the int taken from the insets' impl, to behavior.a.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.AppBarLayout$Behavior;
import android.support.design.widget.CoordinatorLayout;

public final class InsetsBehaviorListener implements InsetsListener {
    final AppBarLayout$Behavior behavior;
    final CoordinatorLayout coordinatorLayout;
    final AppBarLayout appBarLayout;

    public InsetsBehaviorListener(AppBarLayout$Behavior behavior, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout) {
        this.behavior = behavior;
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public final void onInsetsChanged(WindowInsetsCompat2 insets) {
        // The three targets are fixed at construction, so every call reaches the same behavior and
        // views.
        behavior.a(coordinatorLayout, appBarLayout, insets.impl.getIntValue());
    }
}
