/*
 * Builds the concrete binding for activity_flow_setting. ViewDataBinding.mapBindings collects the
 * inflated views into an array indexed by a static id table, and each slot is cast to the type the
 * parent constructor expects. The root LinearLayout in slot 0 has no public field and is kept
 * privately; rlBase here is a different view, in slot 5. With no variables or observable fields,
 * the single dirty bit set by invalidateAll is simply cleared when executeBindings runs.
 */
package com.fentalio.cinema.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fentalio.cinema.R;

public class ActivityFlowSettingBindingImpl extends ActivityFlowSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 27 come from this table; slot 0 is reserved for the root, which needs no
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlLeftTop, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tvShopName, 3);
        sViewsWithIds.put(R.id.tvSave, 4);
        sViewsWithIds.put(R.id.rl_base, 5);
        sViewsWithIds.put(R.id.tvEmpRest, 6);
        sViewsWithIds.put(R.id.llEmp, 7);
        sViewsWithIds.put(R.id.rvFlow, 8);
        sViewsWithIds.put(R.id.llFullCnt, 9);
        sViewsWithIds.put(R.id.etFullCnt, 10);
        sViewsWithIds.put(R.id.llSplitCntSub, 11);
        sViewsWithIds.put(R.id.etSplitCnt, 12);
        sViewsWithIds.put(R.id.llSplitCntAdd, 13);
        sViewsWithIds.put(R.id.rvTimeCntShow, 14);
        sViewsWithIds.put(R.id.llFullScreenTime, 15);
        sViewsWithIds.put(R.id.etFullScreenTime, 16);
        sViewsWithIds.put(R.id.tvHall, 17);
        sViewsWithIds.put(R.id.llVoiceTimesSub, 18);
        sViewsWithIds.put(R.id.etVoiceTimes, 19);
        sViewsWithIds.put(R.id.llVoiceTimesAdd, 20);
        sViewsWithIds.put(R.id.llSecondTimesSub, 21);
        sViewsWithIds.put(R.id.etSecondTimes, 22);
        sViewsWithIds.put(R.id.llSecondTimesAdd, 23);
        sViewsWithIds.put(R.id.llSecondIntervalSub, 24);
        sViewsWithIds.put(R.id.etSecondInterval, 25);
        sViewsWithIds.put(R.id.llSecondIntervalAdd, 26);
        sViewsWithIds.put(R.id.rvRoomCleanShow, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set at start, so the binding reports pending work until invalidateAll in the
     * constructor replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityFlowSettingBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the 27 table entries plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityFlowSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent's parameter order; for example slot 10 goes to
        // etFullCnt and slot 25 to etSecondInterval. A change to either the table or the parameter
        // list must be mirrored in the other.
        super(bindingComponent, root, 0
            , (com.fentalio.cinema.view.MyEditText) bindings[10]
            , (com.fentalio.cinema.view.MyEditText) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[27]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no field in the parent class, so it is cast from slot 0 and held here
        // instead.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has finished with it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind has been requested and not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled or stored, but true is returned for each id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no binding expressions, so executing bindings only resets the dirty
            // flag.
            mDirtyFlags = 0;
        }
    }
}
