/*
 * Lets the user pick a service project for one technician and sends an order that assigns both to
 * the current room. onCreate reads the technician as JSON and a technicianType from the Intent,
 * sets up the adapters, then loads projects from one of two endpoints chosen by
 * AppGlobalData.projectDisplay. Each loader groups the returned items into ManagerType sections
 * before handing them to the vertical type adapter. The adapter reports back through
 * onProjectFocused, which fills the preview panel and banner, and through onSelectProject, which
 * stores the choice in the project field that the confirm button's order request reads. The
 * isLoadRoom flag stops a second load from starting while one is running, and the result dialog's
 * callbacks either return home or finish this screen.
 */
package com.fentalio.cinema.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.ProjectTypeAdapter;
import com.fentalio.cinema.adapter.ProjectTypeVerticalAdapter;
import com.fentalio.cinema.adapter.SkillAdapter;
import com.fentalio.cinema.bean.BaseResponse;
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.bean.v2.GuestOrderTo;
import com.fentalio.cinema.bean.v2.Image;
import com.fentalio.cinema.bean.v2.ManagerDetail;
import com.fentalio.cinema.bean.v2.ManagerType;
import com.fentalio.cinema.bean.v2.ProjectRes;
import com.fentalio.cinema.callback.DialogCommonInterface;
import com.fentalio.cinema.callback.HttpCallBack;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.databinding.ActivitySelectProjectBinding;
import com.fentalio.cinema.dialog.DialogCommon;
import com.fentalio.cinema.utils.ActivityManage;
import com.fentalio.cinema.utils.BusinessUtil;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.GlideImageLoader;
import com.fentalio.cinema.utils.ImageUtil;
import com.fentalio.cinema.utils.LogUtils;
import com.fentalio.cinema.utils.NetUtils;
import com.fentalio.cinema.utils.UIUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.focus.FocusBorder;
import com.youth.banner.Transformer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 选择项目页面
 */
public class SelectProjectActivity extends BaseActivity implements ProjectTypeAdapter.ProjectTypeAdapterListener, DialogCommonInterface {
    /**
     * Assigned first in onCreate; every view access in this class goes through it.
     */
    ActivitySelectProjectBinding binding;
    private SkillAdapter skillAdapter;
    /**
     * True while a project-list request is running; both loaders return early when it is set, and
     * their success, failure and network-error paths all clear it.
     */
    private boolean isLoadRoom;
    /**
     * Technician parsed from the KEY_EMP extra; may be null, in which case the loaders still run
     * and ordering is refused.
     */
    private Emp emp;
    /**
     * The extra's value, or "pick" when it is absent; "choose" changes the title, and the value is
     * sent as the order's technician type.
     */
    private String technicianType;
    /**
     * A single border built once in onCreate and shared with the type adapter; it is hidden
     * whenever a bottom button takes focus.
     */
    private FocusBorder mFocusBorder;
    private View.OnFocusChangeListener btnFocusChangeListener;
    private ProjectTypeVerticalAdapter typeAdapter;
    /**
     * Project last chosen through onSelectProject; it stays null until then, and a null value
     * blocks ordering.
     */
    private ManagerDetail project;

    /**
     * The binding is created before super.onCreate so that overrides which read it, such as
     * initView, find it set if the base class calls them there. initAdapter must follow the
     * parsing of emp because it fills the technician panel only when emp is non-null. refreshData
     * comes last so the adapter exists when results arrive.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_select_project);
        super.onCreate(savedInstanceState);
        // The guard means the border is built only once per instance.
        if (mFocusBorder == null){
            FocusBorder.Builder builder = new FocusBorder.Builder().asColor()
                    .borderColorRes(R.color.white).borderWidth(TypedValue.COMPLEX_UNIT_DIP, 4)
                    .shadowColorRes(R.color.white70)
                    .shadowWidth(TypedValue.COMPLEX_UNIT_DIP, 18);
            mFocusBorder = builder.build(this);
        }
        // Only gaining focus has an effect; losing focus leaves the border's visibility as it is.
        btnFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus){
                    mFocusBorder.setVisible(false);
                }
            }
        };
        setOnClickListener();
        Intent intent = getIntent();
        String empStr = intent.getStringExtra("KEY_EMP");
        technicianType = intent.getStringExtra("technicianType");
        if(CommonUtil.isNull(technicianType)){
            technicianType = "pick";
        }
        if("choose".equals(technicianType)){
            binding.tvTitle.setText("选技师");
        }
        // fastjson turns the extra into an Emp; the later null checks on emp cover a missing
        // extra.
        emp = JSON.parseObject(empStr, Emp.class);
        initAdapter();
        refreshData(true);
    }

    /**
     * Writes into skillAdapter, so it must run after initAdapter has created that adapter. The
     * portrait is loaded only when the image URL is present and the global
     * showTechnicianDetailFlag is on; otherwise ivHead keeps whatever the layout gives it.
     */
    private void showEmpData(){
        binding.empInfo.setText(emp.getE_code());
        binding.empIntroduction.setText(emp.getIntroduction());
        skillAdapter.setData(emp.getSkillList());
        if(CommonUtil.isNotNull(emp.getImg())){
            if(AppGlobalData.showTechnicianDetailFlag){
                ImageUtil.loadImage(this, emp.getImg(), binding.ivHead);
            }
        }
    }

    @Override
    public void onResume() {
        LogUtils.e("onResume -------------------------------------------------------------");
        super.onResume();
    }

    /**
     * The confirm and select-project buttons share the focus listener; the other three buttons get
     * click handling only.
     */
    private void setOnClickListener() {
        binding.btnSelectEmp.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.btnSelectProject.setOnClickListener(this);
        binding.btnHome.setOnClickListener(this);
        binding.btnSelectAgain.setOnClickListener(this);

        binding.btnConfirm.setOnFocusChangeListener(btnFocusChangeListener);
        binding.btnSelectProject.setOnFocusChangeListener(btnFocusChangeListener);
    }

    /**
     * A projectDisplay of "2" selects the customer-facing list grouped by dt_sys_code. Any other
     * value, null included, selects the technician's list grouped by mt_code.
     */
    private void refreshData(boolean showProgress) {
        if("2".equals(AppGlobalData.projectDisplay)){
            getDisplayDetailList();
        }else{
            getProjectByTechnician();
        }
    }

    /**
     * Banner images rotate every 3000 ms with the foreground-to-background transition;
     * onProjectFocused supplies the images later.
     */
    @Override
    public void initView() {
        binding.include.tvShopName.setText(AppGlobalData.shopNameShort);

        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setBannerAnimation(Transformer.ForegroundToBackground);
        binding.banner.setDelayTime(3000);
    }

    /**
     * The type list starts empty and the loaders fill it. This activity is passed as the listener,
     * so focus and selection come back to onProjectFocused and onSelectProject. Skills are laid
     * out three per row.
     */
    private void initAdapter() {
        typeAdapter = new ProjectTypeVerticalAdapter(this,new ArrayList<ManagerType>(), mFocusBorder, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvProject.setLayoutManager(layoutManager);
        binding.rvProject.setAdapter(typeAdapter);
        binding.rvProject.setSpacingWithMargins(10,10);

        skillAdapter = new SkillAdapter(this, new ArrayList<>());
        GridLayoutManager skillGridLayoutManager = new GridLayoutManager(this, 3);
        binding.rvSkill.setHasFixedSize(true);
        binding.rvSkill.setLayoutManager(skillGridLayoutManager);
        binding.rvSkill.setAdapter(skillAdapter);
        if(emp != null){
            showEmpData();
        }
    }

    /**
     * Marks the first project of the first non-empty type as focused, then re-sets the data so the
     * adapter redraws with the flag, and moves focus into the list. Example: type A with no
     * projects and type B holding [p1, p2] gives p1 the flag. Does nothing when the adapter has no
     * types.
     */
    private void setProjectFocus(){
        if(typeAdapter != null && CommonUtil.isNotEmpty(typeAdapter.getData())){
            List<ManagerType> list = typeAdapter.getData();
            for(ManagerType item : list){
                List<ManagerDetail> projectList = item.getList();
                if(CommonUtil.isNotEmpty(projectList)){
                    projectList.get(0).setFocusFlag(true);
                    break;
                }
            }
            typeAdapter.setData(list);
            binding.rvProject.requestFocus();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both select-technician buttons simply finish, which returns to whichever screen
            // started this one.
            case R.id.btnSelectEmp:
            case R.id.btnSelectAgain:
                finish();
                break;
            case R.id.btnSelectProject:
                setProjectFocus();
                break;
            case R.id.btnConfirm:
                operateOrderTechnician();
                break;
            case R.id.btnHome:
                toHome();
                break;
        }
    }

    /**
     * The order is: other activities are finished through ActivityManage, HomeActivity is started,
     * then this activity finishes itself.
     */
    private void toHome(){
        ActivityManage.getInstance().finishOtherActivity(HomeActivity.class);
        UIUtils.startActivity(SelectProjectActivity.this, HomeActivity.class);
        finish();
    }

    private void showArrangeButton(boolean isBeforeArrange){
        if(isBeforeArrange){
            binding.llArrangeBefore.setVisibility(View.VISIBLE);
            binding.llArrangeAfter.setVisibility(View.GONE);
        }else{
            binding.llArrangeBefore.setVisibility(View.GONE);
            binding.llArrangeAfter.setVisibility(View.VISIBLE);
            binding.btnSelectAgain.requestFocus();
            mFocusBorder.setVisible(false);
        }
    }


    /**
     * 根据技师查询项目列表
     */
    private void getProjectByTechnician(){
        // This re-entry guard is shared with getDisplayDetailList, so only one of the two loads
        // can run at a time.
        if(isLoadRoom){
            return;
        }
        isLoadRoom = true;

        Map<String, Object> params = new HashMap<>(16);

        Map<String, Object> requestData = new HashMap<>(16);
        // Without a technician (no extra) emp_id is left out of the request.
        requestData.put("emp_id", emp == null ? null : emp.getEmp_id());
        requestData.put("mt_type", "1");
        requestData.put("status", "Y");
        params.put("requestData",requestData);
        // Page one with a size of 1000 asks for the whole list in one request; the filter fields
        // sit in the nested requestData map.
        params.put("pageNo","1");
        params.put("pageSize","1000");
        String jsonParams = JSON.toJSONString(params);
        NetUtils.getManagerDetailList(new Response.Listener<String>() {
            @Override
            public void onResponse(String responses) {
                NetUtils.getResult("查询项目列表", responses, new TypeToken<BaseResponse<ProjectRes>>(){}.getType(),
                    new HttpCallBack<ProjectRes>() {
                        @Override
                        public void success(String requestCode, ProjectRes projectRes) {
                            isLoadRoom = false;
                            // The no-data text and the list's visibility are switched before the
                            // null check below, so a null response leaves the empty message
                            // showing and the adapter's old data in place.
                            if(projectRes == null || CommonUtil.isNull(projectRes.getList())){
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.rvProject.setVisibility(View.GONE);
                            }else{
                                binding.tvNoData.setVisibility(View.GONE);
                                binding.rvProject.setVisibility(View.VISIBLE);
                            }
                            if(projectRes == null || projectRes.getList() == null){
                                return;
                            }
                            Map<String, List<ManagerDetail>> typeMap = new HashMap<>(16);
                            Set<String> keySet = new HashSet<>();
                            List<ManagerType> managerTypeList = new ArrayList<>();
                            // Groups items by mt_code, keeps types in the order they first appear,
                            // and skips items whose feature is "N". Example: A1, B1, A2 with B1
                            // marked "N" gives one type A holding [A1, A2].
                            for(ManagerDetail item : projectRes.getList()){
                                if("N".equals(item.getFeature())){
                                    continue;
                                }
                                String key = item.getMt_code();
                                if(!keySet.contains(key)){
                                    // keySet ensures one ManagerType per code, named from the
                                    // first item that carries that code.
                                    keySet.add(key);
                                    ManagerType managerType = new ManagerType();
                                    managerType.setMt_code(item.getMt_code());
                                    managerType.setMt_name(item.getMt_name());
                                    managerTypeList.add(managerType);
                                }
                                List<ManagerDetail> list = typeMap.get(key);
                                if(CommonUtil.isEmpty(list)){
                                    list = new ArrayList<>();
                                    typeMap.put(key, list);
                                }
                                list.add(item);
                            }
                            // Each type receives the list built for its code, which is the same
                            // list object filled above.
                            for(ManagerType type:managerTypeList){
                                type.setList(typeMap.get(type.getMt_code()));
                            }
                            typeAdapter.setData(managerTypeList);
                            // Focus is set half a second later through myHandler, after the
                            // adapter has received the new data.
                            myHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setProjectFocus();
                                }
                            },500);
                        }
                        @Override
                        public void failed(String requestCode, int errorCode,String msg) {
                            // The flag is cleared before the toast and the token check, so a later
                            // refresh can run after a failure.
                            isLoadRoom = false;
                            showToast("查询项目列表失败,"+msg);
                            tokenInvalid(errorCode);
                        }
                    });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a transport error only a toast is shown, and the list keeps its previous
                // content.
                isLoadRoom = false;
                showToast("网络异常,查询项目列表失败");
            }
        }, getClass().getName(),jsonParams);
    }



    /**
     * 以显示对客的方式获取项目列表
     */
    private void getDisplayDetailList(){
        // Same guard as in getProjectByTechnician.
        if(isLoadRoom){
            return;
        }
        isLoadRoom = true;

        // Unlike the technician list, the filter map is sent directly, without the paging wrapper,
        // and it adds show_detail "Y".
        Map<String, Object> requestData = new HashMap<>(16);
        // Without a technician (no extra) emp_id is left out of the request.
        requestData.put("emp_id", emp == null ? null : emp.getEmp_id());
        requestData.put("mt_type", "1");
        requestData.put("show_detail", "Y");
        requestData.put("status", "Y");
        requestData.put("status", "Y");
        String jsonParams = JSON.toJSONString(requestData);

        NetUtils.getDisplayDetailList(new Response.Listener<String>() {
            @Override
            public void onResponse(String responses) {
                NetUtils.getResult("查询对客项目列表", responses, new TypeToken<BaseResponse<ProjectRes>>(){}.getType(),
                        new HttpCallBack<ProjectRes>() {
                            @Override
                            public void success(String requestCode, ProjectRes projectRes) {
                                isLoadRoom = false;
                                if(projectRes == null || CommonUtil.isNull(projectRes.getList())){
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                    binding.rvProject.setVisibility(View.GONE);
                                }else{
                                    binding.tvNoData.setVisibility(View.GONE);
                                    binding.rvProject.setVisibility(View.VISIBLE);
                                }
                                if(projectRes == null || projectRes.getList() == null){
                                    return;
                                }

                                Map<String, List<ManagerDetail>> typeMap = new HashMap<>(16);
                                Set<String> keySet = new HashSet<>();
                                List<ManagerType> managerTypeList = new ArrayList<>();
                                // Same grouping as getProjectByTechnician, but keyed on
                                // dt_sys_code, named from dt_name, with the key stored as
                                // sys_code. Example: items coded X, Y, X give type X and then type
                                // Y, with X holding two items.
                                for(ManagerDetail item : projectRes.getList()){
                                    if("N".equals(item.getFeature())){
                                        continue;
                                    }
                                    String key = item.getDt_sys_code();
                                    if(!keySet.contains(key)){
                                        keySet.add(key);
                                        ManagerType managerType = new ManagerType();
                                        managerType.setSys_code(item.getDt_sys_code());
                                        managerType.setMt_name(item.getDt_name());
                                        managerTypeList.add(managerType);
                                    }
                                    List<ManagerDetail> list = typeMap.get(key);
                                    if(CommonUtil.isEmpty(list)){
                                        list = new ArrayList<>();
                                        typeMap.put(key, list);
                                    }
                                    list.add(item);
                                }
                                for(ManagerType type:managerTypeList){
                                    // The lookup must use sys_code because that field, not
                                    // mt_code, was set on these types above.
                                    type.setList(typeMap.get(type.getSys_code()));
                                }
                                typeAdapter.setData(managerTypeList);
                                myHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setProjectFocus();
                                    }
                                },500);
                            }
                            @Override
                            public void failed(String requestCode, int errorCode,String msg) {
                                isLoadRoom = false;
                                showToast("查询对客项目列表失败,"+msg);
                                tokenInvalid(errorCode);
                            }
                        });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoadRoom = false;
                showToast("网络异常,查询对客项目列表失败");
            }
        }, getClass().getName(),jsonParams);
    }

    /**
     * 订单安排技师
     */
    private void operateOrderTechnician(){
        // The checks run in this order, so a missing project is reported before a missing or
        // disabled technician; only an enabled value of "Y" passes.
        if(project == null){
            showCommonDialog("请选择项目");
            return;
        }
        if(emp == null){
            showCommonDialog("请选择技师");
            return;
        }
        if(!"Y".equals(emp.getEnabled())){
            showCommonDialog("当前员工不可安排");
            return;
        }
        // AppGlobalData.room must be non-null here because its code and name are read directly;
        // the department comes from the technician.
        Emp request = new Emp();
        request.setDeck_version(AppGlobalData.deck_version);
        request.setR_code(AppGlobalData.room.getR_code());
        request.setR_name(AppGlobalData.room.getR_name());
        request.setD_code(emp.getD_code());
        request.setD_name(emp.getD_name());
        request.setTarget_emp_id(this.emp.getEmp_id());
        request.setTechnician_type(technicianType);
        // The receptionist list goes out empty.
        request.setReceptionist(new ArrayList<>());
        request.setTechnician_type(technicianType);

        List<ManagerDetail> projectList = new ArrayList<>();
        // The selected project itself is sent, not a copy. The empty seller list
        // and the quantity of one stay on the item the adapter holds, and on any later order built
        // from it.
        project.setSellerList(new ArrayList<>());
        project.setQuantity(BigDecimal.ONE);
        projectList.add(project);
        request.setProjectList(projectList);

        // The request is serialised after the project edits above, so the project is sent with a
        // quantity of one and an empty seller list.
        String jsonParams = JSON.toJSONString(request);
        NetUtils.operateOrderTechnician(new Response.Listener<String>() {
            @Override
            public void onResponse(String responses) {
                NetUtils.getResult("安排技师", responses, new TypeToken<BaseResponse<GuestOrderTo>>(){}.getType(),
                        new HttpCallBack<GuestOrderTo>() {
                        @Override
                        public void success(String requestCode, GuestOrderTo orderInfo) {
                                // On success the dialog offers "return home" and "continue
                                // choosing a technician"; its answers arrive in dialogCommonCancel
                                // and dialogCommonConfirm at the end of this class.
                                DialogCommon dlg = new DialogCommon(SelectProjectActivity.this, true, SelectProjectActivity.this,"返回首页","继续选技师");
                                dlg.show();
                                dlg.setMessage("安排成功");
                            }
                            @Override
                            public void failed(String requestCode, int errorCode,String msg) {
                                // When tokenInvalid reports true, no dialog is shown; otherwise a
                                // dialog shows the server's message.
                                if(tokenInvalid(errorCode)){
                                    return;
                                }
                                DialogCommon dlg = new DialogCommon(SelectProjectActivity.this, false, SelectProjectActivity.this);
                                dlg.show();
                                dlg.setMessage("安排技师失败,"+msg);
                            }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A transport error gives only a toast, and the selected project and technician
                // stay as they were, so confirm can be pressed again.
                showToast("网络异常,安排技师失败");
            }
        }, getClass().getName(),jsonParams);
    }

    @Override
    public void onPause() {
        LogUtils.e("onPause ************************************************************");
        super.onPause();

    }

    /**
     * Hides the network-error banner once the connection returns.
     */
    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        setNetErrorVisibility(View.GONE);
    }

    /**
     * Shows the network-error banner while there is no connection.
     */
    @Override
    public void onNetUnavailable() {
        super.onNetUnavailable();
        setNetErrorVisibility(View.VISIBLE);
    }

    /**
     * The visibility change is posted through myHandler and runs on that handler's looper. A null
     * handler skips the change, and any exception is logged instead of thrown.
     */
    private void setNetErrorVisibility(final int visibility){
        try {
            if(myHandler == null){
                return;
            }
            myHandler.post(new Runnable() {
                @Override
                public void run() {
                    binding.tvNetError.setVisibility(visibility);
                }
            });
        }catch (Exception e){
            LogUtils.e("setNetErrorVisibility",e);
        }
    }

    /**
     * Called by the type adapter when a project is chosen. It stores the project for the order,
     * swaps the select button for the selected-project panel and moves focus to confirm. The
     * border is hidden because a button now holds focus.
     */
    @Override
    public void onSelectProject(ManagerDetail project) {
        this.project = project;
        binding.tvProjectName.setText(BusinessUtil.getProjectName(project));
        binding.tvProjectTime.setText(BusinessUtil.getPriceTimeText(project));
        binding.btnSelectProject.setVisibility(View.GONE);
        binding.llSelectedProject.setVisibility(View.VISIBLE);
        binding.btnConfirm.requestFocus();
        mFocusBorder.setVisible(false);
    }

    /**
     * Called as focus moves over projects, apart from selection, and updates only the preview.
     * Only pictures with a non-null URL are shown: three pictures, one with a null URL, give a
     * two-image banner. With no URLs left, or no pictures at all, the banner is cleared and
     * autoplay stops.
     */
    @Override
    public void onProjectFocused(ManagerDetail item) {
        binding.tvName.setText(BusinessUtil.getProjectName(item));
        binding.tvTime.setText(BusinessUtil.getPriceTimeText(item));
        binding.tvComment.setText(BusinessUtil.getProjectComment(item));
        if(CommonUtil.isNotEmpty(item.getPictures())){
            List<String> images = new ArrayList<>();
            for(Image image : item.getPictures()){
                if(CommonUtil.isNotNull(image.getUrl())){
                    images.add(image.getUrl());
                }
            }
            if(images.size() <= 0){
                binding.banner.update(new ArrayList<String>());
                binding.banner.stopAutoPlay();
                return;
            }
            binding.banner.setImages(images);
            binding.banner.start();
        }else{
            binding.banner.update(new ArrayList<String>());
            binding.banner.stopAutoPlay();
        }
    }

    /**
     * Goes home by the same path as the home button.
     */
    @Override
    public void dialogCommonCancel() {
        toHome();
    }

    /**
     * Finishes the screen, the same as the select-technician buttons.
     */
    @Override
    public void dialogCommonConfirm() {
        finish();
    }
}
