/*
 * Shows each DreamEntityItem's title in the single TextView of item_dream_list, with the package's
 * BaseAdapter handling the list and the inflation.
 */
package com.evrevex.lichlotter.adapter;

import android.view.View;
import android.widget.TextView;

import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.entity.DreamEntityItem;

import java.util.List;

public class DreamAdapter extends BaseAdapter {

    private List<DreamEntityItem> list;
    private TextView tv;

    public DreamAdapter(List list) {
        super(list);
        this.list = list;
    }

    @Override
    protected void initViews(int position, View convertView) {
        tv = convertView.findViewById(R.id.tv);
        // Positions outside the list leave the row text unchanged.
        if (list.size() != 0 && list.size() > position) {
            String content = list.get(position).getTitle();
            // A fixed suffix follows the title, e.g. title "x" becomes "x   (详情)".
            tv.setText(content + "   (详情)");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_dream_list;
    }
}
