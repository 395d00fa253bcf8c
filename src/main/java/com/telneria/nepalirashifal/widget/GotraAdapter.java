/*
 * RecyclerView adapter that lists gotra entries, one row per GotraModel. Each row takes its title
 * and detail text from the model and always has its thumbnail hidden. Rows use the layout id
 * passed in, and a MyViewHolder is built on each one.
 */
package com.telneria.nepalirashifal.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telneria.nepalirashifal.model.gotra_thar_prawar.GotraModel;

import java.util.ArrayList;

public class GotraAdapter extends RecyclerView.Adapter<MyViewHolder> {

    ArrayList<GotraModel> gotras;
    int resourceId;
    Context context;

    public GotraAdapter(ArrayList<GotraModel> gotras, int resourceId) {
        this.gotras = gotras;
        this.resourceId = resourceId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(resourceId,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The thumbnail is set to GONE on every bind, so gotra rows never show it even when the
        // holder's layout includes one.
        holder.thumbnail.setVisibility(View.GONE);
        holder.newsTitleTv.setText(gotras.get(position).getGotra());
        holder.newsSemiDetailTv.setText(gotras.get(position).getDetail());
    }

    @Override
    public int getItemCount() {
        return gotras.size();
    }
}
