/*
 * Forwards location callbacks over the wrapped IBinder. Each method writes the ILocationCallback
 * interface token and its argument into a fresh Parcel. It then calls transact with code 2 for
 * availability or 1 for a result, flag 1 and a null reply, so nothing is read back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.zzj;

public final class LocationCallbackProxy
  implements zzj
{
  private IBinder binder;

  public LocationCallbackProxy(IBinder binder)
  {
    this.binder = binder;
  }

  @Override
  public final IBinder asBinder()
  {
    return this.binder;
  }

  @Override
  public final void onLocationAvailability(LocationAvailability availability)
    throws RemoteException
  {
    Parcel parcel = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.google.android.gms.location.ILocationCallback");
      // The int is a presence flag: 1 is followed by the object's fields, and 0 on its own stands
      // for null.
      if (availability != null)
      {
        parcel.writeInt(1);
        availability.writeToParcel(parcel, 0);
      }
      else
      {
        parcel.writeInt(0);
      }
      this.binder.transact(2, parcel, null, 1);
    }
    finally
    {
      // This runs even if transact throws, so the Parcel is always recycled.
      parcel.recycle();
    }
  }

  @Override
  public final void onLocationResult(LocationResult result)
    throws RemoteException
  {
    Parcel parcel = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.google.android.gms.location.ILocationCallback");
      if (result != null)
      {
        parcel.writeInt(1);
        result.writeToParcel(parcel, 0);
      }
      else
      {
        parcel.writeInt(0);
      }
      this.binder.transact(1, parcel, null, 1);
    }
    finally
    {
      parcel.recycle();
    }
  }
}
