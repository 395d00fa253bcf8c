/*
 * Shows mantras, each a title and a description, using the same layout and adapter as the gotra
 * screen. The mantras are loaded as JSON from a server, and the last good response is kept in a
 * MantraAA record. Unlike the gotra screen, it always fetches when the view is created, without
 * checking connectivity, and reads the cache only when the request fails. A successful parse
 * replaces the stored record. A short or unparseable body changes nothing, so the screen keeps its
 * current list, which is empty on a first run. Swipe-to-refresh and the refresh menu item fetch
 * again.
 */
package com.telneria.nepalirashifal.view.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.controller.BackgroundTask;
import com.telneria.nepalirashifal.model.gotra_thar_prawar.GotraData;
import com.telneria.nepalirashifal.model.gotra_thar_prawar.GotraModel;
import com.telneria.nepalirashifal.model.gotra_thar_prawar.MantraAA;
import com.telneria.nepalirashifal.utils.Utils;
import com.telneria.nepalirashifal.widget.GotraAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentMantraHaru extends Fragment
{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Rebuilt on each successful parse; GotraModel is reused for the title and description pairs.
     */
    ArrayList<GotraModel> mantras;
    private GotraAdapter mantraAdapter;
    /**
     * Set by backgroundResponseHandler and passed to each fetch, so they are null until that
     * method runs.
     */
    Response.Listener<String> response;
    Response.ErrorListener errorListener;
    private GotraData mantraData;
    @BindView(R.id.swip_referesh_layout)
    SwipeRefreshLayout swipeRefreshLayout;


    public static FragmentMantraHaru createNewInstance() {
        return new FragmentMantraHaru();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the gotra layout, so the same recycler and swipe-refresh ids bind here.
        View view = inflater.inflate(R.layout.fragment_gotra_thar_prawar, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Creates the listeners first, because fetchData below hands them to the request.
        backgroundResponseHandler();
        //fetch data from server

        fetchData();
        //swipe to refresh
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //start fetching data from server
                fetchData();
            }
        });
    }

    /**
     * Shows the spinner and requests the mantra JSON through BackgroundTask; both listeners stop
     * the spinner.
     */
    private void fetchData() {
        //show swipe refreshing
        Utils.startRefreshing(getActivity(),swipeRefreshLayout);
        //goto background task
        BackgroundTask.getServerData("http://patro.example/Android/apps/get_patro_json.php?cat_id=6&cat=mantra", response, errorListener);
    }
    private void backgroundResponseHandler() {

        response = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Stopping here covers every success path, because parseResponse, unlike the gotra
                // version, does not touch the spinner.
                Utils.stopRefreshing(swipeRefreshLayout);
                // The threshold here is more than four characters, unlike the gotra screen; short
                // bodies and ones that do not parse leave the cache and the list unchanged.
                if (response.length() > 4 && parseResponse(response)) {
                    MantraAA.deleteMantras();
                    new MantraAA(response).save();
                }
            }
        };
        errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Utils.stopRefreshing(swipeRefreshLayout);
                // No toast is shown for any error; the cached copy, if there is one, is displayed
                // instead.
                loadFromCache();
            }
        };
    }

    private void loadFromCache() {
        MantraAA mantraAA = MantraAA.getMantra();
        if(mantraAA!=null)
        {
            parseResponse(mantraAA.getResponse());
        }
    }

    /**
     * Expects {"mantra": [{"title": ..., "description": ...}, ...]}. Returns true after installing
     * a new adapter and false on any mismatch. For example, the body {"items": []} passes the
     * length test but has no mantra array, so it returns false and nothing is saved.
     */
    private boolean parseResponse(String response) {
        try {
            JSONObject topObj = new JSONObject(response);
            JSONArray mantraArray = topObj.getJSONArray("mantra");
            //initialise and populate when all is done
            mantras = new ArrayList<>();
            String title;
            String desc;
            //populate into temp arraylist
            for (int i = 0; i < mantraArray.length(); i++) {
                JSONObject object = mantraArray.getJSONObject(i);
                title = object.getString("title");
                // A missing key throws JSONException, which leaves the current adapter in place
                // and returns false.
                desc = object.getString("description");
                mantras.add(new GotraModel(title, desc));
            }
            //initiale adapterm and set to recyclerview
            mantraAdapter = new GotraAdapter(mantras, R.layout.single_rashifal_layout);
            recyclerView.setAdapter(mantraAdapter);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.refresh_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.menu_refresh){
            //fetch data again
            fetchData();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
