package com.telneria.nepalirashifal.widget;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.model.gotra_thar_prawar.GotraModel;

import java.util.ArrayList;

/**
 * Lists GotraModel items, showing only each item's gotra text in a single_row_telneria_samparka
 * row. The list is kept by reference, so later changes to it show only after the caller notifies
 * the adapter.
 */
public class TelneriaTipsAdapter extends RecyclerView.Adapter<TelneriaTipsAdapter.TelneriaTisViewHolder> {
    ArrayList<GotraModel> telneriaTips;

    public TelneriaTipsAdapter(ArrayList<GotraModel> telneriaTips){
        this.telneriaTips = telneriaTips;
    }

    @Override
    public TelneriaTisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_row_telneria_samparka,parent,false);
        return  new TelneriaTisViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TelneriaTisViewHolder holder, int position) {
        // An empty list gives a count of zero, so this is never called for it.
        holder.tvTelneriaSamparka.setText(telneriaTips.get(position).getGotra());
    }

    @Override
    public int getItemCount() {
        return telneriaTips.size();
    }

    public static class TelneriaTisViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_telneria_samparka)
        TextView tvTelneriaSamparka;

        public TelneriaTisViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView field through the generated binding; the layout must contain
            // tv_telneria_samparka or binding throws.
            ButterKnife.bind(this,itemView);
        }
    }
}
