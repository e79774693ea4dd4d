/*
 * Lists the logged-in user's saved lottery groups fetched from the server. initViews sets up the
 * ListView with an adapter over list, then posts the user's phone to the get-user-lottery API. A
 * successful reply is parsed into a LotterEntity, and LotterUtil turns its lotter_string into
 * group entries. These are added to the front of list, and the empty placeholder is hidden if
 * there are any.
 */
package com.evrevex.lichlotter.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.adapter.LotterListAdapter;
import com.evrevex.lichlotter.config.AppConfig;
import com.evrevex.lichlotter.entity.EntityUtils;
import com.evrevex.lichlotter.entity.LotterEntity;
import com.evrevex.lichlotter.entity.UserLotterItemEntity;
import com.evrevex.lichlotter.http.HttpUtils;
import com.evrevex.lichlotter.util.LoginUtil;
import com.evrevex.lichlotter.util.LotterUtil;

import java.util.ArrayList;
import java.util.List;

public class LotterListActivity extends BaseActivity {

    private RelativeLayout rl_none;
    private ListView lv;

    private LotterListAdapter adapter;
    private List<UserLotterItemEntity> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_lotter_list;
    }

    @Override
    public void initViews() {
        setTitleText("我的抽签");
        setTitleImg(R.mipmap.nothing);
        // The title image gets a listener that does nothing.
        setTitleImgClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        initList();
        getUserLotterString();
    }

    private void initList() {
        rl_none = findViewById(R.id.rl_none);
        lv = findViewById(R.id.lv);

        adapter = new LotterListAdapter(list);
        lv.setAdapter(adapter);
    }

    public void getUserLotterString() {
        // HttpUtils calls success only for code 200, with the result already taken out.
        new HttpUtils(ctx, AppConfig.API_GET_USER_LOTTER).add("user_phone", LoginUtil.getPhone()).post(new HttpUtils.Listener() {
            @Override
            public void success(String string) {
                LotterEntity result = EntityUtils.Companion.handleResult(string, LotterEntity.class);
                handleLotterString(result.lotter_string);
            }

            @Override
            public void fail(String msg) {

            }
        });
    }

    private void handleLotterString(String string) {
        List<UserLotterItemEntity> list = LotterUtil.getUserLotterList(string);
        // Entries go in at the front, ahead of any existing ones; calling getUserLotterString
        // again adds the groups a second time.
        this.list.addAll(0, list);
        adapter.notifyDataSetChanged();

        // This only hides the placeholder; nothing here shows it again.
        if(this.list.size() > 0) {
            rl_none.setVisibility(View.GONE);
        }
    }
}
