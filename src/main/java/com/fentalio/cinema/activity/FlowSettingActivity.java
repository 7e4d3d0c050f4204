/*
 * Edits display and voice settings kept through PreferencesUtils. In onCreate, six numeric fields
 * are loaded from preferences. The add/subtract rows change them within fixed ranges, and onPause
 * writes them back. Two two-option lists commit their choice to preferences as soon as an item is
 * clicked. A grid shows items fetched by getClockEmpList. Each item's clicked flag is seeded from
 * the JSON saved under KEY_FLOW_DATA (through commonTypeMap), toggled by clicks, and saved back as
 * a whole list in onPause. Focus callbacks and the end of loading post hideIMEx so the soft
 * keyboard is dismissed.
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
import com.fentalio.cinema.callback.HttpCallBack;
import com.fentalio.cinema.callback.OnFocusedListener;
import com.fentalio.cinema.callback.OnItemClickListener;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.databinding.ActivityFlowSettingBinding;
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

/**
 * 设置界面
 */

public class FlowSettingActivity extends BaseActivity implements OnFocusedListener {


    ActivityFlowSettingBinding binding;

    PreferencesUtils preferencesUtils = PreferencesUtils.getInstance();
    private TypeAdapter typeAdapter;

    SettingAdapter settingAdapter;
    SettingAdapter cleanVoiceSetAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flow_setting);
        super.onCreate(savedInstanceState);

        // Each field shows the stored int or its default (2, 0, 0, 3, 12, 9 in order). Nothing is
        // written here; onPause saves whatever text the fields hold when the screen is left.
        binding.etVoiceTimes.setText("" + preferencesUtils.getInt("KEY_VOICE_TIMES", 2));
        binding.etSecondTimes.setText("" + preferencesUtils.getInt("KEY_SECOND_VOICE_TIMES", 0));
        binding.etSecondInterval.setText("" + preferencesUtils.getInt("KEY_SECOND_INTERVAL", 0));
        binding.etFullScreenTime.setText("" + preferencesUtils.getInt("KEY_FULL_SCREEN_TIME", 3));
        binding.etFullCnt.setText("" + preferencesUtils.getInt("KEY_FULL_CNT", 12));
        binding.etSplitCnt.setText("" + preferencesUtils.getInt("KEY_SPLIT_CNT", 9));

        // isShow 0 means show and 1 means hide. The chosen value is stored as an int under
        // KEY_TIME_CNT_SHOW, which is also the key handed to the adapter.
        List<CommonType> openTypes = new ArrayList<>();
        CommonType type = new CommonType();
        type.setIsShow(0);
        type.setTypeName("显示");
        openTypes.add(type);

        type = new CommonType();
        type.setIsShow(1);
        type.setTypeName("不显示");
        openTypes.add(type);
        settingAdapter = new SettingAdapter(this, openTypes, "KEY_TIME_CNT_SHOW");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvTimeCntShow.setLayoutManager(layoutManager);
        binding.rvTimeCntShow.setHasFixedSize(true);
        binding.rvTimeCntShow.setAdapter(settingAdapter);
        settingAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Unlike the numeric fields, the choice is committed right away instead of in
                // onPause. notifyDataSetChanged redraws the row so the new focus index is visible.
                settingAdapter.setFocusIndex(position);
                CommonType commonType = settingAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_TIME_CNT_SHOW", commonType.getIsShow());
                settingAdapter.notifyDataSetChanged();
                hideIMEx();
            }
        });
        settingAdapter.setOnFocusedListener(this);


        // Same pattern as above for KEY_CLEAN_VOICE_PLAY: isShow 0 means announce and 1 means do
        // not announce.
        openTypes = new ArrayList<>();
        type = new CommonType();
        type.setIsShow(0);
        type.setTypeName("播报");
        openTypes.add(type);

        type = new CommonType();
        type.setIsShow(1);
        type.setTypeName("不播报");
        openTypes.add(type);
        cleanVoiceSetAdapter = new SettingAdapter(this, openTypes, "KEY_CLEAN_VOICE_PLAY");

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvRoomCleanShow.setLayoutManager(layoutManager);
        binding.rvRoomCleanShow.setHasFixedSize(true);
        binding.rvRoomCleanShow.setAdapter(cleanVoiceSetAdapter);
        cleanVoiceSetAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                cleanVoiceSetAdapter.setFocusIndex(position);
                CommonType commonType = cleanVoiceSetAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_CLEAN_VOICE_PLAY", commonType.getIsShow());
                cleanVoiceSetAdapter.notifyDataSetChanged();
                hideIMEx();
            }
        });
        cleanVoiceSetAdapter.setOnFocusedListener(this);

        // Starts empty; the grid is filled only when getClockEmpList succeeds and calls setData.
        List<CommonType> typeList = new ArrayList<>();


        typeAdapter = new TypeAdapter(this, typeList);
        final TvGridLayoutManagerScrolling layoutManagerScrolling =
                new TvGridLayoutManagerScrolling(this, 5);
        layoutManagerScrolling.setOrientation(TvGridLayoutManagerScrolling.VERTICAL);
        binding.rvFlow.setLayoutManager(layoutManagerScrolling);
        binding.rvFlow.setHasFixedSize(true);
        binding.rvFlow.setAdapter(typeAdapter);
        typeAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                typeAdapter.setFocusIndex(position);
                CommonType commonType = typeAdapter.getItem(position);
                // The toggle lives only in the adapter's item. It reaches preferences when onPause
                // serialises the whole list under KEY_FLOW_DATA.
                commonType.setClicked(!commonType.isClicked());
                typeAdapter.notifyDataSetChanged();
                hideIMEx();
            }
        });
        typeAdapter.setOnFocusedListener(this);

        String typeJson = preferencesUtils.getString("KEY_FLOW_DATA");
        LogUtils.d("typeJson = " + typeJson);
        // commonTypeMap stays null when nothing was saved, so every fetched item then defaults to
        // clicked. If the saved array repeats a typeId, the later entry overwrites the earlier
        // one.
        if (CommonUtil.isNotNull(typeJson)) {
            commonTypeMap = new HashMap<>(16);
            for (CommonType savedType : JSON.parseArray(typeJson, CommonType.class)) {
                commonTypeMap.put(savedType.getTypeId(), savedType);
            }
        }
        // The map above is filled before this request starts, so the success callback can look
        // saved flags up in it.
        getClockEmpList(true);
        setOnClickListener();

        binding.tvShopName.setText(AppGlobalData.shopNameShort);
    }

    private void setOnClickListener() {
        binding.llFullCnt.setOnClickListener(this);
        binding.llFullScreenTime.setOnClickListener(this);
        binding.llSplitCntAdd.setOnClickListener(this);
        binding.llSplitCntSub.setOnClickListener(this);
        binding.llVoiceTimesAdd.setOnClickListener(this);
        binding.llVoiceTimesSub.setOnClickListener(this);
        binding.llSecondTimesAdd.setOnClickListener(this);
        binding.llSecondTimesSub.setOnClickListener(this);
        binding.llSecondIntervalAdd.setOnClickListener(this);
        binding.llSecondIntervalSub.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    /**
     * Posts hideIMEx on llEmp's message queue after 100 ms; it does not move focus itself.
     */
    private void setFocusOnFirstView() {
        binding.llEmp.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideIMEx();
            }
        }, 100);
    }


    /**
     * Steps the number by one and clamps it to [min, max], showing a toast when the result is
     * clamped. Text that does not parse starts from -1, so an empty field with min 1 becomes 0
     * after an add, then 1 with a toast. Typed values outside the range are only corrected on the
     * next press: "50" with max 10 becomes 49, then 10.
     */
    private void setRegion(TextView tv, int min, int max, boolean isAdd) {
        int num = -1;
        try {
            num = Integer.parseInt(tv.getText().toString());
        } catch (NumberFormatException ignored) {
        }
        if (isAdd) {
            num++;
        } else {
            num--;
        }
        if (num > max) {
            num = max;
            showToast("取值不能大于[" + num + "]");
        } else if (num < min) {
            num = min;
            showToast("取值不能小于[" + num + "]");
        }
        tv.setText(String.valueOf(num));
    }


    /**
     * Blocks a second request while one is in flight. getQueueListFinish clears it on each of the
     * three callback paths (success, failed, network error).
     */
    private boolean isLoading;

    public void getClockEmpList(boolean hasDialog) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        if (hasDialog) {
            showLoading();
        }
        // The request body is an empty JSON object.
        JSONObject param = new JSONObject();
        NetUtils.getClockEmpList(new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                NetUtils.getResult("查询排钟列表", result,
                        new TypeToken<BaseResponse<ClockEmpList>>() {
                        }.getType(), new HttpCallBack<ClockEmpList>() {
                            @Override
                            public void success(String method, ClockEmpList resultObj) {
                                // Rebuilds the grid list from scratch. Each Clock becomes a
                                // CommonType with d_code as typeId and d_name as name. Its clicked
                                // flag comes from the saved map when present, otherwise true.
                                // Example: saved {A: false} and fetched A, B give A unclicked and
                                // B clicked.
                                getQueueListFinish();
                                List<CommonType> typeList = new ArrayList<>();

                                List<Clock> dataList = null;
                                if (resultObj != null) {
                                    dataList = resultObj.getList();
                                    if (CommonUtil.isNotEmpty(dataList)) {
                                        for (Clock clock : dataList) {
                                            CommonType type = new CommonType();
                                            type.setTypeId(clock.getD_code());
                                            type.setTypeName(clock.getD_name());
                                            if (commonTypeMap != null && commonTypeMap.get(type.getTypeId()) != null) {
                                                type.setClicked(commonTypeMap.get(type.getTypeId()).isClicked());
                                            } else {
                                                type.setClicked(true);
                                            }
                                            LogUtils.d("type = " + JSON.toJSONString(type));
                                            typeList.add(type);
                                        }
                                    }
                                }
                                // A null result or empty list only raises a toast. The empty list
                                // is still set below, so the grid is cleared.
                                if (!CommonUtil.isNotEmpty(dataList)) {
                                    showToast("没有流水牌数据");

                                }
                                // The focus index is reset before the new data replaces the old
                                // list.
                                typeAdapter.setFocusIndex(0);
                                typeAdapter.setData(typeList);

                                // getQueueListFinish already posted hideIMEx, so a successful load
                                // posts it twice.
                                setFocusOnFirstView();
                            }

                            @Override
                            public void failed(String method, int statusCode, String errorMsg) {
                                getQueueListFinish();
                                showToast("查询排钟列表失败," + errorMsg);
                                // The status code is passed to tokenInvalid after the toast.
                                tokenInvalid(statusCode);
                            }
                        });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                getQueueListFinish();
                showToast("网络异常,查询排钟列表失败");
            }
        }, this.getClass().getName(), param.toJSONString());
    }

    /**
     * Shared completion step for every response path: releases the isLoading guard, hides the
     * loading dialog and posts hideIMEx.
     */
    private void getQueueListFinish() {
        isLoading = false;
        hideLoading();
        setFocusOnFirstView();
    }

    /**
     * Keyed by typeId and filled only from saved KEY_FLOW_DATA; it is read when fetched items are
     * built.
     */
    private Map<String, CommonType> commonTypeMap;

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View view) {
        // Save only finishes the activity; the values are persisted by onPause. Ranges: interval
        // 1–10, second times 0–5, voice times 1–5, split count 5–15. A stored interval of 0
        // therefore becomes 1 on its first press in either direction. Full-screen time and full
        // count have no steppers; their rows just move focus into the edit field.
        switch (view.getId()) {
            case R.id.tvSave:
                finish();
                break;
            case R.id.llSecondIntervalAdd:
                setRegion(binding.etSecondInterval, 1, 10, true);
                break;
            case R.id.llSecondIntervalSub:
                setRegion(binding.etSecondInterval, 1, 10, false);
                break;
            case R.id.llSecondTimesAdd:
                setRegion(binding.etSecondTimes, 0, 5, true);
                break;
            case R.id.llSecondTimesSub:
                setRegion(binding.etSecondTimes, 0, 5, false);
                break;
            case R.id.llVoiceTimesAdd:
                setRegion(binding.etVoiceTimes, 1, 5, true);
                break;
            case R.id.llVoiceTimesSub:
                setRegion(binding.etVoiceTimes, 1, 5, false);
                break;
            case R.id.llSplitCntAdd:
                setRegion(binding.etSplitCnt, 5, 15, true);
                break;
            case R.id.llSplitCntSub:
                setRegion(binding.etSplitCnt, 5, 15, false);
                break;

            case R.id.llFullScreenTime:
                binding.etFullScreenTime.requestFocus();
                break;

            case R.id.llFullCnt:
                binding.etFullCnt.requestFocus();
                break;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // When CommonUtil.isNull reports a field's text as null, a fallback is stored instead: 2,
        // 0, 0, 3, 12 and 7 in order. The split-count fallback of 7 differs from the 9 shown in
        // onCreate.
        String voiceTimesStr = binding.etVoiceTimes.getText().toString();
        Integer voiceTimes = CommonUtil.isNull(voiceTimesStr) ? 2 : Integer.valueOf(voiceTimesStr);
        preferencesUtils.commitInt("KEY_VOICE_TIMES", voiceTimes);


        String secondTimesStr = binding.etSecondTimes.getText().toString();
        Integer secondTimes = CommonUtil.isNull(secondTimesStr) ? 0 : Integer.valueOf(secondTimesStr);
        preferencesUtils.commitInt("KEY_SECOND_VOICE_TIMES", secondTimes);

        String secondIntervalStr = binding.etSecondInterval.getText().toString();
        Integer secondInterval = CommonUtil.isNull(secondIntervalStr) ? 0 : Integer.valueOf(secondIntervalStr);
        preferencesUtils.commitInt("KEY_SECOND_INTERVAL", secondInterval);


        String fullScreenTimeStr = binding.etFullScreenTime.getText().toString();
        Integer fullScreenTime = CommonUtil.isNull(fullScreenTimeStr) ? 3 : Integer.valueOf(fullScreenTimeStr);
        preferencesUtils.commitInt("KEY_FULL_SCREEN_TIME", fullScreenTime);


        String fullCntStr = binding.etFullCnt.getText().toString();
        Integer fullCnt = CommonUtil.isNull(fullCntStr) ? 12 : Integer.valueOf(fullCntStr);
        preferencesUtils.commitInt("KEY_FULL_CNT", fullCnt);


        String splitCntStr = binding.etSplitCnt.getText().toString();
        Integer splitCnt = CommonUtil.isNull(splitCntStr) ? 7 : Integer.valueOf(splitCntStr);
        preferencesUtils.commitInt("KEY_SPLIT_CNT", splitCnt);

        // The list is written only when it is non-empty, so a failed or empty fetch leaves the
        // previously saved flags in place.
        if (typeAdapter != null) {
            if (CommonUtil.isNotEmpty(typeAdapter.getData())) {
                preferencesUtils.commitString("KEY_FLOW_DATA", JSON.toJSONString(typeAdapter.getData()));
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Any adapter's focus change posts hideIMEx after 50 ms; the tag and data arguments are not
     * read.
     */
    @Override
    public void onFocused(String tag, CommonType data) {
        binding.llEmp.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideIMEx();
            }
        }, 50);
    }
}
