/*
 * Shows each UserLotterItemEntity as one line of text in item_list_lotter. The text comes from the
 * entity's toString, and the package's BaseAdapter supplies the list and the layout inflation.
 */
package com.evrevex.lichlotter.adapter;

import android.view.View;
import android.widget.TextView;

import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.entity.UserLotterItemEntity;

import java.util.List;

public class LotterListAdapter extends BaseAdapter {

    private List<UserLotterItemEntity> list;
    private TextView tv_content;
    public LotterListAdapter(List list) {
        super(list);
        this.list = list;
    }

    @Override
    protected void initViews(final int position, final View convertView) {
        // The view lookup runs before the null check, so the field is set even when nothing is
        // bound.
        tv_content = convertView.findViewById(R.id.tv_content);

        // A null or empty list returns early and leaves the row's text as it was.
        if (list == null || list.size() == 0) return;
        if (list.size() != 0 && list.size() > position) {
            // The row text is whatever UserLotterItemEntity.toString() produces.
            String content = list.get(position).toString();
            tv_content.setText(content);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_list_lotter;
    }
}
