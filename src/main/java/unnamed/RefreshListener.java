/*
 * Answers a swipe-to-refresh by reloading the layout's content view when it is a FicReloadView;
 * any other content view is left as it is.
 */
package unnamed;

import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.components.FicReloadView;
import com.qualenor.qualenor.components.swiperefreshlayout.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FicRelativeLayout layout;

    public RefreshListener(FicRelativeLayout ficRelativeLayout) {
        this.layout = ficRelativeLayout;
    }

    @Override
    public final void onRefresh() {
        if (this.layout.contentView instanceof FicReloadView) {
            ((FicReloadView) this.layout.contentView).reloadContent();
        }
    }
}
