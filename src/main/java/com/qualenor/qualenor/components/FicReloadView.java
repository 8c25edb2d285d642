/*
 * Lets content views decide whether a pull may start, and reload themselves.
 */
package com.qualenor.qualenor.components;

import android.view.View;

public interface FicReloadView {
    boolean checkCanDoRefresh(FicRefreshLayout frame, View content);
    void reloadContent();
}
