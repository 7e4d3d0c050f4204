/*
 * Draws each employee as a status card in a grid, with the card shrinking as the column count
 * rises above a base: 7 by default, 6 in hall mode, 10 in full mode. The constructor sets the base
 * first and then calls initParams, which computes reduced text sizes once. onBindViewHolder then
 * uses the same column excess to compute dp sizes for height, icons, padding and tag width, and
 * applies both sets of sizes to each row. It also fills the gender icon, employee code, schedule
 * tag, counts, and a background chosen by chime_normal_status.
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
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.databinding.FlowItemBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.PreferencesUtils;

import java.util.List;

/**
 * @Description: TODO(员工流牌列表适配器)
 */
public class FlowAdapter extends BaseBindingRecyclerAdapter<Emp> {
	private boolean fullFlag;// 是否整牌模式
	private boolean hallFlag;// 是否现场螺旋牌
	private int showTime = 0;// 排钟等待时间显示方式
	private int timeTextSize = 10;// 预排和排钟等待时间
	/**
	 * With column at or below this value, cards keep their default sizes; the constructor may
	 * lower it to 6 or raise it to 10.
	 */
	private int baseColumn = 7;// 基数
	/**
	 * Height lost per extra column; bind changes it to 14 in hall mode.
	 */
	private int baseDp = 10;// 缩小系数
	/**
	 * The card height never goes below this, however many columns there are.
	 */
	private int minDp = 64;// 最小宽度64
	private int rootHeight = 128;// 基本高度128
	private int column; // 列数
	/**
	 * Default sp sizes that initParams lowers when there are more columns than the base.
	 */
	private int empIdTextSize = 24;// 员工号字体大小
	private int scheduleTextSize = 14;// 标签字体大小
	private int tagTextSize = 14;// 标签字体大小
	private int cntTitleTextSize = 10;// 钟数标题字体
	private int cntTextSize = 24;// 钟数字体
	private int roomTextSize = 16;// 房间号字体

	private int roundTextColor;
	private int pickTextColor;
	private int chooseTextColor;
	private int buyTextColor;

	public FlowAdapter(Context context, List<Emp> datalist, int column, boolean fullFlag, boolean hallFlag) {
		super(context, datalist, R.layout.flow_item);
		this.column = column;
		this.fullFlag = fullFlag;
		this.hallFlag = hallFlag;
		// hallFlag is tested first, so when both flags are true the base is 6.
		if (hallFlag) {
			// 排钟精灵的螺旋牌
			baseColumn = 6;
		} else if (fullFlag) {
			baseColumn = 10;
		}
		showTime = PreferencesUtils.getInstance().getInt("KEY_TIME_CNT_SHOW");
		// Must run after baseColumn is set, since it compares column against it.
		initParams();
	}


	/**
	 * 初始化内部参数
	 */
	private void initParams() {
		roundTextColor = Color.parseColor("#129049");
		pickTextColor = Color.parseColor("#FF7700");
		chooseTextColor = Color.parseColor("#2C64EE");
		buyTextColor = Color.parseColor("#333333");

		// Each text size is reduced by round(factor × extra columns). If the reduction would reach
		// the default, a fixed cap leaves 2 sp. For example, 12 columns with base 7 gives an
		// offset of 5: the employee-id delta is round(1.98 × 5) = 10, so 24 becomes 14 sp.
		if (column > baseColumn) {
			int offsetColumns = column - baseColumn;
			double ts = hallFlag ? 2.3 : 1.98;
			int deltaEmpTextSize = (int) Math.round(ts * offsetColumns);
			// In hall mode with 20 columns, the offset is 14 and round(2.3 × 14) = 32, which is at
			// least 24, so the delta becomes 22 and the size 2 sp.
			deltaEmpTextSize = deltaEmpTextSize >= empIdTextSize ? 22 : deltaEmpTextSize;
			empIdTextSize = empIdTextSize - deltaEmpTextSize;

			// With offset 5, round(5.8) = 6, so the schedule text goes from 14 to 8 sp.
			int deltaScheduleTextSize = (int) Math.round(1.16 * offsetColumns);
			deltaScheduleTextSize = deltaScheduleTextSize >= scheduleTextSize ? 12 : deltaScheduleTextSize;
			scheduleTextSize = scheduleTextSize - deltaScheduleTextSize;

			int deltaTagTextSize = (int) Math.round(1.2 * offsetColumns);
			deltaTagTextSize = deltaTagTextSize >= tagTextSize ? 12 : deltaTagTextSize;
			tagTextSize = tagTextSize - deltaTagTextSize;

			int deltaCntTitleTextSize = (int) Math.round(0.8 * offsetColumns);
			deltaCntTitleTextSize = deltaCntTitleTextSize >= cntTitleTextSize ? 8 : deltaCntTitleTextSize;
			cntTitleTextSize = cntTitleTextSize - deltaCntTitleTextSize;

			// With offset 5, round(11.75) = 12, so the count text goes from 24 to 12 sp.
			int deltaCntTextSize = (int) Math.round(2.35 * offsetColumns);
			deltaCntTextSize = deltaCntTextSize >= cntTextSize ? 22 : deltaCntTextSize;

			cntTextSize = cntTextSize - deltaCntTextSize;

			int deltaRoomTextSize = (int) Math.round(1.4 * offsetColumns);
			deltaRoomTextSize = deltaRoomTextSize >= roomTextSize ? 14 : deltaRoomTextSize;
			roomTextSize = roomTextSize - deltaRoomTextSize;
		}
	}//end func initParams

	@Override
	public void onBindViewHolder(final BindingViewHolder holder, final int position) {
		super.onBindViewHolder(holder, position);
		final FlowItemBinding binding = (FlowItemBinding) holder.binding;

		// Reads through getItem rather than indexing datalist directly.
		final Emp bean = getItem(position);
		if (bean == null) {
			return;
		}
		binding.setEmpInfo(bean);
		// Runs the layout's binding expressions now, so they finish before the code below sets
		// view sizes and text by hand.
		binding.executePendingBindings();

		GridLayoutManager.LayoutParams baseParam = (GridLayoutManager.LayoutParams) binding.llBase.getLayoutParams();
		RelativeLayout.LayoutParams genderParam = (RelativeLayout.LayoutParams) binding.ivGender.getLayoutParams();
		RelativeLayout.LayoutParams bottomParam = (RelativeLayout.LayoutParams) binding.llBottom.getLayoutParams();

		if (column > baseColumn) {
			int offsetColumns = column - baseColumn;
			if (hallFlag) {
				// This changes the field itself, so the value 14 stays for every later bind.
				baseDp = 14;
			}
			// With 12 columns and base 7, the height is 128 − 10 × 5 = 78 dp. With 14 columns it
			// would be 58, which is raised to the 64 dp floor.
			int deltaHeight = baseDp * offsetColumns;
			int height = rootHeight - deltaHeight;

			height = height < minDp ? minDp : height;
			baseParam.height = CommonUtil.dip2px(context, height);

			// The gender icon is 24 − 2 × offset dp, never below 2. Offset 5 gives 14 dp.
			int deltaGender = 2 * offsetColumns;
			deltaGender = deltaGender >= 24 ? 22 : deltaGender;
			deltaGender = 24 - deltaGender;
			genderParam.width = genderParam.height = CommonUtil.dip2px(context, deltaGender);
			binding.ivGender.setLayoutParams(genderParam);

			// Side padding is 8 − round(1.5 × offset) dp, never below 1. Offset 5 gives round(7.5)
			// = 8, which is capped to 7, leaving 1 dp.
			int deltaPadding = (int) Math.round(1.5 * offsetColumns);
			deltaPadding = deltaPadding >= 8 ? 7 : deltaPadding;
			deltaPadding = 8 - deltaPadding;

			deltaPadding = CommonUtil.dip2px(context, deltaPadding);
			// Top padding is 4 dp minus the offset, with the offset capped at 3, so it stays
			// between 1 and 3 dp.
			int deltaPaddingTop = offsetColumns >= 4 ? 3 : offsetColumns;
			deltaPaddingTop = CommonUtil.dip2px(context, 4 - deltaPaddingTop);
			binding.llBase.setPadding(deltaPadding, deltaPaddingTop, 0, 0);

			// The same side padding is reused as the bottom bar's right and bottom margins, so the
			// bar stays inset by the card's padding.
			bottomParam.setMargins(0, 0, deltaPadding, deltaPadding);

			// The bottom bar is 48 − round(3.6 × offset) dp, never below 16. Offset 5 gives 48 −
			// 18 = 30 dp.
			int deltaBottomHeight = (int) Math.round(3.6 * offsetColumns);
			deltaBottomHeight = deltaBottomHeight >= 48 ? 32 : deltaBottomHeight;
			bottomParam.height = CommonUtil.dip2px(context, 48 - deltaBottomHeight);

			RelativeLayout.LayoutParams tagParam = (RelativeLayout.LayoutParams) binding.tvScheduleName.getLayoutParams();
			// The tag width is 64 − round(ts × offset) dp, never below 28. In hall mode with
			// offset 5 it is 64 − 30 = 34 dp.
			double ts = hallFlag ? 6 : 4.6;
			int deltaTagWidth = (int) Math.round(ts * offsetColumns);
			deltaTagWidth = deltaTagWidth >= 64 ? 36 : deltaTagWidth;
			tagParam.width = CommonUtil.dip2px(context, 64 - deltaTagWidth);
			binding.tvScheduleName.setLayoutParams(tagParam);

			// Offset 5 gives round(6) = 6, so the 22 dp status icons become 16 dp.
			int size = (int) Math.round(1.2 * offsetColumns);
			size = size >= 22 ? 21 : size;
			size = 22 - size;// 默认22的排钟图标
			size = CommonUtil.dip2px(context, size);
			LinearLayout.LayoutParams tvLiuParam = (LinearLayout.LayoutParams) binding.tvLiu.getLayoutParams();
			LinearLayout.LayoutParams tvJiaParam = (LinearLayout.LayoutParams) binding.tvJia.getLayoutParams();
			LinearLayout.LayoutParams tvBuParam = (LinearLayout.LayoutParams) binding.tvBu.getLayoutParams();
			LinearLayout.LayoutParams tvJiangParam = (LinearLayout.LayoutParams) binding.tvJiang.getLayoutParams();
			LinearLayout.LayoutParams tvTingParam = (LinearLayout.LayoutParams) binding.tvTing.getLayoutParams();
			LinearLayout.LayoutParams tvQingParam = (LinearLayout.LayoutParams) binding.tvQingjia.getLayoutParams();
			LinearLayout.LayoutParams tvYueParam = (LinearLayout.LayoutParams) binding.tvYue.getLayoutParams();
			tvLiuParam.width = tvLiuParam.height = size;
			tvJiaParam.width = tvJiaParam.height = size;
			tvBuParam.width = tvBuParam.height = size;
			tvJiangParam.width = tvJiangParam.height = size;
			tvTingParam.width = tvTingParam.height = size;
			tvQingParam.width = tvQingParam.height = size;
			tvYueParam.width = tvYueParam.height = size;


			// The room icon is 16 − round(1.4 × offset) dp, never below 2; offset 5 gives 9 dp.
			int roomSize = (int) Math.round(1.4 * offsetColumns);
			roomSize = roomSize >= 16 ? 14 : roomSize;
			roomSize = 16 - roomSize;// 默认16的房间号图标
			roomSize = CommonUtil.dip2px(context, roomSize);
			LinearLayout.LayoutParams ivRoomParam = (LinearLayout.LayoutParams) binding.ivRoom.getLayoutParams();
			ivRoomParam.width = ivRoomParam.height = roomSize;


			// The text sizes computed in initParams are applied only in this branch; with no extra
			// columns the sizes set in the layout are used.
			binding.tvEmpId.setTextSize(TypedValue.COMPLEX_UNIT_SP, empIdTextSize);
			binding.tvScheduleName.setTextSize(TypedValue.COMPLEX_UNIT_SP, scheduleTextSize);

			binding.tvTimeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, cntTitleTextSize);
			binding.tvRoundCntTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, cntTitleTextSize);
			binding.tvRoundCnt.setTextSize(TypedValue.COMPLEX_UNIT_SP, cntTextSize);
			binding.tvPickCnt.setTextSize(TypedValue.COMPLEX_UNIT_SP, cntTextSize);
			binding.tvRoomName.setTextSize(TypedValue.COMPLEX_UNIT_SP, roomTextSize);
			binding.tvTimeText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, roomTextSize);
			binding.tvTimeText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, roomTextSize);
			binding.tvLiu.setTextSize(TypedValue.COMPLEX_UNIT_SP, roomTextSize);
			binding.tvJia.setTextSize(TypedValue.COMPLEX_UNIT_SP, roomTextSize);
			binding.tvBu.setTextSize(TypedValue.COMPLEX_UNIT_SP, roomTextSize);
			binding.tvJiang.setTextSize(TypedValue.COMPLEX_UNIT_SP, roomTextSize);
			binding.tvTing.setTextSize(TypedValue.COMPLEX_UNIT_SP, roomTextSize);
			binding.tvQingjia.setTextSize(TypedValue.COMPLEX_UNIT_SP, roomTextSize);
			binding.tvYue.setTextSize(TypedValue.COMPLEX_UNIT_SP, roomTextSize);
		} else {
			// 还原成标准的布局
			binding.ivGender.setVisibility(View.VISIBLE);// 显示性别图标
			// This branch only sets the height and gender-icon visibility; the other sizes are not
			// set here.
			baseParam.height = CommonUtil.dip2px(context, rootHeight);
		}
		binding.llBase.setLayoutParams(baseParam);


		// Any other gender value, including null, gets the female icon.
		if ("male".equals(bean.getGender())) {
			binding.ivGender.setImageResource(R.mipmap.icon_male);
		} else {
			binding.ivGender.setImageResource(R.mipmap.icon_female);
		}
		//设置员工号
		binding.tvEmpId.setText(bean.getE_code());
		// 设置排钟标签
		if ("inservice".equals(bean.getChime_normal_status()) && bean.getTechnician_type() != null) {
			switch (bean.getTechnician_type()) {
				case "round":
					binding.tvScheduleName.setText("轮");
					binding.tvScheduleName.setTextColor(roundTextColor);
					break;
				case "pick":
					binding.tvScheduleName.setText("点");
					binding.tvScheduleName.setTextColor(pickTextColor);
					break;
				case "choose":
					binding.tvScheduleName.setText("选");
					binding.tvScheduleName.setTextColor(chooseTextColor);
					break;
				case "buy":
					binding.tvScheduleName.setText("买");
					binding.tvScheduleName.setTextColor(buyTextColor);
					break;
			}
		} else  {
			binding.tvScheduleName.setText(bean.getSt_name());
			binding.tvScheduleName.setTextColor(buyTextColor);
		}

		String cntText = "0";
		// 无房号时显示轮钟数
		if (CommonUtil.isNull(bean.getR_name())) {
			// 如果是数字排钟模式，轮钟数=上钟+跳钟
			if ("number".equals(AppGlobalData.chimeModel)) {
				// Null counts are treated as 0. For example, 2 skipped plus 3 arranged gives 5,
				// which is passed through removeZeroDecimal.
				cntText = CommonUtil.removeZeroDecimal(String.valueOf((bean.getChime_skip_num() == null ? 0 : bean.getChime_skip_num())
						+ (bean.getChime_arrange_num() == null ? 0 : bean.getChime_arrange_num())));
			} else {
				if (bean.getChime_round_num() != null) {
					cntText = CommonUtil.removeZeroDecimal(bean.getChime_round_num());
				}
			}
			binding.tvRoundCnt.setText(cntText);
		}

		// This is reset to "0" explicitly, because cntText may still hold the round count from
		// above.
		if (bean.getChime_pick_num() != null) {
			cntText = CommonUtil.removeZeroDecimal(bean.getChime_pick_num());
		} else {
			cntText = "0";
		}
		binding.tvPickCnt.setText(cntText);

		switch (bean.getChime_normal_status()) {
			case "inservice":
				// 上钟红色
				binding.llBase.setBackgroundResource(R.drawable.bg_round_red);
				break;
			case "offduty":
				// 下班黄色
				binding.llBase.setBackgroundResource(R.drawable.bg_round_yellow);
				break;
			case "vacancy":
				// 空闲
				binding.llBase.setBackgroundResource(R.drawable.bg_round_green);
				break;
			case "nowork":
				// 未上班蓝色
				binding.llBase.setBackgroundResource(R.drawable.bg_round_blue);
				break;
			// Any status not listed gets the same green background as vacancy.
			default:
				binding.llBase.setBackgroundResource(R.drawable.bg_round_green);
				break;
		}
	}
}
