package com.dorronor.waimaibiz.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.biz.httputils.mode.ClassifyModel;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.adapter.CateAdapter;
import com.dorronor.waimaibiz.dialog.EditDialog;
import com.dorronor.waimaibiz.model.Api;
import com.dorronor.waimaibiz.model.CateInfoBean;
import com.dorronor.waimaibiz.viewmodel.ClassificationManagerViewModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The waimai or dine-in categories (by Api.isTangshi): delete, move up, add, modify, rename. */
public class ClassificationManagerActivity extends BaseActivity {

    private static final int REQUEST_CATE = 1;
    private ClassificationManagerViewModel viewModel;
    private CateAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classification_manager);
        initTitle(Api.isTangshi ? "堂食分类" : "外卖分类");
        findViewById(R.id.right_tv).setOnClickListener(
                v -> startActivityForResult(AddOrModifyClassify.getAddNewIntent(this), REQUEST_CATE));
        adapter = new CateAdapter(this, this::onAction);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        viewModel = ViewModelProviders.of(this).get(ClassificationManagerViewModel.class);
        viewModel.getCateList().observe(this, adapter::setData);
        viewModel.getDeleteResult().observe(this, ok -> load());
        viewModel.getCreateOrEditResult().observe(this, ok -> load());
        load();
    }

    private void load() {
        viewModel.requestCateList(this);
    }

    private void onAction(int viewId, int position) {
        List<CateInfoBean> cates = adapter.getData();
        CateInfoBean cate = cates.get(position);
        if (viewId == R.id.tv_cate_delete) {
            viewModel.requestDeleteCate(this, cate.cate_id);
        } else if (viewId == R.id.tv_cate_up) {
            if (position > 0) {
                List<String> ids = new ArrayList<>();
                for (CateInfoBean c : cates) {
                    ids.add(c.cate_id);
                }
                Collections.swap(ids, position, position - 1);
                viewModel.requestCateSort(this, ids);
            }
        } else if (viewId == R.id.tv_cate_edit) {
            ClassifyModel model = new ClassifyModel();
            model.cate_id = cate.cate_id;
            model.title = cate.title;
            model.orderby = cate.orderby;
            model.show_type = cate.show_type;
            model.settime = cate.settime;
            startActivityForResult(AddOrModifyClassify.getModifyIntent(this, model), REQUEST_CATE);
        } else {
            EditDialog dialog = new EditDialog(this);
            dialog.setTitleText("重命名分类");
            dialog.setContent(cate.title);
            dialog.setPositiveListener((view, title) -> {
                JsonObject json = new JsonObject();
                json.addProperty("cate_id", cate.cate_id);
                json.addProperty("title", (String) title);
                viewModel.requestEditOrCreateCate(this, json.toString(), true);
            });
            dialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CATE && resultCode == RESULT_OK) {
            load();
        }
    }
}
