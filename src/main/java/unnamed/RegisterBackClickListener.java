/*
 * Back button of the registration pager. On page 0 it leaves registration for the tutorial, on
 * page 1 it slides back to page 0, and on any other page it does nothing.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.LoginView;

public final class RegisterBackClickListener implements View.OnClickListener {
    final LoginView view;
    public RegisterBackClickListener(LoginView view) { this.view = view; }

    @Override public final void onClick(View v) {
        int i = this.view.registerPager.getCurrentItem();

        if (i == 0) {
            this.view.exitRegister();
            this.view.enterTutorial();
        }
        else if (i == 1){
            this.view.registerPager.setCurrentItem(0, true);
        }
    }
}
