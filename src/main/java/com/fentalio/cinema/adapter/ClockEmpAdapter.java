/*
 * Binds employee tiles for a grid. Each tile shows the employee code, an optional time text at the
 * bottom, and a background that BusinessUtil picks from the employee. The bottom-text and
 * background steps are protected, so a subclass with a different item layout can reuse them from
 * its own binding code.
 */
package com.fentalio.cinema.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.databinding.ClockEmpItemBinding;
import com.fentalio.cinema.utils.BusinessUtil;
import com.fentalio.cinema.utils.CommonUtil;

import java.util.List;

public class ClockEmpAdapter extends BaseBindingRecyclerAdapter<Emp> {
    protected Context context;

    public ClockEmpAdapter(Context context, List<Emp> datalist) {
        super(context, datalist, R.layout.clock_emp_item);
        this.context = context;
    }

    /**
     * For subclasses that supply their own item layout. Such a layout's binding is not
     * ClockEmpItemBinding, so the subclass must override onBindViewHolder.
     */
    public ClockEmpAdapter(Context context, List<Emp> datalist, int layoutResID) {
        super(context, datalist, layoutResID);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ClockEmpItemBinding binding = (ClockEmpItemBinding) holder.binding;

        Emp emp = datalist.get(position);
        // A null entry returns before any field of the tile is set.
        if (emp == null) {
            return;
        }
        binding.tvEmpNo.setText(emp.getE_code());

        setBottomText(binding.tvBottomText, emp);

        setBaseBackground(binding.llEmpItemBase,emp);
    }

    protected void setBottomText (TextView textView,Emp emp){
        // The label is GONE when the time text fails CommonUtil.isNotNull, so tiles without a time
        // take up no space for it.
        if (CommonUtil.isNotNull(emp.getTimeText())){
            textView.setVisibility(View.VISIBLE);
            textView.setText(emp.getTimeText());
        }else{
            textView.setVisibility(View.GONE);
        }
    }

    protected void setBaseBackground(View itemView, Emp emp) {
        BusinessUtil.setBaseBackground(itemView,emp);
    }
}
