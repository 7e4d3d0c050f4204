package com.fentalio.cinema.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentalio.cinema.R;

/**
 * Binding class for the layout <b>R.layout.flow_less_item</b>.
 */
public abstract class FlowLessItemBinding extends ViewDataBinding {

    /**
     * Views of the layout, assigned once in the constructor; the generated subclass takes them
     * from its bindings array.
     */
    public final LinearLayout llBase;
    public final RecyclerView rvFlow;
    public final TextView tvQueueName;

    /**
     * _localFieldCount is the count of observable objects the binding listens to; the subclass for
     * this layout passes 0.
     */
    protected FlowLessItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llBase
        , RecyclerView rvFlow
        , TextView tvQueueName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBase = llBase;
        this.rvFlow = rvFlow;
        this.tvQueueName = tvQueueName;
    }
    // Inflate
    /**
     * Inflates a {@link FlowLessItemBinding} with no root and without attaching it,
     * using the default data binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     */
    public static FlowLessItemBinding inflate(LayoutInflater inflater) {
        // Delegates to the deprecated overload only to supply the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a {@link FlowLessItemBinding} from the {@code inflater} and {@code root},
     * using the default data binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root     The view group to attach the binding layout to if {@code attachToRoot} is true.
     * @param attachToRoot {@code true} to attach the inflated view to the {@code root}.
     *                     {@code false} if it should just return the inflated view.
     */
    public static FlowLessItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a {@link FlowLessItemBinding} with no root and without attaching it.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param dataBindingComponent The DataBindingComponent to use with Data Binding.
     */
    @Deprecated
    public static FlowLessItemBinding inflate(LayoutInflater inflater,
        Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.flow_less_item, null, false, dataBindingComponent);
    }

    /**
     * Inflates a {@link FlowLessItemBinding} from the {@code inflater} and {@code root}.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root     The view group to attach the binding layout to if {@code attachToRoot} is true.
     * @param attachToRoot {@code true} to attach the inflated view to the {@code root}.
     *                     {@code false} if it should just return the inflated view.
     * @param dataBindingComponent The DataBindingComponent to use with Data Binding.
     */
    @Deprecated
    public static FlowLessItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.flow_less_item, root, attachToRoot, dataBindingComponent);
    }
    // bind
    /**
     * Binds to the {@link View} with the default data binding component.
     *
     * @param view The root view to bind to.
     */
    public static FlowLessItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to the {@link View} with the specified data binding component.
     *
     * @param view The root view to bind to.
     * @param dataBindingComponent The DataBindingComponent to use with Data Binding.
     */
    @Deprecated
    public static FlowLessItemBinding bind(View view,
        Object dataBindingComponent) {
        // The cast assumes the view was inflated from R.layout.flow_less_item.
        return (FlowLessItemBinding)bind(dataBindingComponent, view, R.layout.flow_less_item);
    }
}
