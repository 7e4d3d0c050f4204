/*
 * Lets a user pick a service project, then a clock group, and submit the arrangement for the
 * current room. On start it loads project categories and then all projects, groups the projects by
 * category, and gives the grouped list to the left-hand adapter. Which pair of endpoints it uses
 * depends on AppGlobalData.projectDisplay. Confirming the project dialog moves to step 1, where
 * the right pane shows the chosen project and the clock groups fetched for it. Every request
 * shares the isLoading flag, so only one request runs at a time. Chained requests work only
 * because each success handler clears the flag before it starts the next request.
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
import com.fentalio.cinema.adapter.ClockItemAdapter;
import com.fentalio.cinema.adapter.ProjectTypeAdapter;
import com.fentalio.cinema.bean.BaseResponse;
import com.fentalio.cinema.bean.CommonType;
import com.fentalio.cinema.bean.v2.Clock;
import com.fentalio.cinema.bean.v2.ClockEmpList;
import com.fentalio.cinema.bean.v2.DisplayType;
import com.fentalio.cinema.bean.v2.FootResponse;
import com.fentalio.cinema.bean.v2.ManagerDetail;
import com.fentalio.cinema.bean.v2.ManagerType;
import com.fentalio.cinema.bean.v2.RequestParamManagerDetail;
import com.fentalio.cinema.bean.v2.RequestParamManagerDetailSub;
import com.fentalio.cinema.callback.DialogCommonInterface;
import com.fentalio.cinema.callback.HttpCallBack;
import com.fentalio.cinema.constant.AppConstant;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.databinding.ActivityProjectBinding;
import com.fentalio.cinema.dialog.DialogCommon;
import com.fentalio.cinema.dialog.DialogProject;
import com.fentalio.cinema.utils.BusinessUtil;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.ImageUtil;
import com.fentalio.cinema.utils.LogUtils;
import com.fentalio.cinema.utils.NetUtils;
import com.fentalio.cinema.utils.UIUtils;
import com.fentalio.cinema.view.FloatWindowManager;
import com.google.gson.reflect.TypeToken;
import com.owen.focus.FocusBorder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 选择项目、安排项目界面
 */
public class ProjectActivity extends BaseActivity implements ProjectTypeAdapter.ProjectTypeAdapterListener,
        DialogCommonInterface, ClockItemAdapter.ClockItemAdapterListener, DialogProject.DialogProjectInterface {

    /**
     * Inflated in onCreate; all view access in this class goes through it.
     */
    ActivityProjectBinding binding;

    /**
     * 网络请求中
     */
    private boolean isLoading;

    /**
     * Left-hand list of categories and their projects; it also receives iStep, so it knows which
     * step the screen is on.
     */
    private ProjectTypeAdapter typeAdapter;
    /**
     * 选项目/选牌组 状态值。0-选项目界面；1-选择牌组界面
     */
    private int iStep = 0;
    /**
     * 项目类别列表
     */
    private List<ManagerType> typeList;
    /**
     * 项目列表
     */
    private Map<String, List<ManagerDetail>> listMap = new HashMap<>(1);
    /**
     * One shared focus highlight used by both lists; its visibility is switched by the lists'
     * focus listeners and turned off after a project is confirmed.
     */
    private FocusBorder mFocusBorder;
    /**
     * 选中的项目
     */
    private ManagerDetail project;
    /**
     * 选中的牌组
     */
    private Clock clock;
    /**
     * Created lazily by onShowClockList the first time clock groups arrive, so it stays null until
     * then.
     */
    private ClockItemAdapter clockItemAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Records this screen as the current operation source before anything else runs.
        AppGlobalData.curOperationSource = AppConstant.SOURCE_PROJECT;
        // Binding is set before super.onCreate because initView reads binding.include, so binding
        // must exist before anything calls initView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project);
        super.onCreate(savedInstanceState);
        if (mFocusBorder == null) {
            // White 4dip border with an 18dip shadow; it is built before initAdapter because the
            // type adapter takes it in its constructor.
            mFocusBorder = new FocusBorder.Builder().asColor()
                    .borderColorRes(R.color.white).borderWidth(TypedValue.COMPLEX_UNIT_DIP, 4)
                    .shadowColorRes(R.color.white70).shadowWidth(TypedValue.COMPLEX_UNIT_DIP, 18f)
                    .build(this);
        }
        // Order matters: the adapter must exist before refreshData, because the request callbacks
        // call typeAdapter.setData.
        setOnClickListener();
        initAdapter();
        refreshData();
    }

    @Override
    public void onResume() {
        // Each resume also brings the floating window back through FloatWindowManager.
        LogUtils.e(getLocalClassName() + "onResume ------------------------");
        super.onResume();
        FloatWindowManager.showFloatView();
    }

    /**
     * All four buttons report to this activity's onClick, which tells them apart by view id.
     */
    private void setOnClickListener() {
        binding.btnConfirm.setOnClickListener(this);
        binding.btnSelectProject.setOnClickListener(this);
        binding.btnSelectAgain.setOnClickListener(this);
        binding.btnHome.setOnClickListener(this);
    }

    /**
     * A projectDisplay of "2" selects the customer-display categories and projects; any other
     * value, null included, uses the regular project categories.
     */
    private void refreshData() {
        if ("2".equals(AppGlobalData.projectDisplay)) {
            // 对客展示模式-服务项目,获取支持对客展示项目的类别
            getDisplayTypeList();
        } else {
            getManagerTypeList();
        }
    }

    @Override
    public void initView() {
        // Hides the title row and shows only the short shop name.
        binding.include.rlTitle.setVisibility(View.GONE);
        binding.include.tvShopName.setText(AppGlobalData.shopNameShort);
    }

    /**
     * Starts with an empty list; data arrives later through setData once the project list request
     * succeeds.
     */
    private void initAdapter() {
        List<ManagerType> data = new ArrayList<>();
        typeAdapter = new ProjectTypeAdapter(this, data, mFocusBorder, iStep, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(typeAdapter);
        binding.rvList.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtils.e("rvList.onFocusChange：iStep=" + iStep);
                // The border follows this list's focus only at step 0; at step 1 the clock list
                // drives it instead.
                if (iStep == 0) {
                    mFocusBorder.setVisible(hasFocus);
                }
            }
        });
    }

    /**
     * 排钟记录列表adapter初始化
     */
    private void initClockItemAdapter() {
        // Built with an empty list and this activity as listener, so onSelectClock receives the
        // user's pick.
        clockItemAdapter = new ClockItemAdapter(this, new ArrayList<Clock>(), this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvClock.setLayoutManager(manager);
        binding.rvClock.setAdapter(clockItemAdapter);
        binding.rvClock.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Unlike rvList, this listener shows or hides the border whatever the current
                // step.
                mFocusBorder.setVisible(hasFocus);
            }
        });
    }

    /**
     * Moves the shared border onto focusView, scaled equally on both axes; it does nothing before
     * the border is built.
     */
    protected void onMoveFocusBorder(View focusView, float scale, float roundRadius) {
        if (mFocusBorder != null) {
            mFocusBorder.onFocus(focusView, FocusBorder.OptionsFactory.get(scale, scale, roundRadius));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // tvFull is not registered in setOnClickListener, so this case runs only if another
            // part of the code wires it to this listener.
            case R.id.tvFull:
                UIUtils.startActivity(this, HallSettingActivity.class);
                break;
            // 安排项目
            case R.id.btnConfirm:
                arrangeRoundMultiTechnician();
                break;
            // 继续选项目
            case R.id.btnSelectProject:
            // Both buttons only return the right pane to step 0; project and clock keep their
            // values until a new pick is made.
            case R.id.btnSelectAgain:
                iStep = 0;
                switchRightView();
                break;
            // 返回首页
            case R.id.btnHome:
                toHome();
                break;
        }
    }

    /**
     * 跳转到厅房主页
     */
    private void toHome() {
        // finish() removes this screen, so Back from the home screen does not return here.
        UIUtils.startActivity(this, HomeActivity.class);
        finish();
    }

    /**
     * 查询项目类别列表
     */
    private void getManagerTypeList() {
        // 正在加载中
        if (isLoading) {
            // Drops the call while any request is in flight, because all requests share one flag.
            return;
        }
        isLoading = true;
        Map<String, String> param = new HashMap<>(2);
        // Asks only for categories with mt_type 1 and status Y.
        param.put("mt_type", "1");
        param.put("status", "Y");
        final String json = JSON.toJSONString(param);
        NetUtils.getManagerTypeList(new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // NetUtils.getResult gets the raw body and the target type, then calls exactly one
                // of success or failed.
                NetUtils.getResult("查询项目类别列表", response, new TypeToken<BaseResponse<FootResponse<ManagerType>>>() {
                        }.getType(),
                        new HttpCallBack<FootResponse<ManagerType>>() {

                            @Override
                            public void success(String url, FootResponse<ManagerType> data) {

                                // Cleared first, so getManagerDetailList below is not blocked by
                                // its own guard.
                                isLoading = false;
                                // Grouping from an earlier load is discarded, so a reload rebuilds
                                // every category's list.
                                if (listMap != null && listMap.size() > 0) {
                                    listMap.clear();
                                }
                                // On an empty result the method returns before setData, so the
                                // adapter keeps whatever it showed before.
                                if (data == null || CommonUtil.isEmpty(data.getList())) {
                                    showToast("没有可用项目类别");
                                    return;
                                }
                                typeList = data.getList();
                                if (CommonUtil.isEmpty(typeList)) {
                                    showToast("没有可显示的项目类别");
                                    return;
                                }
                                List<CommonType> beanList = new ArrayList<>();
                                CommonType bean = new CommonType();
                                bean.setTypeCode("");
                                bean.setTypeName("全部");
                                beanList.add(bean);
                                // The empty key "" stands for "全部" and later holds every project;
                                // each category code starts out mapped to null.
                                listMap.put(bean.getTypeCode(), null);
                                for (ManagerType type : typeList) {
                                    CommonType commonType = new CommonType();
                                    commonType.setTypeCode(type.getMt_code());
                                    commonType.setTypeName(type.getMt_name());
                                    beanList.add(commonType);
                                    listMap.put(type.getMt_code(), null);
                                }
                                // Projects are fetched only after categories have filled typeList
                                // and the map keys, because the grouping step reads both.
                                getManagerDetailList();
                            }

                            @Override
                            public void failed(String url, int code, String errorInfo) {
                                isLoading = false;
                                showToast("查询项目类别列表失败," + errorInfo);
                                // Passes the result code on so the base class can react to an
                                // invalid login token.
                                tokenInvalid(code);
                            }
                        });
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport errors only reset the flag and show a message; no retry is made.
                isLoading = false;
                showToast("网络异常,查询项目类别列表失败");
            }
        }, getClass().getName(), json);
    }

    /**
     * 查询项目列表
     */
    private void getManagerDetailList() {
        // 正在加载中
        if (isLoading) {
            return;
        }
        isLoading = true;
        // An empty mt_code asks for the projects of every category in one request; they are
        // grouped locally below.
        RequestParamManagerDetail bean = new RequestParamManagerDetail();
        RequestParamManagerDetailSub subBean = new RequestParamManagerDetailSub();
        subBean.setMt_code("");
        subBean.setMt_type(1);
        subBean.setStatus("Y");
        bean.setRequestData(subBean);
        String json = JSON.toJSONString(bean);

        NetUtils.getManagerDetailList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询项目列表", response, new TypeToken<BaseResponse<FootResponse<ManagerDetail>>>() {
                        }.getType(),
                        new HttpCallBack<FootResponse<ManagerDetail>>() {

                            @Override
                            public void success(String url, FootResponse<ManagerDetail> data) {

                                // Reset before any early return, so a later refresh is not
                                // blocked.
                                isLoading = false;
                                if (data == null || CommonUtil.isEmpty(data.getList())) {
                                    showToast("没有可用项目");
                                    return;
                                }
                                // The "" key gets the full list, the same list object the server
                                // returned.
                                listMap.put("", data.getList());

                                // Groups by mt_code. Example: A and B in "01" and C in "02" give
                                // "01"→[A,B] and "02"→[C], while ""→[A,B,C]. A code that is still
                                // null, or that has no key yet, gets a new list.
                                for (ManagerDetail project : data.getList()) {
                                    String mt_code = project.getMt_code();
                                    List<ManagerDetail> projectList = listMap.get(mt_code);
                                    if (CommonUtil.isEmpty(projectList)) {
                                        projectList = new ArrayList<ManagerDetail>();
                                        listMap.put(mt_code, projectList);
                                    }
                                    projectList.add(project);
                                }
                                // Each category takes the list stored under its own code. A
                                // category that no project named keeps the null put there during
                                // the category step.
                                for (ManagerType projectType : typeList) {
                                    List<ManagerDetail> projectList = listMap.get(projectType.getMt_code());
                                    projectType.setList(projectList);
                                }
                                // An Iterator is used so items can be removed during the walk.
                                // Categories whose list CommonUtil.isNull reports are dropped, so
                                // a category "03" with no projects is not shown.
                                for (Iterator<ManagerType> iterator = typeList.iterator(); iterator.hasNext(); ) {
                                    ManagerType type = iterator.next();
                                    if (CommonUtil.isNull(type.getList())) {
                                        iterator.remove();
                                    }
                                }
                                // Only typeList reaches the adapter; the "" entry for all projects
                                // stays in listMap.
                                typeAdapter.setData(typeList);
                            }

                            @Override
                            public void failed(String url, int code, String errorInfo) {
                                isLoading = false;
                                showToast("查询项目列表失败," + errorInfo);
                                tokenInvalid(code);
                            }
                        });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoading = false;
                // Same message as the category request, even though this call loads projects.
                showToast("网络异常,查询项目类别列表失败");
            }
        }, getClass().getName(), json);
    }

    /**
     * 获取对客展示的项目类别列表
     */
    private void getDisplayTypeList() {
        // 正在加载中
        if (isLoading) {
            // Same single-flight guard as the other requests.
            return;
        }
        isLoading = true;
        Map<String, String> param = new HashMap<>(2);
        param.put("mt_type", "1");
        param.put("status", "Y");
        final String json = JSON.toJSONString(param);
        // Uses the display-type endpoint but sends the same mt_type and status filter as the
        // regular category request.
        NetUtils.getDisplayTypeList(new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询对客展示类别列表", response, new TypeToken<BaseResponse<FootResponse<DisplayType>>>() {
                        }.getType(),
                        new HttpCallBack<FootResponse<DisplayType>>() {

                            @Override
                            public void success(String url, FootResponse<DisplayType> data) {

                                // Reset before the chained getDisplayDetailList call, which would
                                // otherwise return at once.
                                isLoading = false;
                                // Old grouping is cleared, just as in the regular category flow.
                                if (listMap != null && listMap.size() > 0) {
                                    listMap.clear();
                                }
                                // An empty result returns here, so typeList keeps its earlier
                                // contents.
                                if (data == null || CommonUtil.isEmpty(data.getList())) {
                                    showToast("没有可用项目类别");
                                    return;
                                }
                                // 对客展示类别转成与项目类别相同的结构处理
                                typeList = new ArrayList<ManagerType>();
                                if (CommonUtil.isEmpty(data.getList())) {
                                    showToast("没有可显示的项目类别");
                                    return;
                                }
                                List<CommonType> beanList = new ArrayList<>();
                                CommonType bean = new CommonType();
                                bean.setTypeCode("");
                                bean.setTypeName("全部");
                                beanList.add(bean);
                                listMap.put(bean.getTypeCode(), null);
                                for (DisplayType type : data.getList()) {
                                    CommonType commonType = new CommonType();
                                    // sys_code serves as the grouping key and dt_name as the shown
                                    // name, so the rest of the flow can treat display types like
                                    // project categories.
                                    commonType.setTypeCode(type.getSys_code());
                                    commonType.setTypeName(type.getDt_name());
                                    beanList.add(commonType);
                                    listMap.put(type.getSys_code(), null);
                                    // Each display type is wrapped in a new ManagerType, so the
                                    // adapter and the grouping step below work as in the regular
                                    // flow.
                                    ManagerType managerType = new ManagerType();
                                    managerType.setSys_code(type.getSys_code());
                                    managerType.setMt_name(type.getDt_name());
                                    typeList.add(managerType);
                                }
                                // Chained only after typeList has been rebuilt from the display
                                // types.
                                getDisplayDetailList();
                            }

                            @Override
                            public void failed(String url, int code, String errorInfo) {
                                isLoading = false;
                                showToast("查询项目类别列表失败," + errorInfo);
                                tokenInvalid(code);
                            }
                        });
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                isLoading = false;
                showToast("网络异常,查询项目类别列表失败");
            }
        }, getClass().getName(), json);
    }

    /**
     * 查询对客展示项目列表
     */
    private void getDisplayDetailList() {
        // 正在加载中
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Sends only show_detail=Y; no category filter is sent, and grouping happens locally.
        Map<String, String> param = new HashMap<>(16);
        param.put("show_detail", "Y");
        final String json = JSON.toJSONString(param);

        NetUtils.getDisplayDetailList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询项目列表", response, new TypeToken<BaseResponse<FootResponse<ManagerDetail>>>() {
                        }.getType(),
                        new HttpCallBack<FootResponse<ManagerDetail>>() {

                            @Override
                            public void success(String url, FootResponse<ManagerDetail> data) {

                                // Cleared before the early return so later requests are not
                                // blocked.
                                isLoading = false;
                                if (data == null || CommonUtil.isEmpty(data.getList())) {
                                    showToast("没有可用项目");
                                    return;
                                }
                                // As in the regular flow, "" holds every project returned.
                                listMap.put("", data.getList());
                                for (ManagerDetail project : data.getList()) {
                                    // Projects are grouped by dt_sys_code, which matches the
                                    // sys_code copied into each ManagerType in getDisplayTypeList.
                                    String dt_sys_code = project.getDt_sys_code();
                                    List<ManagerDetail> projectList = listMap.get(dt_sys_code);
                                    if (CommonUtil.isEmpty(projectList)) {
                                        projectList = new ArrayList<ManagerDetail>();
                                        listMap.put(dt_sys_code, projectList);
                                    }
                                    projectList.add(project);
                                }
                                // Display types that no project refers to keep the null put there
                                // in the category step and are removed below.
                                for (ManagerType projectType : typeList) {
                                    List<ManagerDetail> projectList = listMap.get(projectType.getSys_code());
                                    projectType.setList(projectList);
                                }
                                // 删去没有对客展示项目的类别
                                for (Iterator<ManagerType> iterator = typeList.iterator(); iterator.hasNext(); ) {
                                    ManagerType type = iterator.next();
                                    if (CommonUtil.isNull(type.getList())) {
                                        iterator.remove();
                                    }
                                }
                                // The pruned display-type list replaces the adapter's contents.
                                typeAdapter.setData(typeList);
                            }

                            @Override
                            public void failed(String url, int code, String errorInfo) {
                                isLoading = false;
                                showToast("查询项目列表失败," + errorInfo);
                                tokenInvalid(code);
                            }
                        });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoading = false;
                showToast("网络异常,查询项目类别列表失败");
            }
        }, getClass().getName(), json);
    }

    /**
     * 查询可用牌组
     */
    private void getClockEmpListByRCode() {
        // 正在加载中
        if (isLoading) {
            // Also skipped while any other request is running, including the arrangement submit.
            return;
        }
        isLoading = true;
        Map<String, Object> param = new HashMap<>(2);
        // Assumes AppGlobalData.room is set; the room code scopes the clock groups.
        param.put("r_code", AppGlobalData.room.getR_code());
        // When a project is chosen, its md_code is sent as a one-item list; with no project, only
        // r_code is sent.
        if (project != null) {
            List<String> codes = new ArrayList<>();
            codes.add(project.getMd_code());
            param.put("list", codes);
        }
        final String json = JSON.toJSONString(param);
        NetUtils.getClockEmpListByRCode(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询牌组列表", response, new TypeToken<BaseResponse<ClockEmpList>>() {
                }.getType(), new HttpCallBack<ClockEmpList>() {

                    @Override
                    public void success(String url, ClockEmpList data) {

                        // Reset before either branch so the next action is not blocked.
                        isLoading = false;
                        if (data == null || CommonUtil.isEmpty(data.getList())) {
                            // An empty result switches the right pane to the no-clock message.
                            onNoClockList();
                            showToast("没有可用牌组");
                            return;
                        }
                        // The version stored here is sent back as deck_version when the
                        // arrangement is submitted.
                        AppGlobalData.deck_version = data.getVersion();
                        onShowClockList(data.getList());
                    }

                    @Override
                    public void failed(String url, int code, String errorInfo) {
                        isLoading = false;
                        // The result code is shown in brackets after the message.
                        showToast("查询牌组列表失败," + errorInfo + "【" + code + "】");
                        tokenInvalid(code);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoading = false;
                showToast("网络异常,查询牌组列表失败");
            }
        }, getClass().getName(), json);
    }

    /**
     * 安排所选项目的牌组
     */
    private void arrangeRoundMultiTechnician() {
        // Checks run in order: a project must be chosen, then a clock group with a chosen count of
        // at least 1, and only then is the in-flight flag checked.
        if (project == null) {
            showToast("请先选择项目");
            return;
        }
        if (clock == null || this.clock.getChooseNum() < 1) {
            showToast("请选择牌组");
            return;
        }
        // 正在加载中
        if (isLoading) {
            return;
        }
        // The loading indicator is hidden again in all three callbacks: success, failed and
        // transport error.
        showLoading();
        isLoading = true;
        Map<String, Object> param = new HashMap<>(2);
        param.put("r_code", AppGlobalData.room.getR_code());
        param.put("r_name", AppGlobalData.room.getR_name());
        List<ManagerDetail> list = new ArrayList<>();
        // 安排数量为1
        project.setQuantity(BigDecimal.ONE);
        list.add(project);
        param.put("projectList", list);
        // The group's code and name go with the deck_version from the last clock query.
        param.put("d_code", this.clock.getD_code());
        param.put("d_name", this.clock.getD_name());
        param.put("deck_version", AppGlobalData.deck_version);
        // The gender limit is always sent as "N".
        param.put("genderLimit", "N");
        // 选择的人数
        param.put("number", this.clock.getChooseNum());
        final String json = JSON.toJSONString(param);
        NetUtils.arrangeRoundMultiTechnician(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("选项目安排", response, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {

                    @Override
                    public void success(String url, String data) {
                        isLoading = false;
                        hideLoading();
                        // A two-button dialog reports back through dialogCommonCancel and
                        // dialogCommonConfirm on this activity.
                        DialogCommon dialogCommon = new DialogCommon(ProjectActivity.this, true, ProjectActivity.this,
                                "返回首页", "继续选项目");
                        dialogCommon.show();
                        dialogCommon.setMessage("安排成功");
                    }

                    @Override
                    public void failed(String url, int code, String errorInfo) {
                        isLoading = false;
                        hideLoading();
                        showToast("安排失败," + errorInfo + "【" + code + "】");
                        tokenInvalid(code);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoading = false;
                hideLoading();
                // Same message as the clock query, even though this call submits the arrangement.
                showToast("网络异常,查询牌组列表失败");
            }
        }, getClass().getName(), json);
    }

    /**
     * 排钟记录为空
     */
    private void onNoClockList() {
        // Shows the empty message in place of the clock list.
        binding.tvNoClockList.setVisibility(View.VISIBLE);
        binding.rvClock.setVisibility(View.GONE);
    }

    /**
     * 显示排钟记录列表
     */
    private void onShowClockList(List<Clock> list) {
        // Precondition: list is not empty; the only caller returns earlier when it is.
        binding.tvNoClockList.setVisibility(View.GONE);
        binding.rvClock.setVisibility(View.VISIBLE);
        if (clockItemAdapter == null) {
            // The adapter is made only when the first non-empty result arrives.
            initClockItemAdapter();
        }
        // Marks the first group with the add flag before it goes to the adapter.
        list.get(0).setAddFlag(true);
        clockItemAdapter.setData(list);
    }

    @Override
    public void onPause() {
        // Logs the pause and defers the rest to the base class.
        LogUtils.e("Hall onPause ************************************************************");
        super.onPause();
    }

    @Override
    public void onNetAvailable() {
        // The base class handles connectivity first; this class only shows or hides the banner.
        super.onNetAvailable();
        // 关闭无网络提示
        setNetErrorVisibility(View.GONE);
    }

    @Override
    public void onNetUnavailable() {
        super.onNetUnavailable();
        // 显示无网络提示
        setNetErrorVisibility(View.VISIBLE);
    }

    /**
     * 网络异常显示提示
     */
    private void setNetErrorVisibility(final int visibility) {
        // The change is posted through myHandler rather than set directly. If there is no handler,
        // nothing happens; any exception is logged and swallowed.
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
    public void onSelectProject(ManagerDetail project) {
        // The dialog's confirm and cancel callbacks both act on this.project, which is stored
        // here.
        new DialogProject(this, project, this).show();
        this.project = project;
    }

    @Override
    public void onProjectFocused(ManagerDetail project) {
        // Fills the left detail pane for the focused project without changing the selection.
        LogUtils.i("onProjectFocused:" + JSON.toJSONString(project));
        binding.tvName.setText(BusinessUtil.getProjectName(project));
        binding.tvTime.setText(getPriceTimeText(project));
        binding.tvComment.setText(BusinessUtil.getProjectComment(project));
        // Uses the first picture when there is one; otherwise it falls back to the bundled default
        // image.
        if (CommonUtil.isNotEmpty(project.getPictures())) {
            ImageUtil.loadImage(this, project.getPictures().get(0).getUrl(), binding.titlePage);
        } else {
            binding.titlePage.setImageResource(R.mipmap.img_project_default);
        }
    }

    /**
     * Thin wrapper, so both the detail pane and the confirm pane format price and time the same
     * way.
     */
    private String getPriceTimeText(ManagerDetail project) {
        return BusinessUtil.getPriceTimeText(project);
    }

    /**
     * 丢弃已确定的项目
     */
    @Override
    public void dialogProjectCancel() {
        // Returns to step 0 without calling switchRightView, so the right pane is left as it is.
        this.project = null;
        iStep = 0;
    }

    @Override
    public void dialogProjectConfirm() {
        // Moves to step 1. clock is cleared so a group picked for an earlier project is not
        // submitted with this one.
        iStep = 1;
        typeAdapter.setStep(iStep);
        clock = null;
        switchRightView();
        binding.tvNameConfirm.setText(project.getMd_name());
        binding.tvTimeConfirm.setText(getPriceTimeText(project));
        // Fetches clock groups filtered by the confirmed project's md_code.
        getClockEmpListByRCode();
        // The border is hidden after the switch, because the left list's focus listener no longer
        // changes it at step 1.
        mFocusBorder.setVisible(false);
    }

    /**
     * 确认返回首页
     */
    @Override
    public void dialogCommonCancel() {
        // Leaves this screen for the home screen.
        toHome();
    }

    /**
     * 确认安排成功，重新显示项目列表
     */
    @Override
    public void dialogCommonConfirm() {
        // Back to step 0; the clock list is fetched again while project still holds the last
        // arranged project.
        iStep = 0;
        switchRightView();
        getClockEmpListByRCode();
    }

    /**
     * 显示右侧当前的信息
     */
    private void switchRightView() {
        // The adapter is told the step first, then the right pane switches between the detail
        // panel and the confirm panel.
        typeAdapter.setStep(iStep);
        // 选项目
        if (iStep == 0) {
            binding.llProjectDetail.setVisibility(View.VISIBLE);
            binding.llProjectConfirm.setVisibility(View.GONE);
        }
        // 确认项目
        else {
            binding.llProjectDetail.setVisibility(View.GONE);
            binding.llProjectConfirm.setVisibility(View.VISIBLE);
            // 显示安排前的按键
            showArrangeButton(true);
        }
    }

    /**
     * 选牌/选项目切换
     *
     * @param useBefore 使用选牌组的按键
     */
    private void showArrangeButton(boolean useBefore) {
        // true shows the buttons for choosing a group; false shows the follow-up buttons and
        // focuses btnSelectAgain.
        if (useBefore) {
            binding.llArrangeBefore.setVisibility(View.VISIBLE);
            binding.llArrangeAfter.setVisibility(View.GONE);
        } else {
            binding.llArrangeBefore.setVisibility(View.GONE);
            binding.llArrangeAfter.setVisibility(View.VISIBLE);
            // 默认选择继续选项目
            binding.btnSelectAgain.requestFocus();
        }
    }

    @Override
    public void onSelectClock(Clock clock) {
        LogUtils.i("onSelectClock:" + JSON.toJSONString(clock));
        // Only stores the pick; arrangeRoundMultiTechnician reads its chosen count when the user
        // confirms.
        this.clock = clock;
    }

}
