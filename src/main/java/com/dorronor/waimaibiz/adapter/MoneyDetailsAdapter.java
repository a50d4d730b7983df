package com.dorronor.waimaibiz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.biz.httputils.mode.Item;

import java.util.ArrayList;
import java.util.List;

public class MoneyDetailsAdapter extends BaseAdapter {

    private final List<Item> datas = new ArrayList<>();

    public MoneyDetailsAdapter(Context context) {
    }

    public List<Item> getDatas() {
        return datas;
    }

    public void setDatas(List<Item> items) {
    // TODO(skeleton): to be written
    }

    public void appendDatas(List<Item> items) {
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
        return null;
    }
}
