/*
 * Wires an already-inflated item view to typed view references; the view has no data variables.
 * The public constructor asks the binding library's mapBindings to walk the root tree into a
 * two-slot array, guided by sViewsWithIds. The private constructor casts those slots into the
 * parent's fields, then sets the dirty flag and requests a rebind. executeBindings only clears the
 * flag, so hasPendingBindings becomes false after the first pass and stays false until
 * invalidateAll runs again.
 */
package com.fentalio.cinema.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.fentalio.cinema.R;

public class ClockTypeItemBindingImpl extends ClockTypeItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array; slot 0 is kept for the root, so
     * tv_state takes slot 1 and mapBindings is sized 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_state, 1);
    }

    public ClockTypeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ClockTypeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (org.evilbinary.tv.widget.TvTextView) bindings[1]
            );
        this.llType.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll lowers it to 0x1 before any
     * bind pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
