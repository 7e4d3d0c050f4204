/*
 * Binds each PushMsg as a message row showing the time as HH:mm, the employee code, the room name
 * and a service-type label. The background and text colour of the label depend on technician_type.
 */
package com.fentalio.cinema.adapter;

import android.content.Context;
import android.graphics.Color;

import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.PushMsg;
import com.fentalio.cinema.databinding.MsgItemBinding;
import com.fentalio.cinema.utils.DateUtils;
import com.fentalio.cinema.utils.StringUtil;

import java.util.List;

public class MessageAdapter extends BaseBindingRecyclerAdapter<PushMsg> {

    /**
     * The colours are parsed once per adapter instead of on every bind.
     */
    private int colorChoose = Color.parseColor("#2C64EE");
    private int colorPick = Color.parseColor("#FF7700");
    private int colorRound = Color.parseColor("#129049");

    public MessageAdapter(Context context, List<PushMsg> dataList) {
        super(context, dataList, R.layout.msg_item);

    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MsgItemBinding binding = (MsgItemBinding) holder.binding;

        PushMsg msg = getItem(position);
        if (msg == null) {
            return;
        }
        binding.setMsg(msg);
        // This runs the layout's own binding expressions now, so the values set by hand below come
        // after them and are not overwritten by a later binding pass.
        binding.executePendingBindings();

        String dateStr = DateUtils.formatDate(msg.getDate(), "HH:mm");
        binding.tvTime.setText(dateStr);
        binding.tvEmpNo.setText(msg.getE_code());
        binding.tvRoom.setText(msg.getR_name());

        // The label text comes from StringUtil.formatServiceType, while the styling below matches
        // the raw value.
        String serviceType = msg.getTechnician_type();
        binding.tvServiceType.setText(StringUtil.formatServiceType(serviceType));
        // Any other value, including null, falls to the last branch and gets the same style as
        // "buy".
        if ("choose".equals(serviceType)) {//点钟蓝色
            binding.tvServiceType.setBackgroundResource(R.drawable.bg_label_blue);
            binding.tvServiceType.setTextColor(colorChoose);
        } else if ("buy".equals(serviceType)) {//轮钟绿色
            binding.tvServiceType.setBackgroundResource(R.drawable.bg_label_green);
            binding.tvServiceType.setTextColor(colorRound);
        } else if ("pick".equals(serviceType)) {//排钟橘色
            binding.tvServiceType.setBackgroundResource(R.drawable.bg_label_orange);
            binding.tvServiceType.setTextColor(colorPick);
        } else {
            binding.tvServiceType.setBackgroundResource(R.drawable.bg_label_green);
            binding.tvServiceType.setTextColor(colorRound);
        }

    }

}
