/*
 * Keeps a floating room window up to date and announces room events with a chime followed by
 * synthesized speech. A socket.io client subscribes to tags built from the global customer id,
 * shop id and room code. Each incoming push either refreshes the employee list through an HTTP
 * query, passes a code to the window, or joins a static buffer of messages. A three-thread
 * scheduler refreshes the list every minute, moves one buffered message into the play queue every
 * three seconds and redraws timers every second. One message at a time is chimed and spoken, and
 * the end of its speech pulls the next, so isPlaying, currMsg and mediaQueue are shared along that
 * chain.
 */
package com.fentalio.cinema.view;

import android.accessibilityservice.AccessibilityService;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.fentalio.cinema.bean.BaseResponse;
import com.fentalio.cinema.bean.PushMsg;
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.bean.v2.FootResponse;
import com.fentalio.cinema.bean.v2.GuestOrderTo;
import com.fentalio.cinema.callback.HttpCallBack;
import com.fentalio.cinema.constant.AppConstant;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.utils.BusinessUtil;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.DateUtils;
import com.fentalio.cinema.utils.LogUtils;
import com.fentalio.cinema.utils.NetUtils;
import com.fentalio.cinema.utils.PreferencesUtils;
import com.google.gson.reflect.TypeToken;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FloatService extends AccessibilityService implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener
{
    private static final String SOCKET_TAG = "service socket.io : ";
    private Socket mSocket;

    /**
     * Holds the three periodic tasks; initBaseService shuts the previous executor down before
     * creating a new one, and shutdownBaseService stops it without clearing the field.
     */
    public ScheduledExecutorService baseExecService;

    {
        // Runs before the constructor, so mSocket exists before onCreate calls initSocket; the
        // server address comes from the cinema.server system property with a fixed default, only
        // the websocket transport is used, and a malformed address leaves mSocket null.
        try {
            IO.Options opts = new IO.Options();
            opts.path = "/socket.io";
            opts.transports = new String[]{"websocket"};
            mSocket = IO.socket(System.getProperty("cinema.server", "https://ws.push-service.example"), opts);
        } catch (URISyntaxException e) {
            LogUtils.e("URISyntaxException", e);
        }

    }

    /**
     * 绑定rCode
     */
    private Map<String, Object> subscribeTagMap = new HashMap<>(16);

    /**
     * On each connect event without arguments, sends "subscribe" with subscribeTagMap converted to
     * a JSON object, so the server receives the tag list initSocket stored under "subscribes"; the
     * acknowledgement arguments are only logged.
     */
    private Emitter.Listener onConnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            LogUtils.i(SOCKET_TAG + "connect回调");
            LogUtils.i(SOCKET_TAG + mSocket.id());
            if (args.length <= 0) {
                LogUtils.i(SOCKET_TAG + JSON.toJSONString(subscribeTagMap));
                mSocket.emit("subscribe", JSON.toJSON(subscribeTagMap), new Ack() {
                    @Override
                    public void call(Object... args) {
                        LogUtils.i(SOCKET_TAG + " 订阅成功, args.length " + args.length);
                        printSocketArgs(args);
                    }
                });
            }
        }
    };

    /**
     * Connect errors and disconnects are only logged; nothing here retries or resubscribes.
     */
    private Emitter.Listener onConnectErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            LogUtils.i(SOCKET_TAG + "connect_error回调");
            printSocketArgs(args);
        }
    };

    private Emitter.Listener onDisconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            LogUtils.i(SOCKET_TAG + "disconnect回调");
            printSocketArgs(args);
        }
    };

    /**
     * Logs each argument at error level; null or empty arguments log nothing.
     */
    private void printSocketArgs(Object... args) {
        if (args != null && args.length > 0) {
            for (Object o : args) {
                LogUtils.e(SOCKET_TAG + o);
            }
        }
    }

    /**
     * Values of the "type" extra that onStartCommand dispatches on; any other value removes the
     * window and stops the scheduler.
     */
    public final static int TYPE_ADD = 0;
    public final static int TYPE_DEL = 1;
    public final static int TYPE_RESTART = 2;
    public final static int TYPE_REFRESH = 3;
    public final static int TYPE_ADD_AUTO = 4;

    //分条播报缓存队列
    public volatile static Queue<PushMsg> mediaBufferQueue = new ConcurrentLinkedQueue<>();
    /**
     * Messages waiting in the current chime-and-speech chain; speechMsg and the retry paths add to
     * it, and playMedia takes from its head.
     */
    private volatile Queue<PushMsg> mediaQueue = new ConcurrentLinkedQueue<>();
    private volatile MediaPlayer mPlayer;
    /**
     * Set when playMedia takes a message and cleared when loopPlayMedia finds the queue empty;
     * speechMsg starts a chain only while it is false, so a message added mid-chain waits until
     * the running chain reaches it.
     */
    private volatile boolean isPlaying;

    /**
     * The message now being chimed or spoken; the speech callbacks read it for logging and failure
     * counting, and loopPlayMedia clears it when the queue runs dry.
     */
    public volatile PushMsg currMsg;

    /**
     * Needs AppGlobalData.room; without it nothing is subscribed and the socket is not connected.
     * Listeners are attached before connect so the first connect already sends the subscription.
     */
    private void initSocket() {
        LogUtils.i("initSocket : custId = " + AppGlobalData.custId + ", shopId = " + AppGlobalData.shopId + ", shopName = " + AppGlobalData.shopName);
        LogUtils.i("initSocket: room = " + JSON.toJSONString(AppGlobalData.room));
        if (AppGlobalData.room == null) {
            return;
        }

        List<String> subscribes = new ArrayList<>();
        // With custId 7, shopId 3 and room code A1, custShopTag is "7|3", custShopRoomTag is
        // "7|3|A1", and startWork becomes "7|3|A1:startWork", while the two shop-wide pushes below
        // use "7|3" as their prefix.
        String custShopTag = AppGlobalData.custId + "|" + AppGlobalData.shopId;
        final String custShopRoomTag = AppGlobalData.custId + "|" + AppGlobalData.shopId + "|" + AppGlobalData.room.getR_code();
        final String roomPage = custShopTag + "|roomPage";//房间号首页
        final String clockPage = custShopTag + "|clockPage";//钟首页
        //房间状态更改消息
        final String startWork = custShopRoomTag + ":startWork";
        final String extraWork = custShopRoomTag + ":extraWork";
        final String finishWork = custShopRoomTag + ":finishWork";
        final String cancelWork = custShopRoomTag + ":cancelWork";
        final String changeRoom = custShopRoomTag + ":changeRoom";
        final String urgeRemind = custShopRoomTag + ":urgeRemind";
        final String addAppointment = custShopRoomTag + ":addAppointment";
        final String cancelAppointment = custShopRoomTag + ":cancelAppointment";
        final String waitWork = custShopRoomTag + ":waitWork";
        final String cancelWaitWork = custShopRoomTag + ":cancelWaitWork";
        final String moneyReceipt = custShopRoomTag + ":moneyReceipt";
        final String roomPayService = custShopRoomTag + ":roomPayService";//现场付款

        //房间电机码推送
        final String roomAppletValidCode = custShopTag + ":room:applet:validcode";
        //房间信息改变推送
        final String room = custShopTag + ":realtime:room";

        // Matches the bare "7|3|A1" form with no event suffix; the listener treats a push with
        // this tag as a free-text announcement.
        final String speakTag = custShopTag + "|" + AppGlobalData.room.getR_code();

        // Fourteen tags go into the list: the twelve room events plus the shop-wide
        // validation-code and room-change tags.
        subscribes.add(startWork);
        subscribes.add(extraWork);
        subscribes.add(finishWork);
        subscribes.add(cancelWork);
        subscribes.add(changeRoom);
        subscribes.add(urgeRemind);
        subscribes.add(addAppointment);
        subscribes.add(cancelAppointment);
        subscribes.add(waitWork);
        subscribes.add(cancelWaitWork);
        subscribes.add(moneyReceipt);
        subscribes.add(roomPayService);
        subscribes.add(roomAppletValidCode);
        subscribes.add(room);

        LogUtils.i("initSocket:subscribes = " + JSON.toJSONString(subscribes));
        // Overwrites the "subscribes" entry, so a restart that runs initSocket again sends only
        // the newest list.
        subscribeTagMap.put("subscribes", subscribes);

        try {
            mSocket.on(Socket.EVENT_CONNECT, onConnectListener);
            mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectErrorListener);
            mSocket.on(Socket.EVENT_DISCONNECT, onDisconnectListener);

            // Server pushes arrive on the "listener" event as a tag string followed by a JSON
            // string.
            mSocket.on("listener", new Emitter.Listener() {

                // True for the twelve room-event tags whose payloads become spoken messages.
                private boolean isVoiceMsg(String tag) {
                    return startWork.equals(tag)
                            || extraWork.equals(tag)
                            || finishWork.equals(tag)
                            || cancelWork.equals(tag)
                            || changeRoom.equals(tag)
                            || urgeRemind.equals(tag)
                            || addAppointment.equals(tag)
                            || cancelAppointment.equals(tag)
                            || waitWork.equals(tag)
                            || cancelWaitWork.equals(tag)
                            || moneyReceipt.equals(tag)
                            || roomPayService.equals(tag);
                }

                @Override
                public void call(final Object... args) {
                    // A push with no arguments is ignored.
                    if (args.length <= 0) {
                        return;
                    }
                    try {
                        //接收到通知
                        String tag = (String) args[0];
                        String data = (String) args[1];
                        LogUtils.i(SOCKET_TAG + " listener : " + args[0] + ", socked_id = " + mSocket.id());
                        if (args.length >= 2) {
                            JSONObject msgObj = JSON.parseObject(data);
                            // A payload that parses to null is dropped before the tag is examined.
                            if (msgObj == null) {
                                return;
                            }
                            if (roomPage.equals(tag)) {
                                //无需处理

                            } else if (roomAppletValidCode.equals(tag)) {
                                //房间电机码推送
                                LogUtils.i(SOCKET_TAG + " data= " + data);
                                // The "code" field is handed to the window unchanged.
                                FloatWindowManager.setValidCode(msgObj.getString("code"));
                            } else if (room.equals(tag)) {
                                //房间信息改变推送
                                getGuestOrderByRcode();
                            } else if (clockPage.equals(tag)) {
                                //无需处理

                            } else if (isVoiceMsg(tag)) {
                                // The same payload is parsed again, this time into a PushMsg for
                                // the voice path.
                                PushMsg pushMsg = JSON.parseObject(data, PushMsg.class);
                                LogUtils.i(SOCKET_TAG + " pushMsg : " + JSON.toJSONString(pushMsg));
                                if (pushMsg == null) {
                                    return;
                                }
                                if (AppGlobalData.room == null) {
                                    return;
                                }
                                // The type is the text after the last colon, so
                                // "7|3|A1:finishWork" gives "finishWork"; playMedia uses it to
                                // look up the broadcast switch and speechEx to pick the repeat
                                // count.
                                String[] ss = tag.split(":");
                                pushMsg.setType(ss[ss.length - 1]);
                                LogUtils.e("pushMsg type " + pushMsg.getType());
                                // A non-empty message field replaces the text to be spoken.
                                if (CommonUtil.isNotNull(pushMsg.getMessage())) {
                                    pushMsg.setText(pushMsg.getMessage());
                                }
                                //缓存队列已满则丢弃
                                if (mediaBufferQueue.size() > 100) {
                                    return;
                                }
                                // The size check runs before adding, so the buffer can reach 101
                                // entries; pushes beyond that are discarded rather than delayed.
                                mediaBufferQueue.add(pushMsg);
                                LogUtils.e("mediaBufferQueue.size " + mediaBufferQueue.size());
                                //刷新技师列表并定位到该技师
                                if (pushMsg.getEmp_id() != null) {
                                    // Lets the refresh below select this employee in the window;
                                    // getGuestOrderByRcode clears it after a reply with a
                                    // non-empty order list.
                                    AppGlobalData.currEmpId = pushMsg.getEmp_id();
                                    getGuestOrderByRcode();
                                }
                            } else if (speakTag.equals(tag)) {
                                //后台推送播报
                                String message = msgObj.getString("message");
                                // A missing emp_id reads as null from the parsed object, which
                                // clears any employee selected earlier.
                                AppGlobalData.currEmpId = msgObj.getString("emp_id");
                                getGuestOrderByRcode();
                                LogUtils.i("播报消息：" + message);
                                if (CommonUtil.isNotNull(message)) {
                                    // A bare PushMsg with text only and no type; the same buffer
                                    // cap as the voice path applies.
                                    PushMsg listPushMsg = new PushMsg();
                                    listPushMsg.setText(message);
                                    //缓存队列已满则丢弃
                                    if (mediaBufferQueue.size() > 100) {
                                        return;
                                    }
                                    mediaBufferQueue.add(listPushMsg);
                                    LogUtils.e("mediaBufferQueue.size " + mediaBufferQueue.size());
                                }

                            }

                        }
                    } catch (Exception e) {
                        // Caught per push, so one malformed payload leaves the listener in place
                        // for the next.
                        LogUtils.e("initSocket", e);
                    }
                }
            });

            // connect returns without waiting; the subscription is sent later, from
            // onConnectListener.
            mSocket.connect();
        } catch (Exception e) {
            LogUtils.e("initSocket", e);
        }
    }

    public FloatService() {
        subscribeTagMap = new HashMap<>(16);
    }

    int count = 0;


    /**
     * A missing "type" extra reads as 0, which is TYPE_ADD. A null bundle (or the null intent of a
     * sticky restart) does nothing.
     */
    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e("Float service  start **********************************************");
        Bundle bundle = intent == null ? null : intent.getExtras();
        if (bundle != null) {
            //type：0 新增，1: 删除，2：重启，3 刷新，4防止重启自启动服务调用会创建多个悬浮窗问题
            int type = bundle.getInt("type");
            LogUtils.e("Float service type = " + type);
            LogUtils.e("Float service mSocket connected :" + mSocket.connected());


            // TYPE_ADD adds the window hidden and TYPE_ADD_AUTO adds it visible; in both, initEx
            // rebuilds the scheduler and socket only when a logout has been flagged.
            if (type == TYPE_ADD) {
                FloatWindowManager.addFloatView(this);
                FloatWindowManager.hideFloatView();
                initEx();
            } else if (type == TYPE_ADD_AUTO) {
                FloatWindowManager.addFloatView(this);
                initEx();
            } else if (type == TYPE_REFRESH) {
                getGuestOrderByRcode();
            } else if (type == TYPE_DEL) {
                handleClose();
            } else if (type == TYPE_RESTART) {
                // Restart tears everything down first; because handleClose removes every socket
                // listener, init can attach a fresh set without doubling them.
                handleClose();
                init();
            } else {
                FloatWindowManager.removeFloatView(this);
                shutdownBaseService();
            }

        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Starts from a new executor each time, so calling this twice does not leave two sets of tasks
     * running.
     */
    public void initBaseService() {
        shutdownBaseService();
        // Three threads, one for each periodic task.
        baseExecService = new ScheduledThreadPoolExecutor(3);

        Runnable tick = new Runnable() {
            @Override
            public void run() {
                Log.d("tick", "_____________________");
                getGuestOrderByRcode();
            }
        };
        Runnable playMsg = new Runnable() {
            @Override
            public void run() {
                // Moves one message every three seconds into mediaQueue, which spreads a burst of
                // pushes out over time; if a chain is already playing, the message just waits
                // there.
                if (mediaBufferQueue != null && mediaBufferQueue.size() > 0) {
                    PushMsg pushMsg = mediaBufferQueue.poll();
                    speechMsg(pushMsg);
                }
            }
        };

        Runnable timeTick = new Runnable() {
            @Override
            public void run() {
                timeTick(FloatWindowManager.getEmpList());
            }
        };
        // All three tasks first run immediately; under scheduleAtFixedRate a run that throws
        // cancels that task's later runs.
        baseExecService.scheduleAtFixedRate(tick, 0, 60, TimeUnit.SECONDS);
        baseExecService.scheduleAtFixedRate(playMsg, 0, 3, TimeUnit.SECONDS);
        baseExecService.scheduleAtFixedRate(timeTick, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Adds to the play queue and starts a chain only when none is running; otherwise the running
     * chain reaches this message through loopPlayMedia.
     */
    public void speechMsg(PushMsg pushMsg) {
        if (mediaQueue == null) {
            LogUtils.e("******************** mediaQueue is null");
            mediaQueue = new ConcurrentLinkedQueue<>();
        }
        LogUtils.e("speechMsg, isPlaying = " + isPlaying + ", mediaQueue size = " + mediaQueue.size());
        mediaQueue.add(pushMsg);
        if (!isPlaying) {
            //逐一播报消息
            playMedia();
        }
    }

    private void getGuestOrderByRcode() {
        //无障碍服务未开启，不更新悬浮窗
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !FloatTool.isAccessibilitySettingsOn(this)) {
            LogUtils.w("悬浮窗辅助功能未开启，不更新悬浮窗");
            return;
        }
        try {
            if (AppGlobalData.room == null) {
                return;
            }
            // The request body is the JSON object {"r_code": <room code>}.
            Map<String, Object> param = new HashMap<>(1);
            param.put("r_code", AppGlobalData.room.getR_code());
            final String jsonParams = JSON.toJSONString(param);
            NetUtils.getGuestOrderByRcode(new Response.Listener<String>() {
                @Override
                public void onResponse(String result) {
                    NetUtils.getResult("查询房间订单", result, new TypeToken<BaseResponse<FootResponse<GuestOrderTo>>>() {
                    }.getType(), new HttpCallBack<FootResponse<GuestOrderTo>>() {
                        @Override
                        public void success(String mTag, FootResponse<GuestOrderTo> footResponse) {
                            // A missing or empty order list leaves the window unchanged and keeps
                            // currEmpId set for a later refresh.
                            if (footResponse != null && CommonUtil.isNotEmpty(footResponse.getList())) {
                                //技师列表
                                List<Emp> empList = new ArrayList<>();
                                //当前操作的技师
                                int curIndex = 0;
                                // Only "inservice" and "waiting" employees are kept, in order. For
                                // example, with employees a (finish), b (inservice) and c
                                // (waiting, id 9) and currEmpId "9", empList becomes [b, c] and
                                // curIndex is 1; with no match, curIndex stays 0.
                                for (GuestOrderTo item : footResponse.getList()) {
                                    if (CommonUtil.isNotEmpty(item.getTechnicianList())) {
                                        for (Emp emp : item.getTechnicianList()) {
                                            if ("inservice".equals(emp.getTechnician_status()) ||
                                                    "waiting".equals(emp.getTechnician_status())) {
                                                empList.add(emp);
                                                if (CommonUtil.isNotNull(AppGlobalData.currEmpId)) {
                                                    if (AppGlobalData.currEmpId.equals(emp.getEmp_id())) {
                                                        curIndex = empList.size() - 1;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (CommonUtil.isNotEmpty(empList)) {
                                    // Recreates the window on the application context when none
                                    // exists.
                                    if (FloatWindowManager.getmFloatView() == null) {
                                        FloatWindowManager.addFloatView(FloatService.this.getApplicationContext());
                                    }
                                    // Timer texts are computed before the list reaches the window,
                                    // so the first draw already shows them.
                                    timeTick(empList);
                                    FloatWindowManager.setEmpList(empList, curIndex);
                                    FloatWindowManager.hideWelcome();
                                } else {
                                    FloatWindowManager.setEmpList(null, 0);
                                    FloatWindowManager.showWelcome();
                                }
                                // Cleared so later periodic refreshes select index 0 again.
                                AppGlobalData.currEmpId = null;
                            }
                        }

                        @Override
                        public void failed(String mTag, int errorType, String errorMsg) {
                            LogUtils.e("查询房间订单失败," + errorMsg);

                        }
                    });
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.e("网络异常,查询房间订单失败");
                }
            }, getClass().getName(), jsonParams);
        } catch (Exception e) {
            LogUtils.e("查询房间订单异常：" + e.getMessage());
        }
    }

    /**
     * Recomputes the status and timer fields of each employee in place; a null or empty list does
     * nothing.
     */
    private void timeTick(List<Emp> empList) {
        if (CommonUtil.isEmpty(empList)) {
            return;
        }
        for (Emp e : empList) {
            updateEmpStatus(e);
        }
    }

    /**
     * Sets the display fields from the status string and the current clock. Service time counts
     * down to the end time, and waiting time counts up from the arrangement time.
     */
    private void updateEmpStatus(Emp emp) {
        if ("inservice".equals(emp.getTechnician_status())) {
            //服务中
            if (emp.getTechnician_end_time() != null) {
                emp.setStatusText("服务中");
                emp.setTimeFlag(true);
                // For example, an end time 90 s ahead gives s = 90, title "余" and a text from
                // secToMinute(90); 30 s past gives -30, which sets the overtime flag, turns into
                // 30 and takes the title "超". Division truncates toward zero, so 500 ms past still
                // reads as 0 remaining.
                long s = emp.getTechnician_end_time().getTime() - System.currentTimeMillis();
                s = s / 1000;
                if (s < 0) {
                    emp.setOverFlag(true);
                    s = -s;
                    emp.setTimeTitle("超");
                    emp.setTimeText(DateUtils.secToMinute((int) (s), false));
                } else {
                    emp.setTimeTitle("余");
                    emp.setTimeText(DateUtils.secToMinute((int) (s), false));
                }
            } else {
                emp.setTimeFlag(false);
                emp.setStatusText("服务中(无结束时间)");
            }

        } else if ("waiting".equals(emp.getTechnician_status())) {
            emp.setTimeFlag(false);
            //等待中
            if (emp.getArrange_time() != null) {
                emp.setTimeFlag(true);
                // Elapsed seconds since the arrangement, for example 150 after two and a half
                // minutes; the status text is not changed on this path.
                long s = System.currentTimeMillis() - emp.getArrange_time().getTime();
                s = s / 1000;
                emp.setTimeTitle("等");
                emp.setTimeText(DateUtils.secToMinute((int) (s), false));
            } else {
                emp.setStatusText("安排时间为空");
            }
        } else if ("finish".equals(emp.getTechnician_status())) {
            emp.setStatusText("已下钟");
            emp.setTimeFlag(false);
        } else {
            emp.setStatusText("状态异常，" + emp.getTechnician_status());
            emp.setTimeFlag(false);
        }
    }

    /**
     * Builds the spoken text for currMsg and hands it to the speech synthesizer; the chain goes on
     * from the synthesizer callbacks.
     */
    private void speechEx() {
        LogUtils.i("开始播报语音===================================================");

        if (currMsg != null && CommonUtil.isNotNull(currMsg.getText())) {
            //根据消息类型获取语音重复次数
            int repeatSize = 2;
            // Only "televisionBeginWork" messages take their repeat count from the KEY_VOICE_TIMES
            // preference, defaulting to 2; every other type is spoken twice.
            if ("televisionBeginWork".equals(currMsg.getType())) {
                repeatSize = PreferencesUtils.getInstance().getInt("KEY_VOICE_TIMES", 2);
            }
            StringBuilder voiceText = new StringBuilder(currMsg.getText());
            // With repeatSize 3 the text is T, separator, T, separator, T; a repeatSize of 1 or
            // less leaves T alone. The result is then prefixed with six commas.
            for (int i = 1; i < repeatSize; i++) {
                voiceText.append(", , , , , ,再播报一遍 , , , , , ,");
                voiceText.append(currMsg.getText());
            }
            String text = ",,,,,," + voiceText.toString();
            // Synthesis runs asynchronously; only onSpeechFinish and onError move the chain on,
            // each by calling loopPlayMedia.
            CommonUtil.speechEx(text, new SpeechSynthesizerListener() {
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
                public void onSpeechFinish(String utteranceId) {
                    LogUtils.e("onSpeechFinish：" + currMsg.getText());
                    loopPlayMedia();
                }

                @Override
                public void onError(String s, SpeechError speechError) {
                    LogUtils.e("语音合成失败！" + currMsg.getText());
                    LogUtils.e("语音合成失败:" + JSON.toJSONString(speechError));
                    // Queued again after the first and second failures, then given up.
                    currMsg.setFailTimes(currMsg.getFailTimes() + 1);
                    if (currMsg.getFailTimes() < 3) {
                        // Re-added at the tail, so messages queued in the meantime play before the
                        // retry; the count lives on the message itself.
                        mediaQueue.add(currMsg);
                    }
                    loopPlayMedia();
                }
            });
        } else {
            // A message without text is not spoken and the chain moves on at once.
            loopPlayMedia();
        }
    }

    /**
     * Either plays the next queued message or ends the chain by clearing currMsg and isPlaying,
     * after which the next speechMsg starts a new chain.
     */
    private void loopPlayMedia() {
        //继续循环播报
        if (mediaQueue != null && mediaQueue.size() > 0) {
            LogUtils.i("轮询播报查询：mediaQueue size = " + mediaQueue.size());
            playMedia();
        } else {
            LogUtils.i("轮询播报完成");
            currMsg = null;
            isPlaying = false;
        }
    }

    /**
     * The chime finishing is what starts speech, so the chime and the voice never play at the same
     * time.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        LogUtils.i("music onCompletion .. " + JSON.toJSONString(currMsg));
        //播放完之后再播报音频，否则音乐播放出现重叠
        speechEx();
    }

    /**
     * Completes the prepareAsync issued in playMedia; playback starts only here.
     */
    @Override
    public void onPrepared(MediaPlayer mPlayer) {
        LogUtils.i("music onPrepared .. ");
        mPlayer.start();
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call onCompletion
     * and speech starts only once.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.e("music play error, mp = " + mp + ", what = " + what + ", extra = " + extra);
        //音频播放失败，音频中断丢失,继续播报下一条音频
        speechEx();
        return true;
    }

    /**
     * The chime played before every spoken message; its base address comes from the same
     * cinema.server property as the socket, with a different default.
     */
    private String musicUrl = System.getProperty("cinema.server", "https://static.media-host.example") + "/foot-bath-room/dingdong.mp3";

    /**
     * Takes the next message and, if its broadcast switch is on, resets the player, loads the
     * chime and prepares it asynchronously. The chain then runs through onPrepared, onCompletion,
     * speechEx and loopPlayMedia back here.
     */
    public void playMedia() {
        if (mediaQueue != null) {
            LogUtils.e("播放队列 size = " + mediaQueue.size());
        } else {
            LogUtils.e("播放队列 mediaQueue is null");
        }
        // Created once and reused; releaseMediaPlayer nulls it, so the next call builds a new one
        // with this service as its listener.
        if (mPlayer == null) {
            mPlayer = getMediaPlayer(FloatService.this);

            //添加播放引擎监听
            mPlayer.setOnCompletionListener(this);
            //添加音频源设置完成监听
            mPlayer.setOnPreparedListener(this);

            //异常监听
            mPlayer.setOnErrorListener(this);
        }

        //开始播
        try {
                currMsg = mediaQueue.poll();
                isPlaying = true;
                LogUtils.e("即将播报：" + JSON.toJSONString(currMsg));

                int msgInfoSwitch = 1;
                // The type maps to a preference key; free-text announcements have no type.
                String key = AppConstant.MSG_TYPE_KEY_MAP.get(currMsg.getType());
                // For types that are off by default, a missing preference reads as 1, so those
                // messages stay silent until the switch is set to 0.
                if (BusinessUtil.isNotBroadcastMessageByDefault(key)) {
                    //默认不播报的消息类型，开关默认为关闭
                    msgInfoSwitch = PreferencesUtils.getInstance().getInt(key, 1);
                } else {
                    msgInfoSwitch = PreferencesUtils.getInstance().getInt(key);
                }

                LogUtils.e("播报开关（0-开启 1-关闭）：" + msgInfoSwitch);
                // Any value other than 0 skips this message; isPlaying is dropped first and raised
                // again if loopPlayMedia finds another message to play.
                if (msgInfoSwitch != 0) {
                    isPlaying = false;
                    loopPlayMedia();
                } else {
                    if (currMsg != null && CommonUtil.isNotNull(currMsg.getText())) {
                        LogUtils.i("play url " + currMsg.getText());
                        // reset returns the player to its idle state, which a new data source
                        // requires after the previous chime.
                        mPlayer.reset();
                        mPlayer.setDataSource(musicUrl);
                        mPlayer.prepareAsync();
                    } else {
                        // Nothing to say: go on to the next message.
                        loopPlayMedia();
                    }
                }
        } catch (Exception e) {
            LogUtils.e("playMedia error, 播放异常" + e.getMessage());
            //将语音消息重新加入播放队列
            mediaQueue.add(currMsg);
            loopPlayMedia();
        }

    }


    /**
     * Stops the player only while a chain is running, then releases it and clears the field.
     */
    private void releaseMediaPlayer() {
        if (mPlayer != null) {
            if (isPlaying) {
                mPlayer.stop();
            }
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * On KitKat and later, attaches a SubtitleController to the new player through reflection on
     * hidden media classes. Any exception from those calls is logged, and the player is returned
     * without the controller.
     */
    private MediaPlayer getMediaPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                @SuppressLint("PrivateApi") Class<?> mediaTimeProviderClass = Class.forName("android.media.MediaTimeProvider");
                @SuppressLint("PrivateApi") Class<?> subtitleControllerClass = Class.forName("android.media.SubtitleController");
                @SuppressLint("PrivateApi") Class<?> anchorClass = Class.forName("android.media.SubtitleController$Anchor");
                @SuppressLint("PrivateApi") Class<?> listenerClass = Class.forName("android.media.SubtitleController$Listener");
                Constructor<?> constructor = subtitleControllerClass.getConstructor(Context.class, mediaTimeProviderClass, listenerClass);
                Object subtitleController = constructor.newInstance(context, null, null);
                Field handlerField = subtitleControllerClass.getDeclaredField("mHandler");
                handlerField.setAccessible(true);

                try {
                    // new Handler() binds to the looper of the thread that calls this method.
                    handlerField.set(subtitleController, new Handler());
                } catch (IllegalAccessException e) {
                    return mediaPlayer;
                } finally {
                    // Runs whether or not the set succeeded, restoring the field's access check.
                    handlerField.setAccessible(false);
                }
                Method method = mediaPlayer.getClass().getMethod("setSubtitleAnchor", subtitleControllerClass, anchorClass);

                // The anchor is passed as null; only the controller is attached.
                method.invoke(mediaPlayer, subtitleController, null);
            } catch (Exception e) {
                LogUtils.e("getMediaPlayer", e);
            }
        }
        return mediaPlayer;
    }

    /**
     * Prevents any further periodic runs from starting; a task already running is allowed to
     * finish.
     */
    private void shutdownBaseService() {
        if (baseExecService != null) {
            baseExecService.shutdown();
        }
    }

    /**
     * Drops all queued and buffered messages, stops the scheduler, frees the player and
     * disconnects the socket.
     */
    private void handleClose() {
        if (mediaQueue != null) {
            mediaQueue.clear();
        }
        if (mediaBufferQueue != null) {
            mediaBufferQueue.clear();
        }
        shutdownBaseService();
        releaseMediaPlayer();
        // The chain ends with the player, so the next message after a restart starts a new one.
        isPlaying = false;
        if (mSocket != null) {
            // off() with no arguments removes every listener, including the connect and push
            // handlers, so a later initSocket attaches exactly one set.
            mSocket.off();
            mSocket.disconnect();
        }
    }

    /**
     * Rebuilds the scheduler and socket only after a logout, then clears the flag so later add
     * commands do not rebuild them again.
     */
    private void initEx() {
        if (AppGlobalData.logoutFlag) {
            init();
            AppGlobalData.logoutFlag = false;
        }
    }

    /**
     * The scheduler starts first; the socket follows, provided a room is set.
     */
    private void init() {
        initBaseService();
        initSocket();
    }

    /**
     * Starts the scheduler and socket as soon as the service is created, before any start command
     * arrives.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    /**
     * Releases everything handleClose owns before the service goes away.
     */
    @Override
    public void onDestroy() {
        handleClose();
        super.onDestroy();
    }

    /**
     * Accessibility events are ignored; the work is driven by the scheduler and the socket.
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {

    }

    @Override
    public void onInterrupt() {

    }
}
