/*
 * Binds the activity_hall layout: the views are found once at construction and handed to
 * ActivityHallBinding, after which the class only tracks a dirty flag. The static sViewsWithIds
 * table maps each view id to a slot in the array that mapBindings fills by walking the root view.
 * The private constructor then unpacks that array slot by slot. This binding declares no variables
 * and observes no fields. As a result, invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear mDirtyFlags under the instance lock.
 */
package com.fentalio.cinema.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityHallBindingImpl extends ActivityHallBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means this layout maps no included layouts.
        sIncludes = null;
        // Slot 0 is absent from this table because mapBindings puts the root view there. The 28
        // ids fill slots 1 to 28, so the array needs 29 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentalio.cinema.R.id.rlLeft, 1);
        sViewsWithIds.put(com.fentalio.cinema.R.id.rlLeftTop, 2);
        sViewsWithIds.put(com.fentalio.cinema.R.id.iv_logo, 3);
        sViewsWithIds.put(com.fentalio.cinema.R.id.sys_datetime, 4);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tvFull, 5);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tvShopName, 6);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tvNetError, 7);
        sViewsWithIds.put(com.fentalio.cinema.R.id.rvFlow, 8);
        sViewsWithIds.put(com.fentalio.cinema.R.id.llLeftBottom, 9);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tv_state_inservice, 10);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tv_state_vacancy, 11);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tv_state_nowork, 12);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tv_state_offduty, 13);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tv_state_rest, 14);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tv_liu, 15);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tv_jia, 16);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tv_bu, 17);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tv_jiang, 18);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tv_ting, 19);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tv_qingjia, 20);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tv_yue, 21);
        sViewsWithIds.put(com.fentalio.cinema.R.id.llRight, 22);
        sViewsWithIds.put(com.fentalio.cinema.R.id.rvRoom, 23);
        sViewsWithIds.put(com.fentalio.cinema.R.id.llRightBottom, 24);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tv_room_status_inuse, 25);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tv_room_status_vacancy, 26);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tv_room_status_unpaid, 27);
        sViewsWithIds.put(com.fentalio.cinema.R.id.tv_room_status_inclean, 28);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until executeBindings
     * first runs. invalidateAll then narrows the value to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityHallBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: the root in slot 0 plus the 28 slots from sViewsWithIds. A smaller
        // count would drop views from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityHallBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no local fields are observed, which matches onFieldChange. Each
        // cast reads the slot given in sViewsWithIds. For example, tvBu takes bindings[17] because
        // R.id.tv_bu maps to 17, and rlBase takes bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (com.fentalio.cinema.view.MyTextClock) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tag the layout puts on the root, once mapBindings no longer needs it to find
        // the view.
        this.rlBase.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding return it
        // later.
        setRootTag(root);
        // Leaves the binding marked dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock. A change made on one
        // thread is then seen by hasPendingBindings on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later; it does not call it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written, so clearing the flag is the whole rebind. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields observed, no field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

}
