/*
 * On click, leaves the tutorial for registration, calling exitTutorial before enterRegister on the
 * same LoginView.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.LoginView;

public final class TutorialRegisterClickListener implements View.OnClickListener {

	final LoginView loginView;
	
	public TutorialRegisterClickListener(LoginView lv) {
		loginView = lv;
	}

	@Override
	public void onClick(View v) {
		loginView.exitTutorial();
		loginView.enterRegister();
	}

}
