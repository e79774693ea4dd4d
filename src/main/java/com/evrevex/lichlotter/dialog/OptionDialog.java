package com.evrevex.lichlotter.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.activity.BaseActivity;
import com.evrevex.lichlotter.activity.SettingActivity;
import com.evrevex.lichlotter.adapter.OptionAdapter;
import com.evrevex.lichlotter.util.ListUtil;
import com.evrevex.lichlotter.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits a list of option strings. Save hands the non-empty ones to SettingActivity.addAndRefresh.
 */
public class OptionDialog extends BaseDialog {
    private ListView lv;
    private OptionAdapter optionAdapter;
    private ArrayList<String> list;
    private Context ctx;
    private List<String> existList;
    private Button btn_add;
    private Button btn_save;

    public OptionDialog(BaseActivity ctx) {
        super(ctx);
        this.ctx = ctx;
    }

    public OptionDialog(BaseActivity ctx, List<String> existList) {
        super(ctx);
        this.ctx = ctx;
        this.existList = existList;
    }

    @Override
    protected void initViews(final AlertDialog dialog) {
        // Clearing these flags lets an EditText inside the AlertDialog bring up the soft keyboard,
        // and the next line shows it when the dialog opens.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        lv = dialog.findViewById(R.id.lv);
        btn_add = dialog.findViewById(R.id.btn_add);
        btn_save = dialog.findViewById(R.id.btn_save);
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typed text is copied from the attached child rows back into their places in list
                // before a blank entry is appended; rows out of view keep their entries. Without
                // that, rebinding would overwrite the edits with stale list values.
                if (list != null && optionAdapter != null){
                    for (int i = 0; i < lv.getChildCount(); i++) {
                        String content = ((EditText) lv.getChildAt(i). findViewById(R.id.et)).getText().toString();
                        list.set(lv.getFirstVisiblePosition() + i, content);
                    }
                    list.add("");
                    optionAdapter.notifyDataSetChanged();
                }
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed and the result delivered only when ctx is a
                // SettingActivity. Otherwise it stays open.
                List<String> result = handleList();
                if (ctx instanceof SettingActivity){
                    ((SettingActivity) ctx).addAndRefresh(result);
                    dialog.dismiss();
                }
            }
        });

        // A non-empty ArrayList is used as is, not copied, so the add button writes into the
        // caller's list. Any other input starts with five empty rows.
        if (!ListUtil.isEmpty(existList) && existList instanceof ArrayList){
            list = (ArrayList<String>) existList;
        }else {
            list = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                list.add("");
            }
        }
        optionAdapter = new OptionAdapter(list);
        lv.setAdapter(optionAdapter);
    }

    /**
     * Copies the text of the attached child rows into their places in list, then collects every
     * entry of list in order and drops empty ones. Returns an empty list if the adapter is not yet
     * created.
     */
    private List<String> handleList() {
        ArrayList<String> result = new ArrayList<>();
        if (optionAdapter != null){
            for (int i = 0; i < lv.getChildCount(); i++) {
                list.set(lv.getFirstVisiblePosition() + i, ((EditText) lv.getChildAt(i).findViewById(R.id.et)).getText().toString());
            }
            for (String content : list) {

                if (!StringUtil.isEmpty(content)){
                    result.add(content);
                }
            }
        }

        return result;
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_option;
    }
}
