/*
 * An Android screen that shows one service project taken from the launching intent, with a
 * four-column grid of employees who can be picked for it. onCreate creates the data-binding layout
 * before the base setup, builds the focus border, parses the "emp" and "detail" JSON extras, then
 * prepares the grid and fills the project header. Each onResume asks the server for the project's
 * employees by md_code, gathers the employees of every returned Clock group into the adapter and
 * switches the empty-state text. Clicking an employee attaches this project with quantity one and
 * opens TechnicianDetailActivity. Network availability callbacks post show or hide changes for the
 * network-error text through the handler.
 */
package com.fentalio.cinema.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.EmpAdapter;
import com.fentalio.cinema.bean.BaseResponse;
import com.fentalio.cinema.bean.v2.Clock;
import com.fentalio.cinema.bean.v2.ClockEmpList;
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.bean.v2.ManagerDetail;
import com.fentalio.cinema.callback.HttpCallBack;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.databinding.ActivitySelectTechnicianBinding;
import com.fentalio.cinema.utils.BusinessUtil;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.ImageUtil;
import com.fentalio.cinema.utils.LogUtils;
import com.fentalio.cinema.utils.NetUtils;
import com.fentalio.cinema.utils.NumberUtil;
import com.fentalio.cinema.utils.UIUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.focus.FocusBorder;
import com.owen.tvrecyclerview.widget.SimpleOnItemListener;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//选择技师
@Deprecated
public class SelectTechnicianActivity extends BaseActivity {
    private Emp emp;
    private boolean isLoadRoom;
    private ManagerDetail detail;
    private EmpAdapter empAdapter;
    private FocusBorder mFocusBorder;

    ActivitySelectTechnicianBinding binding;

    /**
     * 初始化UI
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so binding is already non-null for any overridden
        // method the base class calls during its own setup, such as initView, which reads
        // binding.include.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_technician);

        super.onCreate(savedInstanceState);

        // The null check builds the border only once: an orange 3.2dp border with a 22dp yellow
        // shadow, which later follows the selected grid item.
        if (mFocusBorder == null)
            mFocusBorder = new FocusBorder.Builder()
                    .asColor()
                    .borderColorRes(R.color.orange)
                    .borderWidth(TypedValue.COMPLEX_UNIT_DIP, 3.2f)
                    .shadowColorRes(R.color.colorBgYellow)
                    .shadowWidth(TypedValue.COMPLEX_UNIT_DIP, 22f)
                    .build(this);

        setOnClickListener();

        Intent intent = getIntent();
        String strEmp = intent.getStringExtra("emp");
        // A missing extra gives a null string; detail can then end up null, which is why the
        // header and the server lookup both check it first.
        emp = JSON.parseObject(strEmp, Emp.class);

        String strDetail = intent.getStringExtra("detail");
        detail = JSON.parseObject(strDetail, ManagerDetail.class);

        initAdapter();
    }

    private void showDetailData() {
        // For example, keycode A1 and name Foot gives "【A1】Foot"; md_cost is shown as minutes.
        binding.tvName.setText("【"+detail.getMd_keycode()+"】"+detail.getMd_name());
        binding.tvComment.setText(BusinessUtil.getProjectComment(detail));
        binding.tvTime.setText(detail.getMd_cost() + "分钟");

        String strPrice;
        // A null price shows "￥0" instead of failing on the formatter.
        if (detail.getMd_price() != null)
            strPrice = "￥" + NumberUtil.formatZero(detail.getMd_price());
        else
            strPrice = "￥0";
        binding.tvPrice.setText(strPrice);

        // Only the first picture is loaded, and only when the list is non-empty and its first URL
        // is not null; otherwise the image view keeps whatever it had.
        if (CommonUtil.isNotEmpty(detail.getPictures()) && CommonUtil.isNotNull(detail.getPictures().get(0).getUrl()))
            ImageUtil.loadImage(this, detail.getPictures().get(0).getUrl(), binding.ivHead);
    }

    //以下是页面刷新
    @Override
    public void onResume() {
        LogUtils.e("onResume -------------------------------------------------------------");
        super.onResume();
        // The flag is not used by refreshData, so every resume goes through the same in-flight
        // guard in getClockEmpListByProject.
        refreshData(true);

        // Focus is put on the price text on each resume, not on the grid, so the border stays
        // hidden until the user moves into the list.
        binding.tvPrice.requestFocus();
    }

    private void refreshData(boolean isShowProgress) {
        getClockEmpListByProject();
    }

    /**
     * 设置UI，显示数据
     */
    @Override
    public void initView() {
        binding.include.tvShopName.setText(AppGlobalData.shopNameShort);
    }

    private void initAdapter() {
        // The adapter starts with an empty list and is filled only when the employee request
        // succeeds.
        empAdapter = new EmpAdapter(this, new ArrayList<>(), true);
        V7GridLayoutManager layoutManager = new V7GridLayoutManager(this, 4);
        binding.rvList.setLayoutManager(layoutManager);
        // Spacing between items is 20 and 30, in the units the TvRecyclerView method takes.
        binding.rvList.setSpacingWithMargins(20, 30);
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setAdapter(empAdapter);

        binding.rvList.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtils.d("rvProject onFocusChange ------------------- hasFocus = " + hasFocus);
                // The border is visible only while the grid itself holds focus.
                mFocusBorder.setVisible(hasFocus);
            }
        });
        binding.rvList.setOnItemListener(new SimpleOnItemListener() {
            @Override
            public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
                // Scale 1.0 keeps the item at its own size; round radius 0.0 draws square corners.
                onMoveFocusBorder(itemView, 1.0f, 0.0f);
            }

            @Override
            public void onItemClick(TvRecyclerView parent, View itemView, int position) {
                // This local emp hides the field and is the item at the clicked position.
                Emp emp = empAdapter.getItem(position);
                List<ManagerDetail> details = new ArrayList<>();
                // The same detail object is changed on every click, so the quantity is reset to
                // one each time, and the project list sent on always holds just this one project.
                detail.setQuantity(BigDecimal.ONE);
                details.add(detail);
                emp.setProjectList(details);

                Bundle bundle = new Bundle();
                // The next screen receives the employee, project included, as JSON under KEY_EMP.
                bundle.putString("KEY_EMP", JSON.toJSONString(emp));
                UIUtils.startActivity(SelectTechnicianActivity.this, TechnicianDetailActivity.class, bundle);
            }
        });

        if (detail != null)
            showDetailData();
    }

    /**
     * The same scale is used for width and height; nothing happens until the border has been
     * built.
     */
    protected void onMoveFocusBorder(View focusedView, float scale, float roundRadius) {
        if (mFocusBorder != null) {
            mFocusBorder.onFocus(focusedView, FocusBorder.OptionsFactory.get(scale, scale, roundRadius));
        }
    }

    private void setOnClickListener() {
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    private void getClockEmpListByProject() {
        // Only one request runs at a time; a resume while a request is in flight is skipped. Every
        // outcome (success, failed, network error) clears isLoadRoom, so the next resume can
        // reload. Without a project (no "detail" extra) there is nothing to look up.
        if (isLoadRoom || detail == null) return;
        isLoadRoom = true;
        String strMethod = "查询项目技师列表";

        // The body is a single-entry map turned into JSON, for example {"md_code":"P01"}.
        Map<String, String> map = new HashMap<>(1);

        map.put("md_code", detail.getMd_code());
        String json = JSON.toJSONString(map);

        NetUtils.getClockEmpListByProject(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The TypeToken keeps the generic BaseResponse<ClockEmpList> type at runtime so
                // getResult can parse the nested data.
                Type type = new TypeToken<BaseResponse<ClockEmpList>>() {
                }.getType();
                NetUtils.getResult(strMethod, response, type, new HttpCallBack<ClockEmpList>() {
                    @Override
                    public void success(String tag, ClockEmpList data) {
                        isLoadRoom = false;
                        if (data == null || CommonUtil.isEmpty(data.getList())) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            showToast("没有可选择的技师");
                        } else {
                            // The returned version is stored globally before the list is read, and
                            // only when the list is non-empty.
                            AppGlobalData.deck_version = data.getVersion();
                            List<Clock> list = data.getList();
                            if (CommonUtil.isNotEmpty(list)) {
                                List<Emp> empList = new ArrayList<>();
                                // Each Clock holds its own employees; they are joined in order, so
                                // groups of 3 and 2 give a 5-cell grid.
                                for (Clock clock : list) {
                                    empList.addAll(clock.getEmpList());
                                }
                                empAdapter.setData(empList);
                                // Groups can exist yet hold no employees, so emptiness is checked
                                // again after joining them.
                                if (CommonUtil.isEmpty(empList)) {
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvNoData.setVisibility(View.GONE);
                                }
                            } else {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                showToast("没有可选择的技师");
                            }
                        }
                    }

                    @Override
                    public void failed(String tag, int code, String msg) {
                        isLoadRoom = false;
                        showToast("查询项目技师失败," + msg);
                        // The failure code is also handed to the base-class tokenInvalid.
                        tokenInvalid(code);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error leaves the grid and the empty-state text as they were and only
                // shows a toast.
                isLoadRoom = false;
                showToast("网络异常,查询项目技师失败");
            }
        }, this.getClass().getName(), json);
    }

    /**
     * 页面暂停
     */
    @Override
    public void onPause() {
        LogUtils.e("onPause ************************************************************");
        super.onPause();
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // The error text is hidden once the base class has handled the change.
        setNetErrorVisibility(View.GONE);
    }

    @Override
    public void onNetUnavailable() {
        super.onNetUnavailable();
        setNetErrorVisibility(View.VISIBLE);
    }

    private void setNetErrorVisibility(final int visibility) {
        try {
            // Without a handler the change is dropped; posting it runs the view update on the
            // handler's thread and not on the caller's.
            if (myHandler == null) return;
            myHandler.post(new Runnable() {
                @Override
                public void run() {
                    binding.tvNetError.setVisibility(visibility);
                }
            });
        } catch (Exception e) {
            // Any exception here is logged and not thrown again, so a failed update never reaches
            // the network callback.
            LogUtils.e("setNetErrorVisibility", e);
        }
    }
}
