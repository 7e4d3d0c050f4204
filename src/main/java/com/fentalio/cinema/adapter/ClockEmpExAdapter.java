/*
 * Variant of the employee tile adapter that uses the clock_emp_ex_item layout, which adds a head
 * image. The image is loaded from the employee's img when present; otherwise a default picture is
 * shown.
 */
package com.fentalio.cinema.adapter;

import android.content.Context;

import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.databinding.ClockEmpExItemBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.ImageUtil;

import java.util.List;

public class ClockEmpExAdapter extends ClockEmpAdapter {

    public ClockEmpExAdapter(Context context, List<Emp> datalist) {
        super(context, datalist, R.layout.clock_emp_ex_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The parent's onBindViewHolder is not called, because it casts the binding to
        // ClockEmpItemBinding and this layout produces a ClockEmpExItemBinding, so that cast would
        // throw ClassCastException.
        ClockEmpExItemBinding binding = (ClockEmpExItemBinding) holder.binding;

        Emp emp = datalist.get(position);
        if (emp == null) {
            return;
        }
        binding.tvEmpNo.setText(emp.getE_code());
        if (CommonUtil.isNotNull(emp.getImg())) {
            ImageUtil.loadImage(context,emp.getImg(),binding.ivHead);
        }else{
            binding.ivHead.setImageResource(R.mipmap.img_default);
        }

        setBottomText(binding.tvBottomText, emp);


        setBaseBackground(binding.llEmpItemBase,emp);

    }
}
