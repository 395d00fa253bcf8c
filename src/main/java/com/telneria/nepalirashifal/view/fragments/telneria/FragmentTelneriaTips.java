/*
 * Shows tips from the server, or from one TelneriaTipsAA cache row, through ServerListFragment,
 * which calls these hooks for the URL, the item key and the cache. The adapter puts the base title
 * and description rows into TelneriaTipsAdapter instead of GotraAdapter.
 */
package com.telneria.nepalirashifal.view.fragments.telneria;

import android.support.v7.widget.RecyclerView;

import com.telneria.nepalirashifal.model.telneria.TelneriaTipsAA;
import com.telneria.nepalirashifal.view.fragments.ServerListFragment;
import com.telneria.nepalirashifal.widget.TelneriaTipsAdapter;

import org.json.JSONArray;
import org.json.JSONException;

/** One-line tips (the items' titles), cached in TelneriaTipsAA. */
public class FragmentTelneriaTips extends ServerListFragment {

    public static FragmentTelneriaTips createNewInstance() {
        return new FragmentTelneriaTips();
    }

    @Override
    protected String url() {
        return "http://patro.example/Android/apps/get_patro_json.php?cat_id=7&cat=tips";
    }

    @Override
    protected String key() {
        return "tips";
    }

    @Override
    protected String readCache() {
        TelneriaTipsAA cache = TelneriaTipsAA.getTelneriaTips();
        return cache == null ? null : cache.getResponse();
    }

    @Override
    protected void saveCache(String response) {
        TelneriaTipsAA.deleteTelneriaTips();
        new TelneriaTipsAA(response).save();
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(JSONArray items) throws JSONException {
        // rows needs both a title and a description in every item; one item without them fails the
        // whole parse.
        return new TelneriaTipsAdapter(rows(items));
    }
}
