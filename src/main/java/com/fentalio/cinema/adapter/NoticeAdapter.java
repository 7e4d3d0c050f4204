/*
 * Binds each PushMsg as a plain notice row. It sets the HH:mm time, employee code, room name and
 * formatted service type from code, with no styling by type.
 */
package com.fentalio.cinema.adapter;

import android.content.Context;

import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.PushMsg;
import com.fentalio.cinema.databinding.NoticeItemBinding;
import com.fentalio.cinema.utils.DateUtils;
import com.fentalio.cinema.utils.StringUtil;

import java.util.List;

public class NoticeAdapter extends BaseBindingRecyclerAdapter<PushMsg> {
    public NoticeAdapter(Context context, List<PushMsg> dataList) {
        super(context, dataList, R.layout.notice_item);

    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        NoticeItemBinding binding = (NoticeItemBinding) holder.binding;

        PushMsg msg = getItem(position);
        if (msg == null) {
            return;
        }
        // This is the same time format and the same fields as MessageAdapter, without the binding
        // variable or the colouring.
        String dateStr = DateUtils.formatDate(msg.getDate(), "HH:mm");
        binding.tvTime.setText(dateStr);
        binding.tvEmpNo.setText(msg.getE_code());
        binding.tvRoom.setText(msg.getR_name());
        binding.tvServiceType.setText(StringUtil.formatServiceType(msg.getTechnician_type()));

    }
}
