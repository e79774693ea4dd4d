/*
 * Fills a discussion row from the TalkMainEntity at a position: author name, content, formatted
 * time, reply count and avatar. It reads the list field of the generic BaseAdapter rather than
 * keeping its own copy.
 */
package com.evrevex.lichlotter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.entity.TalkMainEntity;
import com.evrevex.lichlotter.util.PicassoUtil;
import com.evrevex.lichlotter.util.TimeUtil;

import java.util.List;

public class TalkMainAdapter extends BaseAdapter<TalkMainEntity> {
    public TalkMainAdapter(List<TalkMainEntity> list) {
        super(list);
    }

    @Override
    protected void initViews(int position, View convertView) {
        // Views are looked up as locals on each call, so no row state is kept between calls.
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        TextView tv_content = convertView.findViewById(R.id.tv_content);
        TextView tv_time = convertView.findViewById(R.id.tv_time);
        TextView tv_comment = convertView.findViewById(R.id.tv_comment);
        ImageView img_head = convertView.findViewById(R.id.img_head);

        // No bounds check here, so the position must lie inside the list or get throws
        // IndexOutOfBoundsException.
        TalkMainEntity entity = list.get(position);
        String userName = entity.getUserName();
        String content = entity.getContent();
        String time = entity.getTime();
        String replyCount = entity.getReplyCount();
        String userHead = entity.getUserHead();
        tv_name.setText(userName);
        tv_content.setText(content);
        // The raw time string passes through TimeUtil.getMonthDayTime before display.
        tv_time.setText(TimeUtil.getMonthDayTime(entity.getTime()));
        // The reply count is shown as the entity's string, without conversion.
        tv_comment.setText(replyCount);
        // PicassoUtil.load puts the image at the userHead address into img_head.
        PicassoUtil.load(userHead,img_head);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_talk_main;
    }
}
