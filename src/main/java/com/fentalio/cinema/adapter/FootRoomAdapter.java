/*
 * Shows each RoomType as a titled row that holds a grid of its rooms, and each row gets its own
 * nested RoomAdapter. The column count is read from preferences once, in the constructor, with a
 * default of 5. It is used both by RoomAdapter and by the grid span. A tap on a room looks up the
 * room in that row's nested adapter and passes it to the listener given at construction.
 */
package com.fentalio.cinema.adapter;

import android.support.v7.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.fentalio.cinema.R;
import com.fentalio.cinema.activity.BaseActivity;
import com.fentalio.cinema.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.v2.Room;
import com.fentalio.cinema.bean.v2.RoomType;
import com.fentalio.cinema.callback.OnItemClickListener;
import com.fentalio.cinema.databinding.FootRoomItemBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.LogUtils;
import com.fentalio.cinema.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class FootRoomAdapter extends BaseBindingRecyclerAdapter<RoomType> {

    private BaseActivity context;
    private int column;
    /**
     * May be null. It is checked when a tap happens, not when the row is bound.
     */
    FootRoomAdapterListener footRoomAdapterListener;

    public FootRoomAdapter(BaseActivity context, List<RoomType> dataList, FootRoomAdapterListener footRoomAdapterListener) {
        super(context, dataList, R.layout.foot_room_item);
        this.context = context;
        this.footRoomAdapterListener = footRoomAdapterListener;
        // Read only here, so a changed preference affects only adapters created after the change.
        column = PreferencesUtils.getInstance().getInt("KEY_HALL_ROOM_CNT", 5);
        LogUtils.i("room column " + column);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        FootRoomItemBinding binding = (FootRoomItemBinding) holder.binding;

        RoomType roomType = getItem(position);
        if (roomType == null) {
            return;
        }
        binding.tvRoomName.setText(roomType.getRt_name());

        // The nested adapter starts empty and is filled by setData below. A type with no rooms
        // therefore shows an empty grid, not the rooms of the recycled row.
        RoomAdapter roomAdapter = new RoomAdapter(context,new ArrayList<>(), column);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, column);
        binding.rvRoom.setAdapter(roomAdapter);
        binding.rvRoom.setHasFixedSize(true);
        binding.rvRoom.setLayoutManager(gridLayoutManager);

        binding.rvRoom.setAdapter(roomAdapter);
        if (CommonUtil.isNotEmpty(roomType.getRoomList())) {
            roomAdapter.setData(roomType.getRoomList());
        }

        roomAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // index is a position in this row's room list.
                Room room = roomAdapter.getItem(index);
                LogUtils.i("选择的房间 ： " + JSON.toJSONString(room));
                if (footRoomAdapterListener != null) {
                    footRoomAdapterListener.onSelectRoom(room);
                }
            }
        });
    }

    public interface FootRoomAdapterListener{
        void onSelectRoom(Room room);
    }
}
