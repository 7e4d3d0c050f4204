/*
 * Binds the activity_hall_setting layout: its views are found once and passed to
 * ActivityHallSettingBinding, after which the class only keeps a dirty flag. mapBindings walks the
 * root view and fills a 21-slot array, using sViewsWithIds to place each id. The private
 * constructor unpacks that array by slot and keeps the root LinearLayout in its own field. No
 * variables or observed fields exist, so the invalidate, pending and execute methods only set,
 * test and clear mDirtyFlags under the instance lock.
 */
package com.fentalio.cinema.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityHallSettingBindingImpl extends ActivityHallSettingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no included layouts are mapped.
        sIncludes = null;
        // The 20 ids fill slots 1 to 20. Slot 0 is left for the root view, which mapBindings
        // places there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentalio.cinema.R.id.rlLeftTop, 1);
        sViewsWithIds.put(com.fentalio.cinema.R.id.iv_logo, 2);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tvShopName, 3);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tvSave, 4);
        sViewsWithIds.put(com.fentalio.cinema.R.id.rl_base, 5);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tvEmpRest, 6);
        sViewsWithIds.put(com.fentalio.cinema.R.id.llEmp, 7);
        sViewsWithIds.put(com.fentalio.cinema.R.id.rvFlow, 8);
        sViewsWithIds.put(com.fentalio.cinema.R.id.llHallFlowCntSub, 9);
        sViewsWithIds.put(com.fentalio.cinema.R.id.etHallFlowCnt, 10);
        sViewsWithIds.put(com.fentalio.cinema.R.id.llHallFlowCntAdd, 11);
        sViewsWithIds.put(com.fentalio.cinema.R.id.rvOffDutyShow, 12);
        sViewsWithIds.put(com.fentalio.cinema.R.id.rvNoWorkShow, 13);
        sViewsWithIds.put(com.fentalio.cinema.R.id.rvRoomType, 14);
        sViewsWithIds.put(com.fentalio.cinema.R.id.llHallRoomCntSub, 15);
        sViewsWithIds.put(com.fentalio.cinema.R.id.etHallRoomCnt, 16);
        sViewsWithIds.put(com.fentalio.cinema.R.id.llHallRoomCntAdd, 17);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tvHall, 18);
        sViewsWithIds.put(com.fentalio.cinema.R.id.rvRoomCleanShow, 19);
        sViewsWithIds.put(com.fentalio.cinema.R.id.rvRoomBellShow, 20);
    }
    /**
     * -1 keeps the binding pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHallSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root in slot 0 plus 20 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityHallSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot from sViewsWithIds. For example, etHallFlowCnt takes
        // bindings[10] because R.id.etHallFlowCnt maps to 10. rlBase comes from slot 5 through
        // R.id.rl_base.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root sits in slot 0 but has no field in the base class, so this class keeps it
        // privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root, now that mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0 and then asks for a rebind. The lock keeps this write in step
                // with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so a rebind only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId, returns true and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

}
