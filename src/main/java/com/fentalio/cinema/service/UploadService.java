/*
 * Uploads log files one at a time through a chain of async callbacks. uploadNext takes the next
 * file and asks NetUtils for a token, the token callback calls upload, and a successful upload
 * calls uploadNext again. These callbacks share the running flag, the files list and index. finish
 * clears running and files, so the next start builds a fresh list from the log directory.
 */
package com.fentalio.cinema.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fentalio.cinema.bean.BaseResponse;
import com.fentalio.cinema.callback.HttpCallBack;
import com.fentalio.cinema.utils.Constant;
import com.fentalio.cinema.utils.FileUtil;
import com.fentalio.cinema.utils.HttpUtils;
import com.fentalio.cinema.utils.LogUtils;
import com.fentalio.cinema.utils.NetUtils;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * Uploads the logs of the last days one file after another: an upload token per file, then the
 * file's text. Stops after the last file or at the first error; a start during a round is ignored.
 */
public class UploadService extends Service {

    private static final String TAG = "UploadService";
    private List<File> files;
    /**
     * Index of the next file to upload; it is advanced before the request for that file is sent.
     */
    private int index;
    private boolean running = false;

    /**
     * Shared by the token and upload requests: any network error ends the round.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            LogUtils.e(TAG, error);
            finish();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start during a round does nothing, so a second start cannot reset index mid-round.
        if (!running) {
            running = true;
            files = FileUtil.getLogs(new File(Constant.XLOG_PATH));
            index = 0;
            uploadNext();
        }
        return START_NOT_STICKY;
    }

    private void uploadNext() {
        // Also ends the round at once when the log list is null or empty. With 3 files, index goes
        // 0, 1, 2, and the fourth call sees 3 >= 3 and finishes.
        if (files == null || index >= files.size()) {
            finish();
            return;
        }
        final File file = files.get(index++);
        NetUtils.getQiniuToken(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("获取上传凭证", response, new TypeToken<BaseResponse<Map<String, Object>>>() {
                }.getType(), new HttpCallBack<Map<String, Object>>() {
                    @Override
                    public void success(String desc, Map<String, Object> result) {
                        // A missing result map or "token" entry ends the round; the file is not
                        // retried.
                        Object token = result == null ? null : result.get("token");
                        if (token == null) {
                            finish();
                        } else {
                            upload(file, token.toString());
                        }
                    }

                    @Override
                    public void failed(String desc, int code, String msg) {
                        finish();
                    }
                });
            }
        }, errorListener, TAG, "footBathCinema", "log", file.getName());
    }

    private void upload(final File file, String token) {
        try {
            // The token and the file name are URL-encoded as query values.
            String url = NetUtils.SERVER_URL + "/message/image/upload?token=" + URLEncoder.encode(token, "UTF-8")
                    + "&key=" + URLEncoder.encode(file.getName(), "UTF-8");
            HttpUtils.postBodyData(url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    LogUtils.i(TAG, "uploaded " + file.getName());
                    uploadNext();
                }
            }, errorListener, FileUtil.readFileFromSd(file.getAbsolutePath()), null, "text/plain", TAG, 1019, false);
        } catch (Exception e) {
            // An exception while encoding or building the request ends the round rather than
            // moving on to the next file.
            LogUtils.e(TAG, e);
            finish();
        }
    }

    private void finish() {
        running = false;
        files = null;
        stopSelf();
    }
}
