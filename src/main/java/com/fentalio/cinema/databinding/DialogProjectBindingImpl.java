/*
 * Concrete binding for dialog_project. mapBindings fills twelve slots, with the root LinearLayout
 * at 0 and each id in sViewsWithIds at its listed slot. The private constructor casts those slots
 * into the base class's fields in the parameter order it expects, which differs from slot order.
 * There are no variables or observed fields, so mDirtyFlags is the only state: invalidateAll sets
 * it, hasPendingBindings tests it, and executeBindings clears it.
 */
package com.fentalio.cinema.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.fentalio.cinema.R;

/**
 * Maps dialog_project views to binding slots. No variables, so executeBindings only resets the
 * dirty flag.
 */
public class DialogProjectBindingImpl extends DialogProjectBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 are fixed by these puts; the constructor's casts depend on them, so
        // reordering the puts without the casts breaks the types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llName, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvComment, 4);
        sViewsWithIds.put(R.id.iv_left, 5);
        sViewsWithIds.put(R.id.tvNoData, 6);
        sViewsWithIds.put(R.id.rvPic, 7);
        sViewsWithIds.put(R.id.iv_right, 8);
        sViewsWithIds.put(R.id.negativeButton, 9);
        sViewsWithIds.put(R.id.view_divider, 10);
        sViewsWithIds.put(R.id.positiveButton, 11);
    }

    public DialogProjectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The root llBase at slot 0 plus the 11 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogProjectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: iv_left was put at 5, so bindings[5] is cast to ImageView and passed first. The
        // view_divider at slot 10 is kept as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (com.owen.tvrecyclerview.widget.TvRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        // The root is the base field llBase, so its mapping tag is cleared through that field.
        this.llBase.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A localFieldCount of 0 means nothing is observed, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Java runs this initializer before the constructor body, so the constructor's invalidateAll
     * always overwrites it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
