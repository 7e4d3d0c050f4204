/*
 * Binds Room items in the room-change dialog. The binding shows each room, and a focus listener
 * zooms the room name in and turns it yellow on focus, then zooms it out and restores white when
 * focus leaves. During binding, a cell asks for focus if it is the room held in
 * AppGlobalData.room, or if it is the first cell and its room type code matches the type passed to
 * the constructor.
 */
package com.fentalio.cinema.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.v2.Room;
import com.fentalio.cinema.callback.OnFocusedListener;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.databinding.RoomSelectItemBinding;

import java.util.List;

import org.evilbinary.tv.util.AnimateFactory;

/**
 * 换房弹窗，房间列表
 */

public class RoomSelectAdapter extends BaseBindingRecyclerAdapter<Room> {

    private OnFocusedListener onFocusedListener;
    /**
     * The room type code comes from RoomSelectTypeAdapter, which passes the first type's code to
     * every inner list.
     */
    private String curRoomType = "";
    private int normalColor = Color.parseColor("#ffffff");
    private int selectedColor = Color.parseColor("#FFD41B");
    public RoomSelectAdapter(Context context, List<Room> datalist, String type) {
        super(context, datalist, R.layout.room_select_item);
        this.curRoomType = type;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        RoomSelectItemBinding viewHolder = (RoomSelectItemBinding) holder.binding;
        final Room bean = datalist.get(position);
        if (bean == null) {
            return;
        }
        //设置房间信息
        viewHolder.setRoomInfo(bean);
        viewHolder.llWrap.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    AnimateFactory.zoomInView(viewHolder.tvRoomName);
                    viewHolder.tvRoomName.setTextColor(selectedColor);
                }else{
                    AnimateFactory.zoomOutView(viewHolder.tvRoomName);
                    viewHolder.tvRoomName.setTextColor(normalColor);
                }
            }
        });
        // The current-room check is skipped when AppGlobalData.room is null, and the first-cell
        // check needs the room to have a non-null type code.
        if((AppGlobalData.room != null && bean.getR_code().equals(AppGlobalData.room.getR_code()))
                ||(position == 0 && bean.getRt_code() != null && bean.getRt_code().equals(curRoomType))){
            viewHolder.llWrap.requestFocus();
        }

    }

}
