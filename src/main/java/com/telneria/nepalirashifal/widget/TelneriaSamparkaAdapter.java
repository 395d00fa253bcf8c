/*
 * Lists samparka entries by name. The list given at construction is read directly, both for the
 * row count and for each bound name.
 */
package com.telneria.nepalirashifal.widget;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.model.telneria.TelneriaSamparkaModel;

import java.util.ArrayList;

/**
 * Shows one name per row from single_row_telneria_samparka. Rows are not clickable here.
 */
public class TelneriaSamparkaAdapter extends RecyclerView.Adapter<TelneriaSamparkaAdapter.TelneriaSamparkaViewHolder> {

    ArrayList<TelneriaSamparkaModel> telneriaSamparkas;

    public TelneriaSamparkaAdapter(ArrayList<TelneriaSamparkaModel> telneriaSamparkas) {
        this.telneriaSamparkas = telneriaSamparkas;
    }

    @Override
    public TelneriaSamparkaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is used only to inflate the row and is not stored, since nothing
        // here needs it after creation.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_row_telneria_samparka, parent, false);
        return new TelneriaSamparkaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TelneriaSamparkaViewHolder holder, int position) {

        // Each bind overwrites the text, so a recycled row shows its current entry.
        holder.tvTelneriaSamparka.setText(telneriaSamparkas.get(position).getname());
    }

    @Override
    public int getItemCount() {
        return telneriaSamparkas.size();
    }

    public static class TelneriaSamparkaViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_telneria_samparka)
        TextView tvTelneriaSamparka;

        public TelneriaSamparkaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
