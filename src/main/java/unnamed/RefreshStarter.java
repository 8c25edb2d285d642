/*
 * Runnable that switches the layout's swipe-refresh indicator on, so the change can be posted to
 * run later.
 */
package unnamed;

import com.qualenor.qualenor.components.FicRelativeLayout;

public final class RefreshStarter implements Runnable {
    final FicRelativeLayout layout;

    public RefreshStarter(FicRelativeLayout ficRelativeLayout) {
        this.layout = ficRelativeLayout;
    }

    @Override
    public final void run() {
        this.layout.refreshLayout.setRefreshing(true);
    }
}
