/*
 * On click, leaves the tutorial for the login screen, calling exitTutorial before enterLogin on
 * the same LoginView.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.LoginView;

public final class TutorialLoginClickListener implements View.OnClickListener {

	final LoginView loginView;
	
	public TutorialLoginClickListener(LoginView lv) {
		loginView = lv;
	}

	@Override
	public void onClick(View v) {
		loginView.exitTutorial();
		loginView.enterLogin();
	}

}
