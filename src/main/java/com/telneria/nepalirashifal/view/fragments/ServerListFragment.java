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

import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.controller.BackgroundTask;
import com.telneria.nepalirashifal.model.gotra_thar_prawar.GotraModel;
import com.telneria.nepalirashifal.utils.StaticStorage;
import com.telneria.nepalirashifal.utils.Utils;
import com.telneria.nepalirashifal.widget.GotraAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A list screen fed by the server, as the gotra screen does it: fetch when online, cache a good
 * response, show the cache when offline or on error, refresh by swipe or by the refresh menu item.
 */
public abstract class ServerListFragment extends Fragment {
    /** The id the list is for: the tab id from the arguments (0 without one), or the chosen rashi. */
    protected int id;
    /**
     * These are set in onCreateView. Subclass start() and load() depend on them, so they run only
     * after the view exists.
     */
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Both listeners are built in onViewCreated, and fetchData passes them on. Fetching therefore
     * only works after the view is created.
     */
    Response.Listener<String> response;
    Response.ErrorListener errorListener;

    /** The request's URL. */
    protected abstract String url();

    /** The key of the response's item array. */
    protected abstract String key();

    /** The cached response, or null. */
    protected abstract String readCache();

    /** Replaces the cached response. */
    protected abstract void saveCache(String response);

    /** The adapter showing the items; by default title + description rows. */
    protected RecyclerView.Adapter<?> adapter(JSONArray items) throws JSONException {
        // The default row parsing requires title and description on every item.
        return new GotraAdapter(rows(items), R.layout.single_rashifal_layout);
    }

    /**
     * The layout must contain recycler_view and swip_referesh_layout, because onCreateView looks
     * up both ids.
     */
    protected int layoutId() {
        return R.layout.fragment_gotra_thar_prawar;
    }

    /** Runs when the views are ready; by default loads the list. */
    protected void start(View view) {
        load();
    }

    /** Puts the tab's id and name into the fragment's arguments, as SwipableFragment does. */
    protected static <T extends Fragment> T withTab(T fragment, int id, String name) {
        Bundle args = new Bundle();
        args.putInt(StaticStorage.KEY_TAB_ID, id);
        args.putString(StaticStorage.KEY_TAB_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    /** The items' title and description pairs. */
    protected static ArrayList<GotraModel> rows(JSONArray items) throws JSONException {
        ArrayList<GotraModel> rows = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject object = items.getJSONObject(i);
            // getString throws when an item lacks title or description. One bad item fails the
            // whole array.
            rows.add(new GotraModel(object.getString("title"), object.getString("description")));
        }
        return rows;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, id stays 0.
            id = getArguments().getInt(StaticStorage.KEY_TAB_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swip_referesh_layout);
        // Without this, onCreateOptionsMenu is not called and the refresh item never appears.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        response = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Stops the spinner that fetchData started, whatever the body is.
                Utils.stopRefreshing(swipeRefreshLayout);
                // A body of 3 characters or fewer is ignored and the list stays as it was. A body
                // is cached only after it has parsed and been shown, so a bad response never
                // overwrites a good cache.
                if (response.length() > 3 && show(response)) {
                    saveCache(response);
                }
            }
        };
        errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Utils.stopRefreshing(swipeRefreshLayout);
                // getActivity() is null once the fragment is detached, and the toast needs a
                // context.
                if (error instanceof NetworkError && getActivity() != null) {
                    Toast.makeText(getActivity(), StaticStorage.NO_NETWORK, Toast.LENGTH_LONG).show();
                }
                // Every kind of error falls back to the cache, not only network errors.
                loadFromCache();
            }
        };
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe always fetches and skips the online check. Any failure still reaches the
                // error listener and the cache.
                fetchData();
            }
        });
        // This runs last so that both listeners exist before start() can call load().
        start(view);
    }

    /** Fetches when online, else shows the cache. */
    void load() {
        if (Utils.isNetworkOnline(getActivity())) {
            fetchData();
        } else {
            loadFromCache();
        }
    }

    private void fetchData() {
        // The spinner starts before the request, and both listeners stop it.
        Utils.startRefreshing(getActivity(), swipeRefreshLayout);
        BackgroundTask.getServerData(url(), response, errorListener);
    }

    private void loadFromCache() {
        String cached = readCache();
        if (cached != null) {
            show(cached);
        } else {
            // With no cache the list is emptied rather than left showing old rows.
            recyclerView.setAdapter(null);
        }
    }

    /** Shows the response's items; false when it does not parse. */
    private boolean show(String response) {
        try {
            // A response without the key() array, or items the subclass adapter rejects, throws
            // JSONException and returns false.
            recyclerView.setAdapter(adapter(new JSONObject(response).getJSONArray(key())));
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
        if (item.getItemId() == R.id.menu_refresh) {
            // Like the swipe, the menu refresh fetches without checking the network.
            fetchData();
        }
        return super.onOptionsItemSelected(item);
    }
}
