/*
 * Receives the result of the first registration step. On success the form is re-enabled, the
 * register pager grows to two pages and moves to the second, the main screen is marked REGISTRA_2,
 * and a content-view event is logged. On error the same controls are restored and an error message
 * is shown.
 */
package unnamed;

import android.view.View;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.LoginView;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.models.FicScreen;

import org.json.JSONObject;

public final class RegisterApiHandler extends ApiRequestHandler {
    final LoginView view;
    public RegisterApiHandler(LoginView view, FicActivity activity) { super(activity); this.view = view; }

    @Override public final void onApiSuccess(JSONObject result) {
        this.view.registerProgressBar.stopSpinning();
        this.view.registerMailEdit.setEnabled(true);
        this.view.registerPwdEdit.setEnabled(true);
        this.view.registerProgressBar.setVisibility(View.INVISIBLE);
        this.view.registerCancelButton.setVisibility(View.VISIBLE);
        this.view.registerEnterButton.setVisibility(View.VISIBLE);

        RegisterPagerAdapter adapter = (RegisterPagerAdapter) this.view.registerPager.getAdapter();
        // The page count is raised to 2 before setCurrentItem(1), since a pager can only move to
        // an index below its count.
        adapter.setPageCount(2);
        this.view.registerPager.setCurrentItem(1, true);
        Fic.me.setMainScreen(FicScreen.REGISTRA_2);
        Answers.getInstance().logContentView(new ContentViewEvent().putContentName("Schermata di registrazione 2").putContentType("Schermate iniziali").putContentId("register-2"));
    }

    @Override public final void onApiError(String message, int errorCode, int internalErrorCode, boolean isIOException) {
        this.view.registerProgressBar.stopSpinning();
        this.view.registerProgressBar.setVisibility(View.INVISIBLE);
        this.view.registerMailEdit.setEnabled(true);
        this.view.registerPwdEdit.setEnabled(true);
        this.view.registerCancelButton.setVisibility(View.VISIBLE);
        this.view.registerEnterButton.setVisibility(View.VISIBLE);
        // Only errorCode 4 together with internal code 3100 is reported as an existing user. Every
        // other failure, including I/O errors, gets the connection message.
        if(errorCode == 4 && internalErrorCode == 3100) this.view.showError("Utente già esistente");
        else this.view.showError("Impossibile effettuare l'accesso\nControlla la tua connessione");
    }

    @Override public final void onApiCanceled() {}
}
