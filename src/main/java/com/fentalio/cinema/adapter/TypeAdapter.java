/*
 * Binds CommonType entries to the rounded buttons of the home list. A clicked entry gets white
 * text on the orange background, and the others get grey text on the white one. Focusing a button
 * zooms it, gives its text a highlight background, and reports the fixed key KEY_FLOW_DATA with
 * the entry to the OnFocusedListener. The row at focusIndex asks for focus when it is bound.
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
import com.fentalio.cinema.databinding.TypeItemBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.LogUtils;

import java.util.List;

import org.evilbinary.tv.util.AnimateFactory;

/**
 *
 * 主页列表适配器
 */

public class TypeAdapter extends BaseBindingRecyclerAdapter<CommonType> {

    private OnFocusedListener onFocusedListener;
    /**
     * Defaults to 0, so the first row asks for focus. setFocusIndex changes the row only for later
     * binds.
     */
    private int focusIndex = 0;
    private int normalColor = Color.parseColor("#333333");
    private int selectedColor = Color.parseColor("#ffffff");
    public TypeAdapter(Context context, List<CommonType> datalist) {
        super(context, datalist, R.layout.type_item);
    }
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final TypeItemBinding viewHolder = (TypeItemBinding) holder.binding;
        final CommonType bean = datalist.get(position);
        if (bean == null) {
            return;
        }
        // When CommonUtil.isNull reports the name as null, the text is not set and the cell keeps
        // what it showed before.
        if(!CommonUtil.isNull(bean.getTypeName())){
            viewHolder.tvState.setText(bean.getTypeName());
        }
        LogUtils.d("focusIndex = " + focusIndex);
        if(focusIndex == position){
            viewHolder.llType.requestFocus();
        }
        // Both branches set the colour and the background, so a recycled cell never keeps the
        // clicked look of another entry.
        if(bean.isClicked()){
            viewHolder.tvState.setTextColor(selectedColor);
            viewHolder.llType.setBackgroundResource(R.drawable.btn_round_orange);
        }else{
            viewHolder.tvState.setTextColor(normalColor);
            viewHolder.llType.setBackgroundResource(R.drawable.bg_select_round_white);
        }
        viewHolder.llType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    viewHolder.tvState.setBackgroundResource(R.drawable.bg_text_h);
                    AnimateFactory.zoomInView(v);
                }else{
                    viewHolder.tvState.setBackground(null);
                    AnimateFactory.zoomOutView(v);
                }
                // Called when focus is lost as well as when it is gained.
                if(onFocusedListener != null){
                    onFocusedListener.onFocused("KEY_FLOW_DATA", bean);
                }
                LogUtils.d("focusIndex = " + focusIndex + ", position = " + position);
            }
        });
    }

    public void setOnFocusedListener(OnFocusedListener onFocusedListener) {
        this.onFocusedListener = onFocusedListener;
    }

    public void setFocusIndex(int focusIndex){
        this.focusIndex = focusIndex;
    }
}
