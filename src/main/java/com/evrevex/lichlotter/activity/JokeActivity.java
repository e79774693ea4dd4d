package com.evrevex.lichlotter.activity;

import com.evrevex.lichlotter.R;

/**
 * 笑话: a titled screen; the code gives it no content.
 */
public class JokeActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    public void initViews() {
        setTitleText("笑话");
    }
}
