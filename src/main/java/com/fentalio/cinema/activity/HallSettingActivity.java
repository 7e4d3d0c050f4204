/*
 * Hall display settings screen with three kinds of setting. Two counts are changed with plus and
 * minus buttons and kept within fixed ranges. Four two-choice options are written to preferences
 * as soon as one is clicked. Two grids of selectable types are loaded from the server. In
 * onCreate, saved grid selections are parsed from JSON in preferences into maps keyed by type id,
 * and the fetch callbacks then take each item's clicked flag from those maps or default it to
 * true. Clicking a grid item only toggles that flag in memory; onPause writes the counts and both
 * grid lists back to preferences, so the Save button only has to finish the activity.
 */
package com.fentalio.cinema.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.SettingAdapter;
import com.fentalio.cinema.adapter.TypeAdapter;
import com.fentalio.cinema.bean.BaseResponse;
import com.fentalio.cinema.bean.CommonType;
import com.fentalio.cinema.bean.v2.Clock;
import com.fentalio.cinema.bean.v2.ClockEmpList;
import com.fentalio.cinema.bean.v2.RoomType;
import com.fentalio.cinema.bean.v2.RoomTypeList;
import com.fentalio.cinema.callback.HttpCallBack;
import com.fentalio.cinema.callback.OnFocusedListener;
import com.fentalio.cinema.callback.OnItemClickListener;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.databinding.ActivityHallSettingBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.LogUtils;
import com.fentalio.cinema.utils.NetUtils;
import com.fentalio.cinema.utils.PreferencesUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.evilbinary.tv.widget.TvGridLayoutManagerScrolling;

public class HallSettingActivity extends BaseActivity implements OnFocusedListener {


    /**
     * Shared preferences helper used for every read in onCreate and every write in the click
     * handlers and onPause.
     */
    PreferencesUtils preferencesUtils = PreferencesUtils.getInstance();
    /**
     * One adapter per two-choice option; each commits the chosen item's isShow value (0 or 1)
     * under its own preference key when an item is clicked.
     */
    SettingAdapter setOffDutyAdapter, setNoWorkAdapter, cleanVoiceSetAdapter, bellVoiceSetAdapter;
    /**
     * Saved grid items keyed by typeId, built only when preferences hold JSON for that grid;
     * otherwise they stay null, which is why the fetch callbacks check for null before looking up
     * an id.
     */
    private Map<String, CommonType> flowTypeMap, roomTypeMap;
    /**
     * Grid adapters whose data is replaced in the fetch success callbacks and serialized to
     * preferences in onPause.
     */
    private TypeAdapter flowTypeAdapter, roomTypeAdapter;
    ActivityHallSettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The data binding sets the content view, and every later step reaches its views through
        // the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hall_setting);
        super.onCreate(savedInstanceState);

        // Counts fall back to 6 flows and 5 rooms when nothing has been saved; onPause uses the
        // same defaults when a field is empty.
        binding.etHallFlowCnt.setText(preferencesUtils.getInt("KEY_HALL_FLOW_CNT", 6) + "");
        binding.etHallRoomCnt.setText(preferencesUtils.getInt("KEY_HALL_ROOM_CNT", 5) + "");
        //空闲时显示：显示：0 不显示：1
        List<CommonType> offDutyList = new ArrayList<>();
        // Each item's isShow is the value that gets stored: 0 for the first choice and 1 for the
        // second, as the comment above says.
        CommonType item = new CommonType();
        item.setIsShow(0);
        item.setTypeName("显示");
        offDutyList.add(item);
        item = new CommonType();
        item.setIsShow(1);
        item.setTypeName("不显示");
        offDutyList.add(item);
        // The preference key is passed both to the adapter and to the click handler's commitInt,
        // so the two must stay the same string.
        setOffDutyAdapter = new SettingAdapter(this, offDutyList, "KEY_HALL_OFF_DUTY_SHOW");
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvOffDutyShow.setLayoutManager(linearLayoutManager1);
        binding.rvOffDutyShow.setHasFixedSize(true);
        binding.rvOffDutyShow.setAdapter(setOffDutyAdapter);
        setOffDutyAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                setOffDutyAdapter.setFocusIndex(i);
                CommonType commonType = setOffDutyAdapter.getItem(i);
                // The value is committed at once, so it does not wait for onPause or the Save
                // button.
                preferencesUtils.commitInt("KEY_HALL_OFF_DUTY_SHOW", commonType.getIsShow());
                setOffDutyAdapter.notifyDataSetChanged();
                hideIMEx();
            }
        });
        setOffDutyAdapter.setOnFocusedListener(this);

        //未排钟时显示：显示：0 不显示：1
        setNoWorkAdapter = new SettingAdapter(this, offDutyList, "KEY_HALL_NO_WORK_SHOW");
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvNoWorkShow.setLayoutManager(linearLayoutManager2);
        binding.rvNoWorkShow.setHasFixedSize(true);
        binding.rvNoWorkShow.setAdapter(setNoWorkAdapter);
        setNoWorkAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                setNoWorkAdapter.setFocusIndex(i);
                CommonType commonType = setNoWorkAdapter.getItem(i);
                preferencesUtils.commitInt("KEY_HALL_NO_WORK_SHOW", commonType.getIsShow());
                setNoWorkAdapter.notifyDataSetChanged();
                hideIMEx();
            }
        });
        setNoWorkAdapter.setOnFocusedListener(this);

        //0 播报 1 不播报
        List<CommonType> playList = new ArrayList<>();
        // The same 0/1 scheme as above, with voice-broadcast labels; this list is also shared by
        // the clean and bell adapters.
        CommonType playItem = new CommonType();
        playItem.setIsShow(0);
        playItem.setTypeName("播报");
        playList.add(playItem);
        playItem = new CommonType();
        playItem.setIsShow(1);
        playItem.setTypeName("不播报");
        playList.add(playItem);

        // Stores whether the room-clean voice prompt plays (0 plays, 1 does not).
        cleanVoiceSetAdapter = new SettingAdapter(this, playList, "KEY_HALL_CLEAN_VOICE_PLAY");
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvRoomCleanShow.setLayoutManager(linearLayoutManager3);
        binding.rvRoomCleanShow.setHasFixedSize(true);
        binding.rvRoomCleanShow.setAdapter(cleanVoiceSetAdapter);
        cleanVoiceSetAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                cleanVoiceSetAdapter.setFocusIndex(i);
                CommonType commonType = cleanVoiceSetAdapter.getItem(i);
                preferencesUtils.commitInt("KEY_HALL_CLEAN_VOICE_PLAY", commonType.getIsShow());
                cleanVoiceSetAdapter.notifyDataSetChanged();
                hideIMEx();
            }
        });
        cleanVoiceSetAdapter.setOnFocusedListener(this);

        // Same pattern as the clean voice option, stored under the bell voice key.
        bellVoiceSetAdapter = new SettingAdapter(this, playList, "KEY_HALL_BELL_VOICE_PLAY");
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this);
        linearLayoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvRoomBellShow.setLayoutManager(linearLayoutManager4);
        binding.rvRoomBellShow.setHasFixedSize(true);
        binding.rvRoomBellShow.setAdapter(bellVoiceSetAdapter);
        bellVoiceSetAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                bellVoiceSetAdapter.setFocusIndex(i);
                CommonType commonType = bellVoiceSetAdapter.getItem(i);
                preferencesUtils.commitInt("KEY_HALL_BELL_VOICE_PLAY", commonType.getIsShow());
                bellVoiceSetAdapter.notifyDataSetChanged();
                hideIMEx();
            }
        });
        bellVoiceSetAdapter.setOnFocusedListener(this);

        List<CommonType> flowList = new ArrayList<>();
        // Starts empty; getClockEmpList fills it through setData once the server responds.
        flowTypeAdapter = new TypeAdapter(this, flowList);
        TvGridLayoutManagerScrolling gridLayoutManager1 = new TvGridLayoutManagerScrolling(this, 5);
        gridLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvFlow.setLayoutManager(gridLayoutManager1);
        binding.rvFlow.setHasFixedSize(true);
        binding.rvFlow.setAdapter(flowTypeAdapter);
        flowTypeAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                flowTypeAdapter.setFocusIndex(position);
                CommonType type = flowTypeAdapter.getItem(position);
                // Toggles selection in memory only; the new state reaches preferences when onPause
                // serializes the adapter data.
                type.setClicked(!type.isClicked());
                flowTypeAdapter.notifyDataSetChanged();
                hideIMEx();
            }
        });
        flowTypeAdapter.setOnFocusedListener(this);

        // Starts with the same empty list instance as the flow grid until getRoomList calls
        // setData with its own list.
        roomTypeAdapter = new TypeAdapter(this, flowList);
        TvGridLayoutManagerScrolling gridLayoutManager2 = new TvGridLayoutManagerScrolling(this, 5);
        gridLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvRoomType.setLayoutManager(gridLayoutManager2);
        binding.rvRoomType.setHasFixedSize(true);
        binding.rvRoomType.setAdapter(roomTypeAdapter);
        roomTypeAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                roomTypeAdapter.setFocusIndex(position);
                CommonType type = roomTypeAdapter.getItem(position);
                type.setClicked(!type.isClicked());
                roomTypeAdapter.notifyDataSetChanged();
                hideIMEx();
            }
        });
        roomTypeAdapter.setOnFocusedListener(this);

        // The saved maps must be built before the fetches below, because the success callbacks
        // read them to restore each item's clicked state.
        String typeJson = preferencesUtils.getString("KEY_HALL_FLOW_DATA");
        LogUtils.d("typeJson = " + typeJson);
        if (CommonUtil.isNotNull(typeJson)) {
            flowTypeMap = new HashMap<>(16);
            // Items that share a typeId collapse into one map entry, and the last one parsed wins.
            List<CommonType> typeList = JSON.parseArray(typeJson, CommonType.class);
            for (CommonType type : typeList) {
                flowTypeMap.put(type.getTypeId(), type);
            }
        }
        // Same restore step for the room type grid, from its own preference key.
        String roomTypeJson = preferencesUtils.getString("KEY_HALL_ROOM_DATA");
        LogUtils.d("roomTypeJson = " + roomTypeJson);
        if (CommonUtil.isNotNull(roomTypeJson)) {
            roomTypeMap = new HashMap<>(16);
            List<CommonType> roomTypeList = JSON.parseArray(roomTypeJson, CommonType.class);
            for (CommonType type : roomTypeList) {
                roomTypeMap.put(type.getTypeId(), type);
            }
        }
        // Passing true shows the loading indicator; getRoomList fetches without one.
        getClockEmpList(true);
        getRoomList();
        setOnClickListener();
        binding.tvShopName.setText(AppGlobalData.shopNameShort);
    }

    /**
     * Routes all five buttons to onClick; the activity itself serves as the click listener.
     */
    private void setOnClickListener() {
        binding.llHallFlowCntAdd.setOnClickListener(this);
        binding.llHallFlowCntSub.setOnClickListener(this);
        binding.llHallRoomCntAdd.setOnClickListener(this);
        binding.llHallRoomCntSub.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    /**
     * Only posts hideIMEx to run 100 ms later on the llEmp view; it does not move focus itself.
     */
    private void setFocusOnFirstView() {
        binding.llEmp.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideIMEx();
            }
        }, 100);
    }

    @Override
    public void initView() {

    }

    /**
     * Steps the number in textView by one and clamps it to [min, max], showing a toast when the
     * bound is hit. Example: "12" with isPlus and max 12 becomes 13, so it is set back to 12 with
     * the "cannot exceed" toast.
     */
    private void setRegion(TextView textView, int min, int max, boolean isPlus) {
        int value = -1;
        try {
            // If the text is not a number, value stays -1, so either direction ends below any
            // positive min and is set to min; for example, empty text with plus gives 0, which
            // becomes 5.
            value = Integer.parseInt(textView.getText().toString());
        } catch (NumberFormatException ex) {
        }
        if (isPlus) {
            value = value + 1;
        } else {
            value = value - 1;
        }
        if (value > max) {
            showToast("取值不能大于[" + max + "]");
            value = max;
        } else if (value < min) {
            showToast("取值不能小于[" + min + "]");
            value = min;

        }
        textView.setText(String.valueOf(value));
    }

    /**
     * Set while a clock list request is in flight; getQueueListFinish clears it on success, server
     * failure and network error alike.
     */
    private boolean isLoading;

    /**
     * Fetches the clock list and turns each Clock into a flow grid item, using d_code as the id
     * and d_name as the label. Calls made while a request is pending return at once.
     */
    public void getClockEmpList(boolean isFirstLoad) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        if (isFirstLoad) {
            showLoading();
        }
        // The request body is an empty JSON object.
        JSONObject jsonObject = new JSONObject();
        NetUtils.getClockEmpList(new Response.Listener<String>() {
            @Override
            public void onResponse(String jsonString) {
                NetUtils.getResult("查询排钟列表", jsonString,
                        new TypeToken<BaseResponse<ClockEmpList>>() {
                        }.getType(),
                        new HttpCallBack<ClockEmpList>() {
                            @Override
                            public void success(String msg, ClockEmpList clockEmpList) {
                                // Clears the loading flag and indicator first, so a later call can
                                // fetch again even if building the list below runs into trouble.
                                getQueueListFinish();
                                List<CommonType> flowTypeList = new ArrayList<>();
                                List<Clock> list = null;
                                if (clockEmpList != null) {
                                    list = clockEmpList.getList();
                                    if (CommonUtil.isNotEmpty(list)) {
                                        for (Clock clock : list) {
                                            CommonType type = new CommonType();
                                            type.setTypeId(clock.getD_code());
                                            type.setTypeName(clock.getD_name());
                                            // Keeps the saved selection for known codes. Example:
                                            // saved code "A" with clicked false stays unselected,
                                            // and an unseen code "B" starts selected.
                                            if (flowTypeMap != null && flowTypeMap.get(type.getTypeId()) != null) {
                                                type.setClicked(flowTypeMap.get(type.getTypeId()).isClicked());
                                            } else {
                                                type.setClicked(true);
                                            }
                                            LogUtils.d("type = " + JSON.toJSONString(type));
                                            flowTypeList.add(type);
                                        }
                                    }
                                }
                                // A null response or an empty list both end here with a toast, and
                                // the grid is then set to the empty list.
                                if (!CommonUtil.isNotEmpty(list)) {
                                    showToast("没有流水牌数据");
                                }
                                // Focus is reset to the first item before the data is swapped in.
                                flowTypeAdapter.setFocusIndex(0);
                                flowTypeAdapter.setData(flowTypeList);
                                setFocusOnFirstView();
                            }

                            @Override
                            public void failed(String msg, int code, String hint) {
                                getQueueListFinish();
                                showToast("查询排钟列表失败," + hint);
                                tokenInvalid(code);
                            }
                        });
            }
        }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                getQueueListFinish();
                showToast("网络异常,查询排钟列表失败");
            }
        }, getClass().getName(), jsonObject.toJSONString());
    }

    /**
     * Guards against a second room type request, in the same way isLoading does for the clock
     * list.
     */
    private boolean isLoadRoom;

    /**
     * Fetches room types and maps each RoomType to a grid item, using rt_code as the id and
     * rt_name as the label, with the same saved-state merge as the flow grid.
     */
    private void getRoomList() {
        if (isLoadRoom) {
            return;
        }
        isLoadRoom = true;
        JSONObject jsonObject = new JSONObject();
        NetUtils.getRoomTypeList(
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String jsonString) {
                        NetUtils.getResult("查询房间类型列表", jsonString, new TypeToken<BaseResponse<RoomTypeList>>() {
                                }.getType(),
                                new HttpCallBack<RoomTypeList>() {
                                    @Override
                                    public void success(String msg, RoomTypeList roomTypeList) {
                                        // The flag is cleared in all three outcomes (success,
                                        // failure and network error) so that a later call is not
                                        // blocked.
                                        isLoadRoom = false;
                                        List<CommonType> roomTypeItems = new ArrayList<>();
                                        // The inner isNotEmpty check repeats this condition; a
                                        // null or empty result falls to the else branch and leaves
                                        // roomTypeItems empty.
                                        if (roomTypeList != null && CommonUtil.isNotEmpty(roomTypeList.getList())) {
                                            List<RoomType> list = roomTypeList.getList();
                                            if (CommonUtil.isNotEmpty(list)) {
                                                for (RoomType roomType : list) {
                                                    CommonType commonType = new CommonType();
                                                    commonType.setTypeId(roomType.getRt_code());
                                                    commonType.setTypeName(roomType.getRt_name());
                                                    if (roomTypeMap != null && roomTypeMap.get(commonType.getTypeId()) != null) {
                                                        commonType.setClicked(roomTypeMap.get(commonType.getTypeId()).isClicked());
                                                    } else {
                                                        commonType.setClicked(true);
                                                    }
                                                    roomTypeItems.add(commonType);
                                                }
                                            }
                                        } else {
                                            // The grid is still updated below, with an empty list.
                                            showToast("没有可用房间类型");
                                        }
                                        roomTypeAdapter.setFocusIndex(0);
                                        roomTypeAdapter.setData(roomTypeItems);
                                    }

                                    @Override
                                    public void failed(String msg, int code, String hint) {
                                        isLoadRoom = false;
                                        showToast("查询房间类型列表失败," + hint);
                                        tokenInvalid(code);
                                    }
                                });
                    }
                }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                isLoadRoom = false;
                showToast("网络异常,查询房间类型列表失败");
            }
        }, getClass().getName(), jsonObject.toJSONString());
    }


    /**
     * Shared finish step for every outcome of getClockEmpList.
     */
    private void getQueueListFinish() {
        isLoading = false;
        hideLoading();
        setFocusOnFirstView();
    }

    /**
     * The flow count ranges over 5 to 12 and the room count over 5 to 10.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llHallFlowCntSub:
                setRegion(binding.etHallFlowCnt, 5, 12, false);
                break;
            case R.id.llHallFlowCntAdd:
                setRegion(binding.etHallFlowCnt, 5, 12, true);
                break;
            case R.id.llHallRoomCntSub:
                setRegion(binding.etHallRoomCnt, 5, 10, false);
                break;
            case R.id.llHallRoomCntAdd:
                setRegion(binding.etHallRoomCnt, 5, 10, true);
                break;
            // Nothing is saved here; the values are persisted by onPause, which runs as the
            // activity finishes.
            case R.id.tvSave:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Persists everything not already committed on click: both counts, then each grid list as
     * JSON.
     */
    @Override
    public void onPause() {
        super.onPause();
        String flowCntStr = binding.etHallFlowCnt.getText().toString();
        // An empty field falls back to the same defaults that onCreate uses for display.
        Integer flowCnt = CommonUtil.isNull(flowCntStr) ? 6 : Integer.valueOf(flowCntStr);
        preferencesUtils.commitInt("KEY_HALL_FLOW_CNT", flowCnt);
        String roomCntStr = binding.etHallRoomCnt.getText().toString();
        Integer roomCnt = CommonUtil.isNull(roomCntStr) ? 5 : Integer.valueOf(roomCntStr);
        preferencesUtils.commitInt("KEY_HALL_ROOM_CNT", roomCnt);
        // Grid lists are written only when they have items, so an empty or failed load leaves the
        // previously saved JSON in place.
        if (flowTypeAdapter != null && CommonUtil.isNotEmpty(flowTypeAdapter.getData())) {
            preferencesUtils.commitString("KEY_HALL_FLOW_DATA", JSON.toJSONString(flowTypeAdapter.getData()));
        }
        if (roomTypeAdapter != null && CommonUtil.isNotEmpty(roomTypeAdapter.getData())) {
            preferencesUtils.commitString("KEY_HALL_ROOM_DATA", JSON.toJSONString(roomTypeAdapter.getData()));
        }
    }

    @Override
    public void onFocused(String tag, final CommonType commonType) {
        binding.llEmp.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideIMEx();

            }
        }, 50);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

}
