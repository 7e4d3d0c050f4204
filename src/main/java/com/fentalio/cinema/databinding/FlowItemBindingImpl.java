/*
 * Binds one Emp record to a list-item layout of status badges, a room name, counters and time
 * texts. setEmpInfo registers the Emp as observed field 0 and marks it dirty. When the Emp reports
 * a property change, onChangeEmpInfo turns that property into its own dirty bit, and a true result
 * leads to a rebind. executeBindings takes and clears the shared dirty bits under the object lock,
 * recomputes only the values whose masks meet those bits, and then sets texts and VISIBLE, GONE or
 * INVISIBLE on the views. Each badge shows only when its status string equals one fixed word,
 * compared case-sensitively.
 */
package com.fentalio.cinema.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentalio.cinema.BR;
import com.fentalio.cinema.R;
import com.fentalio.cinema.bean.v2.Emp;

public class FlowItemBindingImpl extends FlowItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 17 to 21 in the 22-slot
        // bindings array. mapBindings fills the other slots, 0 to 16, with the root and the bound
        // views, and the private constructor casts each slot to its view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 17);
        sViewsWithIds.put(R.id.iv_gender, 18);
        sViewsWithIds.put(R.id.tv_emp_id, 19);
        sViewsWithIds.put(R.id.tv_schedule_name, 20);
        sViewsWithIds.put(R.id.ll_label, 21);
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x400 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public FlowItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FlowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single Emp that
        // updateRegistration tracks as field 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[18]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[21]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views no longer
        // carry them.
        this.ivRoom.setTag(null);
        this.llBase.setTag(null);
        this.llBottom.setTag(null);
        this.tvBu.setTag(null);
        this.tvJia.setTag(null);
        this.tvJiang.setTag(null);
        this.tvLiu.setTag(null);
        this.tvPickCnt.setTag(null);
        this.tvQingjia.setTag(null);
        this.tvRoomName.setTag(null);
        this.tvRoundCnt.setTag(null);
        this.tvRoundCntTitle.setTag(null);
        this.tvTimeText1.setTag(null);
        this.tvTimeText2.setTag(null);
        this.tvTimeTitle.setTag(null);
        this.tvTing.setTag(null);
        this.tvYue.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can return
        // it.
        setRootTag(root);
        // Schedules a first full pass so every view is set once. With no Emp this leaves the texts
        // null, every badge, room and time view GONE, the counters VISIBLE and the bottom bar
        // INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask that executeBindings checks before writing a view,
                // so one pass refreshes all views. Plain assignment is enough because 0x400
                // already covers every finer bit.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings, which is the only place the bits
            // are cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts only the BR.empInfo id and returns false for any other, leaving state unchanged.
        // A non-Emp value for that id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.empInfo == variableId) {
            setEmpInfo((Emp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmpInfo(Emp EmpInfo) {
        // Moves the change listener from any previous Emp to this one under local field 0, so
        // later property changes reach onFieldChange.
        updateRegistration(0, EmpInfo);
        this.mEmpInfo = EmpInfo;
        synchronized(this) {
            // Bit 0x1 is in every Emp mask, so a new Emp recomputes all Emp-derived values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.empInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the Emp registered in setEmpInfo. A true result asks for a rebind, and false
        // means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEmpInfo((Emp) object, fieldId);
        }
        return false;
    }

    // maps the changed property id of the bound Emp to its dirty flag
    private boolean onChangeEmpInfo(Emp EmpInfo, int fieldId) {
        // BR._all sets 0x1, and each known property sets one bit from 0x2 to 0x200. Every mask in
        // executeBindings is 0x400, 0x1 and the bits of the properties a view depends on; for
        // example, 0x441 covers the room name. Unknown ids return false, so nothing rebinds.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.chime_time_status) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.chime_location_status) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.chime_offduty_status) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.chime_appointment) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showBottom) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.r_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.timeTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.timeText) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.overFlag) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The Emp is read once into a local, so the whole pass uses one object even if setEmpInfo
        // runs meanwhile.
        Emp EmpInfo = mEmpInfo;
        boolean bottomShown = true;
        String rName = null;
        boolean showBottom;
        int tingVisibility;
        int qingjiaVisibility;
        int cntVisibility;
        boolean rNameNotNull;
        boolean overFlag;
        boolean notOverFlag;
        int jiaVisibility;
        int liuVisibility;
        int jiangVisibility;
        int buVisibility;
        String timeText;
        int yueVisibility;
        String timeTitle;
        String chimeNormalStatus;
        boolean inservice;

        // Outside this mask no property or invalidate bit is set, so every value keeps its neutral
        // default below.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x421L) != 0) {
                // read EmpInfo.isShowBottom
                if (EmpInfo != null) {
                    showBottom = EmpInfo.isShowBottom();
                }
                else {
                    showBottom = false;
                }
                if (showBottom) {
                        // Bits above 0x400 exist only in this local copy and record which way a
                        // test went. Here 0x200000000 (showBottom false) later enables the re-read
                        // of chime_normal_status for the bottom bar.
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            else {
                showBottom = false;
            }

            if ((dirtyFlags & 0x501L) != 0 && EmpInfo != null) {
                // read EmpInfo.timeText
                timeText = EmpInfo.getTimeText();
            }
            else {
                timeText = null;
            }

            if ((dirtyFlags & 0x409L) != 0) {
                String chimeOffdutyStatus = null;
                if (EmpInfo != null) {
                    // read EmpInfo.chime_offduty_status
                    chimeOffdutyStatus = EmpInfo.getChime_offduty_status();
                }
                // equals on the literal returns false for a null status, so a missing Emp or
                // status hides both badges. Only "release" shows tvTing, and only "vacation" shows
                // tvQingjia.
                boolean offdutyRelease = "release".equals(chimeOffdutyStatus);
                boolean offdutyVacation = "vacation".equals(chimeOffdutyStatus);
                dirtyFlags |= offdutyRelease ? 0x4000000000L : 0x2000000000L;
                dirtyFlags |= offdutyVacation ? 0x10000000000L : 0x8000000000L;
                tingVisibility = offdutyRelease ? View.VISIBLE : View.GONE;
                qingjiaVisibility = offdutyVacation ? View.VISIBLE : View.GONE;
            }
            else {
                // Placeholder values in these else branches never reach a view, because each view
                // write below is gated by the same mask as the value it uses.
                qingjiaVisibility = 0;
                tingVisibility = 0;
            }

            if ((dirtyFlags & 0x401L) != 0) {
                if (EmpInfo != null) {
                    // read EmpInfo.chime_normal_status
                    chimeNormalStatus = EmpInfo.getChime_normal_status();
                }
                else {
                    chimeNormalStatus = null;
                }
                // Example: the status "inservice" hides tvPickCnt, tvRoundCnt and tvRoundCntTitle.
                // Any other value, null included, shows them.
                inservice = "inservice".equals(chimeNormalStatus);
                dirtyFlags |= !inservice ? 0x1000L : 0x800L;
                cntVisibility = inservice ? View.GONE : View.VISIBLE;
            }
            else {
                chimeNormalStatus = null;
                inservice = false;
                cntVisibility = 0;
            }

            if ((dirtyFlags & 0x411L) != 0) {
                // read EmpInfo.chime_appointment
                boolean appointment = "Y".equals(EmpInfo != null ? EmpInfo.getChime_appointment() : null);
                dirtyFlags |= appointment ? 0x40000L : 0x20000L;
                yueVisibility = appointment ? View.VISIBLE : View.GONE;
            }
            else {
                yueVisibility = 0;
            }

            String empInfoRName;
            if ((dirtyFlags & 0x441L) != 0) {
                if (EmpInfo != null) {
                    // read EmpInfo.r_name
                    empInfoRName = EmpInfo.getR_name();
                }
                else {
                    empInfoRName = null;
                }
                // A non-null name sets 0x1000000, the bit that the emptiness check for the room
                // views depends on.
                rNameNotNull = empInfoRName != null;
                if (rNameNotNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            else {
                empInfoRName = null;
                rNameNotNull = false;
            }

            if ((dirtyFlags & 0x481L) != 0 && EmpInfo != null) {
                // read EmpInfo.timeTitle
                timeTitle = EmpInfo.getTimeTitle();
            }
            else {
                timeTitle = null;
            }

            if ((dirtyFlags & 0x641L) != 0) {
                if (EmpInfo != null) {
                    // read EmpInfo.isOverFlag
                    overFlag = EmpInfo.isOverFlag();
                }
                else {
                    overFlag = false;
                }
                // One of 0x10000 and 0x40000000 is always set here, so the r_name re-read after
                // this block runs whenever this branch does.
                dirtyFlags |= overFlag ? 0x10000L : 0x8000L;
                notOverFlag = !overFlag;
                dirtyFlags |= notOverFlag ? 0x40000000L : 0x20000000L;
            }
            else {
                overFlag = false;
                notOverFlag = false;
            }

            if ((dirtyFlags & 0x403L) != 0) {
                String chimeTimeStatus = null;
                if (EmpInfo != null) {
                    // read EmpInfo.chime_time_status
                    chimeTimeStatus = EmpInfo.getChime_time_status();
                }
                // Only "overtime" shows tvJia and only "extratime" shows tvLiu; both are GONE for
                // null. The location status below works the same way, with "award" for tvJiang and
                // "compensation" for tvBu.
                boolean timeOvertime = "overtime".equals(chimeTimeStatus);
                boolean timeExtratime = "extratime".equals(chimeTimeStatus);
                dirtyFlags |= timeOvertime ? 0x40000000000L : 0x20000000000L;
                dirtyFlags |= timeExtratime ? 0x100000000000L : 0x80000000000L;
                jiaVisibility = timeOvertime ? View.VISIBLE : View.GONE;
                liuVisibility = timeExtratime ? View.VISIBLE : View.GONE;
            }
            else {
                liuVisibility = 0;
                jiaVisibility = 0;
            }

            if ((dirtyFlags & 0x405L) != 0) {
                String chimeLocationStatus = null;
                if (EmpInfo != null) {
                    // read EmpInfo.chime_location_status
                    chimeLocationStatus = EmpInfo.getChime_location_status();
                }
                boolean locationAward = "award".equals(chimeLocationStatus);
                boolean locationCompensation = "compensation".equals(chimeLocationStatus);
                dirtyFlags |= locationAward ? 0x10000000L : 0x8000000L;
                dirtyFlags |= locationCompensation ? 0x400000L : 0x200000L;
                jiangVisibility = locationAward ? View.VISIBLE : View.GONE;
                buVisibility = locationCompensation ? View.VISIBLE : View.GONE;
            }
            else {
                jiangVisibility = 0;
                buVisibility = 0;
            }
            rName = empInfoRName;
        }
        else {
            chimeNormalStatus = null;
            timeText = null;
            timeTitle = null;
            jiangVisibility = 0;
            buVisibility = 0;
            liuVisibility = 0;
            qingjiaVisibility = 0;
            tingVisibility = 0;
            jiaVisibility = 0;
            yueVisibility = 0;
            inservice = false;
            cntVisibility = 0;
            showBottom = false;
            overFlag = false;
            rNameNotNull = false;
            notOverFlag = false;
        }

        // Reads r_name again so the time-text visibility uses the current name even when only
        // overFlag changed. The non-null bit is refreshed only if the room views are also being
        // rebound.
        if ((dirtyFlags & 0x40010000L) != 0) {
            if (EmpInfo != null) {
                // read EmpInfo.r_name
                rName = EmpInfo.getR_name();
            }
            rNameNotNull = rName != null;
            if ((dirtyFlags & 0x441L) != 0) {
                if (rNameNotNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }

        boolean notShowBottom;
        if ((dirtyFlags & 0x200000000L) != 0) {
            notShowBottom = !showBottom;
            if (notShowBottom) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        else {
            notShowBottom = false;
        }

        int timeText1Visibility;
        int timeText2Visibility;
        if ((dirtyFlags & 0x641L) != 0) {
            // Example: overFlag true with r_name "A" shows tvTimeText2 and hides tvTimeText1, and
            // overFlag false shows tvTimeText1 instead. A null name hides both, while an empty
            // name still counts as present here.
            boolean overFlagWithRoom = overFlag && rNameNotNull;
            boolean notOverFlagWithRoom = notOverFlag && rNameNotNull;
            dirtyFlags |= overFlagWithRoom ? 0x100000000L : 0x80000000L;
            dirtyFlags |= notOverFlagWithRoom ? 0x4000000L : 0x2000000L;
            timeText1Visibility = notOverFlagWithRoom ? View.VISIBLE : View.GONE;
            timeText2Visibility = overFlagWithRoom ? View.VISIBLE : View.GONE;
        }
        else {
            timeText1Visibility = 0;
            timeText2Visibility = 0;
        }

        // True only when the name is non-null (bit 0x1000000) and not empty.
        boolean rNameNotEmpty = (dirtyFlags & 0x1000000L) != 0 && !"".equals(rName);

        // 0x4000 means the bottom bar is not forced shown, so chime_normal_status is read again
        // for it.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (EmpInfo != null) {
                // read EmpInfo.chime_normal_status
                chimeNormalStatus = EmpInfo.getChime_normal_status();
            }
            inservice = "inservice".equals(chimeNormalStatus);
        }
        // "inservice" only counts while the bottom is not shown anyway
        if ((dirtyFlags & 0x200000000L) == 0 || !notShowBottom) {
            inservice = false;
        }

        int roomVisibility;
        if ((dirtyFlags & 0x441L) != 0) {
            // Example: "Hall 2" shows ivRoom and tvRoomName, while a null or empty name sets both
            // GONE.
            if (!rNameNotNull) {
                rNameNotEmpty = false;
            }
            dirtyFlags |= rNameNotEmpty ? 0x1000000000L : 0x800000000L;
            roomVisibility = rNameNotEmpty ? View.VISIBLE : View.GONE;
        }
        else {
            roomVisibility = 0;
        }

        int bottomVisibility;
        if ((dirtyFlags & 0x421L) != 0) {
            // llBottom is VISIBLE when showBottom is true or the normal status is "inservice".
            // Otherwise it is INVISIBLE, which keeps its space, unlike GONE.
            if (!showBottom) {
                bottomShown = inservice;
            }
            dirtyFlags |= bottomShown ? 0x100000L : 0x80000L;
            bottomVisibility = !bottomShown ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            bottomVisibility = 0;
        }

        if ((dirtyFlags & 0x441L) != 0) {
            this.ivRoom.setVisibility(roomVisibility);
            // The name text is set even when the room views end up GONE.
            TextViewBindingAdapter.setText(this.tvRoomName, rName);
            this.tvRoomName.setVisibility(roomVisibility);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            this.llBottom.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            this.tvBu.setVisibility(buVisibility);
            this.tvJiang.setVisibility(jiangVisibility);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            this.tvJia.setVisibility(jiaVisibility);
            this.tvLiu.setVisibility(liuVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.tvPickCnt.setVisibility(cntVisibility);
            this.tvRoundCnt.setVisibility(cntVisibility);
            this.tvRoundCntTitle.setVisibility(cntVisibility);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            this.tvQingjia.setVisibility(qingjiaVisibility);
            this.tvTing.setVisibility(tingVisibility);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // Both time views get the same text; only their visibility decides which one is seen.
            TextViewBindingAdapter.setText(this.tvTimeText1, timeText);
            TextViewBindingAdapter.setText(this.tvTimeText2, timeText);
        }
        if ((dirtyFlags & 0x641L) != 0) {
            this.tvTimeText1.setVisibility(timeText1Visibility);
            this.tvTimeText2.setVisibility(timeText2Visibility);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.tvTimeTitle, timeTitle);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.tvYue.setVisibility(yueVisibility);
        }
    }
}
