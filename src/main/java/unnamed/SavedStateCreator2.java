/*
 * Creator callbacks for CoordinatorLayout.SavedState. createFromParcel rebuilds a SavedState from
 * the Parcel using the supplied ClassLoader. newArray returns a typed array of the requested size,
 * filled with nulls.
 */
package unnamed;

import android.os.Parcel;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

public final class SavedStateCreator2 implements ParcelableCompatCreatorCallbacks {
    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        return new CoordinatorLayout.SavedState(in, loader);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CoordinatorLayout.SavedState[size];
    }
}
