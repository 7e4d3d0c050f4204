/*
 * Runs the hall display board, showing the employee clock queue at the top and the rooms, grouped
 * by room type, at the bottom. onResume rebuilds the type filters from saved preferences, creates
 * fresh adapters, starts both loads and restarts the tick timers. Clock data comes from one
 * request, or from a socket push, and goes through handleClockResponseData, which filters it,
 * hides some employees and totals the status counts. Room data needs two requests in order: the
 * room types first, then every room, which handleRoomResponseData groups under the kept types. The
 * isLoading and isLoadRoom flags drop overlapping requests.
 */
package com.fentalio.cinema.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.FlowLessAdapter;
import com.fentalio.cinema.adapter.FootRoomAdapter;
import com.fentalio.cinema.bean.BaseResponse;
import com.fentalio.cinema.bean.CommonType;
import com.fentalio.cinema.bean.PushMsg;
import com.fentalio.cinema.bean.v2.Clock;
import com.fentalio.cinema.bean.v2.ClockEmpList;
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.bean.v2.OrderRoomList;
import com.fentalio.cinema.bean.v2.Room;
import com.fentalio.cinema.bean.v2.RoomType;
import com.fentalio.cinema.bean.v2.RoomTypeList;
import com.fentalio.cinema.callback.HttpCallBack;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.databinding.ActivityHallBinding;
import com.fentalio.cinema.utils.BusinessUtil;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.FlowUtils;
import com.fentalio.cinema.utils.LogUtils;
import com.fentalio.cinema.utils.NetUtils;
import com.fentalio.cinema.utils.PreferencesUtils;
import com.fentalio.cinema.utils.RoomUtils;
import com.fentalio.cinema.utils.UIUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 功能描述:排钟大厅
 */
public class HallActivity extends SocketActivity {

    /**
     * Shared preferences wrapper; the room type filter is read through it, and the other settings
     * through fresh getInstance calls.
     */
    PreferencesUtils preferencesUtils = PreferencesUtils.getInstance();

    /**
     * True while a clock list request is pending; cleared on every outcome by getQueueListFinish.
     */
    private boolean isLoading;
    /**
     * One flag covers both room requests, so a type request and a room request are never pending
     * together.
     */
    private boolean isLoadRoom;

    ActivityHallBinding binding;
    private FlowLessAdapter flowLessAdapter;
    /**
     * Room types kept after filtering. It stays null until the first successful type request, and
     * the room handlers, the socket refresh and the speech filter all read it.
     */
    private List<RoomType> roomTypeList;
    /**
     * Room type filter keyed by typeId and matched against each RoomType's rt_code; null or empty
     * means every type is shown.
     */
    private HashMap<String, CommonType> roomTypeMap;
    /**
     * Clock type filter keyed by typeId and matched against each Clock's d_code; null or empty
     * means every clock is shown.
     */
    private Map<String, CommonType> flowTypeMap;
    private FootRoomAdapter footRoomAdapter;
    /**
     * Executor for the tick tasks; it is replaced on each resume and shut down on pause.
     */
    ScheduledExecutorService service;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already true while the superclass's onCreate
        // runs.
        hallFlag = true;
        // The binding is assigned before super.onCreate, so overridden methods that use it are not
        // left with a null binding if the superclass calls them from there.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hall);
        super.onCreate(savedInstanceState);
        setOnClickListener();
    }

    @Override
    public void onResume() {
        LogUtils.e("Hall onResume -------------------------------------------------------------");
        super.onResume();
        bVoiceFlag = true;
        //房间类型
        String roomTypeJson = preferencesUtils.getString("KEY_HALL_ROOM_DATA");
        LogUtils.d("roomTypeJson = " + roomTypeJson);
        // When the preference is empty the map is not rebuilt, and whatever map was there before,
        // or null, stays in use.
        if (CommonUtil.isNotNull(roomTypeJson)) {
            roomTypeMap = new HashMap<>(16);
            // The saved value is a JSON array of CommonType; if two entries share a typeId, the
            // later one wins in the map.
            List<CommonType> items = JSON.parseArray(roomTypeJson, CommonType.class);
            for (CommonType commonType : items) {
                roomTypeMap.put(commonType.getTypeId(), commonType);
            }
        }
        //钟数类型
        String flowTypeJson = PreferencesUtils.getInstance().getString("KEY_HALL_FLOW_DATA");
        LogUtils.d("flowTypeJson = " + flowTypeJson);
        if (CommonUtil.isNotNull(flowTypeJson)) {
            flowTypeMap = new HashMap<>(16);
            List<CommonType> items = JSON.parseArray(flowTypeJson, CommonType.class);
            for (CommonType commonType : items) {
                flowTypeMap.put(commonType.getTypeId(), commonType);
            }
        }
        // New adapters are created on every resume, so both lists start empty until the requests
        // below return.
        initAdapter();
        // True shows the loading indicator while the clock list is fetched.
        refreshData(true);
        // Must run after initAdapter, because the tick tasks read the adapter fields.
        initTimer();
    }

    private void setOnClickListener() {
        binding.tvFull.setOnClickListener(this);//全屏
    }

    private void refreshData(boolean isShow) {
        getClockEmpList(isShow);
        getRoomList();
    }

    /**
     * The old executor is shut down first so that repeated resumes do not stack extra tick tasks.
     * The flow tick starts after 5 seconds and repeats every 5 seconds; the room tick runs every
     * second. Both tasks read the adapter fields each time they run, so they always tick the
     * current adapters, and they run on executor threads rather than the main thread.
     */
    public void initTimer() {
        shutdownService();
        service = new ScheduledThreadPoolExecutor(5);
        Runnable command = new Runnable() {
            public void run() {
                FlowUtils.timeTick(flowLessAdapter.getData(), false);
            }
        };
        Runnable command_room = new Runnable() {
            public void run() {
                RoomUtils.timeTick(footRoomAdapter.getData());
            }
        };
        service.scheduleAtFixedRate(command, 5, 5, TimeUnit.SECONDS);
        service.scheduleAtFixedRate(command_room, 1, 1, TimeUnit.SECONDS);
    }

    /**
     * shutdown stops further runs but leaves the field pointing at the old executor until
     * initTimer replaces it.
     */
    private void shutdownService() {
        if (service != null) service.shutdown();
    }

    @Override
    public void initView() {
        binding.tvShopName.setText(AppGlobalData.shopNameShort);
    }

    private void initAdapter() {
        //流水牌
        List<Clock> clockList = new ArrayList<>();
        flowLessAdapter = new FlowLessAdapter(this, clockList, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvFlow.setHasFixedSize(true);
        binding.rvFlow.setLayoutManager(layoutManager);
        binding.rvFlow.setAdapter(flowLessAdapter);
        //底部房间列表
        List<RoomType> roomTypeList = new ArrayList<>();
        footRoomAdapter = new FootRoomAdapter(this, roomTypeList, null);
        LinearLayoutManager roomLayoutManager = new LinearLayoutManager(this);
        roomLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvRoom.setHasFixedSize(true);
        binding.rvRoom.setLayoutManager(roomLayoutManager);
        binding.rvRoom.setAdapter(footRoomAdapter);

    }

    @Override
    public void onClick(View v) {
        // Opens the hall settings; when that screen closes, onResume runs again and rereads the
        // filters and show and hide settings.
        if (v.getId() == R.id.tvFull) {  //全屏
            UIUtils.startActivity(this, HallSettingActivity.class);
        }

    }

    /**
     * 获取流水牌号
     */
    public void getClockEmpList(boolean isShow) {
        // A call made while a request is pending is dropped, together with its isShow value.
        if (isLoading) return;
        isLoading = true;
        if (isShow) {
            showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        NetUtils.getClockEmpList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<ClockEmpList>>() {
                }.getType();
                NetUtils.getResult("查询排钟列表", response, type, new HttpCallBack<ClockEmpList>() {
                    @Override
                    public void success(String enData, ClockEmpList data) {
                        // The flag is cleared before the data is handled, so an exception during
                        // handling cannot leave later loads blocked.
                        getQueueListFinish();
                        // The fake-employee filter runs on the response list before the type
                        // filter and the counting.
                        if (data != null) {
                            //过滤虚拟钟
                            BusinessUtil.filterFakeEmp(data.getList());
                        }
                        // Called even with null data, which clears the board, zeroes the labels
                        // and shows the empty toast.
                        handleClockResponseData(data);
                    }

                    @Override
                    public void failed(String enData, int errCode, String message) {
                        getQueueListFinish();
                        showToast("查询排钟列表失败," + message);
                        tokenInvalid(errCode);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure clears the flag and hides the loading indicator in the same
                // way as a server failure.
                getQueueListFinish();
                showToast("网络异常,查询排钟列表失败");
            }
        }, this.getClass().getName(), jsonObject.toJSONString());
    }

    /**
     * 处理接口返回的钟牌数据的过滤查询
     */
    private void handleClockResponseData(ClockEmpList data) {
        // resultList stays null when the response is empty. With a non-empty clock filter, a clock
        // is kept only if its d_code is in the map and that entry is clicked. For example, with A
        // clicked and B not clicked, clocks A, B and C leave only A, because C has no entry.
        List<Clock> resultList = null;
        if (data != null && CommonUtil.isNotEmpty(data.getList())) {
            if (flowTypeMap != null && flowTypeMap.size() > 0) {
                resultList = new ArrayList<>();
                CommonType commonType;
                for (Clock clock : data.getList()) {
                    commonType = flowTypeMap.get(clock.getD_code());
                    if (commonType != null && commonType.isClicked()) {
                        resultList.add(clock);
                    }
                }
            } else {
                // With no filter the response's own list is used, so the removals below change
                // that list directly.
                resultList = data.getList();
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
        if (CommonUtil.isNotEmpty(resultList)) {
            // Employees hidden by the hall settings are removed in place from each shown clock's
            // own list. The totals below still come from each shown clock's server-side counts, so
            // two clocks with inservice 3 and 2 show 上钟(5).
            for (Clock clock : resultList) {
                List<Emp> empList = clock.getEmpList();
                if (CommonUtil.isNotEmpty(empList)) {
                    Iterator<Emp> iterator = empList.iterator();
                    while (iterator.hasNext()) {
                        Emp emp = iterator.next();
                        //如果员工 未上钟或下班不显示  则移除
                        if (isDeleteFlag(emp)) {
                            // Removal goes through the iterator so that the list can change while
                            // it is being walked.
                            iterator.remove();
                        }
                        //隐藏掉底部钟号
                        emp.setShowBottom(false);
                    }
                }
                inServiceNum += clock.getInservice_num();//上钟人数
                vacancyNum += clock.getVacancy_num();//空闲人数
                noWorkNum += clock.getNowork_num();//未上钟人数
                offDutyNum += clock.getOffduty_num();//下班人数
                extraTimeNum += clock.getExtratime_num();//留钟
                overtimeNum += clock.getOvertime_num();//加钟
                compensationNum += clock.getCompensation_num();//补钟
                awardNum += clock.getAward_num();//奖钟
                releaseOffdutyNum += clock.getRelease_offduty_num();//临时下班
                vacationOffdutyNum += clock.getVacation_offduty_num();//请假下班
                appointmentNum += clock.getAppointment_num();//预约
            }
            // The filtered clocks replace the adapter's data.
            flowLessAdapter.setData(resultList);
            // Ticks once right away so the times are correct before the first scheduled tick,
            // which comes up to 5 seconds later.
            FlowUtils.timeTick(flowLessAdapter.getData(), false);
        } else {
            // Clearing the adapter empties the board. The empty toast also appears when a socket
            // push brings an empty list.
            flowLessAdapter.setData(null);
            inServiceNum = 0;
            vacancyNum = 0;
            noWorkNum = 0;
            offDutyNum = 0;
            extraTimeNum = 0;
            overtimeNum = 0;
            compensationNum = 0;
            awardNum = 0;
            releaseOffdutyNum = 0;
            vacationOffdutyNum = 0;
            appointmentNum = 0;
            showToast("没有流水牌数据");
        }
        // The labels are written on every call, so an empty result shows zeros.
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
    }

    /**
     * 判断排钟员工列表数据是否被删除
     */
    private boolean isDeleteFlag(Emp emp) {
        boolean deleteFlag = false;
        boolean noWorkFlag = false;
        boolean offDutyFlag = false;
        int showNoWork = PreferencesUtils.getInstance().getInt("KEY_HALL_NO_WORK_SHOW", 0);//不显示未上钟技师判断
        int showOffDuty = PreferencesUtils.getInstance().getInt("KEY_HALL_OFF_DUTY_SHOW", 0);//不显示下班技师判断
        if (showNoWork == 1 && "nowork".equals(emp.getChime_normal_status())) noWorkFlag = true;
        if (showOffDuty == 1 && "offduty".equals(emp.getChime_normal_status())) offDutyFlag = true;
        if (noWorkFlag || offDutyFlag) {
            deleteFlag = true;
        }
        return deleteFlag;
    }

    /**
     * 获取房间列表信息
     */
    private void getRoomList() {
        // Sets the shared room flag; the success path must clear it before calling
        // getOrderRoomList, or that call would return at once.
        if (isLoadRoom) return;
        isLoadRoom = true;
        final JSONObject jsonObject = new JSONObject();
        NetUtils.getRoomTypeList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<RoomTypeList>>() {
                }.getType();
                NetUtils.getResult("查询房间类型列表", response, type, new HttpCallBack<RoomTypeList>() {
                    @Override
                    public void success(String enData, RoomTypeList data) {
                        // Cleared before getOrderRoomList, which checks the same flag and sets it
                        // again.
                        isLoadRoom = false;
                        if (data != null && CommonUtil.isNotEmpty(data.getList())) {
                            // Same rule as the clock filter: a type whose rt_code is missing from
                            // the map or not clicked is dropped. roomTypeList is replaced only
                            // when the response has types, and keeps its previous value otherwise.
                            if (roomTypeMap != null && roomTypeMap.size() > 0) {
                                roomTypeList = new ArrayList<>();
                                CommonType commonType;
                                for (RoomType roomType : data.getList()) {
                                    commonType = roomTypeMap.get(roomType.getRt_code());
                                    if (commonType != null && commonType.isClicked()) {
                                        roomTypeList.add(roomType);
                                    }
                                }
                            } else {
                                roomTypeList = data.getList();
                            }
                            // Rooms are requested only when at least one type remains after
                            // filtering.
                            if (CommonUtil.isNotEmpty(roomTypeList)) {
                                getOrderRoomList();//查询房型下的房间列表信息
                            } else {
                                showToast("没有可显示的房型");
                            }
                        } else {
                            showToast("没有可用房间类型");
                        }
                    }
                    @Override
                    public void failed(String enData, int errCode, String message) {
                        isLoadRoom = false;
                        showToast("查询房间类型列表失败," + message);
                        tokenInvalid(errCode);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoadRoom = false;
                showToast("网络异常,查询房间类型列表失败");
            }
        }, this.getClass().getName(), jsonObject.toJSONString());
    }

    /**
     * Fetches every room in one request; grouping by type happens in handleRoomResponseData.
     */
    private void getOrderRoomList() {
        if (isLoadRoom) return;
        isLoadRoom = true;
        JSONObject jsonObject = new JSONObject();
        NetUtils.getOrderRoomList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<OrderRoomList>>() {
                }.getType();
                NetUtils.getResult("查询房间列表", response, type, new HttpCallBack<OrderRoomList>() {
                    @Override
                    public void success(String enData, OrderRoomList data) {
                        isLoadRoom = false;
                        handleRoomResponseData(data);
                    }

                    @Override
                    public void failed(String enData, int errCode, String message) {
                        isLoadRoom = false;
                        showToast("查询房间列表失败," + message);
                        tokenInvalid(errCode);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoadRoom = false;
                showToast("网络异常,查询房间列表失败");
            }
        }, this.getClass().getName(), jsonObject.toJSONString());
    }

    /**
     * 处理接口返回数据
     */
    private void handleRoomResponseData(OrderRoomList data) {
        // For each kept type, builds a new list of the rooms whose rt_code matches it. Rooms of
        // filtered-out types are neither listed nor counted. Colours map to counts as blue to
        // unpaid, yellow to cleaning, red to in use and green to vacant, and rooms of any other
        // colour are listed but not counted. Example: a kept type with red, red and green rooms,
        // plus a blue room under a dropped type, gives 使用中(2), 空闲(1) and 待结账(0).
        int inUseNum = 0;
        int inCleanNum = 0;
        int unpaidNum = 0;
        int vacancyNum = 0;
        if (data != null && CommonUtil.isNotEmpty(data.getList())) {
            // roomTypeList is non-null here, because the callers run this only after the type
            // request has set it or after checking it for null.
            for (RoomType roomType : roomTypeList) {
                List<Room> roomList = new ArrayList<>();
                for (Room room : data.getList()) {
                    if (roomType.getRt_code().equals(room.getRt_code())) {
                        roomList.add(room);
                        switch (room.getRoom_color_status()) {
                            case "blue":
                                unpaidNum++;
                                break;
                            case "yellow":
                                inCleanNum++;
                                break;
                            case "red":
                                inUseNum++;
                                break;
                            case "green":
                                vacancyNum++;
                                break;
                            default:
                                break;
                        }
                    }
                }
                // The grouped list replaces the type's previous rooms, so rooms missing from this
                // response disappear from their type.
                roomType.setRoomList(roomList);
            }
            // The adapter gets the same roomTypeList object whose items were just updated.
            footRoomAdapter.setData(roomTypeList);
            // Ticks at once rather than waiting up to a second for the timer.
            RoomUtils.timeTick(footRoomAdapter.getData());
        } else {
            // The adapter is left as it was, so it keeps its earlier groups while the labels below
            // show zeros.
            showToast("没有可用房间");
        }
        binding.tvRoomStatusInuse.setText("使用中(" + inUseNum + ")");
        binding.tvRoomStatusVacancy.setText("空闲(" + vacancyNum + ")");
        binding.tvRoomStatusUnpaid.setText("待结账(" + unpaidNum + ")");
        binding.tvRoomStatusInclean.setText("待打扫(" + inCleanNum + ")");
    }

    /**
     * 获取技师列表返回处理
     */
    private void getQueueListFinish() {
        // Runs on the success, failure and network-error paths of the clock request.
        isLoading = false;
        hideLoading();
    }

    @Override
    public void onClockRefresh(List<Clock> list) {
        super.onClockRefresh(list);
        ClockEmpList clockEmpList = new ClockEmpList();
        clockEmpList.setList(list);
        handleClockResponseData(clockEmpList);
    }

    @Override
    public void onRoomRefresh(List<Room> list) {
        super.onRoomRefresh(list);
        // Until the room types have arrived there is nothing to group the rooms under; the type
        // request loads the rooms itself when it succeeds.
        if (roomTypeList == null) return;
        OrderRoomList orderRoomList = new OrderRoomList();
        orderRoomList.setList(list);
        handleRoomResponseData(orderRoomList);
    }

    /**
     * 文字颜色设置
     */
    private String getColorStr(String str) {
        return "<font color='" + "#FF7000" +
                "'>" + str + "</font>";
    }

    @Override
    public void onPause() {
        LogUtils.e("Hall onPause ************************************************************");
        // The ticks stop before the superclass pauses; onResume starts a new executor.
        shutdownService();
        super.onPause();
    }

    @Override
    public void onGetMsg(PushMsg pushMsg) {
        super.onGetMsg(pushMsg);
    }

    @Override
    public void filterHallSpeakMessage(PushMsg pushMsg) {
        // The message goes to handleMsg only if its r_code matches a room now on the board. The
        // first match returns, so a message is handled at most once. Types with no room list are
        // skipped, and nothing happens before any types have loaded.
        super.filterHallSpeakMessage(pushMsg);
        if (CommonUtil.isEmpty(roomTypeList)) return;
        for (RoomType roomType : roomTypeList) {
            List<Room> roomList = roomType.getRoomList();
            if (!CommonUtil.isNotEmpty(roomList)) continue;
            for (Room room : roomList) {
                if (room.getR_code().equals(pushMsg.getR_code())) {
                    handleMsg(pushMsg);
                    return;
                }
            }
        }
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

    /**
     * The visibility change is posted through myHandler and runs on that handler's thread; if
     * myHandler is null, nothing changes. An exception thrown while posting is logged and not
     * rethrown.
     */
    private void setNetErrorVisibility(final int visibility) {
        try {
            if (myHandler == null) return;
            myHandler.post(new Runnable() {
                @Override
                public void run() {
                    binding.tvNetError.setVisibility(visibility);
                }
            });
        } catch (Exception e) {
            LogUtils.e("setNetErrorVisibility", e);
        }
    }

}
