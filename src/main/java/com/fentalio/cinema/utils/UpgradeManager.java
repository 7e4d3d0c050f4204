/*
 * Checks a server for a newer build of the app and offers to download it. checkUpdate reads the
 * installed version code, requests the URL through HttpUtils, and parses the response as a JSON
 * array. When the first element's verCode is higher, its url and verName go into a map for
 * showNoticeDialog. Choosing update there closes the notice, shows a progress dialog and starts
 * DownloadService with that url, while choosing later just closes it.
 */
package com.fentalio.cinema.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fentalio.cinema.R;
import com.fentalio.cinema.dialog.MyProgressDialog;
import com.fentalio.cinema.service.DownloadService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 软件版本升级操作类
 * @explian 1.检测当前软件版本
 *          2.获取服务器软件版本,并与本地版本进行对比
 */
public class UpgradeManager {

    private static final String TAG = UpgradeManager.class.getSimpleName();

    public static void checkUpdate(final Context mContext, final String url) {
        // Captured as final so the asynchronous response callback can compare against it.
        final int curVersionCode = DeviceUtils.getVersionCode(mContext);
        HttpUtils.httpGet(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String resp) {
                if (CommonUtil.isNull(resp)) {
                    return;
                }

                try {
                    JSONArray jsonArray = new JSONArray(resp);
                    // An empty array means nothing happens, and only index 0 is considered:
                    // verCode 5 against installed 4 prompts, 4 against 4 does not.
                    if (jsonArray.length() > 0) {
                        JSONObject data = jsonArray.getJSONObject(0);
                        int serverVersion = data.getInt("verCode");
                        if (serverVersion > curVersionCode) {
                            Map<String, Object> updateMap = new HashMap<String, Object>();
                            updateMap.put("url", data.getString("url"));
                            updateMap.put("versionName", data.getString("verName"));
                            showNoticeDialog(mContext, updateMap);
                        }
                    }
                } catch (Exception e) {
                    // A non-JSON body or a missing key throws and is only printed, so the user
                    // sees no prompt.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            // Request failures are ignored, so a failed check looks the same to the user as having
            // no update.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }, null, null, TAG, 0, true);

    }

    private static void showNoticeDialog(final Context mContext, final Map<String, Object> updateMap) {
        String versionName = DeviceUtils.getVersionName(mContext);
        // 构造对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.soft_update_title);
        // Shows the installed version name beside the server's verName taken from the map.
        builder.setMessage("当前版本 " + versionName + " , 新版本  " + updateMap.get("versionName") + " , 建议您立即更新");
        // 稍后更新
        builder.setNegativeButton(R.string.soft_update_later, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // 更新
        builder.setPositiveButton(R.string.soft_update_updatebtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                MyProgressDialog progressDialog = new MyProgressDialog(mContext);
                progressDialog.setMsg("正在下载中，下载完成会自动安装，请稍后……");
                progressDialog.show();
                // 启动后台服务下载apk
                Intent intent = new Intent(mContext, DownloadService.class);
                // The url that checkUpdate stored is the only extra DownloadService receives.
                intent.putExtra("url", updateMap.get("url").toString());
                mContext.startService(intent);
            }
        });
        AlertDialog noticeDialog = builder.create();
        noticeDialog.show();
    }

}
