/*
 * Lets accessibility services dismiss a bottom-sheet dialog, but only while the dialog's flag a is
 * true: node info advertises the dismiss action, and performing it cancels the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;

public final class BottomSheetAccessibilityDelegate extends AccessibilityDelegateCompat {
	final BottomSheetDialog dialog;

	public BottomSheetAccessibilityDelegate(BottomSheetDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(View host,
			AccessibilityNodeInfoCompat info) {
		super.onInitializeAccessibilityNodeInfo(host, info);
		// Dismissable is set in both branches, so each rebuilt node matches the flag's current
		// value.
		if (this.dialog.a) {
			// accessibility dismiss action
			info.addAction(1048576);
			info.setDismissable(true);
		} else {
			info.setDismissable(false);
		}

	}

	@Override
	public final boolean performAccessibilityAction(View host, int action,
			Bundle args) {
		boolean handled;
		// The flag is checked again here, so an action advertised earlier is refused once a turns
		// false; other actions use the default handling.
		if (action == 1048576 && this.dialog.a) {
			this.dialog.cancel();
			handled = true;
		} else {
			handled = super.performAccessibilityAction(host, action, args);
		}

		return handled;
	}
}
