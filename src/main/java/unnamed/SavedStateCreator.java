/*
 * Creator for BottomNavigationView$SavedState. It builds each instance from a Parcel using the
 * given ClassLoader, and newArray returns an array of n null slots.
 */
package unnamed;

import android.os.Parcel;
import android.support.design.widget.BottomNavigationView$SavedState;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

public final class SavedStateCreator implements ParcelableCompatCreatorCallbacks {
    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new BottomNavigationView$SavedState(parcel, classLoader);
    }
    @Override
    public final Object[] newArray(int n) {
        return new BottomNavigationView$SavedState[n];
    }
}
