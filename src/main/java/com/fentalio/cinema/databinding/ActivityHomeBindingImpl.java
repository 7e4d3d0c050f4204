/*
 * Implements the activity_home binding. The static tables tell mapBindings which slot of the
 * bindings array each view fills, and the constructor hands those slots to ActivityHomeBinding's
 * fields. The dirty flags and the included title binding then decide whether a rebind is pending
 * and what executeBindings does.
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
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count: the root in slot 0, the include in slot 1 and eleven views
        // with ids in slots 2 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The title bar is a direct child of the root (slot 0) and takes slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Each entry sends a view id to its slot; for example R.id.roomName lands in bindings[2],
        // the first TextView argument of the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roomName, 2);
        sViewsWithIds.put(R.id.llMid, 3);
        sViewsWithIds.put(R.id.rlPickEmp, 4);
        sViewsWithIds.put(R.id.rlChooseEmp, 5);
        sViewsWithIds.put(R.id.rlProject, 6);
        sViewsWithIds.put(R.id.ll_qrcode, 7);
        sViewsWithIds.put(R.id.tv_hint_top, 8);
        sViewsWithIds.put(R.id.iv_qrcode, 9);
        sViewsWithIds.put(R.id.ll_qrcode_hint, 10);
        sViewsWithIds.put(R.id.tv_hint_bottom, 11);
        sViewsWithIds.put(R.id.btn_refresh, 12);
    }

    /**
     * -1 sets every bit, so the binding starts fully dirty until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the include is the one observed field, seen as
        // localFieldId 0 in onFieldChange. The arguments follow the superclass parameter order,
        // not slot order, so a new view must be added both to the slot table and to this list.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (com.fentalio.cinema.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // rlBase is the root view (slot 0); its tag is cleared and setRootTag then attaches this
        // binding to it.
        this.rlBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written while holding this binding's monitor.
        synchronized(this) {
                // 0x1 is the include, 0x2 the pending full rebind.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes its title views rebind in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if this binding has any dirty bit or the included title still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: nothing is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.fentalio.cinema.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.fentalio.cinema.databinding.LayoutTitleBinding Include, int fieldId) {
        // Only a full change of the include (BR._all) marks it dirty; any other field id returns
        // false and causes no rebind.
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
            // Flags are cleared before binding, so a change arriving during executeBindings sets
            // them again and gets its own pass.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the only work is rebinding the included title.
        executeBindingsOn(include);
    }
}
