package com.telneria.nepalirashifal.view.fragments;

import android.content.Intent;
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

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.controller.BackgroundTask;
import com.telneria.nepalirashifal.model.video.Video;
import com.telneria.nepalirashifal.model.video.VideoAA;
import com.telneria.nepalirashifal.utils.StaticStorage;
import com.telneria.nepalirashifal.utils.Utils;
import com.telneria.nepalirashifal.view.activities.YoutubePlayerActivity;
import com.telneria.nepalirashifal.widget.RecyclerItemClickListener;
import com.telneria.nepalirashifal.widget.VideoAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the videos from the server (cached in VideoAA); a tap plays the video in
 * YoutubePlayerActivity.
 */
public class FragmentVideos extends Fragment implements RecyclerItemClickListener.OnItemClickListener {
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    ArrayList<Video> videos = new ArrayList<>();
    Response.Listener<String> response;
    Response.ErrorListener errorListener;

    public static FragmentVideos createNewInstance() {
        return new FragmentVideos();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gotra_thar_prawar, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swip_referesh_layout);
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), this));
        backgroundResponseHandler();
        if (Utils.isNetworkOnline(getActivity())) {
            fetchData();
        } else {
            loadFromCache();
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
    }

    private void fetchData() {
        Utils.startRefreshing(getActivity(), swipeRefreshLayout);
        BackgroundTask.getServerData("http://appserver.example/Android/apps/get_videos.php", response, errorListener);
    }

    private void backgroundResponseHandler() {
        response = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Utils.stopRefreshing(swipeRefreshLayout);
                if (response.length() > 3) {
                    VideoAA.deleteVideos();
                    new VideoAA(response).save();
                    parseResponse(response);
                }
            }
        };
        errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Utils.stopRefreshing(swipeRefreshLayout);
                loadFromCache();
            }
        };
    }

    private void loadFromCache() {
        VideoAA videoAA = VideoAA.getVideos();
        if (videoAA != null) {
            parseResponse(videoAA.getResponse());
        }
    }

    private void parseResponse(String response) {
        try {
            JSONArray videoArray = new JSONObject(response).getJSONArray("videos");
            ArrayList<Video> list = new ArrayList<>();
            for (int i = 0; i < videoArray.length(); i++) {
                JSONObject object = videoArray.getJSONObject(i);
                list.add(new Video(object.getString("video_id"), object.getString("title")));
            }
            videos = list;
            recyclerView.setAdapter(new VideoAdapter(videos, R.layout.single_video_row));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), YoutubePlayerActivity.class);
        intent.putExtra(StaticStorage.KEY_VIDEO_OBJECT, videos.get(position));
        getActivity().startActivity(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.refresh_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_refresh) {
            fetchData();
        }
        return super.onOptionsItemSelected(item);
    }
}
