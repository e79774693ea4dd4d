/*
 * Shows the lottery menu layout and does no view setup of its own.
 */
package com.evrevex.lichlotter.activity;

import com.evrevex.lichlotter.R;

public class LotterMenuActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_lotter_menu;
    }

    @Override
    public void initViews() {
    }
}
