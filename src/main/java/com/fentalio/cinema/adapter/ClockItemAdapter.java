/*
 * Shows one row per Clock group with its name, a chosen count and plus/minus buttons, and lets
 * only one group hold a nonzero count at a time. Each button runs a handler over the adapter's
 * whole list: the clicked group's count moves by one and its add or sub flag is set, while every
 * other group is cleared and reset to zero. The list is then handed back through setData and the
 * listener is told which group was clicked. When a row is bound, its flags decide which button
 * requests focus.
 */
package com.fentalio.cinema.adapter;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.fentalio.cinema.R;
import com.fentalio.cinema.activity.BaseActivity;
import com.fentalio.cinema.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.v2.Clock;
import com.fentalio.cinema.databinding.ClockItemBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.LogUtils;

import java.util.List;

/**
 * @Description: TODO(排钟技师分组列表适配器)
 */
public class ClockItemAdapter extends BaseBindingRecyclerAdapter<Clock> {
	private BaseActivity context;
	/**
	 * May be null; both click handlers check it before calling onSelectClock.
	 */
	private ClockItemAdapterListener listener;

	public ClockItemAdapter(BaseActivity context, List<Clock> datalist, ClockItemAdapterListener listener) {
		super(context, datalist, R.layout.clock_item);
		this.context = context;
		this.listener = listener;
	}


	@Override
	public void onBindViewHolder(final BindingViewHolder holder, final int position) {
		super.onBindViewHolder(holder, position);
		final ClockItemBinding binding = (ClockItemBinding) holder.binding;

		final Clock bean = datalist.get(position);
		// A null entry returns before any view is set, so the row keeps whatever it showed before.
		if (bean == null) {
			return;
		}
		binding.tvClockName.setText(bean.getD_name());
		binding.tvChooseNum.setText(String.valueOf(bean.getChooseNum()));

		// subFlag is tested first, so if both flags are set the minus button gets focus; with
		// neither set, no focus is requested.
		if (bean.isSubFlag()) {
			binding.ivSub.requestFocus();
		} else if (bean.isAddFlag()) {
			binding.ivAdd.requestFocus();
		}

		// Only the first row shows the title; INVISIBLE rather than GONE keeps the same space in
		// every row, so the rows stay aligned.
		if (position == 0) {
			binding.tvTitle.setVisibility(View.VISIBLE);
		} else {
			binding.tvTitle.setVisibility(View.INVISIBLE);
		}

		binding.ivAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//排钟技师+数量的时候排钟技师是单选的
				handleChooseNumAdd(bean);
				if (listener != null) {
					listener.onSelectClock(bean);
				}
			}
		});

		binding.ivSub.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleChooseNumSub(bean);
				if (listener != null) {
					listener.onSelectClock(bean);
				}
			}
		});
	}

	/**
	 * 处理焦点技师数量+
	 * @param clock
	 */
	private void handleChooseNumAdd(Clock clock) {
		List<Clock> data = getData();
		if (clock == null || CommonUtil.isEmpty(data)) {
			return;
		}
		for (Clock c : data) {
			LogUtils.d("before : " + JSON.toJSONString(c));
			// Groups are matched by d_code rather than by object identity, so the clicked bean and
			// the list entry may be separate objects.
			if (clock.getD_code().equals(c.getD_code())) {
				c.setAddFlag(true);
				c.setSubFlag(false);
				// The count stops at vacancy_num. With vacancy_num 3, a count of 2 becomes 3, but
				// a count of 3 stays 3 and a toast is shown instead.
				if (c.getChooseNum() < c.getVacancy_num()) {
					c.setChooseNum(c.getChooseNum() + 1);
				} else {
					context.showToast("此牌组暂无空闲技师可安排");
				}
			} else {
				// Clearing every other group keeps only one group selected, so a count never
				// carries over when the user switches groups.
				c.setAddFlag(false);
				c.setSubFlag(false);
				c.setChooseNum(0);
			}
			LogUtils.d("after : " + JSON.toJSONString(c));
		}
		// The same list, now changed in place, is passed back so the adapter holds the updated
		// counts and flags.
		setData(data);
	}

	/**
	 * 处理焦点技师数量-
	 * @param clock
	 */
	private void handleChooseNumSub(Clock clock) {
		List<Clock> data = getData();
		if (clock == null || CommonUtil.isEmpty(data)) {
			return;
		}
		for (Clock c : data) {
			if (clock.getD_code().equals(c.getD_code())) {
				c.setAddFlag(false);
				c.setSubFlag(true);
				// The count never drops below zero: a count of 0 stays 0, but subFlag is still set
				// so the minus button keeps focus.
				if (c.getChooseNum() > 0) {
					c.setChooseNum(c.getChooseNum() - 1);
				}
			} else {
				c.setAddFlag(false);
				c.setSubFlag(false);
				c.setChooseNum(0);
			}
		}
		setData(data);
	}

	/**
	 * Called after each plus or minus click with the clicked bean, once the counts have been
	 * updated.
	 */
	public interface ClockItemAdapterListener {
		void onSelectClock(Clock clock);
	}
}
