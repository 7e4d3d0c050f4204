/*
 * Screen for picking a technician from the current room's clock decks and moving on to project
 * selection. onResume reloads the decks through getClockEmpListByRCode, which keeps only "major"
 * decks and hands them to ClockExAdapter. The adapter reports back through onClockEmpFocused,
 * which fills the detail panel via getEmployeeById, and onSelectClockEmp. Selecting either shows
 * DialogEmp, whose confirm leads on, or calls toSelectProjectActivity directly. That method checks
 * the technician's status before starting SelectProjectActivity. The emp field carries the current
 * technician through all of these steps.
 */
package com.fentalio.cinema.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.ClockExAdapter;
import com.fentalio.cinema.bean.BaseResponse;
import com.fentalio.cinema.bean.v2.Clock;
import com.fentalio.cinema.bean.v2.ClockEmpList;
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.callback.DialogCommonInterface;
import com.fentalio.cinema.callback.HttpCallBack;
import com.fentalio.cinema.constant.AppConstant;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.databinding.ActivityTechnicianBinding;
import com.fentalio.cinema.dialog.DialogEmp;
import com.fentalio.cinema.utils.BusinessUtil;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.FlowUtils;
import com.fentalio.cinema.utils.ImageUtil;
import com.fentalio.cinema.utils.LogUtils;
import com.fentalio.cinema.utils.NetUtils;
import com.fentalio.cinema.utils.UIUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.focus.FocusBorder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 选择技师
 */
public class TechnicianActivity extends BaseActivity implements DialogCommonInterface,
        ClockExAdapter.ClockExAdapterListener {

    /**
     * Guards against overlapping deck requests; it is set when a request is sent and cleared in
     * the success, failure and network-error callbacks.
     */
    private boolean isLoadRoom;

    private List<Clock> clockTypeList;
    private ClockExAdapter clockExAdapter;

    ActivityTechnicianBinding binding;
    private Emp emp;

    /**
     * Cleared on each successful deck refresh.
     */
    private Map<String, List<Emp>> empMap = new HashMap<>(1);

    /**
     * Either "pick" (the default when the intent extra is missing) or "choose". It is passed to
     * the adapter, used for the title and detail panel, and forwarded to SelectProjectActivity.
     */
    private String technicianType;

    /**
     * A single border, built once in onCreate, is shared with the adapter and shown only while the
     * list holds focus.
     */
    private FocusBorder mFocusBorder;

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvFull) {
            UIUtils.startActivity(this, HallSettingActivity.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppGlobalData.curOperationSource = AppConstant.SOURCE_TECHNICIAN;
        // The layout is bound before super.onCreate, so the binding already exists when the base
        // class's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_technician);
        super.onCreate(savedInstanceState);

        technicianType = getIntent().getStringExtra("technicianType");

        if (CommonUtil.isNull(technicianType)) {
            technicianType = "pick";
        }

        // Built only once per activity instance.
        if (mFocusBorder == null) {
            mFocusBorder = new FocusBorder.Builder().asColor()
                    .borderColorRes(R.color.white).borderWidth(TypedValue.COMPLEX_UNIT_DIP, 4f)
                    .shadowColorRes(R.color.white70).shadowWidth(TypedValue.COMPLEX_UNIT_DIP, 18f)
                    .build(this);
        }

        setOnClickListener();

        initAdapter();
    }

    @Override
    public void onResume() {
        LogUtils.e("TechnicianActivity onResume -------------------------------------------------------------");
        super.onResume();
        // The deck list is reloaded every time the screen resumes; the isLoadRoom guard drops the
        // call if a request is still pending.
        refreshData();

        // In "choose" mode the detail panel follows the global showTechnicianDetailFlag; in every
        // other mode it is hidden.
        if ("choose".equals(technicianType)) {
            binding.tvTitle.setText("选技师");
            if (AppGlobalData.showTechnicianDetailFlag) {
                binding.llEmpDetail.setVisibility(View.VISIBLE);
            } else {
                binding.llEmpDetail.setVisibility(View.GONE);
            }
        } else {
            binding.tvTitle.setText("点技师");
            binding.llEmpDetail.setVisibility(View.GONE);
        }

    }

    private void refreshData() {
        getClockEmpListByRCode();
    }

    private void initAdapter() {

        // The adapter starts empty and gets data only from getClockEmpListByRCode; this activity
        // is passed as its listener and receives focus and selection events.
        clockExAdapter = new ClockExAdapter(this, new ArrayList<Clock>(), mFocusBorder, this, technicianType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvTechnician.setLayoutManager(linearLayoutManager);
        binding.rvTechnician.setAdapter(clockExAdapter);
        binding.rvTechnician.setSpacingWithMargins(20, 30);

        // The focus border's visibility follows whether the RecyclerView itself has focus.
        binding.rvTechnician.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (mFocusBorder != null) {
                    mFocusBorder.setVisible(hasFocus);
                }
            }
        });
    }

    private void setOnClickListener() {
    }

    @Override
    public void dialogCommonConfirm() {
        // Confirming DialogEmp takes the same path as a direct selection.
        toSelectProjectActivity();
    }

    @Override
    public void dialogCommonCancel() {

    }

    /**
     * 查询牌组列表
     */
    private void getClockEmpListByRCode() {

        // Returns at once while a previous deck request has not finished.
        if (isLoadRoom) {
            return;
        }

        isLoadRoom = true;

        Map<String, String> param = new HashMap<>(1);
        // AppGlobalData.room must be set before this screen loads, since its r_code is read
        // without a null check.
        param.put("r_code", AppGlobalData.room.getR_code());
        String paramJsonString = JSON.toJSONString(param);

        NetUtils.getClockEmpListByRCode(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<ClockEmpList>>() {
                }.getType();
                NetUtils.getResult("查询牌组列表", response, type, new HttpCallBack<ClockEmpList>() {
                    @Override
                    public void success(String desc, ClockEmpList clockEmpList) {

                        isLoadRoom = false;

                        // 每次刷新时，要清空数据
                        if (empMap != null && empMap.size() > 0) {
                            empMap.clear();
                        }
                        // On a null or empty response the toast is shown and the adapter keeps
                        // whatever data it had before.
                        if (clockEmpList == null || !CommonUtil.isNotEmpty(clockEmpList.getList())) {
                            showToast("没有可用牌组");
                            return;
                        }

                        // The deck version from the response is stored globally.
                        AppGlobalData.deck_version = clockEmpList.getVersion();

                        clockTypeList = clockEmpList.getList();

                        if (CommonUtil.isNotEmpty(clockTypeList)) {
                            // timeTick runs over the full list before the non-major decks are
                            // removed.
                            FlowUtils.timeTick(clockTypeList, true);
                            // 只保留 major 类型的牌组
                            for (Iterator<Clock> it = clockTypeList.iterator(); it.hasNext(); ) {

                                Clock clock = it.next();
                                // Removing through the iterator lets the list be edited during the
                                // loop; decks typed major, extra, major leave two. The list is the
                                // response's own list, edited in place.
                                if (!"major".equals(clock.getD_type_code())) {
                                    it.remove();
                                }
                            }

                            // If every deck was filtered out, an empty list is set and no toast is
                            // shown.
                            clockExAdapter.setData(clockTypeList);
                        } else {
                            showToast("没有可显示的牌组");
                        }
                    }

                    @Override
                    public void failed(String desc, int code, String error) {
                        isLoadRoom = false;
                        showToast("查询牌组列表失败," + error);
                        // The failure code is handed to tokenInvalid.
                        tokenInvalid(code);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoadRoom = false;
                showToast("网络异常,查询牌组列表失败");
            }
        }, this.getClass().getName(),paramJsonString);

    }

    /**
     * 查询员工详情
     */
    private void getEmployeeById() {

        Map<String, String> param = new HashMap<>(1);
        // Relies on emp having been set by onClockEmpFocused, which calls this method right after
        // storing it.
        param.put("emp_id", emp.getEmp_id());
        String paramJsonString = JSON.toJSONString(param);

        NetUtils.getEmployeeById(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Type type = new TypeToken<BaseResponse<Emp>>() {
                }.getType();

                NetUtils.getResult("查询员工详情", response, type, new HttpCallBack<Emp>() {
                    @Override
                    public void success(String desc, Emp empDetail) {
                        isLoadRoom = false;
                        if (empDetail == null) {
                            showToast("员工不存在");
                            return;
                        }

                        // A null emp_id is turned into "" so the equals check below cannot throw.
                        if (CommonUtil.isNull(empDetail.getEmp_id())) {
                            empDetail.setEmp_id("");
                        }

                        // Focus may have moved to another technician while the request was in
                        // flight; a response for any other id is discarded so it cannot overwrite
                        // the current one.
                        if (!empDetail.getEmp_id().equals(emp.getEmp_id())) {
                            return;
                        }

                        // The details are copied onto the focused emp, so a later selection
                        // carries them into SelectProjectActivity.
                        emp.setPic(empDetail.getPic());
                        emp.setIntroduction(empDetail.getIntroduction());
                        emp.setSkillList(empDetail.getSkillList());
                        emp.setSeniority(empDetail.getSeniority());
                        emp.setIntensity_name(empDetail.getIntensity_name());
                        emp.setPersonality_name(empDetail.getPersonality_name());
                        emp.setExcellent(empDetail.getExcellent());
                        showEmpInfo();
                    }

                    @Override
                    public void failed(String desc, int code, String error) {
                        isLoadRoom = false;
                        showToast("查询员工详情失败," + error);
                        tokenInvalid(code);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoadRoom = false;
                showToast("网络异常,查询员工详情失败");
            }
        }, this.getClass().getName(),paramJsonString);

    }

    private void showEmpInfo() {

        binding.tvIntensityName.setText("力道：" + (emp.getIntensity_name()));
        binding.tvPersonalityName.setText("性格：" + (emp.getPersonality_name()));
        binding.tvSeniority.setText("从业：" + (emp.getSeniority()) + "年");
        if (CommonUtil.isNotNull(emp.getExcellent())) {
            binding.tvExcellent.setText("擅长：" + (emp.getExcellent()));
        } else {
            binding.tvExcellent.setText("");
        }

        // The head image comes from getImg and the large picture from the first entry of getPic;
        // each falls back to a default image when empty.
        if (CommonUtil.isNotNull(emp.getImg())) {
            ImageUtil.loadImage(TechnicianActivity.this, emp.getImg(), binding.ivHead);
        } else {
            binding.ivHead.setImageResource(R.mipmap.img_default);
        }

        if (CommonUtil.isNotEmpty(emp.getPic())) {
            ImageUtil.loadImage(TechnicianActivity.this, emp.getPic().get(0).getUrl(), binding.titlePage);
        } else {
            binding.titlePage.setImageResource(R.mipmap.img_project_default);
        }


    }

    @Override
    public void onPause() {
        LogUtils.e("Hall onPause ************************************************************");
        super.onPause();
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
     * The visibility change is posted to myHandler; when the handler is null nothing changes.
     */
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

    private void toSelectProjectActivity() {

        // enabled must be exactly "Y"; a null or other value blocks the selection with a dialog.
        if (!"Y".equals(emp.getEnabled())) {
            showCommonDialog("当前技师不可选");
            return;
        }

        // A technician whose chime status is "nowork" is rejected as off duty.
        if ("nowork".equals(emp.getChime_normal_status())) {
            showCommonDialog("当前技师不在班");
            return;
        }

        Bundle bundle = new Bundle();
        // The technician is passed as a JSON string, including any details getEmployeeById has
        // already filled in.
        bundle.putString("KEY_EMP", JSON.toJSONString(emp));
        bundle.putString("technicianType", technicianType);
        UIUtils.startActivity(this, SelectProjectActivity.class, bundle);
    }


    @Override
    public void onSelectClockEmp(Emp emp) {
        // The selected technician is the one used from here on, focused before or not.
        this.emp = emp;
        // Only "choose" mode with details enabled shows DialogEmp first; its confirm calls
        // dialogCommonConfirm, which leads to toSelectProjectActivity.
        if ("choose".equals(technicianType) && AppGlobalData.showTechnicianDetailFlag) {
            new DialogEmp(this, emp, this).show();
        } else {
            toSelectProjectActivity();
        }
    }

    @Override
    public void onClockEmpFocused(Emp emp) {
        // Each focus change stores the technician, updates the code and status text, and starts a
        // new detail request.
        this.emp = emp;

        binding.tvEmpCode.setText(emp.getE_code());
        binding.tvStatus.setText(AppConstant.CHIME_NORMAL_STATUS_MAP.get(emp.getChime_normal_status()));

        BusinessUtil.setBaseBackground(binding.tvStatus, emp);
        getEmployeeById();
    }
}
