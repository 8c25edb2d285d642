/*
 * Receives the result of a login request. On success the spinner is hidden, the user's peid,
 * access token, full name and mail are copied from the JSON reply into FicPreferences and saved,
 * the login screen closes, navigation is reset and the enterprise list is requested. The same
 * identity then goes to Crashlytics and a login event is logged. On error the form is re-enabled
 * and a message is chosen from the error text.
 */
package unnamed;

import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;
import com.qualenor.qualenor.FicPreferences;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.LoginView;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;

import io.norveno.Norveno;

import org.json.JSONObject;

public final class LoginApiHandler extends ApiRequestHandler {
    final LoginView view;
    public LoginApiHandler(LoginView view, FicActivity activity) { super(activity); this.view = view; }

    @Override public final void onApiSuccess(JSONObject result) {
        this.view.loginProgressBar.stopSpinning();
        this.view.loginProgressBar.setVisibility(View.INVISIBLE);

        FicPreferences.myPEID = JSONParser.getString(result, "peid");
        FicPreferences.myAccessToken = JSONParser.getString(result, "access_token");
        FicPreferences.myName = JSONParser.getString(result, "nome_completo");
        FicPreferences.myMail = JSONParser.getString(result, "mail");
        // Saving happens before tryGetEnterprises, so that call runs with these fields already
        // set.
        FicPreferences.savePersonalSettings();

        this.view.exitLogin();
        LoginView.resetNavigation(this.view);
        // In private mode the Norveno user is logged out.
        if(FicPreferences.privateMode) Norveno.get().logoutUser();
        this.view.tryGetEnterprises();
        Crashlytics.setUserIdentifier(FicPreferences.myPEID);
        Crashlytics.setUserEmail(FicPreferences.myMail);
        Crashlytics.setUserName(FicPreferences.myName);
        Answers.getInstance().logLogin(new LoginEvent());
    }

    @Override public final void onApiError(String message, int errorCode, int internalErrorCode, boolean isIOException) {
        this.view.loginProgressBar.stopSpinning();
        this.view.loginProgressBar.setVisibility(View.INVISIBLE);
        this.view.loginMailEdit.setEnabled(true);
        this.view.loginPwdEdit.setEnabled(true);
        this.view.loginCancelButton.setVisibility(View.VISIBLE);
        this.view.loginEnterButton.setVisibility(View.VISIBLE);

        // A message containing "Nome utente" means wrong credentials. Other failures show the
        // connection message unless isIOException is set, in which case no message is shown here.
        if (message.contains("Nome utente")) {
            this.view.showError("I dati inseriti sono errati");
        }
        else if(!isIOException) {
            this.view.showError("Impossibile effettuare l'accesso\nControlla la tua connessione");
        }
    }

    @Override public final void onApiCanceled() {}
}
