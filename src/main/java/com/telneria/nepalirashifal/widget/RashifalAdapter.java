/*
 * Shows rashifal entries in single_rashifal_layout rows, where flags given at construction decide
 * which extra parts a row shows. Every row gets its entry's title and detail. The icon comes from
 * StaticStorage.icons by position. The header text, and the date panel built from nodeObject, are
 * shown only on the first row.
 */
package com.telneria.nepalirashifal.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.model.rashifal.RashifalChildObj;
import com.telneria.nepalirashifal.model.rashifal.RashifalNodeObject;
import com.telneria.nepalirashifal.utils.StaticStorage;

import java.util.ArrayList;

public class RashifalAdapter extends RecyclerView.Adapter<MyViewHolder> {
    ArrayList<RashifalChildObj> newsObjs;
    private Boolean isThereHeaderView;
    private String headerViewText;
    private Boolean showRashiIcon;
    private Boolean showTelneriaLayout;
    private Context context;
    private RashifalNodeObject nodeObject;


    public RashifalAdapter(Boolean showTelneriaLayout, Boolean isThereHeaderView, Boolean showRashiIcon,
                           String headerViewText, ArrayList<RashifalChildObj> newsObjs,
                           RashifalNodeObject nodeObject) {
        this.headerViewText = headerViewText;
        this.newsObjs = newsObjs;
        this.isThereHeaderView = isThereHeaderView;
        this.showRashiIcon = showRashiIcon;
        this.showTelneriaLayout = showTelneriaLayout;
        this.nodeObject = nodeObject;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.single_rashifal_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // With this flag off, the thumbnail's visibility is not touched, so it keeps whatever the
        // layout sets.
        if (showRashiIcon) {
            holder.thumbnail.setVisibility(View.VISIBLE);
            try {
                // Icons are indexed by row position, not by entry. A row past the end of the array
                // is logged and keeps its earlier background, such as a recycled view's.
                holder.thumbnail.setBackgroundResource(StaticStorage.icons[position]);
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        // The header text is set on every row, but only the first row shows it.
        if (isThereHeaderView) {
            holder.mainTitleTextView.setText(headerViewText);
            if (position == 0)
                holder.mainTitleTextView.setVisibility(View.VISIBLE);
            else
                holder.mainTitleTextView.setVisibility(View.GONE);
        }

        if (showTelneriaLayout) {
            if (position == 0) {
                holder.showTelneriaLayout.setVisibility(View.VISIBLE);
                // Row 0 shows the Nepali date and the English date on two lines, so nodeObject
                // must be non-null when this flag is on.
                holder.dateTextView.setText(nodeObject.getNepaliDate() + "\n" + nodeObject.getEnglishDate());
            }else
                holder.showTelneriaLayout.setVisibility(View.GONE);
        }
        // With all flags on, row 0 thus gets icons[0], the header, the date panel and entry 0's
        // text.
        holder.newsTitleTv.setText(newsObjs.get(position).rashifalTitle);
        holder.newsSemiDetailTv.setText(newsObjs.get(position).rashifalDetail);

    }

    @Override
    public int getItemCount() {
        return newsObjs.size();
    }

}
