/*
 * Gives typed access to four TextViews of R.layout.notice_item and produces bindings for that
 * layout, by inflating it or by wrapping a view already inflated from it. Overloads without a
 * component supply DataBindingUtil's default component and call the ones that take one, which
 * delegate to the ViewDataBinding base with the layout id. The root, a LinearLayout, is not a
 * field here and is reached through the base class.
 */
package com.fentalio.cinema.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentalio.cinema.R;

public abstract class NoticeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEmpNo;
    @NonNull
    public final TextView tvRoom;
    @NonNull
    public final TextView tvServiceType;
    @NonNull
    public final TextView tvTime;

    /**
     * Parameters come in field order, which differs from the slot order the subclass uses.
     */
    protected NoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvEmpNo
            , TextView tvRoom
            , TextView tvServiceType
            , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmpNo = tvEmpNo;
        this.tvRoom = tvRoom;
        this.tvServiceType = tvServiceType;
        this.tvTime = tvTime;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NoticeItemBinding>inflateInternal(inflater, R.layout.notice_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container.
     */
    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NoticeItemBinding>inflateInternal(inflater, R.layout.notice_item, null, false, component);
    }

    /**
     * Expects a view inflated from notice_item.
     */
    public static NoticeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (NoticeItemBinding) bind(component, view, R.layout.notice_item);
    }
}
