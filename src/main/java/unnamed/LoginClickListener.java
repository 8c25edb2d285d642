/*
 * Starts a login attempt through LoginView.tryLogin whenever the bound view is clicked.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.LoginView;

public final class LoginClickListener implements View.OnClickListener {

	final LoginView loginView;
	
	public LoginClickListener(LoginView lv) {
		loginView = lv;
	}

	@Override
	public void onClick(View v) {
		loginView.tryLogin();
	}

}
