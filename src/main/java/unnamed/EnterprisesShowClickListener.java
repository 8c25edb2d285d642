/*
 * Opens the enterprise picker from the left menu of a logged-in session. The drawer content is
 * swapped for a loading layout, the login view loads the enterprises, and the drawer and action
 * bar are hidden.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.qualenor.qualenor.LeftMenu;
import com.qualenor.qualenor.LoginView;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.R;

public final class EnterprisesShowClickListener implements View.OnClickListener {
    final LeftMenu menu;
    public EnterprisesShowClickListener(LeftMenu menu) { this.menu = menu; }

    @Override public final void onClick(View v) {
        this.menu.drawer.setContentView(R.layout.activity_loading);
        LoginView.currentIstance.enterprisesFromLogged();
        MainActivity.me.hideDrawer();
        // Show/hide animation is turned off first, so the action bar is hidden at once.
        MainActivity.me.getSupportActionBar().setShowHideAnimationEnabled(false);
        MainActivity.me.showActionBar(false);
        this.menu.drawer.setTouchMode(0);
        // The window background becomes plain white, rgb(255, 255, 255).
        ColorDrawable click = new ColorDrawable(Color.rgb(255, 255, 255));
        MainActivity.me.getWindow().setBackgroundDrawable(click);
    }
}
