package com.evrevex.lichlotter.activity;

import android.widget.TextView;

import com.evrevex.lichlotter.R;

/**
 * 留言: shows whom the comment replies to, from the extras "reply" (floor) and "replyName" that
 * CommentFragment.startComment puts; reply 0 is a new comment.
 */
public class CommentActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void initViews() {
        setTitleText("留言");
        int reply = getIntent().getIntExtra("reply", 0);
        if (reply != 0) {
            TextView tv_content = findViewById(R.id.tv_content);
            tv_content.setText("回复 " + reply + "楼   " + getIntent().getStringExtra("replyName"));
        }
    }
}
