/*
 * Relays Android speech-recognizer callbacks to the app's speech engine and its view. Status
 * messages are written into the engine's result view when the recognizer is ready and when speech
 * begins. At the end of speech the mic button icon is reset and listening is reset through
 * SpeechEngine; on an error the icon is reset and a message chosen by the error code is shown.
 * Final and partial results are both passed to SpeechEngine.analizza, with a flag telling them
 * apart.
 */
package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.SpeechEngine;

import java.util.ArrayList;

public final class SpeechRecognitionListener implements RecognitionListener {
    final SpeechEngine engine;

    public SpeechRecognitionListener(SpeechEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
        SpeechEngine.getSpeechViewOf(engine).resultView.setText("In ascolto...");
    }

    @Override
    public final void onBeginningOfSpeech() {
        SpeechEngine.getSpeechViewOf(engine).resultView.setText("Stai parlando...");
    }

    @Override
    public final void onRmsChanged(float rmsdB) {

    }

    @Override
    public final void onBufferReceived(byte[] buffer) {

    }

    @Override
    public final void onEndOfSpeech() {
        // The mic icon is restored as soon as the user stops talking, before any results arrive,
        // and SpeechEngine.resetListening is called for this engine.
        SpeechEngine.getSpeechViewOf(engine).micButton.setImageResource(R.drawable.microphone);
        SpeechEngine.resetListening(engine);
    }

    @Override
    public final void onError(int error) {
        // Error codes map to four messages: audio and no-match say the speech was not understood;
        // client and speech timeout prompt the user to press the mic and say a command; both
        // network codes ask to check the connection; any other code gets a generic error message.
        SpeechEngine.getSpeechViewOf(engine).micButton.setImageResource(R.drawable.microphone);
        switch (error) {
            case SpeechRecognizer.ERROR_AUDIO:
            case SpeechRecognizer.ERROR_NO_MATCH:
                SpeechEngine.getSpeechViewOf(engine).resultView.setText("Spiacente, non ho capito.");
                break;
            case SpeechRecognizer.ERROR_CLIENT:
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                SpeechEngine.getSpeechViewOf(engine).resultView.setText("Premi il tasto con il microfono\ne pronuncia un comando.");
                break;
            case SpeechRecognizer.ERROR_NETWORK:
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                SpeechEngine.getSpeechViewOf(engine).resultView.setText("Si è verificato un errore.\nControlla la tua connessione.");
                break;
            default:
                SpeechEngine.getSpeechViewOf(engine).resultView.setText("Si è verificato un errore.");
                break;
        }
    }

    @Override
    public final void onResults(Bundle results) {
        String token = new String();
        // Candidate transcriptions arrive as a list under RESULTS_RECOGNITION; a missing or empty
        // list is ignored, so nothing is analysed when nothing was recognised.
        ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if(matches != null && matches.size() > 0)
            SpeechEngine.analizza(matches, false);
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
        ArrayList<String> matches = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // Partial results use the same key and the same empty-list guard but pass true to
        // analizza, while final results pass false, so the engine can tell the two apart.
        if(matches != null && matches.size() > 0)
            SpeechEngine.analizza(matches, true);
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {

    }
}
