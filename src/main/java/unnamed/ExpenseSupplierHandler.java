/*
 * Completes the supplier step of an expense being built from speech. The server's matched supplier
 * name and id are stored on the expense and copied into NewExpenseActivity.currentSupplier. The
 * speech engine then prints its command and continues building the expense. Errors and cancels are
 * ignored, so on failure the expense is not continued.
 */
package unnamed;

import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.SpeechEngine;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.models.FicExpense;
import com.qualenor.qualenor.models.FicSupplier;
import com.qualenor.qualenor.speech.Sentence;

import org.json.JSONObject;

public final class ExpenseSupplierHandler extends ApiRequestHandler {
    final FicExpense expense;

    public ExpenseSupplierHandler(FicActivity parent, FicExpense expense) {
        super(parent);
        this.expense = expense;
    }

    @Override
    public final void onApiSuccess(JSONObject json) {
        SpeechEngine.setCustomerName(json.optString("nome_fornitore"));
        // The id arrives as text and is parsed; a value that is not a number makes parseInt throw
        // out of this callback before the expense is continued.
        expense.id_fornitore = Integer.parseInt(json.optString("id_fornitore"));

        // Id 0 means no known supplier, so the spoken name is passed through Sentence.capitalize;
        // a matched supplier keeps the name exactly as the engine holds it.
        if(expense.id_fornitore == 0)
            expense.nome = Sentence.capitalize(SpeechEngine.getCustomerName());
        else
            expense.nome = SpeechEngine.getCustomerName();

        new FicSupplier();
        FicSupplier supplier = new FicSupplier();

        //copy supplier from expense
        supplier.idFornitore = expense.id_fornitore;
        supplier.nome = expense.nome;

        // The supplier is stored before createExpenseFromSpeech runs, so the expense screen's
        // current supplier is already in place when the expense is built.
        NewExpenseActivity.currentSupplier = supplier;
        SpeechEngine.printComando();
        SpeechEngine.createExpenseFromSpeech(expense);
    }

    @Override
    public final void onApiError(String error, int errorCode, int requestCode, boolean didCancel) {

    }

    @Override
    public final void onApiCanceled() {

    }
}
