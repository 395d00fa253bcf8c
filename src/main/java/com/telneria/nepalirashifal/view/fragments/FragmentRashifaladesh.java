/*
 * Shows the faladesh of one rashi at a time, chosen from a spinner of
 * StaticStorage.rashiTitleArray. The spinner's listener sets the inherited id to the chosen
 * position plus one and calls load. ServerListFragment answers load with either a fetch or a cache
 * read. url, readCache and saveCache all use that id, so each rashi has its own request and cache
 * row.
 */
package com.telneria.nepalirashifal.view.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.model.rashifaladesh.RashifaladeshAA;
import com.telneria.nepalirashifal.utils.StaticStorage;
import com.telneria.nepalirashifal.widget.DropDownAdapter;

/** Rashi faladesh: a spinner of the 12 rashis; choosing one lists its faladesh, cached per rashi. */
public class FragmentRashifaladesh extends ServerListFragment {

    public static FragmentRashifaladesh createNewInstance() {
        return new FragmentRashifaladesh();
    }

    @Override
    protected int layoutId() {
        // Its own layout, which must still contain the recycler_view and swip_referesh_layout ids
        // the base class looks up, plus rashi_spinner.
        return R.layout.fragment_rashifaladesh;
    }

    /** The spinner's first selection loads the first rashi, as each later one loads its own. */
    @Override
    protected void start(View view) {
        Spinner spinner = (Spinner) view.findViewById(R.id.rashi_spinner);
        spinner.setAdapter(new DropDownAdapter(getActivity(), R.layout.single_spinner_row, StaticStorage.rashiTitleArray));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
                // Positions start at 0 and ids at 1: the third rashi, at position 2, gives id 3
                // and the request f_id=3.
                id = position + 1;
                load();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected String url() {
        return "http://appserver.example/Android/apps/get_rashifaladesh.php?f_id=" + id;
    }

    @Override
    protected String key() {
        return "rashifaladesh";
    }

    @Override
    protected String readCache() {
        RashifaladeshAA cache = RashifaladeshAA.getRashifaladeshById(id);
        return cache == null ? null : cache.getfResponse();
    }

    @Override
    protected void saveCache(String response) {
        RashifaladeshAA.deleteRashifaladeshAA(id);
        new RashifaladeshAA(id, response).save();
    }
}
