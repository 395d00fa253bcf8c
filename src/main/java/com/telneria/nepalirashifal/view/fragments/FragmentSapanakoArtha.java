/*
 * Gives ServerListFragment the sapana list's request URL, item key and one cache row, while the
 * base class handles fetching, parsing and showing. Items appear as the default title and
 * description rows.
 */
package com.telneria.nepalirashifal.view.fragments;

import com.telneria.nepalirashifal.model.gotra_thar_prawar.SapanaKoArthaAA;

/** Sapana ko artha: title + description rows, cached in SapanaKoArthaAA. */
public class FragmentSapanakoArtha extends ServerListFragment {

    public static FragmentSapanakoArtha createNewInstance() {
        return new FragmentSapanakoArtha();
    }

    @Override
    protected String url() {
        return "http://patro.example/Android/apps/get_patro_json.php?cat_id=5&cat=sapana";
    }

    @Override
    protected String key() {
        return "sapana";
    }

    @Override
    protected String readCache() {
        SapanaKoArthaAA cache = SapanaKoArthaAA.getSapanaKoArtha();
        return cache == null ? null : cache.getResponse();
    }

    @Override
    protected void saveCache(String response) {
        // Removes the previous row before saving, so the new response takes its place.
        SapanaKoArthaAA.deleteSapanaKoArtha();
        new SapanaKoArthaAA(response).save();
    }
}
