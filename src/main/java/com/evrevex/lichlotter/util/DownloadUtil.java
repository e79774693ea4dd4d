/*
 * Downloads a URL to a file on OkHttp's background thread and reports progress, success or failure
 * through a listener. A lazily created shared instance holds one OkHttpClient. download only
 * enqueues the call and returns at once. The response body is streamed in 2 KB chunks into
 * destFileDir/destFileName, creating the directory first if needed, and both streams are closed in
 * finally whatever the outcome.
 */
package com.evrevex.lichlotter.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * Returns the single shared instance, creating it on the first call.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * @param url              下载连接
     * @param destFileDir      下载的文件储存目录
     * @param destFileName     下载文件名称
     * @param onDownloadListener 下载监听
     */
    public void download(final String url, final String destFileDir, final String destFileName, final OnDownloadListener onDownloadListener) {

        //下载
        Request request = new Request.Builder()
                .url(url)
                .build();
        // These callbacks run on OkHttp's worker thread, not the main thread, so listener code
        // that touches views must post back to the UI thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onDownloadListener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File dir = new File(destFileDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, destFileName);
                try {
                    is = response.body().byteStream();
                    // A non-2xx status becomes an IOException, so it reaches onDownloadFailed
                    // through the catch below instead of being written to the file.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Computed in float after every chunk: 4096 bytes of 8192 gives 0.5 * 100
                        // = 50, truncated to int. The listener fires once per read, often with a
                        // repeated value.
                        int progress = (int) (sum * 1.0f / total * 100);
                        //下载中
                        onDownloadListener.onDownloading(progress);
                    }
                    // Success is reported only after the whole body is written and flushed, so the
                    // file is complete when onDownloadSuccess runs.
                    fos.flush();
                    // 下载完成
                    onDownloadListener.onDownloadSuccess(file);
                } catch (Exception e) {
                    onDownloadListener.onDownloadFailed(e);
                } finally {
                    // Close errors are swallowed so that the second stream still gets closed.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }


    /**
     * Callbacks for one download; onDownloading may fire many times before the final success or
     * failure call.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress
         * 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
