/*
 * Runs the app's start flow as one layout that switches among five screens: tutorial, register,
 * login, init and enterprise choice. Each enter method slides its views in and records the screen
 * in screenState, and each exit method slides them out; handleBackPressed reads screenState to
 * pair an exit with the previous screen's enter. onFinishInflate wires every widget to a listener
 * built with this view, then either requests enterprises at once when a stored token and PEID
 * exist, or shows the tutorial. The try and check methods validate input, lock the form, spin a
 * progress wheel and pass a handler built with this view to an Api call. The nested fragments
 * build the pager pages, and RegisterFragment writes the register fields back into this view, so
 * register validation needs those pages created first.
 */
package com.qualenor.qualenor;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.qualenor.qualenor.adapters.EnterpriseListAdapter;
import com.qualenor.qualenor.adapters.FicDropdownAdapter;
import com.qualenor.qualenor.api.Api;
import com.qualenor.qualenor.components.FicAnimatedButton;
import com.qualenor.qualenor.components.FicAutocompleteEditText;
import com.qualenor.qualenor.components.FicCheckBox;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.models.FicScreen;
import com.todddavies.components.progressbar.ProgressWheel;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Timer;

import unnamed.LoginViewTouchListener;
import unnamed.RegisterNextClickListener;
import unnamed.RegisterBackClickListener;
import unnamed.EnterprisesBackClickListener;
import unnamed.EnterpriseChildClickListener;
import unnamed.EnterpriseGroupClickListener;
import unnamed.SwipeAnimationTimerTask;
import unnamed.LoginApiHandler;
import unnamed.RegisterApiHandler;
import unnamed.SignUpApiHandler;
import unnamed.LoginInitHandler;
import unnamed.TutorialLoginClickListener;
import unnamed.EnterprisesHandler;
import unnamed.AccountsPermissionListener;
import unnamed.TutorialRegisterClickListener;
import unnamed.LoginClickListener;
import unnamed.LoginBackClickListener;
import unnamed.LoginTermsClickListener;
import unnamed.LoginPrivacyClickListener;
import unnamed.GetEnterprisesClickListener;
import unnamed.InitBackClickListener;
import unnamed.RegisterPagerAdapter;
import unnamed.TutorialPagerAdapter;
import unnamed.RegisterTermsClickListener;
import unnamed.RegisterPrivacyClickListener;

public class LoginView extends RelativeLayout {
    /**
     * Reassigned on every onFinishInflate, so it holds the most recently inflated view;
     * RegisterFragment falls back to it when its own loginView reference is null.
     */
    public static LoginView currentIstance = null;

    private Animation swipeAnimation;
    private ImageView swipeImage;
    private CirclePageIndicator pageIndicator;
    public FicAnimatedButton enterprisesBackButton;
    public ExpandableListView enterprisesListView;
    public ViewPager tutorialPager;
    public ViewPager registerPager;
    private FicCheckBox loginTermsCheck;
    private FicTextView loginTermsText, loginPrivacyText;
    public FicTextView initNameText, initMessageText;
    public FicAutocompleteEditText loginMailEdit, registerMailEdit, registerTelEdit;
    public FicAnimatedButton registerButton, loginButton, loginEnterButton, loginCancelButton, registerEnterButton, registerCancelButton, initEnterButton, initCancelButton;
    public FicEditText loginPwdEdit, registerPwdEdit, registerNameEdit, registerAddressEdit;
    public ProgressWheel loginProgressBar;
    public ProgressWheel registerProgressBar;
    public ProgressWheel initProgressBar;
    /**
     * registerMail and registerPwd are captured by checkMailForRegister and sent later by
     * tryRegister, together with the name and phone read there.
     */
    private String registerMail, registerPwd, registerName, registerAddress, registerTel;
    /**
     * Package-private so RegisterFragment can assign it when register page 0 is inflated; it stays
     * null until then, and checkMailForRegister calls isChecked on it.
     */
    FicCheckBox registerTermsCheck;
    /**
     * 0 tutorial, 1 register, 2 login, 3 init, 4 enterprise choice; only the enter methods change
     * it, never the exit methods.
     */
    private int screenState = 0;
    /**
     * Starts at -1; handleBackPressed only compares it with 10, so -1 and 0 both lead back to the
     * login screen.
     */
    private int navigationState = -1;   // 10 se la scelta delle aziende parte da un utente già collegato

    /**
     * Setting 0 makes a later back press on the enterprise screen return to login instead of
     * restoring the drawer.
     */
    public static void resetNavigation(LoginView view) {
        view.navigationState = 0;
    }

    public static int getNavigationState(LoginView view) {
        return view.navigationState;
    }

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Assigned before the pager adapters are set, so any RegisterFragment built without a
        // LoginView reference can find this one.
        currentIstance = this;
        // The register pages cached for an earlier LoginView are wired to that view, not this one.
        RegisterFragment.views = new View[3];
        // isInEditMode is true in the layout editor, where stored settings and device accounts are
        // not available, so both are skipped there.
        if (!isInEditMode())
            FicPreferences.loadPersonalSettings();

        // Both pager adapters use the activity's support FragmentManager through MainActivity.me,
        // so that static must be set before this layout inflates.
        TutorialPagerAdapter tutorialAdapter = new TutorialPagerAdapter(this, MainActivity.me.getSupportFragmentManager());
        tutorialPager = (ViewPager) findViewById(R.id.tutorial_pager);
        tutorialPager.setAdapter(tutorialAdapter);

        pageIndicator = (CirclePageIndicator) findViewById(R.id.tutorial_indicator);
        pageIndicator.setSnap(false);
        // The indicator is linked only after tutorialPager has its adapter, because it reads the
        // page count from that adapter.
        pageIndicator.setViewPager(tutorialPager);

        swipeImage = (ImageView) findViewById(R.id.tutorial_swipe);

        tutorialPager.setOnTouchListener(new LoginViewTouchListener(this));

        loginButton = (FicAnimatedButton) findViewById(R.id.tutorial_login_btn);
        loginButton.setOnClickListener(new TutorialLoginClickListener(this));

        registerButton = (FicAnimatedButton) findViewById(R.id.tutorial_register_btn);
        registerButton.setOnClickListener(new TutorialRegisterClickListener(this));

        loginEnterButton = (FicAnimatedButton) findViewById(R.id.login_enter_btn);
        loginEnterButton.setOnClickListener(new LoginClickListener(this));

        loginCancelButton = (FicAnimatedButton) findViewById(R.id.login_cancel_btn);
        loginCancelButton.setOnClickListener(new LoginBackClickListener(this));

        loginTermsText = (FicTextView) findViewById(R.id.login_terms_text);
        // OR-ing in the underline flag keeps the paint flags already set and only adds
        // underlining.
        loginTermsText.setPaintFlags(loginTermsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        loginTermsText.setOnClickListener(new LoginTermsClickListener(this));

        loginPrivacyText = (FicTextView) findViewById(R.id.login_privacy_text);
        loginPrivacyText.setPaintFlags(loginPrivacyText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        loginPrivacyText.setOnClickListener(new LoginPrivacyClickListener(this));

        loginProgressBar = (ProgressWheel) findViewById(R.id.login_progress);

        loginMailEdit = (FicAutocompleteEditText) findViewById(R.id.login_mail_text);
        loginPwdEdit = (FicEditText) findViewById(R.id.login_password_text);

        // Fills the login mail dropdown from device accounts at start; confirmAccountPermission
        // repeats this once the user allows account access.
        if (!isInEditMode()) {
            ArrayList<String> acc = getAccountEmails();
            FicDropdownAdapter adapter = new FicDropdownAdapter<String>(MainActivity.getMe(), acc);
            loginMailEdit.setAdapter(adapter);
        }
        loginTermsCheck = (FicCheckBox) findViewById(R.id.login_terms_check);

        initEnterButton = (FicAnimatedButton) findViewById(R.id.init_enter_btn);
        initEnterButton.setOnClickListener(new GetEnterprisesClickListener(this));

        initCancelButton = (FicAnimatedButton) findViewById(R.id.init_cancel_btn);
        initCancelButton.setOnClickListener(new InitBackClickListener(this));

        initNameText = (FicTextView) findViewById(R.id.init_name_text);
        initMessageText = (FicTextView) findViewById(R.id.init_message_text);

        initProgressBar = (ProgressWheel) findViewById(R.id.init_progress);

        RegisterPagerAdapter registerAdapter = new RegisterPagerAdapter(this, this, MainActivity.me.getSupportFragmentManager());
        registerPager = (ViewPager) findViewById(R.id.register_pager);
        registerPager.setAdapter(registerAdapter);

        registerProgressBar = (ProgressWheel) findViewById(R.id.register_progress);

        registerEnterButton = (FicAnimatedButton) findViewById(R.id.register_enter_btn);
        registerEnterButton.setOnClickListener(new RegisterNextClickListener(this));

        registerCancelButton = (FicAnimatedButton) findViewById(R.id.register_cancel_btn);
        registerCancelButton.setOnClickListener(new RegisterBackClickListener(this));

        enterprisesBackButton = (FicAnimatedButton) findViewById(R.id.enterprises_back_btn);
        enterprisesBackButton.setOnClickListener(new EnterprisesBackClickListener(this));

        enterprisesListView = (ExpandableListView) findViewById(R.id.enterprises_list);
        // The enterprise list begins with an empty data list; the adapter is replaced or filled
        // elsewhere once enterprises arrive.
        EnterpriseListAdapter listAdapter = new EnterpriseListAdapter(MainActivity.me, new ArrayList<>());
        enterprisesListView.setAdapter(listAdapter);
        enterprisesListView.setOnChildClickListener(new EnterpriseChildClickListener(this));
        enterprisesListView.setOnGroupClickListener(new EnterpriseGroupClickListener(this));

        // A stored access token and PEID, both non-empty, count as a logged-in session: the user
        // id is tagged and enterprises are fetched without showing login. screenState stays 0 on
        // this path until another enter method runs.
        if (FicPreferences.myAccessToken.length() > 0 && FicPreferences.myPEID.length() > 0) {
            Crashlytics.setUserIdentifier(FicPreferences.myPEID);
            navigationState = 0;
            tryGetEnterprises();
        } else {
            enterTutorial();
            // java.util.Timer runs the task on its own background thread after 1000 ms.
            new Timer().schedule(new SwipeAnimationTimerTask(this), 1000);
        }
    }

    /**
     * Each case leaves the current screen and enters the previous one; any screenState outside 0
     * to 4 is ignored. For example, on register page 1 back scrolls to page 0, and a second back
     * leaves register for the tutorial.
     */
    public void handleBackPressed() {
        switch (screenState) {
            // Schermata del tutorial, esci da Fic
            case 0:
                MainActivity.me.finish();
                break;

            // Schermata di registrazione 1
            case 1:
                // Ritorna alla pagina 0
                if (registerPager.getCurrentItem() > 0)
                    registerPager.setCurrentItem(0, true);

                    // Torna al tutorial
                else {
                    exitRegister();
                    enterTutorial();
                }
                break;

            // Schermata di login
            case 2:
                exitLogin();
                enterTutorial();
                break;

            // Schermata di inizializzazione
            case 3:
                exitInit();
                enterEnterprises();
                break;

            // Schermata di scelta delle aziende
            case 4:
                exitEnterprises();
                // 10 means the list was opened from an existing session, so back restores the
                // drawer instead of showing login.
                if (navigationState == 10)
                    backToLastEnterprise();
                else
                    enterLogin();
                break;
        }
    }

    public void startSwipeAnimation() {
        // The returned animation is kept so stopSwipeAnimation can cancel it.
        swipeAnimation = AnimationFactory.swipeLeft(swipeImage);
    }

    /**
     * Works even when no animation was ever started: the null check skips cancel, and the image is
     * still cleared and made fully transparent.
     */
    public void stopSwipeAnimation() {
        if (swipeAnimation != null) {
            swipeAnimation.cancel();
            swipeAnimation = null;
        }
        swipeImage.clearAnimation();
        AnimationFactory.setOpacity(swipeImage, 0);
    }

    // Aggiunge il tutorial nella pagina
    public void enterTutorial() {
        screenState = 0;
        // Always restarts on the first tutorial page, jumping without a smooth scroll.
        tutorialPager.setCurrentItem(0, false);
        AnimationFactory.slideIn(registerButton, 500, 1);
        AnimationFactory.slideIn(loginButton, 500, 3);
        AnimationFactory.slideIn(tutorialPager, 500, 2);
        AnimationFactory.slideIn(pageIndicator, 500, 2);
        Fic.me.setMainScreen(FicScreen.TUTORIAL);
        Answers.getInstance().logContentView(new ContentViewEvent()
                .putContentName("Schermata inziale tutorial")
                .putContentType("Schermate iniziali")
                .putContentId("tutorial-1"));
    }

    public void exitTutorial() {
        AnimationFactory.slideOut(registerButton, 500, 3);
        AnimationFactory.slideOut(loginButton, 500, 1);
        AnimationFactory.slideOut(tutorialPager, 500, 0);
        AnimationFactory.slideOut(pageIndicator, 500, 0);
        stopSwipeAnimation();
    }

    public void enterLogin() {
        // The permission dialog is requested before the form slides in, so it appears over the
        // login screen.
        askAccountPermission();
        screenState = 2;
        AnimationFactory.slideIn(loginCancelButton, 500, 1);
        AnimationFactory.slideIn(loginEnterButton, 500, 3);
        AnimationFactory.slideIn(findViewById(R.id.login_form), 500, 2);
        Fic.me.setMainScreen(FicScreen.LOGIN);
        Answers.getInstance().logContentView(new ContentViewEvent()
                .putContentName("Schermata login")
                .putContentType("Schermate iniziali")
                .putContentId("login-1"));
    }

    public void exitLogin() {
        AnimationFactory.slideOut(loginCancelButton, 500, 3);
        AnimationFactory.slideOut(loginEnterButton, 500, 1);
        AnimationFactory.slideOut(findViewById(R.id.login_form), 500, 0);
    }

    /**
     * Unlike enterInit, shows the init layout at full opacity at once, with no slide.
     */
    public void enterInitFast() {
        screenState = 3;
        AnimationFactory.setOpacity(findViewById(R.id.init), 1);
        Fic.me.setMainScreen(FicScreen.INIT);
    }

    public void enterInit() {
        screenState = 3;
        AnimationFactory.slideIn(findViewById(R.id.init), 400, 2);
        Fic.me.setMainScreen(FicScreen.INIT);
    }

    public void exitInit() {
        // Only visible buttons are slid out; tryInit and tryGetEnterprises set initEnterButton
        // INVISIBLE, and such buttons are left as they are.
        if (initCancelButton.getVisibility() == View.VISIBLE)
            AnimationFactory.slideOut(initCancelButton, 400, 3);
        if (initEnterButton.getVisibility() == View.VISIBLE)
            AnimationFactory.slideOut(initEnterButton, 400, 1);
        AnimationFactory.slideOut(findViewById(R.id.init), 400, 0);
    }

    public void enterEnterprises() {
        screenState = 4;
        AnimationFactory.slideIn(enterprisesBackButton, 400, 1);
        AnimationFactory.slideIn(findViewById(R.id.enterprises_list_layout), 400, 2);
        Fic.me.setMainScreen(FicScreen.ENTERPRISES);
    }

    public void exitEnterprises() {
        // The back button is slid out only when visible, the same check exitInit makes on its
        // buttons.
        if (enterprisesBackButton.getVisibility() == View.VISIBLE)
            AnimationFactory.slideOut(enterprisesBackButton, 400, 3);
        AnimationFactory.slideOut(findViewById(R.id.enterprises_list_layout), 400, 0);
    }

    // Aggiunge il register nella pagina
    public void enterRegister() {
        askAccountPermission();
        screenState = 1;
        // Starts on page 0 without scrolling and passes a page count of 1 to the adapter;
        // handleBackPressed uses getCurrentItem to step back from page 1 to page 0.
        registerPager.setCurrentItem(0, false);
        ((RegisterPagerAdapter) registerPager.getAdapter()).setPageCount(1);
        AnimationFactory.slideIn(registerCancelButton, 500, 1);
        AnimationFactory.slideIn(registerEnterButton, 500, 3);
        AnimationFactory.slideIn(findViewById(R.id.register_form), 500, 2);
        Fic.me.setMainScreen(FicScreen.REGISTRA_1);
        Answers.getInstance().logContentView(new ContentViewEvent()
                .putContentName("Schermata di registrazione 1")
                .putContentType("Schermate iniziali")
                .putContentId("register-1"));
    }

    public void exitRegister() {
        AnimationFactory.slideOut(registerCancelButton, 500, 3);
        AnimationFactory.slideOut(registerEnterButton, 500, 1);
        AnimationFactory.slideOut(findViewById(R.id.register_form), 500, 0);
    }

    public void showError(String message) {
        Toast toast = Toast.makeText(MainActivity.me, message, Toast.LENGTH_SHORT);
        // Shown at the bottom, centred, raised by 80 dp converted to pixels for the screen
        // density.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, Utils.dpToPx(80));
        toast.show();
    }

    // Controlla la mail ed esegue il login
    public void tryLogin() {
        // The mail field accepts either a valid e-mail or a whole number.
        String mail = loginMailEdit.getText().toString();
        String password = loginPwdEdit.getText().toString();

        if (!Utils.isValidEmail(mail)) {
            // A non-email value must parse as an int; parsing also normalises it, so "00123" is
            // sent as "123". "12a" or a value past the int range such as "9999999999" throws and
            // shows the invalid e-mail error.
            try {
                mail = String.valueOf(Integer.parseInt(mail));
            } catch (Exception e) {
                showError("Indirizzo e-mail non valido");
                return;
            }
        }
        // Checks run in order and only the first failure is shown: password of at least 5
        // characters, then the terms box.
        if (password.length() < 5)
            showError("Password troppo corta (minimo 5 caratteri)");
        else if (!loginTermsCheck.isChecked())
            showError("Devi accettare i termini e la privacy policy per continuare");
        else {
            // Inputs and buttons are locked and the wheel spins while the request runs; the shown
            // code does not undo this here.
            loginProgressBar.setVisibility(View.VISIBLE);
            loginProgressBar.spin();
            loginMailEdit.setEnabled(false);
            loginPwdEdit.setEnabled(false);
            loginCancelButton.setVisibility(View.INVISIBLE);
            loginEnterButton.setVisibility(View.INVISIBLE);

            // Accedendo senza mail si attiva la privacy
            FicPreferences.setPrivateMode(Utils.isNumeric(mail));

            Api.tryLogin(new LoginApiHandler(this, MainActivity.getMe()), mail, password);
        }
    }

    // Controlla la mail e la password e fa partire il check della mail
    public void checkMailForRegister() {
        // These fields belong to register page 0 and are null until RegisterFragment inflates it;
        // empty strings are used then.
        if (registerMailEdit != null && registerMailEdit.getText() != null)
            registerMail = registerMailEdit.getText().toString();
        else
            registerMail = "";
        if (registerPwdEdit != null && registerPwdEdit.getText() != null)
            registerPwd = registerPwdEdit.getText().toString();
        else
            registerPwd = "";

        // Same order as tryLogin, but here the mail must be a real e-mail address; a number is not
        // accepted.
        if (!Utils.isValidEmail(registerMail)) {
            showError("Indirizzo e-mail non valido");
        } else if (registerPwd.length() < 5) {
            showError("Password troppo corta (minimo 5 caratteri)");
        } else if (!registerTermsCheck.isChecked()) {
            showError("Devi accettare i termini e la privacy policy per continuare");
        } else {
            registerProgressBar.setVisibility(View.VISIBLE);
            registerProgressBar.spin();
            registerMailEdit.setEnabled(false);
            registerPwdEdit.setEnabled(false);
            registerCancelButton.setVisibility(View.INVISIBLE);
            registerEnterButton.setVisibility(View.INVISIBLE);

            // Only the mail is sent now; registerMail and registerPwd stay in fields for
            // tryRegister.
            Api.checkMail(new RegisterApiHandler(this, MainActivity.getMe()), registerMail);
        }
    }

    // Registra un nuovo utente
    public void tryRegister() {
        // registerNameEdit and registerTelEdit are set when RegisterFragment inflates a page other
        // than 0, so that page must exist before this runs.
        registerName = registerNameEdit.getText().toString();
        registerTel = registerTelEdit.getText().toString();

        // A name needs at least 2 characters: "Al" passes, "A" fails; the phone is not checked.
        if (registerName.length() < 2)
            showError("Nome non valido");
        else {
            registerProgressBar.setVisibility(View.VISIBLE);
            registerProgressBar.spin();
            registerNameEdit.setEnabled(false);
            registerTelEdit.setEnabled(false);
            // GONE here, unlike the INVISIBLE used in tryLogin and checkMailForRegister, also
            // removes the buttons from the layout.
            registerCancelButton.setVisibility(View.GONE);
            registerEnterButton.setVisibility(View.GONE);

            // Mail and password come from the earlier checkMailForRegister call, not from the page
            // 0 fields at this moment.
            Api.tryRegister(new SignUpApiHandler(this, MainActivity.getMe()),
                    registerMail, registerPwd, registerName, registerAddress, registerTel);
        }
    }

    // Richiede i valori per l'avvio di Fic
    public void tryInit() {
        // Same screen preparation as tryGetEnterprises; only the Api call and its handler differ.
        initProgressBar.setVisibility(View.VISIBLE);
        initProgressBar.spin();
        initMessageText.setText("Accesso in corso...");
        initNameText.setText(FicPreferences.enterpriseName);
        // Hiding the enter button here is why exitInit skips buttons that are not visible.
        initEnterButton.setVisibility(View.INVISIBLE);

        Api.getInitValues(new LoginInitHandler(this, MainActivity.getMe()));
    }

    // Richiede le aziende a cui si appartiene
    public void tryGetEnterprises() {
        // Shows the enterprise name already stored in preferences while the list is requested.
        initProgressBar.setVisibility(View.VISIBLE);
        initProgressBar.spin();
        initMessageText.setText("Accesso in corso...");
        initNameText.setText(FicPreferences.enterpriseName);
        initEnterButton.setVisibility(View.INVISIBLE);

        Api.getEnterprises(new EnterprisesHandler(this, MainActivity.getMe()));
    }

    // Chiede al sistema il permesso di accedere agli account registrati nello smartphone
    private void askAccountPermission() {
        // No dialog is shown when the permission is not needed; the choice goes to an
        // AccountsPermissionListener built with this view, and confirmAccountPermission is where
        // the emails are then loaded.
        if (MainActivity.me.needPermission(Manifest.permission.GET_ACCOUNTS)) {
            FicNewDialog dialog = FicNewDialog.newInstance(MainActivity.me);
            dialog.setHeaderTitle("Autocompletamento mail");
            dialog.setHeaderMessage("Vuoi abilitare l'autocompletamento dell'indirizzo e-mail? Ti verrà chiesta un'autorizzazione.");
            dialog.add(0, "Si", 0);
            dialog.add(1, "No", 1);
            dialog.setOnItemSelectedListener(new AccountsPermissionListener(this));
            dialog.show();
        }
    }

    // Torna una lista di account nel telefono utilizzabili per il login
    static ArrayList<String> getAccountEmails() {
        ArrayList<String> emails = new ArrayList<>();
        AccountManager accountManager = AccountManager.get(MainActivity.getMe());
        Account[] usernames = accountManager.getAccounts();

        for (Account account : usernames) {
            FLog.i(account.name + " --- " + account.type);
            String email = account.name;
            if (email.contains("@") && email.contains(":"))
                email = email.substring(0, email.lastIndexOf(":"));
            email = email.trim();
            if (Utils.isValidEmail(email)) {
                boolean find = false;
                // Exact, case-sensitive comparison; an address met twice is kept once, in the
                // order first seen.
                for (String element : emails)
                    find |= (element.compareTo(email) == 0);
                if (!find)
                    emails.add(email);
            }
        }

        return emails;
    }

    // Dopo aver chiesto il permesso all'utente carica le mail per l'autocompletamento
    public void confirmAccountPermission(boolean allow) {
        // A refusal changes nothing; the dropdowns keep whatever adapter they had.
        if (allow) {
            ArrayList<String> accountEmails = getAccountEmails();
            FicDropdownAdapter adapter = new FicDropdownAdapter<String>(MainActivity.getMe(), accountEmails);
            // Each field gets its own adapter over the same list; a field not yet inflated is
            // skipped and gets its emails when RegisterFragment builds page 0.
            if (loginMailEdit != null)
                loginMailEdit.setAdapter(adapter);
            adapter = new FicDropdownAdapter<String>(MainActivity.getMe(), accountEmails);
            if (registerMailEdit != null)
                registerMailEdit.setAdapter(adapter);
        }
    }

    public void enterprisesFromLogged() {
        // Set before entering the screen so a back press there leads to backToLastEnterprise
        // rather than to login.
        navigationState = 10;
        enterEnterprises();
    }

    // Ripristina la schermata del navigation drawer facendola tornare com'era 
    public void backToLastEnterprise() {
        // Puts the main screen back: window background colour, action bar shown without its show
        // or hide animation, drawer shown with mainLayout as its content.
        ColorDrawable cd = new ColorDrawable(Color.rgb(28, 113, 169));
        MainActivity.me.getWindow().setBackgroundDrawable(cd);
        MainActivity.me.getSupportActionBar().setShowHideAnimationEnabled(false);
        MainActivity.me.showActionBar(true);
        MainActivity.me.showDrawer();
        MainActivity.me.leftDrawer.setContentView(MainActivity.me.mainLayout);
        MainActivity.me.leftDrawer.setTouchMode(1);
    }

    /**
     * Builds the register pages; tab 0 is mail and password, any other tab the name and phone
     * page.
     */
    public static class RegisterFragment extends Fragment {
        public View rootView;
        public int tab = 0;
        /**
         * Static cache of inflated pages, shared by the RegisterFragments of one LoginView, which
         * empties it when inflated. Once a tab is inflated, the same view (and its typed text) is
         * returned on later calls. Its size of 3 means tab must be 0 to 2.
         */
        public static View[] views = {null, null, null};
        /**
         * Null when the system recreates the fragment through its no-argument constructor;
         * onCreateView then falls back to LoginView.currentIstance.
         */
        public LoginView loginView = null;

        public static RegisterFragment newInstance(LoginView loginView, int tab) {
            RegisterFragment rf = new RegisterFragment();
            rf.tab = tab;
            rf.loginView = loginView;
            Bundle args = new Bundle();
            // The tab is also stored in the arguments so it survives recreation; onCreateView
            // reads it back, and the argument wins over the field.
            args.putInt("tab", tab);
            rf.setArguments(args);
            return rf;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // MainActivity.me is reassigned from Fic.me.aMain before getMe and the other
            // MainActivity calls below use it.
            MainActivity.me = Fic.me.aMain;
            if (getArguments() != null) {
                tab = getArguments().getInt("tab", tab);
            }
            if (loginView == null)
                loginView = LoginView.currentIstance;
            // A cached page is returned as is, so LoginView keeps the field references set on the
            // first inflation and any text typed into them.
            if (views[tab] != null)
                return views[tab];
            switch (tab) {
                case 0:
                    rootView = inflater.inflate(R.layout.register_mail, container, false);
                    // These references are what checkMailForRegister and confirmAccountPermission
                    // use later.
                    loginView.registerMailEdit = (FicAutocompleteEditText) rootView.findViewById(R.id.register_mail_text);
                    loginView.registerPwdEdit = (FicEditText) rootView.findViewById(R.id.register_password_text);
                    loginView.registerTermsCheck = (FicCheckBox) rootView.findViewById(R.id.register_terms_check);

                    FicTextView rte = (FicTextView) rootView.findViewById(R.id.register_terms_text);
                    rte.setPaintFlags(rte.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    // The terms and privacy listeners get this fragment, not the LoginView.
                    rte.setOnClickListener(new RegisterTermsClickListener(this));
                    FicTextView rpe = (FicTextView) rootView.findViewById(R.id.register_privacy_text);
                    rpe.setPaintFlags(rpe.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    rpe.setOnClickListener(new RegisterPrivacyClickListener(this));

                    ArrayList<String> acc = getAccountEmails();
                    FicDropdownAdapter adapter = new FicDropdownAdapter<String>(MainActivity.getMe(), acc);
                    // Device emails fill the register mail dropdown as soon as the page is built,
                    // like the login field in onFinishInflate.
                    loginView.registerMailEdit.setAdapter(adapter);

                    break;
                default:
                    // Any tab other than 0, such as 1 or 2, gets this layout.
                    rootView = inflater.inflate(R.layout.register_personal, container, false);
                    loginView.registerNameEdit = (FicEditText) rootView.findViewById(R.id.register_name_text);
                    // Presenta il telefono
                    loginView.registerTelEdit = (FicAutocompleteEditText) rootView.findViewById(R.id.register_tel_text);
                    TelephonyManager tMgr = (TelephonyManager) MainActivity.getMe().getSystemService(Context.TELEPHONY_SERVICE);
                    try {
                        // The phone number is filled in only when the system returns one; a
                        // refused call, such as a SecurityException when phone access is not
                        // granted, is logged and the field stays as inflated.
                        String mPhoneNumber = tMgr.getLine1Number();
                        if (mPhoneNumber != null)
                            loginView.registerTelEdit.setText(mPhoneNumber);
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }
                    break;
            }
            // The page is cached only after the LoginView fields are wired, so a cached page
            // always comes with its references set.
            views[tab] = rootView;
            return rootView;
        }
    }

    /**
     * Builds one tutorial page per tab; unlike RegisterFragment it caches nothing, so every call
     * inflates a new view.
     */
    public static class TutorialFragment extends Fragment {
        public View rootView;
        public int tab = 0;

        public static TutorialFragment newInstance(int tab) {
            TutorialFragment tf = new TutorialFragment();
            tf.tab = tab;
            Bundle args = new Bundle();
            args.putInt("tab", tab);
            tf.setArguments(args);
            return tf;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            MainActivity.me = Fic.me.aMain;
            if (getArguments() != null) {
                tab = getArguments().getInt("tab", tab);
            }
            // Tabs 0 to 4 pick tutorial0 to tutorial4; any other value, such as 5 or a negative
            // tab, gets tutorial5.
            switch (tab) {
                case 0:
                    rootView = inflater.inflate(R.layout.tutorial0, container, false);
                    break;
                case 1:
                    rootView = inflater.inflate(R.layout.tutorial1, container, false);
                    break;
                case 2:
                    rootView = inflater.inflate(R.layout.tutorial2, container, false);
                    break;
                case 3:
                    rootView = inflater.inflate(R.layout.tutorial3, container, false);
                    break;
                case 4:
                    rootView = inflater.inflate(R.layout.tutorial4, container, false);
                    break;
                default:
                    rootView = inflater.inflate(R.layout.tutorial5, container, false);
                    break;
            }
            return rootView;
        }
    }
}
