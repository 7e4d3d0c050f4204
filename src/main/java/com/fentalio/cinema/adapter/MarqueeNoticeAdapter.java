/*
 * Binds each Emp as a marquee item. The layout binding gets the Emp, and the code sets the time
 * background, the id label and the name of one project. The id text depends on
 * v_wait_technician_type. The project shown is the first one whose status is inservice, or the
 * first in the list if none is.
 */
package com.fentalio.cinema.adapter;

import android.content.Context;
import android.view.View;

import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.bean.v2.ManagerDetail;
import com.fentalio.cinema.databinding.MarqueeNoticeItemBinding;
import com.fentalio.cinema.utils.CommonUtil;

import java.util.List;

public class MarqueeNoticeAdapter extends BaseBindingRecyclerAdapter<Emp> {
    public MarqueeNoticeAdapter(Context context, List<Emp> dataList) {
        super(context, dataList, R.layout.marquee_notice_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MarqueeNoticeItemBinding binding = (MarqueeNoticeItemBinding) holder.binding;

        Emp empInfo = getItem(position);
        if (empInfo == null) {
            return;
        }
        binding.setEmpInfo(empInfo);

        // The else branch clears the background so that a recycled view does not keep the
        // in-service background.
        if (empInfo.isOverFlag()) {
            binding.llTime.setBackgroundResource(R.drawable.bg_float_inservice);
        }else {
            binding.llTime.setBackgroundResource(0);
        }


        // The constant is on the left of equals, so a null type falls through to the last branch
        // and shows e_code.
        if ("waitRound".equals(empInfo.getV_wait_technician_type())
                || "waitHold".equals(empInfo.getV_wait_technician_type())) {// 休息,待命中，显示待定
            binding.tvEmpId.setText("待定");
        } else if ("waitPick".equals(empInfo.getV_wait_technician_type())) {//点钟排钟中，显示：“等符号+实际编号”
            binding.tvEmpId.setText("等" + empInfo.getWait_e_code());
        }else {// 服务中显示：实际编号
            binding.tvEmpId.setText("技师" + empInfo.getE_code());
        }

        // The project area and the no-data text are always toggled as a pair.
        if (CommonUtil.isNotEmpty(empInfo.getProjectList())) {
            binding.tvNoData.setVisibility(View.GONE);
            binding.llProject.setVisibility(View.VISIBLE);

            int size = empInfo.getProjectList().size();
            if (size > 0) {
                // For example, if the statuses are A, inservice, inservice, the second project is
                // shown; if no project is inservice, the first one stays.
                ManagerDetail project = empInfo.getProjectList().get(0);
                if (size > 1) {
                    // prefer the first project that is in service
                    for(ManagerDetail projectIn : empInfo.getProjectList()){
                        if ("inservice".equals(projectIn.getProject_status())) {
                            project = projectIn;
                            break;
                        }
                    }
                }

                binding.llProject1.setVisibility(View.VISIBLE);
                binding.tvProject1.setText(project.getMd_name());
            }else {
                binding.llProject1.setVisibility(View.GONE);
            }

        }else {
            binding.llProject.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }


}
