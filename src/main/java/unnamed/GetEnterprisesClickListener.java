/*
 * On click, calls LoginView.resetNavigation on its view and then tryGetEnterprises, in that order.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.LoginView;

public final class GetEnterprisesClickListener implements View.OnClickListener {

	final LoginView loginView;
	
	public GetEnterprisesClickListener(LoginView lv) {
		loginView = lv;
	}

	@Override
	public void onClick(View v) {
        LoginView.resetNavigation(loginView);
		loginView.tryGetEnterprises();
	}

}
