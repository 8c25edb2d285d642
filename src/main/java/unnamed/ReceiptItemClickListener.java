/*
 * Handles a tap on a row of a month's receipt list. When the fragment's corrMese list has entries,
 * the tapped entry becomes ReceiptsView.selectedReceipt and NewReceiptActivity opens in edit mode.
 * With an empty list the tap starts a new receipt instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.NewReceiptActivity;
import com.qualenor.qualenor.ReceiptsView;
import com.qualenor.qualenor.CorrispettiviFragment;

public final class ReceiptItemClickListener implements AdapterView.OnItemClickListener
{
    final CorrispettiviFragment fragment;
    
    public ReceiptItemClickListener(final CorrispettiviFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        if (this.fragment.corrMese.size() > 0) {
            // Position n indexes corrMese directly, so the rows must follow that list's order.
            ReceiptsView.selectedReceipt = this.fragment.corrMese.get(n);
            NewReceiptActivity.me = null;
            final Intent intent = new Intent(MainActivity.getMe(), NewReceiptActivity.class);
            intent.putExtra("modifica", true);
            MainActivity.getMe().startActivity(intent);
            return;
        }
        ReceiptsView.currentIstance.createNewReceipt();
    }
}
