package com.telneria.nepalirashifal.view.fragments;

/** Today's panchang: title + description rows from the patro server, not cached. */
public class FragmentPanchang extends ServerListFragment {

    @Override
    protected String url() {
        return "http://patro.example/Android/apps/get_patro_json.php?cat_id=1&cat=panchang";
    }

    @Override
    protected String key() {
        return "panchang";
    }

    @Override
    protected String readCache() {
        // Always null, so going offline or getting an error empties the list instead of showing an
        // older panchang.
        return null;
    }

    /**
     * Nothing is kept, so every visit needs the network.
     */
    @Override
    protected void saveCache(String response) {
    }
}
