/*
 * Builds the concrete binding for activity_flow. ViewDataBinding.mapBindings walks the inflated
 * tree into an array indexed by the numbers in a static table, and each slot is then cast to the
 * view type the parent constructor expects. The layout declares no binding variables or observable
 * fields, so rebinding tracks a single dirty bit: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it without touching any view.
 */
package com.fentalio.cinema.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fentalio.cinema.R;

public class ActivityFlowBindingImpl extends ActivityFlowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 28 are listed here; slot
        // 0 holds the root view, which needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlLeft, 1);
        sViewsWithIds.put(R.id.rlLeftTop, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tvShopName, 4);
        sViewsWithIds.put(R.id.tvFull, 5);
        sViewsWithIds.put(R.id.ll_notice, 6);
        sViewsWithIds.put(R.id.rvNotice, 7);
        sViewsWithIds.put(R.id.tvNetError, 8);
        sViewsWithIds.put(R.id.rvFlow, 9);
        sViewsWithIds.put(R.id.llLeftBottom, 10);
        sViewsWithIds.put(R.id.tv_state_inservice, 11);
        sViewsWithIds.put(R.id.tv_state_vacancy, 12);
        sViewsWithIds.put(R.id.tv_state_nowork, 13);
        sViewsWithIds.put(R.id.tv_state_offduty, 14);
        sViewsWithIds.put(R.id.tv_state_rest, 15);
        sViewsWithIds.put(R.id.tv_liu, 16);
        sViewsWithIds.put(R.id.tv_jia, 17);
        sViewsWithIds.put(R.id.tv_bu, 18);
        sViewsWithIds.put(R.id.tv_jiang, 19);
        sViewsWithIds.put(R.id.tv_ting, 20);
        sViewsWithIds.put(R.id.tv_qingjia, 21);
        sViewsWithIds.put(R.id.tv_yue, 22);
        sViewsWithIds.put(R.id.llRight, 23);
        sViewsWithIds.put(R.id.sys_datetime, 24);
        sViewsWithIds.put(R.id.tvNoMsg, 25);
        sViewsWithIds.put(R.id.rvMsg, 26);
        sViewsWithIds.put(R.id.tv_cur_version, 27);
        sViewsWithIds.put(R.id.tvPushToken, 28);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityFlowBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: the 28 ids in sViewsWithIds plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityFlowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameter list; for example slot 0,
        // the root, goes to rlBase and slot 3 to ivLogo. Renumbering the table or reordering
        // parameters would hand views to the wrong fields or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[26]
            , (com.fentalio.cinema.view.AutoPollRecyclerView) bindings[7]
            , (com.fentalio.cinema.view.MyTextClock) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tag on the root view, which here is rlBase, once mapping has finished with
        // it.
        this.rlBase.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil lookup on the
        // same view can find it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags synchronizes on this object, so the value set here
        // is what hasPendingBindings and executeBindings see.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind was requested but executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised or stored, yet true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id: with a local field count of 0 nothing is observed, so no
        // change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no binding expressions, so the only work is resetting the dirty flag
            // that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
}
