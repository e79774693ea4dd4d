/*
 * Builds a titled list screen: initViews looks up the ListView lv in activity_star and gives it a
 * StarAdapter over the list that ListUtil.getStarList() returns.
 */
package com.evrevex.lichlotter.activity;

import android.widget.ListView;

import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.adapter.StarAdapter;
import com.evrevex.lichlotter.util.ListUtil;

/**
 * 星座: the twelve signs of ListUtil.getStarList(), one row each.
 */
public class StarActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_star;
    }

    @Override
    public void initViews() {
        setTitleText("星座");
        ListView lv = findViewById(R.id.lv);
        lv.setAdapter(new StarAdapter(ListUtil.getStarList()));
    }
}
