/*
 * Layout that lists products. When inflated, it registers itself as the static current instance
 * and binds an empty product list to the list adapter. It then loads the list right away.
 * reloadContent reads the search field in MainActivity's action bar and asks Api.getProducts for
 * either that query or the full list, with ProductsLoadHandler3 receiving this view. inflateMenu
 * sets up that search field in the action bar menu on API level 11 and above.
 */
package com.qualenor.qualenor;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.qualenor.qualenor.adapters.ProductsListAdapter;
import com.qualenor.qualenor.api.Api;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicRefreshLayout;
import com.qualenor.qualenor.components.FicReloadView;
import com.qualenor.qualenor.models.FicProduct;

import java.util.ArrayList;

import unnamed.ProductClickListener;
import unnamed.ProductsLoadHandler3;
import unnamed.SearchEditorActionListener2;
import unnamed.ClearSearchTouchListener2;
import unnamed.SearchExpandListener;

public class ProductsView extends RelativeLayout implements FicReloadView {

    public static ProductsView currentIstance = null;

    public ViewPager pager;

    /**
     * The list given to the adapter. After it changes, notifyDataSetChanged must be called for the
     * rows to update.
     */
    public ArrayList<FicProduct> products;

    /**
     * The query of the last request, or null when the full list was requested.
     */
    public String lastSearchString = null;

    public ListView prodottiLV = null;

    public ProductsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Each inflation replaces any earlier registered instance.
        currentIstance = this;

        products = new ArrayList<>();
        ProductsListAdapter adapter = new ProductsListAdapter(
                MainActivity.getMe(), products
        );

        prodottiLV = (ListView) findViewById(R.id.listaProdotti);
        prodottiLV.setAdapter(adapter);
        prodottiLV.setOnItemClickListener(new ProductClickListener(this));

        // Loading here needs MainActivity.me to be set already, because reloadContent reads the
        // search field from it.
        reloadContent();
    }

    public void notifyDataSetChanged() {
        ProductsListAdapter adapter = (ProductsListAdapter) prodottiLV.getAdapter();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void reloadContent() {
        // The field may be absent, for example before the menu exists. An absent field and an
        // empty query both load the full list.
        FicEditText searchField = (FicEditText) MainActivity.me.findViewById(R.id.search_field);
        String query = null;
        if (searchField != null) {
            query = searchField.getText().toString();
        }
        if (query != null && query.length() > 0) {
            refreshList(query);
        } else {
            refreshList();
        }
    }

    @Override
    public boolean checkCanDoRefresh(FicRefreshLayout refreshLayout, View content) {
        // Pull-to-refresh is decided by the shared helper, applied to the product list.
        return FicRefreshLayout.checkContentCanBePulledDown(refreshLayout, findViewById(R.id.listaProdotti));
    }

    public void refreshList() {
        refreshList(null);
    }

    public void refreshList(String query) {
        lastSearchString = query;
        // The query is recorded before the asynchronous request starts, so lastSearchString always
        // matches the latest request.
        Api.getProducts(new ProductsLoadHandler3(
                ProductsView.this,
                MainActivity.me,
                MainActivity.me.mainLayout
        ),query);
    }

    public void createNewProduct() {
        // The static product state is cleared so the product screen opens in create mode with no
        // leftover product.
        NewProductActivity.me = null;
        Intent i = new Intent(MainActivity.getMe(), NewProductActivity.class);
        i.putExtra("modifica", false);
        NewProductActivity.currentProduct = null;
        MainActivity.getMe().startActivity(i);
    }

    public static void inflateMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.menu_prodotti, menu);
        // The search action view is wired only on API 11 and above; below that, the search item is
        // inflated but not configured.
        if (Build.VERSION.SDK_INT >= 11) {
            MenuItem item = menu.findItem(R.id.action_search_prodotti);
            View searchView = MenuItemCompat.getActionView(item);
            FicEditText searchField = ((FicEditText) searchView.findViewById(R.id.search_field));
            searchField.setHint("Cerca prodotto");
            searchField.setOnEditorActionListener(new SearchEditorActionListener2(searchField));
            // The same search field is passed twice, together with the menu item.
            searchField.setOnTouchListener(new ClearSearchTouchListener2(searchField, searchField, item));
            MenuItemCompat.setOnActionExpandListener(item, new SearchExpandListener(searchField));
        }
    }

}
