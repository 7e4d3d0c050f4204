/*
 * Shows each Clock as a row with its name and a grid of its Emp entries, and each row gets its own
 * nested FlowAdapter. The number of grid columns comes from preferences. It is the hall or split
 * count chosen at construction, or the full count after setColumn(true). setColumn redraws every
 * row so the nested grids are rebuilt with the new count. A tap on an Emp in a nested grid goes
 * out through FlowLessListener.onEmpClick, but only in rows bound after the listener was set.
 */
package com.fentalio.cinema.adapter;

import android.support.v7.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.fentalio.cinema.R;
import com.fentalio.cinema.activity.BaseActivity;
import com.fentalio.cinema.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.v2.Clock;
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.callback.OnItemClickListener;
import com.fentalio.cinema.databinding.FlowLessItemBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.LogUtils;
import com.fentalio.cinema.utils.PreferencesUtils;

import java.util.List;

public class FlowLessAdapter extends BaseBindingRecyclerAdapter<Clock> {

    private BaseActivity context;
    private int column;
    /**
     * This flag is passed to each nested FlowAdapter, and only setColumn changes it.
     */
    private boolean fullFlag = false;
    /**
     * This is fixed at construction and decides which preference key gives the column count when
     * not in full mode.
     */
    private boolean hallFlag;
    private boolean bDrag = false;
    private FlowLessListener flowLessListener;

    public FlowLessAdapter(BaseActivity context, List<Clock> dataList, boolean hallFlag) {
        super(context, dataList, R.layout.flow_less_item);
        LogUtils.i("FlowLessAdapter init, dataList = " + JSON.toJSONString(dataList) + ", hallFlag = " + hallFlag);
        this.context = context;
        this.hallFlag = hallFlag;

        // With no stored value, hall mode gets 6 columns and split mode gets 7.
        if (this.hallFlag) {
            column = PreferencesUtils.getInstance().getInt("KEY_HALL_FLOW_CNT", 6);
        } else {
            column = PreferencesUtils.getInstance().getInt("KEY_SPLIT_CNT", 7);
        }

        LogUtils.i("column = " + column);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        FlowLessItemBinding binding = (FlowLessItemBinding) holder.binding;

        Clock data = datalist.get(position);
        if (data == null) {
            LogUtils.e("data is null");
            return;
        }

        binding.tvQueueName.setText(data.getD_name());

        List<Emp> empInfoList = data.getEmpList();
        if (CommonUtil.isNotEmpty(empInfoList)) {
            // A new FlowAdapter is built on every bind with the column, fullFlag and hallFlag of
            // that moment, which is how a setColumn call reaches rows already on screen.
            FlowAdapter flowAdapter = new FlowAdapter(context, empInfoList, column, fullFlag, hallFlag);
            // The listener is checked at bind time, so rows bound before setFlowLessListener have
            // no click handler until they are bound again.
            if (flowLessListener != null) {
                flowAdapter.setOnItemClick(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // This position is the index inside this row's empInfoList, not the index
                        // in the outer Clock list.
                        flowLessListener.onEmpClick(empInfoList.get(position));
                    }
                });
            }
            binding.rvFlow.setAdapter(flowAdapter);

            // The grid span uses the same column value that was given to FlowAdapter, so the items
            // and the grid agree on the row width.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, column);
            binding.rvFlow.setHasFixedSize(true);
            binding.rvFlow.setLayoutManager(gridLayoutManager);
        } else {
            LogUtils.e("empInfoList is null");
        }


    }

    /**
     * true selects KEY_FULL_CNT (default 10) and false the count the adapter started with:
     * KEY_HALL_FLOW_CNT (default 6) in hall mode, else KEY_SPLIT_CNT (default 7).
     */
    public void setColumn(boolean flag) {
        this.fullFlag = flag;
        if (flag) {
            column = PreferencesUtils.getInstance().getInt("KEY_FULL_CNT", 10);
        }else if (hallFlag) {
            column = PreferencesUtils.getInstance().getInt("KEY_HALL_FLOW_CNT", 6);
        }else {
            column = PreferencesUtils.getInstance().getInt("KEY_SPLIT_CNT", 7);
        }
        notifyDataSetChanged();
    }

    public void setbDrag(boolean bDrag) {
        this.bDrag = bDrag;
    }

    public void setFlowLessListener(FlowLessListener flowLessListener) {
        this.flowLessListener = flowLessListener;
    }

    /**
     * Callbacks raised by row contents; this file calls only onEmpClick.
     */
    public interface FlowLessListener{
        void onEmpClick(Emp empFlow);

        void onFlowMoved(Clock clock);
    }

}
