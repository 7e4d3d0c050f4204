/*
 * Binds each RoomType to a row that shows the type name above a nested six-column vertical
 * staggered grid of its rooms. Every bind builds a new RoomSelectAdapter for the inner grid and
 * wires its item clicks to the listener's onSelectRoom with the Room at that position.
 */
package com.fentalio.cinema.adapter;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.fentalio.cinema.R;
import com.fentalio.cinema.activity.BaseActivity;
import com.fentalio.cinema.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.v2.Room;
import com.fentalio.cinema.bean.v2.RoomType;
import com.fentalio.cinema.callback.OnItemClickListener;
import com.fentalio.cinema.databinding.RoomSelectTypeItemBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间父分类适配器
 *
 */
public class RoomSelectTypeAdapter extends BaseBindingRecyclerAdapter<RoomType> {

    RoomSelectTypeAdapterListener roomSelectTypeAdapterListener;
    private int column;
    /**
     * Held as a BaseActivity, which is what the constructor requires, and handed to each inner
     * RoomSelectAdapter.
     */
    private BaseActivity context;

    public RoomSelectTypeAdapter(BaseActivity context, List<RoomType> datalist, RoomSelectTypeAdapterListener roomSelectTypeAdapterListener ) {
        super(context, datalist, R.layout.room_select_type_item);
        this.context = context;
        this.roomSelectTypeAdapterListener = roomSelectTypeAdapterListener;
        // Fixed at six and used as the span count of every inner grid.
        this.column = 6;
        LogUtils.i("room column " + column);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final RoomSelectTypeItemBinding binding = (RoomSelectTypeItemBinding) holder.binding;
        final RoomType item = getItem(position);
        if (item == null) {
            return;
        }
        binding.tvRoomName.setText(item.getRt_name());
        // Every inner adapter gets the first type's code, so RoomSelectAdapter's first-cell focus
        // rule matches only rooms whose type code equals that of the first type.
        final RoomSelectAdapter roomAdapter = new RoomSelectAdapter(context, new ArrayList<Room>(), datalist.get(0).getRt_code());
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(column, StaggeredGridLayoutManager.VERTICAL);
        binding.rvRoom.setAdapter(roomAdapter);
        binding.rvRoom.setHasFixedSize(true);
        binding.rvRoom.setLayoutManager(layoutManager);
        binding.rvRoom.setAdapter(roomAdapter);
        // When the room list fails CommonUtil.isNotEmpty, the inner grid keeps its empty list.
        if (CommonUtil.isNotEmpty(item.getRoomList())) {
            roomAdapter.setData(item.getRoomList());
        }

        roomAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                Room room = roomAdapter.getItem(pos);
                LogUtils.i("选择的房间 ： " + JSON.toJSONString(room));
                // With no listener, the choice is only logged.
                if(roomSelectTypeAdapterListener != null){
                    roomSelectTypeAdapterListener.onSelectRoom(room);
                }
            }
        });
    }

    public interface RoomSelectTypeAdapterListener {
        void onSelectRoom(Room room);
    }
}
