/*
 * Creates the dialog_common binding: the library's mapBindings gathers the root and five id'd
 * views into a six-slot array, then each slot is cast into the parent's fields. There are no
 * variables or observed fields, so the only state is mDirtyFlags. invalidateAll sets it during
 * construction, and executeBindings clears it once the scheduled rebind runs.
 */
package com.fentalio.cinema.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.fentalio.cinema.R;

public class DialogCommonBindingImpl extends DialogCommonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, so the five ids take slots 1 to 5 and mapBindings is sized
     * 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.negativeButton, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.positiveButton, 5);
    }

    public DialogCommonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCommonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // negativeButton comes from slot 3 and positiveButton from slot 5, because the casts
        // follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, since the constructor passes a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
