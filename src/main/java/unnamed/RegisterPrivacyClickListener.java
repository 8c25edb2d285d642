package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.qualenor.qualenor.LoginView;
import com.qualenor.qualenor.MainActivity;

/**
 * Underlined link on the first register page: opens the privacy policy in the browser.
 */
public final class RegisterPrivacyClickListener implements View.OnClickListener {

	final LoginView.RegisterFragment fragment;

	public RegisterPrivacyClickListener(LoginView.RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.billing.example/privacy"));
		MainActivity.getMe().startActivity(launchBrowser);
	}

}
