/*
 * Shows gotra entries, each a title and a description, in a RecyclerView. The entries are loaded
 * as JSON from a server, and the last good response is kept in a GotraTharAA record. When the view
 * is created the fragment fetches if the device is online and otherwise shows the cached copy.
 * Swipe-to-refresh and the refresh menu item fetch again. A response that parses replaces the
 * cached record, while errors, short bodies and unparseable bodies fall back to the cache. Every
 * parse builds a fresh list and a fresh adapter.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.controller.BackgroundTask;
import com.telneria.nepalirashifal.model.gotra_thar_prawar.GotraData;
import com.telneria.nepalirashifal.model.gotra_thar_prawar.GotraModel;
import com.telneria.nepalirashifal.model.gotra_thar_prawar.GotraTharAA;
import com.telneria.nepalirashifal.utils.StaticStorage;
import com.telneria.nepalirashifal.utils.Utils;
import com.telneria.nepalirashifal.widget.GotraAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentGotraTharPrawar extends Fragment
{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Rebuilt from scratch on each successful parse and handed to a new adapter.
     */
    ArrayList<GotraModel> gotras;
    private GotraAdapter gotraAdapter;
    /**
     * Both listeners are created in backgroundResponseHandler and passed to every fetch, so they
     * must be set before the first fetchData.
     */
    Response.Listener<String> response;
    Response.ErrorListener errorListener;
    private GotraData gotraData;

    @BindView(R.id.swip_referesh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    public static FragmentGotraTharPrawar createNewInstance() {
        return new FragmentGotraTharPrawar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gotra_thar_prawar, container, false);
        ButterKnife.bind(this, view);
        // Without this flag onCreateOptionsMenu is never called and the refresh item does not
        // appear.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Must run before fetchData, which passes these listeners to the request; otherwise both
        // would still be null.
        backgroundResponseHandler();
        //fetch data from server
        if(Utils.isNetworkOnline(getActivity())) {
            fetchData();
        } else{
            loadFromCache();

        }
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
     * Shows the refresh spinner, then asks BackgroundTask for the gotra JSON; each response path
     * stops the spinner again.
     */
    private void fetchData() {
        //show swipe refreshing
        Utils.startRefreshing(getActivity(),swipeRefreshLayout);
        //goto background task
        BackgroundTask.getServerData("http://patro.example/Android/apps/get_patro_json.php?cat_id=3&cat=gotra", response, errorListener);
    }

    private void backgroundResponseHandler() {

        response = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Utils.stopRefreshing(swipeRefreshLayout);
                // Only responses longer than three characters that parse replace the cache; for
                // any other the cached copy is shown.
                if (response.length() > 3 && parseData(response)) {
                    GotraTharAA.deleteGotraThar();
                    new GotraTharAA(response).save();
                } else {
                    // For example, the four-character body null passes the length test, fails to
                    // parse as a JSONObject and ends here.
                    loadFromCache();
                }
            }
        };
        errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Utils.stopRefreshing(swipeRefreshLayout);
                // The toast needs a context, so it is skipped once the fragment is detached.
                // Errors other than NetworkError show no toast.
                if (error instanceof NetworkError && getActivity() != null) {
                    Toast.makeText(getActivity(), StaticStorage.NO_NETWORK, Toast.LENGTH_LONG).show();
                }
                //load data from cache here
                loadFromCache();
            }
        };
    }

    /**
     * With no cached record nothing changes, and the RecyclerView keeps whatever adapter it
     * already has.
     */
    private void loadFromCache() {
        GotraTharAA gotraTharAA = GotraTharAA.getGotraTharAA();
        if(gotraTharAA!=null)
        {
            parseData(gotraTharAA.getResponse());
        }
    }

    /**
     * Turns a body of the form {"gotra": [{"title": ..., "description": ...}, ...]} into
     * GotraModel items and installs a new GotraAdapter. Returns true on success and false when the
     * JSON does not match, in which case the RecyclerView is left as it was.
     */
    private boolean parseData(String response) {
        // This is also called from the cache paths, so the spinner is stopped here as well as in
        // the success listener.
        if (swipeRefreshLayout.isRefreshing()) {
            Utils.stopRefreshing(swipeRefreshLayout);
        }
        try {
            JSONObject topObj = new JSONObject(response);
            JSONArray gotraArray = topObj.getJSONArray("gotra");
            //initialise and populate when all is done
            gotras = new ArrayList<>();
            String title;
            String desc;        //populate into temp arraylist
            for (int i = 0; i < gotraArray.length(); i++) {
                JSONObject object = gotraArray.getJSONObject(i);
                title = object.getString("title");
                // getString throws if an item lacks title or description; the whole list is then
                // dropped, the previous adapter stays and false is returned.
                desc = object.getString("description");
                gotras.add(new GotraModel(title, desc));
            }
            //initiale adapterm and set to recyclerview
            gotraAdapter = new GotraAdapter(gotras, R.layout.single_rashifal_layout);
            recyclerView.setAdapter(gotraAdapter);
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
