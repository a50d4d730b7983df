/*
 * Lists price lines in a dialog. setItems stores the list, and onCreate turns each Item into one
 * horizontal row inside llContainerVertical, with the intro on the left and the price on the
 * right, formatted by DatabindingAdapter. onViewClicked only closes the dialog.
 */
package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.biz.httputils.mode.Item;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.utils.DatabindingAdapter;

import java.util.List;

/** One row a price: the item's intro and its price. Set the items before the first show. */
public class PriceDescDialog extends Dialog {

    LinearLayout llContainerVertical;

    /**
     * Must be set before onCreate runs. The loop walks it directly, so null throws, and an empty
     * list leaves the container with no rows.
     */
    private List<Item> items;

    public PriceDescDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_price_desc_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        for (Item item : items) {
            LinearLayout row = new LinearLayout(getContext());
            TextView label = new TextView(getContext());
            label.setText(item.intro);
            // Width 0 with weight 1 gives the label all the space the price does not use, which
            // pushes the price to the row's end.
            row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView price = new TextView(getContext());
            DatabindingAdapter.setPrice(price, item.price, 12);
            row.addView(price);
            llContainerVertical.addView(row);
        }
    }

    public void onViewClicked() {
        dismiss();
    }
}
