/*
 * One page of the clients pager: page 0 shows the client list and any other page the supplier
 * list. newInstance stores the chosen layout id in a field and in the arguments bundle. A fragment
 * rebuilt by the system, whose field starts at 0, reads the id back in onCreateView. The list is
 * bound to an adapter over a list held by Fic.me, with its own click listener.
 */
package com.qualenor.qualenor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.qualenor.qualenor.adapters.ClientsListAdapter;
import com.qualenor.qualenor.adapters.SuppliersListAdapter;

import unnamed.ClientItemClickListener;
import unnamed.ClientItemAltClickListener;

public class ClientsView$ClientsFragment extends Fragment {
    /**
     * Stays 0 until newInstance or the arguments set it; a rebuilt fragment depends on the
     * arguments.
     */
    int layoutResId = 0;

    public static ClientsView$ClientsFragment newInstance(int page) {
        final ClientsView$ClientsFragment clientsFragment = new ClientsView$ClientsFragment();
        // For example, newInstance(1) and newInstance(5) both give the supplier layout.
        if (page == 0) {
            clientsFragment.layoutResId = R.layout.fragment_clients_list;
        } else {
            clientsFragment.layoutResId = R.layout.fragment_suppliers_list;
        }
        final Bundle args = new Bundle();
        args.putInt("layoutResId", clientsFragment.layoutResId);
        clientsFragment.setArguments(args);
        return clientsFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // When no ClientsView exists, Fic.doRestart is called, and the method still continues
        // afterwards.
        if(ClientsView.currentIstance == null) {
            /* Fragment potrebbe essere partito prima della creazione della view. */
            Fic.doRestart(this.getActivity());
        }
        // Refreshes the static MainActivity.me from Fic.me.aMain before MainActivity.getMe() is
        // used for the adapters.
        MainActivity.me = Fic.me.aMain;
        if (this.getArguments() != null) {
            this.layoutResId = this.getArguments().getInt("layoutResId", this.layoutResId);
        }
        final View fragment_content = inflater.inflate(this.layoutResId, container, false);

        // Any other layout id, including 0 from missing arguments, goes to the supplier branch.
        if (this.layoutResId == R.layout.fragment_clients_list) {
            // The adapter is given Fic.me.listaClienti; ClientsView.notifyClientsListUpdated later
            // calls notifyDataSetChanged on it.
            final ClientsListAdapter clientsAdapter = new ClientsListAdapter(MainActivity.getMe(), R.layout.row_gi, Fic.me.listaClienti, true);
            final ListView clientsList = (ListView) fragment_content.findViewById(R.id.clientsList);
            clientsList.setAdapter(clientsAdapter);
            clientsList.setOnItemClickListener(new ClientItemClickListener(this));
        }
        else {
            final SuppliersListAdapter suppliersAdapter = new SuppliersListAdapter(MainActivity.getMe(), R.layout.row_gi, Fic.me.listaFornitori, true);
            final ListView suppliersList = (ListView) fragment_content.findViewById(R.id.suppliersList);
            suppliersList.setAdapter(suppliersAdapter);
            suppliersList.setOnItemClickListener(new ClientItemAltClickListener(this));
        }
        return fragment_content;
    }
}
