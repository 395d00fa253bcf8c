/*
 * Adapter for the home page grid. Each Menu_Model becomes a card from cardview_grid that shows the
 * menu's name and icon on a fixed light grey background. The items and context are passed in at
 * construction, and the list is read directly. So its size and contents at bind time decide what
 * the grid shows.
 */
package com.telneria.nepalirashifal.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.model.menu.Menu_Model;

import java.util.List;
import java.util.Random;

public class HomePageGridAdapter extends RecyclerView.Adapter<HomePageGridAdapter.ViewHolder> {

    private Random mRandom = new Random();
    List<Menu_Model> mItems;
    String logoUrl;
    Context context;
    int width, height;
    int width_small, height_small, height_medium;


    public HomePageGridAdapter(Context context, List<Menu_Model> items) {
        mItems = items;
        this.context = context;
    }

    @Override
    public HomePageGridAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cardview_grid, viewGroup, false);
        return new HomePageGridAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomePageGridAdapter.ViewHolder holder, int position) {
        holder.tvspecies.setText(mItems.get(position).menuName);
        // menuIcon is used as a drawable resource id, so it must name a drawable in the app.
        holder.imgThumbnail.setImageResource(mItems.get(position).menuIcon);
        // The same grey is parsed and applied on every bind, so a recycled card never keeps a
        // different background.
        holder.cardView.setCardBackgroundColor(Color.parseColor("#f0f0f0"));
    }

    /**
     * A value from min to max, both included. For example max=10 and min=3 gives 3 to 10. nextInt
     * throws if max is less than min.
     */
    protected int getRandomIntInRange(int max,int min){
        return mRandom.nextInt(max-min+1)+min;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Looks up its three views once when it is created. If the ids are missing from cardview_grid,
     * findViewById leaves the fields null and binding then fails.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgThumbnail;
        public TextView tvspecies;
        public CardView cardView;
        RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            imgThumbnail = (ImageView) itemView.findViewById(R.id.img_thumbnail);
            tvspecies = (TextView) itemView.findViewById(R.id.tv_species);
            cardView = (CardView) itemView.findViewById(R.id.cardview_grd);
        }

    }
}
