/*
 * Spinner adapter that shows each string of the given array in one TextView. The same builder
 * method makes the view for both the closed spinner and its open drop-down list, so the two always
 * look alike.
 */
package com.telneria.nepalirashifal.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telneria.nepalirashifal.R;

public class DropDownAdapter extends ArrayAdapter<String> {

    LayoutInflater inflater;
    int resourceId;
    String[] rashis;

    public DropDownAdapter(Context context, int resourceId, String[] rashis) {
        super(context, resourceId, rashis);
        this.inflater = LayoutInflater.from(context);
        this.resourceId = resourceId;
        this.rashis = rashis;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position,convertView,parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position,convertView,parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent){
        // A new row is inflated on every call, so convertView is never reused. The layout passed
        // to the constructor must contain a TextView with id spinner_text, or the cast or the
        // setText below fails.
        convertView = inflater.inflate(resourceId,parent,false);
        TextView textView = (TextView) convertView.findViewById(R.id.spinner_text);
        textView.setText(rashis[position]);
        return convertView;
    }
}
