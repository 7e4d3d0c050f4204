/*
 * Sets up the application once, in its main process only, when it starts. onCreate first records
 * version and device data, sets the static context, and detects a debuggable build. It then
 * compares the current process name with the package name, so that the guarded setup runs just
 * once: screen sizing, toasts, the log collector, push, networking, the greenDAO database session
 * and file logging through Xlog. Other processes skip all of this, and getDaoSession returns null
 * there. onTerminate logs the app info and closes the Xlog appender.
 */
package com.fentalio.cinema;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.StrictMode;

import cn.jpush.android.api.JPushInterface;

import com.fentalio.cinema.bean.DaoMaster;
import com.fentalio.cinema.bean.DaoSession;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.utils.Constant;
import com.fentalio.cinema.utils.DeviceUtils;
import com.fentalio.cinema.utils.HttpUtils;
import com.fentalio.cinema.utils.LogUtils;
import com.fentalio.cinema.utils.MySQLiteOpenHelper;
import com.fentalio.cinema.utils.NetUtils;
import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.hjq.toast.ToastUtils;
import com.qihoo.linker.logcollector.LogCollector;
import com.qihoo.linker.logcollector.upload.HttpParameters;
import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.greendao.database.Database;

public class MainApp extends Application {
    public static Context appContext;
    public static boolean DEVELOPER_MODE = false;
    /**
     * Static and volatile, so it is shared by the whole process and read fresh each time. It
     * becomes true once setup has started.
     */
    public static volatile boolean haveInit = false;
    private MainApp _instance;


    public int versionCode;
    public String appVersion;

    public String phoneVersion;

    public static final boolean ENCRYPTED = false;

    private DaoSession daoSession;

    public static boolean isDebugMode=true;

    @Override
    public void onCreate() {
        super.onCreate();

        versionCode = DeviceUtils.getVersionCode(this);
        appVersion = DeviceUtils.getVersionName(this);
        phoneVersion = DeviceUtils.getSystemInfo();

        // DEVELOPER_MODE is only ever set to true here and never reset. strictMode acts only when
        // it is true.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            DEVELOPER_MODE = true;
        }
        // Set before the process check because both the process name lookup and every init call
        // use this context.
        appContext = getApplicationContext();

        // Initialize only once, and only in the main process
        if (!haveInit && _instance == null && getCurProcessName(appContext).equals(DeviceUtils.getPackageName(appContext))) {
            // The cast holds because getApplicationContext on an Application returns that
            // Application object.
            _instance = (MainApp) getApplicationContext();
            haveInit = true;
            AutoSize.initCompatMultiProcess(this);
            ToastUtils.init(this);
            initLogCollector();
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);
            JPushInterface.getRegistrationID(this);
            AppGlobalData.init(appContext);
            NetUtils.init();
            NetUtils.initNetHeader();
            HttpUtils.getInstance().init(appContext);

            this.initGreenDao();
            initXlog();
        }
    }

    private void initGreenDao() {
        MigrationHelper.DEBUG=true;
        // Opens or creates the "secretary-db" database through the project's helper. The writable
        // handle backs every DAO session made from this DaoMaster.
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(this, "secretary-db", null);
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    /**
     * Returns null when initGreenDao has not run, as in a non-main process.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * 开启严苛模式，检测不当代码调用
     */
    private void strictMode() {
        if (DEVELOPER_MODE) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectDiskReads()
                    .detectDiskWrites()
                    .detectNetwork()
                    .penaltyLog()
                    .build());
            // penaltyDeath kills the process when a leaked SQLite or closable object is found, not
            // just logs it.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectLeakedSqlLiteObjects()
                    .detectLeakedClosableObjects()
                    .penaltyLog()
                    .penaltyDeath()
                    .build());
        }
    }

    /**
     * Scans the running processes for this pid. It returns an empty string when none matches,
     * which makes the check in onCreate fail and skips setup.
     */
    private String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                LogUtils.i("getCurProcessName = "+appProcess.processName);
                return appProcess.processName;
            }
        }
        return "";
    }

    private static final String UPLOAD_URL = "";

    private void initLogCollector() {
        HttpParameters parameters = new HttpParameters();
        parameters.add("key1", "value1");
        LogCollector.setDebugMode(true);
        LogCollector.init(getApplicationContext(), UPLOAD_URL, parameters);
    }


	private void initXlog() {
        try {
                // c++_shared is loaded before marsxlog so that the shared runtime is already
                // present when marsxlog is loaded.
                System.loadLibrary("c++_shared");
                System.loadLibrary("marsxlog");

            final String filesDir = getFilesDir() + "";

            final String logPath = Constant.XLOG_PATH;
            String cachePath = filesDir + "/xlog";

                Xlog.XLogConfig config = new Xlog.XLogConfig();
                // Async mode buffers writes in memory. LEVEL_INFO below drops debug and verbose
                // lines.
                config.mode = Xlog.AppednerModeAsync;
                config.logdir = logPath;
                config.nameprefix = "";
                config.pubkey = "";
                config.compressmode = Xlog.ZLIB_MODE;
                config.compresslevel = 0;
                config.cachedir = cachePath;
                config.cachedays = 0;
                config.level = Xlog.LEVEL_INFO;


                // Turning the console off sends log output only to the files under logdir.
                Xlog.setConsoleLogOpen(false);
                Xlog.appenderOpen(config);

            // Log calls reach Xlog only after this line.
            Log.setLogImp(new Xlog());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTerminate() {
        // On production devices Android does not call onTerminate, so this close step runs only in
        // emulated environments.
        super.onTerminate();
        LogUtils.printAppInfo();

        Log.appenderClose();
    }
}
