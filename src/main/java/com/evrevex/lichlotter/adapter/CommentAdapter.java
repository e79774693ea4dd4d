/*
 * Fills a comment row from the CommentEntity at a position: a floor-and-name header, the body
 * text, and a reply line that appears only for a qualifying reply. The package's BaseAdapter
 * supplies the list and inflates item_list_comment from getLayoutId.
 */
package com.evrevex.lichlotter.adapter;

import android.view.View;
import android.widget.TextView;

import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.entity.CommentEntity;
import com.evrevex.lichlotter.util.StringUtil;

import java.util.List;

public class CommentAdapter extends BaseAdapter {
    /**
     * All four view fields are reassigned on each initViews call, so they refer only to the most
     * recently bound row.
     */
    private TextView tv_content;
    private TextView tv_user;
    private TextView tv_reply_user;
    private TextView tv_reply;
    private List<CommentEntity> list;
    public CommentAdapter(List list) {
        super(list);
        this.list = list;
    }

    @Override
    protected void initViews(int position, View convertView) {
        // item_list_comment is the game's comment row: its name line and its bottom line serve.
        tv_user = convertView.findViewById(R.id.tv_user_name);
        tv_content = convertView.findViewById(R.id.tv_content);
        tv_reply = convertView.findViewById(R.id.tv_reply);
        tv_reply_user = convertView.findViewById(R.id.tv_time);

        // A position past the end of the list leaves the row's views as they are.
        if (list.size() > position) {
            CommentEntity entity = list.get(position);
            String id = entity.getId();
            String name = entity.getName();
            String content = entity.getContent();
            // The header is the id, the floor mark 楼 and the name, e.g. id "12" and name "ab" give
            // "12楼   ab".
            tv_user.setText(id + "楼   " + name);
            // Concatenating with "" turns a null content into the text "null".
            tv_content.setText("" + content);

            String replyId = entity.getReply();
            String replyUser = entity.getReplyName();
            // The reply line shows only when the reply id parses above 1000 and a reply name is
            // present, e.g. "1001" shows it while "1000" hides it.
            if (StringUtil.parseInt(replyId) > 1000 && !StringUtil.isEmpty(replyUser)) {
                tv_reply.setVisibility(View.VISIBLE);
                tv_reply_user.setVisibility(View.VISIBLE);
                tv_reply_user.setText(replyId + "楼   " + replyUser);
            } else {
                tv_reply.setVisibility(View.GONE);
                tv_reply_user.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_list_comment;
    }
}
