/*
 * Shows a list of Nirnaya items, each as a row with its title and detail text. Rows are inflated
 * from the layout id the caller passes. The list is kept by reference, so the item count follows
 * its current size.
 */
package com.telneria.nepalirashifal.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.model.nirnay.Nirnaya;

import java.util.ArrayList;

public class NirnayaAdapter extends RecyclerView.Adapter<NirnayaAdapter.NirnayaViewHolder> {
    ArrayList<Nirnaya> nirnayas;
    int resourceId ;
    Context context;

    public NirnayaAdapter(ArrayList<Nirnaya> nirnayas, int resourceId) {
        this.nirnayas = nirnayas;
        this.resourceId = resourceId;
    }

    @Override
    public NirnayaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent here, so it is set only once the first row has been
        // created.
        context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(resourceId,parent,false);

        return new NirnayaViewHolder(view);
    }


    @Override
    public void onBindViewHolder(NirnayaViewHolder holder, int position) {
        // position runs from 0 to size minus 1 as reported by getItemCount; changing the list
        // without notifying the adapter can make this get throw.
        Nirnaya nirnaya = nirnayas.get(position);
        holder.titleTextView.setText(nirnaya.getTitle());
        holder.detailTextView.setText(nirnaya.getDetail());
    }

    @Override
    public int getItemCount() {
        return nirnayas.size();
    }

    public static class NirnayaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.news_title_text_view)
        TextView titleTextView;
        @BindView(R.id.news_semi_detail_text_view)
        TextView detailTextView;

        public NirnayaViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
