/*
 * Lists the SettingEntity records from SettingsUtil.getList in a ListView through
 * SettingListAdapter. handleStringList adds filtered strings through SettingsUtil and asks the
 * adapter to redraw.
 */
package com.evrevex.lichlotter.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.adapter.SettingListAdapter;
import com.evrevex.lichlotter.entity.SettingEntity;
import com.evrevex.lichlotter.util.ListUtil;
import com.evrevex.lichlotter.util.SettingsUtil;
import com.evrevex.lichlotter.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SettingDialog extends BaseDialog {
    private ListView lv;
    private SettingListAdapter adapter;
    private Button btn_add;
    private List<SettingEntity> list;
    private Context ctx;

    public SettingDialog(Context ctx) {
        super(ctx);
        this.ctx = ctx;
    }

    @Override
    protected void initViews(final AlertDialog dialog) {
        btn_add = dialog.findViewById(R.id.btn_add);
        lv = dialog.findViewById(R.id.lv);
        // The adapter is built on the list object returned here.
        list = SettingsUtil.getList();
        adapter = new SettingListAdapter(list);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * Drops entries that StringUtil.isEmpty reports as empty and keeps the order, e.g. ["a", "",
     * "b"] gives ["a", "b"]. An empty input returns before SettingsUtil is touched.
     */
    private void handleStringList(List<String> stringList) {
        if (ListUtil.isEmpty(stringList)) return;
        ArrayList<String> list = new ArrayList<>();
        for (String result : stringList) {
            if (!StringUtil.isEmpty(result)) {
                list.add(result);
            }
        }
        SettingsUtil.add(list);
        // The adapter is dereferenced here, so initViews must have run first. The new entries
        // appear only if SettingsUtil.add updates the same list the adapter holds.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_setting_new;
    }
}
