package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.qualenor.qualenor.LoginView;
import com.qualenor.qualenor.MainActivity;

/**
 * Underlined link on the first register page: opens the terms of service in the browser.
 */
public final class RegisterTermsClickListener implements View.OnClickListener {

	final LoginView.RegisterFragment fragment;

	public RegisterTermsClickListener(LoginView.RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.billing.example/termini"));
		MainActivity.getMe().startActivity(launchBrowser);
	}

}
