/*
 * Rolls random entries from a saved list in a text view until the user stops it. start posts to
 * handler, which calls setTextView and reposts itself every 50 ms; stop removes all pending
 * messages, leaving the last entry shown. The list is group 0 from SettingsUtil or the group
 * chosen in SettingsActivity through the "option" extra.
 */
package com.evrevex.lichlotter.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.entity.UserLotterItemEntity;
import com.evrevex.lichlotter.util.ListUtil;
import com.evrevex.lichlotter.util.SettingsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LotterActivity5 extends BaseActivity {

    private TextView tv_random;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lotter5;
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

        tv_random = findViewById(R.id.tv_random);

        List<UserLotterItemEntity> list = SettingsUtil.getList();
        if (!ListUtil.isEmpty(list)) {
            nowList = list.get(0).getList();
            // The list is already shuffled for this first display, so the entry is random even
            // before start.
            setTextView();
        }
    }

    private List<String> nowList = new ArrayList<>();

    public void start(View view) {
        handler.sendEmptyMessage(0);
    }

    public void stop(View view) {
        // Removing every message ends the loop at once, and whatever entry was shown last stays on
        // screen.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == 200) {
            int option = data.getExtras().getInt("option");
            handleOption(option);
        }
    }

    private void handleOption(int option) {
        List<UserLotterItemEntity> list = SettingsUtil.getList();
        if (!ListUtil.isEmpty(list) && list.size() > option) {
            nowList = list.get(option).getList();
            setTextView();
        }
    }

    private void setTextView() {
        if (nowList != null && nowList.size() > 0) {
            // Shuffles nowList in place, so its order changes on every tick and the first element
            // is a random pick; a list of 3 has 6 orders, each equally likely.
            Collections.shuffle(nowList);
            String text = nowList.get(0);
            tv_random.setText(text);
        } else {
            // With no entries nothing is shown and pending messages are removed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    // 每50毫秒刷新一次，直到点击停止
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            setTextView();
            handler.sendEmptyMessageDelayed(0, 50);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed only on destroy, not on pause.
        handler.removeCallbacksAndMessages(null);
    }
}
