/*
 * Keeps tvRoomName showing the r_name of the bound Room. setRoomInfo and change callbacks from
 * that Room set bits in the synchronized mDirtyFlags and request a rebind. executeBindings then
 * swaps the bits out and writes the name, or null when no Room is set. The bit meanings follow the
 * flag mapping note at the end. The logic matches RoomItemBindingImpl, but here both views come
 * from tags and no id map is needed.
 */
package com.fentalio.cinema.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentalio.cinema.BR;
import com.fentalio.cinema.bean.v2.Room;

public class RoomSelectItemBindingImpl extends RoomSelectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public RoomSelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RoomSelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, field 0, for the Room passed to setRoomInfo.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.llWrap.setTag(null);
        // Both views were found by tag, so both tags are cleared.
        this.tvRoomName.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4, which falls inside the 0x7 mask, so the first pass sets the text
        // (null until a Room arrives).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only roomInfo is accepted. Any other id returns false and the value is ignored.
        boolean variableSet = true;
        // 10: roomInfo
        if (BR.roomInfo == variableId) {
            setRoomInfo((Room) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRoomInfo(@Nullable Room RoomInfo) {
        // Detaches the observer from the previously bound Room and attaches it to this one, so
        // only the current Room's changes mark the binding dirty.
        updateRegistration(0, RoomInfo);
        this.mRoomInfo = RoomInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the replacement of roomInfo to listeners of this binding before the rebind is
        // requested.
        notifyPropertyChanged(BR.roomInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the Room, is ever registered, so every other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeRoomInfo((Room) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRoomInfo(Room RoomInfo, int fieldId) {
        // A change reported as _all sets bit 0x1 and an r_name change sets bit 0x2. Other
        // properties return false and leave the text as it is.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.r_name) {
            // r_name
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under one lock keeps a change that arrives during this
        // pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Room roomInfo = mRoomInfo;
        String roomInfoRName = null;

        // For example, a new Room sets 0x1, and 0x1 & 0x7 is non-zero, so the name is read and
        // written.
        if ((dirtyFlags & 0x7L) != 0) {
            if (roomInfo != null) {
                // read roomInfo.r_name
                roomInfoRName = roomInfo.getR_name();
            }
            // Also runs for a null Room, writing null in place of any name from an earlier Room.
            TextViewBindingAdapter.setText(this.tvRoomName, roomInfoRName);
        }
    }

    /**
     * Replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): roomInfo
        flag 1 (0x2L): roomInfo.r_name
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
