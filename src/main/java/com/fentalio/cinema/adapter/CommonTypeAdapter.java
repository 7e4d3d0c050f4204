/*
 * Renders CommonType entries as text tabs where the tab at focusIndex is yellow on a highlight
 * drawable and every other tab is white with no background. Binding the tab at focusIndex requests
 * focus and reports its bean to the OnFocusedListener under the key "KEY_FLOW_DATA". Each later
 * focus gain moves focusIndex to that tab, restyles and zooms it, and reports again. Because bind
 * and the focus callback share focusIndex, a rebind restores the highlight on the tab that last
 * had focus.
 */
package com.fentalio.cinema.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.CommonType;
import com.fentalio.cinema.callback.OnFocusedListener;
import com.fentalio.cinema.databinding.ClockTypeItemBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.LogUtils;

import java.util.List;

import org.evilbinary.tv.util.AnimateFactory;

/**
 * @Description: TODO(通用的type类型适配器)
 */
public class CommonTypeAdapter extends BaseBindingRecyclerAdapter<CommonType> {
	/**
	 * Starts at 0, so the first tab is highlighted and asked to take focus the first time it is
	 * bound.
	 */
	private int focusIndex = 0;
	private OnFocusedListener onFocusedListener;
	// 默认title text color
	private int normalColor = Color.parseColor("#ffffff");
	// 选中时title text color
	private int selectedColor = Color.parseColor("#FFD41B");

	public CommonTypeAdapter(Context context, List<CommonType> datalist) {
		super(context, datalist, R.layout.clock_type_item);
	}


	@Override
	public void onBindViewHolder(final BindingViewHolder holder, final int position) {
		super.onBindViewHolder(holder, position);
		final ClockTypeItemBinding viewHolder = (ClockTypeItemBinding) holder.binding;

		final CommonType bean = datalist.get(position);
		if (bean == null) {
			return;
		}
		// With no type name the text is not set, so a recycled view keeps its earlier text.
		if (!CommonUtil.isNull(bean.getTypeName())) {
			viewHolder.tvState.setText(bean.getTypeName());
		}

		LogUtils.i("focusIndex = " + focusIndex + ", position = " + position);
		// Styling is set on both branches because views are reused; otherwise a recycled tab could
		// keep the highlight.
		if (focusIndex == position) {
			viewHolder.tvState.setTextColor(selectedColor);
			viewHolder.tvState.setBackgroundResource(R.drawable.bg_text_h);
			viewHolder.tvState.requestFocus();
			if (onFocusedListener != null) {
				onFocusedListener.onFocused("KEY_FLOW_DATA", bean);
			}
		} else {
			viewHolder.tvState.setTextColor(normalColor);
			viewHolder.tvState.setBackground(null);
		}

		viewHolder.tvState.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				LogUtils.d("focusIndex = " + focusIndex + ", position = " + position);
				if (hasFocus) {
					// position is the one captured at this bind; the listener is replaced on every
					// bind, so it stays in step with the row.
					focusIndex = position;
					viewHolder.tvState.setBackgroundResource(R.drawable.bg_text_h);
					viewHolder.tvState.setTextColor(selectedColor);
					if (onFocusedListener != null) {
						onFocusedListener.onFocused("KEY_FLOW_DATA", bean);
					}
					AnimateFactory.zoomInView(viewHolder.tvState);
				} else {
					viewHolder.tvState.setBackground(null);
					viewHolder.tvState.setTextColor(normalColor);
					AnimateFactory.zoomOutView(viewHolder.tvState);
				}
			}
		});
	}

	/**
	 * Must be set before the rows bind, or the onFocused call made for the initial focusIndex
	 * during bind is skipped.
	 */
	public void setOnFocusedListener(OnFocusedListener onFocusedListener) {
		this.onFocusedListener = onFocusedListener;
	}
}
