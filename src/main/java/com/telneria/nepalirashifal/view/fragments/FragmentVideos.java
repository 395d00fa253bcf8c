/*
 * Lists videos fetched from the server or read from one VideoAA cache row, and plays the one that
 * is tapped. ServerListFragment drives loading. The adapter override turns each item's video_id
 * and title into a Video and keeps the list in videos. start registers the tap listener before the
 * first load. onItemClick passes the Video at the tapped row to YoutubePlayerActivity as an extra.
 */
package com.telneria.nepalirashifal.view.fragments;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.model.video.Video;
import com.telneria.nepalirashifal.model.video.VideoAA;
import com.telneria.nepalirashifal.utils.StaticStorage;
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
public class FragmentVideos extends ServerListFragment implements RecyclerItemClickListener.OnItemClickListener {
    /**
     * Replaced on each successful parse, so taps index the list the current adapter shows.
     */
    ArrayList<Video> videos = new ArrayList<>();

    public static FragmentVideos createNewInstance() {
        return new FragmentVideos();
    }

    @Override
    protected String url() {
        return "http://appserver.example/Android/apps/get_videos.php";
    }

    @Override
    protected String key() {
        return "videos";
    }

    @Override
    protected String readCache() {
        VideoAA videoAA = VideoAA.getVideos();
        return videoAA == null ? null : videoAA.getResponse();
    }

    @Override
    protected void saveCache(String response) {
        VideoAA.deleteVideos();
        new VideoAA(response).save();
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(JSONArray items) throws JSONException {
        ArrayList<Video> list = new ArrayList<>();
        // getString throws JSONException for an item lacking either key; show then returns false,
        // and a fresh response is not cached.
        for (int i = 0; i < items.length(); i++) {
            JSONObject object = items.getJSONObject(i);
            list.add(new Video(object.getString("video_id"), object.getString("title")));
        }
        videos = list;
        return new VideoAdapter(videos, R.layout.single_video_row);
    }

    @Override
    protected void start(View view) {
        // Added before super.start so the listener is in place when the first list appears; start
        // runs once per view, giving one listener per view.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), this));
        super.start(view);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), YoutubePlayerActivity.class);
        intent.putExtra(StaticStorage.KEY_VIDEO_OBJECT, videos.get(position));
        getActivity().startActivity(intent);
    }
}
