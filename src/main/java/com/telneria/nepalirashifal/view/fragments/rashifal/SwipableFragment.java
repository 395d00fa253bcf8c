/*
 * Shows one tab of horoscope readings, where the tab number from the arguments picks which of four
 * feeds fills a RecyclerView of twelve entries. On first view it re-parses a string held in
 * StaticStorage if one exists. Otherwise it asks the server through BackgroundTask, using the two
 * Volley listeners built in backgroundResponseHandler. The success listener parses the JSON into
 * model objects and a new adapter, then stores the raw text in that tab's shared static slot.
 * Swipe and menu refresh skip the stored copy, and both the parse and error paths stop the
 * spinner.
 */
package com.telneria.nepalirashifal.view.fragments.rashifal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.controller.BackgroundTask;
import com.telneria.nepalirashifal.model.rashifal.RashifalChildObj;
import com.telneria.nepalirashifal.model.rashifal.RashifalNodeObject;
import com.telneria.nepalirashifal.utils.StaticStorage;
import com.telneria.nepalirashifal.utils.Utils;
import com.telneria.nepalirashifal.widget.RashifalAdapter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Fragment to display rashifal of a single tab.
 * <p>
 * Creating a new instance from the method createNewInstance()
 * public static SwipableFragment createNewInstance(int id, String name)
 */

public class SwipableFragment extends Fragment {
    /**
     * These four fields are filled by ButterKnife.bind in onCreateView and are null before it
     * runs.
     */
    @BindView(R.id.swip_referesh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.date_textView)
    TextView dateTextView;
    @BindView(R.id.telneria_info_layout)
    LinearLayout telneriaInfoLayout;


    /**
     * All three are rebuilt on each successful parse, and a failed parse leaves the previous list
     * and adapter in place.
     */
    ArrayList<RashifalChildObj> rashifalChildObjs;
    RashifalNodeObject rashifalNodeObject;
    RashifalAdapter rashifalAdapter;

    /**
     * Tab number from the arguments: 1 to 4 select the daily, weekly, monthly and yearly feeds and
     * their StaticStorage slots, and any other value loads nothing.
     */
    private int id;
    private String rashifalType;
    /**
     * Both listeners are built once in backgroundResponseHandler and reused for every request this
     * fragment makes, and they are null until onViewCreated calls it.
     */
    Response.Listener<String> response;
    Response.ErrorListener errorListener;


    /**
     * Keeping id and name in the arguments bundle rather than in fields lets the framework hand
     * them back when it recreates the fragment, and onCreate relies on this.
     */
    public static SwipableFragment createNewInstance(int id, String name) {
        SwipableFragment swipableFragment = new SwipableFragment();
        Bundle args = new Bundle();
        args.putInt(StaticStorage.KEY_TAB_ID, id);
        args.putString(StaticStorage.KEY_TAB_NAME, name);
        swipableFragment.setArguments(args);
        return swipableFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is read without a null check, so the fragment must be made through
        // createNewInstance, and a missing tab id reads as 0.
        id = getArguments().getInt(StaticStorage.KEY_TAB_ID);
        rashifalType = getArguments().getString(StaticStorage.KEY_TAB_NAME);
    }

    private void backgroundResponseHandler() {
        response = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("response", response);
                Utils.stopRefreshing(swipeRefreshLayout);
                // A response that parses is kept per tab, so later fetches parse it instead of
                // calling the server. An id outside 1 to 4 is parsed but not cached.
                if (!parseResponse(response)) {
                    return;
                }
                switch (id) {
                    case 1:
                        // These slots are static, so the text outlives this fragment and is seen
                        // by every later instance for the same tab.
                        StaticStorage.TEMP_DAINIK_RASHIFAL = response;
                        break;
                    case 2:
                        StaticStorage.TEMP_SAAPTAAHIK_RASHIFAL = response;
                        break;
                    case 3:
                        StaticStorage.TEMP_MAASHIK_RASHIFAL = response;
                        break;
                    case 4:
                        StaticStorage.TEMP_BAARSHIK_RASHIFAL = response;
                        break;
                }
            }
        };

        errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only network errors show a toast, and only while the screen is attached. Every
                // error stops the spinner.
                if (error instanceof NetworkError && getActivity() != null) {
                    Toast.makeText(getActivity(), StaticStorage.NO_NETWORK, Toast.LENGTH_SHORT).show();
                }
                Utils.stopRefreshing(swipeRefreshLayout);
            }
        };
    }

    private boolean parseResponse(String response) {
        try {
            JSONObject rootObject = new JSONObject(response);


            String telneriaName = rootObject.getString("telneria_name");
            String telneriaContact = rootObject.getString("telneria_phone");
            // Only the first element of "Rashifal" is used. An empty array or any missing key
            // throws JSONException, the shown list is left unchanged and false is returned.
            JSONObject rashifal = rootObject.getJSONArray("Rashifal").getJSONObject(0);
            String nepaliDate = rashifal.getString("nepali_date");
            String engDate = rashifal.getString("eng_date");
            // The twelve keys are read in a fixed order that must match
            // StaticStorage.rashiTitleArray, which supplies the title at the same index.
            String[] rashiDescriptions = new String[]{
                    rashifal.                getString("mesh")
                    , rashifal.
                    getString("brish")
                    , rashifal.
                    getString("mithun")
                    , rashifal.
                    getString("karkat")
                    , rashifal.
                    getString("singha")
                    , rashifal.
                    getString("kanya")
                    , rashifal.
                    getString("tula")
                    , rashifal.
                    getString("brischik")
                    , rashifal.
                    getString("dhanu")
                    , rashifal.
                    getString("makar")
                    , rashifal.
                    getString("kumbha")
                    , rashifal.
                    getString("min")};

            rashifalChildObjs = new ArrayList<>();
            // Index 0 pairs the first title with the "mesh" text and index 11 pairs the twelfth
            // with "min", so rashiTitleArray needs at least twelve entries.
            for (int index = 0; index < rashiDescriptions.length; index++) {
                rashifalChildObjs.add(new RashifalChildObj(StaticStorage.rashiTitleArray[index], rashiDescriptions[index]));
            }
            rashifalNodeObject = new RashifalNodeObject(nepaliDate, engDate, telneriaName, telneriaContact, rashifalChildObjs);

            // A new adapter is set on every parse rather than updating the existing one, and the
            // node object carries the two dates and the contact fields alongside the same child
            // list.
            rashifalAdapter = new RashifalAdapter(true, false, true, "hello", rashifalNodeObject.getRashifalChildObjs(), rashifalNodeObject);
            recyclerView.setAdapter(rashifalAdapter);
            Utils.stopRefreshing(swipeRefreshLayout);
            return true;

        } catch (JSONException e) {
            e.printStackTrace();
            // Stopping here as well means a malformed cached string or reply does not leave the
            // spinner running.
            Utils.stopRefreshing(swipeRefreshLayout);
            return false;
        }


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_swipable, container, false);
        ButterKnife.bind(this, view);
        // Without this call the fragment's onCreateOptionsMenu is not invoked, so the refresh item
        // would not appear.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The RecyclerView lays out no rows until a layout manager is set, and fixed size tells it
        // that adapter changes do not alter its own size.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // backgroundResponseHandler must come before fetchData, as noted above.
        backgroundResponseHandler();
        fetchData(id, true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData(id, false);
            }
        });


    }


    // Uses the cached response for the tab if present and useCache is set, otherwise loads it from the server
    private void fetchData(int id, boolean useCache) {
        // The spinner starts before either branch, and on a cache hit parseResponse stops it again
        // within the same call.
        Utils.startRefreshing(getActivity(), swipeRefreshLayout);
        String url;
        switch (id) {
            case 1:
                // The first load re-parses a non-empty cached string; swipe and menu refresh
                // always ask the server.
                if (useCache && !TextUtils.isEmpty(StaticStorage.TEMP_DAINIK_RASHIFAL)) {
                    parseResponse(StaticStorage.TEMP_DAINIK_RASHIFAL);
                } else {
                    url = "http://appserver.example/Android/apps/get_rashifal_by_type.php?cat_id=1&cat=Daily";
                    // The reply arrives later on the listeners from backgroundResponseHandler,
                    // whose success path both parses and caches it.
                    BackgroundTask.getServerData(url, response, errorListener);
                }
                break;
            case 2:
                if (useCache && !TextUtils.isEmpty(StaticStorage.TEMP_SAAPTAAHIK_RASHIFAL)) {
                    parseResponse(StaticStorage.TEMP_SAAPTAAHIK_RASHIFAL);
                } else {
                    url = "http://appserver.example/Android/apps/get_rashifal_by_type.php?cat_id=2&cat=Weekly";
                    BackgroundTask.getServerData(url, response, errorListener);
                }
                break;

            case 3:
                if (useCache && !TextUtils.isEmpty(StaticStorage.TEMP_MAASHIK_RASHIFAL)) {
                    parseResponse(StaticStorage.TEMP_MAASHIK_RASHIFAL);
                } else {
                    url = "http://appserver.example/Android/apps/get_rashifal_by_type.php?cat_id=3&cat=Monthly";
                    BackgroundTask.getServerData(url, response, errorListener);
                }

                break;
            case 4:
                if (useCache && !TextUtils.isEmpty(StaticStorage.TEMP_BAARSHIK_RASHIFAL)) {
                    parseResponse(StaticStorage.TEMP_BAARSHIK_RASHIFAL);
                } else {
                    url = "http://appserver.example/Android/apps/get_rashifal_by_type.php?cat_id=4&cat=Yearly";
                    BackgroundTask.getServerData(url, response, errorListener);
                }

                break;

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the refresh item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.refresh_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A menu refresh behaves like a swipe, and the super result is returned even when this
        // item is handled.
        if (item.getItemId() == R.id.menu_refresh) {
            fetchData(id, false);
        }
        return super.onOptionsItemSelected(item);

    }

}
