/*
 * Handles a tap on a group header of the enterprise list. A group with at least one child is left
 * to the list's normal expand behaviour. A childless group is selected the same way a child row
 * is: the current user is reset, the enterprise and its uid, name and access token go into
 * FicPreferences, and the view leaves the enterprise screen for initialisation.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.qualenor.qualenor.FicPreferences;
import com.qualenor.qualenor.LoginView;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.adapters.EnterpriseListAdapter;
import com.qualenor.qualenor.models.FicEnterprise;

public final class EnterpriseGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final LoginView view;
    public EnterpriseGroupClickListener(LoginView view) { this.view = view; }

    @Override public final boolean onGroupClick(ExpandableListView parent, View v, int group, long id) {
        EnterpriseListAdapter adapter = (EnterpriseListAdapter) this.view.enterprisesListView.getExpandableListAdapter();
        // Groups without children are enterprises themselves and get selected directly
        if(adapter.getChildrenCount(group)<=0) {
            // The group object itself is cast to FicEnterprise, which the check above limits to
            // childless groups.
            FicEnterprise enterprise = (FicEnterprise) adapter.getGroup(group);
            MainActivity.me.resetCurrentUser();
            FicPreferences.enterprise = enterprise;
            FicPreferences.enterpriseUID = enterprise.uid;
            FicPreferences.enterpriseName = enterprise.nome;
            FicPreferences.enterpriseAccessToken = enterprise.access_token;
            this.view.exitEnterprises();
            this.view.enterInit();
            this.view.tryInit();
        }
        // Returning false lets the list still expand or collapse groups that have children.
        return false;
    }
}
