/*
 * Builds the discovery tab. It shows the installed version, opens three feature activities and six
 * web games from fixed URLs, shows help, and logs an analytics event when a feature, game or help
 * is opened. The update path runs through one Handler: a CODE_CHECK_SUCCESS message leads to a
 * version comparison and a confirmation, then checkPermission posts CODE_SHOW_DIALOG, and
 * showUpdateDialog creates the progress views. doUpdate's download then posts progress and success
 * messages. Progress handling uses tv_progress and pb_progress from showUpdateDialog, so the
 * dialog must be shown before any progress message arrives.
 */
package com.evrevex.lichlotter.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.config.AppConfig;
import com.evrevex.lichlotter.activity.DreamActivity;
import com.evrevex.lichlotter.activity.JokeActivity;
import com.evrevex.lichlotter.activity.StarActivity;
import com.evrevex.lichlotter.util.ApkUtil;
import com.evrevex.lichlotter.util.PathUtil;
import com.evrevex.lichlotter.util.PermissionUtil;
import com.evrevex.lichlotter.util.StringUtil;
import com.evrevex.lichlotter.util.VersionUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FindFragment extends BaseFragment {
    /**
     * Message and request codes: each what value selects one branch in handler. CODE_PERMISSION
     * and CODE_SHOW_DIALOG are public, so code outside the fragment can use them with getHandler.
     */
    public static final int CODE_PERMISSION = 0;
    private static final int CODE_CHECK_FAIL = 1;
    private static final int CODE_CHECK_SUCCESS = 2;
    private static final int CODE_UPDATE_FAIL = 3;
    private static final int CODE_UPDATE_PROGRESS = 4;
    private static final int CODE_UPDATE_SUCCESS = 5;
    private static final int CODE_UPDATE_START = 6;
    public static final int CODE_SHOW_DIALOG = 7;
    private TextView tv_update_info;
    private AlertDialog dialog;
    private TextView tv_progress;
    private ProgressBar pb_progress;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void initView(View view) {
        //初始化按钮
        initButton(view);

        //初始化linearLayout
        initLinearLayout(view);
    }

    /**
     * Looks up every row before attaching listeners; each game row gets its own id from 1 to 6,
     * which getUrlFromGameId maps to a URL when the row is tapped.
     */
    public void initLinearLayout(View view) {
        tv_update_info = view.findViewById(R.id.tv_update_info);
        ll_help = view.findViewById(R.id.ll_help);
        ll_xingzuo = view.findViewById(R.id.ll_xingzuo);
        ll_xiaohua = view.findViewById(R.id.ll_xiaohua);
        ll_jiemeng = view.findViewById(R.id.ll_jiemeng);
        ll_game1 = view.findViewById(R.id.ll_game1);
        ll_game2 = view.findViewById(R.id.ll_game2);
        ll_game3 = view.findViewById(R.id.ll_game3);
        ll_game4 = view.findViewById(R.id.ll_game4);
        ll_game5 = view.findViewById(R.id.ll_game5);
        ll_game6 = view.findViewById(R.id.ll_game6);
        ll_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                help();
            }
        });

        ll_xingzuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ctx.startActivity(StarActivity.class);
                MobclickAgent.onEvent(ctx, "event_me_star");
            }
        });

        ll_xiaohua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ctx.startActivity(JokeActivity.class);
                MobclickAgent.onEvent(ctx, "event_me_joke");
            }
        });

        ll_jiemeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ctx.startActivity(DreamActivity.class);
                MobclickAgent.onEvent(ctx, "event_me_dream");
            }
        });

        initGameLayout(ll_game1, 1);
        initGameLayout(ll_game2, 2);
        initGameLayout(ll_game3, 3);
        initGameLayout(ll_game4, 4);
        initGameLayout(ll_game5, 5);
        initGameLayout(ll_game6, 6);

        initUpdateLayout();
    }

    /**
     * @param versionCode 获取到的版本
     */
    private void handleUpdateInfo(String versionCode) {
        // Compares the received code with the installed one: for example, "12" against an
        // installed 11 shows the new-version text, while 11 or lower shows the up-to-date text.
        int version = StringUtil.parseInt(versionCode);
        int nowVersion = VersionUtil.getVersionCode(ctx);
        if (version > nowVersion && tv_update_info != null) {
            tv_update_info.setText("有新版本了哦!^_^");
        }else{
            tv_update_info.setText("已是最新版");
        }
    }

    /**
     * id is final so the anonymous listener can capture it; the URL is resolved, and its event
     * logged, at tap time rather than here.
     */
    private void initGameLayout(LinearLayout ll_game, final int id) {
        ll_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = getUrlFromGameId(id);
                ctx.startWebActivity(url);
            }
        });
    }

    /**
     * Ids 1 to 6 each map to one fixed URL and log a matching event; any other id returns null and
     * logs nothing.
     */
    private String getUrlFromGameId(int id) {
        String url = null;
        if (id == 1) {
            url = "http://sxiao.4399.com/4399swf/upload_swf/ftp23/gamehwq/20170921/15/index.htm";
            MobclickAgent.onEvent(ctx, "event_game_box");
        } else if (id == 2) {
            url = "http://sda.4399.com/4399swf/upload_swf/ftp16/ssj/20150430/j2/index.htm";
            MobclickAgent.onEvent(ctx, "event_game_gold");
        } else if (id == 3) {
            url = "http://sda.4399.com/4399swf/upload_swf/ftp24/gamehwq/20180119/14/index.htm";
            MobclickAgent.onEvent(ctx, "event_game_gun");
        } else if (id == 4) {
            url = "http://yx.h5uc.com/yingzishaonian/";
            MobclickAgent.onEvent(ctx, "event_game_shadow");
        } else if (id == 5) {
            url = "http://sda.4399.com/4399swf/upload_swf/ftp24/gamehwq/20180209/15/index.html";
            MobclickAgent.onEvent(ctx, "event_game_sword");
        } else if (id == 6) {
            url = "http://sda.4399.com/4399swf/upload_swf/ftp24/gamehwq/20180118/14/index.htm";
            MobclickAgent.onEvent(ctx, "event_game_magic");
        }
        return url;
    }


    public void help() {
        // Shows the help string from resources and logs two separate events for the same tap.
        String help = getString(R.string.help);
        ctx.showAlertDialog(help);
        MobclickAgent.onEvent(ctx, "help");
        MobclickAgent.onEvent(ctx, "event_help");
    }

    /**
     * Exposes the handler so code outside this fragment can post messages such as CODE_SHOW_DIALOG
     * to it.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Created without a Looper argument, it binds to the Looper of the thread that builds the
     * fragment, and handleMessage runs there. The view updates below rely on that being the main
     * thread, since the download callback sends its messages from a background thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == CODE_CHECK_FAIL) {
                handleFail(CODE_CHECK_FAIL);
            } else if (msg.what == CODE_CHECK_SUCCESS) {
                String version = msg.getData().getString("version");
                handleCheckSuccess(version);
            } else if (msg.what == CODE_UPDATE_FAIL) {
                // 更新失败
                handleFail(CODE_UPDATE_FAIL);
            } else if (msg.what == CODE_UPDATE_PROGRESS) {
                // Percent is computed in long before the cast, so large files do not overflow:
                // 51200 of 204800 bytes gives 25, shown as 51KB / 204KB, since both values are
                // divided by 1000 with truncation. max is at least 1, because progress is sent
                // only for a positive length.
                long progress = msg.getData().getLong("progress");
                long max = msg.getData().getLong("max");
                int value = (int) (progress * 100 / max);
                pb_progress.setProgress(value);
                progress /= 1000;
                max /= 1000;
                tv_progress.setText(progress + "KB / " + max + "KB");
            } else if (msg.what == CODE_UPDATE_SUCCESS) {
                // Installs only when ApkUtil.isThisApp accepts the file at
                // PathUtil.getNowApkPath(); otherwise the update-failed dialog is shown.
                if (ApkUtil.isThisApp(ctx, PathUtil.getNowApkPath())) {
                    ApkUtil.install(ctx, PathUtil.getNowApkPath());
                } else {
                    handleFail(CODE_UPDATE_FAIL);
                }
            } else if (msg.what == CODE_UPDATE_START) {

            } else if (msg.what == CODE_SHOW_DIALOG) {
                showUpdateDialog();
            }
        }

    };

    /**
     * If write permission is already granted, the dialog is posted at once; otherwise a request is
     * made with CODE_PERMISSION, and the dialog is left to whoever handles the result.
     */
    private void checkPermission() {
        //check  permission
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            handler.sendEmptyMessage(CODE_SHOW_DIALOG);
        } else {
            PermissionUtil.requestWrite(ctx, CODE_PERMISSION);
        }
    }

    /**
     * 显示下载对话框
     */
    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(R.layout.dialog_update_progress);
        dialog = builder.create();
        dialog.show();
        // The views are looked up only after show(), since an AlertDialog builds its content when
        // first shown; before that, findViewById would return null.
        tv_progress = dialog.findViewById(R.id.tv_progress);
        pb_progress = dialog.findViewById(R.id.pb_progress);
        handler.sendEmptyMessage(CODE_UPDATE_START);
    }

    private void doUpdate() {
        // OkHttp's enqueue runs the callback on its own background thread, so all view work in the
        // callbacks goes through handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = AppConfig.getSERVER_ADDRESS() + "/downloadApk";
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                Request request = builder.build();

                OkHttpClient okHttpClient = new OkHttpClient();
                Call call = okHttpClient.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        handler.sendEmptyMessage(CODE_UPDATE_FAIL);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response == null) {
                            return;
                        }
                        try {
                            ResponseBody body = response.body();
                            // contentLength() is -1 when the length is unknown; only a positive
                            // length enters the copy loop below.
                            long len = body.contentLength();
                            InputStream is = body.byteStream();

                            FileOutputStream fileOutputStream = new FileOutputStream(PathUtil.getApkPath());
                            if (len >= 1) {
                                BufferedInputStream bis = new BufferedInputStream(is);
                                BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
                                // Copies in 5 KB chunks and posts a progress message after each
                                // chunk, carrying the running total and the full length.
                                byte[] bytes = new byte[5 * 1024];
                                int count;
                                long sum = 0;
                                while ((count = bis.read(bytes)) > 0) {
                                    bos.write(bytes, 0, count);
                                    sum += count;
                                    Message message = handler.obtainMessage();
                                    message.getData().putLong("progress", sum);
                                    message.getData().putLong("max", len);
                                    message.what = CODE_UPDATE_PROGRESS;
                                    handler.sendMessage(message);
                                }
                                // Streams are closed before success is posted, so the buffered
                                // output is flushed and the file is complete when the handler
                                // checks and installs it.
                                bis.close();
                                bos.close();
                                handler.sendEmptyMessage(CODE_UPDATE_SUCCESS);
                            }
                        } catch (Exception e) {
                            // Any I/O or null-body error during the copy is reported as an update
                            // failure.
                            handler.sendEmptyMessage(CODE_UPDATE_FAIL);
                        }
                    }
                });

            }
        }).start();

    }

    private void handleFail(int failCode) {
        // ctx may be null when a message arrives, and then nothing is shown. CODE_CHECK_FAIL gets
        // the check-failed text, and every other code gets the update-failed text.
        if (ctx != null) {
            if (failCode == CODE_CHECK_FAIL) {
                ctx.showAlertDialog("好像检查失败了...等下再试试吧");
            } else {
                ctx.showAlertDialog("抱歉...好像更新失败了...等下再试试吧");
            }
        }
    }

    /**
     * 处理检查的结果
     */
    private void handleCheckSuccess(String result) {
        // Only a strictly higher code offers the update, and confirming leads to checkPermission.
        // An equal or lower code reports no newer version, and any exception shows the
        // update-failed dialog.
        try {
            int newCode =StringUtil.parseInt(result);
            int oldCode = VersionUtil.getVersionCode(ctx);
            if (newCode > oldCode) {
                ctx.showFunctionAlertDialog("最新的版本号是" + newCode + "...确定更新吗? 肯定很好用的哦(打开读写权限哦)", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        checkPermission();
                    }
                });
            } else {
                ctx.showAlertDialog("好像没有最新的版本了哦");
            }
        } catch (Exception ignore) {
            handleFail(CODE_UPDATE_FAIL);
        }
    }

    private void checkUpdate() {
        ctx.showToast("检查中...宝贝稍等一下哦");
    }

    //版本号
    private TextView tv_version;

    //版本更新
    private LinearLayout ll_update;

    private LinearLayout ll_help;

    private LinearLayout ll_xiaohua;

    private LinearLayout ll_game1;
    private LinearLayout ll_game2;
    private LinearLayout ll_game3;
    private LinearLayout ll_game4;
    private LinearLayout ll_game5;
    private LinearLayout ll_game6;
    private LinearLayout ll_xingzuo;
    private LinearLayout ll_jiemeng;

    //初始化按钮
    private void initButton(View view) {
        // The v prefix is added only when a version string is found; otherwise the layout's own
        // text stays.
        tv_version = view.findViewById(R.id.tv_version);
        String version = VersionUtil.getVersion(ctx);
        if (!StringUtil.isEmpty(version)) {
            tv_version.setText("v" + version);
        }
        ll_update = view.findViewById(R.id.ll_update);
        ll_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkUpdate();
            }
        });
    }

    private void initUpdateLayout() {
    }
}
