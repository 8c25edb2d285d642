/*
 * Callback receiving a touch event; ParallaxTouchUpHandler acts only on ACTION_UP.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchUpListener {
    void onTouchUp(MotionEvent motionEvent);
}
