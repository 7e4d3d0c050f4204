/*
 * Gives typed access to the TvRecyclerView and title TextView of the project_type_vertical_item
 * layout. It provides the static inflate and bind entry points for that layout. The component-free
 * overloads take DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with the project_type_vertical_item layout.
 * The root LinearLayout is held only by the subclass. Beyond that root, the view set matches
 * ProjectTypeItemBinding, but the two layouts are distinct, so one class cannot bind the other's
 * tree.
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
import com.owen.tvrecyclerview.widget.TvRecyclerView;

public abstract class ProjectTypeVerticalItemBinding extends ViewDataBinding {
    @NonNull
    public final TvRecyclerView rvProject;
    @NonNull
    public final TextView tvName;

    /**
     * Parameter order is rvProject then tvName, which is the reverse of their slots (2 and 1) in
     * the mapped array. The subclass handles the swap.
     */
    protected ProjectTypeVerticalItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TvRecyclerView rvProject
            , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvProject = rvProject;
        this.tvName = tvName;
    }

    @NonNull
    public static ProjectTypeVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProjectTypeVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true inserts the inflated tree into root. False with a non-null root
        // applies only its layout params.
        return ViewDataBinding.<ProjectTypeVerticalItemBinding>inflateInternal(inflater, R.layout.project_type_vertical_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProjectTypeVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProjectTypeVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the returned view is detached and carries no parent layout params.
        return ViewDataBinding.<ProjectTypeVerticalItemBinding>inflateInternal(inflater, R.layout.project_type_vertical_item, null, false, component);
    }

    public static ProjectTypeVerticalItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProjectTypeVerticalItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a project_type_vertical_item tree.
        return (ProjectTypeVerticalItemBinding) bind(component, view, R.layout.project_type_vertical_item);
    }
}
