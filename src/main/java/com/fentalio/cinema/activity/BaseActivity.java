/*
 * Base class for the app's screens. It takes push broadcasts sent inside the app and keeps only
 * those for the current customer and shop. It stores start-of-work messages and announces fresh
 * ones by playing an audio file and then speaking the text. Playback is a chain: playMedia takes
 * the head of mediaQueue, the player's completion or error calls speechEx, and the speech
 * callbacks call loopPlayMedia, which plays the next item or ends the chain. onResume restarts the
 * periodic tasks, onPause stops speech, onStop releases the player and onDestroy unregisters
 * listeners. Subclasses supply initView and override the empty hooks.
 */
package com.fentalio.cinema.activity;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.fentalio.cinema.MainApp;
import com.fentalio.cinema.R;
import com.fentalio.cinema.bean.BaseResponse;
import com.fentalio.cinema.bean.CommonType;
import com.fentalio.cinema.bean.DaoSession;
import com.fentalio.cinema.bean.PushMsg;
import com.fentalio.cinema.bean.PushMsgDao;
import com.fentalio.cinema.bean.UpdateVersion;
import com.fentalio.cinema.bean.v2.Clock;
import com.fentalio.cinema.bean.v2.ClockEmpList;
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.callback.HttpCallBack;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.dialog.DialogCommon;
import com.fentalio.cinema.dialog.DialogUpdate;
import com.fentalio.cinema.dialog.MyProgressDialog;
import com.fentalio.cinema.jpush.JpushUtil;
import com.fentalio.cinema.receiver.MyReceiver;
import com.fentalio.cinema.service.UploadService;
import com.fentalio.cinema.utils.ActivityManage;
import com.fentalio.cinema.utils.BusinessUtil;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.DeviceUtils;
import com.fentalio.cinema.utils.LogUtils;
import com.fentalio.cinema.utils.NetUtils;
import com.fentalio.cinema.utils.PreferencesUtils;
import com.fentalio.cinema.utils.UIUtils;
import com.fentalio.cinema.view.FloatService;
import com.fentalio.cinema.view.FloatWindowManager;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

/**
 * Implements the three MediaPlayer listeners itself, so the player built in playMedia reports
 * prepare, completion and error straight back into the speech chain. onClick and initView are left
 * to subclasses, which is why the class is abstract.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    /**
     * True between onResume and onPause. The push receiver, the buffer task and showCommonDialog
     * all check it to decide whether this screen acts at all.
     */
    public volatile boolean isFront = false;

    /**
     * Log tag used by onKeyDown.
     */
    private static String TAG = "onKeyDown";

    /**
     * Intent extra keys. The push receiver reads KEY_MESSAGE as the message body and KEY_EXTRAS as
     * a JSON object that is parsed into PushMsg.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * Local broadcast action that MessageReceiver listens for. Only intents carrying exactly this
     * action are parsed.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    private MessageReceiver mMessageReceiver;

    /**
     * Saved card groups from the "KEY_FLOW_DATA" preference, keyed by CommonType type id and
     * looked up with a clock's d_code in getQueueListBase. It is null until a resume finds saved
     * data, and it keeps its old contents when the preference is empty.
     */
    public Map<String, CommonType> commonTypeMap;

    /**
     * These are kept so showCommonDialog and checkVersion can tell whether a dialog of that kind
     * is already on screen and avoid opening a second one.
     */
    public DialogCommon dialogCommon;
    public DialogUpdate dialogUpdate;
    private NetworkChangeReceiver networkChangeReceiver;
    private final String NET_TAG = "netState";
    public MyProgressDialog progressDialog;

    /**
     * Built in onCreate before initView on the main thread. The buffer task posts through it, so
     * queue handling and playback start on the main thread.
     */
    public Handler myHandler;
    /**
     * Null when the application has no DAO session; handleMsg then skips storing.
     */
    public PushMsgDao pushMsgDao;
    /**
     * Replaced on every initBaseService call and shut down in onStop.
     */
    public ScheduledExecutorService baseExecService;
    /**
     * Gate for all speech. handleMsg and speechMsg queue nothing while it is false, and onPause
     * clears it.
     */
    volatile boolean bVoiceFlag = false;//播放
    /**
     * Hall mode. Incoming pushes go to filterHallSpeakMessage instead of handleMsg, handleMsg
     * applies the hall voice rules, and the buffer task stops draining mediaBufferQueue.
     */
    public volatile boolean hallFlag = false;
    /**
     * Read once in onCreate. A subclass has to change it before super.onCreate runs to keep itself
     * off the ActivityManage stack.
     */
    public boolean activityManageFlag = true;
    /**
     * Decides whether the menu and settings keys open SettingActivity; changed through
     * setShowSettingFlag.
     */
    private boolean showSettingFlag = true;

    /**
     * Called from onCreate after myHandler and pushMsgDao exist and before the receivers and tasks
     * start. The tvVersion lookup right after it only finds the view if the layout was set here.
     */
    public abstract void initView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: the handler and DAO must be ready for initView, and the version label
        // is filled only when the layout contains tvVersion.
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        myHandler = new Handler();
        initDao();
        initView();
        registerMessageReceiver();
        handleNetwork();
        initBaseService();
        TextView tvVersion = findViewById(R.id.tvVersion);
        if (tvVersion != null) {
            tvVersion.setText(DeviceUtils.getVersionName(this));
        }

        if (activityManageFlag) {
            // Added to the app's activity stack unless a subclass turned activityManageFlag off.
            ActivityManage.getInstance().addActivity2Stack(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The dialog is created on the first onStart and kept, so one still showing from before a
        // stop is the one hideLoading dismisses. showLoading before the first onStart does nothing.
        if (progressDialog == null) {
            progressDialog = new MyProgressDialog(this);
        }
    }

    private void initDao() {
        // Takes the PushMsg DAO from the application's session. Without a session, pushMsgDao
        // stays null.
        DaoSession daoSession = ((MainApp) getApplication()).getDaoSession();
        if (daoSession != null) {
            pushMsgDao = daoSession.getPushMsgDao();
        } else {
            LogUtils.e("daoSession is null");
        }
    }

    /**
     * 获取保存的牌组信息
     */
    private void initShowClock() {
        // Rebuilt on every resume from the JSON array saved under "KEY_FLOW_DATA". Example: an
        // array holding types A and B gives a map with keys A and B. A later entry with a repeated
        // type id replaces the earlier one.
        String clockResponseSp = PreferencesUtils.getInstance().getString("KEY_FLOW_DATA");
        LogUtils.i("保存显示的牌组：" + clockResponseSp);
        if (CommonUtil.isNotNull(clockResponseSp)) {
            commonTypeMap = new HashMap<>(16);
            List<CommonType> commonTypes = JSON.parseArray(clockResponseSp, CommonType.class);
            for (CommonType ct : commonTypes) {
                commonTypeMap.put(ct.getTypeId(), ct);
            }
        }
    }

    /**
     * Set by whichever callback registration ran, so onDestroy can unregister it. It stays null on
     * the broadcast path used before Android 5.0.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Kept as fields so every network callback posts the same runnable to the main thread, where
     * the dialog hooks run.
     */
    private final Runnable netAvailable = new Runnable() {
        @Override
        public void run() {
            onNetAvailable();
        }
    };

    private final Runnable netUnavailable = new Runnable() {
        @Override
        public void run() {
            onNetUnavailable();
        }
    };

    /**
     * Chooses one mechanism by API level: the default-network callback from Android 7.0, a network
     * request from 5.0, otherwise the connectivity broadcast. At most one is registered per
     * onCreate.
     */
    private void handleNetwork() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            handleNetworkN();
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            handleNetworkLollipop();
        } else {
            registerNetworkChangeReceiver();
        }
    }

    /**
     * android7.0及以上
     * 注册网络监听
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void handleNetworkN() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service, this screen gets no network events at all.
        if (connectivityManager == null) {
            return;
        }
        // Without a Handler argument, these callbacks arrive on a ConnectivityManager thread, not
        // the main thread, so they hand the change on to the main thread.
        connectivityManager.registerDefaultNetworkCallback(networkCallback = new ConnectivityManager.NetworkCallback() {
            /**
             * 网络可用的回调
             */
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // Closes the network dialog through onNetAvailable on the main thread.
                runOnUiThread(netAvailable);
                LogUtils.i(NET_TAG, "onAvailable: " + network);
            }

            /**
             * 网络丢失的回调
             */
            @Override
            public void onLost(Network network) {
                super.onLost(network);
                runOnUiThread(netUnavailable);
                LogUtils.i(NET_TAG, "onLost: " + network);
            }

            // Only logged. The dialog reacts only to onAvailable, onLost and onUnavailable.
            @Override
            public void onLosing(Network network, int maxMsToLive) {
                super.onLosing(network, maxMsToLive);
                LogUtils.i(NET_TAG, "onLosing: " + network);
            }

            /**
             * 按照官方的字面意思是，无法连接到网络
             */
            @Override
            public void onUnavailable() {
                super.onUnavailable();
                runOnUiThread(netUnavailable);
                LogUtils.i(NET_TAG, "onUnavailable: ");
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities);
                LogUtils.d(NET_TAG, "onCapabilitiesChanged: " + network);
            }

            @Override
            public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                super.onLinkPropertiesChanged(network, linkProperties);
                LogUtils.i(NET_TAG, "onLinkPropertiesChanged: " + network);
            }
        });
    }

    /**
     * android 5.0 - android 6.0注册网络监听
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleNetworkLollipop() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }
        // requestNetwork keeps this request active until onDestroy calls
        // unregisterNetworkCallback.
        NetworkRequest request = new NetworkRequest.Builder().build();
        connectivityManager.requestNetwork(request, networkCallback = new ConnectivityManager.NetworkCallback() {
            /**
             * 网络可用的回调
             */
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                runOnUiThread(netAvailable);
                LogUtils.i(NET_TAG, "onAvailable");
            }

            /**
             * 网络丢失的回调
             */
            @Override
            public void onLost(Network network) {
                super.onLost(network);
                runOnUiThread(netUnavailable);
                LogUtils.i(NET_TAG, "onLost");
            }

            @Override
            public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                super.onLinkPropertiesChanged(network, linkProperties);
                LogUtils.i(NET_TAG, "onLinkPropertiesChanged");
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities);
                LogUtils.d(NET_TAG, "onCapabilitiesChanged");
            }

            @Override
            public void onLosing(Network network, int maxMsToLive) {
                super.onLosing(network, maxMsToLive);
                LogUtils.i(NET_TAG, "onLosing");
            }

            /**
             * 按照官方的字面意思是，无法连接到网络
             */
            @Override
            public void onUnavailable() {
                super.onUnavailable();
                runOnUiThread(netUnavailable);
                LogUtils.i(NET_TAG, "onUnavailable");
            }

        });
    }

    /**
     * 启动定时任务：版本检查，以及从缓存队列中取出消息处理
     */
    public void initBaseService() {
        // Shutting down first leaves only one pair of periodic tasks alive, because this runs from
        // both onCreate and onResume.
        shutdownBaseService();
        // Five core threads serve the two periodic tasks.
        baseExecService = new ScheduledThreadPoolExecutor(5);
        /*更新版本任务*/
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Clears the guard right before the call, so each scheduled check runs even if an
                // earlier check left checkFlag set.
                AppGlobalData.checkFlag = false;
                checkVersion();
            }
        };
        /*语音合成任务*/
        Runnable speechTask = new Runnable() {
            @Override
            public void run() {
                // The pool thread only posts. Polling and filterFlowSpeakMessage run on the main
                // thread, one message per tick, and only while this screen is in front and not in
                // hall mode. Example: five buffered messages are handed over in five ticks, twelve
                // seconds apart from first to last.
                myHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!hallFlag && isFront && mediaBufferQueue != null && mediaBufferQueue.size() > 0) {
                            PushMsg pushMsg = mediaBufferQueue.poll();
                            filterFlowSpeakMessage(pushMsg);
                        }
                    }
                });
            }
        };
        //更新版本任务， 每隔8小时执行一次
        baseExecService.scheduleAtFixedRate(task, 0, 8, TimeUnit.HOURS);
        //语音合成任务，每隔3秒执行一次
        baseExecService.scheduleAtFixedRate(speechTask, 0, 3, TimeUnit.SECONDS);

    }

    /**
     * 关闭全局任务
     */
    private void shutdownBaseService() {
        // shutdownNow after shutdown also interrupts a running task and drops pending runs, so
        // neither periodic task fires again from this executor.
        LogUtils.i("shutdownBaseService ================= ");
        if (baseExecService != null) {
            baseExecService.shutdown();
            baseExecService.shutdownNow();
        }
    }

    @Override
    public void onResume() {
        // Marked front before the tasks restart, so their first ticks already see it.
        isFront = true;

        // Reloaded on each resume, so card groups saved on another screen take effect here.
        initShowClock();

        super.onResume();
        initBaseService();
        //hide
        FloatWindowManager.hideFloatView();
    }

    @Override
    public void onPause() {
        // Clearing bVoiceFlag stops new speech from being queued. Resetting checkFlag lets the
        // version check on the next resume go ahead.
        isFront = false;
        bVoiceFlag = false;
        AppGlobalData.checkFlag = false;
        super.onPause();
        FloatWindowManager.showFloatView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the periodic tasks, empties both queues and releases the player. Whatever was
        // waiting to be spoken is lost when the screen stops; the chain counts as ended, so the
        // next message starts a new one.
        shutdownBaseService();
        if (mediaQueue != null) {
            mediaQueue.clear();
        }
        if (mediaBufferQueue != null) {
            mediaBufferQueue.clear();
        }
        releaseMediaPlayer();
        isPlaying = false;
    }

    @Override
    protected void onDestroy() {
        // Each listener registered in onCreate is removed here. The null checks skip the
        // mechanisms that were not registered on this API level.
        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        }
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
        if (networkCallback != null) {
            ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
        }
        super.onDestroy();
    }

    /**
     * Does nothing until onStart has built the dialog, and never shows it twice. Any exception
     * from showing is caught and printed, so callers never see it.
     */
    public void showLoading() {
        try {
            if (progressDialog != null) {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only dismisses a dialog that is showing. Failures are logged under "hideLoading".
     */
    public void hideLoading() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            LogUtils.e("hideLoading", e);
        }
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void hideIMEx() {
        // Uses the focused view's window token. With no focused view, the keyboard is left as it
        // is.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /*******************************************
     ******************* 极光推送 **************************
     *******************************************/
    public void registerMessageReceiver() {
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this app
        // process reach it. It is created once in onCreate and removed in onDestroy.
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Filters each push before use. Pushes are ignored while the screen is not in front. A push is
     * dropped when its non-empty customer code or shop id differs from the current one.
     * Start-of-work pushes are not handled here. Example: shop_id "S2" while the app is on shop
     * "S1" is dropped, and an empty shop_id passes.
     */
    public class MessageReceiver extends MyReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (isFront) {
                    if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                        String messge = intent.getStringExtra(KEY_MESSAGE);
                        String extras = intent.getStringExtra(KEY_EXTRAS);
                        StringBuilder showMsg = new StringBuilder();
                        showMsg.append("message : " + messge);
                        if (!JpushUtil.isEmpty(extras)) {
                            // The extras JSON becomes the PushMsg. With missing or empty extras,
                            // only the log line runs.
                            PushMsg pushMsg = JSON.parseObject(extras, PushMsg.class);
                            LogUtils.d(getLocalClassName() + " pushMsg : " + JSON.toJSONString(pushMsg));
                            if (pushMsg != null) {
                                if (CommonUtil.isNotNull(pushMsg.getC_code())
                                        && !pushMsg.getC_code().equals(AppGlobalData.custId)) {
                                    return;
                                }
                                if (CommonUtil.isNotNull(pushMsg.getShop_id())
                                        && !pushMsg.getShop_id().equals(AppGlobalData.shopId)) {
                                    return;
                                }
                                if (!"televisionBeginWork".equals(pushMsg.getType())) {

                                    // Falls back to the plain message body as the text to speak.
                                    if (CommonUtil.isNull(pushMsg.getText())) {
                                        pushMsg.setText(messge);
                                    }

                                    if (hallFlag) {
                                        filterHallSpeakMessage(pushMsg);
                                    } else {
                                        handleMsg(pushMsg);
                                    }

                                }
                            }
                        }
                        LogUtils.d(getLocalClassName() + " main : " + showMsg.toString());
                    }
                }
            } catch (Exception e) {
                // Any parse or handling error is logged, so one bad push cannot break the
                // receiver.
                LogUtils.e("onReceive", e);
            }
        }
    }

    /**
     * 获取数据库本地最新的排钟数据
     *
     * @param empId
     * @return
     */
    private PushMsg getLocalMsg(String empId) {
        // Returns the newest stored start-of-work row for this customer, shop and employee, by
        // Date descending with limit 1, or null when there is none. handleMsg reuses its local id
        // to overwrite that row.
        String custId = AppGlobalData.custId;
        List<PushMsg> msgList = pushMsgDao.queryBuilder()
                .where(PushMsgDao.Properties.C_code.eq(custId))
                .where(PushMsgDao.Properties.Shop_id.eq(AppGlobalData.shopId))
                .where(PushMsgDao.Properties.Type.eq("televisionBeginWork"))
                .where(PushMsgDao.Properties.Emp_id.eq(empId))
                .orderDesc(PushMsgDao.Properties.Date)
                .limit(1)
                .list();
        if (CommonUtil.isNotEmpty(msgList)) {
            return msgList.get(0);
        } else {
            return null;
        }
    }

    /**
     * 推送数据存储到数据库中
     *
     * @param newMsg
     */
    public void handleMsg(PushMsg newMsg) {
        // Only start-of-work messages are stored, one row per employee. An existing row is
        // overwritten with the new content through its local id; otherwise a new row is saved.
        if (pushMsgDao != null) {
            LogUtils.d("save msg + " + JSON.toJSONString(newMsg));
            if ("televisionBeginWork".equals(newMsg.getType())) {
                PushMsg existMsg = getLocalMsg(newMsg.getEmp_id());
                if (existMsg != null) {
                    newMsg.setLocalId(existMsg.getLocalId());
                    pushMsgDao.update(newMsg);
                } else {
                    pushMsgDao.save(newMsg);
                }
            }
        }
        // A message without a date can still be stored, but it is never passed on or spoken.
        if (newMsg.getDate() != null) {
            LogUtils.i("推送数据间隔：（分钟） " + ((System.currentTimeMillis() - newMsg.getDate().getTime()) / 1000 / 60));
            // The absolute difference means a timestamp ahead of the device clock is measured the
            // same way. With timeDiff at 600000 ms, a message 9 minutes old (540000) goes on and
            // one 12 minutes old (720000) stops here.
            long diff = Math.abs(System.currentTimeMillis() - newMsg.getDate().getTime());
            //保证本次推送数据是10分钟以内
            if (diff < timeDiff) {
                // onGetMsg fires for every fresh message, whether or not it is spoken.
                onGetMsg(newMsg);

                // Outside hall mode, start-of-work always speaks, and a sweep call speaks when
                // KEY_CLEAN_VOICE_PLAY is 0. In hall mode, only a sweep call with
                // KEY_HALL_CLEAN_VOICE_PLAY 0 or a service call with KEY_HALL_BELL_VOICE_PLAY 0
                // speaks. Nothing speaks while bVoiceFlag is false.
                boolean playFlag = false;

                if (bVoiceFlag) {
                    if (!hallFlag) {//非回大厅
                        if ("televisionBeginWork".equals(newMsg.getType())
                                || ("televisionCallForSweep".equals(newMsg.getType()) && PreferencesUtils.getInstance().getInt("KEY_CLEAN_VOICE_PLAY") == 0)) {
                            playFlag = true;
                        }
                    } else if (hallFlag) {//回大厅
                        if (("televisionCallForSweep".equals(newMsg.getType())
                                && PreferencesUtils.getInstance().getInt("KEY_HALL_CLEAN_VOICE_PLAY") == 0)
                                || ("televisionCallForService".equals(newMsg.getType())
                                && PreferencesUtils.getInstance().getInt("KEY_HALL_BELL_VOICE_PLAY") == 0)) {
                            playFlag = true;
                        }
                    }
                }

                if (playFlag) {
                    // Goes through the synchronized wrapper, so concurrent callers enqueue one at
                    // a time.
                    speechMsgSyn(newMsg);
                }
            }
        }
    }

    /**
     * 是否播报上钟消息，子类可重写
     *
     * @return
     */
    public boolean getWorkMsgSpeechFlag() {
        // playMedia asks this for each start-of-work message. Returning false skips that message
        // without any sound and moves on to the next.
        return true;
    }

    /**
     * 钟牌播报的同步锁
     *
     * @param msg
     */
    public synchronized void speechMsgSyn(PushMsg msg) {
        // Locks on the activity instance, so calls from different threads enqueue and start
        // playback one at a time.
        speechMsg(msg);
    }

    /*******************************************
     ******************* 语音合成 **************************
     *******************************************/

    /**
     * 把消息加入播放队列，当前未在播放时开始播放
     *
     * @param msg
     */

    public void speechMsg(PushMsg msg) {
        // Checked again here because speechMsg is public and can be reached without going through
        // handleMsg's check.
        if (!bVoiceFlag) {
            LogUtils.i("不需要播报");
            return;
        }

        // Recreates the queue if it was set to null.
        if (mediaQueue == null) {
            LogUtils.e("******************** mediaQueue is null");
            mediaQueue = new ConcurrentLinkedQueue();
        }
        LogUtils.e("speechMsg, isPlaying = " + isPlaying + ", mediaQueue size = " + mediaQueue.size());

        //把本次需要播放的放入到播放队列中，
        mediaQueue.add(msg);

        // Only the first message of a chain starts playback. Later ones wait in the queue until
        // loopPlayMedia reaches them.
        if (!isPlaying) {
            playMedia();
        }

    }

    /**
     * 处理从缓存队列取出的消息，子类可重写
     *
     * @param msg
     */
    public void filterFlowSpeakMessage(PushMsg msg) {
        // Receives each message the 3-second task takes from mediaBufferQueue. The base version
        // only logs it.
        LogUtils.i("缓存队列拿出的消息：" + JSON.toJSONString(msg));
    }

    /**
     * Called instead of handleMsg for pushes while hallFlag is set; empty here.
     */
    public void filterHallSpeakMessage(PushMsg msg){
    }

    public void onGetMsg(PushMsg pushMsg) {
        LogUtils.i(getLocalClassName(), "onGetMsg = " + JSON.toJSONString(pushMsg));
    }

    /**
     * Receives the clock list from getQueueListBase after card-group filtering and filterFakeEmp,
     * before filterEmp runs.
     */
    public void onClockRefreshBase(List<Clock> clocks) {
    }

    /**
     * Called once the chosen message's audio has started preparing.
     */
    public void setCurrentPlayMsg(PushMsg msg) {
        LogUtils.i(getLocalClassName(), "setCurrentMsg = " + JSON.toJSONString(msg));
    }

    /**
     * Called when loopPlayMedia finds the queue empty, before currMsg and isPlaying are cleared.
     */
    public void speechLoopFinish() {
    }

    /**
     * Runs speechMsg for the first argument on a background thread and logs any error.
     */
    class PlayAsyncTask extends AsyncTask<PushMsg, Void, Void> {

        @Override
        protected Void doInBackground(PushMsg... params) {
            try {
                speechMsg(params[0]);
            } catch (Exception e) {
                LogUtils.e("PlayAsyncTask", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
        }
    }

    /**
     * Speaks params[0] through CommonUtil.speech, with an optional repeat count in params[1].
     * Example: ("hello", "3") speaks three times, sleeping one second after each. A missing,
     * empty, zero or negative count speaks once. A non-numeric count throws before anything is
     * spoken, and the error is logged.
     */
    class BaseAsyncTask extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {
            try {
                int repeat = 0;
                if (params.length > 1) {
                    String valueStr = params[1];
                    if (CommonUtil.isNotNull(valueStr)) {
                        repeat = Integer.valueOf(valueStr);
                    }
                }
                if (repeat > 0) {
                    for (int i = 0; i < repeat; i++) {
                        speech(params[0]);
                        Thread.sleep(1000);
                    }
                } else {
                    speech(params[0]);
                }

            } catch (Exception e) {
                LogUtils.e("BaseAsyncTask", e);
            }
            return null;
        }

        private void speech(String text) {
            if (CommonUtil.isNotNull(text)) {
                CommonUtil.speech(text);
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
        }
    }

    /**
     * Messages waiting to play on this screen; emptied in onStop.
     */
    private volatile Queue<PushMsg> mediaQueue = new ConcurrentLinkedQueue();
    /**
     * Static, so every BaseActivity shares one buffer. Any screen's onStop empties it, and only a
     * screen in front outside hall mode drains it.
     */
    public static volatile Queue<PushMsg> mediaBufferQueue = new ConcurrentLinkedQueue();//语音合成缓存队列

    /**
     * Built lazily in playMedia and released in onStop.
     */
    private volatile MediaPlayer mPlayer = null;
    /**
     * True from the moment playMedia takes a message until loopPlayMedia finds the queue empty.
     * speechMsg uses it to decide whether to start a new chain.
     */
    private volatile boolean isPlaying = false;
    /**
     * The message now in the chain. The speech callbacks read it to speak, log and retry.
     */
    public volatile PushMsg currMsg;

    /**
     * The same audio file is fetched before each message's text is spoken. The host comes from the
     * "cinema.server" system property when that property is set.
     */
    private String musicUrl = System.getProperty("cinema.server", "https://static.media-host.example") + "/foot-bath-room/dingdong.mp3";

    /**
     * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
     */
    private long timeDiff = 10 * 60 * 1000;

    @Override
    public void onCompletion(MediaPlayer mp) {
        LogUtils.i("music onCompletion .. " + JSON.toJSONString(currMsg));
        /**
         * 先播报，播报完毕再轮询检查播放队列中是否有对象如果有则再播放
         */
        speechEx();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        LogUtils.i("music onPrepared .. ");
        mp.start();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.e("music play error, mp = " + mp + ", what = " + what + ", extra = " + extra);

        // Failed audio still leads to speech, so the text is spoken without the sound. Returning
        // true marks the error as handled, so the player does not also call onCompletion and
        // speechEx runs only once.
        speechEx();
        //如果音乐播放异常
        return true;
    }

    /**
     * The only place a chain ends. With items left it plays the next one; otherwise it runs
     * speechLoopFinish and clears currMsg and isPlaying, so the next speechMsg starts a new chain.
     */
    private void loopPlayMedia() {
        if (mediaQueue != null && mediaQueue.size() > 0) {
            LogUtils.i("轮询播报查询：mediaQueue size = " + mediaQueue.size());
            playMedia();
        } else {
            LogUtils.i("轮询播报完成");
            speechLoopFinish();
            currMsg = null;
            isPlaying = false;
        }
    }


    /**
     * 播报当前消息的语音
     */
    private void speechEx() {
        LogUtils.i("开始播报语音===================================================");
        if (currMsg != null && CommonUtil.isNotNull(currMsg.getText())) {

            // Start-of-work messages are repeated the number of times read from KEY_VOICE_TIMES,
            // with 2 passed as the fallback; other types are spoken once. Example: text "T" with 2
            // gives "T", the separator, then "T" again, all prefixed by six commas. A count of 0
            // or 1 gives "T" only.
            int speakTime = 1;
            if ("televisionBeginWork".equals(currMsg.getType())) {
                speakTime = PreferencesUtils.getInstance().getInt("KEY_VOICE_TIMES", 2);
            }

            StringBuilder strBuffer = new StringBuilder(currMsg.getText());
            for (int i = 1; i < speakTime; i++) {
                strBuffer.append(", , , , , ,再播报一遍 , , , , , ,");
                strBuffer.append(currMsg.getText());
            }

            // The chain continues only from onSpeechFinish or onError below; the other callbacks
            // do nothing.
            CommonUtil.speechEx(",,,,,," + strBuffer.toString(), new SpeechSynthesizerListener() {
                @Override
                public void onSynthesizeStart(String s) {

                }

                @Override
                public void onSynthesizeDataArrived(String s, byte[] bytes, int i, int i1) {

                }

                @Override
                public void onSynthesizeFinish(String s) {

                }

                @Override
                public void onSpeechStart(String s) {

                }

                @Override
                public void onSpeechProgressChanged(String s, int i) {

                }

                @Override
                public void onSpeechFinish(String s) {
                    LogUtils.e("onSpeechFinish：" + currMsg.getText());
                    loopPlayMedia();
                }

                @Override
                public void onError(String s, SpeechError speechError) {
                    LogUtils.e("语音合成失败！" + currMsg.getText());
                    LogUtils.e("语音合成失败:" + JSON.toJSONString(speechError));
                    currMsg.setFailTimes(currMsg.getFailTimes() + 1);
                    LogUtils.e("语音合成失败！重试次数：" + currMsg.getFailTimes());
                    // failTimes goes up by one on each synthesis error. After the first and second
                    // failures the message is queued again. On the third failure the message is not
                    // queued again. Either way the next item is tried.
                    if (currMsg.getFailTimes() < 3) {
                        mediaQueue.add(currMsg);
                    }
                    loopPlayMedia();
                }
            });
        } else {
            // With no current message or no text, nothing is spoken and the chain continues.
            loopPlayMedia();
        }
    }

    /**
     * 播放本次语音合成信息
     */
    public void playMedia() {
        if (mediaQueue != null) {
            LogUtils.e("播放队列 size = " + mediaQueue.size());
        } else {
            LogUtils.e("播放队列 mediaQueue is null");
        }

        //创建播放器
        if (mPlayer == null) {
            mPlayer = getMediaPlayer(this);
            mPlayer.setOnCompletionListener(this);
            mPlayer.setOnPreparedListener(this);
            mPlayer.setOnErrorListener(this);
        }
        try {
            // Takes the head of the queue; the callbacks later speak this message as currMsg.
            currMsg = mediaQueue.poll();

            isPlaying = true;

            if ("televisionBeginWork".equals(currMsg.getType())) {
                //是否播放服务中牌的项目语音
                if (!getWorkMsgSpeechFlag()) {
                    loopPlayMedia();
                    return;
                }
            }

            if (currMsg != null && CommonUtil.isNotNull(currMsg.getText())) {
                LogUtils.i("play url " + currMsg.getText());
                // 重置为刚创建的状态
                mPlayer.reset();
                // 设置要播放的文件
                mPlayer.setDataSource(musicUrl);
                // 播放之前的准备工作，也可以理解为缓冲
                mPlayer.prepareAsync();

                setCurrentPlayMsg(currMsg);
            } else {
                // Nothing to say: go on to the next message.
                loopPlayMedia();
            }
        } catch (Exception e) {
            // The message goes back to the tail of the queue and the chain moves on.
            LogUtils.e("playMedia error, 播放异常" + e.getMessage());
            mediaQueue.add(currMsg);
            //如果播放异常 继续播放下一个
            loopPlayMedia();
        }
    }

    /**
     * 释放MediaPlayer
     */
    private void releaseMediaPlayer() {
        // stop is called only while a chain is marked as playing. Afterwards the field is nulled,
        // so playMedia builds a fresh player.
        if (mPlayer != null) {
            if (isPlaying) {
                mPlayer.stop();//停止播放
            }
            mPlayer.reset();        //初始化设置
            mPlayer.release();      //释放MediaPlayer
            mPlayer = null;
        }
    }

    /**
     * From Android 4.4, the player gets a subtitle controller through reflection before use. The
     * non-public controller class is built with this context, its mHandler field gets a new
     * Handler, and the controller is set as the player's subtitle anchor. Any reflection failure
     * is logged, and the plain player is still returned.
     */
    private MediaPlayer getMediaPlayer(Context context) {
        MediaPlayer mMediaPlayer = new MediaPlayer();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return mMediaPlayer;
        }
        try {
            Class<?> mediaTimeProvider = Class.forName("android.media.MediaTimeProvider");
            Class<?> subtitleController = Class.forName("android.media.SubtitleController");
            Class<?> anchor = Class.forName("android.media.SubtitleController$Anchor");
            Class<?> listener = Class.forName("android.media.SubtitleController$Listener");

            Constructor<?> constructor = subtitleController.getConstructor(new Class[]{Context.class, mediaTimeProvider, listener});
            Object mSubtitleController = constructor.newInstance(context, null, null);

            Field f = subtitleController.getDeclaredField("mHandler");

            f.setAccessible(true);
            try {
                f.set(mSubtitleController, new Handler());
            } catch (IllegalAccessException e) {
                return mMediaPlayer;
            } finally {
                // Access is switched back off whether or not the set succeeded.
                f.setAccessible(false);
            }

            Method setsubtitleanchor = mMediaPlayer.getClass().getMethod("setSubtitleAnchor", subtitleController, anchor);
            setsubtitleanchor.invoke(mMediaPlayer, mSubtitleController, null);
        } catch (Exception e) {
            LogUtils.e("getMediaPlayer", e);
        }
        return mMediaPlayer;
    }

    /*******************************************
     *******************服务检测 同步 后台升级 **************************
     *******************************************/

    public void startUploadService() {
        // Starts UploadService with no extras.
        Intent service = new Intent(this, UploadService.class);
        startService(service);
    }

    /**
     * Acts only while this screen is in front. A dialog that is already showing is reused and just
     * gets the new message; otherwise a new one is created and shown. Example: two network losses
     * in a row leave one dialog on screen.
     */
    public void showCommonDialog(String msg) {
        if (!isFront) {
            return;
        }
        if (dialogCommon == null || !dialogCommon.isShowing()) {
            dialogCommon = new DialogCommon(this);
            dialogCommon.show();
        }
        dialogCommon.setMessage(msg);
    }

    public void dismissCommonDialog() {
        if (dialogCommon != null) {
            dialogCommon.dismiss();
        }
    }

    /**
     * Default network hooks, both run on the main thread. onNetAvailable closes the dialog, and
     * onNetUnavailable opens it with a connection-failed message.
     */
    public void onNetAvailable() {
        dismissCommonDialog();
    }

    public void onNetUnavailable() {
        showCommonDialog("网络连接失败，请检查网络");
    }

    /**
     * 检查当前版本是否需要升级
     */
    public void checkVersion() {

        // checkFlag is a process-wide guard. Once a check has started, further calls return until
        // the scheduled task or onPause clears the flag.
        if (AppGlobalData.checkFlag) {
            return;
        }
        AppGlobalData.checkFlag = true;

        // The request is tagged with this screen's class name. Parse failures and network errors
        // each show a toast.
        NetUtils.getVersion(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("获取升级接口", response, new TypeToken<BaseResponse<UpdateVersion>>() {
                }.getType(), new HttpCallBack<UpdateVersion>() {
                    @Override
                    public void success(String desc, UpdateVersion versionUp) {
                        // An update dialog opens only for a strictly higher version code and never
                        // while one is already showing. If reading the description fails, it is
                        // left empty.
                        if (isNeedUp(versionUp)) {
                            String versionDesc = "";
                            try {
                                versionDesc = versionUp.getDesc();
                            } catch (Exception e) {
                                versionDesc = "";
                            }
                            String url = versionUp.getUrl();
                            if (dialogUpdate == null || !dialogUpdate.isShowing()) {
                                dialogUpdate = new DialogUpdate(BaseActivity.this, url, versionDesc);
                                dialogUpdate.show();
                            }
                        }
                    }

                    @Override
                    public void failed(String msg, int statusCode, String response) {
                        showToast("检查更新失败");
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                showToast("网络异常,获取应用更新信息失败");
            }
        }, this.getClass().getName());


    }

    /**
     * 通过后台返回的versionCode判断是否需要升级
     */
    private boolean isNeedUp(UpdateVersion newV) {
        // Compares the server's verCode, parsed as an integer, with the installed version code.
        // Example: server "12" against installed 11 returns true; equal codes return false. A
        // non-numeric verCode makes parseInt throw.
        if (newV == null) {
            return false;
        }
        int newVersionCode = Integer.parseInt(newV.getVerCode());
        int oldVersionCode = DeviceUtils.getVersionCode(BaseActivity.this);

        return newVersionCode > oldVersionCode;
    }

    /**
     * 过滤是否需要播报
     *
     * @param pushMsg
     * @param clocks
     * @param saveFlag
     * @return
     */
    public boolean filterEmp(PushMsg pushMsg, List<Clock> clocks, boolean saveFlag) {
        // Finds the clocks whose d_code matches the message, then each employee in them with the
        // message's emp_id. With saveFlag, each match goes to handleMsg before the display check,
        // so storing and any speech happen even when the result is false. Returns true at the
        // first matching employee for whom isShowInMsg holds.
        for (Clock clock : clocks) {
            if (clock.getD_code().equals(pushMsg.getD_code())) {
                List<Emp> list = clock.getEmpList();
                if (CommonUtil.isNotEmpty(list)) {
                    for (Emp emp : list) {
                        if (emp.getEmp_id().equals(pushMsg.getEmp_id())) {
                            if (saveFlag) {
                                handleMsg(pushMsg);
                            }

                            LogUtils.e("匹配到需要播报的员工:" + JSON.toJSONString(emp));

                            if (isShowInMsg(emp)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        LogUtils.w("过滤是否需要播报: finish, 未匹配到需要播报的员工，" + JSON.toJSONString(pushMsg));
        return false;
    }

    /**
     * 具体逻辑由实现类定
     *
     * @param emp
     * @return
     */
    public boolean isShowInMsg(Emp emp) {

        // True only when the chime-clock status is not "Y" and the normal status is exactly
        // "inservice". Example: ("N", "inservice") gives true; ("Y", "inservice") or ("N", "free")
        // gives false. A null normal status counts as not "inservice".
        boolean flag = true;
        //是否正在包钟：只有Y的情况下，才是包钟状态
        if ("Y".equals(emp.getChime_clock_status())){
            flag = false;
        }
        //是否正在服务中
        if(!"inservice".equals(emp.getChime_normal_status())){
            flag = false;
        }
        return flag;
    }

    /**
     * 验证token是否失效
     *
     * @param statusCode
     * @return
     */
    public boolean tokenInvalid(int statusCode) {
        // Status 403 ends the session: it opens LoginActivity, clears the saved "loginRes" and
        // "room_info" entries, closes this screen and returns true. Any other code returns false
        // and changes nothing.
        if (403 == statusCode) {
            UIUtils.startActivity(BaseActivity.this, LoginActivity.class);
            PreferencesUtils.getInstance().commitString("loginRes", null);
            PreferencesUtils.getInstance().commitString("room_info", null);
            finish();
            return true;
        }
        return false;
    }

    /**
     * 获取排钟列表，并过滤需要播报的员工
     */
    public void getQueueListBase(final PushMsg pushMsg) {
        // The request body is an empty JSON object.
        JSONObject jsonObject = new JSONObject();
        NetUtils.getClockEmpList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询排钟列表过滤", response, new TypeToken<BaseResponse<ClockEmpList>>() {
                }.getType(), new HttpCallBack<ClockEmpList>() {
                    @Override
                    public void success(String desc, ClockEmpList response) {
                        if (response != null) {
                            if (CommonUtil.isNotEmpty(response.getList())) {
                                List<Clock> clocks;
                                LogUtils.i("显示的牌组：" + JSON.toJSONString(commonTypeMap));
                                // With saved card groups, only clocks whose d_code maps to a
                                // clicked group are kept; with none saved, all clocks are kept.
                                // Example: groups A (clicked) and B (not clicked) with clocks A, B
                                // and C keep only A.
                                if (commonTypeMap != null && commonTypeMap.size() > 0) {
                                    clocks = new ArrayList<>();
                                    for (Clock clock : response.getList()) {
                                        CommonType data = commonTypeMap.get(clock.getD_code());
                                        if (data != null && data.isClicked()) {
                                            clocks.add(clock);
                                        }
                                    }
                                } else {
                                    LogUtils.i("显示的牌组为空，都播报");
                                    clocks = response.getList();
                                }
                                //过滤假牌牌组
                                BusinessUtil.filterFakeEmp(clocks);
                                onClockRefreshBase(clocks);
                                filterEmp(pushMsg, clocks, true);
                            }
                        }
                    }

                    @Override
                    public void failed(String msg, int statusCode, String response) {
                        LogUtils.e("查询流水牌列表失败," + response);
                        // A 403 sends the user back to login.
                        tokenInvalid(statusCode);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtils.e( "网络异常,查询流水牌列表失败");
                // A network error opens the common dialog, but only while this screen is in front.
                showCommonDialog("网络异常,查询流水牌列表失败");
            }
        }, this.getClass().getName(), jsonObject.toJSONString());
    }

    /**
     * 以1920为设计尺寸适配，按屏幕宽高判断是否横屏
     */
    @Override
    public Resources getResources() {
        // Density is adapted only on the main thread; calls from other threads get the resources
        // unchanged. The design size is 1920, and the last argument bases it on width when the
        // screen is wider than it is tall, otherwise on height.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1920,
                    AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight());
        }
        return super.getResources();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the 1920 width base after a rotation to landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(this, 1920, true);
        }
    }
    /*******************************************
     ******************* 按钮响应事件 **************************
     *******************************************/

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home are consumed here by returning true. Every other key, including those that
        // are only logged, still reaches the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                LogUtils.d(TAG, "back--->");
                onBackPressed();
                return true;

            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
            case KeyEvent.KEYCODE_PAGE_UP:
            case KeyEvent.KEYCODE_MEDIA_NEXT:
            case KeyEvent.KEYCODE_PAGE_DOWN:
                if (keyCode == KeyEvent.KEYCODE_PAGE_UP || keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                    LogUtils.d(TAG, "page up--->");
                } else {
                    LogUtils.d(TAG, "page down--->");
                }

                break;


            case KeyEvent.KEYCODE_POWER:
                // The power key calls onPause directly, which clears isFront and bVoiceFlag and
                // shows the float window without a real lifecycle change.
                onPause();
                break;
            case KeyEvent.KEYCODE_HOME:
                LogUtils.d(TAG, "home--->");
                UIUtils.makeAppBackToHome(this);
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                LogUtils.d(TAG, "voice up--->");
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                LogUtils.d(TAG, "voice down--->");
                break;
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                LogUtils.d(TAG, "voice mute--->");
                break;
            //功能键
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_SETTINGS:
                LogUtils.d(TAG, "setting--->");
                // Opens settings only while showSettingFlag allows it.
                if (showSettingFlag){
                    UIUtils.startActivity(this, SettingActivity.class);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                LogUtils.d(TAG, "enter--->");
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                LogUtils.d(TAG, "up--->");
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    LogUtils.d(TAG, "down--->");
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                LogUtils.d(TAG, "left--->");
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                LogUtils.d(TAG, "right--->");
                break;
            case KeyEvent.KEYCODE_INFO:
                LogUtils.d(TAG, "info--->");
                break;
            case KeyEvent.KEYCODE_0:
                LogUtils.d(TAG, "0--->");
                break;
            default:
                break;


        }


        return super.onKeyDown(keyCode, event);

    }

    /**
     * Subclasses call this to stop the menu and settings keys from opening SettingActivity.
     */
    public void setShowSettingFlag(boolean showSettingFlag) {
        this.showSettingFlag = showSettingFlag;
    }

    /**
     * 刷新悬浮窗的水牌信息
     */
    public void refreshFloatData() {
        // Asks FloatService to refresh by starting it with type TYPE_REFRESH in its extras.
        Intent startIntent = new Intent(this, FloatService.class);
        Bundle extras = new Bundle();
        extras.putInt("type", FloatService.TYPE_REFRESH);
        startIntent.putExtras(extras);
        startService(startIntent);
    }

    /**
     * 获取门店参数
     */
    public void getShopRuleSelfHelp() {
        Map<String, Object> paramMap = new HashMap<>(1);

        // The request body is an empty JSON object, "{}".
        String strJson = JSON.toJSONString(paramMap);

        NetUtils.getShopRuleSelfHelp(new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                NetUtils.getResult("获取门店自助点单参数", response, new TypeToken<BaseResponse<Map<String, Object>>>() {
                }.getType(), new HttpCallBack<Map<String, Object>>() {

                    @Override
                    public void success(String desc, Map<String, Object> map) {
                        LogUtils.e("门店自助点单参数", JSON.toJSONString(map));
                        if (map != null) {
                            // A missing selfhelp_applet section hides the room QR code. Inside the
                            // section, only "Y" turns a flag on, and a required login code also
                            // triggers getAppletValidCode.
                            Map<String, Object> selfhelp_applet = (Map<String, Object>) map.get("selfhelp_applet");
                            if (selfhelp_applet != null) {
                                //小程序二维码是否显示
                                if ("Y".equals((String) selfhelp_applet.get("room_applet"))) {
                                    AppGlobalData.showRoomQrCode = true;

                                } else {
                                    AppGlobalData.showRoomQrCode = false;
                                }
                                //小程序二维码是否需要登录码
                                if ("Y".equals((String) selfhelp_applet.get("room_applet_valid"))) {
                                    AppGlobalData.roomAppletValid = true;
                                    getAppletValidCode();
                                } else {
                                    AppGlobalData.roomAppletValid = false;
                                }
                            } else {
                                AppGlobalData.showRoomQrCode = false;
                            }

                            //设置台签显示规则
                            Map<String, Object> selfhelp_projector = (Map<String, Object>) map.get("selfhelp_projector");
                            LogUtils.e("selfhelp_projector = " + JSON.toJSONString(selfhelp_projector));
                            if (selfhelp_projector != null) {

                                //台签显示规则
                                String projectDisplay = (String) selfhelp_projector.get("project_display");
                                // project_display replaces the global value only when it is
                                // non-empty, so an absent key keeps the previous rule.
                                if (CommonUtil.isNotNull(projectDisplay)){
                                    AppGlobalData.projectDisplay = projectDisplay;
                                }

                                //顯示技師詳細
                                if ("N".equals((String) selfhelp_projector.get("show_technician_detail"))){
                                    AppGlobalData.showTechnicianDetailFlag = false;
                                } else {
                                    AppGlobalData.showTechnicianDetailFlag = true;
                                }


                                Map<String, Object> room_applet_detail = (Map<String, Object>) selfhelp_projector.get("room_applet_detail");
                                if ( room_applet_detail != null ){
                                    //選擇
                                    if ("N".equals((String) room_applet_detail.get("choose"))){
                                        AppGlobalData.showChooseFlag = false;
                                    } else {
                                        AppGlobalData.showChooseFlag = true;
                                    }
                                    //轉鐘
                                    if ("N".equals((String) room_applet_detail.get("round"))){
                                        AppGlobalData.showRoundFlag = false;
                                    } else {
                                        AppGlobalData.showRoundFlag = true;
                                    }
                                    //接
                                    if ("N".equals((String) room_applet_detail.get("pick"))){
                                        AppGlobalData.showPickFlag = false;
                                    } else {
                                        AppGlobalData.showPickFlag = true;
                                    }
                                }
                            }
                            // onGetShopRule runs whenever the response map is non-null, even when
                            // either section is missing.
                            onGetShopRule();
                        }
                    }

                    @Override
                    public void failed(String msg, int statusCode, String response) {
                        showToast("获取门店自助点单参数失败，" + statusCode + "-" + response);
                        // A 403 sends the user back to login after the toast.
                        tokenInvalid(statusCode);
                    }
                });
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                showToast("网络异常,获取门店自助点单参数失败");
            }
        }, this.getClass().getName(), strJson);
    }


    /**
     * Passes the response's "code" to onGetAppletValidCode; an absent code arrives as null.
     * Failures show a toast, and a 403 sends the user to login.
     */
    public void getAppletValidCode() {
        Map<String, Object> paramMap = new HashMap<>(1);
        String strJson = JSON.toJSONString(paramMap);
        NetUtils.getAppletValidCode(new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                NetUtils.getResult("获取小程序登录码", response, new TypeToken<BaseResponse<Map<String, Object>>>() {
                }.getType(), new HttpCallBack<Map<String, Object>>() {

                    @Override
                    public void success(String desc, Map<String, Object> map) {
                        LogUtils.e("获取小程序登录码", JSON.toJSONString(map));
                        if (map != null) {
                            String code = (String) map.get("code");
                            onGetAppletValidCode(code);
                        }
                    }

                    @Override
                    public void failed(String msg, int statusCode, String response) {
                        showToast("获取门店参数失败，" + statusCode + "-" + response);
                        tokenInvalid(statusCode);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                showToast("网络异常,获取门店参数失败");
            }
        }, this.getClass().getName(), strJson);
    }

    /**
     * Empty hooks for subclasses. onGetShopRule runs after the global flags are updated, and
     * onGetAppletValidCode receives the fetched code.
     */
    public void onGetShopRule() {
    }

    public void onGetAppletValidCode(String code) {
    }


    /**
     * 监听网络变化的广播接收器
     */
    class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (DeviceUtils.isNetworkConnected(BaseActivity.this)) {
                onNetAvailable();
                LogUtils.i(NET_TAG, "收到广播：网络可用");
            } else {
                onNetUnavailable();
                LogUtils.i(NET_TAG, "收到广播：网络不可用");
            }
        }
    }

    /**
     * 注册网络监听广播
     * android 5.0之前使用
     */
    private void registerNetworkChangeReceiver() {
        // Registered from onCreate through handleNetwork and unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver();
        registerReceiver(networkChangeReceiver, intentFilter);
    }
}
