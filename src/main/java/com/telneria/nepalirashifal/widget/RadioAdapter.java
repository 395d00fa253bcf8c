/*
 * Shows radio stations by name and address and filters them by name. radios keeps the full list
 * given to the constructor and shownRadios holds the rows on screen; both start as the same list.
 * The filter scans radios on a background thread. publishResults then swaps in the matches, copies
 * them to RadioDetails_Activity.filteredList and redraws.
 */
package com.telneria.nepalirashifal.widget;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.model.model_radio.RadioDetail;
import com.telneria.nepalirashifal.view.activities.RadioDetails_Activity;

import java.util.ArrayList;

/**
 * Radio station rows (name and address); the filter shows, and publishes as
 * RadioDetails_Activity.filteredList, a new list of the stations whose name holds the query.
 */
public class RadioAdapter extends RecyclerView.Adapter<RadioAdapter.RadioViewHolder> implements Filterable {
    ArrayList<RadioDetail> radios;
    ArrayList<RadioDetail> shownRadios;
    int resourceId;

    public RadioAdapter(ArrayList<RadioDetail> radios, int resourceId) {
        this.radios = radios;
        // The same reference as radios, not a copy, until the first filter result replaces it.
        this.shownRadios = radios;
        this.resourceId = resourceId;
    }

    @Override
    public RadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false);
        return new RadioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RadioViewHolder holder, int position) {
        holder.tvRadioName.setText(shownRadios.get(position).getName());
        holder.tvRadioAddress.setText(shownRadios.get(position).getAddress());
    }

    @Override
    public int getItemCount() {
        return shownRadios.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Lower-casing both the query and each name makes the match case-insensitive; an
                // empty query keeps every station.
                String query = constraint.toString().toLowerCase();
                ArrayList<RadioDetail> list = new ArrayList<>();
                // Scans the full list rather than shownRadios, so a shorter query after a longer
                // one brings rows back.
                for (RadioDetail radio : radios) {
                    if (radio.getName().toLowerCase().contains(query)) {
                        list.add(radio);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = list;
                results.count = list.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread, so swapping the list and notifying here keeps the
                // RecyclerView's item count consistent.
                shownRadios = (ArrayList<RadioDetail>) results.values;
                RadioDetails_Activity.filteredList = shownRadios;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Finds both text views once per inflated row, so binding only has to set the text.
     */
    public static class RadioViewHolder extends RecyclerView.ViewHolder {
        TextView tvRadioName, tvRadioAddress;

        public RadioViewHolder(View itemView) {
            super(itemView);
            tvRadioName = (TextView) itemView.findViewById(R.id.textViewRadioName);
            tvRadioAddress = (TextView) itemView.findViewById(R.id.textViewRadioAddress);
        }
    }
}
