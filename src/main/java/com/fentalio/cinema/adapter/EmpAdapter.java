/*
 * Binds each Emp into a card showing "NO." followed by e_code, an optional d_name line and an
 * avatar loaded through ImageUtil. The showDName flag is fixed when the adapter is built and
 * decides for every row whether the name line is shown or removed.
 */
package com.fentalio.cinema.adapter;

import android.content.Context;
import android.view.View;

import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.databinding.EmpItemBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.ImageUtil;

import java.util.List;

/**
 * @Description: TODO(员工列表适配器)
 */
public class EmpAdapter extends BaseBindingRecyclerAdapter<Emp> {
	private Context context;
	/**
	 * Stays false with the two-argument constructor, so the name line is hidden.
	 */
	private boolean showDName;


	public EmpAdapter(Context context, List<Emp> datalist) {
		super(context, datalist, R.layout.emp_item);
		this.context = context;
	}


	public EmpAdapter(Context context, List<Emp> datalist, boolean showDName) {
		super(context, datalist, R.layout.emp_item);
		this.context = context;
		this.showDName = showDName;
	}

	@Override
	public void onBindViewHolder(final BindingViewHolder holder, final int position) {
		super.onBindViewHolder(holder, position);
		final EmpItemBinding binding = (EmpItemBinding) holder.binding;

		final Emp bean = datalist.get(position);
		if (bean == null) {
			return;
		}
		binding.tvEmpNo.setText("NO." + bean.getE_code());

		if (showDName) {
			binding.tvDName.setVisibility(View.VISIBLE);
			binding.tvDName.setText(bean.getD_name());
		} else {
			// GONE rather than INVISIBLE frees the line's space, so cards without the name are
			// shorter.
			binding.tvDName.setVisibility(View.GONE);
		}

		// With no image URL the default picture is shown instead of a recycled row's photo.
		if (CommonUtil.isNotNull(bean.getImg())) {
			ImageUtil.loadImage(context, bean.getImg(), binding.avatar);
		} else {
			ImageUtil.loadImage(context, null, binding.avatar);
		}
	}
}
