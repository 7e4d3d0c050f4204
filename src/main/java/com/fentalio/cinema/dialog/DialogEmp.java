/*
 * Shows one employee's profile in a modal dialog: labelled text fields, a head image, a status
 * badge and a horizontal picture strip with left and right arrows. onCreate inflates the
 * data-bound layout and calls setUiBeforeShow, which wires the buttons, builds the picture adapter
 * and, when an Emp was passed in, fills every view through showDetail. setDetail runs showDetail
 * again with a new Emp and needs the binding, so it only works once onCreate has run. Both buttons
 * report to the optional callback first and then dismiss the dialog.
 */
package com.fentalio.cinema.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.ProjectImgAdapter;
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.bean.v2.Image;
import com.fentalio.cinema.callback.DialogCommonInterface;
import com.fentalio.cinema.constant.AppConstant;
import com.fentalio.cinema.databinding.DialogEmpBinding;
import com.fentalio.cinema.utils.BusinessUtil;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.ImageUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class DialogEmp extends Dialog implements View.OnClickListener {

    Context context;
    /**
     * Read in setUiBeforeShow to show or hide the negative button and its divider; only the
     * constructor taking this flag can set it false.
     */
    private boolean showCancel = true;//是否显示取消按钮

    private ProjectImgAdapter imgAdapter;
    /**
     * Optional; when null the buttons still dismiss the dialog, just without a callback.
     */
    DialogCommonInterface commonInterface;
    private DialogEmpBinding binding;
    private Emp detail;
    private int imgPos = 0;

    public DialogEmp(Context context, Emp detail) {
        super(context, R.style.Dialog);
        this.context = context;
        this.detail = detail;
    }

    public DialogEmp(Context context, Emp detail, DialogCommonInterface commonInterface) {
        super(context, R.style.Dialog);
        this.context = context;
        this.detail = detail;
        this.commonInterface = commonInterface;
    }

    /**
     * Leaves detail and callback null, so nothing is filled in until setDetail is called after
     * onCreate.
     */
    public DialogEmp(Context context, boolean showCancel) {
        super(context, R.style.Dialog);
        this.showCancel = showCancel;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);//点击对话框外围，对话框不消失
        // Inflated with no parent and not attached, then set as content; every later method reads
        // views through this binding, so it must exist before setUiBeforeShow runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_emp, null, false);
        setContentView(binding.getRoot());
        setUiBeforeShow();
    }

    public void setUiBeforeShow() {
        if (showCancel) {
            binding.negativeButton.setVisibility(View.VISIBLE);
            binding.viewDivider.setVisibility(View.VISIBLE);
        } else {
            binding.negativeButton.setVisibility(View.GONE);
            binding.viewDivider.setVisibility(View.GONE);
        }
        // The callback runs before dismiss, so it fires while the dialog is still showing.
        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonInterface != null) {
                    commonInterface.dialogCommonConfirm();
                }
                dismiss();
            }
        });
        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonInterface != null) {
                    commonInterface.dialogCommonCancel();
                }
                dismiss();
            }
        });
        if (showCancel) {
            binding.negativeButton.requestFocus();
        } else {
            binding.positiveButton.requestFocus();
        }
        binding.ivRight.setOnClickListener(this);
        binding.ivLeft.setOnClickListener(this);
        initAdapter();
        // A dialog built with the cancel-flag constructor has no detail until setDetail.
        if (detail != null) {
            showDetail();
        }
        // Runs last, so the confirm button ends up focused even when showDetail gave focus to the
        // right arrow.
        binding.positiveButton.requestFocus();
    }

    private void initAdapter() {
        // Starts empty; showDetail replaces the data with the employee's pictures.
        ArrayList<Image> imgList = new ArrayList<>();
        imgAdapter = new ProjectImgAdapter(context, imgList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        //设置RecyclerView 布局
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvPic.setHasFixedSize(true);//说明该方法的使用是用来提高RecyclerView的性能的
        binding.rvPic.setLayoutManager(linearLayoutManager);
        binding.rvPic.setAdapter(imgAdapter);
    }

    @Override
    public void onClick(View view) {
        // Arrows wrap around: with three pictures, left at index 0 jumps to 2 and right at index 2
        // jumps back to 0.
        switch (view.getId()) {
            case R.id.iv_left:
                if (imgPos > 0) {
                    imgPos = imgPos - 1;
                } else {
                    imgPos = imgAdapter.getItemCount() - 1;
                }
                binding.rvPic.smoothScrollToPosition(imgPos);
                break;
            case R.id.iv_right:
                if (imgPos < imgAdapter.getItemCount() - 1) {
                    imgPos = imgPos + 1;
                } else {
                    imgPos = 0;
                }
                binding.rvPic.smoothScrollToPosition(imgPos);
                break;
        }
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void setDetail(Emp detail) {
        this.detail = detail;
        showDetail();
    }

    private void showDetail() {
        binding.tvIntensityName.setText("力道：" + detail.getIntensity_name());
        binding.tvPersonalityName.setText("性格：" + detail.getPersonality_name());
        binding.tvSeniority.setText("从业：" + detail.getSeniority() + "年");
        binding.tvIntroduction.setText(detail.getIntroduction());
        // Clearing the text instead of writing the label keeps an empty speciality from showing a
        // bare label.
        if (CommonUtil.isNotNull(detail.getExcellent())) {
            binding.tvExcellent.setText("擅长：" + detail.getExcellent());
        } else {
            binding.tvExcellent.setText("");
        }
        if (CommonUtil.isNotNull(detail.getImg())) {
            ImageUtil.loadImage(context, detail.getImg(), binding.ivHead);
        } else {
            // Without an image URL the bundled default picture replaces whatever the view held
            // before.
            binding.ivHead.setImageResource(R.mipmap.img_default);
        }

        // The adapter is reset even for an empty list so pictures from an earlier setDetail call
        // don't linger; the no-data text takes the strip's place.
        if (CommonUtil.isNotEmpty(detail.getPic())) {
            imgAdapter.setData(detail.getPic());
            binding.tvNoData.setVisibility(View.GONE);
            binding.rvPic.setVisibility(View.VISIBLE);
        } else {
            imgAdapter.setData(null);
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.rvPic.setVisibility(View.GONE);
        }
        // Arrows only appear when there is something to cycle through, judged by the adapter's
        // count after setData.
        if (imgAdapter.getItemCount() > 1) {
            binding.ivLeft.setVisibility(View.VISIBLE);
            binding.ivRight.setVisibility(View.VISIBLE);
            binding.ivRight.requestFocus();
        } else {
            binding.ivLeft.setVisibility(View.GONE);
            binding.ivRight.setVisibility(View.GONE);
        }

        binding.tvEmpCode.setText(detail.getE_code());
        // The status code is looked up in a constant map for its label; BusinessUtil then styles
        // the badge background from the same Emp.
        binding.tvStatus.setText(AppConstant.CHIME_NORMAL_STATUS_MAP.get(detail.getChime_normal_status()));
        BusinessUtil.setBaseBackground(binding.tvStatus, detail);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
