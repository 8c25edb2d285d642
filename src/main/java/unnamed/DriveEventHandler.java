/*
 * Runs Drive event callbacks on the Looper it was built with. Messages with what == 1 carry a Pair
 * of listener and event. The event's type picks which interface the listener is cast to, so a
 * listener that lacks the interface for that type throws ClassCastException. Any other what value
 * is logged together with the context.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.MetadataBuffer;
import com.google.android.gms.drive.events.ChangeEvent;
import com.google.android.gms.drive.events.ChangeListener;
import com.google.android.gms.drive.events.CompletionEvent;
import com.google.android.gms.drive.events.CompletionListener;
import com.google.android.gms.drive.events.DriveEvent;
import com.google.android.gms.drive.events.zzb;
import com.google.android.gms.drive.events.zzd;
import com.google.android.gms.drive.events.zzh;
import com.google.android.gms.drive.events.zzk;
import com.google.android.gms.drive.events.zzn;
import com.google.android.gms.internal.zzagk;
import com.google.android.gms.internal.zzagm;
import com.google.android.gms.internal.zzaic;

public final class DriveEventHandler extends Handler {
   private final Context context;

   @Override
   public final void handleMessage(Message message) {
      switch(message.what) {
      case 1:
         // pair.first must be a zzh and pair.second a DriveEvent, or these casts throw.
         Pair pair = (Pair)message.obj;
         zzh listener = (zzh)pair.first;
         DriveEvent event = (DriveEvent)pair.second;
         // dispatch by event type to the matching listener interface
         switch(event.getType()) {
         case 1:
            ((ChangeListener)listener).onChange((ChangeEvent)event);
            break;
         case 2:
            ((CompletionListener)listener).onCompletion((CompletionEvent)event);
            break;
         case 3: {
            // Type 3 never calls the listener. A non-null data holder is wrapped in a
            // MetadataBuffer and a MetadataBufferHolder that is not kept, and zzAS runs only when
            // zzAR reports true.
            zzk dataEvent = (zzk)event;
            DataHolder holder = dataEvent.zzAQ();
            if(holder != null) {
               MetadataBuffer buffer = new MetadataBuffer(holder);
               new MetadataBufferHolder(buffer);
            }

            if(dataEvent.zzAR()) {
               dataEvent.zzAS();
            }
            break;
         }
         case 4:
            ((zzd)listener).zza((zzb)event);
            break;
         case 8: {
            // Type 8 likewise builds a zzagk from the event data without calling the listener.
            zzagm eventData = ((zzn)event).zzAT();
            new zzagk(eventData);
            break;
         }
         default:
            // Unknown event types are logged and dropped rather than thrown.
            zzaic.zzF("EventCallback", "Unexpected event: " + event);
            break;
         }
         break;
      default:
         zzaic.zzp(this.context, "EventCallback", "Don't know how to handle this event");
      }

   }

   /**
    * The byte argument is ignored; it only selects this constructor.
    */
   public DriveEventHandler(Looper looper, Context context, byte unused) {
      this(looper, context);
   }

   private DriveEventHandler(Looper looper, Context context) {
      super(looper);
      this.context = context;
   }
}
