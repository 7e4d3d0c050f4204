/*
 * Builds the notice_item binding from a five-slot array: slot 0 is the root LinearLayout, kept
 * privately, and slots 1 to 4 are text views located by id. Pending work is one dirty long guarded
 * by the instance lock. The constructor sets one bit and requests a rebind, and executeBindings
 * only clears it because nothing here is bound to data.
 */
package com.fentalio.cinema.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentalio.cinema.R;

public class NoticeItemBindingImpl extends NoticeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indexes: tvTime 1, tvEmpNo 2, tvRoom 3, tvServiceType 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.tvEmpNo, 2);
        sViewsWithIds.put(R.id.tvRoom, 3);
        sViewsWithIds.put(R.id.tvServiceType, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public NoticeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NoticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvTime is passed last although it holds slot 1, because arguments follow the base
        // parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
