/*
 * Applies a portrait-mode choice from a dialog. When item 1 is picked, the portrait_mode
 * preference is set or reset according to the flag given at construction. Then the package's
 * launch intent is started with FLAG_ACTIVITY_CLEAR_TOP, clearing the activities above the launch
 * activity.
 */
package unnamed;

import android.content.Intent;

import com.qualenor.qualenor.FicPreferences;
import com.qualenor.qualenor.LeftMenu;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog;

public final class PortraitModeListener implements FicNewDialog.OnItemSelectedListener {
    final LeftMenu menu;
    final boolean portraitMode;
    public PortraitModeListener(LeftMenu menu, boolean portraitMode) { this.menu = menu; this.portraitMode = portraitMode; }

    @Override public final void onItemSelected(FicDialogMenuItem item) {
        if (item.getItemId() == 1) {
            if (this.portraitMode) {
                FicPreferences.set("portrait_mode");
            }
            else {
                FicPreferences.reset("portrait_mode");
            }
            // The intent comes from the package's own launcher entry, so no activity class is
            // named here.
            Intent mStartActivity = MainActivity.getMe().getPackageManager().getLaunchIntentForPackage(MainActivity.getMe().getPackageName());
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MainActivity.getMe().startActivity(mStartActivity);
        }
    }
}
