/*
 * Builds the binding for the select-project screen by walking the inflated view tree once and
 * handing each view it finds to the parent class's constructor. The two static tables tell
 * mapBindings where each view goes: slot 0 is the root LinearLayout, slot 1 is the included title
 * bar, and slots 2 to 23 hold the views found by id. After construction, invalidateAll,
 * requestRebind and executeBindings form a cycle guarded by mDirtyFlags. Each step of that cycle
 * is also forwarded to the included title bar binding, so hasPendingBindings reports work pending
 * in either binding.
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
public class ActivitySelectProjectBindingImpl extends ActivitySelectProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 24 must equal the slot count passed to mapBindings in the constructor: the
        // root, the include and 22 id-mapped views, in slots 0 to 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The title bar is a direct child of the root (slot 0) and takes slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Maps each view id to its slot in the bindings array; for example, the view with id
        // tvNetError is stored in bindings[2] and btnHome in bindings[23].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNetError, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivHead, 4);
        sViewsWithIds.put(R.id.empInfo, 5);
        sViewsWithIds.put(R.id.rvSkill, 6);
        sViewsWithIds.put(R.id.empIntroduction, 7);
        sViewsWithIds.put(R.id.rvProject, 8);
        sViewsWithIds.put(R.id.tvNoData, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.tvComment, 13);
        sViewsWithIds.put(R.id.llArrangeBefore, 14);
        sViewsWithIds.put(R.id.btnSelectProject, 15);
        sViewsWithIds.put(R.id.llSelectedProject, 16);
        sViewsWithIds.put(R.id.tvProjectName, 17);
        sViewsWithIds.put(R.id.tvProjectTime, 18);
        sViewsWithIds.put(R.id.btnConfirm, 19);
        sViewsWithIds.put(R.id.btnSelectEmp, 20);
        sViewsWithIds.put(R.id.llArrangeAfter, 21);
        sViewsWithIds.put(R.id.btnSelectAgain, 22);
        sViewsWithIds.put(R.id.btnHome, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectProjectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-entry array from the view tree using the two static tables, and
        // the private constructor then reads the views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySelectProjectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, local id 0, which onFieldChange
        // routes to the include. The views are passed in the parent constructor's parameter order,
        // not in slot order, so the first argument is bindings[10], the view registered under the
        // id banner.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.fentalio.cinema.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.owen.tvrecyclerview.widget.TvRecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which only marked the root for mapBindings; setRootTag then
        // stores this binding on the root view so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the include, 0x2 the pending full rebind.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it is invalidated as well; its pending work
        // then runs through executeBindingsOn during this binding's pass.
        include.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass lead to a single rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that onChangeInclude and executeBindings use
            // when they change them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts too, so the result is true when either binding
        // still has changes to apply.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: the method ignores the value and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title bar, is observed; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.fentalio.cinema.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.fentalio.cinema.databinding.LayoutTitleBinding Include, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true; any other field id is
        // ignored and returns false.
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
            // The flags are cleared before the include runs, so a change reported during the pass
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so its only work is to run the title bar's
        // pending bindings.
        executeBindingsOn(include);
    }
}
