/*
 * Hosts the voice-assistant panel. onFinishInflate binds the result text view and the three
 * buttons and takes the shared SpeechEngine, so SpeechEngine.init must run before this layout is
 * inflated. Clicks either toggle recognition or show a greeting with sample commands. The engine
 * writes status and parsed results into resultView and closes drawer after carrying out a command.
 */
package com.qualenor.qualenor;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.qualenor.qualenor.components.FicAnimatedImageButton;
import com.qualenor.qualenor.components.FicTextView;

import java.util.Calendar;

import net.simonvt.menudrawer.MenuDrawer;

public class SpeechView extends LinearLayout implements View.OnClickListener {

    /**
     * Static slot for a drawer, set and read only through the two static accessors below; it is
     * independent of the per-instance drawer field.
     */
    private static MenuDrawer activeDrawer = null;

    public FicAnimatedImageButton micButton = null;
    public FicTextView resultView = null;
    /**
     * Set through setDrawer and read by SpeechEngine, which closes it after carrying out a
     * command.
     */
    MenuDrawer drawer = null;
    SpeechEngine engine = null;

    public static MenuDrawer getActiveDrawer() {
        return activeDrawer;
    }

    public static void setActiveDrawer(MenuDrawer activeDrawer) {
        SpeechView.activeDrawer = activeDrawer;
    }

    public SpeechView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawer(MenuDrawer dr){
        this.drawer = dr;
    }

    @Override
    public void onClick(View v) {
        // The mic button toggles: it stops recognition if the engine is listening and starts it
        // otherwise.
        if (v.getId() == R.id.btAvviaSpeech) {
            if (engine.isListening()) engine.stopListening ();
            else engine.startListening();
        } else if (v.getId() == R.id.btHelpSpeech) {
            // Listening stops without restoring the prompt, because the help text replaces it
            // right after.
            if(engine.isListening()) engine.stopListening(false);
            Calendar c = Calendar.getInstance();
            int timeOfDay = c.get(Calendar.HOUR_OF_DAY);

            String saluto = "Buonasera";
            // Hours 4 to 15 get the greeting "Buongiorno"; any other hour, for example 16 or 3,
            // gets "Buonasera".
            if(timeOfDay >= 4 && timeOfDay < 16){
                saluto = "Buongiorno";
            }

            resultView.setText(Html.fromHtml(saluto+", sono l'assistente vocale<br>di <b>Fatture In Cloud</b>." +
                    "Il mio compito è quello di aiutarti a svolgere le operazioni più semplici utilizzando solamente la voce!<br><br>" +
                    "Qui di seguito trovi una lista di comandi che posso capire e con cui potrei aiutarti:" +
                    "<br><br><i>\"Vedi le ricevute\"<br>\"Mostra le fatture del 2014\"<br>\"Crea preventivo datato 23 luglio\"" +
                    "<br>\"Nuova fattura a Mario Rossi datata domani\"</i>"));

        } else if (v.getId() == R.id.btCancelSpeech) {

        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        resultView = (FicTextView) findViewById(R.id.tvResult);
        micButton = (FicAnimatedImageButton) findViewById(R.id.btAvviaSpeech);
        micButton.setOnClickListener(this);
        findViewById(R.id.btHelpSpeech).setOnClickListener(this);
        findViewById(R.id.btCancelSpeech).setOnClickListener(this);
        engine = SpeechEngine.getSharedEngine();
    }
}
