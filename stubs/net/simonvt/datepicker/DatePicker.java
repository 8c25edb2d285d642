// Stand-in for the simonvt DatePicker, a backport of the platform date picker (spinners and a
// calendar view): on this host the platform DatePicker does the work. The layout that holds it
// sets android:datePickerMode="spinner", the mode that has a calendar view.
package net.simonvt.datepicker;

import android.content.Context;
import android.util.AttributeSet;

public class DatePicker extends android.widget.DatePicker {
    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
