package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.qualenor.qualenor.LoginView;
import com.qualenor.qualenor.MainActivity;

/**
 * Underlined link under the login form: opens the privacy policy in the browser.
 */
public final class LoginPrivacyClickListener implements View.OnClickListener {

	final LoginView loginView;

	public LoginPrivacyClickListener(LoginView lv) {
		loginView = lv;
	}

	@Override
	public void onClick(View v) {
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.billing.example/privacy"));
		MainActivity.getMe().startActivity(launchBrowser);
	}

}
