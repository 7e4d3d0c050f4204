/*
 * Binds each parent project category (ManagerType) to a row that shows the category name above a
 * nested two-column TvRecyclerView of its ManagerDetail projects. Every bind builds a new
 * ProjectAdapter and V7GridLayoutManager for the inner grid, so the grid shows the list of the
 * category currently being bound. Focus and click events inside that grid move the shared focus
 * border and are passed on as onProjectFocused and onSelectProject with the detail at that
 * position.
 */
package com.fentalio.cinema.adapter;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.v2.ManagerDetail;
import com.fentalio.cinema.bean.v2.ManagerType;
import com.fentalio.cinema.databinding.ProjectTypeVerticalItemBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.LogUtils;
import com.owen.focus.FocusBorder;
import com.owen.tvrecyclerview.widget.SimpleOnItemListener;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目父分类适配器（纵向）
 *
 */
public class ProjectTypeVerticalAdapter extends  ProjectTypeAdapter {

    public ProjectTypeVerticalAdapter(Context context, List<ManagerType> datalist, FocusBorder focusBorder, ProjectTypeAdapterListener projectTypeAdapterListener) {
        super(context, datalist, focusBorder, projectTypeAdapterListener, R.layout.project_type_vertical_item);
        // Set after the parent constructor has run; onBindViewHolder reads it when it builds each
        // inner grid, so every row gets two project columns.
        this.column = 2;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        final ProjectTypeVerticalItemBinding binding = (ProjectTypeVerticalItemBinding) holder.binding;
        final ManagerType item = datalist.get(position);
        if (item == null) {
            return;
        }
        binding.tvName.setText(item.getMt_name());
        //配置项目区
        final ProjectAdapter projectAdapter = new ProjectAdapter(context, new ArrayList<ManagerDetail>());
        V7GridLayoutManager layoutManager = new V7GridLayoutManager(context, column);
        binding.rvProject.setAdapter(projectAdapter);
        binding.rvProject.setHasFixedSize(true);
        binding.rvProject.setLayoutManager(layoutManager);
        binding.rvProject.setSpacingWithMargins(10, 10);
        binding.rvProject.setAdapter(projectAdapter);
        // A list that fails CommonUtil.isNotEmpty is not handed over, so the inner grid keeps the
        // empty list it was created with.
        if (CommonUtil.isNotEmpty(item.getList())) {
            projectAdapter.setData(item.getList());
        }
        binding.rvProject.setOnItemListener(new SimpleOnItemListener() {
            @Override
            public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
                // Moves the parent's focus border onto the selected project cell before the focus
                // change is reported.
                onMoveFocusBorder(itemView, 1.00f, 0);
                ManagerDetail detail = projectAdapter.getItem(position);
                LogUtils.i("项目获得焦点 ： " + JSON.toJSONString(detail));
                // The listener may be null, in which case the event is only logged.
                if(projectTypeAdapterListener != null){
                    projectTypeAdapterListener.onProjectFocused(detail);
                }
            }

            @Override
            public void onItemClick(TvRecyclerView parent, View itemView, int position) {
                ManagerDetail detail = projectAdapter.getItem(position);
                LogUtils.i("选择的项目 ： " + JSON.toJSONString(detail));
                if(projectTypeAdapterListener != null){
                    projectTypeAdapterListener.onSelectProject(detail);
                }
            }
        });

    }
}
