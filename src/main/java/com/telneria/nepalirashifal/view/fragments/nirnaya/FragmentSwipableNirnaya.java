/*
 * One aashauch nirnaya page. Both the request and the NirnayaAA cache row are keyed by the tab id
 * from the fragment's arguments. The adapter reuses the base rows parser and copies each title and
 * description pair into a Nirnaya for NirnayaAdapter.
 */
package com.telneria.nepalirashifal.view.fragments.nirnaya;

import android.support.v7.widget.RecyclerView;

import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.model.gotra_thar_prawar.GotraModel;
import com.telneria.nepalirashifal.model.nirnay.Nirnaya;
import com.telneria.nepalirashifal.model.nirnay.NirnayaAA;
import com.telneria.nepalirashifal.view.fragments.ServerListFragment;
import com.telneria.nepalirashifal.widget.NirnayaAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/** One aashauch nirnaya tab: its entries, cached per tab id in NirnayaAA. */
public class FragmentSwipableNirnaya extends ServerListFragment {

    public static FragmentSwipableNirnaya createNewInstance(int id, String name) {
        return withTab(new FragmentSwipableNirnaya(), id, name);
    }

    @Override
    protected String url() {
        return "http://patro.example/Android/apps/get_patro_json.php?cat_id=8&cat=nirnaya&id=" + id;
    }

    @Override
    protected String key() {
        return "nirnaya";
    }

    @Override
    protected String readCache() {
        NirnayaAA cache = NirnayaAA.getNirnaya(id);
        return cache == null ? null : cache.getNirnayaResponse();
    }

    @Override
    protected void saveCache(String response) {
        // Removes the old row for this id before saving, so the new response replaces it.
        NirnayaAA.deleteNirnaya(id);
        new NirnayaAA(id, response).save();
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(JSONArray items) throws JSONException {
        ArrayList<Nirnaya> nirnayas = new ArrayList<>();
        // rows reads title then description for each item; getGotra and getDetail return them in
        // that order for each Nirnaya.
        for (GotraModel row : rows(items)) {
            nirnayas.add(new Nirnaya(row.getGotra(), row.getDetail()));
        }
        return new NirnayaAdapter(nirnayas, R.layout.single_rashifal_layout);
    }
}
