/*
 * Downloads an update APK from a URL into the app's external cache directory while showing
 * progress, then hands the file to the system installer. onCreate inflates the layout and calls
 * setUiBeforShow, which shows the release notes, creates the directory, fixes the target file name
 * and starts the download on a new thread. The thread streams the response into the file and posts
 * progress updates and the finish or failure message to mHandler, which runs on the thread that
 * built the dialog. Finishing opens the installer and failure shows a toast; both then dismiss,
 * and dismiss drops any pending handler work.
 */
package com.fentalio.cinema.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.fentalio.cinema.R;
import com.fentalio.cinema.databinding.DialogUpdateBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.LogUtils;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 项目更新
 */
public class DialogUpdate extends Dialog {

    private Context context;
    private DialogUpdateBinding binding;

    /**
     * Bytes written so far; updated by the download thread and read by the delayed progress
     * runnables.
     */
    private int downLen = 0;
    private String apkUrls;
    /**
     * savePath is fixed in the constructor but saveFileName only in setUiBeforShow, so the
     * download must start after that assignment.
     */
    private String savePath/** apk保存到SD卡的路径 **/, saveFileName/** 完整apk路径 **/, newmsg;
    private static final int DOWN_OVER = 2/** 下载结束 **/;
    private static final int DOWN_FAIL = 3/** 下载失败 **/;

    // 下载apk runable
    private Runnable mdownApkRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                URL url = new URL(apkUrls);

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(30000);
                // Asks for an uncompressed body so the reported content length matches the bytes
                // read.
                conn.setRequestProperty("Accept-Encoding", "identity");
                conn.connect();
                InputStream is = conn.getInputStream();
                final int totalLength = conn.getContentLength();

                File apkFile = new File(saveFileName);
                // Any earlier download at the same path is deleted and replaced with an empty file
                // before writing.
                if (apkFile.exists()) {
                    apkFile.delete();
                }
                LogUtils.d("apkFile : " + apkFile.getAbsolutePath() + ", name = " + apkFile.getName());
                apkFile.createNewFile();

                FileOutputStream fos = new FileOutputStream(apkFile);

                int count = 0;
                byte[] buf = new byte[4096];

                while (true) {
                    int numRead = is.read(buf);
                    // A read of zero or less is taken as end of stream and reported to the handler
                    // as finished.
                    if (numRead <= 0) {

                        mHandler.sendEmptyMessage(DOWN_OVER);
                        break;
                    }
                    downLen = downLen + numRead;
                    fos.write(buf, 0, numRead);

                    // Progress is posted on the first chunk and then every 200th read; with a full
                    // 4096-byte buffer that is about every 800 KB.
                    if (count % 200 == 0) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Percent of the content length: 512000 of 1024000 bytes gives 50,
                                // shown as 500K/1000K 50%.
                                int current = (int) ((double) downLen / (double) totalLength * 100);
                                LogUtils.d("百分比 = " + current);

                                binding.progressBar2.setProgress(current);
                                binding.tvProgress.setText(downLen / 1024 + "K/" + totalLength/1024 + "K    " + current + "%");
                            }
                        }, 100);
                    }

                    count++;

                    if (isStop) {
                        break;
                    }
                }
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.e("mdownApkRunnable", e);
                mHandler.sendEmptyMessage(DOWN_FAIL);
            }
        }
    };

    private boolean isStop = false;
    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that
     * constructs the dialog; that is where the progress updates and install step run.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_OVER:
                    isStop = true;
                    checkAPK();
                    break;
                case DOWN_FAIL:
                    isStop = true;
                    showToast("升级文件下载失败");
                    dismiss();
                    break;
            }
        }
    };

    public DialogUpdate(Context context, String apkUrls, String newmsg) {
        super(context, R.style.Dialog);
        this.context = context;
        this.apkUrls = apkUrls;
        this.newmsg = newmsg;

        this.savePath = context.getApplicationContext().getExternalCacheDir().getAbsolutePath();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);//点击对话框外围，对话框不消失
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_update, null, false);
        setContentView(binding.getRoot());

        setUiBeforShow();
    }

    public void setUiBeforShow() {
        if (CommonUtil.isNull(newmsg)) {
            binding.tvNew.setVisibility(View.GONE);
        } else {
            binding.tvNew.setVisibility(View.VISIBLE);
            binding.tvNew.setText(newmsg);
        }


        File file = new File(savePath);
        if (!file.exists()) {
            LogUtils.d("更新文件下载目录：" + file.getAbsolutePath());
            file.mkdirs();
        }

        saveFileName = savePath + File.separator + "footScreen.apk";

        // Started on every onCreate; nothing else starts the download.
        new Thread(mdownApkRunnable).start();

    }

    @Override
    public void show() {
        super.show();
    }

    private void checkAPK() {
        File apkfile = new File(saveFileName);
        // Reached on DOWN_OVER; a missing file gives a retry toast instead of the installer.
        if (apkfile.exists()) {
            openFile(apkfile);
        } else {
            showToast("文件下载失败，请重试");
        }
        dismiss();
    }

    private void showToast(String msg) {
        ToastUtils.show(msg);
    }

    private void openFile(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 版本适配
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //第二个参数对应 androidman.xml provider标签的android:authorities属性
            Uri apkUri = FileProvider.getUriForFile(this.getContext(), "com.fentalio.cinema.fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("没有找到打开此类文件的程序");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed here, so it cannot cancel the dialog while the download runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        if(this.mHandler!=null){
            // Clears progress runnables still queued, so none touch the views after dismissal.
            this.mHandler.removeCallbacksAndMessages(null);
        }
    }
}
