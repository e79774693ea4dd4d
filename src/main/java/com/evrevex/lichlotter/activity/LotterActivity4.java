/*
 * Draws entries without replacement. Entries appear as bordered boxes in rows of three, a random
 * highlight rolls on start, and after stop the highlighted entry is shown in a dialog and removed
 * once confirmed. Each highlight records its text, index and the list it came from in drawnText,
 * drawnIndex and drawnList. Stop posts message 1 after 500 ms, which ends the loop and posts
 * message 2 to show the dialog; confirming calls deleteDrawn, which removes the entry and rebuilds
 * the boxes. The list is group 0 from SettingsUtil or the group chosen in SettingsActivity.
 */
package com.evrevex.lichlotter.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;

import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.entity.UserLotterItemEntity;
import com.evrevex.lichlotter.util.BorderViewUtil;
import com.evrevex.lichlotter.util.ListUtil;
import com.evrevex.lichlotter.util.SettingsUtil;
import com.evrevex.lichlotter.util.StringUtil;
import com.evrevex.lichlotter.view.BlueBorderView;

import java.util.ArrayList;
import java.util.List;

public class LotterActivity4 extends BaseActivity {

    private LinearLayout ll;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lotter3;
    }

    @Override
    public void initViews() {
        setTitleText("抽签");
        setTitleImg(R.mipmap.set_white);
        setTitleImgClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, SettingsActivity.class);
                startActivityForResult(intent, 0);
            }
        });

        ll = findViewById(R.id.ll);

        List<UserLotterItemEntity> list = SettingsUtil.getList();
        if (!ListUtil.isEmpty(list)) {
            nowList = list.get(0).getList();
            initBorderView();
        }
    }

    public void initBorderView() {
        ll.removeAllViews();
        viewList.clear();
        // Clearing the draw means a stop right after a rebuild shows no dialog for an entry that
        // may no longer be there.
        drawnText = null;
        int size = nowList.size();
        if (size == 0) {
            return;
        }

        // 每行放3个条目
        LinearLayout layout = null;
        for (int i = 0; i < size; i++) {
            if (i % 3 == 0) {
                layout = BorderViewUtil.getLayout(ctx);
                ll.addView(layout);
            }

            String text = nowList.get(i);
            BlueBorderView borderView = BorderViewUtil.getBorderView(ctx, text);
            layout.addView(borderView);

            BorderViewUtil.initBorderView(borderView);
            viewList.add(borderView);
        }
    }

    private List<String> nowList = new ArrayList<>();

    private List<BlueBorderView> viewList = new ArrayList<>();

    public void setting(View view) {
        Intent intent = new Intent(ctx, SettingsActivity.class);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == 200) {
            int option = data.getExtras().getInt("option");
            handleOption(option);
        }
    }

    public void handleOption(int option) {
        List<UserLotterItemEntity> list = SettingsUtil.getList();
        if (!ListUtil.isEmpty(list) && list.size() > option) {
            nowList = list.get(option).getList();
            initBorderView();
        }
    }

    public void start(View view) {
        randomHandler.removeCallbacksAndMessages(null);

        if (nowList != null && nowList.size() > 1) {
            randomHandler.sendEmptyMessage(0);
        }
    }

    public void stop(View view) {
        randomHandler.sendEmptyMessageDelayed(1, 500);
    }

    private Handler randomHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A size mismatch ends the loop, so an index drawn from nowList always names an
            // existing box.
            if (nowList.size() != viewList.size()) {
                removeCallbacksAndMessages(null);
                return;
            }

            if (msg.what == 0) {
                sendEmptyMessageDelayed(0, 100);
                setRandomViewBlue();
            } else if (msg.what == 1) {
                removeCallbacksAndMessages(null);
                // Clearing first removes the pending tick, so the dialog names the entry that
                // stays highlighted.
                sendEmptyMessage(2);
            } else if (msg.what == 2) {
                // 显示抽中的条目，确认后从列表中移除
                if (nowList != null && nowList.size() > 1) {
                    if (StringUtil.isEmpty(drawnText)) {
                        return;
                    }

                    // The dialog is not cancelable, so it closes only through the button, and that
                    // always triggers the removal.
                    new AlertDialog.Builder(ctx).setCancelable(false)
                            .setMessage("" + drawnText).setPositiveButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            deleteDrawn();
                        }
                    }).show();
                }
            }
        }
    };

    private String drawnText;
    private int drawnIndex;
    private List<String> drawnList = new ArrayList<>();

    public void setRandomViewBlue() {
        for (BlueBorderView s : viewList) {
            s.setGray();
        }

        int size = nowList.size();
        double random = Math.random();
        int number = (int) (random * size);
        viewList.get(number).setBlue();

        drawnText = nowList.get(number);
        drawnIndex = number;
        // drawnList refers to the list that the index belongs to, so deleteDrawn removes from that
        // same list.
        drawnList = nowList;
    }

    @Override
    protected void onPause() {
        super.onPause();
        randomHandler.removeCallbacksAndMessages(null);
    }

    private void deleteDrawn() {
        // The index check skips removal if the list has shrunk below it; with [A, B, C] and index
        // 1, B is removed, leaving [A, C] and two boxes.
        if (drawnList != null && drawnIndex < drawnList.size()) {
            drawnList.remove(drawnIndex);
            nowList = drawnList;
            initBorderView();
        }
    }
}
