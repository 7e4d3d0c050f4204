/*
 * Shows one employee's detail screen. The employee arrives as JSON under the intent extra KEY_EMP
 * and is parsed in onCreate. A single request then fetches pictures, introduction and skills,
 * copies them onto that same object and pushes them into two horizontal lists. Arrow buttons jump
 * the picture list to its first or last item, and the confirm button opens a confirmation dialog
 * whose buttons call back through DialogCommonInterface. The isLoadRoom flag keeps at most one
 * detail request in flight, and network availability callbacks toggle an error label through the
 * base class handler.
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
import com.fentalio.cinema.adapter.EmpImgAdapter;
import com.fentalio.cinema.adapter.SkillAdapter;
import com.fentalio.cinema.bean.BaseResponse;
import com.fentalio.cinema.bean.v2.ClockEmpList;
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.bean.v2.Image;
import com.fentalio.cinema.callback.DialogCommonInterface;
import com.fentalio.cinema.callback.HttpCallBack;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.databinding.ActivityTechnicianDetailBinding;
import com.fentalio.cinema.dialog.DialogCommon;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.LogUtils;
import com.fentalio.cinema.utils.NetUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.focus.FocusBorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Deprecated
public class TechnicianDetailActivity extends BaseActivity implements DialogCommonInterface {
    ActivityTechnicianDetailBinding binding;
    private FocusBorder mFocusBorder;

    private EmpImgAdapter empImgAdapter;
    private SkillAdapter skillAdapter;
    private Emp emp;
    private int imgPos ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate so it already exists if the base class
        // setup reaches initView or any other code that dereferences binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_technician_detail);

        super.onCreate(savedInstanceState);

        // Built once per instance: an orange border 3.2dp wide with a 22dp yellow shadow.
        if (mFocusBorder == null) {
            mFocusBorder = new FocusBorder.Builder()
                    .asColor()
                    .borderColorRes(R.color.orange)
                    .borderWidth(TypedValue.COMPLEX_UNIT_DIP, 3.2f)
                    .shadowColorRes(R.color.colorBgYellow)
                    .shadowWidth(TypedValue.COMPLEX_UNIT_DIP, 22f)
                    .build(this);
        }

        setOnClickListener();
        // From here on emp must be non-null, because getEmployeeById reads its emp_id and the
        // success path writes into this object instead of replacing it.
        emp = JSON.parseObject(getIntent().getStringExtra("KEY_EMP"),Emp.class);
        // The adapters are created before the request starts, so the success callback always has
        // lists to fill.
        initAdapter();
        refreshData(true);

    }

    @Override
    public void onResume() {
        LogUtils.e("onResume -------------------------------------------------------------");
        super.onResume();
    }

    private void setOnClickListener(){
        binding.ivRight.setOnClickListener(this);
        binding.ivLeft.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    /**
     * Every refresh is a single getEmployeeById call, so the in-flight guard there also limits
     * refreshes.
     */
    private void refreshData(boolean stopTimer) {
        getEmployeeById();
    }

    @Override
    public void initView() {
        binding.include.tvShopName.setText(AppGlobalData.shopNameShort);
    }

    /**
     * Both lists start empty and scroll horizontally; they are filled only when the detail request
     * succeeds, through setData.
     */
    private void initAdapter (){
        ArrayList<Image> imageList = new ArrayList<>();
        empImgAdapter = new EmpImgAdapter(this,imageList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvPic.setHasFixedSize(true);
        binding.rvPic.setLayoutManager(layoutManager);
        binding.rvPic.setAdapter(empImgAdapter);

        skillAdapter = new SkillAdapter(this,new ArrayList<>());

        LinearLayoutManager layoutManagerSkill = new LinearLayoutManager(this);
        layoutManagerSkill.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSkill.setHasFixedSize(true);
        binding.rvSkill.setLayoutManager(layoutManagerSkill);
        binding.rvSkill.setAdapter(skillAdapter);

    }


    @Override
    public void onClick(View v) {
        // imgPos only ever holds 0 or the picture count, never a middle index, because the arrows
        // jump to the ends instead of stepping. With 5 pictures, a right press stores 5 and
        // scrolls to index 4. A second right press matches the count and only shows a toast, and a
        // left press then resets the position to 0.
        switch (v.getId()) {
            case R.id.iv_left:
                if (imgPos == 0){
                    showToast("已经到第一个了");
                    return;
                }
                imgPos = 0;
                binding.rvPic.smoothScrollToPosition(0);
                break;
            case R.id.iv_right:
                // Compared with the count rather than the last index, because the branch below
                // stores the count itself as the position.
                if (imgPos == empImgAdapter.getItemCount()){
                    showToast("已经到最后一个了");
                    return;
                }
                imgPos = empImgAdapter.getItemCount();
                binding.rvPic.smoothScrollToPosition(empImgAdapter.getItemCount() -1);
                break;
            case R.id.btn_confirm:
                if (emp == null) {
                    showToast("员工不能为空");
                    return;
                }
                // A new dialog opens only when none is showing, so repeated presses do not stack
                // dialogs. This activity is passed in and implements the dialog callbacks further
                // down.
                if (dialogCommon == null || !dialogCommon.isShowing()) {
                    dialogCommon = new DialogCommon(this, true, this);
                    dialogCommon.show();
                    dialogCommon.setMessage("是否确认安排技师？");
                }

                break;
        }
    }

    private DialogCommon dialogCommon;
    /**
     * True while an employee detail request is outstanding. Every callback of that request clears
     * it, so a success, a server failure or a network error all allow the next refresh.
     */
    private boolean isLoadRoom;

    private void getEmployeeById (){
        // A second call made while a request is outstanding returns without sending anything.
        if (isLoadRoom) {
            return;
        }
        isLoadRoom = true;

        // The request body is a JSON object with the single key emp_id.
        Map<String, Object> map = new HashMap<>(1);
        map.put("emp_id", emp.getEmp_id());
        String jsonParam = JSON.toJSONString(map);

        // The class name is passed as the request tag. The raw response string goes to
        // NetUtils.getResult, which parses it as BaseResponse<Emp> and then calls success or
        // failed.
        NetUtils.getEmployeeById(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询员工详情", response, new TypeToken<BaseResponse<Emp>>() {
                }.getType(), new HttpCallBack<Emp>() {

                    @Override
                    public void success(String info, Emp empData) {
                        isLoadRoom = false;

                        if (empData == null) {
                            showToast("员工不存在");
                        } else {
                            // Only pictures, introduction and skills are taken from the response;
                            // the number and name shown below still come from the object parsed
                            // from the intent.
                            emp.setPic(empData.getPic());
                            emp.setIntroduction(empData.getIntroduction());
                            emp.setSkillList(empData.getSkillList());

                            // For example, code 12 and name A show as "NO.12 A".
                            binding.empInfo.setText("NO."+emp.getE_code() +" "+emp.getD_name());
                            binding.empIntroduction.setText(emp.getIntroduction());
                            // Focus moves to the confirm button once the data has arrived.
                            binding.btnConfirm.requestFocus();



                            skillAdapter.setData(emp.getSkillList());
                            empImgAdapter.setData(emp.getPic());
                            // More than three pictures widens the list to 1212dp and shows both
                            // arrows. With three or fewer, the arrows are hidden and the width is
                            // left as it is.
                            if (empImgAdapter.getItemCount() > 3){
                                binding.rvPic.getLayoutParams().width = CommonUtil.dip2px(TechnicianDetailActivity.this,1212);
                                binding.ivLeft.setVisibility(View.VISIBLE);
                                binding.ivRight.setVisibility(View.VISIBLE);
                            }else{
                                binding.ivLeft.setVisibility(View.GONE);
                                binding.ivRight.setVisibility(View.GONE);
                            }
                            // The no-data label depends on the picture list alone; the skill list
                            // can be empty without it showing.
                            if (CommonUtil.isEmpty(emp.getPic())) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvNoData.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void failed(String info, int code, String message) {
                        isLoadRoom = false;
                        showToast("查询员工详情失败," + message);
                        // The failure code is also passed to the base class tokenInvalid check.
                        tokenInvalid(code);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoadRoom = false;
                // Volley transport errors end up here instead of in failed, so the flag is cleared
                // here as well.
                showToast("网络异常,查询员工详情失败");
            }
        }, getClass().getName(), jsonParam);
    }

    @Override
    public void onPause() {
        LogUtils.e("onPause ************************************************************");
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
     * The change is posted to myHandler instead of being set directly, so it runs on that
     * handler's thread. With no handler the call does nothing, and any exception is logged rather
     * than thrown.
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

    @Override
    public void dialogCommonCancel() {
        if (dialogCommon != null) {
            dialogCommon.dismiss();
        }
    }

    @Override
    public void dialogCommonConfirm() {
        if (dialogCommon != null) {
            dialogCommon.dismiss();
        }

        operateOrderTechnician();

    }

    private void operateOrderTechnician() {
        showToast("接口已更新，需要对接新接口");
    }

    /**
     * Sends an empty JSON object. On success with a non-empty list, only the returned version is
     * kept, in AppGlobalData.deck_version; otherwise a toast is shown.
     */
    private void getClockEmpListByRCode (){
        Map<String, String> map = new HashMap<>(1);
        String jsonParam = JSON.toJSONString(map);

        NetUtils.getClockEmpListByRCode(new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                NetUtils.getResult("查询牌组列表", result, new TypeToken<BaseResponse<ClockEmpList>>() {
                }.getType(), new HttpCallBack<ClockEmpList>() {

                    @Override
                    public void success(String info, ClockEmpList clockEmpList) {
                        if (clockEmpList != null
                                && CommonUtil.isNotEmpty(clockEmpList.getList())) {
                            AppGlobalData.deck_version = clockEmpList.getVersion();
                        } else {
                            showToast("没有可用牌组");
                        }
                    }

                    @Override
                    public void failed(String info, int code, String message) {
                        // The failure paths here clear isLoadRoom, the same flag that guards
                        // getEmployeeById.
                        isLoadRoom = false;
                        showToast("查询牌组列表失败," + message);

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
        }, getClass().getName(), jsonParam);
    }
}
