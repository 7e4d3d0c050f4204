/*
 * Binds Room items to grid cells that show the room name, the guest count out of capacity, a
 * status badge and a background picked from the room's colour status. The constructor calls
 * initParams once. When the grid has more columns than the five-column base layout, initParams
 * works out a smaller cell height, text sizes, icon size, margins and status-bar height, and
 * onBindViewHolder applies them to each cell after the data binding runs. With five columns or
 * fewer, the sizes from the layout are kept and only text, badge and colours are set.
 */
package com.fentalio.cinema.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.v2.Room;
import com.fentalio.cinema.databinding.RoomItemBinding;
import com.fentalio.cinema.utils.CommonUtil;

import java.util.List;

/**
 * 房间列表
 */

public class RoomAdapter extends BaseBindingRecyclerAdapter<Room> {

    /**
     * This is the column count the layout is designed for. Each column beyond it shrinks the cell
     * by baseDp, but the height never drops below minDp.
     */
    private int baseColumn = 5;//基础布局为5列
    private int baseDp = 8;//基础递增间隔为8
    private int minDp = 44;//最小为指定高度
    private String ratePre = "";
    private int selectedColor;
    private int yellowColor;
    private int redColor;
    private int rootHeightPx =  96;
    private int roomTextSize = 12; //单位为sp
    private int roomTextSMargin = 4;
    private int statusTextSize = 8; //单位为sp
    /**
     * Used directly as the status icon's width and height in pixels, with no dp conversion.
     */
    private int ivStateWidthPx = 16;
    private int llStatueHeight = 16; //单位为dp
    /**
     * Only values above zero are applied as an end margin, so the default of -1 leaves the
     * layout's own margin in place.
     */
    private int llStatueMarginEnd = -1; //单位为dp
    private boolean bShowIv = true;
    private int column;

    public RoomAdapter(Context context, List<Room> datalist, int column) {
        super(context, datalist, R.layout.room_item);
        this.column = column;
        initParams();
    }

    private void initParams() {
        this.selectedColor = Color.parseColor("#ffffff");
        this.yellowColor = Color.parseColor("#EDB339");
        this.redColor = Color.parseColor("#E43A3A");
        //大于基础列数时需改变新大小
        if(column > baseColumn){
            ratePre = "";
            int rate = column - baseColumn;
            int multiRate = baseDp * rate;//增加的大小
            // With 7 columns, rate is 2, so 8 * 2 = 16 dp comes off and 86 - 16 = 70 dp. With 12
            // columns, 86 - 56 = 30 dp, which is raised to 44.
            int calHeight = 86 - multiRate;//实际高度(默认值为86)
            if(calHeight < minDp){
                calHeight = minDp;//大小已小于限制，则更改为最小
            }
            rootHeightPx =  CommonUtil.dip2px(context, calHeight);
            // A rate above 5 matches no case, so the text sizes, status height and status margin
            // keep their defaults; only the height clamp and the rate rules below still apply.
            switch (rate){
                case 1:
                case 2:
                    roomTextSize = 14;
                    statusTextSize = 11;
                    llStatueHeight = 22;
                    break;
                case 3:
                case 4:
                    roomTextSize = 12;
                    statusTextSize = 10;
                    llStatueHeight = 16;
                    llStatueMarginEnd = 6;
                    break;
                case 5:
                    roomTextSize = 10;
                    statusTextSize = 8;
                    llStatueHeight = 12;
                    llStatueMarginEnd = 4;
                    break;

            }
            // From 8 columns on, the status icon shrinks to 8 pixels.
            if(rate >= 3){
                ivStateWidthPx = 8;
                bShowIv = false;
            }
            if(rate >= 2){
                roomTextSMargin = CommonUtil.dip2px(context, 4);
            }else{
                roomTextSMargin = CommonUtil.dip2px(context, 8);
            }
            // Converted after the switch, so whichever dp value was picked, or the default, is
            // stored in pixels.
            llStatueHeight = CommonUtil.dip2px(context, llStatueHeight);
        }else{
            ratePre = "";
        }
    }
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        RoomItemBinding viewHolder = (RoomItemBinding) holder.binding;
        Room bean = datalist.get(position);
        if (bean == null) {
            return;
        }
        //设置房间信息
        viewHolder.setRoomInfo(bean);
        // Runs the pending binding now, so the explicit view changes below are applied after the
        // binding's own updates.
        viewHolder.executePendingBindings();

        // Assumes the cell root's params come from a GridLayoutManager; the height is overridden
        // only in the wide-grid branch below.
        GridLayoutManager.LayoutParams lpLlBase = (GridLayoutManager.LayoutParams) viewHolder.llBase.getLayoutParams();
        //设置对应列数的新布局参数
        if(column > baseColumn){
            lpLlBase.height = rootHeightPx;
            viewHolder.llBase.setLayoutParams(lpLlBase);

            viewHolder.tvRoomName.setTextSize(TypedValue.COMPLEX_UNIT_SP, roomTextSize);
            viewHolder.tvMaxNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, roomTextSize);
            viewHolder.tvState.setTextSize(TypedValue.COMPLEX_UNIT_SP, statusTextSize);

            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) viewHolder.ivState.getLayoutParams();
            llp.width = ivStateWidthPx;
            llp.height = ivStateWidthPx;
            viewHolder.ivState.setLayoutParams(llp);

            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) viewHolder.tvRoomName.getLayoutParams();
            rlp.setMargins(roomTextSMargin, roomTextSMargin, 0, 0);
            viewHolder.tvRoomName.setLayoutParams(rlp);

            RelativeLayout.LayoutParams lpLlState = (RelativeLayout.LayoutParams) viewHolder.llState.getLayoutParams();
            lpLlState.height = llStatueHeight;
            if(llStatueMarginEnd > 0){
                lpLlState.setMarginEnd(CommonUtil.dip2px(context, llStatueMarginEnd));
            }
            viewHolder.llState.setLayoutParams(lpLlState);

        }

        //设置人数
        int curNum = bean.getGuest_num() == null ? 0 : bean.getGuest_num();
        int maxNum = bean.getMax_num() == null ? 0 : bean.getMax_num();
        // Null counts show as 0, so a room with no guest count and a capacity of 6 reads 0/6.
        viewHolder.tvMaxNum.setText(curNum + "/" + maxNum);
        // Reset to visible and red first, because the branches below may have hidden these views
        // or turned the text yellow when the recycled row was last bound.
        viewHolder.ivState.setVisibility(View.VISIBLE);
        viewHolder.tvState.setVisibility(View.VISIBLE);
        viewHolder.tvState.setTextColor(redColor);
        viewHolder.llState.setBackgroundResource(R.mipmap.bg_room_label);
        //设置角标显示、状态、颜色
        if("show".equals(bean.getRoom_bell_status())){
            // A bell request takes priority over a paid order. With neither, the icon and text are
            // hidden and the plain label background is used.
            viewHolder.ivState.setImageResource(R.mipmap.icon_bell_s);
            viewHolder.tvState.setText("需要服务");
        }else if("paid".equals(bean.getRoom_order_status())){
            viewHolder.ivState.setImageResource(R.mipmap.icon_paid);
            viewHolder.tvState.setText("已结账");
        }else{
            viewHolder.ivState.setVisibility(View.GONE);
            viewHolder.tvState.setVisibility(View.GONE);
            viewHolder.llState.setBackgroundResource(R.mipmap.bg_room_label_t);
        }
        if("blue".equals(bean.getRoom_color_status())){
            viewHolder.tvRoomName.setTextColor(selectedColor);
            viewHolder.llBase.setBackgroundResource(R.mipmap.bg_room_blue);
        }else if("yellow".equals(bean.getRoom_color_status())){
            viewHolder.tvRoomName.setTextColor(selectedColor);
            viewHolder.llBase.setBackgroundResource(R.mipmap.bg_room_yellow);
            // The yellow status replaces the icon and text with the cleaning state and makes the
            // text yellow, even over a bell or paid badge. The views stay hidden if the branch
            // above hid them.
            viewHolder.tvState.setTextColor(yellowColor);
            viewHolder.ivState.setImageResource(R.mipmap.icon_clean);
            viewHolder.tvState.setText("待打扫");
        }else if("green".equals(bean.getRoom_color_status())){
            viewHolder.tvRoomName.setTextColor(selectedColor);
            viewHolder.llBase.setBackgroundResource(R.mipmap.bg_room_green);
        }else if("red".equals(bean.getRoom_color_status())){
            viewHolder.tvRoomName.setTextColor(selectedColor);
            viewHolder.llBase.setBackgroundResource(R.mipmap.bg_room_red);
        }else{
            // Any other colour status, including null, falls back to the green background.
            viewHolder.llBase.setBackgroundResource(R.mipmap.bg_room_green);
        }
    }

}
