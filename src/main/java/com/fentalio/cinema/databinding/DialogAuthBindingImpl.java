/*
 * Builds the concrete binding for dialog_auth. The public constructor has the library's
 * mapBindings walk the root tree and place each view whose id is in sViewsWithIds into an array.
 * The private constructor then casts those slots into the parent's fields. The layout has no
 * variables or observed fields, so setVariable, onFieldChange and executeBindings do no view work.
 * mDirtyFlags, guarded by synchronized(this), only records whether a first bind pass is still
 * pending.
 */
package com.fentalio.cinema.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.fentalio.cinema.R;

public class DialogAuthBindingImpl extends DialogAuthBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are array slots 1 to 20; each slot index must match
     * its cast in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_qrcode, 2);
        sViewsWithIds.put(R.id.iv_qrcode, 3);
        sViewsWithIds.put(R.id.ll_qrcode_hint, 4);
        sViewsWithIds.put(R.id.btn_refresh, 5);
        sViewsWithIds.put(R.id.tv_hint_top, 6);
        sViewsWithIds.put(R.id.tv_hint_bottom, 7);
        sViewsWithIds.put(R.id.ll_login, 8);
        sViewsWithIds.put(R.id.tv_msg, 9);
        sViewsWithIds.put(R.id.llMobile, 10);
        sViewsWithIds.put(R.id.et_mobile, 11);
        sViewsWithIds.put(R.id.llPassword, 12);
        sViewsWithIds.put(R.id.et_password, 13);
        sViewsWithIds.put(R.id.ll_login_btn, 14);
        sViewsWithIds.put(R.id.loading, 15);
        sViewsWithIds.put(R.id.iv_ok, 16);
        sViewsWithIds.put(R.id.tv_login, 17);
        sViewsWithIds.put(R.id.negativeButton, 18);
        sViewsWithIds.put(R.id.view_divider, 19);
        sViewsWithIds.put(R.id.positiveButton, 20);
    }

    public DialogAuthBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 21 slots: the root plus the 20 ids above, at indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogAuthBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.fentalio.cinema.view.MyEditText) bindings[11]
            , (com.fentalio.cinema.view.MyEditText) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[19]
            );
        // Clears the tag on the root that was used while mapping, then setRootTag records this
        // binding on the root so a later bind(view) can reach it.
        this.llBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit in use; requestRebind then schedules executeBindings
                // instead of running it here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set without storing the value.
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
     * Starts all ones; the constructor's invalidateAll lowers it to 0x1, and executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
