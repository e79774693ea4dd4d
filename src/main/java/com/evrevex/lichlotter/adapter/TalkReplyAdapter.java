/*
 * Fills a reply row from the TalkReplyEntity at a position: author name, content, time and avatar,
 * using the generic BaseAdapter's list.
 */
package com.evrevex.lichlotter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.entity.TalkReplyEntity;
import com.evrevex.lichlotter.util.PicassoUtil;

import java.util.List;

public class TalkReplyAdapter extends BaseAdapter<TalkReplyEntity> {
    public TalkReplyAdapter(List<TalkReplyEntity> list) {
        super(list);
    }

    @Override
    protected void initViews(int position, View view) {
        // The position must lie inside the list, because get is called without a guard.
        TalkReplyEntity entity = list.get(position);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_time = view.findViewById(R.id.tv_time);
        ImageView img_head = view.findViewById(R.id.img_head);

        tv_name.setText(entity.getUserName());
        tv_content.setText(entity.getContent());
        // Unlike TalkMainAdapter, the time text is shown raw, with no TimeUtil formatting.
        tv_time.setText(entity.getTime());

        // The avatar comes from the entity's userHead through PicassoUtil.load.
        PicassoUtil.load(entity.getUserHead(),img_head);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_talk_reply;
    }
}
