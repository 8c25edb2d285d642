package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.qualenor.qualenor.LoginView;
import com.qualenor.qualenor.MainActivity;

/**
 * Underlined link under the login form: opens the terms of service in the browser.
 */
public final class LoginTermsClickListener implements View.OnClickListener {

	final LoginView loginView;

	public LoginTermsClickListener(LoginView lv) {
		loginView = lv;
	}

	@Override
	public void onClick(View v) {
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.billing.example/termini"));
		MainActivity.getMe().startActivity(launchBrowser);
	}

}
