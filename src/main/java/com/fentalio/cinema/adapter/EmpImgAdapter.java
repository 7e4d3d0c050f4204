/*
 * Fills a photo wall: each Image entry's URL is loaded into the row's avatar view through
 * ImageUtil.
 */
package com.fentalio.cinema.adapter;

import android.content.Context;

import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.v2.Image;
import com.fentalio.cinema.databinding.EmpImgItemBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.ImageUtil;

import java.util.List;

/**
 * @Description: TODO(员工照片墙适配器)
 */
public class EmpImgAdapter extends BaseBindingRecyclerAdapter<Image> {
	private Context context;


	public EmpImgAdapter(Context context, List<Image> datalist) {
		super(context, datalist, R.layout.emp_img_item);
		this.context = context;
	}

	@Override
	public void onBindViewHolder(final BindingViewHolder holder, final int position) {
		super.onBindViewHolder(holder, position);
		final EmpImgItemBinding binding = (EmpImgItemBinding) holder.binding;

		final Image bean = datalist.get(position);
		// A null entry returns before the image load, so that row keeps the picture it showed
		// before.
		if (bean == null) {
			return;
		}

		// A null or empty URL shows the default picture, not what the recycled view showed.
		if (CommonUtil.isNotNull(bean.getUrl())) {
			ImageUtil.loadImage(context, bean.getUrl(), binding.avatar);
		} else {
			ImageUtil.loadImage(context, null, binding.avatar);
		}
	}
}
