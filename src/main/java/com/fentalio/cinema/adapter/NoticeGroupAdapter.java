/*
 * Shows each List<Emp> group as a row that holds a horizontal list of that group's Emps, using one
 * new MarqueeNoticeAdapter per group. The outer list is a list of groups, so each outer position
 * maps to a whole row.
 */
package com.fentalio.cinema.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.databinding.NoticeGroupItemBinding;
import com.fentalio.cinema.utils.CommonUtil;

import java.util.List;

public class NoticeGroupAdapter extends BaseBindingRecyclerAdapter<List<Emp>> {
    public NoticeGroupAdapter(Context context, List<List<Emp>> dataList) {
        super(context, dataList, R.layout.notice_group_item);

    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        NoticeGroupItemBinding binding = (NoticeGroupItemBinding) holder.binding;

        List<Emp> list = getItem(position);
        // A null or empty group empties rvList (a recycled row may hold another group).
        if (CommonUtil.isEmpty(list)) {
            binding.rvList.setAdapter(null);
            return;
        }

        // A new adapter and layout manager are created on each bind, so the horizontal list starts
        // fresh instead of carrying over the previous group's scroll state.
        MarqueeNoticeAdapter noticeAdapter = new MarqueeNoticeAdapter(context, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // The horizontal orientation makes each group scroll sideways within its row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(noticeAdapter);

    }
}
