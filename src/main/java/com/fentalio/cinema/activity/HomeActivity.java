/*
 * Home screen of the bound room: it shows the short shop name, the room name, three entry rows and
 * an optional room QR code. onCreate binds the layout, wires the clicks, asks FloatService to add
 * the floating window and loads the shop rules. onGetShopRule then decides which rows and QR panel
 * appear, and onGetAppletValidCode shows the login code; both mirror their result to
 * FloatWindowManager. Shared state lives in the static fields of AppGlobalData, which this class
 * reads and, for roomQrCode, also writes.
 */
package com.fentalio.cinema.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.fentalio.cinema.R;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.databinding.ActivityHomeBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.ImageUtil;
import com.fentalio.cinema.utils.UIUtils;
import com.fentalio.cinema.view.FloatService;
import com.fentalio.cinema.view.FloatWindowManager;

/**
 * 首页：绑定的房间，点技师 / 选技师 / 选项目，小程序二维码
 */
public class HomeActivity extends BaseActivity {

    ActivityHomeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate, so it is already set if the base class
        // calls overridden methods such as initView from there.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        super.onCreate(savedInstanceState);

        // All four clicks go to this activity's onClick, which picks the action by view id.
        binding.rlPickEmp.setOnClickListener(this);
        binding.rlChooseEmp.setOnClickListener(this);
        binding.rlProject.setOnClickListener(this);
        binding.btnRefresh.setOnClickListener(this);

        // 悬浮窗先隐藏加入，离开页面时由onPause显示
        Intent intent = new Intent(this, FloatService.class);
        intent.putExtra("type", FloatService.TYPE_ADD);
        startService(intent);

        // Rules are loaded here, again in onNewIntent and on the refresh button, so the rows
        // follow the current shop settings.
        getShopRuleSelfHelp();
    }

    /** singleTask: started again (返回首页, another room bound), it shows the bound room and its rules anew. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initView();
        getShopRuleSelfHelp();
    }

    @Override
    public void initView() {
        binding.include.tvShopName.setText(AppGlobalData.shopNameShort);
        if (AppGlobalData.room != null) {
            binding.roomName.setText(AppGlobalData.room.getR_name());
        }
        // Both QR panels start hidden; onGetShopRule and onGetAppletValidCode make them visible
        // again.
        binding.llQrcode.setVisibility(View.GONE);
        binding.llQrcodeHint.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlPickEmp:
                startTechnician("pick");
                break;
            case R.id.rlChooseEmp:
                startTechnician("choose");
                break;
            case R.id.rlProject:
                UIUtils.startActivity(this, ProjectActivity.class);
                break;
            case R.id.btn_refresh:
                getShopRuleSelfHelp();
                break;
        }
    }

    /**
     * technicianType is "pick" or "choose", passed to TechnicianActivity in the extras bundle
     * under that key.
     */
    private void startTechnician(String technicianType) {
        Bundle bundle = new Bundle();
        bundle.putString("technicianType", technicianType);
        UIUtils.startActivity(this, TechnicianActivity.class, bundle);
    }

    @Override
    public void onGetShopRule() {
        binding.rlPickEmp.setVisibility(AppGlobalData.showPickFlag ? View.VISIBLE : View.GONE);
        binding.rlChooseEmp.setVisibility(AppGlobalData.showChooseFlag ? View.VISIBLE : View.GONE);
        binding.rlProject.setVisibility(AppGlobalData.showRoundFlag ? View.VISIBLE : View.GONE);

        // With no bound room the code becomes an empty string instead of null, and the result is
        // stored back into AppGlobalData.
        AppGlobalData.roomQrCode = AppGlobalData.room == null ? "" : AppGlobalData.room.getQrCode();
        if (AppGlobalData.showRoomQrCode && CommonUtil.isNotNull(AppGlobalData.roomQrCode)) {
            binding.llQrcode.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(this, AppGlobalData.roomQrCode, binding.ivQrcode);
        } else {
            binding.llQrcode.setVisibility(View.GONE);
        }
        // The login-code hint is hidden on every rule refresh until onGetAppletValidCode shows it
        // again.
        binding.llQrcodeHint.setVisibility(View.GONE);
        // The floating window gets the code even when the panel on this screen stays hidden.
        FloatWindowManager.updateQrCode(AppGlobalData.roomQrCode);
    }

    @Override
    public void onGetAppletValidCode(String code) {
        binding.tvHintBottom.setText("登录码：" + code);
        binding.llQrcodeHint.setVisibility(View.VISIBLE);
        // Keeps the floating window showing the same login code as this screen.
        FloatWindowManager.setValidCode(code);
    }
}
