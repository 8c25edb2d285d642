/*
 * Receives the result of the second registration step, which edits name and phone. On success the
 * controls are restored, and the new account's peid, access token, full name and mail are read
 * from the JSON reply into FicPreferences and saved. Registration then closes, navigation is reset
 * and the enterprise list is requested. Crashlytics gets the same identity and a sign-up event is
 * logged. On error the controls are restored and a message is chosen by text.
 */
package unnamed;

import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SignUpEvent;
import com.qualenor.qualenor.FicPreferences;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.LoginView;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;

import org.json.JSONObject;

public final class SignUpApiHandler extends ApiRequestHandler {
    final LoginView view;
    public SignUpApiHandler(LoginView view, FicActivity activity) { super(activity); this.view = view; }

    @Override public final void onApiSuccess(JSONObject result) {
        this.view.registerProgressBar.stopSpinning();
        this.view.registerProgressBar.setVisibility(View.INVISIBLE);
        this.view.registerNameEdit.setEnabled(true);
        this.view.registerTelEdit.setEnabled(true);
        this.view.registerCancelButton.setVisibility(View.VISIBLE);
        this.view.registerEnterButton.setVisibility(View.VISIBLE);

        // These are the same keys read after a login, so a new account leaves the same stored
        // state as signing in.
        FicPreferences.myPEID = JSONParser.getString(result, "peid");
        FicPreferences.myAccessToken = JSONParser.getString(result, "access_token");
        FicPreferences.myName = JSONParser.getString(result, "nome_completo");
        FicPreferences.myMail = JSONParser.getString(result, "mail");
        FicPreferences.savePersonalSettings();
        this.view.exitRegister();
        LoginView.resetNavigation(this.view);
        this.view.tryGetEnterprises();
        Crashlytics.setUserIdentifier(FicPreferences.myPEID);
        Crashlytics.setUserEmail(FicPreferences.myMail);
        Crashlytics.setUserName(FicPreferences.myName);
        Answers.getInstance().logSignUp(new SignUpEvent());
    }

    @Override public final void onApiError(String message, int errorCode, int internalErrorCode, boolean isIOException) {
        this.view.registerProgressBar.stopSpinning();
        this.view.registerProgressBar.setVisibility(View.INVISIBLE);
        this.view.registerNameEdit.setEnabled(true);
        this.view.registerTelEdit.setEnabled(true);
        this.view.registerCancelButton.setVisibility(View.VISIBLE);
        this.view.registerEnterButton.setVisibility(View.VISIBLE);
        // The match is on the message text "Utente già", not on error codes as in the first
        // registration step. Any other failure, including I/O, gets the connection message.
        if(message.contains("Utente già")) {
            this.view.showError("Utente già esistente.");
        }
        else {
            this.view.showError("Impossibile completare la registrazione.\nControlla la tua connessione.");
        }
    }

    @Override public final void onApiCanceled() {}
}
