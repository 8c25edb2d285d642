/*
 * Back button of the enterprise screen. In navigation state 10 it returns to the last enterprise;
 * in any other state it leaves the enterprise screen for the login screen.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.LoginView;

public final class EnterprisesBackClickListener implements View.OnClickListener {
    final LoginView view;
    public EnterprisesBackClickListener(LoginView view) { this.view = view; }

    @Override public final void onClick(View v) {
        if(LoginView.getNavigationState(this.view) == 10) {
            this.view.backToLastEnterprise();
        }
        else {
            this.view.exitEnterprises();
            this.view.enterLogin();
        }
    }
}
