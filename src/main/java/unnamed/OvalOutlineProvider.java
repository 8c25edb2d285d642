/*
 * Fills an Outline with an oval bounded by the rect field inherited from RectOutlineProvider, on
 * API 21 and above.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.support.annotation.RequiresApi;

@TargetApi(21)
@RequiresApi(21)
final class OvalOutlineProvider extends RectOutlineProvider {
    OvalOutlineProvider() {
    }

    @Override
    public final void getOutline(Outline outline) {
        // Refreshed on each call so the oval follows the current bounds.
        copyBounds(this.rect);
        outline.setOval(this.rect);
    }
}
