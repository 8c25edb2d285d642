/*
 * Orders Views by descending Z from ViewCompat.getZ, so higher views sort first: Z 4 against 2
 * gives -1. Equal or NaN values give 0, and non-View arguments throw ClassCastException.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;

import java.util.Comparator;

public final class ZComparator implements Comparator {

    @Override
    public final int compare(final Object o, final Object o2) {
        final View view = (View)o;
        final View view2 = (View)o2;
        final float z = ViewCompat.getZ(view);
        final float z2 = ViewCompat.getZ(view2);
        int n;
        if (z > z2) {
            n = -1;
        }
        else if (z < z2) {
            n = 1;
        }
        else {
            n = 0;
        }
        return n;
    }

}
