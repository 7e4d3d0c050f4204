/*
 * Builds the project screen's binding from an inflated view tree and keeps the included title bar
 * in step with it. mapBindings fills a 20-slot array: slot 0 is the root, slot 1 is the title bar
 * binding described by sIncludes, and slots 2 to 19 are the views in sViewsWithIds. No variables
 * are bound, so invalidateAll, hasPendingBindings and executeBindings mostly pass work on to the
 * title bar. onFieldChange marks this binding dirty when the title bar reports a change to all of
 * its fields.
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
public class ActivityProjectBindingImpl extends ActivityProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the slot count and matches the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The title bar is a direct child of the root (slot 0) and takes slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Ids start at slot 2 because slots 0 and 1 hold the root and the include; for example
        // btnHome lands in slot 19 and is passed to the parent as btnHome.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNetError, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.llProjectDetail, 4);
        sViewsWithIds.put(R.id.titlePage, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.tvComment, 8);
        sViewsWithIds.put(R.id.llProjectConfirm, 9);
        sViewsWithIds.put(R.id.tvNameConfirm, 10);
        sViewsWithIds.put(R.id.tvTimeConfirm, 11);
        sViewsWithIds.put(R.id.tvNoClockList, 12);
        sViewsWithIds.put(R.id.rvClock, 13);
        sViewsWithIds.put(R.id.llArrangeBefore, 14);
        sViewsWithIds.put(R.id.btnConfirm, 15);
        sViewsWithIds.put(R.id.btnSelectProject, 16);
        sViewsWithIds.put(R.id.llArrangeAfter, 17);
        sViewsWithIds.put(R.id.btnSelectAgain, 18);
        sViewsWithIds.put(R.id.btnHome, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to the full-rebind
     * bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityProjectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityProjectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, index 0, which onFieldChange treats as the title bar
        // include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (com.fentalio.cinema.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidation uses include, which the parent constructor called just before has already
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the include, 0x2 the pending full rebind.
                mDirtyFlags = 0x2L;
        }
        // Marks the title bar dirty as well, so a full rebind also reaches its views.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still have pending work in the title bar, so the title bar's state is
        // checked after the lock is released.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only one declared, and it is the include.
            case 0 :
                return onChangeInclude((com.fentalio.cinema.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.fentalio.cinema.databinding.LayoutTitleBinding Include, int fieldId) {
        // Only a change to all of the title bar's fields marks this binding; a change to a single
        // field returns false and schedules nothing here.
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
            // The flags are cleared before the child runs, so a change raised during that pass
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings in the same pass as this one.
        executeBindingsOn(include);
    }
}
