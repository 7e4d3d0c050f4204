/*
 * Fetches a file over HTTP on a background thread, writes it into the external cache directory,
 * then starts the system package installer on it. Control runs from onStartCommand to the worker
 * thread to openFile. The service stops itself when the thread ends, whether or not the download
 * worked.
 */
package com.fentalio.cinema.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.fentalio.cinema.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the APK given as extra "url" to the file DialogUpdate uses, opens the installer and
 * stops.
 */
public class DownloadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing intent or extra leaves apkUrl null; new URL then throws, the catch logs it,
        // and the service still stops.
        final String apkUrl = intent == null ? null : intent.getStringExtra("url");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File apkFile = new File(getApplicationContext().getExternalCacheDir().getAbsolutePath() + File.separator + "footScreen.apk");
                    HttpURLConnection conn = (HttpURLConnection) new URL(apkUrl).openConnection();
                    conn.setConnectTimeout(30000);
                    conn.setReadTimeout(30000);
                    // Asks for an uncompressed response, so the bytes written are the file itself.
                    conn.setRequestProperty("Accept-Encoding", "identity");
                    InputStream is = conn.getInputStream();
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    byte[] buf = new byte[4096];
                    int numRead;
                    // read returns -1 at the end of the stream, which ends the loop.
                    while ((numRead = is.read(buf)) > 0) {
                        fos.write(buf, 0, numRead);
                    }
                    fos.close();
                    is.close();
                    openFile(apkFile);
                } catch (Exception e) {
                    LogUtils.e("DownloadService", e);
                }
                stopSelf();
            }
        }).start();
        // The system does not restart the service if it is killed, so an interrupted download is
        // not retried.
        return START_NOT_STICKY;
    }

    private void openFile(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(this, "com.fentalio.cinema.fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }
}
