/*
 * On click, leaves the init step and returns to the login screen, calling exitInit before
 * enterLogin.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.LoginView;

public final class InitBackClickListener implements View.OnClickListener {

	final LoginView loginView;
	
	public InitBackClickListener(LoginView lv) {
		loginView = lv;
	}

	@Override
	public void onClick(View v) {
		loginView.exitInit();
		loginView.enterLogin();		
	}

}
