/*
 * Lets the user pick the room this device works for. Loading starts by fetching the room types; if
 * a non-empty roomTypeMap exists, only types whose entry is ticked are kept. Next it fetches every
 * room in one page, groups the rooms under their types, drops types that have no rooms, and shows
 * the rest in a vertical list. Choosing a room stores it in AppGlobalData.room and in preferences,
 * tells the float service to restart when the room code changed, opens the home screen and closes
 * this one. The two requests run one after the other and share isLoadRoom.
 */
package com.fentalio.cinema.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.RoomSelectTypeAdapter;
import com.fentalio.cinema.bean.BaseResponse;
import com.fentalio.cinema.bean.CommonType;
import com.fentalio.cinema.bean.PushMsg;
import com.fentalio.cinema.bean.v2.OrderRoomList;
import com.fentalio.cinema.bean.v2.Room;
import com.fentalio.cinema.bean.v2.RoomType;
import com.fentalio.cinema.bean.v2.RoomTypeList;
import com.fentalio.cinema.callback.HttpCallBack;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.databinding.ActivityRoomBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.LogUtils;
import com.fentalio.cinema.utils.NetUtils;
import com.fentalio.cinema.utils.PreferencesUtils;
import com.fentalio.cinema.utils.UIUtils;
import com.fentalio.cinema.view.FloatService;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 房间分类及房间列表
 */
public class RoomSelectActivity extends BaseActivity implements RoomSelectTypeAdapter.RoomSelectTypeAdapterListener {


    /**
     * Shows each room type with its rooms and reports a chosen room back through onSelectRoom.
     */
    private RoomSelectTypeAdapter footRoomAdapter;

    /**
     * Guards both requests; the type-list success handler clears it before calling
     * getOrderRoomList, which would otherwise return at once.
     */
    private boolean isLoadRoom;

    /**
     * Types to display: built by getRoomList, then filled with rooms and pruned by
     * handleRoomResponseData.
     */
    private List<RoomType> roomTypeList;

    /**
     * Keyed by rt_code; when present and non-empty, only types whose entry is clicked are shown.
     */
    private HashMap<String, CommonType> roomTypeMap;

    PreferencesUtils preferencesUtils = PreferencesUtils.getInstance();

    ActivityRoomBinding binding ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base-class flags are set before super.onCreate so they are already in place while it
        // runs.
        activityManageFlag = false;
        setShowSettingFlag(false);
        // The binding must exist before super.onCreate, since initView and the net-error handler
        // use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room);
        super.onCreate(savedInstanceState);

        setOnClickListener();
		//最后一行获取焦点后跳滚到顶部
        binding.tvFocus.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    binding.rvRoom.smoothScrollToPosition(0);
                }
            }
        });



        // Chain and store names come from global data already set elsewhere.
        binding.tvCust.setText("连锁："+AppGlobalData.custName);
        binding.tvComp.setText("门店："+AppGlobalData.compName);

        initAdapter();

        refreshData(true);

    }


    @Override
    public void onResume() {
        LogUtils.e("onResume -------------------------------------------------------------");
        super.onResume();


    }

    private void setOnClickListener() {
    }

    /**
     * 刷新数据
     */
    private void refreshData(boolean showWaitDialog) {
        getRoomList();
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        binding.include.rlTitle.setVisibility(View.VISIBLE);
    }

    private void initAdapter() {
        // This local list is separate from the roomTypeList field, which stays null until the type
        // request succeeds.
        List<RoomType> roomTypeList = new ArrayList<>();
        footRoomAdapter = new RoomSelectTypeAdapter(this, roomTypeList, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvRoom.setHasFixedSize(true);
        binding.rvRoom.setLayoutManager(mLayoutManager);
        binding.rvRoom.setAdapter(footRoomAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvFull:
                UIUtils.startActivity(this,HallSettingActivity.class);
                break;
        }
    }


    /**
     * 查询房间类型
     */
    private void getRoomList() {
        if (isLoadRoom) return;
        isLoadRoom = true;

        // No filter is sent, so the body is just an empty JSON object.
        JSONObject param = new JSONObject();

        NetUtils.getRoomTypeList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询房间类型列表", response, new TypeToken<BaseResponse<RoomTypeList>>() {
                }.getType(), new HttpCallBack<RoomTypeList>() {
                    @Override
                    public void success(String url, RoomTypeList result) {
                        // Cleared before the room request starts, because getOrderRoomList checks
                        // the same flag.
                        isLoadRoom = false;
                        if (result != null && CommonUtil.isNotEmpty(result.getList())) {
                            //过滤设置
                            if (roomTypeMap != null && roomTypeMap.size() > 0) {
                                roomTypeList = new ArrayList<>();
                                for (RoomType roomType : result.getList()) {
                                    CommonType commonType = roomTypeMap.get(roomType.getRt_code());
                                    if (commonType != null && commonType.isClicked()) {
                                        roomTypeList.add(roomType);
                                    }
                                }
                            } else {
                                // Without a filter, the server's own list is used, and the
                                // grouping step later changes it in place.
                                roomTypeList = result.getList();
                            }
                            // If filtering removes every type, rooms are not requested at all.
                            if (CommonUtil.isNotEmpty(roomTypeList)) {
                                getOrderRoomList();
                            } else {
                                showToast("没有可显示的房型");
                            }
                        } else showToast("没有可用房间类型");
                    }

                    @Override
                    public void failed(String url, int errorCode, String desc) {
                        isLoadRoom = false;
                        showToast("查询房间类型列表失败," + desc);
                        tokenInvalid(errorCode);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoadRoom = false;
                showToast("网络异常,查询房间类型列表失败");
            }
        }, getClass().getName(), param.toJSONString());
    }


    /**
     * 获取用户房间列表
     */
    private void getOrderRoomList() {
        if (isLoadRoom) return;
        isLoadRoom = true;
        JSONObject param = new JSONObject();
        // A page size this large asks for all rooms in one page, so the grouping below sees every
        // room.
        param.put("pageSize", 100000);
        NetUtils.getRoomList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询房间列表", response, new TypeToken<BaseResponse<OrderRoomList>>() {
                }.getType(), new HttpCallBack<OrderRoomList>() {
                    @Override
                    public void success(String url, OrderRoomList result) {
                        isLoadRoom = false;
                        handleRoomResponseData(result);
                    }

                    @Override
                    public void failed(String url, int errorCode, String desc) {
                        isLoadRoom = false;
                        showToast("查询房间列表失败," + desc);
                        tokenInvalid(errorCode);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoadRoom = false;
                showToast("网络异常,查询房间列表失败");
            }
        }, getClass().getName(), param.toJSONString());
    }


    /**
     * 处理房间数据，按房型归类后显示
     */
    private void handleRoomResponseData(OrderRoomList result) {
        // A null or empty room list only shows a toast; the adapter keeps its earlier data.
        if (result != null && CommonUtil.isNotEmpty(result.getList())) {
            //1.根据roomType重新分列房间
            for (RoomType roomType : roomTypeList) {
                List<Room> allOrderRoomList = new ArrayList<>();
                //房间归类
                for (Room room : result.getList()) {
                    // equals is called on the type's code, so every displayed type needs a
                    // non-null rt_code.
                    if (roomType.getRt_code().equals(room.getRt_code())) {
                        allOrderRoomList.add(room);
                    }
                }
                roomType.setRoomList(allOrderRoomList);
            }
            //2.去除空的类
            if (!CommonUtil.isEmpty(roomTypeList)) {
                // Removing through the iterator avoids the exception a for-each loop would throw
                // while the list changes.
                Iterator<RoomType> iterator = roomTypeList.iterator();
                while (iterator.hasNext()) {
                    RoomType next = iterator.next();
                    if (CommonUtil.isEmpty(next.getRoomList()))
                        iterator.remove();
                }
            }

            // Only types that kept at least one room reach the adapter.
            footRoomAdapter.setData(roomTypeList);
        } else {
            showToast("没有可用房间");
        }
    }



    @Override
    public void onPause() {
        LogUtils.e("RoomSelect onPause ************************************************************");
        super.onPause();
    }


    @Override
    public void onGetMsg(PushMsg pushMsg) {
        super.onGetMsg(pushMsg);
    }

    @Override
    public void filterHallSpeakMessage(PushMsg pushMsg) {
        super.filterHallSpeakMessage(pushMsg);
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

    private void setNetErrorVisibility(final int visibility) {
        try {
            if (myHandler == null) {
                return;
            }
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


    @Override
    public void onSelectRoom(final Room room) {
        // The float service is only told to restart when a room was chosen before and the new
        // room's code differs; a first choice sends nothing.
        if (AppGlobalData.room != null) {
            final String r_code = AppGlobalData.room.getR_code();
            if (room != null && room.getR_code() != null && !room.getR_code().equals(r_code)) {
                Intent intent = new Intent(RoomSelectActivity.this, FloatService.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", FloatService.TYPE_RESTART);//通知悬浮窗房间已变更
                intent.putExtras(bundle);
                startService(intent);
            }
        }

        // The choice is also kept as JSON under room_info in preferences, besides the global
        // field.
        AppGlobalData.room = room;
        PreferencesUtils.getInstance().commitString("room_info", JSON.toJSONString(AppGlobalData.room));

        UIUtils.startActivity(RoomSelectActivity.this, HomeActivity.class);
        // Finishing this screen means back from home does not return to room selection.
        finish();

    }
}
