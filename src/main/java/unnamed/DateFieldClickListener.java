/*
 * Opens a date picker dialog when a date field is clicked. The picker starts on the date the
 * field's text parses to under the given format. It starts on the current date instead when
 * parsing fails or the parsed date lies outside the picker's range. The dialog has a single "Ok"
 * entry, and selecting it runs a DatePickedListener that reads this instance's editText and format
 * to write the chosen date back into the field.
 */
package unnamed;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.simonvt.datepicker.DatePicker;

public final class DateFieldClickListener implements View.OnClickListener {
    /**
     * Field whose text is parsed on click and later overwritten by DatePickedListener with the
     * picked date.
     */
    final FicEditText editText;

    /**
     * The same object parses the field's current text and formats the picked date, so both
     * directions use one pattern.
     */
    final SimpleDateFormat format;

    final AppCompatActivity activity;

    final String title;

    public DateFieldClickListener(FicEditText editText2, SimpleDateFormat simpleDateFormat, AppCompatActivity appCompatActivity, String str) {
        this.editText = editText2;
        this.format = simpleDateFormat;
        this.activity = appCompatActivity;
        this.title = str;
    }

    @Override
    public final void onClick(View view) {
        Date currentDate = new Date();
        try {
            // Empty or unparseable text throws here and falls back to now; for example, an empty
            // field opens the picker on today.
            currentDate = this.format.parse(this.editText.getText().toString());
        } catch (Exception e) {
            currentDate = new Date();
        } catch (Throwable th) {
            Date d = currentDate;
            LinearLayout ll = new LinearLayout(this.activity);
            ll.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            FicNewDialog dialog = FicNewDialog.newInstance(this.activity);
            dialog.setHeaderTitle(this.title);
            dialog.setInnerView(ll);
            dialog.add(0, "Ok", 0);
            View.inflate(this.activity, R.layout.dialog_date_picker, ll);
            DatePicker datePicker = (DatePicker) ll.findViewById(R.id.date_picker);
            datePicker.setSpinnersShown(false);
            if (d.getTime() < datePicker.getMinDate() || d.getTime() > datePicker.getMaxDate()) {
                d = new Date();
            }
            datePicker.getCalendarView().setDate(d.getTime());
            dialog.setOnItemSelectedListener(new DatePickedListener(this, datePicker));
            dialog.show();
            throw th;
        }
        LinearLayout ll = new LinearLayout(this.activity);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        ll.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        FicNewDialog dialog = FicNewDialog.newInstance(this.activity);
        dialog.setHeaderTitle(this.title);
        dialog.setInnerView(ll);
        dialog.add(0, "Ok", 0);
        // The picker exists only after this inflation into ll, so the findViewById lookup must
        // come after it.
        View.inflate(this.activity, R.layout.dialog_date_picker, ll);
        DatePicker datePicker = (DatePicker) ll.findViewById(R.id.date_picker);
        datePicker.setSpinnersShown(false);
        // Keeps the calendar's starting date inside the picker's min/max bounds by replacing an
        // out-of-range parsed date with the current date.
        if (currentDate.getTime() < datePicker.getMinDate() || currentDate.getTime() > datePicker.getMaxDate()) {
            currentDate = new Date();
        }
        datePicker.getCalendarView().setDate(currentDate.getTime());
        dialog.setOnItemSelectedListener(new DatePickedListener(this, datePicker));
        dialog.show();
    }
}
