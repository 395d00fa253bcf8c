/*
 * Shows the radio stations parsed from the JSON string in StaticStorage.TEMP_RADIO and opens the
 * player when one is tapped. onCreateView reuses the gotra list layout. onViewCreated parses the
 * JSON with Gson into the static radioStations and listAd lists. onItemClick writes the chosen
 * station's name, URL and address to the default shared preferences before starting
 * RadioDetails_Activity. The static fields are shared beyond any one fragment instance, so the
 * last parse and the last tap win.
 */
package com.telneria.nepalirashifal.view.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.model.model_radio.Ad;
import com.telneria.nepalirashifal.model.model_radio.RadioDetail;
import com.telneria.nepalirashifal.model.model_radio.RadioListModel;
import com.telneria.nepalirashifal.utils.StaticStorage;
import com.telneria.nepalirashifal.view.activities.RadioDetails_Activity;
import com.telneria.nepalirashifal.widget.RadioAdapter;
import com.telneria.nepalirashifal.widget.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the radio stations of the app details kept in StaticStorage.TEMP_RADIO; a tap saves the
 * station and opens the player.
 */
public class FragmentRadio extends Fragment implements RecyclerItemClickListener.OnItemClickListener {
    public static ArrayList<RadioDetail> radioStations = new ArrayList<>();
    public static List<Ad> listAd = new ArrayList<>();
    /**
     * Static, so it outlives the fragment; it holds only the position of the latest tap.
     */
    public static int CLICKED_POSITION;
    RecyclerView recyclerView;

    public static FragmentRadio createNewInstance() {
        return new FragmentRadio();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the gotra list layout, which wraps the recycler view in a swipe-refresh layout.
        View view = inflater.inflate(R.layout.fragment_gotra_thar_prawar, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // The list has nothing to refresh.
        ((SwipeRefreshLayout) view.findViewById(R.id.swip_referesh_layout)).setEnabled(false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), this));

        RadioListModel radioListModel = new Gson().fromJson(StaticStorage.TEMP_RADIO, RadioListModel.class);
        // Copies the parsed stations into a new list, which the adapter then holds; each view
        // creation reparses and replaces the static list.
        radioStations = new ArrayList<>(radioListModel.getRadioDetail());
        listAd = radioListModel.getAd();
        recyclerView.setAdapter(new RadioAdapter(radioStations, R.layout.cardview_radio));
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is an adapter row, and the adapter was given this same radioStations list,
        // so the index matches.
        CLICKED_POSITION = position;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
        editor.putString("NOWPLAYING", radioStations.get(position).getName());
        editor.putString("RADIOURLL", radioStations.get(position).getUrl());
        editor.putString("RADIOADDRESS", radioStations.get(position).getAddress());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the activity started next already sees the three values.
        editor.apply();
        getActivity().startActivity(new Intent(getActivity(), RadioDetails_Activity.class));
    }
}
