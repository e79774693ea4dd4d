package com.evrevex.lichlotter.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.adapter.LotterListAdapter;
import com.evrevex.lichlotter.entity.LotterEntity;
import com.evrevex.lichlotter.entity.ResultEntity;
import com.evrevex.lichlotter.entity.SettingEntity;
import com.evrevex.lichlotter.manager.HttpUtil;
import com.evrevex.lichlotter.util.LoginUtil;
import com.evrevex.lichlotter.util.LotterUtil;

import java.util.ArrayList;
import java.util.List;

public class LotterListActivity extends BaseActivity {

    private RelativeLayout rl_none;
    private ListView lv;

    private LotterListAdapter adapter;
    private List<SettingEntity> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_lotter_list;
    }

    @Override
    public void initViews() {
        setTitleText("我的抽签");
        setTitleImg(R.mipmap.nothing);
        setTitleImgClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        initList();
        getUserLotterString();
    }

    private void initList() {
        rl_none = (RelativeLayout) findViewById(R.id.rl_none);
        lv = (ListView) findViewById(R.id.lv);

        adapter = new LotterListAdapter(list);
        lv.setAdapter(adapter);
    }

    public void getUserLotterString() {
        new HttpUtil(ctx).url("http://203.0.113.10:80/v1/lotter/getUserLotter").add("user_phone", LoginUtil.getPhone()).post(new HttpUtil.Listener() {
            @Override
            public void success(String string) {
                ResultEntity result = HttpUtil.handleResult(string, LotterEntity.class);
                if (result.code == 200) {
                    handleLotterString(((LotterEntity) result.result).lotter_string);
                }
            }

            @Override
            public void fail() {

            }
        });
    }

    private void handleLotterString(String string) {
        List<SettingEntity> list = LotterUtil.getUserLotterList(string);
        this.list.addAll(0, list);
        adapter.notifyDataSetChanged();

        if(this.list.size() > 0) {
            rl_none.setVisibility(View.GONE);
        }
    }
}
