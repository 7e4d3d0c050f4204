/*
 * Shows a settings screen with the bound room name, company, customer and app version, plus twelve
 * horizontal two-choice rows, one per announcement kind. Each row pairs a RecyclerView with a
 * SettingAdapter and a preference key. A click on an entry sets the adapter's focus index, writes
 * that entry's isShow value (0 for 播报, 1 for 不播报) under the row's key with commitInt, and
 * refreshes the row. The title-bar back control, the rebind button and the logout row all route to
 * onClick. Logout clears the stored login data, resets global state, stops the floating window and
 * returns to LoginActivity.
 */
package com.fentalio.cinema.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.SettingAdapter;
import com.fentalio.cinema.bean.CommonType;
import com.fentalio.cinema.callback.OnFocusedListener;
import com.fentalio.cinema.callback.OnItemClickListener;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.databinding.ActivitySettingBinding;
import com.fentalio.cinema.utils.ActivityManage;
import com.fentalio.cinema.utils.DeviceUtils;
import com.fentalio.cinema.utils.LogUtils;
import com.fentalio.cinema.utils.PreferencesUtils;
import com.fentalio.cinema.utils.UIUtils;
import com.fentalio.cinema.view.FloatService;
import com.fentalio.cinema.view.FloatWindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the focus listener of all twelve setting adapters through
 * setOnFocusedListener(this).
 */
public class SettingActivity extends BaseActivity implements OnFocusedListener{

	ActivitySettingBinding binding;
	/**
	 * Shared preferences helper that every row click handler uses to persist the selected value.
	 */
	PreferencesUtils preferencesUtils = PreferencesUtils.getInstance();
	/**
	 * One adapter per settings row; each is created in initSettingAdapter and referenced again
	 * inside its own click handler.
	 */
	SettingAdapter startWorkAdapter;
	SettingAdapter finishWorkAdapter;
	SettingAdapter extraWorkAdapter;
	SettingAdapter cancelWorkAdapter;
	SettingAdapter changeRoomAdapter;
	SettingAdapter urgeRemindAdapter;
	SettingAdapter addAppointmentSetAdapter;
	SettingAdapter cancelAppointmentSetAdapter;
	SettingAdapter addCustomerWaitSetAdapter;
	SettingAdapter cancelCustomerWaitSetAdapter;
	SettingAdapter moneyReceiptSetAdapter;
	SettingAdapter roomPayServiceSetAdapter;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setShowSettingFlag(false);
		// The binding is created before super.onCreate, so the field is already set if the base
		// class calls back into initView during its own onCreate.
		binding = DataBindingUtil.setContentView(this,R.layout.activity_setting);
		super.onCreate(savedInstanceState);
		// AppGlobalData.room is dereferenced with no null check, so this screen must only be
		// opened after a room has been stored there.
		binding.tvRoomName.setText(AppGlobalData.room.getR_name());
		binding.tvComp.setText(AppGlobalData.compName);
		binding.tvCust.setText(AppGlobalData.custName);
		binding.tvVersion.setText(DeviceUtils.getVersionName(this));
		// All three listeners are this activity, so the clicks arrive in onClick and are told
		// apart by view id.
		binding.btnBind.setOnClickListener(this);
		binding.llLoginOut.setOnClickListener(this);
		binding.include.llRight.setOnClickListener(this);
		// Posting the focus request 200 ms later, instead of calling it directly, lets it run
		// after onCreate returns and the views are attached, so the back control starts out
		// focused.
		myHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				binding.include.llRight.requestFocus();
			}
		},200);

		// Rows are built last, after the header text and listeners are in place.
		initSettingAdapter();
	}

	/**
	 * Builds the twelve rows with one repeated pattern: a two-entry list, an adapter tied to a
	 * preference key, a horizontal LinearLayoutManager, and a click handler that saves the chosen
	 * value under that same key.
	 */
	private void initSettingAdapter() {
		//上钟
		List<CommonType> wls = new ArrayList<>();
		CommonType btStar = new CommonType();
		// iStar (0) and iEnd (1) are the values saved for "announce" and "don't announce". All
		// later rows reuse them, so changing them changes what every key stores.
		int iStar = 0;
		btStar.setIsShow(iStar);
		btStar.setTypeName("播报");
		wls.add(btStar);
		CommonType btEnd = new CommonType();
		int iEnd = 1;
		btEnd.setIsShow(iEnd);
		btEnd.setTypeName("不播报");
		wls.add(btEnd);
		// The key given to the constructor is the same string the click handler writes, so the
		// adapter and the saved preference refer to one setting.
		startWorkAdapter = new SettingAdapter(this, wls, "KEY_HALL_CLOCK_VOICE_PLAY");
		// Every RecyclerView gets its own LinearLayoutManager, because a layout manager can be
		// attached to only one RecyclerView at a time.
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		binding.rvStartWork.setLayoutManager(layoutManager);
		// The row only ever holds its two entries, so a fixed size lets RecyclerView skip
		// re-measuring itself when the content changes.
		binding.rvStartWork.setHasFixedSize(true);
		binding.rvStartWork.setAdapter(startWorkAdapter);
		startWorkAdapter.setOnItemClick(new OnItemClickListener() {
			@Override
			public void onItemClick(int index) {
				//调用设置
				startWorkAdapter.setFocusIndex(index);
				// The focus index is updated before the item is read, so the highlight and the
				// saved value come from the same clicked index.
				CommonType cn = startWorkAdapter.getItem(index);
				// Stores the entry's isShow field, not the index, so the saved value does not
				// depend on the order of the list.
				preferencesUtils.commitInt("KEY_HALL_CLOCK_VOICE_PLAY",cn.getIsShow());
				// Rebinding the whole row redraws both entries, so the highlight moves from the
				// old choice to the new one.
				startWorkAdapter.notifyDataSetChanged();
				hideIMEx();
			}

		});
		// Focus changes in this row are reported to onFocused.
		startWorkAdapter.setOnFocusedListener(this);


		//下钟
		List<CommonType> fws = new ArrayList<>();
		CommonType btClearFws = new CommonType();
		btClearFws.setIsShow(iStar);
		btClearFws.setTypeName("播报");
		fws.add(btClearFws);
		CommonType btUnClear = new CommonType();
		btUnClear.setIsShow(iEnd);
		btUnClear.setTypeName("不播报");
		fws.add(btEnd);
		// Finish-work row, saved under its own key with the same 0 or 1 values.
		finishWorkAdapter = new SettingAdapter(this, fws, "KEY_HALL_FINISH_WORK_PLAY");
		LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
		layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
		binding.rvFinishWork.setLayoutManager(layoutManager1);
		binding.rvFinishWork.setHasFixedSize(true);
		binding.rvFinishWork.setAdapter(finishWorkAdapter);
		finishWorkAdapter.setOnItemClick(new OnItemClickListener() {
			@Override
			public void onItemClick(int index) {
				//调用设置
				finishWorkAdapter.setFocusIndex(index);
				CommonType cn = finishWorkAdapter.getItem(index);
				preferencesUtils.commitInt("KEY_HALL_FINISH_WORK_PLAY",cn.getIsShow());
				finishWorkAdapter.notifyDataSetChanged();
				hideIMEx();
			}
		});
		finishWorkAdapter.setOnFocusedListener(this);

		//加钟
		List<CommonType> jws = new ArrayList<>();
		CommonType jwStar = new CommonType();
		jwStar.setIsShow(iStar);
		jwStar.setTypeName("播报");
		jws.add(jwStar);
		CommonType jwEnd = new CommonType();
		jwEnd.setIsShow(iEnd);
		jwEnd.setTypeName("不播报");
		jws.add(btEnd);
		// Extra-work row; its handler writes only KEY_HALL_EXTRA_WORK_PLAY.
		extraWorkAdapter = new SettingAdapter(this, jws, "KEY_HALL_EXTRA_WORK_PLAY");
		LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
		layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
		binding.rvExtraWork.setLayoutManager(layoutManager2);
		binding.rvExtraWork.setHasFixedSize(true);
		binding.rvExtraWork.setAdapter(extraWorkAdapter);
		extraWorkAdapter.setOnItemClick(new OnItemClickListener() {
			@Override
			public void onItemClick(int index) {
				//调用设置
				extraWorkAdapter.setFocusIndex(index);
				CommonType cn = extraWorkAdapter.getItem(index);
				preferencesUtils.commitInt("KEY_HALL_EXTRA_WORK_PLAY",cn.getIsShow());
				extraWorkAdapter.notifyDataSetChanged();
				hideIMEx();
			}
		});
		extraWorkAdapter.setOnFocusedListener(this);

		//销钟
		List<CommonType> xws = new ArrayList<>();
		CommonType xwStar = new CommonType();
		xwStar.setIsShow(iStar);
		xwStar.setTypeName("播报");
		xws.add(xwStar);
		CommonType xwEnd = new CommonType();
		xwEnd.setIsShow(iEnd);
		xwEnd.setTypeName("不播报");
		xws.add(btEnd);
		// Cancel-work row, key KEY_HALL_CANCEL_WORK_PLAY.
		cancelWorkAdapter = new SettingAdapter(this, xws, "KEY_HALL_CANCEL_WORK_PLAY");
		LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
		layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
		binding.rvCancelWork.setLayoutManager(layoutManager3);
		binding.rvCancelWork.setHasFixedSize(true);
		binding.rvCancelWork.setAdapter(cancelWorkAdapter);
		cancelWorkAdapter.setOnItemClick(new OnItemClickListener() {
			@Override
			public void onItemClick(int index) {
				//调用设置
				cancelWorkAdapter.setFocusIndex(index);
				CommonType cn = cancelWorkAdapter.getItem(index);
				preferencesUtils.commitInt("KEY_HALL_CANCEL_WORK_PLAY",cn.getIsShow());
				cancelWorkAdapter.notifyDataSetChanged();
				hideIMEx();
			}
		});
		cancelWorkAdapter.setOnFocusedListener(this);

		//换房
		List<CommonType> hts = new ArrayList<>();
		CommonType htStar = new CommonType();
		htStar.setIsShow(iStar);
		htStar.setTypeName("播报");
		hts.add(htStar);
		CommonType htEnd = new CommonType();
		htEnd.setIsShow(iEnd);
		htEnd.setTypeName("不播报");
		hts.add(btEnd);
		// Change-room row, key KEY_HALL_CHANGE_ROOM_PLAY.
		changeRoomAdapter = new SettingAdapter(this, hts, "KEY_HALL_CHANGE_ROOM_PLAY");
		LinearLayoutManager layoutManager4 = new LinearLayoutManager(this);
		layoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
		binding.rvChangeRoom.setLayoutManager(layoutManager4);
		binding.rvChangeRoom.setHasFixedSize(true);
		binding.rvChangeRoom.setAdapter(changeRoomAdapter);
		changeRoomAdapter.setOnItemClick(new OnItemClickListener() {
			@Override
			public void onItemClick(int index) {
				//调用设置
				changeRoomAdapter.setFocusIndex(index);
				CommonType cn = changeRoomAdapter.getItem(index);
				preferencesUtils.commitInt("KEY_HALL_CHANGE_ROOM_PLAY",cn.getIsShow());
				changeRoomAdapter.notifyDataSetChanged();
				hideIMEx();
			}
		});
		changeRoomAdapter.setOnFocusedListener(this);

		//催钟
		List<CommonType> cls = new ArrayList<>();
		CommonType clStar = new CommonType();
		clStar.setIsShow(iStar);
		clStar.setTypeName("播报");
		cls.add(clStar);
		CommonType clEnd = new CommonType();
		clEnd.setIsShow(iEnd);
		clEnd.setTypeName("不播报");
		cls.add(btEnd);
		// Urge-reminder row, key KEY_HALL_URGE_REMIND_PLAY.
		urgeRemindAdapter = new SettingAdapter(this, cls, "KEY_HALL_URGE_REMIND_PLAY");
		LinearLayoutManager layoutManager5 = new LinearLayoutManager(this);
		layoutManager5.setOrientation(LinearLayoutManager.HORIZONTAL);
		binding.rvUrgeRemind.setLayoutManager(layoutManager5);
		binding.rvUrgeRemind.setHasFixedSize(true);
		binding.rvUrgeRemind.setAdapter(urgeRemindAdapter);
		urgeRemindAdapter.setOnItemClick(new OnItemClickListener() {
			@Override
			public void onItemClick(int index) {
				//调用设置
				urgeRemindAdapter.setFocusIndex(index);
				CommonType cn = urgeRemindAdapter.getItem(index);
				preferencesUtils.commitInt("KEY_HALL_URGE_REMIND_PLAY",cn.getIsShow());
				urgeRemindAdapter.notifyDataSetChanged();
				hideIMEx();
			}
		});
		urgeRemindAdapter.setOnFocusedListener(this);

		//添加预约设置
		List<CommonType> aapss = new ArrayList<>();
		CommonType aaps = new CommonType();
		aaps.setIsShow(iStar);
		aaps.setTypeName("播报");
		aapss.add(aaps);
		CommonType aapsEnd = new CommonType();
		aapsEnd.setIsShow(iEnd);
		aapsEnd.setTypeName("不播报");
		aapss.add(aapsEnd);
		// Add-appointment row. Its list holds aaps (0) then aapsEnd (1).
		addAppointmentSetAdapter = new SettingAdapter(this, aapss, "KEY_HALL_APPOINTMENT_PLAY");
		LinearLayoutManager layoutManager6 = new LinearLayoutManager(this);
		layoutManager6.setOrientation(LinearLayoutManager.HORIZONTAL);
		binding.rvAppointmentShow.setLayoutManager(layoutManager6);
		binding.rvAppointmentShow.setHasFixedSize(true);
		binding.rvAppointmentShow.setAdapter(addAppointmentSetAdapter);
		addAppointmentSetAdapter.setOnItemClick(new OnItemClickListener() {
			@Override
			public void onItemClick(int index) {
				//调用设置
				addAppointmentSetAdapter.setFocusIndex(index);
				// Example: clicking index 1 here sets focus index 1, gets aapsEnd, and commits 1
				// under KEY_HALL_APPOINTMENT_PLAY; clicking index 0 commits 0.
				CommonType cn = addAppointmentSetAdapter.getItem(index);
				preferencesUtils.commitInt("KEY_HALL_APPOINTMENT_PLAY",cn.getIsShow());
				addAppointmentSetAdapter.notifyDataSetChanged();
				hideIMEx();
			}
		});
		addAppointmentSetAdapter.setOnFocusedListener(this);

		//取消预约设置
		List<CommonType> csys = new ArrayList<>();
		CommonType csy = new CommonType();
		csy.setIsShow(iStar);
		csy.setTypeName("播报");
		csys.add(csy);
		CommonType csynd = new CommonType();
		csynd.setIsShow(iEnd);
		csynd.setTypeName("不播报");
		csys.add(csynd);
		// Cancel-appointment row, key KEY_HALL_CANCEL_APPOINTMENT_PLAY.
		cancelAppointmentSetAdapter = new SettingAdapter(this, csys, "KEY_HALL_CANCEL_APPOINTMENT_PLAY");
		LinearLayoutManager layoutManager7 = new LinearLayoutManager(this);
		layoutManager7.setOrientation(LinearLayoutManager.HORIZONTAL);
		binding.rvAppointmentCancel.setLayoutManager(layoutManager7);
		binding.rvAppointmentCancel.setHasFixedSize(true);
		binding.rvAppointmentCancel.setAdapter(cancelAppointmentSetAdapter);
		cancelAppointmentSetAdapter.setOnItemClick(new OnItemClickListener() {
			@Override
			public void onItemClick(int index) {
				//调用设置
				cancelAppointmentSetAdapter.setFocusIndex(index);
				CommonType cn = cancelAppointmentSetAdapter.getItem(index);
				preferencesUtils.commitInt("KEY_HALL_CANCEL_APPOINTMENT_PLAY",cn.getIsShow());
				cancelAppointmentSetAdapter.notifyDataSetChanged();
				hideIMEx();
			}
		});
		cancelAppointmentSetAdapter.setOnFocusedListener(this);

		//添加客户等待设置
		List<CommonType> acwss = new ArrayList<>();
		CommonType acws = new CommonType();
		acws.setIsShow(iStar);
		acws.setTypeName("播报");
		acwss.add(acws);
		CommonType acwsEnd = new CommonType();
		acwsEnd.setIsShow(iEnd);
		acwsEnd.setTypeName("不播报");
		acwss.add(acwsEnd);
		// Customer-wait row. Its key is KEY_HALL_WAIT_WORK_PLAY, and any reader of this setting
		// must use that exact string.
		addCustomerWaitSetAdapter = new SettingAdapter(this, acwss, "KEY_HALL_WAIT_WORK_PLAY");
		LinearLayoutManager layoutManager8 = new LinearLayoutManager(this);
		layoutManager8.setOrientation(LinearLayoutManager.HORIZONTAL);
		binding.rvCustomerWaitShow.setLayoutManager(layoutManager8);
		binding.rvCustomerWaitShow.setHasFixedSize(true);
		binding.rvCustomerWaitShow.setAdapter(addCustomerWaitSetAdapter);
		addCustomerWaitSetAdapter.setOnItemClick(new OnItemClickListener() {
			@Override
			public void onItemClick(int index) {
				//调用设置
				addCustomerWaitSetAdapter.setFocusIndex(index);
				CommonType cn = addCustomerWaitSetAdapter.getItem(index);
				preferencesUtils.commitInt("KEY_HALL_WAIT_WORK_PLAY",cn.getIsShow());
				addCustomerWaitSetAdapter.notifyDataSetChanged();
				hideIMEx();
			}
		});
		addCustomerWaitSetAdapter.setOnFocusedListener(this);

		//取消等待设置
		List<CommonType> ccwss = new ArrayList<>();
		CommonType ccws = new CommonType();
		ccws.setIsShow(iStar);
		ccws.setTypeName("播报");
		ccwss.add(ccws);
		CommonType ccwsnd = new CommonType();
		ccwsnd.setIsShow(iEnd);
		ccwsnd.setTypeName("不播报");
		ccwss.add(ccwsnd);
		// Cancel-wait row, key KEY_HALL_CANCEL_WAIT_WORK_PLAY.
		cancelCustomerWaitSetAdapter = new SettingAdapter(this, ccwss, "KEY_HALL_CANCEL_WAIT_WORK_PLAY");
		LinearLayoutManager layoutManager9 = new LinearLayoutManager(this);
		layoutManager9.setOrientation(LinearLayoutManager.HORIZONTAL);
		binding.rvCustomerWaitCancel.setLayoutManager(layoutManager9);
		binding.rvCustomerWaitCancel.setHasFixedSize(true);
		binding.rvCustomerWaitCancel.setAdapter(cancelCustomerWaitSetAdapter);
		cancelCustomerWaitSetAdapter.setOnItemClick(new OnItemClickListener() {
			@Override
			public void onItemClick(int index) {
				//调用设置
				cancelCustomerWaitSetAdapter.setFocusIndex(index);
				CommonType cn = cancelCustomerWaitSetAdapter.getItem(index);
				preferencesUtils.commitInt("KEY_HALL_CANCEL_WAIT_WORK_PLAY",cn.getIsShow());
				cancelCustomerWaitSetAdapter.notifyDataSetChanged();
				hideIMEx();
			}
		});
		cancelCustomerWaitSetAdapter.setOnFocusedListener(this);

		//收银播报
		List<CommonType> mrss = new ArrayList<>();
		CommonType mrs = new CommonType();
		mrs.setIsShow(iStar);
		mrs.setTypeName("播报");
		mrss.add(mrs);
		CommonType mrsnd = new CommonType();
		mrsnd.setIsShow(iEnd);
		mrsnd.setTypeName("不播报");
		mrss.add(mrsnd);
		// Cashier-receipt announcement row, key KEY_HALL_MONEY_RECEIPT_PLAY.
		moneyReceiptSetAdapter = new SettingAdapter(this, mrss, "KEY_HALL_MONEY_RECEIPT_PLAY");
		LinearLayoutManager layoutManager10 = new LinearLayoutManager(this);
		layoutManager10.setOrientation(LinearLayoutManager.HORIZONTAL);
		binding.rvMoneyReceipt.setLayoutManager(layoutManager10);
		binding.rvMoneyReceipt.setHasFixedSize(true);
		binding.rvMoneyReceipt.setAdapter(moneyReceiptSetAdapter);
		moneyReceiptSetAdapter.setOnItemClick(new OnItemClickListener() {
			@Override
			public void onItemClick(int index) {
				//调用设置
				moneyReceiptSetAdapter.setFocusIndex(index);
				CommonType cn = moneyReceiptSetAdapter.getItem(index);
				preferencesUtils.commitInt("KEY_HALL_MONEY_RECEIPT_PLAY",cn.getIsShow());
				moneyReceiptSetAdapter.notifyDataSetChanged();
				hideIMEx();
			}
		});
		moneyReceiptSetAdapter.setOnFocusedListener(this);

		//房间服务
		List<CommonType> rpss = new ArrayList<>();
		CommonType rps = new CommonType();
		rps.setIsShow(iStar);
		rps.setTypeName("播报");
		rpss.add(rps);
		CommonType rpsEnd = new CommonType();
		rpsEnd.setIsShow(iEnd);
		rpsEnd.setTypeName("不播报");
		rpss.add(rpsEnd);
		// Room-service row. Unlike the other keys, this one has no _PLAY suffix, so code that
		// reads it must match KEY_HALL_ROOM_PAY_SERVICE exactly.
		roomPayServiceSetAdapter = new SettingAdapter(this, rpss, "KEY_HALL_ROOM_PAY_SERVICE");
		LinearLayoutManager layoutManager11 = new LinearLayoutManager(this);
		layoutManager11.setOrientation(LinearLayoutManager.HORIZONTAL);
		binding.rvRoomPayService.setLayoutManager(layoutManager11);
		binding.rvRoomPayService.setHasFixedSize(true);
		binding.rvRoomPayService.setAdapter(roomPayServiceSetAdapter);
		roomPayServiceSetAdapter.setOnItemClick(new OnItemClickListener() {
			@Override
			public void onItemClick(int index) {
				//调用设置
				roomPayServiceSetAdapter.setFocusIndex(index);
				CommonType cn = roomPayServiceSetAdapter.getItem(index);
				preferencesUtils.commitInt("KEY_HALL_ROOM_PAY_SERVICE",cn.getIsShow());
				roomPayServiceSetAdapter.notifyDataSetChanged();
				hideIMEx();
			}
		});
		roomPayServiceSetAdapter.setOnFocusedListener(this);
	}


	@Override
	public void onResume() {
		// Logs the lifecycle step before delegating to the base class.
		LogUtils.e("onResume -------------------------------------------------------------");
		super.onResume();
	}

	@Override
	public void initView() {
		// Turns on the shared title bar, the back control and the title text, and sets the title
		// to 设置 (settings).
		binding.include.rlTitle.setVisibility(View.VISIBLE);
		binding.include.llRight.setVisibility(View.VISIBLE);
		binding.include.tvShopName.setVisibility(View.VISIBLE);
		binding.include.tvShopName.setText("设置");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
		// The title-bar right control closes this screen.
		case R.id.llRight:
			finish();
			break;
		// Opens room selection so the device can be bound to another room. This activity stays
		// open underneath.
		case R.id.btnBind:
			UIUtils.startActivity(this, RoomSelectActivity.class);
			break;
		case R.id.llLoginOut:
			// A local reference to the same singleton shadows the field inside this branch.
			PreferencesUtils preferencesUtils = PreferencesUtils.getInstance();
			// The saved login response, room info and password are all committed as null, so the
			// next start has no stored session.
			preferencesUtils.commitString("loginRes", null);
			preferencesUtils.commitString("room_info", null);
			preferencesUtils.commitString("password", null);
			// Global session data is reset before the login screen starts, so nothing opened from
			// here reads the old session.
			AppGlobalData.reset();
			// LoginActivity is started before the other activities are finished, so it is the
			// screen that remains.
			UIUtils.startActivity(this, LoginActivity.class);
			// The floating view is removed with the application context, and its employee list is
			// set to null with a count of 0.
			FloatWindowManager.removeFloatView(getApplicationContext());
			FloatWindowManager.setEmpList(null,0);
			// The stop request reaches FloatService through startService with TYPE_DEL under the
			// "type" extra. It is a command to the service, not a stopService call.
			Intent stop = new Intent(this, FloatService.class);
			Bundle b = new Bundle();
			b.putInt("type", FloatService.TYPE_DEL);
			stop.putExtras(b);
			/** 停止服务**/
			startService(stop);
			// Finishes every tracked activity except LoginActivity, this settings screen included.
			ActivityManage.getInstance().finishOtherActivity(LoginActivity.class);
			// Set last, after all cleanup has been started, to mark that a logout took place.
			AppGlobalData.logoutFlag=true;
			break;
		}
	}

	@Override
	public void onPause() {
		// Logs the pause before delegating to the base class.
		LogUtils.e("onPause ************************************************************");
		super.onPause();
	}

	@Override
	public void onFocused(String focusTag, CommonType commonType) {

	}
}
