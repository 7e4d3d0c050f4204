/*
 * Builds the settings-screen binding from one pass over the view tree. That pass fills 20 slots:
 * the root LinearLayout, the included title bar, and 18 views found by id. The constructor hands
 * these views to the parent in its parameter order, then marks everything dirty and schedules the
 * first pass. Later invalidations, change notices from the title bar, and executeBindings passes
 * all go through mDirtyFlags, and each is forwarded to the include.
 */
package com.fentalio.cinema.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fentalio.cinema.BR;
import com.fentalio.cinema.R;

/**
 * Binding with no variables or expressions; it only caches view references and passes
 * rebinds on to the included title bar.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 20 matches the slot count given to mapBindings: slot 0 for the root, slot 1 for
        // the include, and slots 2 to 19 for the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The title bar is a direct child of the root (slot 0) and takes slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Maps each id to a slot; the twelve RecyclerViews take slots 8 to 19, with rvStartWork in
        // 8 and rvRoomPayService in 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRoomName, 2);
        sViewsWithIds.put(R.id.btnBind, 3);
        sViewsWithIds.put(R.id.tvComp, 4);
        sViewsWithIds.put(R.id.tvCust, 5);
        sViewsWithIds.put(R.id.tvVersion, 6);
        sViewsWithIds.put(R.id.llLoginOut, 7);
        sViewsWithIds.put(R.id.rvStartWork, 8);
        sViewsWithIds.put(R.id.rvFinishWork, 9);
        sViewsWithIds.put(R.id.rvExtraWork, 10);
        sViewsWithIds.put(R.id.rvCancelWork, 11);
        sViewsWithIds.put(R.id.rvChangeRoom, 12);
        sViewsWithIds.put(R.id.rvUrgeRemind, 13);
        sViewsWithIds.put(R.id.rvAppointmentShow, 14);
        sViewsWithIds.put(R.id.rvAppointmentCancel, 15);
        sViewsWithIds.put(R.id.rvCustomerWaitShow, 16);
        sViewsWithIds.put(R.id.rvCustomerWaitCancel, 17);
        sViewsWithIds.put(R.id.rvMoneyReceipt, 18);
        sViewsWithIds.put(R.id.rvRoomPayService, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set until invalidateAll in the constructor sets the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 20 entries using the id table and the include entry for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the include at local id 0. The views are passed in the
        // parent's alphabetical order, so btnBind from bindings[3] comes first and
        // rvAppointmentCancel is bindings[15].
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.fentalio.cinema.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag left for mapBindings; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the include, 0x2 the pending full rebind.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title bar as well, because its pending state is tracked separately.
        include.invalidateAll();
        // Requests one later pass; repeated calls before that pass do not add extra passes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one held while onChangeInclude and executeBindings change the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, so the result is true if either binding is
        // dirty.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.fentalio.cinema.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.fentalio.cinema.databinding.LayoutTitleBinding Include, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the include runs, so a change that arrives during the pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        // The only work in the pass is running the title bar's pending bindings.
        executeBindingsOn(include);
    }
}
