/*
 * RecyclerView adapter that shows one card per GrahaDasha. It copies the graha name, daan, baidik
 * and taantrik mantras, puja, jap count and ratna into seven TextViews. Rows are inflated from the
 * layout id given at construction. When each GrahaViewHolder is created, ButterKnife fills its
 * fields from the @BindView ids, so binding only has to set text.
 */
package com.telneria.nepalirashifal.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.model.grahadasha.GrahaDasha;

import java.util.ArrayList;

public class GrahaAdapter extends RecyclerView.Adapter<GrahaAdapter.GrahaViewHolder> {

    ArrayList<GrahaDasha> grahaDashas;
    Context context;
    int resourceId;


    public GrahaAdapter(ArrayList<GrahaDasha> grahaDashas, int resourceId) {
        this.grahaDashas = grahaDashas;
        this.resourceId = resourceId;
    }

    @Override
    public GrahaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent so the inflater matches the RecyclerView's theme
        // and resources.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(resourceId, parent, false);
        return new GrahaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GrahaViewHolder holder, int position) {
        // Each bind sets all seven fields, so a recycled holder never keeps text from the item it
        // showed before.
        GrahaDasha grahaDasha = grahaDashas.get(position);

        holder.titleTextView.setText(grahaDasha.getGraha());
        holder.daangarneyTextView.setText(grahaDasha.getDaanGarney());
        holder.baidikMantraTextView.setText(grahaDasha.getBaidikMantra());
        holder.garnuparneyPujaTextView.setText(grahaDasha.getGarnuparneyPuja());
        holder.taantrikMantraTextView.setText(grahaDasha.getTaantrikMantra());
        holder.japSankhyaTextView.setText(grahaDasha.getJapSankhya());
        holder.ratnaTextView.setText(grahaDasha.getRatna());


    }

    @Override
    public int getItemCount() {
        return grahaDashas.size();
    }

    /**
     * The holder is static, so it keeps no reference to the adapter. ButterKnife.bind in the
     * constructor needs a row layout with all seven ids, or creating the holder throws.
     */
    public static class GrahaViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.graha_title)
        TextView titleTextView;

        @BindView(R.id.daangarney_text_view)
        TextView daangarneyTextView;

        @BindView(R.id.baidik_mantra_text_view)
        TextView baidikMantraTextView;

        @BindView(R.id.taantrik_mantra_text_view)
        TextView taantrikMantraTextView;

        @BindView(R.id.garnuparney_puja_text_view)
        TextView garnuparneyPujaTextView;

        @BindView(R.id.jap_sankhyaa_text_view)
        TextView japSankhyaTextView;

        @BindView(R.id.ratna_text_view)
        TextView ratnaTextView;

        public GrahaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
