/*
 * Binds a PushMsg to the message row, where the bell ImageView is the only view driven by data,
 * its visibility following the message's showBell value. setMsg, or setVariable with BR.msg,
 * observes the message as local field 0, stores it and sets dirty bit 0x1. Later notifications
 * from that message set 0x1 for a whole-object change or 0x2 for showBell. executeBindings takes
 * and clears the bits under the lock and, if any is set, updates the bell.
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

import com.fentalio.cinema.BR;
import com.fentalio.cinema.R;
import com.fentalio.cinema.bean.PushMsg;

public class MsgItemBindingImpl extends MsgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only id-located views are listed; slots 0 and 1, the root and the bell, are found
        // through their layout tags, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.llEmpRoom, 3);
        sViewsWithIds.put(R.id.tvEmpNo, 4);
        sViewsWithIds.put(R.id.tvRoom, 5);
        sViewsWithIds.put(R.id.tvServiceType, 6);
    }

    public MsgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MsgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the message.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        this.ivBell.setTag(null);
        this.llBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough: executeBindings masks with 0x7, so this bit refreshes the bell
            // even when the message is unchanged.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 7: msg
        if (BR.msg == variableId) {
            setMsg((PushMsg) variable);
        } else {
            // Ids other than BR.msg report false, so the caller knows the value was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMsg(@Nullable PushMsg Msg) {
        // Registering first moves the change listener from any previous message to this one.
        updateRegistration(0, Msg);
        this.mMsg = Msg;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMsg((PushMsg) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMsg(PushMsg Msg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.showBell) {
            // showBell
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to other properties are ignored, since only showBell reaches a view.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear together so bits set during the view update are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PushMsg msg = mMsg;
        boolean msgShowBell = false;

        // Example: after setMsg dirty is 0x1, 0x1 & 0x7 is nonzero, and the bell is re-evaluated;
        // a null message leaves showBell false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (msg != null) {
                // read msg.showBell
                msgShowBell = msg.isShowBell();
            }
            // INVISIBLE keeps the row's layout still while the bell blinks.
            this.ivBell.setVisibility(msgShowBell ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * All ones until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): msg.showBell
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
