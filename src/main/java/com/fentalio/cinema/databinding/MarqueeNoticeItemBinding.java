/*
 * Gives typed access to the views of the marquee_notice_item layout and holds the Emp they display
 * in mEmpInfo. MarqueeNoticeItemBindingImpl implements setEmpInfo and watches the Emp for changes.
 * It writes the Emp's status text, time title and time text into tvStatus, tvTimeTitle and
 * tvTimeText, and uses its time flag to set the visibility of llTime and tvStatus. The views are
 * fixed once in the constructor, while the Emp can be replaced any number of times. The inflation
 * and binding overloads supply the default component when none is given and end at the
 * marquee_notice_item layout id.
 */
package com.fentalio.cinema.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentalio.cinema.R;
import com.fentalio.cinema.bean.v2.Emp;

public abstract class MarqueeNoticeItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBase;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llProject;
    @NonNull
    public final LinearLayout llProject1;
    @NonNull
    public final LinearLayout llProject2;
    @NonNull
    public final LinearLayout llProject3;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final TextView tvEmpId;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvProject1;
    @NonNull
    public final TextView tvProject2;
    @NonNull
    public final TextView tvProject3;
    @NonNull
    public final TextView tvProject4;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTimeText;
    @NonNull
    public final TextView tvTimeTitle;

    /**
     * The current item, or null before setEmpInfo is first called or after null is passed. In the
     * shown code, setEmpInfo in the subclass is what writes it.
     */
    @Bindable
    protected Emp mEmpInfo;

    /**
     * Sixteen views arrive in this fixed order from the subclass, which reads them from its
     * bindings array by index. _localFieldCount counts the observable objects it registers: one,
     * for the Emp.
     */
    protected MarqueeNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llBase
            , LinearLayout llLeft
            , LinearLayout llProject
            , LinearLayout llProject1
            , LinearLayout llProject2
            , LinearLayout llProject3
            , LinearLayout llTime
            , TextView tvEmpId
            , TextView tvNoData
            , TextView tvProject1
            , TextView tvProject2
            , TextView tvProject3
            , TextView tvProject4
            , TextView tvStatus
            , TextView tvTimeText
            , TextView tvTimeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBase = llBase;
        this.llLeft = llLeft;
        this.llProject = llProject;
        this.llProject1 = llProject1;
        this.llProject2 = llProject2;
        this.llProject3 = llProject3;
        this.llTime = llTime;
        this.tvEmpId = tvEmpId;
        this.tvNoData = tvNoData;
        this.tvProject1 = tvProject1;
        this.tvProject2 = tvProject2;
        this.tvProject3 = tvProject3;
        this.tvProject4 = tvProject4;
        this.tvStatus = tvStatus;
        this.tvTimeText = tvTimeText;
        this.tvTimeTitle = tvTimeTitle;
    }

    /**
     * The shown implementation stores the Emp, observes it and schedules a rebind. Passing null
     * blanks the bound texts.
     */
    public abstract void setEmpInfo(@Nullable Emp empInfo);

    @Nullable
    public Emp getEmpInfo() {
        return mEmpInfo;
    }

    @NonNull
    public static MarqueeNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static MarqueeNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated root to root at once; false uses root only for
        // layout parameters.
        return inflateInternal(inflater, R.layout.marquee_notice_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MarqueeNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static MarqueeNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.marquee_notice_item, null, false, bindingComponent);
    }

    /**
     * Works only for a view inflated from marquee_notice_item, and the result is cast to this
     * type.
     */
    public static MarqueeNoticeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, use {@link #bind(View)}
     */
    @Deprecated
    public static MarqueeNoticeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MarqueeNoticeItemBinding) bind(bindingComponent, view, R.layout.marquee_notice_item);
    }
}
