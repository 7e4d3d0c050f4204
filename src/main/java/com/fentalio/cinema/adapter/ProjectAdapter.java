/*
 * Binds each ManagerDetail as a project card showing its name from BusinessUtil, a ￥-prefixed
 * price, the duration in minutes and a cover image or a default. The code requests focus for a
 * card whose focusFlag is set.
 */
package com.fentalio.cinema.adapter;

import android.content.Context;

import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.v2.ManagerDetail;
import com.fentalio.cinema.databinding.ProjectItemBinding;
import com.fentalio.cinema.utils.BusinessUtil;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.ImageUtil;
import com.fentalio.cinema.utils.NumberUtil;

import java.util.List;

public class ProjectAdapter extends BaseBindingRecyclerAdapter<ManagerDetail> {

    private Context context;

    public ProjectAdapter(Context context, List<ManagerDetail> datalist) {
        super(context, datalist, R.layout.project_item);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ProjectItemBinding binding = (ProjectItemBinding) holder.binding;

        // Reads the base class's datalist directly.
        ManagerDetail projectDetail = datalist.get(position);
        if (projectDetail == null) {
            return;
        }
        binding.tvName.setText(BusinessUtil.getProjectName(projectDetail));

        // A null price shows ￥0 and is never passed to the formatter.
        String price = "￥0";
        if (projectDetail.getMd_price() != null) {
            price = "￥" + NumberUtil.formatZero(projectDetail.getMd_price());
        }
        binding.tvPrice.setText(price);
        // The duration is the raw md_cost followed by the minutes suffix; for example, 60 gives
        // 60分钟.
        String time = projectDetail.getMd_cost() + "分钟";
        binding.tvTime.setText(time);

        if (CommonUtil.isNotNull(projectDetail.getTitle_page())) {
            ImageUtil.loadImage(context, projectDetail.getTitle_page(), binding.titlePage);
        } else {
            // Setting the default here keeps a recycled card from showing another project's cover.
            binding.titlePage.setImageResource(R.mipmap.img_project_default);
        }

        // Focus is only requested here and never cleared, so this depends on the flag being set on
        // the intended item.
        if (projectDetail.isFocusFlag()) {
            binding.llBase.requestFocus();
        }
    }


}
