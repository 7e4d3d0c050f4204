/*
 * Lists Clock rows, each showing its name above a grid of its employees. Binding a row skips
 * entries marked fake, orders the rest by status and builds a fresh inner adapter and grid for
 * that row. The inner adapter and the column count both depend on the type passed in and on
 * AppGlobalData.showTechnicianDetailFlag. When the type is choose and the flag is set, the row
 * uses the image tile adapter with 8 columns; otherwise it uses the plain one with 10. Focus and
 * clicks on employee tiles move the shared focus border and are forwarded to the
 * ClockExAdapterListener.
 */
package com.fentalio.cinema.adapter;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.v2.Clock;
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.databinding.ClockExItemBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.LogUtils;
import com.owen.focus.FocusBorder;
import com.owen.tvrecyclerview.widget.SimpleOnItemListener;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ClockExAdapter extends BaseBindingRecyclerAdapter<Clock> {
    private Context context;
    private FocusBorder mFocusBorder;
    private ClockExAdapterListener listener;

    private String technicianType;
    /**
     * Column count for every inner grid. It stays 10 unless the constructor sees the choose type
     * with the detail flag set.
     */
    private int column = 10;

    public ClockExAdapter(Context context, List<Clock> datalist, FocusBorder mFocusBorder, ClockExAdapterListener listener, String type) {
        super(context, datalist, R.layout.clock_ex_item);
        this.context = context;
        this.mFocusBorder = mFocusBorder;
        this.listener = listener;
        this.technicianType = type;
        // The flag is read once here for the column count, while setEmpAdapter reads it again on
        // every bind to pick the tile adapter.
        if (isTechnicianTypeChoose()){
            if (AppGlobalData.showTechnicianDetailFlag){
                column = 8;
            }else{
                column = 10;
            }
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ClockExItemBinding binding = (ClockExItemBinding) holder.binding;

        Clock clock = datalist.get(position);
        if (clock == null) {
            return;
        }

        binding.tvName.setText(clock.getD_name());
        List<Emp> vacancyList = new ArrayList<>();
        List<Emp> inServiceList = new ArrayList<>();
        List<Emp> noWorkList = new ArrayList<>();
        List<Emp> offDutyList = new ArrayList<>();
        List<Emp> lockedList = new ArrayList<>();


        // Each bind sorts the clock's employee list from scratch, so clock.getEmpList() must not
        // be null.
        for (Emp emp : clock.getEmpList()) {
            if ("Y".equals(emp.getFake())){
                continue;
            }
            // A switch on a null String throws NullPointerException, so a missing status is
            // replaced by an empty string, which is also stored back on the employee object.
            if (emp.getChime_normal_status() == null) {
                emp.setChime_normal_status("");
            }
            // An empty or unrecognised status matches no case, so that employee is left out of the
            // grid.
            switch (emp.getChime_normal_status()) {
                case "vacancy":
                    vacancyList.add(emp);
                    break;
                case "inservice":
                    inServiceList.add(emp);
                    break;
                case "nowork":
                    noWorkList.add(emp);
                    break;
                case "offduty":
                    offDutyList.add(emp);
                    break;
                case "locked":
                    lockedList.add(emp);
            }
        }

        // Groups are joined in the fixed order vacancy, inservice, nowork, offduty, locked,
        // keeping the original order inside each group; for example, [offduty A, vacancy B,
        // inservice C] becomes [B, C, A].
        vacancyList.addAll(inServiceList);
        vacancyList.addAll(noWorkList);
        vacancyList.addAll(offDutyList);
        vacancyList.addAll(lockedList);
        setEmpAdapter(vacancyList, binding.rvEmpVacancy);
    }

    private boolean isTechnicianTypeChoose(){
        return "choose".equals(technicianType);
    }

    /**
     * An empty list hides the inner grid. Otherwise a new adapter, grid layout manager and item
     * listener replace whatever the recycled row view held before.
     */
    private void setEmpAdapter(List<Emp> empList, TvRecyclerView tvRecyclerView) {
        if (CommonUtil.isNotEmpty(empList)) {
            tvRecyclerView.setVisibility(View.VISIBLE);
            ClockEmpAdapter clockEmpAdapter ;

            // Same condition that chose 8 columns in the constructor, except that here the flag is
            // read at bind time.
            if (isTechnicianTypeChoose() && AppGlobalData.showTechnicianDetailFlag){
                clockEmpAdapter = new ClockEmpExAdapter(context, new ArrayList<>());
            }else{
                clockEmpAdapter = new ClockEmpAdapter(context, new ArrayList<>());
            }

            V7GridLayoutManager gridLayoutManager = new V7GridLayoutManager(context, column);
            tvRecyclerView.setAdapter(clockEmpAdapter);
            tvRecyclerView.setHasFixedSize(true);
            tvRecyclerView.setLayoutManager(gridLayoutManager);
            tvRecyclerView.setSpacingWithMargins(10, 10);
            tvRecyclerView.setAdapter(clockEmpAdapter);
            if (CommonUtil.isNotEmpty(empList)) {
                clockEmpAdapter.setData(empList);
            }

            // The listener holds this row's adapter, so a position in its callbacks resolves to an
            // employee of this clock.
            tvRecyclerView.setOnItemListener(new MyItemListener(clockEmpAdapter));
        } else {
            tvRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * An inner (non-static) class, so it can reach the outer adapter's listener and focus border.
     */
    class MyItemListener extends SimpleOnItemListener {
        private ClockEmpAdapter adapter;

        public MyItemListener(ClockEmpAdapter clockEmpAdapter) {
            this.adapter = clockEmpAdapter;
        }

        @Override
        public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
            // Scale 1 and radius 0 move the border onto the tile without enlarging it and with
            // square corners.
            onMoveFocusBorder(itemView, 1f, 0);
            Emp emp = adapter.getItem(position);
            LogUtils.i("排钟获得焦点 ： " + JSON.toJSONString(emp));
            // Both callbacks check for a null listener, so the adapter also works without one.
            if (listener != null) {
                listener.onClockEmpFocused(emp);
            }
        }

        @Override
        public void onItemClick(TvRecyclerView parent, View itemView, int position) {
            Emp emp = adapter.getItem(position);
            LogUtils.i("选择的排钟： " + JSON.toJSONString(emp));

            if (listener != null) {
                listener.onSelectClockEmp(emp);
            }
        }
    }

    protected void onMoveFocusBorder(View focusView, float scale, float roundRadius) {
        // Without a border the focus move is skipped, but the listener is still notified.
        if (mFocusBorder != null) {
            mFocusBorder.onFocus(focusView, FocusBorder.OptionsFactory.get(scale, scale, roundRadius));
        }
    }

    /**
     * onClockEmpFocused fires when a tile gains focus and onSelectClockEmp when it is clicked;
     * both receive that tile's employee.
     */
    public interface ClockExAdapterListener {
        void onClockEmpFocused(Emp emp);

        void onSelectClockEmp(Emp emp);
    }
}
