/*
 * Supplies the count, item and id plumbing for ListView adapters, so subclasses only name a row
 * layout and fill a row in initViews. getView calls initViews for every row shown, whether newly
 * inflated or recycled.
 */
package com.evrevex.lichlotter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list adapter over the given list: each row inflates getLayoutId() and is bound by initViews.
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {

    protected List<T> list;

    public BaseAdapter(List<T> list) {
        this.list = list;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(int position, View view);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id moves when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        }
        // This also runs on recycled rows, so initViews must set every view it touches each time.
        initViews(position, convertView);
        return convertView;
    }
}
