/*
 * Drives a wall display of the staff queue and of start-work notices. Queue data comes either from
 * a network request in getClockEmpList or from the socket base class through onClockRefreshBase,
 * and both go into handleClockResponseData. That method filters the queue by the types chosen in
 * settings, fills the flow list, totals the status counters and deletes stored notices that no
 * longer match a listed employee. Notices are read from the local PushMsgDao, limited to those
 * since the latest 07:00 boundary. onResume rebuilds the filter, adapter and data and starts a
 * pool of periodic tasks that post their work through MsgHandler, and onStop shuts that pool down.
 */
package com.fentalio.cinema.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.FlowLessAdapter;
import com.fentalio.cinema.adapter.MessageAdapter;
import com.fentalio.cinema.adapter.NoticeAdapter;
import com.fentalio.cinema.bean.BaseResponse;
import com.fentalio.cinema.bean.CommonType;
import com.fentalio.cinema.bean.PushMsg;
import com.fentalio.cinema.bean.PushMsgDao;
import com.fentalio.cinema.bean.v2.Clock;
import com.fentalio.cinema.bean.v2.ClockEmpList;
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.callback.HttpCallBack;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.databinding.ActivityFlowBinding;
import com.fentalio.cinema.utils.BusinessUtil;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.DateUtils;
import com.fentalio.cinema.utils.DeviceUtils;
import com.fentalio.cinema.utils.FlowUtils;
import com.fentalio.cinema.utils.LogUtils;
import com.fentalio.cinema.utils.NetUtils;
import com.fentalio.cinema.utils.PreferencesUtils;
import com.fentalio.cinema.utils.PushMsgUtils;
import com.fentalio.cinema.utils.UIUtils;
import com.fentalio.cinema.view.ScrollSpeedLinearLayoutManger;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Extends SocketActivity, whose fields used here (currMsg, pushMsgDao, bVoiceFlag) and hooks
 * (onGetMsg, onClockRefreshBase, speechLoopFinish) supply the push and socket side of the screen.
 */
public class FlowActivity extends SocketActivity {

    private LinearLayoutManager layoutManager;

    private NoticeAdapter noticeAdapter;

    /**
     * Volatile because the periodic tasks capture this field while building their Runnables on
     * pool threads, even though they only dereference it inside the posted code.
     */
    private volatile MessageAdapter messageAdapter;

    private volatile FlowLessAdapter flowLessAdapter;

    /**
     * Guard against overlapping queue requests; it is set before a request and cleared only in
     * getQueueListFinish, so every response path must reach that method or later refreshes are
     * skipped.
     */
    private boolean isLoading;

    /**
     * Maps a type id to its settings entry; when null or empty, no queue filtering is applied.
     */
    private Map<String, CommonType> flowTypeMap;

    ActivityFlowBinding binding;

    /**
     * Pool that runs the periodic tasks and the second-reminder tasks; it is replaced on each
     * initTimer call and shut down in onStop.
     */
    ScheduledExecutorService service;

    /**
     * What-code that MsgHandler reacts to by reloading the message list; other codes are ignored.
     */
    private int msgType = 99;

    private MsgHandler handler;

    /**
     * One-based position of the message now being spoken, or the list size when no entry matches.
     */
    private int messagePos;

    /**
     * Daily boundary for which notices count as current; it is compared as a string against the
     * current time.
     */
    private String baseTime = "07:00:00";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate so that it is already set if anything run
        // from the base onCreate uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flow);
        super.onCreate(savedInstanceState);
        setOnClickListener();
        // Created on the thread running onCreate, so its posted Runnables run on that thread's
        // looper, which is where the views are touched.
        handler = new MsgHandler(this);
        binding.tvPushToken.setText(JPushInterface.getRegistrationID(getApplicationContext()));
        binding.tvCurVersion.setText("版本号：" + DeviceUtils.getVersionName(this));
    }

    private void setOnClickListener() {
        binding.tvFull.setOnClickListener(this);
    }

    private void refreshData(boolean isShowLoadingDialog) {
        refreshMsgData();
        getClockEmpList(isShowLoadingDialog);
    }

    /**
     * Calls handleMessage directly instead of sending the message, so the list reload runs at once
     * on the calling thread rather than being queued.
     */
    private void sendRefreshMsg() {
        Message message = Message.obtain();
        message.what = msgType;
        handler.handleMessage(message);
    }

    public void initTimer() {
        // Stops any earlier pool first, so repeated onResume calls do not leave old periodic tasks
        // running alongside new ones.
        shutdownService();
        service = new ScheduledThreadPoolExecutor(5);
        //排钟任务
        Runnable taskQueue = new Runnable() {
            public void run() {
                // The tasks run on pool threads, so each one posts its work to the handler so that
                // adapters and views are touched on the handler's thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getClockEmpList(false);
                    }
                });
            }
        };
        //流水牌倒计时任务
        Runnable taskFlowTick = new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        FlowUtils.timeTick(flowLessAdapter.getData(), false);
                    }
                });
            }

        };
        //通知条目滑动任务
        Runnable taskMsgTick = new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        PushMsgUtils.timeTick(messageAdapter.getData(), currMsg);
                    }
                });
            }

        };
        //清理推送消息
        Runnable taskCleanMsg = new Runnable() {
            @Override
            public void run() {
                LogUtils.d("cleanMsgTask run ......................");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != flowLessAdapter) {
                            cleanMsg(flowLessAdapter.getData());
                        }
                    }
                });
            }
        };
        //15 秒 排钟任务
        service.scheduleAtFixedRate(taskQueue, 15, 15, TimeUnit.SECONDS);
        //2 秒 流水牌时间变动任务
        service.scheduleAtFixedRate(taskFlowTick, 1, 2, TimeUnit.SECONDS);
        //1 秒 通知条变动任务
        service.scheduleAtFixedRate(taskMsgTick, 1, 1, TimeUnit.SECONDS);
    }

    private void shutdownService(){
        LogUtils.e("shutdownService ================= ");
        if(null != service){
            service.shutdown();
        }
    }

    private List<PushMsg> getMsgData() {
        String currTime = DateUtils.currentTime();
        LogUtils.d("baseTime = " + baseTime + ", currTime = " + currTime + ", 比较结果 " + baseTime.compareTo(currTime));
        //当前时间早于基准时间时取前一天的基准时间，基准时间为每天早上七点
        String currDate = baseTime.compareTo(currTime) > 0 ? DateUtils.addDay(DateUtils.currentDate(), "yyyy-MM-dd", -1):DateUtils.currentDate();
        currDate += " " + baseTime;
        Date date = DateUtils.getDatetime(currDate);
        LogUtils.d("currDate = " + currDate + "， date = " + date + "，date = " + DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
        // Detaching drops cached entities so that rows changed or deleted elsewhere are read fresh
        // from the database.
        pushMsgDao.detachAll();  //清空缓存，否则查询不到修改
        //查询基准时间之后的开工消息
        return pushMsgDao.queryBuilder()
                .where(PushMsgDao.Properties.Date.gt(date))
                .where(PushMsgDao.Properties.C_code.eq(AppGlobalData.custId))
                .where(PushMsgDao.Properties.Shop_id.eq(AppGlobalData.shopId))
                .where(PushMsgDao.Properties.Type.eq("televisionBeginWork"))
                .orderAsc(PushMsgDao.Properties.Date)
                .limit(50).list();
    }

    //刷新本地消息通知
    private void refreshMsgData() {
        // The loaded list replaces the adapter data, and rvNotice is given its size.
        List<PushMsg> data = getMsgData();
        LogUtils.d("本地查询到的消息：" + JSON.toJSONString(data));
        if (CommonUtil.isNotEmpty(data)) {
            binding.tvNoMsg.setVisibility(View.GONE);
            //找到当前播报的消息并设置显示次数
            for(PushMsg msg:data){
                if (null != currMsg && msg.getEmp_id().equals(currMsg.getEmp_id())) {
                    msg.setShowTimes(15);
                    break;
                }
            }
        } else {
            binding.tvNoMsg.setVisibility(View.VISIBLE);
        }
        if (null != messageAdapter) {
            messageAdapter.setData(data);
            binding.rvNotice.setCount(data.size());
            // Ticks once immediately so the new list reflects the current message without waiting
            // for the 1 s timer.
            PushMsgUtils.timeTick(messageAdapter.getData(), currMsg);
        }
    }

    @Override
    public void initView() {
        // Both adapters start with the same empty list instance; later setData calls give
        // messageAdapter its own data.
        List<PushMsg> msgList = new ArrayList<PushMsg>();
        messageAdapter = new MessageAdapter(this, msgList);
        binding.rvMsg.setAdapter(messageAdapter);
        final LinearLayoutManager llm_msg = new LinearLayoutManager(this);
        llm_msg.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMsg.setHasFixedSize(true);
        binding.rvMsg.setLayoutManager(llm_msg);
        noticeAdapter = new NoticeAdapter(this, msgList);
        // Custom layout manager for the notice strip; smooth scrolling is enabled so the strip
        // animates between items.
        final ScrollSpeedLinearLayoutManger manger = new ScrollSpeedLinearLayoutManger(this);
        manger.setOrientation(LinearLayoutManager.VERTICAL);
        manger.setSmoothScrollbarEnabled(true);
        manger.setAutoMeasureEnabled(true);
        binding.rvNotice.setItemAnimator(new DefaultItemAnimator());
        binding.rvNotice.setHasFixedSize(true);
        binding.rvNotice.setLayoutManager(manger);
        binding.rvNotice.setAdapter(noticeAdapter);
        binding.tvShopName.setText(AppGlobalData.shopNameShort);
    }

    private void initFlowAdapter() {
        List<Clock> flowList = new ArrayList<Clock>();
        // Rebuilt on each onResume with an empty list, so the flow list is blank until the next
        // queue response arrives.
        flowLessAdapter = new FlowLessAdapter(this, flowList, false);
        binding.rvFlow.setAdapter(flowLessAdapter);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvFlow.setHasFixedSize(true);
        binding.rvFlow.setLayoutManager(layoutManager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvFull:
                UIUtils.startActivity(this, FlowSettingActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 查询排钟列表
     */
    public void getClockEmpList(boolean isShowLoadingDialog) {

        // Returns silently while a request is in flight, so a timer tick that lands during a slow
        // request is dropped rather than queued.
        if (isLoading) {
            return;
        }

        isLoading = true;
        if (isShowLoadingDialog) {
            showLoading();
        }


        JSONObject pramas = new JSONObject();
        NetUtils.getClockEmpList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询排钟列表", response, new TypeToken<BaseResponse<ClockEmpList>>() {
                }.getType(), new HttpCallBack<ClockEmpList>() {

                    @Override
                    public void success(String content, ClockEmpList responseBody) {
                        // Clears the loading flag before handling the data, so a failure in the
                        // handling code cannot leave later requests blocked.
                        getQueueListFinish();
                        if(null != responseBody){
                            // Placeholder employees are filtered out before the list is shown,
                            // counted or used to prune messages.
                            BusinessUtil.filterFakeEmp(responseBody.getList());
                        }
                        handleClockResponseData(responseBody, true);
                    }

                    @Override
                    public void failed(String content, int errorCode, String msg) {

                        getQueueListFinish();
                        showToast("查询排钟列表失败," + msg);
                        tokenInvalid(errorCode);
                    }
                });

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network-level failures also reset the flag and dialog, matching the success and
                // failure callbacks.
                getQueueListFinish();
                showToast("网络异常,查询排钟列表失败");
            }
        }, getClass().getName(), pramas.toJSONString());
    }

    @Override
    public void onClockRefreshBase(List<Clock> clocks) {
        super.onClockRefreshBase(clocks);
        // Wraps the socket-pushed clocks in the same container the HTTP response uses, so both
        // sources share one handling path.
        ClockEmpList clockEmpList = new ClockEmpList();
        clockEmpList.setList(clocks);
        LogUtils.d("onClockRefresh : " + JSON.toJSONString(clocks));
        handleClockResponseData(clockEmpList, true);
    }

    @Override
    public void onClockRefresh(List<Clock> clocks){
        super.onClockRefresh(clocks);
    }

    /**
     * When isCleanMsg is true, stored notices are pruned against the filtered list. Both callers
     * pass true.
     */
    private void handleClockResponseData(ClockEmpList responseBody, boolean isCleanMsg) {

        List<Clock> clockList = null;

        if (null != responseBody && CommonUtil.isNotEmpty(responseBody.getList())) {
            //根据条件过滤岗位
            if (null != flowTypeMap && flowTypeMap.size() > 0) {
                clockList = new ArrayList<Clock>();
                for (Clock clock : responseBody.getList()) {
                    CommonType commonType = flowTypeMap.get(clock.getD_code());
                    if (commonType != null && commonType.isClicked()) {
                        clockList.add(clock);
                    }
                }
            } else {
                clockList = responseBody.getList();
            }
        }

        int inServiceNum = 0;
        int vacancyNum = 0;
        int noWorkNum = 0;
        int offDutyNum = 0;
        int extraTimeNum = 0;
        int overtimeNum = 0;
        int compensationNum = 0;
        int awardNum = 0;
        int releaseOffdutyNum = 0;
        int vacationOffdutyNum = 0;
        int appointmentNum = 0;

        // An empty result, including one where the filter removed every clock, takes the else
        // branch, which clears the adapter, shows a toast and leaves all counters at zero.
        if (CommonUtil.isNotEmpty(clockList)) {

            // When the setting is 0 or unset, the bottom line is enabled for every employee in the
            // unfiltered response, not only those in kept clocks.
            if(PreferencesUtils.getInstance().getInt("KEY_TIME_CNT_SHOW", 0) == 0){
                for (Clock clock:responseBody.getList()) {
                    List<Emp> empList = clock.getEmpList();
                    if (CommonUtil.isNotEmpty(empList)) {

                        for (Emp emp : empList) {
                            emp.setShowBottom(true);
                        }
                    }
                }
            }

            flowLessAdapter.setData(clockList);
            // Counters are summed over the kept clocks only. For example, two clocks with 2 and 3
            // in service show 上钟(5).
            for (Clock clock : clockList) {
                inServiceNum += clock.getInservice_num();
                vacancyNum += clock.getVacancy_num();
                noWorkNum += clock.getNowork_num();
                offDutyNum += clock.getOffduty_num();
                extraTimeNum += clock.getExtratime_num();
                overtimeNum += clock.getOvertime_num();
                compensationNum += clock.getCompensation_num();
                awardNum += clock.getAward_num();
                releaseOffdutyNum += clock.getRelease_offduty_num();
                vacationOffdutyNum += clock.getVacation_offduty_num();
                appointmentNum += clock.getAppointment_num();
            }

        } else {
            // Clears the flow list and shows a "no flow board data" toast.
            flowLessAdapter.setData(null);
            showToast("没有流水牌数据");
        }

        binding.tvStateInservice.setText("上钟(" + inServiceNum + ")");
        binding.tvStateVacancy.setText("空闲(" + vacancyNum + ")");
        binding.tvStateNowork.setText("不在班(" + noWorkNum + ")");
        binding.tvStateOffduty.setText("停牌(" + offDutyNum + ")");
        binding.tvLiu.setText("留牌(" + extraTimeNum + ")");
        binding.tvJia.setText("加班(" + overtimeNum + ")");
        binding.tvBu.setText("补轮(" + compensationNum + ")");
        binding.tvJiang.setText("奖励(" + awardNum + ")");
        binding.tvTing.setText("临停(" + releaseOffdutyNum + ")");
        binding.tvQingjia.setText("请假(" + vacationOffdutyNum + ")");
        binding.tvYue.setText("预约(" + appointmentNum + ")");

        if(isCleanMsg){
            cleanMsg(clockList);
        }
    }

    //删除消息列表中过期语音推送
    private void cleanMsg(List<Clock> data) {
        LogUtils.d("CleanMsg **********************************");
        //没有排钟数据时按空列表处理
        if (null == data) {
            // With no queue data every stored notice fails the lookup, so all of them are deleted.
            data = new ArrayList<Clock>();
        }
        List<PushMsg> list = getMsgData();
        if (CommonUtil.isNotEmpty(list)) {
            LogUtils.d("本地查询到的消息 size ：" + list.size());
            for (PushMsg pushMsg : list) {
                boolean isFinded = false;
                for (Clock clock : data) {
                    if (clock.getD_code().equals(pushMsg.getD_code())) {
                        // Once the employee has been found, later clocks with the same code are
                        // skipped.
                        if(isFinded) break;
                        if (null != pushMsg && CommonUtil.isNotEmpty(clock.getEmpList())) {
                            List<Emp> empList = clock.getEmpList();
                            for (Emp emp : empList) {
                                if (emp.getEmp_id().equals(pushMsg.getEmp_id()) && isShowInMsg(emp)) {
                                    isFinded = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (!isFinded) {
                    LogUtils.e("删除推送消息： " + JSON.toJSONString(pushMsg));
                    pushMsgDao.delete(pushMsg);
                }
            }
        }
        // Reloads after deleting, so the message list drops the removed notices.
        sendRefreshMsg();
    }

    private void getQueueListFinish() {
        // Resets the guard checked at the top of getClockEmpList and hides any loading dialog.
        isLoading = false;
        hideLoading();
    }

    @Override
    public void setCurrentPlayMsg(PushMsg msg) {
        super.setCurrentPlayMsg(msg);
        // Counts up while scanning, so a match on the 10th entry leaves 10. With no match the
        // value ends at the list size.
        messagePos = 0;
        if (messageAdapter != null && CommonUtil.isNotEmpty(messageAdapter.getData())) {
            for (PushMsg item : messageAdapter.getData()) {
                messagePos++;
                if (null != msg.getEmp_id() && msg.getEmp_id().equals(item.getEmp_id())) {
                    item.setShowTimes(15);
                    break;
                }
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    messageAdapter.notifyDataSetChanged();
                }
            });
            LogUtils.d("messagePos = " + messagePos);
            // Scrolls only when the entry is past the seventh position; nearer entries are treated
            // as already on screen.
            if(messagePos > 7){
                msgSmoothScrollToPosition(messagePos);
            }

        }
    }

    private void msgSmoothScrollToPosition(final int pos){
        LogUtils.e("msgSmoothScrollToPosition pos =" + pos);
        // Returning to the top waits 3 s while other targets wait 200 ms. speechLoopFinish is the
        // only caller in this file that passes 0.
        long delayTime = (pos == 0)?3 * 1000:200;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rvMsg.smoothScrollToPosition(pos);
            }
        }, delayTime);
    }

    @Override
    public void speechLoopFinish() {
        super.speechLoopFinish();
        // After a spoken round, the list scrolls back to the top only when it holds more than 8
        // entries.
        if(null != messageAdapter && messageAdapter.getData().size() > 8 ){
            msgSmoothScrollToPosition(0);
        }
    }

    @Override
    public void onGetMsg(final PushMsg pushMsg) {
        super.onGetMsg(pushMsg);
        // Only start-work notices refresh this screen or schedule reminders; other types stop
        // after the base handling.
        if (!"televisionBeginWork".equals(pushMsg.getType())) {
            return;
        }

        // Refreshes after 100 ms rather than inline.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshData(false);
            }
        }, 100);

        // Repeat count defaults to 0 (no repeats) and the interval defaults to 1 minute. Repeats
        // are scheduled only when the pool exists, that is after initTimer has run.
        int times = PreferencesUtils.getInstance().getInt("KEY_SECOND_VOICE_TIMES", 0);
        LogUtils.d("second times : " + times);
        int secondVoiceInterval = PreferencesUtils.getInstance().getInt("KEY_SECOND_INTERVAL", 1);
        if (times > 0 && null != service) {
            final TimerTask curTask = new TimerTask() {
                @Override
                public void run() {
                    LogUtils.i("定时执行提醒");
                    if (null != flowLessAdapter && CommonUtil.isNotEmpty(flowLessAdapter.getData())) {
                        List<Clock> clocks = flowLessAdapter.getData();
                        boolean isFinded = false;
                        for (Clock clock : clocks) {
                            List<Emp> empList = clock.getEmpList();
                            if (CommonUtil.isNotEmpty(empList)) {
                                for (Emp emp : empList) {
                                    // Each run speaks again only while voice is enabled and the
                                    // employee is still on the board in a state isShowInMsg
                                    // accepts, so a reminder for someone who has since changed
                                    // state stays silent.
                                    if (bVoiceFlag && emp.getEmp_id().equals(pushMsg.getEmp_id()) && isShowInMsg(emp)) {
                                        LogUtils.i("二次提醒执行成功" + emp.getE_code() +"-"+emp.getE_name());
                                        speechMsgSyn(pushMsg);
                                        isFinded = true;
                                        break;
                                    }
                                }
                            }
                            if (isFinded) break;
                        }

                    }
                }
            };
            // The same task is scheduled once per repeat at growing delays. For example, times 3
            // and interval 2 fire at 2, 4 and 6 minutes.
            for (int i = 1; i <= times; i++) {
            //二次提醒，每次间隔 secondVoiceInterval 分钟
                service.schedule(curTask, i * secondVoiceInterval, TimeUnit.MINUTES);
            }

        }
    }

    @Override
    public boolean getWorkMsgSpeechFlag() {
        LogUtils.e("Flow   getWorkMsgSpeechFlag");
        // With no message being spoken or no flow adapter it returns true; otherwise filterEmp
        // decides from the current flow data.
        if(null != currMsg && null != flowLessAdapter){
            return filterEmp(currMsg, flowLessAdapter.getData(), false);
        }
        return true;
    }

    @Override
    public void filterFlowSpeakMessage(PushMsg msg) {
        super.filterFlowSpeakMessage(msg);
        // After the base handling, the message is passed on to getQueueListBase.
        getQueueListBase(msg);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i("Flow onStop ************************************************************");
        // Shutting down the pool stops the periodic tasks while the screen is not visible.
        // onResume starts a new pool.
        shutdownService();
    }

    @Override
    public void onResume() {
        LogUtils.i("Flow onResume -------------------------------------------------------------");
        super.onResume();
        // Re-enables voice each time the screen returns.
        bVoiceFlag = true;
        String flowTypeJson = PreferencesUtils.getInstance().getString("KEY_FLOW_DATA");
        LogUtils.d("flowTypeJson = " + flowTypeJson);
        // The map is rebuilt only when settings hold a value; otherwise the previous map, or null,
        // stays in place.
        if (CommonUtil.isNotNull(flowTypeJson)) {
            flowTypeMap = new HashMap<>(16);
            List<CommonType> commonTypes = JSON.parseArray(flowTypeJson, CommonType.class);
            for (CommonType type : commonTypes) {
                flowTypeMap.put(type.getTypeId(), type);
            }
        }
        // The adapter is created before the refresh because handleClockResponseData writes into
        // flowLessAdapter.
        initFlowAdapter();
        refreshData(true);
        initTimer();
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        setNetErrorVisibility(View.GONE);
    }

    @Override
    public void onNetUnavailable() {
        super.onNetUnavailable();
        setNetErrorVisibility(View.VISIBLE);
    }

    private void setNetErrorVisibility(final int visibility){
        try {

            // The handler is null before onCreate assigns it; in that case the banner change is
            // skipped.
            if(null == handler){
                return;
            }
            // Posts the visibility change so it runs on the handler's thread, whichever thread the
            // network callback came from.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    binding.tvNetError.setVisibility(visibility);
                }
            });
        }catch (Exception e){
            LogUtils.e("setNetErrorVisibility", e);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private class
    ///////////////////////////////////////////////////////////////////////////

    private class MsgHandler extends Handler {

        /**
         * A weak reference, so a message left in the queue does not by itself keep the activity
         * reachable.
         */
        private final WeakReference<FlowActivity> mAct;

        public MsgHandler(FlowActivity activity) {

            mAct = new WeakReference<FlowActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            FlowActivity act = mAct.get();
            super.handleMessage(msg);
            LogUtils.d("CleanMsg handleMessage **********************************");
            LogUtils.d("CleanMsg handleMessage mainAct = " + act + ", msgType = " + msg.what);
            if (act != null) {
                // Reloads notices only for the refresh code and only while the activity is still
                // reachable.
                if (msg.what == msgType) {
                    refreshMsgData();
                }
            }
        }
    }

}
