/*
 * Shows a list of Video items, each as a row with its title and a thumbnail loaded by Picasso. The
 * thumbnail address is built from the video id placed between two StaticStorage constants. A
 * failed load shows a tinted warning icon, and a later successful load into the same view clears
 * the tint.
 */
package com.telneria.nepalirashifal.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.model.video.Video;
import com.telneria.nepalirashifal.utils.StaticStorage;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHOlder>{
    ArrayList<Video> videos;
    int resourceId;
    Context context;

    public VideoAdapter(ArrayList<Video>videos, int resourceId) {
        this.videos = videos;
        this.resourceId = resourceId;
    }

    @Override
    public VideoViewHOlder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here for the error callback, which needs resources to read the tint color.
        context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(resourceId, parent, false);
        return new VideoViewHOlder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoViewHOlder holder, int position) {
        final Video video = videos.get(position);
        holder.galleryTextView.setText(video.getTitle());

        // The address is VIDEO_THUMBNAIL_PREFIX, then the id, then VIDEO_THUMBNAIL_POSTFIX. A new
        // load into the same ImageView makes Picasso cancel the earlier one, so a recycled row
        // only hears from its latest request.
        Picasso.get()
                .load(StaticStorage.VIDEO_THUMBNAIL_PREFIX +
                        videos.get(position).getVideoId() +
                        StaticStorage.VIDEO_THUMBNAIL_POSTFIX)
                .into(holder.galleryThumbnail, new Callback() {
                    @Override
                    public void onSuccess() {
                        // A recycled row may still carry the tint of an earlier failed load.
                        holder.galleryThumbnail.clearColorFilter();
                    }
                    @Override
                    public void onError(Exception e) {
                        // The warning icon replaces whatever image the recycled view held, and the
                        // tint marks it as a failure.
                        holder.galleryThumbnail.setImageResource(R.drawable.ic_warning_black_48dp);
                        holder.galleryThumbnail.setColorFilter(context.getResources().getColor(R.color.light_red_grey));
                    }
                });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static class VideoViewHOlder extends RecyclerView.ViewHolder {
        @BindView(R.id.gallery_item_title)
        TextView galleryTextView;
        @BindView(R.id.gallery_thumbnail)
        ImageView galleryThumbnail;

        public VideoViewHOlder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
