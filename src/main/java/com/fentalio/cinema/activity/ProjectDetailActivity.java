/*
 * Shows one service project, fetched by the code passed in the intent, with its name, description,
 * duration, price and a horizontal picture strip that the left and right buttons page through. The
 * confirm button takes one of two paths. From the technician side, with a technician given, it
 * adds the project to that technician's open room order. Otherwise it sends the loaded detail as
 * JSON to the technician picker. onResume reloads the room's orders to find guestOrderTo and the
 * matching emp, and operateOrderProject refuses to run until both that order and the project
 * detail are present.
 */
package com.fentalio.cinema.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.ProjectImgAdapter;
import com.fentalio.cinema.bean.BaseResponse;
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.bean.v2.FootResponse;
import com.fentalio.cinema.bean.v2.GuestOrderTo;
import com.fentalio.cinema.bean.v2.Image;
import com.fentalio.cinema.bean.v2.ManagerDetail;
import com.fentalio.cinema.bean.v2.OperationTarget;
import com.fentalio.cinema.callback.HttpCallBack;
import com.fentalio.cinema.constant.AppConstant;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.databinding.ActivityProjectDetailBinding;
import com.fentalio.cinema.utils.ActivityManage;
import com.fentalio.cinema.utils.BusinessUtil;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.LogUtils;
import com.fentalio.cinema.utils.NetUtils;
import com.fentalio.cinema.utils.NumberUtil;
import com.fentalio.cinema.utils.UIUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.focus.FocusBorder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
//项目详情
public class ProjectDetailActivity extends BaseActivity {

    /**
     * Assigned before super.onCreate, so it is already set if the base class's onCreate reaches
     * overridden methods such as initView, which read it.
     */
    ActivityProjectDetailBinding binding;

    private String mdCode;//项目ID
    /**
     * Stays null until getManagerDetailById gets a non-null result; both the add path and the
     * forward path read it.
     */
    private ManagerDetail detail;

    private ProjectImgAdapter imgAdapter;

    /**
     * Stops a second detail request while one is pending; every outcome clears it, and so do the
     * room order error handlers, which share the flag.
     */
    private boolean isLoadRoom;


    /**
     * Index of the picture the arrows last scrolled to; onClick keeps it between 0 and the
     * adapter's item count minus one.
     */
    private int imgPos = 0;
    /**
     * The room order holding the current technician's unfinished service; null until
     * getGuestOrderByRcode finds one, then edited and sent by operateOrderProject.
     */
    private GuestOrderTo guestOrderTo;
    /**
     * Starts as the technician parsed from the KEY_EMP extra and is replaced by the server's copy
     * when a matching order is found.
     */
    private Emp emp;

    private FocusBorder mFocusBorder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project_detail);
        super.onCreate(savedInstanceState);

        if (mFocusBorder == null) {
            mFocusBorder = new FocusBorder.Builder()
                    .asColor() //使用颜色边框
                    .borderColorRes(R.color.orange)
                    .borderWidth(TypedValue.COMPLEX_UNIT_DIP, 3.2f)
                    .shadowColorRes(R.color.colorBgYellow)
                    .shadowWidth(TypedValue.COMPLEX_UNIT_DIP, 22)
                    .build(this);
        }
        setOnClickListener();

        Intent intent = getIntent();
        mdCode = intent.getStringExtra("mdCode");
        String jsonEmp = intent.getStringExtra("KEY_EMP");
        // With no KEY_EMP extra, emp is left without a technician, and the confirm path then asks
        // the user to pick one first.
        emp = JSON.parseObject(jsonEmp, Emp.class);

        initAdapter();

        // The flag is not used; refreshData only starts the detail request.
        refreshData(true);

    }


    @Override
    public void onResume() {
        LogUtils.e("onResume -------------------------------------------------------------");
        super.onResume();
        // Only the technician flow with a known technician needs the order, and reloading it on
        // every resume keeps guestOrderTo current after other screens change it.
        if (AppGlobalData.curOperationSource == AppConstant.SOURCE_TECHNICIAN && emp != null) {
            getGuestOrderByRcode();
        }
    }

    private void setOnClickListener() {
        binding.ivRight.setOnClickListener(this);
        binding.ivLeft.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    /**
     * 刷新数据
     */
    private void refreshData(boolean showWaitDialog) {
        getManagerDetailById();
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        binding.include.tvShopName.setText(AppGlobalData.shopNameShort);
    }

    private void initAdapter() {
        // The strip starts empty; the pictures arrive with the detail response.
        List<Image> imageList = new ArrayList<>();
        imgAdapter = new ProjectImgAdapter(this, imageList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvPic.setHasFixedSize(true);
        binding.rvPic.setLayoutManager(mLayoutManager);
        binding.rvPic.setAdapter(imgAdapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                // At the first picture the index stays at 0 and only a toast is shown.
                if (imgPos <= 0) {
                    showToast("已经是第一个了");
                    return;
                }
                imgPos--;
                binding.rvPic.smoothScrollToPosition(imgPos);
                break;
            case R.id.iv_right:
                // With 3 pictures the index stops at 2; pressing right there only shows the toast.
                if (imgPos >= imgAdapter.getItemCount() - 1) {
                    showToast("已经是最后一个了");
                    return;
                }
                imgPos++;
                binding.rvPic.smoothScrollToPosition(imgPos);
                break;
            case R.id.btn_confirm:
                Bundle bundle = new Bundle();
                // The technician flow adds the project straight to the order; any other source
                // picks a technician first on the next screen.
                if (AppGlobalData.curOperationSource == AppConstant.SOURCE_TECHNICIAN) {
                    if (emp != null) {
                        operateOrderProject();
                    } else {
                        showToast("请先选技师");
                    }

                } else {
                    bundle.putString("detail", JSON.toJSONString(detail));
                    UIUtils.startActivity(this, SelectTechnicianActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * 请求接口为技师添加项目
     */
    private void operateOrderProject() {
        // Both the order from getGuestOrderByRcode and the project detail must be loaded before
        // anything is changed.
        if (guestOrderTo == null) {
            showCommonDialog("无可操作订单，请先选技师");
            return;
        }
        // The project detail is loaded on its own; until it is there (or when its lookup failed)
        // there is no project to add.
        if (detail == null) {
            showToast("项目不存在");
            return;
        }

        // Makes sure the list exists so the add below cannot fail on null.
        if (emp.getProjectList() == null) {
            emp.setProjectList(new ArrayList<>());
        }

        // The operation code is chosen before this project is added: an empty list gives 1 and a
        // list that already holds one project gives 3.
        if (CommonUtil.isNotEmpty(emp.getProjectList())) {
            guestOrderTo.setOperation(3);
        } else {
            guestOrderTo.setOperation(1);
        }

        detail.setQuantity(BigDecimal.ONE);
        // The detail is added locally before the request goes out, so the order sent already
        // includes it.
        emp.getProjectList().add(detail);

        // Describes the technician and the project being added; it is attached to the order that
        // is sent.
        OperationTarget operationTarget = new OperationTarget();
        operationTarget.setEmp_id(emp.getEmp_id());
        operationTarget.setD_code(emp.getD_code());
        operationTarget.setMd_code(detail.getMd_code());
        operationTarget.setMd_name(detail.getMd_name());
        operationTarget.setMd_cost(detail.getMd_cost());
        guestOrderTo.setOperationTarget(operationTarget);
        guestOrderTo.setTarget("project");
        // The order is serialized here, so any change made after this line is not part of the
        // request.
        String json = JSON.toJSONString(guestOrderTo);
        // This toast appears on every attempt, before the request is sent.
        showToast("接口调整，重新对接");
        NetUtils.operateOrderProject(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("技师加项目", response, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {
                    @Override
                    public void success(String url, String result) {
                        showToast("操作成功");
                        // Records which technician was just served for the next screens.
                        AppGlobalData.currEmpId = emp.getEmp_id();
                        refreshFloatData();
                        // operateOrderProject is only reached from the technician branch, but the
                        // source is read again here, when the response arrives.
                        Class clss = AppGlobalData.curOperationSource == AppConstant.SOURCE_TECHNICIAN ? TechnicianActivity.class : ProjectActivity.class;
                        //只保留首页
                        ActivityManage.getInstance().finishOtherActivity(HomeActivity.class);
                        UIUtils.startActivity(ProjectDetailActivity.this, clss);
                    }

                    @Override
                    public void failed(String url, int errorCode, String desc) {
                        showCommonDialog("技师加项目失败," + desc);
                        // Reloads the room order so guestOrderTo and emp match the server before
                        // any retry.
                        getGuestOrderByRcode();
                        tokenInvalid(errorCode);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The detail was not added on the server: take it off the local list again, so a
                // retry neither adds it twice nor counts it when choosing the operation.
                emp.getProjectList().remove(detail);
                showCommonDialog("网络异常,技师加项目失败");
            }
        }, getClass().getName(), json);
    }


    /**
     * 查询项目详情
     */
    private void getManagerDetailById() {
        // A tap or refresh while a detail request is pending is ignored.
        if (isLoadRoom) return;
        isLoadRoom = true;

        Map<String, String> param = new HashMap<>(1);
        // The only request parameter is the project code taken from the intent.
        param.put("md_code", mdCode);
        String json = JSON.toJSONString(param);
        NetUtils.getManagerDetailById(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询项目详情", response, new TypeToken<BaseResponse<ManagerDetail>>() {
                }.getType(), new HttpCallBack<ManagerDetail>() {
                    @Override
                    public void success(String url, ManagerDetail result) {
                        isLoadRoom = false;
                        // A null result leaves detail as it was, so adding stays blocked with the
                        // same message.
                        if (result == null) showToast("项目不存在");
                        else {
                            detail = result;
                            // The key code comes first, in brackets: key code A1 and name Foot
                            // give 【A1】Foot.
                            binding.tvName.setText("【" + result.getMd_keycode() + "】" + result.getMd_name());
                            binding.tvComment.setText(BusinessUtil.getProjectComment(result));
                            binding.tvTime.setText(result.getMd_cost() + "分钟");
                            // A missing price shows as ￥0; otherwise the formatted price follows
                            // the sign.
                            String price = result.getMd_price() != null ? "￥" + (NumberUtil.formatZero(result.getMd_price())) : "￥0";
                            binding.tvPrice.setText(price);
                            // With no pictures, a no-data label replaces the strip.
                            if (CommonUtil.isNotEmpty(result.getPictures())) {
                                imgAdapter.setData(result.getPictures());
                            } else {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.rvPic.setVisibility(View.GONE);
                            }
                            binding.btnConfirm.requestFocus();
                            // The arrows only show with two or more pictures, because one picture
                            // cannot be paged.
                            if (imgAdapter.getItemCount() > 1) {
                                binding.ivLeft.setVisibility(View.VISIBLE);
                                binding.ivRight.setVisibility(View.VISIBLE);
                            } else {
                                binding.ivLeft.setVisibility(View.GONE);
                                binding.ivRight.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void failed(String url, int errorCode, String desc) {
                        isLoadRoom = false;
                        showToast("查询项目详情失败," + desc);
                        tokenInvalid(errorCode);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoadRoom = false;
                showToast("网络异常,查询项目详情失败");
            }
        }, getClass().getName(), json);
    }

    /**
     * 查询房间订单
     */
    private void getGuestOrderByRcode() {
        Map<String, String> param = new HashMap<>(1);
        // AppGlobalData.room must already be chosen; its code selects the orders to look at.
        param.put("r_code", AppGlobalData.room.getR_code());
        String json = JSON.toJSONString(param);
        NetUtils.getGuestOrderByRcode(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询房间订单", response, new TypeToken<BaseResponse<FootResponse<GuestOrderTo>>>() {
                }.getType(), new HttpCallBack<FootResponse<GuestOrderTo>>() {
                    @Override
                    public void success(String url, FootResponse<GuestOrderTo> result) {
                        // Every order and every technician in it is scanned without stopping
                        // early, so if several entries match, the last one wins.
                        if (result != null && CommonUtil.isNotEmpty(result.getList())) {
                            for (GuestOrderTo order : result.getList()) {
                                if (CommonUtil.isNotEmpty(order.getTechnicianList())) {
                                    for (Emp t : order.getTechnicianList()) {
                                        //当前技师且未完钟
                                        boolean isCurrentUnfinished = t.getEmp_id().equals(emp.getEmp_id()) && !"finish".equals(t.getTechnician_status()) && !"finish".equals(t.getTechnician_status());
                                        if (isCurrentUnfinished) {
                                            guestOrderTo = order;
                                            // The list's deck_version is copied onto the order,
                                            // which is serialized with it when a project is added.
                                            guestOrderTo.setDeck_version(result.getDeck_version());
                                            // From here on emp is the server's object, so its
                                            // project list is what decides the operation code.
                                            emp = t;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void failed(String url, int errorCode, String desc) {
                        // This also clears the flag used by getManagerDetailById, because the two
                        // requests share it.
                        isLoadRoom = false;
                        showCommonDialog("查询房间订单失败," + desc);
                        tokenInvalid(errorCode);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoadRoom = false;
                showCommonDialog("网络异常,查询房间订单失败");
            }
        }, getClass().getName(), json);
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

    private void setNetErrorVisibility(final int visibility) {
        try {
            // The view change is posted through the base class's handler; without one, nothing
            // changes.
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

}
