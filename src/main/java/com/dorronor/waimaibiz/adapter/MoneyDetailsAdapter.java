/*
 * Backs a list of money log entries held in its own list. setDatas replaces the entries and
 * appendDatas adds more at the end. Neither one notifies the view, so callers must call
 * notifyDataSetChanged afterwards. Each row shows the intro, the amount and a time formatted from
 * the dateline text.
 */
package com.dorronor.waimaibiz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.biz.httputils.mode.Item;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/** Rows of the money log: what the entry is, its time and its amount. */
public class MoneyDetailsAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The entries are copied into this list by addAll, so a list passed to setDatas can change
     * later without changing the rows.
     */
    private final List<Item> datas = new ArrayList<>();

    public MoneyDetailsAdapter(Context context) {
        this.context = context;
    }

    public List<Item> getDatas() {
        return datas;
    }

    public void setDatas(List<Item> items) {
        datas.clear();
        datas.addAll(items);
    }

    public void appendDatas(List<Item> items) {
        datas.addAll(items);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, and all three fields are overwritten below, so no stale text
        // stays.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_money_detail, parent, false);
        }
        Item item = datas.get(position);
        ((TextView) convertView.findViewById(R.id.tv_intro)).setText(item.intro);
        ((TextView) convertView.findViewById(R.id.tv_money)).setText(item.money);
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(TimeUtils.formatForDayAndTime(Long.parseLong(item.dateline)));
        return convertView;
    }
}
