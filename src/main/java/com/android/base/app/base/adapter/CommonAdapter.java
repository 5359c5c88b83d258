/*
 * Keeps its own list of items, and every change calls notifyDataSetChanged. getView inflates the
 * row layout only when no recycled view is given; otherwise it takes the BaseViewHolder from the
 * view's tag. It then updates the holder's position and lets convert bind the item.
 */
package com.android.base.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one row layout: each row is bound by convert. Every change of the items
 * refreshes the list.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    private final LayoutInflater inflater;
    private final int layoutId;
    private final List<T> items = new ArrayList<>();

    public CommonAdapter(Context context, int layoutId) {
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
    }

    protected abstract void convert(BaseViewHolder holder, T item);

    public void add(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<T> list) {
        // Cleared directly rather than through clear(), so setData refreshes the list only once,
        // in addAll.
        items.clear();
        addAll(list);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView must come from this adapter, since its tag is cast to
        // BaseViewHolder; a new row is inflated against parent for its layout params but not
        // attached.
        BaseViewHolder holder = convertView == null
                ? new BaseViewHolder(inflater.inflate(layoutId, parent, false))
                : (BaseViewHolder) convertView.getTag();
        holder.position = position;
        convert(holder, getItem(position));
        return holder.getConvertView();
    }
}
