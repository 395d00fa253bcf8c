/*
 * One graha's page. The request and the cache row both use the tab id that withTab stores in the
 * arguments and that ServerListFragment reads into id in onCreate. The adapter override maps each
 * item's seven fields to a GrahaDasha row instead of the base title and description rows.
 */
package com.telneria.nepalirashifal.view.fragments.grahadasha_saantibidhi;

import android.support.v7.widget.RecyclerView;

import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.model.grahadasha.GrahaDasha;
import com.telneria.nepalirashifal.model.grahadasha.GrahadasaAA;
import com.telneria.nepalirashifal.view.fragments.ServerListFragment;
import com.telneria.nepalirashifal.widget.GrahaAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One graha's tab: its shanti bidhi, cached per tab id in GrahadasaAA. */
public class FragmentSwipableGrahadasha extends ServerListFragment {

    public static FragmentSwipableGrahadasha createNewInstance(int id, String name) {
        // Fragment arguments are kept across re-creation, so the id comes back after a restore.
        return withTab(new FragmentSwipableGrahadasha(), id, name);
    }

    @Override
    protected String url() {
        return "http://patro.example/Android/apps/get_patro_json.php?cat_id=9&cat=grahadasha&id=" + id;
    }

    @Override
    protected String key() {
        return "grahadasha";
    }

    @Override
    protected String readCache() {
        GrahadasaAA cache = GrahadasaAA.getGrahaDasha(id);
        return cache == null ? null : cache.getGrahaDashaResponse();
    }

    @Override
    protected void saveCache(String response) {
        // Clears this id's old row first so the new response replaces it.
        GrahadasaAA.deleteGrahaDasha(id);
        new GrahadasaAA(id, response).save();
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(JSONArray items) throws JSONException {
        ArrayList<GrahaDasha> grahaDashas = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject o = items.getJSONObject(i);
            // A missing key in any item throws JSONException, so the whole response is rejected
            // and not cached.
            grahaDashas.add(new GrahaDasha(o.getString("graha"), o.getString("daan_garney"),
                    o.getString("baidik_mantra"), o.getString("taantrik_mantra"),
                    o.getString("garnuparney_puja"), o.getString("jap_sankhya"), o.getString("ratna")));
        }
        return new GrahaAdapter(grahaDashas, R.layout.single_graha_row);
    }
}
