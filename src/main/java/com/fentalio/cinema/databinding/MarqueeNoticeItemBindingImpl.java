/*
 * Binds one Emp to the marquee_notice_item views and keeps them in step as it changes. setEmpInfo
 * registers the Emp as observed local field 0 and marks it dirty. Later property changes arrive
 * through onFieldChange and set one bit each in mDirtyFlags. executeBindings takes and clears the
 * bits, reads only the properties whose bits are set, and writes texts and visibilities to the
 * five views that hold expressions. Every flag access is inside synchronized(this), so setters and
 * the rebind pass see one consistent set of bits.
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
import com.fentalio.cinema.R;
import com.fentalio.cinema.bean.v2.Emp;

public class MarqueeNoticeItemBindingImpl extends MarqueeNoticeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only views without expressions are listed here, at slots 5 to 15. Slots 0 to 4 hold the
        // root and the four views the expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLeft, 5);
        sViewsWithIds.put(R.id.tv_emp_id, 6);
        sViewsWithIds.put(R.id.tv_no_data, 7);
        sViewsWithIds.put(R.id.ll_project, 8);
        sViewsWithIds.put(R.id.ll_project_1, 9);
        sViewsWithIds.put(R.id.tv_project_1, 10);
        sViewsWithIds.put(R.id.ll_project_2, 11);
        sViewsWithIds.put(R.id.tv_project_2, 12);
        sViewsWithIds.put(R.id.ll_project_3, 13);
        sViewsWithIds.put(R.id.tv_project_3, 14);
        sViewsWithIds.put(R.id.tv_project_4, 15);
    }

    public MarqueeNoticeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, four expression views and eleven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MarqueeNoticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // Clears the tags on the root and the four expression views once they are mapped.
        // setRootTag then records this binding on the root.
        this.llBase.setTag(null);
        this.llTime.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTimeText.setTag(null);
        this.tvTimeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the invalidateAll bit, and every mask in executeBindings includes it. A full
            // invalidation therefore rewrites all three texts and both visibilities.
            mDirtyFlags = 0x20L;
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
        // Returns false for any id other than BR.empInfo, signalling that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 6: empInfo
        if (BR.empInfo == variableId) {
            setEmpInfo((Emp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmpInfo(@Nullable Emp EmpInfo) {
        // Registers this Emp as local field 0 before storing it, so onFieldChange then hears only
        // from the current object.
        updateRegistration(0, EmpInfo);
        this.mEmpInfo = EmpInfo;
        synchronized (this) {
            // Bit 0x1 is part of every executeBindings mask, so a new Emp, including null,
            // refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.empInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable. Any other id yields false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeEmpInfo((Emp) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmpInfo(Emp EmpInfo, int fieldId) {
        // Each recognized property sets only its own bit. For example, a timeTitle change sets
        // 0x8, and the next pass reruns only the 0x29 block, leaving the other views alone. An
        // unknown property returns false.
        if (fieldId == BR._all) {
            // whole object
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.statusText) {
            // statusText
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.timeFlag) {
            // timeFlag
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.timeTitle) {
            // timeTitle
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.timeText) {
            // timeText
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step matters for changes that arrive during
        // this pass. Such a change sets fresh bits and is handled by the next pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String empInfoTimeText = null;
        Emp empInfo = mEmpInfo;
        int timeFlagViewGONEViewVISIBLE = 0;
        java.lang.String timeTitle = null;
        int timeFlagViewVISIBLEViewGONE = 0;
        java.lang.String empInfoStatusText = null;
        boolean empInfoTimeFlag = false;

        // 0x3f covers all six flag bits. Each inner mask pairs one property bit with 0x1 and 0x20;
        // for example, 0x31 is 0x20 | 0x10 | 0x1 for timeText.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                // read empInfo != null
                boolean empInfoJavaLangObjectNull = false;
                // read empInfo.timeText
                java.lang.String empInfoTimeTextJavaLangObjectNullEmpInfoTimeText = null;

                // A null Emp leaves every value at its default: null texts and a false time flag.
                empInfoJavaLangObjectNull = (empInfo) != (null);
                if (empInfoJavaLangObjectNull) {


                    empInfoTimeTextJavaLangObjectNullEmpInfoTimeText = empInfo.getTimeText();
                }

                empInfoTimeText = empInfoTimeTextJavaLangObjectNullEmpInfoTimeText;
            }
            if ((dirtyFlags & 0x25L) != 0) {


                if (empInfo != null) {
                    // read empInfo.timeFlag
                    empInfoTimeFlag = empInfo.isTimeFlag();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (empInfoTimeFlag) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x80L;
                    }
                }


                // read !empInfo.timeFlag
                boolean notEmpInfoTimeFlag = !empInfoTimeFlag;
                // read empInfo.timeFlag ? View.VISIBLE : View.GONE
                timeFlagViewVISIBLEViewGONE = (empInfoTimeFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read !empInfo.timeFlag ? View.VISIBLE : View.GONE
                timeFlagViewGONEViewVISIBLE = (notEmpInfoTimeFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            }
            if ((dirtyFlags & 0x23L) != 0) {


                if (empInfo != null) {
                    // read empInfo.statusText
                    empInfoStatusText = empInfo.getStatusText();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {


                if (empInfo != null) {
                    // read empInfo.timeTitle
                    timeTitle = empInfo.getTimeTitle();
                }
            }
        }
        // Example: after only a timeFlag change the snapshot is 0x4. 0x4 & 0x25 is nonzero while
        // the other three masks give zero, so only the two visibilities are written.
        if ((dirtyFlags & 0x25L) != 0) {

            this.llTime.setVisibility(timeFlagViewVISIBLEViewGONE);
            this.tvStatus.setVisibility(timeFlagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.tvStatus, empInfoStatusText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvTimeText, empInfoTimeText);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.tvTimeTitle, timeTitle);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x20 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): empInfo
        flag 1 (0x2L): empInfo.statusText
        flag 2 (0x4L): empInfo.timeFlag
        flag 3 (0x8L): empInfo.timeTitle
        flag 4 (0x10L): empInfo.timeText
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
