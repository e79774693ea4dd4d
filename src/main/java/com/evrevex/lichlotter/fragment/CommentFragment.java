/*
 * Shows comments in a ListView and starts CommentActivity to write one: the button starts a new
 * comment, tapping a row replies to that row, and a long press asks the user to confirm a report.
 * onResume calls getCommentList on every resume. updateCommentList turns a JSON string into
 * entries, reverses their order and refills the single list instance handed to the adapter, then
 * notifies the adapter so the rows redraw.
 */
package com.evrevex.lichlotter.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.activity.CommentActivity;
import com.evrevex.lichlotter.adapter.CommentAdapter;
import com.evrevex.lichlotter.entity.CommentEntity;
import com.evrevex.lichlotter.util.LoginUtil;
import com.evrevex.lichlotter.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @ClassName: CommentFragment
 * @Description: 留言
 */
public class CommentFragment extends BaseFragment {
    private Button btn_comment;
    private ListView lv;
    private CommentAdapter adapter;
    /**
     * Created once in initView and refilled in place by updateCommentList, so it stays the same
     * object that was passed to CommentAdapter.
     */
    private ArrayList<CommentEntity> list;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    public void initView(View view) {
        btn_comment = view.findViewById(R.id.btn_comment);
        btn_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes reply id 0 and an empty name, whereas a row tap passes that comment's id
                // and name.
                startComment(0, "");
            }
        });
        lv = view.findViewById(R.id.lv);
        list = new ArrayList<>();
        adapter = new CommentAdapter(list);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Position is checked against the current size because the list can be refilled
                // between drawing and the tap.
                if (list != null && list.size() > position) {
                    CommentEntity entity = list.get(position);
                    int reply = StringUtil.parseInt(entity.getId());
                    String replyName = entity.getName();
                    startComment(reply, replyName);
                }
            }
        });

        lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long l) {
                ctx.showFunctionAlertDialog("确定举报此留言吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Checked again inside the dialog, since the list may be refilled while
                        // the dialog is open.
                        if (list != null && list.size() > position) {
                            CommentEntity entity = list.get(position);
                            jubao(entity);
                        }
                    }
                });
                // Returning true consumes the long press, so the item click listener does not also
                // fire.
                return true;
            }
        });
    }

    //去写评论
    public void startComment(int reply,String replyName) {
        Intent intent = new Intent(ctx, CommentActivity.class);
        intent.putExtra("reply", reply);
        intent.putExtra("replyName", replyName);
        startActivity(intent);
    }

    //举报此条留言
    private void jubao(CommentEntity entity) {
        String phone = LoginUtil.getPhone();
        String commentId = entity.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取评论
        getCommentList();
    }

    /**
     * Empty input, a parse exception or a null result all end as an empty list, which clears the
     * screen; for example, JSON holding entries A, B, C is shown as C, B, A.
     */
    private void updateCommentList(String result) {
        List<CommentEntity> myList;
        try {
            if (StringUtil.isEmpty(result)) {
                myList = new ArrayList<>();
            } else {
                // The TypeToken subclass keeps the generic type List<CommentEntity>, which erasure
                // would drop from a plain class literal.
                myList = new Gson().fromJson(result, new TypeToken<List<CommentEntity>>() {
                }.getType());
            }
        } catch (Exception ignore) {
            myList = new ArrayList<>();
        }

        if (list == null) {
            list = new ArrayList<>();
        }

        if (myList == null) {
            myList = new ArrayList<>();
        }
        // Cleared before adding, so the result replaces the old rows instead of being appended to
        // them.
        list.clear();
        try {
            Collections.reverse(myList);
        } catch (Exception ignore) {
            myList = new ArrayList<>();
        }

        list.addAll(myList);
        adapter.notifyDataSetChanged();
    }

    //获取评论
    private void getCommentList() {
    }
}
