/*
 * Holds the six views of one list row, which RashifalAdapter fills. The constructor binds every
 * annotated field, so the row layout must contain all six ids.
 */
package com.telneria.nepalirashifal.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telneria.nepalirashifal.R;

public class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.main_title_text_view)
    TextView mainTitleTextView;
    @BindView(R.id.news_title_thumbnail)
    ImageView thumbnail;
    @BindView(R.id.news_title_text_view)
    TextView newsTitleTv;
    @BindView(R.id.news_semi_detail_text_view)
    TextView newsSemiDetailTv;
    @BindView(R.id.telneria_info_layout)
    LinearLayout showTelneriaLayout;
    @BindView(R.id.date_textView)
    TextView dateTextView;

    public MyViewHolder(View itemView) {
        super(itemView);
        // Runs the matching MyViewHolder_ViewBinding, which throws if any of the six ids is
        // missing from the row.
        ButterKnife.bind(this,itemView);
    }
}
