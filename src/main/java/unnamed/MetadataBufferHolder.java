/*
 * Holds one MetadataBuffer reference, as built for type 3 events in DriveEventHandler.
 */
package unnamed;

import com.google.android.gms.drive.MetadataBuffer;

final class MetadataBufferHolder {
   final MetadataBuffer buffer;

   MetadataBufferHolder(MetadataBuffer buffer) {
      this.buffer = buffer;
   }
}
