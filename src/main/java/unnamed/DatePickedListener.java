/*
 * Writes the date chosen in the picker back into the owning click listener's field, formatted with
 * that listener's format, then reports it to the field's dateListener if one is set.
 */
package unnamed;

import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog;

import java.util.Calendar;

import net.simonvt.datepicker.DatePicker;

final class DatePickedListener implements FicNewDialog.OnItemSelectedListener {
    final DateFieldClickListener owner;

    final DatePicker picker;

    DatePickedListener(DateFieldClickListener dateFieldClickListener, DatePicker datePicker) {
        this.owner = dateFieldClickListener;
        this.picker = datePicker;
    }

    @Override
    public final void onItemSelected(FicDialogMenuItem item) {
        Calendar cal = Calendar.getInstance();
        // Only the date fields are replaced; the time of day stays as returned by
        // Calendar.getInstance().
        cal.set(this.picker.getYear(), this.picker.getMonth(), this.picker.getDayOfMonth());
        this.owner.editText.setText(this.owner.format.format(cal.getTime()));
        if (this.owner.editText.dateListener != null) {
            this.owner.editText.dateListener.onDataPicked(cal.getTime());
        }
    }
}
