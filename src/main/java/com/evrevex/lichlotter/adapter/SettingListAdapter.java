package com.evrevex.lichlotter.adapter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.activity.SettingActivity;
import com.evrevex.lichlotter.entity.SettingEntity;
import com.evrevex.lichlotter.util.SettingsUtil;

import java.util.List;

/**
 * Setting rows with modify and delete buttons that call back into SettingActivity.
 */
public class SettingListAdapter extends BaseAdapter {

    private ImageView btn_delete;
    private ImageView btn_modify;
    private TextView tv_content;
    private List<SettingEntity> list;
    public SettingListAdapter(List list) {
        super(list);
        this.list = list;
    }

    @Override
    protected void initViews(final int position, final View convertView) {
        tv_content = convertView.findViewById(R.id.tv_content);
        btn_modify = convertView.findViewById(R.id.btn_modify);
        btn_delete = convertView.findViewById(R.id.btn_delete);

        // This local shadows the field: rows are bound from SettingsUtil.getList() on every bind,
        // not from the list given to the constructor.
        List<SettingEntity> list = SettingsUtil.getList();
        if (list.size() != 0 && list.size() > position) {
            String content = list.get(position).toString();
            tv_content.setText(content);
        }
        // Listeners are set again on each bind so a recycled row acts on its current position, not
        // the one it was first bound to.
        btn_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks act only when the row lives in a SettingActivity; in any other context
                // they do nothing.
                if (convertView.getContext() instanceof SettingActivity) {
                    SettingActivity ctx = (SettingActivity) convertView.getContext();
                    ctx.startQuickAddActivity(position);
                }
            }
        });

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleList(convertView, position);
            }
        });
    }


    /**
     * Deletion waits for confirmation in the dialog. On confirm the entry is removed, the list
     * refreshed, then the dialog dismissed.
     */
    private void handleList(View convertView, final int position) {
        if (convertView.getContext() instanceof SettingActivity) {
            final SettingActivity ctx = (SettingActivity) convertView.getContext();
            ctx.showFunctionDialog("确定删除吗", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ctx.removeAndRefresh(position);
                    dialog.dismiss();
                }
            });
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.item_list_setting;
    }
}
