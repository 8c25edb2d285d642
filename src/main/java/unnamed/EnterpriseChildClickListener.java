/*
 * Makes the tapped child row of the enterprise list the selected enterprise, storing it in the
 * shared static FicPreferences fields, then moves the login view from the enterprise screen into
 * initialisation.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.qualenor.qualenor.FicPreferences;
import com.qualenor.qualenor.LoginView;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.adapters.EnterpriseListAdapter;
import com.qualenor.qualenor.models.FicEnterprise;

public final class EnterpriseChildClickListener implements ExpandableListView.OnChildClickListener {
    final LoginView view;
    public EnterpriseChildClickListener(LoginView view) { this.view = view; }

    @Override public final boolean onChildClick(ExpandableListView parent, View v, int group, int item, long id) {
        EnterpriseListAdapter adapter = (EnterpriseListAdapter) this.view.enterprisesListView.getExpandableListAdapter();
        FicEnterprise enterprise = (FicEnterprise) adapter.getChild(group, item);
        // The current user is reset before the new enterprise's uid, name and access token are
        // written.
        MainActivity.me.resetCurrentUser();
        FicPreferences.enterprise = enterprise;
        FicPreferences.enterpriseUID = enterprise.uid;
        FicPreferences.enterpriseName = enterprise.nome;
        FicPreferences.enterpriseAccessToken = enterprise.access_token;
        this.view.exitEnterprises();
        this.view.enterInit();
        this.view.tryInit();
        // Returning false leaves the click unconsumed, so the list still runs its default
        // child-click handling.
        return false;
    }
}
