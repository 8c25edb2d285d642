/*
 * FrameLayout that applies an optional elevation from XML, consumes clicks itself, and reports
 * layout and detach events to two optional listeners. The constructor reads the styled attributes,
 * and the view callbacks run the base behaviour first and then notify any listener that is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.RestrictTo;
import android.support.design.R;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SnackbarLayout extends FrameLayout {
    /**
     * Public and nullable. Each callback checks for null before use, so either listener may be
     * unset or replaced at any time.
     */
    public DetachListener detachListener;
    public LayoutListener layoutListener;

    public SnackbarLayout(Context context) {
        this(context, null);
    }

    public SnackbarLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The TypedArray must be recycled below once read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SnackbarLayout);
        // Elevation is set only when the attribute is present, which keeps any default elevation.
        // A 0 fallback is never used here.
        if (obtainStyledAttributes.hasValue(R.styleable.SnackbarLayout_elevation)) {
            ViewCompat.setElevation(this, obtainStyledAttributes.getDimensionPixelSize(R.styleable.SnackbarLayout_elevation, 0));
        }
        // Returns the TypedArray to the pool, so it must not be read after this line.
        obtainStyledAttributes.recycle();
        // Making the layout clickable means it handles touches itself instead of passing them to
        // views behind it.
        setClickable(true);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The listener is notified only after the children are positioned, so it sees final sizes.
        super.onLayout(changed, left, top, right, bottom);
        if (this.layoutListener != null) {
            this.layoutListener.onLayoutDone();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Asks for window insets again on every attach so the layout can respond to them.
        ViewCompat.requestApplyInsets(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener runs after the base detach work. Nothing is notified when no listener is
        // set.
        super.onDetachedFromWindow();
        if (this.detachListener != null) {
            this.detachListener.onDetached();
        }
    }
}
