/*
 * Builds the concrete dialog_emp binding. mapBindings from the binding library walks the root tree
 * and stores the root and each view whose id is in sViewsWithIds into a 20-slot array. The private
 * constructor casts those slots into the parent's fields, then tags the root and requests a first
 * bind. No variables or observed fields exist, so the bind pass only clears mDirtyFlags under
 * synchronized(this). After that, hasPendingBindings reports false until invalidateAll runs again.
 */
package com.fentalio.cinema.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.fentalio.cinema.R;

public class DialogEmpBindingImpl extends DialogEmpBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nineteen ids fill slots 1 to 19; the 20 passed to mapBindings is this count plus slot 0 for
     * the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llEmpBase, 1);
        sViewsWithIds.put(R.id.rlLeft, 2);
        sViewsWithIds.put(R.id.ivHead, 3);
        sViewsWithIds.put(R.id.tvEmpCode, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
        sViewsWithIds.put(R.id.tvIntensityName, 6);
        sViewsWithIds.put(R.id.tvPersonalityName, 7);
        sViewsWithIds.put(R.id.tvSeniority, 8);
        sViewsWithIds.put(R.id.llExcellent, 9);
        sViewsWithIds.put(R.id.tvExcellent, 10);
        sViewsWithIds.put(R.id.llIntroduction, 11);
        sViewsWithIds.put(R.id.tvIntroduction, 12);
        sViewsWithIds.put(R.id.iv_left, 13);
        sViewsWithIds.put(R.id.tvNoData, 14);
        sViewsWithIds.put(R.id.rvPic, 15);
        sViewsWithIds.put(R.id.iv_right, 16);
        sViewsWithIds.put(R.id.negativeButton, 17);
        sViewsWithIds.put(R.id.view_divider, 18);
        sViewsWithIds.put(R.id.positiveButton, 19);
    }

    public DialogEmpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogEmpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fentalio.cinema.view.RoundedImageView1) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.owen.tvrecyclerview.widget.TvRecyclerView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[18]
            );
        // Clears the root's own tag, then setRootTag attaches this binding to the root so later
        // bind(view) calls can reach it.
        this.llBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start is replaced by 0x1 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
