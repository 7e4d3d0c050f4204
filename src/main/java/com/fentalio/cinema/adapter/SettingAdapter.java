/*
 * Binds the options of one setting, named by the preference key passed as type, to rounded
 * buttons. The option whose getIsShow value equals the int stored under that key gets the orange
 * background, and every other option gets the white one. Focusing a button zooms it by zoomScale
 * and reports the setting key and option to the OnFocusedListener. The row at focusIndex asks for
 * focus when it is bound.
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
import com.fentalio.cinema.databinding.RoomStateItemBinding;
import com.fentalio.cinema.utils.BusinessUtil;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.PreferencesUtils;

import java.util.List;

import org.evilbinary.tv.util.AnimateFactory;

/**
 *
 * 设置值适配器
 *
 */

public class SettingAdapter extends BaseBindingRecyclerAdapter<CommonType> {

    private OnFocusedListener onFocusedListener;
    /**
     * This is the row that asks for focus on bind. It is 0 by default, and a new value from
     * setFocusIndex only takes effect when rows are bound again.
     */
    private int focusIndex = 0;
    private float zoomScale = 1.05f;
    private int normalColor = Color.parseColor("#999999");
    private int selectedColor = Color.parseColor("#ffffff");
    private String type;

    public SettingAdapter(Context context, List<CommonType> datalist, String type) {
        super(context, datalist, R.layout.room_state_item);
        this.type = type;
    }
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        RoomStateItemBinding viewHolder = (RoomStateItemBinding) holder.binding;
        final CommonType bean = datalist.get(position);
        if (bean == null) {
            return;
        }
        if(!CommonUtil.isNull(bean.getTypeName())){
            viewHolder.tvState.setText(bean.getTypeName());
        }
        boolean selected = false;
        // Without a key, no option counts as selected, so every button gets the white background.
        if(CommonUtil.isNotNull(type)){
            // For keys that BusinessUtil.isNotBroadcastMessageByDefault accepts, a missing
            // preference reads as 1. For example, if nothing is stored, the option with getIsShow
            // 1 is highlighted.
            int curValue = BusinessUtil.isNotBroadcastMessageByDefault(type)
                    ? PreferencesUtils.getInstance().getInt(type, 1)
                    : PreferencesUtils.getInstance().getInt(type);
            if(bean.getIsShow() == curValue){
                selected = true;
            }
        }
        if(focusIndex == position){
            viewHolder.llType.requestFocus();
        }
        if(selected){
            viewHolder.llType.setBackgroundResource(R.drawable.btn_round_orange);
        }else{
            viewHolder.llType.setBackgroundResource(R.drawable.bg_select_round_white);
        }
        viewHolder.llType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    AnimateFactory.zoomInView(v, zoomScale);
                }else{
                    AnimateFactory.zoomOutView(v, zoomScale);
                }
                // The listener is called when focus is gained and when it is lost.
                if(onFocusedListener != null){
                    onFocusedListener.onFocused(type, bean);
                }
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
