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
 * Binding class for the layout <b>R.layout.foot_room_item</b>.
 */
public abstract class FootRoomItemBinding extends ViewDataBinding {

    /**
     * Views of the layout, assigned once in the constructor; the generated subclass takes them
     * from its bindings array.
     */
    public final LinearLayout llBase;
    public final RecyclerView rvRoom;
    public final TextView tvRoomName;

    /**
     * _localFieldCount is the count of observable objects the binding listens to; the subclass for
     * this layout passes 0.
     */
    protected FootRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llBase
        , RecyclerView rvRoom
        , TextView tvRoomName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBase = llBase;
        this.rvRoom = rvRoom;
        this.tvRoomName = tvRoomName;
    }
    // Inflate
    /**
     * Inflates a {@link FootRoomItemBinding} with no root and without attaching it,
     * using the default data binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     */
    public static FootRoomItemBinding inflate(LayoutInflater inflater) {
        // Delegates to the deprecated overload only to supply the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a {@link FootRoomItemBinding} from the {@code inflater} and {@code root},
     * using the default data binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root     The view group to attach the binding layout to if {@code attachToRoot} is true.
     * @param attachToRoot {@code true} to attach the inflated view to the {@code root}.
     *                     {@code false} if it should just return the inflated view.
     */
    public static FootRoomItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a {@link FootRoomItemBinding} with no root and without attaching it.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param dataBindingComponent The DataBindingComponent to use with Data Binding.
     */
    @Deprecated
    public static FootRoomItemBinding inflate(LayoutInflater inflater,
        Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.foot_room_item, null, false, dataBindingComponent);
    }

    /**
     * Inflates a {@link FootRoomItemBinding} from the {@code inflater} and {@code root}.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root     The view group to attach the binding layout to if {@code attachToRoot} is true.
     * @param attachToRoot {@code true} to attach the inflated view to the {@code root}.
     *                     {@code false} if it should just return the inflated view.
     * @param dataBindingComponent The DataBindingComponent to use with Data Binding.
     */
    @Deprecated
    public static FootRoomItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.foot_room_item, root, attachToRoot, dataBindingComponent);
    }
    // bind
    /**
     * Binds to the {@link View} with the default data binding component.
     *
     * @param view The root view to bind to.
     */
    public static FootRoomItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to the {@link View} with the specified data binding component.
     *
     * @param view The root view to bind to.
     * @param dataBindingComponent The DataBindingComponent to use with Data Binding.
     */
    @Deprecated
    public static FootRoomItemBinding bind(View view,
        Object dataBindingComponent) {
        // The cast assumes the view was inflated from R.layout.foot_room_item.
        return (FootRoomItemBinding)bind(dataBindingComponent, view, R.layout.foot_room_item);
    }
}
