package com.fentalio.cinema.adapter.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentalio.cinema.callback.OnItemClickListener;

import java.util.List;

/**
 * Base of the list adapters: every item is inflated with data binding from layoutResId. The list
 * may be null, which shows nothing.
 */
public class BaseBindingRecyclerAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    protected Context context;
    protected List<T> datalist;
    private int layoutResId;
    private OnItemClickListener onItemClickListener;

    public BaseBindingRecyclerAdapter(Context context, List<T> datalist, int layoutResId) {
        this.context = context;
        this.datalist = datalist;
        this.layoutResId = layoutResId;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, parent, false);
        return new BindingViewHolder(binding);
    }

    /**
     * Subclasses call this first, so a click listener they set on the item root afterwards wins.
     * Without a listener the item root stays unclickable (a clickable view also takes focus).
     */
    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        if (onItemClickListener == null) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datalist == null ? 0 : datalist.size();
    }

    public T getItem(int position) {
        if (datalist == null || position < 0 || position >= datalist.size()) {
            return null;
        }
        return datalist.get(position);
    }

    public List<T> getData() {
        return datalist;
    }

    /**
     * Keeps the given list itself (null allowed) and redraws every item.
     */
    public void setData(List<T> datalist) {
        this.datalist = datalist;
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
