/*
 * Loads the categories through ClassificationManagerViewModel into CateAdapter. A delete or
 * create/edit result from the view model reloads the list, and so does a RESULT_OK from
 * AddOrModifyClassify. Row buttons reach onAction with the tapped view's id and the row position.
 * Moving a row up sends the whole id order with that row swapped with the one above it.
 */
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

/**
 * The waimai or dine-in categories (by Api.isTangshi): delete, move up, add, modify, rename. Dine-in
 * categories are added and modified by name in EditDialog, as a rename is.
 */
public class ClassificationManagerActivity extends BaseActivity {

    /**
     * Shared by the add and modify launches, so either result triggers the same reload.
     */
    private static final int REQUEST_CATE = 1;
    private ClassificationManagerViewModel viewModel;
    private CateAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classification_manager);
        initTitle(Api.isTangshi ? "堂食分类" : "外卖分类");
        // The header button asks for a name in a dialog for dine-in and opens AddOrModifyClassify
        // for waimai.
        findViewById(R.id.right_tv).setOnClickListener(v -> {
            if (Api.isTangshi) {
                askTitle("添加分类", "", null);
            } else {
                startActivityForResult(AddOrModifyClassify.getAddNewIntent(this), REQUEST_CATE);
            }
        });
        adapter = new CateAdapter(this, this::onAction);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        viewModel = ViewModelProviders.of(this).get(ClassificationManagerViewModel.class);
        viewModel.getCateList().observe(this, adapter::setData);
        // Both results reload whatever their value, and the new list then reaches the adapter
        // through getCateList.
        viewModel.getDeleteResult().observe(this, ok -> load());
        viewModel.getCreateOrEditResult().observe(this, ok -> load());
        // The first load runs after the observers are registered, so its answer reaches the
        // adapter.
        load();
    }

    private void load() {
        viewModel.requestCateList(this);
    }

    private void onAction(int viewId, int position) {
        // position indexes the adapter's current list, the same list that feeds the sort order
        // below.
        List<CateInfoBean> cates = adapter.getData();
        CateInfoBean cate = cates.get(position);
        if (viewId == R.id.tv_cate_delete) {
            viewModel.requestDeleteCate(this, cate.cate_id);
        } else if (viewId == R.id.tv_cate_up) {
            // The top row has nothing above it, so no request is sent. For ids [a, b, c] and "up"
            // on position 2, the order [a, c, b] is sent.
            if (position > 0) {
                List<String> ids = new ArrayList<>();
                for (CateInfoBean c : cates) {
                    ids.add(c.cate_id);
                }
                Collections.swap(ids, position, position - 1);
                viewModel.requestCateSort(this, ids);
            }
        } else if (viewId == R.id.tv_cate_edit && !Api.isTangshi) {
            // The row is copied into a Serializable ClassifyModel so it can travel in the Intent.
            ClassifyModel model = new ClassifyModel();
            model.cate_id = cate.cate_id;
            model.title = cate.title;
            model.orderby = cate.orderby;
            model.show_type = cate.show_type;
            model.settime = cate.settime;
            startActivityForResult(AddOrModifyClassify.getModifyIntent(this, model), REQUEST_CATE);
        } else {
            askTitle("重命名分类", cate.title, cate.cate_id);
        }
    }

    /** Asks the name in EditDialog, then edits the category cateId, or creates one when it is null. */
    private void askTitle(String dialogTitle, String title, String cateId) {
        EditDialog dialog = new EditDialog(this);
        dialog.setTitleText(dialogTitle);
        dialog.setContent(title);
        dialog.setPositiveListener((view, text) -> {
            JsonObject json = new JsonObject();
            // A null cateId means create: the JSON has no cate_id and the last argument is false.
            if (cateId != null) {
                json.addProperty("cate_id", cateId);
            }
            json.addProperty("title", (String) text);
            // For example, renaming category "12" to "饮品" sends {"cate_id":"12","title":"饮品"} with
            // true.
            viewModel.requestEditOrCreateCate(this, json.toString(), cateId != null);
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads; a cancelled add or modify leaves the list as it is.
        if (requestCode == REQUEST_CATE && resultCode == RESULT_OK) {
            load();
        }
    }
}
