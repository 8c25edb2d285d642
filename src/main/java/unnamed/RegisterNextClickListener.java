/*
 * Next button of the registration pager. Page 0 checks the mail, page 1 submits the registration,
 * and any later page leaves registration and starts initialisation.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.LoginView;

public final class RegisterNextClickListener implements View.OnClickListener {
    final LoginView view;
    public RegisterNextClickListener(LoginView view) { this.view = view; }

    @Override public final void onClick(View v) {
        int i = this.view.registerPager.getCurrentItem();

        if (i == 0) {
            this.view.checkMailForRegister();
        }
        else if (i == 1){
            this.view.tryRegister();
        }
        else {
            this.view.exitRegister();
            this.view.enterInit();
        }
    }
}
