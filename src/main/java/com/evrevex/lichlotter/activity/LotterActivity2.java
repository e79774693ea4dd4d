/*
 * Draws one entry from a saved list by flashing random entries in a text view. The list is group 0
 * from SettingsUtil at start, or the group picked in SettingsActivity, which returns code 200 with
 * an "option" index. start posts a message to randomHandler, which shows a random entry, reposts
 * itself every 50 ms and stops after 30 ticks, leaving the last entry shown. randomCount is the
 * tick counter, and onPause clears pending ticks and resets it.
 */
package com.evrevex.lichlotter.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.entity.UserLotterItemEntity;
import com.evrevex.lichlotter.util.ListUtil;
import com.evrevex.lichlotter.util.SettingsUtil;

import java.util.ArrayList;
import java.util.List;

public class LotterActivity2 extends BaseActivity {
    private TextView tv_random;
    private RelativeLayout rl_mode2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lotter2;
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

        rl_mode2 = findViewById(R.id.rl_mode2);
        tv_random = findViewById(R.id.tv_random);

        List<UserLotterItemEntity> list = SettingsUtil.getList();
        if (!ListUtil.isEmpty(list)) {
            nowList = list.get(0).getList();
            // Before any draw the view shows the first entry, not a random one.
            setTextView();
        }
    }

    public void setting(View view) {
        Intent intent = new Intent(ctx, SettingsActivity.class);
        startActivityForResult(intent, 0);
    }

    public void start(View view) {
        if (!ListUtil.isEmpty(nowList)) {
            // An empty or missing list does nothing, so the handler never indexes an empty list.
            randomHandler.sendEmptyMessage(0);
        }
    }

    private List<String> nowList;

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
        // option must be a valid index; an out-of-range value leaves the current list and text
        // unchanged.
        if (!ListUtil.isEmpty(list) && list.size() > option) {
            nowList = list.get(option).getList();
            setTextView();
        }
    }

    private void setTextView() {
        if (!ListUtil.isEmpty(nowList)) {
            String random = nowList.get(0);
            tv_random.setText(random);
        }
    }

    private int randomCount = 0;

    // 滚动30次，每次间隔50毫秒，然后停在最后抽中的条目
    private Handler randomHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Thirty ticks of 50 ms give about 1.5 seconds of rolling; the 31st message only
            // resets the counter for the next start.
            if (randomCount < 30) {
                randomCount++;
                String random = getRandomStringFromList((ArrayList) nowList);
                tv_random.setText(random);
                randomHandler.sendEmptyMessageDelayed(0, 50);
            } else {
                randomCount = 0;
            }
        }
    };

    private String getRandomStringFromList(ArrayList<String> list) {
        double random = Math.random();
        // Math.random is in [0, 1), so with 4 entries 0.99 * 4 = 3.96 truncates to 3, the last
        // valid index.
        int number = (int) (random * list.size());

        if (number >= 0 && number < list.size()) {
            return list.get(number);
        } else {
            return list.get(0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        randomHandler.removeCallbacksAndMessages(null);
        // Resetting here makes the next start roll a full 30 ticks instead of resuming a partly
        // used count.
        randomCount = 0;
    }
}
