/*
 * Reacts to invoice pager page changes. It saves the tab data, records the new tab, and refreshes
 * the total when the selected page maps to step 2 and the document is not a DDT. Scroll callbacks
 * are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.models.FicInvoice.FicInvoiceType;

public final class InvoicePageChangeListener implements ViewPager.OnPageChangeListener {
    final NewInvoiceActivity activity;

    public InvoicePageChangeListener(NewInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int currentTab) {
        // This runs before currentTab is updated, so during the save the activity still holds the
        // previous tab index.
        activity.saveTabsData(false, false);
        activity.currentTab = currentTab;
        int intShowStep = currentTab;
        // For PREVENTIVO and RAPPORTO, pages after index 1 map one step further on. For example,
        // page 2 becomes step 3, so the total refresh below does not fire for those types.
        if (intShowStep > 1 && (activity.currentInvoice.tipo_documento == FicInvoiceType.PREVENTIVO || activity.currentInvoice.tipo_documento == FicInvoiceType.RAPPORTO))
            ++intShowStep;
        if (intShowStep == 2 && activity.currentInvoice.tipo_documento != FicInvoiceType.DDT) {
            View fragmentView;
            // The fragment view can be null if the step has not been created yet; the refresh is
            // then skipped.
            if ((fragmentView = activity.getStepFragmentView(0)) != null) {
                String valuta = ((EditText) fragmentView.findViewById(R.id.newInvoiceNome)).getText().toString();
                // The total is refreshed only when the name field on step 0 has text and the
                // details have finished loading.
                if (valuta.length() > 0 && activity.detailsLoaded)
                    activity.showTotal(null);
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
