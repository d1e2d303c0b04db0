/*
 * Binds a list of GalleryItem objects to rows inflated from a caller-given layout. Each row shows
 * the item's name in item_text and its bitmap in item_image. getView reuses recycled rows through
 * a ViewHolder kept as the view tag, so findViewById runs only when a new row is inflated.
 */
package com.jalsatix.apps.khatuni.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsatix.apps.khatuni.R;
import com.jalsatix.apps.khatuni.data.GalleryItem;

import java.util.ArrayList;

public class ItemAdapter extends ArrayAdapter<GalleryItem> {
    int layoutResId;
    ArrayList<GalleryItem> items = new ArrayList<>();
    Context context;
    boolean centerText = false;

    public ItemAdapter(Context context, int layoutResId, ArrayList<GalleryItem> items) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = items;
    }

    public ItemAdapter(Context context, int layoutResId, ArrayList<GalleryItem> items, boolean centerText) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = items;
        this.centerText = centerText;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;
        if (row == null) {
            // The context must be an Activity because it is cast to get its inflater. Any other
            // Context type throws ClassCastException here.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);
            holder = new ViewHolder();
            holder.textView = row.findViewById(R.id.item_text);
            holder.imageView = row.findViewById(R.id.item_image);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        // The text gravity is set only when the flag is true. The two gravity constants use
        // distinct bits, so adding them gives the same value as OR-ing them.
        if (this.centerText == true)
            holder.textView.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
        // With an empty list the row is returned unfilled, so it keeps whatever it last showed.
        if (items.size() == 0)
            return row;
        GalleryItem item = items.get(position);
        holder.textView.setText(item.getName());
        holder.imageView.setImageBitmap(item.getImage());
        return row;
    }

    static class ViewHolder {
        TextView textView;
        ImageView imageView;
    }

}
