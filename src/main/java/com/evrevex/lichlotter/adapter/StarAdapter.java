/*
 * Shows each string of the list as plain text in item_star_list, with the package's BaseAdapter
 * handling the list and the inflation.
 */
package com.evrevex.lichlotter.adapter;

import android.view.View;
import android.widget.TextView;

import com.evrevex.lichlotter.R;

import java.util.List;

public class StarAdapter extends BaseAdapter {

    private List<String> list;
    private TextView tv;

    public StarAdapter(List list) {
        super(list);
        this.list = list;
    }

    @Override
    protected void initViews(int position, View convertView) {
        tv = convertView.findViewById(R.id.tv);
        // Positions outside the list leave the text as it was.
        if (list.size() != 0 && list.size() > position) {
            String content = list.get(position);
            tv.setText(content);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_star_list;
    }
}
