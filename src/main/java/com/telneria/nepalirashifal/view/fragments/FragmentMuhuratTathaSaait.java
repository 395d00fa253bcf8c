/*
 * Supplies the muhurat list's request URL, item key and single cache row to ServerListFragment,
 * which does the fetching, parsing and display. The rows use the base title and description
 * adapter.
 */
package com.telneria.nepalirashifal.view.fragments;

import com.telneria.nepalirashifal.model.gotra_thar_prawar.MuhuratAA;

/** Muhurat tatha saait: title + description rows, cached in MuhuratAA. */
public class FragmentMuhuratTathaSaait extends ServerListFragment {

    public static FragmentMuhuratTathaSaait createNewInstance() {
        return new FragmentMuhuratTathaSaait();
    }

    @Override
    protected String url() {
        return "http://patro.example/Android/apps/get_patro_json.php?cat_id=4&cat=muhurat";
    }

    @Override
    protected String key() {
        return "muhurat";
    }

    @Override
    protected String readCache() {
        MuhuratAA cache = MuhuratAA.getMuhurat();
        return cache == null ? null : cache.getResponse();
    }

    @Override
    protected void saveCache(String response) {
        // Clears the old row first so the new response replaces it rather than sitting beside it.
        MuhuratAA.deleteMuhurat();
        new MuhuratAA(response).save();
    }
}
