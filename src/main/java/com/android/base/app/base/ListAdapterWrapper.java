/*
 * Groups the items of an inner BaseAdapter into rows of numColumns cells. Row r maps to inner
 * positions r*numColumns through r*numColumns+numColumns-1, and the last row is padded with
 * invisible plain Views. InnerObserver, registered in the constructor, forwards the inner
 * adapter's change and invalidate signals so the rows are rebuilt.
 */
package com.android.base.app.base;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * Shows the items of an inner adapter several to a row, so that a list with header views can
 * look like a grid. Changes of the inner adapter refresh the rows.
 */
public class ListAdapterWrapper<T extends BaseAdapter> extends BaseAdapter {
    private final Context context;
    private final T innerAdapter;
    /**
     * Must be at least 1; zero makes getCount divide by zero.
     */
    private int numColumns = 1;

    public ListAdapterWrapper(Context context, T innerAdapter) {
        this.context = context;
        this.innerAdapter = innerAdapter;
        innerAdapter.registerDataSetObserver(new InnerObserver(this));
    }

    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Rounds up: 7 items in 3 columns give (7+2)/3 = 3 rows, the last holding only item 6.
        return (innerAdapter.getCount() + numColumns - 1) / numColumns;
    }

    @Override
    public Object getItem(int position) {
        // A row stands for its first item, so row 2 with 3 columns returns inner item 6.
        return innerAdapter.getItem(position * numColumns);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when its cell count matches numColumns, so rows built
        // before a setNumColumns change are rebuilt.
        LinearLayout row = convertView instanceof LinearLayout && ((LinearLayout) convertView).getChildCount() == numColumns
                ? (LinearLayout) convertView : new LinearLayout(context);
        for (int column = 0; column < numColumns; column++) {
            int index = position * numColumns + column;
            View old = column < row.getChildCount() ? row.getChildAt(column) : null;
            View cell;
            if (index < innerAdapter.getCount()) {
                // An invisible old cell may be padding, so it is not handed to the inner adapter
                // for reuse.
                cell = innerAdapter.getView(index, old == null || old.getVisibility() != View.VISIBLE ? null : old, row);
                cell.setVisibility(View.VISIBLE);
            } else {
                cell = new View(context);
                cell.setVisibility(View.INVISIBLE);
            }
            // Only a changed cell is swapped; width 0 with weight 1 gives every column the same
            // width.
            if (cell != old) {
                if (old != null) {
                    row.removeViewAt(column);
                }
                row.addView(cell, column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        return row;
    }

    static final class InnerObserver extends DataSetObserver {
        final ListAdapterWrapper<?> wrapper;

        InnerObserver(ListAdapterWrapper<?> wrapper) {
            this.wrapper = wrapper;
        }

        @Override
        public void onChanged() {
            wrapper.notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            wrapper.notifyDataSetInvalidated();
        }
    }
}
