/*
 * Builds each drawer row by letting ArrayAdapter inflate single_row and set the title, then puts
 * the icon from images at the same position on the row's left.
 */
package com.garmetix.bayan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garmetix.bayan.R;

/**
 * The drawer's rows: each title with the icon of the same position beside it.
 */
public class VivzAdapter extends ArrayAdapter<String> {
    int[] images;

    public VivzAdapter(Context context, String[] titles, int[] images) {
        super(context, R.layout.single_row, titles);
        this.images = images;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        // images needs at least as many entries as titles, or a later row throws; the three zeros
        // leave top, right and bottom without a drawable.
        row.setCompoundDrawablesWithIntrinsicBounds(images[position], 0, 0, 0);
        return row;
    }
}
