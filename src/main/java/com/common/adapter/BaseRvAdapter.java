/*
 * Keeps its own copy of the rows and inflates the layout that getLayoutResourceId names for each
 * view type into a BaseViewHolder. Binding rows to views is left to subclasses through
 * onBindViewHolder.
 */
package com.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView adapter over a list of rows; subclasses name each view type's layout and bind it. */
public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context context;
    /**
     * setData copies rows into this list, so later changes to the caller's list do not reach the
     * adapter. getData hands out this live list.
     */
    private final List<T> data = new ArrayList<>();

    public BaseRvAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * A null list clears the rows. notifyDataSetChanged then redraws every visible row.
     */
    public void setData(List<T> rows) {
        data.clear();
        if (rows != null) {
            data.addAll(rows);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row view to the RecyclerView itself, while parent
        // still supplies the layout params.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(getLayoutResourceId(viewType), parent, false));
    }

    public abstract int getLayoutResourceId(int viewType);
}
