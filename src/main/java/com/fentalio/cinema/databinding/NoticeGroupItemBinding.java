/*
 * Gives typed access to the RecyclerView of R.layout.notice_group_item and produces bindings for
 * that layout, by inflating it or by wrapping a view already inflated from it. Overloads without a
 * component supply DataBindingUtil's default component and call the ones that take one, which
 * delegate to the ViewDataBinding base with the layout id.
 */
package com.fentalio.cinema.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentalio.cinema.R;

public abstract class NoticeGroupItemBinding extends ViewDataBinding {
    /**
     * The list is the layout's root view, as the subclass takes it from slot 0.
     */
    @NonNull
    public final RecyclerView rvList;

    protected NoticeGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static NoticeGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoticeGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NoticeGroupItemBinding>inflateInternal(inflater, R.layout.notice_group_item, root, attachToRoot, component);
    }

    @NonNull
    public static NoticeGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoticeGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NoticeGroupItemBinding>inflateInternal(inflater, R.layout.notice_group_item, null, false, component);
    }

    /**
     * Expects a view inflated from notice_group_item; the result is cast to this type.
     */
    public static NoticeGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (NoticeGroupItemBinding) bind(component, view, R.layout.notice_group_item);
    }
}
