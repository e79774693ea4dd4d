/*
 * Lays out a two-sided message list. Each string in list is paired by position with a flag in
 * flagList, and the flag picks one of two row layouts. The same TextView id fills both layouts.
 */
package com.evrevex.lichlotter.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrevex.lichlotter.R;

import java.util.List;

public class RobotAdapter extends android.widget.BaseAdapter{

    private List<String> list;
    private List<Boolean> flagList;

    /**
     * flagList must hold a flag for every index of list, or getItemViewType fails for that
     * position.
     */
    public RobotAdapter(List<String> list, List<Boolean> flagList) {
        this.list = list;
        this.flagList = flagList;
    }

    @Override
    public int getViewTypeCount() {
        // Two types, 0 and 1. getItemViewType must return only values below this count.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A true flag gives type 0 and inflates item_lv. A false flag gives type 1 and inflates
        // item_lv_left.
        if (flagList.get(position)){
            return 0;
        }else {
            return 1;
        }
    }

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
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as is. Inflation happens only for a new row, and it
        // relies on ListView handing back a view of the matching type.
        if (convertView == null){
            if (getItemViewType(position) == 0){
                convertView = View.inflate(parent.getContext(),R.layout.item_lv,null);
            }else {
                convertView = View.inflate(parent.getContext(),R.layout.item_lv_left,null);
            }
        }
        TextView tv = convertView.findViewById(R.id.tv);
        tv.setText(list.get(position));
        return convertView;
    }
}
