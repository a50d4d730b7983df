/*
 * Binds category rows for a RecyclerView and tracks one selected position. A row tap stores that
 * row's current position and redraws every row, so the highlight moves. When the adapter has a
 * listener, the four action views on each row report their view id and position to it. With a null
 * listener, the action bar is hidden.
 */
package com.dorronor.waimaibiz.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.adapter.BaseRvAdapter;
import com.common.adapter.BaseViewHolder;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.model.CateInfoBean;
import com.dorronor.waimaibiz.utils.DatabindingAdapter;

/** Category rows: title and sub-categories, a tapped row selected; with a listener, its action buttons. */
public class CateAdapter extends BaseRvAdapter<CateInfoBean> {

    private static final int[] ACTIONS = {R.id.tv_cate_delete, R.id.tv_cate_up, R.id.tv_cate_edit, R.id.tv_cate_rename};

    public interface OnActionListener {
        void onAction(int viewId, int position);
    }

    private final OnActionListener listener;
    /**
     * -1 means nothing is selected, so getSelected returns null until the first tap. It holds a
     * position, not an item.
     */
    private int selected = -1;

    public CateAdapter(Context context, OnActionListener listener) {
        super(context);
        this.listener = listener;
    }

    public CateInfoBean getSelected() {
        return selected < 0 ? null : getData().get(selected);
    }

    @Override
    public int getLayoutResourceId(int viewType) {
        return R.layout.item_cate;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        CateInfoBean cate = getData().get(position);
        ((TextView) holder.getView(R.id.tv_cate_title)).setText(cate.title);
        TextView children = (TextView) holder.getView(R.id.tv_cate_children);
        // Cleared before formatCateList runs, so a recycled row cannot keep the previous
        // category's text if nothing new is written.
        children.setText("");
        DatabindingAdapter.formatCateList(children, cate.children);
        DatabindingAdapter.setSelected(holder.itemView, position == selected);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than bind time, so a row that has moved
            // since binding still selects itself.
            selected = holder.getAdapterPosition();
            notifyDataSetChanged();
        });
        holder.getView(R.id.ll_cate_actions).setVisibility(listener == null ? View.GONE : View.VISIBLE);
        for (int id : ACTIONS) {
            holder.getView(id).setOnClickListener(v -> listener.onAction(id, holder.getAdapterPosition()));
        }
    }
}
