/*
 * Caches each row's child views in a SparseArray kept as the row's tag, so findViewById runs only
 * the first time for a given id.
 */
package com.android.base.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds a view in an adapter row once and keeps it in the row's tag.
 */
public final class ViewHolder {
    private ViewHolder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View convertView, int id) {
        // The row's tag must be unset or this same cache, because any other tag object makes this
        // cast fail.
        SparseArray<View> views = (SparseArray<View>) convertView.getTag();
        if (views == null) {
            views = new SparseArray<>();
            convertView.setTag(views);
        }
        View view = views.get(id);
        // A view that isn't found is stored as null, so it is looked up again on every call.
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}
