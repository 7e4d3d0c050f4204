/*
 * Shows each Skill in a skill_item cell by setting tvState to its skill name.
 */
package com.fentalio.cinema.adapter;

import android.content.Context;

import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.v2.Skill;
import com.fentalio.cinema.databinding.SkillItemBinding;

import java.util.List;

/**
 * 服务列表
 */

public class SkillAdapter extends BaseBindingRecyclerAdapter<Skill> {


    private Context context;

    public SkillAdapter(Context context, List<Skill> datalist) {
        super(context, datalist, R.layout.skill_item);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SkillItemBinding viewHolder = (SkillItemBinding) holder.binding;
        Skill bean = datalist.get(position);
        // A null entry returns before any text is set, so the recycled cell keeps the name from
        // its previous bind.
        if (bean == null) {
            return;
        }
        viewHolder.tvState.setText(bean.getSkill_name());
    }

}
