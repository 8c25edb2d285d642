/*
 * On click, leaves the login screen for the tutorial, calling exitLogin before enterTutorial on
 * the same LoginView.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.LoginView;

public final class LoginBackClickListener implements View.OnClickListener {

	final LoginView loginView;
	
	public LoginBackClickListener(LoginView lv) {
		loginView = lv;
	}

	@Override
	public void onClick(View v) {
		loginView.exitLogin();
		loginView.enterTutorial();		
	}

}
