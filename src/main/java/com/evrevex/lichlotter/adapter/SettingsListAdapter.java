package com.evrevex.lichlotter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.activity.AddActivity;
import com.evrevex.lichlotter.activity.SettingsActivity;
import com.evrevex.lichlotter.constant.IntentKey;
import com.evrevex.lichlotter.entity.UserLotterItemEntity;

import java.util.List;

/**
 * Setting rows with edit and delete buttons that call back into SettingsActivity.
 */
public class SettingsListAdapter extends BaseAdapter<UserLotterItemEntity> {

    private ImageView iv_delete;
    private ImageView iv_edit;
    private TextView tv_text;
    public SettingsListAdapter(List<UserLotterItemEntity> list) {
        super(list);
    }

    @Override
    protected void initViews(final int position, final View convertView) {
        tv_text = convertView.findViewById(R.id.tv_text);
        iv_edit = convertView.findViewById(R.id.iv_edit);
        iv_delete = convertView.findViewById(R.id.iv_delete);

        final String content = list.get(position).toString();
        tv_text.setText(content);
        // Listeners are set again on each bind so a recycled row acts on its current position, not
        // the one it was first bound to.
        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks act only when the row lives in a SettingsActivity; in any other context
                // they do nothing.
                if (convertView.getContext() instanceof SettingsActivity) {
                    SettingsActivity ctx = (SettingsActivity) convertView.getContext();
                    ctx.startActivityWithString(AddActivity.class, IntentKey.SETTINGS_EDIT_STRING, content);
                }
            }
        });

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleList(convertView, position);
            }
        });
    }


    /**
     * Deletion waits for confirmation, which SettingsActivity.handleDelete asks for.
     */
    private void handleList(View convertView, final int position) {
        if (convertView.getContext() instanceof SettingsActivity) {
            final SettingsActivity ctx = (SettingsActivity) convertView.getContext();
            ctx.handleDelete(position);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.item_list_settings;
    }
}
