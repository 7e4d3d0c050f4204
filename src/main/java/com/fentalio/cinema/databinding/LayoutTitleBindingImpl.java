/*
 * Builds the layout_title binding by mapping its views once into the fields of LayoutTitleBinding.
 * The RelativeLayout root takes slot 0 and the six id'd views take slots 1 to 6. No variables or
 * expressions exist, so the dirty flags only mark a pending rebind, which executeBindings clears
 * without touching any view.
 */
package com.fentalio.cinema.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentalio.cinema.R;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers decide which array index each view lands in, and the private
        // constructor reads the same indexes. For example, R.id.llRight is slot 5 and becomes
        // llRight.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
            sViewsWithIds.put(R.id.tvVersion, 2);
            sViewsWithIds.put(R.id.tvShopName, 3);
            sViewsWithIds.put(R.id.llSet, 4);
            sViewsWithIds.put(R.id.llRight, 5);
            sViewsWithIds.put(R.id.llRightText, 6);
    }

    public LayoutTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // rlTitle is the root here, so its layout tag is cleared before setRootTag records this
        // binding on it.
        this.rlTitle.setTag(null);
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
            // Stays true from construction until the first executeBindings, because the
            // constructor's invalidateAll leaves 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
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
