/*
 * Builds the dialog_update binding by scanning the inflated tree once into a slot array. Slot 0 is
 * the root LinearLayout, slots 1 to 3 come from the id table, and all of them go to the base
 * constructor. A single dirty long, read and written under the instance lock, starts with every
 * bit set. The constructor narrows it to one bit and requests a rebind, and executeBindings clears
 * it.
 */
package com.fentalio.cinema.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.fentalio.cinema.R;

/**
 * Maps dialog_update views to binding slots. No variables, so executeBindings only resets the
 * dirty flag.
 */
public class DialogUpdateBindingImpl extends DialogUpdateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNew, 1);
        sViewsWithIds.put(R.id.progressBar2, 2);
        sViewsWithIds.put(R.id.tvProgress, 3);
    }
    // The root has no field in the base class.
    private final android.widget.LinearLayout mboundView0;

    public DialogUpdateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogUpdateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the slots cross over from the id table, so tvNew is slot 1 and
        // progressBar2 slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since one bit is all this binding tracks.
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
