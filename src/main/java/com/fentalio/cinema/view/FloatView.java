/*
 * Builds the overlay content: a welcome line, a login code, a QR image and a vertical
 * auto-scrolling list of Emp groups. The constructor inflates the layout and wires the list before
 * it returns, so every later call finds the views in place. The setters for text, login code and
 * QR image can be called from any thread: each runs its update at once on the main thread, or
 * posts it to a main-looper Handler. showWelcome and hideWelcome switch between the welcome line
 * and the list. getEmpList rebuilds one flat list from the adapter's groups.
 */
package com.fentalio.cinema.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.NoticeGroupAdapter;
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.databinding.LayoutFloatBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.DateUtils;
import com.fentalio.cinema.utils.ImageUtil;
import com.fentalio.cinema.utils.ListUtil;
import com.fentalio.cinema.utils.LogUtils;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

public class FloatView extends LinearLayout {

    private Context context;
    private WindowManager mWindowManager;
    private TextView mTextView;
    private TextView tvValidCode;
    private RoundedImageView1 ivQrcode;
    private WindowManager.LayoutParams mLayoutParams;
    /**
     * Bound to the main looper, so Runnables posted here run on the UI thread, the only thread
     * allowed to touch these views.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private MarqueeView marqueeView;
    private AutoPollRecyclerView rvNotice;
    /**
     * Replaced by each setEmpList call; getEmpList reads the adapter's groups, not this field.
     */
    private List<Emp> empList;
    private NoticeGroupAdapter groupAdapter;

    public FloatView(Context context) {
        super(context);
        this.context = context;
        //获取WindowManager
        mWindowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        initView();
    }

    /**
     * Inflates layout_float into this LinearLayout, binds it through data binding to get rvNotice,
     * and looks up the other views by id. The adapter starts with an empty list, so no groups show
     * until setEmpList supplies some.
     */
    private void initView() {
        LogUtils.e("Float init..................");
        View view = inflate(getContext(), R.layout.layout_float, this);
        // data binding finds the layout by this root tag
        view.setTag("layout/layout_float_0");
        LayoutFloatBinding binding = DataBindingUtil.bind(view);
        mTextView = findViewById(R.id.tv_welcome);
        tvValidCode = findViewById(R.id.tvValidCode);
        ivQrcode = findViewById(R.id.ivQrcode);
        // shopNameFloat is read only once, here at construction; a later change to it reaches the
        // screen only through setText.
        mTextView.setText("欢迎光临【" + AppGlobalData.shopNameFloat + "】，请挑选为您服务的技师或项目");
        marqueeView = findViewById(R.id.marqueeView);
        rvNotice = binding.rvNotice;
        empList = new ArrayList<>();
        groupAdapter = new NoticeGroupAdapter(getContext(), new ArrayList<>());
        ScrollSpeedLinearLayoutManger mLayoutManager = new ScrollSpeedLinearLayoutManger(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rvNotice.setItemAnimator(new DefaultItemAnimator());
        rvNotice.setHasFixedSize(true);
        rvNotice.setLayoutManager(mLayoutManager);
        rvNotice.setAdapter(groupAdapter);
    }

    /**
     * Empty or null input, as CommonUtil.isEmpty decides, clears the adapter and stops the
     * scroller. Otherwise ListUtil.splitList groups the entries with size 3, the adapter gets the
     * groups, and the scroller gets the group count and restarts at position 0.
     */
    public void setEmpList(List<Emp> empList, int interval) {
        this.empList = empList;
        List<List<Emp>> groups;
        if (CommonUtil.isEmpty(empList)) {
            groupAdapter.setData(new ArrayList<>());
            rvNotice.stop();
        } else {
            groups = ListUtil.splitList(empList, 3);
            groupAdapter.setData(groups);
            rvNotice.setCount(groups.size());
            rvNotice.start(0);
        }
    }

    public void showWelcome() {
        if (null != mTextView) {
            mTextView.setVisibility(VISIBLE);
        }
        if (null != rvNotice) {
            rvNotice.setVisibility(GONE);
        }

    }

    public void hideWelcome() {
        if (null != mTextView) {
            mTextView.setVisibility(GONE);
        }
        if (null != rvNotice) {
            rvNotice.setVisibility(VISIBLE);
        }
    }

    /**
     * Joins the adapter's groups in order into a new list of the same Emp objects. It returns null
     * only if the adapter is absent, and the constructor always sets it.
     */
    public List<Emp> getEmpList() {
        if (null != groupAdapter) {
            List<Emp> list = new ArrayList<>();
            for (List<Emp> emps : groupAdapter.getData()) {
                list.addAll(emps);
            }
            return list;
        }
        return null;
    }

    /**
     * Builds a one-line status for an Emp: its code, then a label chosen from its status fields.
     * chime_normal_status "inservice" is checked before technician_status. Inside that branch,
     * chime_clock_status "Y" selects the in-service path; any other value selects the waiting
     * path.
     */
    private String getMsg(Emp emp) {
        StringBuilder builder = new StringBuilder();
        builder.append("工号");
        builder.append(emp.getE_code());

        if ("inservice".equals(emp.getChime_normal_status())) {
            if (!"Y".equals(emp.getChime_clock_status())) {
                builder.append("  待上钟");
                if (null != emp.getArrange_time()) {
                    // Whole seconds since arrange_time, truncated by the division. For example,
                    // 150000 ms ago gives 150, which is passed to DateUtils.secToMinute.
                    int second = (int) ((System.currentTimeMillis() - emp.getArrange_time().getTime()) / 1000);
                    builder.append("  等：");
                    builder.append(DateUtils.secToMinute(second));
                }
            } else {
                if (null != emp.getTechnician_end_time()) {
                    builder.append("  服务中");
                    // Seconds left until technician_end_time. If the end time was 45 s ago, this
                    // gives -45, so the overrun branch is taken and 45 is formatted. A value of 0
                    // or more takes the remaining-time branch.
                    int second = (int) ((emp.getTechnician_end_time().getTime() - System.currentTimeMillis()) / 1000);
                    if (second < 0) {
                        builder.append("  超：");
                        builder.append(DateUtils.secToMinute(-second));
                    } else {
                        builder.append("  余：");
                        builder.append(DateUtils.secToMinute(second));
                    }
                } else {
                    builder.append("  服务中(无结束时间)");
                }
            }
        } else if ("waiting".equals(emp.getTechnician_status())) {
            builder.append("  待上钟");
            if (null != emp.getArrange_time()) {
                int second = (int) ((System.currentTimeMillis() - emp.getArrange_time().getTime()) / 1000);
                builder.append("  等：");
                builder.append(DateUtils.secToMinute(second));
            }
        } else if ("finish".equals(emp.getTechnician_status())) {
            builder.append("  已下钟");
            // A finished entry always shows a fixed zero remaining time; no time field is read.
            builder.append("  余：0分钟");
        } else {
            // Any other technician_status is appended as it is; string concatenation turns null
            // into the text "null".
            builder.append("  状态异常，" + emp.getTechnician_status());
        }

        return builder.toString();
    }

    private void setMyText(String text) {
        if (null != mTextView) {
            mTextView.setText(text);
        } else {
            Log.w("error", "mTextView is null");
        }
    }

    /**
     * Safe to call from a background thread: off the main thread, the update is posted and runs
     * later, so the text changes after this method returns.
     */
    public void setText(final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.d("setText", "myLooper text = " + text);
            setMyText(text);
        } else {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    setMyText(text);
                    Log.d("setText", "Runnable str = " + text);
                }
            });
        }
    }

    /**
     * Uses the same threading rule as setText, so the login-code view is always changed on the
     * main thread.
     */
    public void setValidCode(final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.d("setValidCode", "myLooper text = " + text);
            setTextForValidCode(text);
        } else {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    setTextForValidCode(text);
                    Log.d("setValidCode", "Runnable str = " + text);
                }
            });
        }
    }

    /**
     * When CommonUtil.isNull judges the text null, the method returns early and the previous code
     * and visibility stay as they were. Visibility follows AppGlobalData.roomAppletValid as it is
     * at the moment of the call.
     */
    private void setTextForValidCode(String text) {
        if (CommonUtil.isNull(text)) {
            LogUtils.i("setTextForValidCode text is null");
            return;
        }
        if (null != tvValidCode) {
            tvValidCode.setText("登录码：" + text);
            if (AppGlobalData.roomAppletValid) {
                tvValidCode.setVisibility(VISIBLE);
            } else {
                tvValidCode.setVisibility(GONE);
            }
        } else {
            Log.w("error", "tvValidCode is null");
        }
    }

    /**
     * The image shows only when showRoomQrCode is true and roomQrCode passes CommonUtil.isNotNull;
     * in every other case the view is GONE. It must run on the main thread, which updateQrCode
     * ensures.
     */
    private void setQrCode() {
        LogUtils.e("悬浮窗设置点单小程序二维码： qr_url = " + AppGlobalData.roomQrCode + ", 当前门店是否开启了点单小程序：" + AppGlobalData.showRoomQrCode);
        if (AppGlobalData.showRoomQrCode && CommonUtil.isNotNull(AppGlobalData.roomQrCode)) {
            ivQrcode.setVisibility(VISIBLE);
            ImageUtil.loadImage(context, AppGlobalData.roomQrCode, ivQrcode);
        } else {
            ivQrcode.setVisibility(GONE);
        }
    }

    /**
     * The image address and flag come from AppGlobalData when setQrCode runs, so a posted update
     * uses the values set by then.
     */
    public void updateQrCode(String url) {
        LogUtils.e("updateQrCode", "开始更新门店小程序二维码：" + AppGlobalData.roomQrCode);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setQrCode();
        } else {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    setQrCode();
                }
            });
        }
    }
}
