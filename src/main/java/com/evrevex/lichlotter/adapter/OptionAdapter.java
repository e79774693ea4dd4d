/*
 * Puts each string of the list into a ListEditText row of item_list_option. OptionDialog uses it
 * for editable entries.
 */
package com.evrevex.lichlotter.adapter;

import android.view.View;

import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.view.ListEditText;

import java.util.List;

public class OptionAdapter extends BaseAdapter {


    /**
     * Holds only the editor of the row bound last.
     */
    private ListEditText et;
    private List<String> list;

    public OptionAdapter(List list) {
        super(list);
        this.list = list;
    }

    @Override
    protected void initViews(final int position, View convertView) {
        et = convertView.findViewById(R.id.et);
        if (list.size() > position) {
            String content = list.get(position);
            // Rebinding writes the list value over whatever was typed. This is why OptionDialog
            // copies typed text back into the list before it calls notifyDataSetChanged.
            et.setText(content);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.item_list_option;
    }
}
