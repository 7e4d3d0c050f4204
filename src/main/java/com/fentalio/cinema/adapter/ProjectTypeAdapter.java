/*
 * Shows each ManagerType as a titled row holding a grid of its projects, with a new ProjectAdapter
 * per row inside a TvRecyclerView. Selecting or clicking an item in a nested grid is passed to
 * ProjectTypeAdapterListener as onProjectFocused or onSelectProject. The project passed is taken
 * from that row's own adapter. While iStep is 0, a selection also moves the shared FocusBorder
 * onto the selected item. The callback reads iStep each time, so setStep takes effect at the next
 * selection. Subclasses can reuse this through the protected setSubAdapter, the column field and
 * the constructor that takes a layout id.
 */
package com.fentalio.cinema.adapter;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.v2.ManagerDetail;
import com.fentalio.cinema.bean.v2.ManagerType;
import com.fentalio.cinema.databinding.ProjectTypeItemBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.LogUtils;
import com.owen.focus.FocusBorder;
import com.owen.tvrecyclerview.widget.SimpleOnItemListener;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ProjectTypeAdapter extends BaseBindingRecyclerAdapter<ManagerType> {

    protected Context context;
    protected FocusBorder mFocusBorder;
    protected ProjectTypeAdapterListener projectTypeAdapterListener;
    /**
     * When this is 0, a selection moves the focus border; any other value leaves the border where
     * it is.
     */
    private int iStep = 0;
    /**
     * Defaults to 3. It is read each time setSubAdapter builds a grid, so a subclass can change
     * it.
     */
    protected int column = 3;

    public ProjectTypeAdapter(Context context, List<ManagerType> datalist, FocusBorder mFocusBorder,
                              int iStep, ProjectTypeAdapterListener projectTypeAdapterListener) {
        super(context, datalist, R.layout.project_type_item);
        this.context = context;
        this.mFocusBorder = mFocusBorder;
        this.iStep = iStep;
        this.projectTypeAdapterListener = projectTypeAdapterListener;
    }

    /**
     * This constructor takes the layout id and leaves iStep at 0. Unless onBindViewHolder is
     * overridden, the layout must still produce a ProjectTypeItemBinding, because of the cast
     * below.
     */
    public ProjectTypeAdapter(Context context, List<ManagerType> datalist, FocusBorder mFocusBorder, ProjectTypeAdapterListener projectTypeAdapterListener, int id) {
        super(context, datalist, id);
        this.context = context;
        this.mFocusBorder = mFocusBorder;
        this.projectTypeAdapterListener = projectTypeAdapterListener;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ProjectTypeItemBinding binding = (ProjectTypeItemBinding) holder.binding;

        ManagerType projectTypeWithList = datalist.get(position);
        if (projectTypeWithList == null) {
            return;
        }
        binding.tvName.setText(projectTypeWithList.getMt_name());

        // Every bind builds a new nested adapter, layout and item listener for this row.
        setSubAdapter(binding.rvProject, projectTypeWithList);
    }

    protected void setSubAdapter(TvRecyclerView rvProject, ManagerType projectTypeWithList) {
        // The adapter starts empty and is filled below. A type with no projects therefore shows an
        // empty grid, not the projects of the recycled row.
        ProjectAdapter projectAdapter = new ProjectAdapter(context, new ArrayList<>());
        V7GridLayoutManager gridLayoutManager = new V7GridLayoutManager(context, column);
        rvProject.setAdapter(projectAdapter);
        rvProject.setHasFixedSize(true);
        rvProject.setLayoutManager(gridLayoutManager);
        rvProject.setSpacingWithMargins(10, 10);

        rvProject.setAdapter(projectAdapter);
        if (CommonUtil.isNotEmpty(projectTypeWithList.getList())) {
            projectAdapter.setData(projectTypeWithList.getList());
        }

        rvProject.setOnItemListener(new SimpleOnItemListener() {
            @Override
            public void onItemSelected(TvRecyclerView tvRecyclerView, View itemView, int position) {
                // iStep is read when the event fires, not when the row is bound.
                if (iStep == 0) {
                    onMoveFocusBorder(itemView, 1.0f, 0);
                }
                // position is an index in this row's grid, so the project is looked up in this
                // row's own adapter.
                ManagerDetail projectDetail = projectAdapter.getItem(position);
                LogUtils.i("项目获得焦点 ： " + JSON.toJSONString(projectDetail));
                if (projectTypeAdapterListener != null) {
                    projectTypeAdapterListener.onProjectFocused(projectDetail);
                }
            }

            @Override
            public void onItemClick(TvRecyclerView tvRecyclerView, View itemView, int position) {
                ManagerDetail projectDetail = projectAdapter.getItem(position);
                LogUtils.i("选择的项目 ： " + JSON.toJSONString(projectDetail));
                if (projectTypeAdapterListener != null) {
                    projectTypeAdapterListener.onSelectProject(projectDetail);
                }
            }
        });
    }

    public void setStep(int iStep) {
        this.iStep = iStep;
    }

    /**
     * A null border makes this do nothing. The selection handler above calls it with scale 1.0 and
     * radius 0.
     */
    protected void onMoveFocusBorder(View itemView, float scale, float roundRadius) {
        if (mFocusBorder != null) {
            mFocusBorder.onFocus(itemView, FocusBorder.OptionsFactory.get(scale, scale, roundRadius));
        }
    }

    public interface ProjectTypeAdapterListener {
        void onSelectProject(ManagerDetail projectDetail);

        void onProjectFocused(ManagerDetail item);
    }


}
