/*
 * Turns spoken Italian commands into app actions, using a SpeechRecognizer started by
 * startListening with a SpeechRecognitionListener attached to it. analizza lowercases the first
 * candidate text and classifies it by its leading verb as a new-document command or a menu
 * command. It extracts the document type, date, counterpart name and year, and shows a summary
 * through printComando. Unless called is set, it then opens a prefilled invoice or expense editor,
 * asking the server to match a spoken name first, or switches the side-menu tab. Parsed state
 * lives in static fields, so each analysis overwrites the previous one.
 */
package com.qualenor.qualenor;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Html;
import android.util.Log;

import com.qualenor.qualenor.api.ApiRequest;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.models.FicExpense;
import com.qualenor.qualenor.models.FicExpenseItem;
import com.qualenor.qualenor.models.FicExpenseTranche;
import com.qualenor.qualenor.models.FicInvoice;
import com.qualenor.qualenor.models.FicInvoiceItem;
import com.qualenor.qualenor.models.FicInvoiceTranche;
import com.qualenor.qualenor.speech.Sentence;

import java.util.ArrayList;

import unnamed.ExpenseSupplierHandler;
import unnamed.InvoiceClientHandler;
import unnamed.SpeechRecognitionListener;

public class SpeechEngine {

    public static final String FIC_SEARCH = "fic";

    private static SpeechEngine sharedEngine = null;

    private static int COMMAND_MENU = 0;
    private static int COMMAND_NEW = 1;
    private static int COMMAND_OTHER = 2;

    /**
     * -1 means no command was recognised; otherwise it holds one of the COMMAND_ values.
     */
    private static int currentCommand = -1;
    private static String docType;
    private static String customerName;

    /**
     * Set to "0" when an editor opens without a name lookup; printComando shows the name in
     * italics on a new line when this is null, empty or "0", and in bold otherwise.
     */
    private static String customerIdFlag;

    private boolean listening = false;

    private static boolean showNumber = false;
    private static int year = 0;
    private static String date = "";


    private FicActivity activity;
    private SpeechRecognizer recognizer;
    private SpeechView speechView;

    public static SpeechView getSpeechViewOf(SpeechEngine e){
        return e.speechView;
    }

    public static String getCustomerName(){
        return customerName;
    }

    public static String setCustomerName(String cn){
        return customerName = cn;
    }

    /**
     * Public entry points that open the editor for a draft built elsewhere, using the docType of
     * the last parsed command to pick the menu tab.
     */
    public static void createExpenseFromSpeech(FicExpense e){
        openExpenseScreen(e);
    }

    public static void createInvoiceFromSpeech(FicInvoice i){
        openInvoiceScreen(i);
    }

    /**
     * Clears the listening flag of the given engine and always returns false, which is the value
     * of the assignment.
     */
    public static boolean resetListening(SpeechEngine e){
        return e.listening = false;
    }


    public SpeechEngine(FicActivity a) {
        this.activity = a;
        recognizer = SpeechRecognizer.createSpeechRecognizer(a);
        recognizer.setRecognitionListener(new SpeechRecognitionListener(this));
    }

    public static SpeechEngine getSharedEngine() {
        return sharedEngine;
    }

    public static void init(FicActivity a){
        if(sharedEngine==null){
            sharedEngine = new SpeechEngine(a);
        }
    }

    public SpeechView getSpeechView () {
        return speechView;
    }

    public boolean isListening() {
        return listening;
    }

    public void setSpeechView (SpeechView s) {
        this.speechView = s;
    }

    /**
     * Needs a SpeechView attached through setSpeechView, because the mic icon and status text are
     * updated right after the recognizer starts. Requests free-form recognition with partial
     * results and up to ten candidates.
     */
    public void startListening() {
        Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,"voice.recognition.test");
        speechIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        speechIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 10);
        recognizer.startListening(speechIntent);
        speechView.micButton.setImageResource(R.drawable.microphone2);
        speechView.resultView.setText("Avvio...");
        listening = true;
    }

    public void stopListening () {
        stopListening (true);
    }

    /**
     * Passing false for resetText leaves the current text in place, so a caller can write its own
     * message afterwards.
     */
    public void stopListening (boolean resetText) {
        speechView.micButton.setImageResource(R.drawable.microphone);
        recognizer.stopListening();
        if(resetText) speechView.resultView.setText("Premi il tasto con il microfono\ne pronuncia un comando.");
        listening = false;
    }

    public static void analizza(String sc, boolean called){
        ArrayList<String> r=  new ArrayList<String>();
        r.add(sc);
        analizza(r,called);
    }

    /**
     * Only the first candidate is analysed. With called true, the text is parsed and summarised,
     * but no screen opens and no failure message is shown.
     */
    public static void analizza(ArrayList<String> c, boolean called) {

        String sc = c.get(0);

        sc = sc.toLowerCase();
        Log.i("SPEECH", sc);

        currentCommand = -1;

        Sentence sentence = new Sentence(sc);
        int count = sentence.count();
        // Texts of a single word are not parsed, which leaves currentCommand at -1.
        if(count > 0 && count > 1){

            // command text without the leading verb
            String rest;

            // The prefix picks the command; for example, "crea fattura" is a new-document command,
            // and the verb is deleted so that rest holds the remaining sentence. Without a known
            // verb, a detectable document type on its own still marks a new document, and rest
            // keeps the whole text.
            if(sc.startsWith("nuov")
                    || sc.startsWith("crea ")
                    || sc.startsWith("emetti ")){
                currentCommand = COMMAND_NEW;
                sentence.deleteWord(0);
                rest = sentence.getString();
            } else if (sc.startsWith("vedi ") || sc.startsWith("vai ") || sc.startsWith("mostra")){
                currentCommand = COMMAND_MENU;
                sentence.deleteWord(0);
                rest = sentence.getString();
            } else {
                if (sentence.findNuovoDoc(true).length() > 0){
                    currentCommand = COMMAND_NEW;
                }
                rest = sc;
            }

            if(currentCommand == COMMAND_NEW){

                // nuovo ...
                docType = sentence.findNuovoDoc(true);

                // data...
                date = sentence.findDate();

                if(date.length() > 0) sentence.deleteDate(0);

                // nome
                Sentence nomeSentence = sentence.copy().deleteWord(0);

                if(docType.contains("credito")){
                    nomeSentence.deleteWord(0).deleteWord(0);
                }

                customerName = nomeSentence.findNomeCliente();

                // The year is searched for in rest; for example, rest "fattura del 2015" gives
                // 2015.
                year = trovaAnno(rest);



            } else if(currentCommand == COMMAND_MENU){

                // A spoken "numero" switches the menu label to its singular form, for example
                // "fattura" instead of "fatture".
                if(sc.contains("numero")) showNumber = true;
                else showNumber = false;

                docType = trovaVoceMenu(rest, showNumber);
                year = trovaAnno(rest);

            }

            printComando();

        }

        if(!called && (currentCommand == -1 || docType.length() == 0)){

            getSharedEngine().speechView.resultView.setText("Spiacente, non ho capito.");

        } else if (!called) {

            if (currentCommand == COMMAND_NEW) {

                // Any type containing "spes" becomes an expense; every other document type becomes
                // an invoice.
                if (!docType.contains("spes")) {

                    FicInvoice i = new FicInvoice();
                    if(date.length() > 0) i.data = Utils.stringToDate(date);
                    i.nome = customerName;
                    i.id_cliente = 0;


                    // The draft starts with one empty line item and one payment tranche that is
                    // given the document's date.
                    i.lista_articoli.add(new FicInvoiceItem(i));
                    i.lista_pagamenti.add(new FicInvoiceTranche(i, i.data));

                    // When a name was spoken, the server is asked to match it and
                    // InvoiceClientHandler continues from there; without a name, the editor opens
                    // at once with customerIdFlag set to "0".
                    if(customerName.length() > 0){
                        ApiRequest request = new ApiRequest("speech/nuovo");
                        if(customerName.length() > 0)
                            request.setJSONParam("nome_cliente", customerName);
                        request.executeJSON(new InvoiceClientHandler(MainActivity.me, i));
                    } else {
                        customerIdFlag = "0";
                        openInvoiceScreen(i);
                    }
                } else {
                    // Mirrors the invoice branch, except that the request is flagged as a purchase
                    // and the name is sent as the supplier.
                    FicExpense e = new FicExpense();
                    if(date.length() > 0) e.data = Utils.stringToDate(date);
                    e.nome = customerName;
                    e.id_fornitore = 0;


                    e.lista_articoli.add(new FicExpenseItem());
                    e.lista_pagamenti.add(new FicExpenseTranche(e, e.data));

                    if(customerName.length() > 0){
                        ApiRequest request = new ApiRequest("speech/nuovo");
                        request.setJSONParam("acquisto", true);
                        if(customerName.length() > 0)
                            request.setJSONParam("nome_fornitore", customerName);
                        request.executeJSON(new ExpenseSupplierHandler(MainActivity.me, e));
                    } else {
                        customerIdFlag = "0";
                        openExpenseScreen(e);
                    }
                }

            } else if (currentCommand == COMMAND_MENU) {

                int menuId = trovaTipoDocId(docType);

                // A year of 0 means none was spoken, so the menu year is left unchanged.
                if(year > 0){
                    MainActivity.me.leftMenu.year = year;
                    MainActivity.me.leftMenu.setYearText();
                }

                MainActivity.me.leftMenu.changeTab(menuId);
                getSharedEngine().speechView.drawer.closeMenu(true);

            }



        }

    }

    /**
     * Builds an HTML summary of the parsed command; for example, a menu command for "fatture" with
     * year 2014 shows "Vedi fatture del 2014". With no recognised command, the string stays empty
     * and the result view is cleared.
     */
    public static void printComando (){
        String s = "";

        if(currentCommand == COMMAND_NEW) {

            s = docType;

            if (customerName != null && customerName.length() > 0){

                // Expenses read "da" (from the supplier); other documents read "a" (to the
                // client).
                String read = (docType.contains("spes")) ? "da" : "a";

                if(customerIdFlag == null || customerIdFlag.length() == 0 || customerIdFlag.compareTo("0") == 0){
                    s += "<br>"+read+" <i>"+Sentence.capitalize(customerName)+"</i>";
                } else {
                    s += " "+read+" <b>"+customerName+"</b>";
                }
            }

            if(year > 0) s += "<br>di competenza " + year;

            if(date.length() > 0) s += "<br>in data " + date;

        } else if (currentCommand == COMMAND_MENU) {

            s = "Vedi " + docType;

            if (year > 0) s += " del " + year;
        }

        getSharedEngine().speechView.resultView.setText(Html.fromHtml(s));
        FLog.i("RES: " + s);
    }

    /**
     * Checks keywords in a fixed order and returns the first match, so a text naming both "fattur"
     * and "ordin" yields invoices. The flag s selects the singular ending, "spes" maps to
     * purchases, and an empty string means no menu entry matched.
     */
    public static String trovaVoceMenu(String sentence, boolean s) {

        if(sentence.contains("fattur")) return "fattur"+((s)? "a" : "e");
        if(sentence.contains("ordin")) return "ordin"+((s)? "e" : "i");
        if(sentence.contains("preventiv")) return "preventiv"+((s)? "o" : "i");
        if(sentence.contains("not") && sentence.contains("di credit")) return "not"+((s)? "a" : "e") + " di credito";
        if(sentence.contains("proform")) return "proforma";
        if(sentence.contains("ricevut")) return "ricevut"+((s)? "a" : "e");
        if(sentence.contains("acquist")) return "acquist"+((s)? "o" : "i");
        if(sentence.contains("spes")) return "acquist"+((s)? "o" : "i");

        return "";
    }

    /**
     * Uses the same keyword order as trovaVoceMenu to map a document type to a menu tab, and falls
     * back to invoices when nothing matches.
     */
    public static int trovaTipoDocId(String sentence) {

        if(sentence.contains("fattur")) return R.id.fatture;
        if(sentence.contains("ordin")) return R.id.ordini;
        if(sentence.contains("preventiv")) return R.id.preventivi;
        if(sentence.contains("not") && sentence.contains("di credit")) return R.id.ndc;
        if(sentence.contains("proform")) return R.id.proforma;
        if(sentence.contains("ricevut")) return R.id.ricevute;
        if(sentence.contains("acquist")) return R.id.acquisti;
        if(sentence.contains("spes")) return R.id.acquisti;

        return R.id.fatture;
    }

    /**
     * Digits are collected in runs, and any other character starts a new run. They are
     * checked only when the fourth digit is followed by a space or ends the text. Values 2001 to
     * 2099 are returned, anything else gives 0. Example: "fatture del 2014" gives 2014.
     */
    public static int trovaAnno (String sentence) {
        String res = "";
        if(sentence != null)
            for(int i = 0; i < sentence.length(); i++) {
                if(sentence.charAt(i) >= '0' && sentence.charAt(i) <= '9') {
                    res += sentence.charAt(i);
                    // Example: in "12345 2014" the first run reaches four digits just before '5',
                    // so it is not checked. The space then resets the run, and "2014" at the end
                    // is returned.
                    if(res.length() == 4 && ((i < sentence.length() - 1 && sentence.charAt(i + 1) == ' ') || (i == sentence.length() - 1))) {
                        int y = Integer.parseInt(res);
                        if(y > 2000 && y < 2100)
                            return y;
                    }
                } else {
                    res = "";
                }
            }
        return 0;
    }

    /**
     * Switches the side menu to the tab for docType, stores the draft in Fic.me.selectedInvoice,
     * closes the drawer, and then asks the static InvoicesView instance to open its creation
     * screen.
     */
    private static void openInvoiceScreen (FicInvoice result){
        int rowId = trovaTipoDocId(docType);
        MainActivity.me.leftMenu.changeTab(rowId);
        Fic.me.selectedInvoice = result;
        getSharedEngine().speechView.drawer.closeMenu(true);
        InvoicesView.currentIstance.createNewInvoice(MainActivity.currentScreen, null, true);
    }

    /**
     * Follows the same sequence for expenses, handing the draft over through
     * Fic.me.selectedExpense.
     */
    private static void openExpenseScreen (FicExpense result){
        int rowId = trovaTipoDocId(docType);
        MainActivity.me.leftMenu.changeTab(rowId);
        Fic.me.selectedExpense = result;
        getSharedEngine().speechView.drawer.closeMenu(true);
        ExpensesView.currentIstance.createNewExpense("spesa", true);
    }



}
