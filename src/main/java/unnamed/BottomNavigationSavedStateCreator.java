/*
 * Parcelable creator that rebuilds bottom navigation presenter saved state from a parcel and
 * allocates typed arrays of it while the platform unmarshals.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.internal.BottomNavigationPresenter;

public final class BottomNavigationSavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BottomNavigationPresenter.SavedState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BottomNavigationPresenter.SavedState[size];
    }
}
