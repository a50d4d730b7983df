/*
 * Shows the given categories through a CateAdapter built with no action listener, so rows can be
 * selected but their action buttons stay hidden. On confirm it asks the adapter for the selected
 * category and passes it to the listener, if one is set. Any other handled tap just closes the
 * dialog.
 */
package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.adapter.CateAdapter;
import com.dorronor.waimaibiz.model.CateInfoBean;
import com.dorronor.waimaibiz.utils.ToastUtil;

import java.util.List;

/** Picks one of the categories handed in; confirm needs a selection. */
public class ClassifyDialog extends Dialog {

    RecyclerView rvList;
    TextView tvCancle;
    TextView tvConfirm;

    /**
     * Kept as given until onCreate hands it to the adapter.
     */
    private final List<CateInfoBean> cates;
    private CateAdapter adapter;
    private OnSelectedListener listener;

    public ClassifyDialog(Context context, List<CateInfoBean> cates) {
        super(context, R.style.custom_dialog2);
        this.cates = cates;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_classify_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        adapter = new CateAdapter(getContext(), null);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        adapter.setData(cates);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm) {
            CateInfoBean selected = adapter.getSelected();
            // With nothing selected, a toast shows and the dialog stays open, because this return
            // skips dismiss.
            if (selected == null) {
                ToastUtil.show(getContext(), "请选择分类");
                return;
            }
            // Without a listener the dialog still closes, and the choice is dropped.
            if (listener != null) {
                listener.onSelected(selected);
            }
        }
        dismiss();
    }

    public interface OnSelectedListener {
        void onSelected(CateInfoBean cate);
    }
}
