/*
 * Keeps one socket.io connection to the push server for its subclasses and turns server messages
 * into callbacks. The instance initializer builds the socket, and onCreate calls initSocket, which
 * builds the subscription tags from the customer and shop ids, registers the listeners and
 * connects. On each connect event the tag map is emitted as a "subscribe" event. Later "listener"
 * events are matched against those same tags and routed to onRoomRefresh, onClockRefresh,
 * onGetAppletValidCode or mediaBufferQueue. onDestroy removes every listener and disconnects.
 */
package com.fentalio.cinema.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fentalio.cinema.bean.PushMsg;
import com.fentalio.cinema.bean.v2.Clock;
import com.fentalio.cinema.bean.v2.Room;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.LogUtils;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebSocket通信类
 */
public class SocketActivity extends BaseActivity{

    /**
     * Created in the instance initializer and stays null if the server URI cannot be parsed, which
     * is why onDestroy checks it for null.
     */
    private Socket mSocket;
    private static final String SOCKET_TAG = "socket.io : ";

    /**
     * Payload of the subscribe emit; initSocket stores the tag list under "subscribes", so with
     * custId "c1" and shopId "s9" it serializes like
     * {"subscribes":["c1|s9|clockPage","c1|s9:room:applet:validcode","c1|s9|roomPage"]}.
     */
    private Map<String,Object> subscribeTagMap;

    {
        // The server address comes from the "cinema.server" system property, falling back to the
        // built-in default; the client is limited to the websocket transport on path "/socket.io".
        try {
            IO.Options options = new IO.Options();
            options.path = "/socket.io";
            options.transports = new String[]{"websocket"};
            mSocket = IO.socket(System.getProperty("cinema.server", "https://ws.cinema-push.example"), options);
        } catch (URISyntaxException e) {
            // A malformed URI is only logged, leaving mSocket null.
            LogUtils.e("URISyntaxException", e);
        }

        // Only the single "subscribes" key is ever stored here.
        subscribeTagMap  = new HashMap<>(16);


    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initSocket reads hallFlag to pick its tags, so that flag must already hold its final
        // value when onCreate reaches this line.
        initSocket();
    }

    /**
     * Runs on every connect event, so the current tag map is sent again each time it fires; the
     * server's ack is only logged.
     */
    private Emitter.Listener onConnectListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.i(SOCKET_TAG + "connect回调");
                    LogUtils.i(SOCKET_TAG + mSocket.id());

                    // The subscription is sent only when the connect event carries no arguments.
                    if(args.length<=0){

                        LogUtils.i(SOCKET_TAG +JSON.toJSONString(subscribeTagMap));

                        // JSON.toJSON turns the map into a fastjson object before it is emitted.
                        mSocket.emit("subscribe", JSON.toJSON(subscribeTagMap), new Ack() {
                            @Override
                            public void call(Object... args) {
                                LogUtils.i(SOCKET_TAG + " 订阅成功, args.length " + args.length);
                                printSocketArgs(args);
                            }
                        });
                    }
                }
            });
        }
    };

    /**
     * Connection errors are only logged; nothing in this class retries.
     */
    private  Emitter.Listener onConnectErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            LogUtils.i(SOCKET_TAG + "connect_error回调");
            printSocketArgs(args);
        }
    };

    /**
     * A disconnect is only logged; the listeners stay registered until onDestroy.
     */
    private Emitter.Listener onDisconnectListener  = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            LogUtils.i(SOCKET_TAG + "disconnect回调");
            printSocketArgs(args);
        }
    };

    /**
     * Logs each argument at error level; a null or empty array logs nothing.
     */
    private void printSocketArgs(Object... args){
        if(args!=null && args.length>0){
            int len = args.length;
            for(int i=0;i<len;i++){
                LogUtils.e(SOCKET_TAG + args[i]);
            }
        }
    }

    /**
     * All tags share the prefix "custId|shopId". The clock and valid-code tags are always added,
     * and hallFlag adds either roomPage or startWork, so exactly three tags are subscribed. The
     * final locals are captured by the "listener" handler to match incoming event names against
     * them.
     */
    private void initSocket() {

        List<String> tags = new ArrayList<>();
        String prefix = AppGlobalData.custId +"|" + AppGlobalData.shopId;
        final String roomPage = prefix +"|roomPage";
        final String clockPage = prefix +"|clockPage";
        final String startWork = prefix +"|startWork";
        final String roomAppletValidCode = prefix +":room:applet:validcode";


        tags.add(clockPage);
        tags.add(roomAppletValidCode);
        if (hallFlag) {
            tags.add(roomPage);
        }else{
            tags.add(startWork);
        }

        // Must be filled before connect(), because the connect listener reads this map.
        subscribeTagMap.put("subscribes",tags);

        try {
            // All listeners are attached before connect() is called, so the first connect event
            // reaches onConnectListener.
            mSocket.on(Socket.EVENT_CONNECT, onConnectListener);
            mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectErrorListener);
            mSocket.on(Socket.EVENT_DISCONNECT, onDisconnectListener);
            
            // 监听socket.io的自定义事件
            mSocket.on("listener", new Emitter.Listener() {

                @Override
                public void call(Object... args) {
                    // args[0] is the event tag and args[1] the payload as a JSON string. Cast and
                    // parse exceptions are caught by the outer try and logged, so one bad message
                    // does not escape the listener.
                    if (args.length > 0) {
                        try {
                            String event = (String) args[0];
                            final String data = (String) args[1];


                            LogUtils.i(SOCKET_TAG + " listener : " + args[0]);
                            if (args.length >= 2) {
                                JSONObject jsonObject = JSON.parseObject(data);

                                // A payload that does not parse to a JSON object ends handling
                                // here.
                                if (jsonObject == null) {
                                    return;
                                }

                                //房间列表和倒计时信息
                                if (roomPage.equals(event)) {
                                    // Parsing happens on the socket thread; only delivery of the
                                    // room list is posted to the UI thread.
                                    final List<Room> roomList = JSON.parseArray(jsonObject.getJSONArray("roomList").toString(), Room.class);

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            onRoomRefresh(roomList);
                                        }
                                    });

                                }
                                //排钟列表数据及倒计时数据
                                else if (clockPage.equals(event)) {
                                    // The clock list is nested under clockMap.clockList; a message
                                    // without clockMap is silently ignored.
                                    JSONObject clockJSONObject = jsonObject.getJSONObject("clockMap");
                                    if (clockJSONObject != null) {
                                        final List<Clock> clockList = JSON.parseArray(clockJSONObject.getJSONArray("clockList").toString(), Clock.class);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                onClockRefresh(clockList);
                                            }
                                        });
                                    }

                                }else if(roomAppletValidCode.equals(event)){

                                    LogUtils.i(SOCKET_TAG + " data= " + data);

                                    // Only the "code" field is passed on to onGetAppletValidCode.
                                    final String code = jsonObject.getString("code");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            onGetAppletValidCode(code);
                                        }
                                    });

                                }else if(startWork.equals(event)){

                                    // For startWork the whole payload is parsed as a PushMsg
                                    // rather than read from jsonObject.
                                    PushMsg pushMsg = JSON.parseObject(data, PushMsg.class);

                                    LogUtils.i(SOCKET_TAG + " pushMsg : " + JSON.toJSONString(pushMsg));

                                    if (pushMsg != null) {

                                        // Messages that arrive while isFront is false are dropped,
                                        // not queued for later.
                                        if (!isFront) {
                                            LogUtils.w(SOCKET_TAG + "pushMsg: 页面没有显示，不缓冲消息，也不播报消息");
                                            return;
                                        }

                                        // An empty c_code or shop_id is treated as a match; only a
                                        // non-empty value that differs from AppGlobalData rejects
                                        // the message.
                                        if (CommonUtil.isNotNull(pushMsg.getC_code()) && !pushMsg.getC_code().equals(AppGlobalData.custId)) {

                                            LogUtils.w(SOCKET_TAG + " pushMsg : 不是本连锁消息");
                                            return;
                                        }
                                        if (CommonUtil.isNotNull(pushMsg.getShop_id()) && !pushMsg.getShop_id().equals(AppGlobalData.shopId)) {

                                            LogUtils.w(SOCKET_TAG + " pushMsg : 不是本门店消息");
                                            return;
                                        }
                                        // 是对应终端类型的消息
                                        if ("televisionBeginWork".equals(pushMsg.getType())) {

                                            // 放入消息播报队列，队列超过100条时丢弃
                                            if (mediaBufferQueue.size() > 100) {
                                                return;
                                            }
                                            // The guard is size() > 100, so an add still happens
                                            // at size 100 and the queue can reach 101 entries.
                                            mediaBufferQueue.add(pushMsg);

                                            LogUtils.e("mediaBufferQueue.size " + mediaBufferQueue.size());
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.e("initSocket", e);
                        }
                    }
                }
            });
            mSocket.connect();
        }catch (Exception e){
            LogUtils.e("initSocket", e);
        }
    }


    /**
     * Empty hook for subclasses; it is called on the UI thread with the parsed clock list.
     */
    public void onClockRefresh(List<Clock> clockDataInfo) {

    }

    /**
     * Empty hook for subclasses; it is called on the UI thread with the parsed room list.
     */
    public void onRoomRefresh(List<Room> roomList) {

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mSocket != null) {
            // off() removes every listener before disconnect(), so the disconnect that follows
            // does not reach onDisconnectListener.
            mSocket.off();
            mSocket.disconnect();
        }


    }
}
