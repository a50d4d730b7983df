/*
 * Lets the user create a new product specification or edit an existing one, then submits it with
 * an optional photo. initData reads the launching intent: type "add" brings a product id, and any
 * other type brings a serialized Item that pre-fills the form. Every bound click arrives at
 * onClick, which toggles between unlimited and custom stock, opens the photo sheets, or validates
 * the form and calls request. The stock mode is stored only in the enabled state of the two stock
 * buttons and read back by getStoreType, while the chosen photo path lives in myPhotopath, filled
 * by onActivityResult. After a successful upload a RefreshEvent is posted and the screen closes.
 */
package com.dorronor.waimaibiz.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.RequestParams;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Item;
import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.model.RefreshEvent;
import com.dorronor.waimaibiz.utils.ImageCaptureManager;
import com.dorronor.waimaibiz.utils.ProgressDialogUtil;
import com.dorronor.waimaibiz.utils.ToastUtil;
import com.dorronor.waimaibiz.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AddSpecificationActivity extends BaseActivity {

    TextView titleName;
    TextView titleRight;
    ImageView ivAddPhoto;
    EditText etProductName;
    EditText etKuNum;
    EditText etPrice;
    EditText etGroupPrice;
    TextView tvCustomerStore;
    TextView tvInfinityStore;

    /**
     * These values are sent as sale_type and compared with the Item's parsed sale_type: 0 is
     * unlimited stock and 1 is a custom count.
     */
    private static final int INFINITY_STORE = 0;
    private static final int CUSTOM_STORE = 1;

    //照片设置需要数据定义
    List<String> myPhotopath = new ArrayList<String>();
    /**
     * The two request codes must differ, because onActivityResult tells the camera result from the
     * gallery result only by this code.
     */
    static int REQUEST_IMAGE = 0x111;// 请求图库
    static int CAPTURE_IMAGE = 0x123;// 请求相机
    //拍照管理器
    private ImageCaptureManager captureManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_specification);
        ButterKnife.bind(this);

        initData();
    }

    /**
     * productId is set only in add mode and item only in edit mode; request reads whichever one
     * matches speType.
     */
    private String productId;
    private Item item;
    private String speType;

    private void initData() {
        captureManager = new ImageCaptureManager(this);

        titleName.setText(R.string.添加新规格);
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText(R.string.完成);
        titleRight.setTextColor(ContextCompat.getColor(this, R.color.bg_orange));

        Intent intent = getIntent();
        // Any type other than "add", including a missing extra, is treated as edit and requires an
        // "item" extra.
        speType = intent.getStringExtra("type");
        if ("add".equals(speType)) {
            productId = intent.getStringExtra("product_id");
        } else {
            item = (Item) intent.getSerializableExtra("item");
            if (!TextUtils.isEmpty(item.spec_photo)) {
                Utils.setImg(this, ivAddPhoto, item.spec_photo);
            }
            etProductName.setText(item.spec_name);
            // If sale_type is not a number, type stays 0 and the form falls back to unlimited
            // stock.
            int type = 0;
            try {
                type = Integer.parseInt(item.sale_type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 用一个带对应 id 的临时 View 复用库存状态切换逻辑
            View view = new View(this);
            if (type == INFINITY_STORE) {
                view.setId(R.id.tv_infinity_store);
            } else {
                view.setId(R.id.tv_customer_store);
                // Only custom stock shows its stored count; for unlimited stock the count field
                // stays empty and hidden.
                etKuNum.setText(item.sale_sku);
            }
            processTextViewState(view);
            etPrice.setText(item.price);
            etGroupPrice.setText(item.package_price);
        }

    }

    /**
     * One handler serves every bound view and dispatches on the view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case com.waimaizhu.waimaibiz.R.id.title_back:
                finish();
                break;
            case com.waimaizhu.waimaibiz.R.id.right_tv://完成编辑
                String productName = etProductName.getText().toString().trim();
                String kuNum = etKuNum.getText().toString().trim();
                String price = etPrice.getText().toString().trim();
                String groupPrice = etGroupPrice.getText().toString().trim();

                // A count is required only for custom stock; in unlimited mode an empty count
                // passes and no sale_sku is sent.
                if (getStoreType() == CUSTOM_STORE) {
                    if (TextUtils.isEmpty(kuNum)) {
                        ToastUtil.show(this, getString(R.string.请将信息补充完整));
                        return;
                    }
                }

                // Name, price and package price are only checked for being non-empty, and they are
                // sent as trimmed text without being parsed.
                if (TextUtils.isEmpty(productName) || TextUtils.isEmpty(price) || TextUtils.isEmpty(groupPrice)) {
                    ToastUtil.show(this, getString(R.string.请将信息补充完整));
                    return;
                }
                request(productName, groupPrice, kuNum, price);
                break;
            case R.id.iv_add_photo:
                // With no photo yet, type 1 offers take or choose; once a path exists, type 2
                // offers preview or delete.
                if (myPhotopath == null || myPhotopath.size() == 0) {
                    showPhotoDialog(1, "logo");
                } else {
                    showPhotoDialog(2, "logo");
                }
                break;
            case R.id.tv_customer_store:
            case R.id.tv_infinity_store:
                processTextViewState(view);
                break;

        }
    }

    //0 无限库存  1自定义库存所
    private void processTextViewState(View view) {
        // The pressed button is disabled to mark it as chosen and the other is re-enabled, so the
        // enabled state encodes the mode. A view with any other id changes nothing.
        if (view.getId() == R.id.tv_customer_store) {
            tvCustomerStore.setEnabled(false);
            tvInfinityStore.setEnabled(true);
            etKuNum.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tv_infinity_store) {
            tvCustomerStore.setEnabled(true);
            tvInfinityStore.setEnabled(false);
            etKuNum.setVisibility(View.GONE);
        }
    }

    /**
     * type decides both the sheet items and what each position means in the listener, and tag must
     * be "logo" for any item to act.
     */
    public void showPhotoDialog(final int type, final String tag) {
        List<TieBean> tieBeens = new ArrayList<TieBean>();
        if (type == 1) {
            tieBeens.add(new TieBean(getString(R.string.拍照)));
            tieBeens.add(new TieBean(getString(R.string.从相册选择)));
        } else {
            tieBeens.add(new TieBean(getString(R.string.预览)));
            tieBeens.add(new TieBean(getString(R.string.删除)));
        }
        DialogUIUtils.showSheet(this, tieBeens, "取消", Gravity.BOTTOM, true, true,
                new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        if (type == 1) {
                            switch (position) {

                                case 0:
                                    if ("logo".equals(tag)) {
                                        try {
                                            // The path later read by getCurrentPhotoPath in
                                            // onActivityResult belongs to this capture manager. If
                                            // this call throws IOException, the camera is not
                                            // started and only the stack trace is printed.
                                            Intent intent = captureManager.dispatchTakePictureIntent();
                                            startActivityForResult(intent, CAPTURE_IMAGE);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                                case 1:
                                    if ("logo".equals(tag)) {
                                        // The picker is capped at one image, and its result comes
                                        // back under "select_result".
                                        MultiImageSelector.create().multi().count(1).start(AddSpecificationActivity.this, REQUEST_IMAGE);
                                    }
                                    break;
                            }
                        } else {
                            switch (position) {
                                case 0:
                                    if ("logo".equals(tag)) {
                                        // The local file is shared through the FileProvider
                                        // authority with a read grant, so the viewer app can open
                                        // it.
                                        Uri uri = FileProvider.getUriForFile(AddSpecificationActivity.this,
                                                "com.dorronor.waimaibiz.fileprovider", new File(myPhotopath.get(0)));
                                        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*")
                                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                                    }
                                    break;
                                case 1:
                                    if ("logo".equals(tag)) {
                                        // Resetting the thumbnail and emptying the list makes the
                                        // next tap offer camera or gallery again and keeps request
                                        // from sending a photo.
                                        Utils.setLocalImg(AddSpecificationActivity.this, ivAddPhoto, R.mipmap.ic_shop_add);
                                        myPhotopath.clear();
                                    }
                                    break;

                            }
                        }
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
    }


    /**
     * 选择照片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 照片拍照之后的回调。
        if (requestCode == CAPTURE_IMAGE && resultCode == RESULT_OK) {
            // A new capture replaces any earlier photo rather than adding to it.
            myPhotopath.clear();
            String currentPhotoPath = captureManager.getCurrentPhotoPath();
            myPhotopath.add(currentPhotoPath);
            Glide.with(this).load(new File(currentPhotoPath)).into(ivAddPhoto);//设置缩略图
        }
        // 照片选择
        else if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // The picker's list replaces the current one, and the thumbnail changes only when
            // exactly one path comes back.
            myPhotopath = data.getStringArrayListExtra("select_result");
            if (myPhotopath.size() == 1) {
                Glide.with(this).load(new File(myPhotopath.get(0))).into(ivAddPhoto);//设置缩略图
            }
        }
    }


    //  0 无限库存  1自定义库存所
    private int getStoreType() {
        // The selected button is the disabled one, so an enabled custom button means unlimited
        // stock. For example, after tv_customer_store is pressed it is disabled and this returns
        // CUSTOM_STORE.
        return tvCustomerStore.isEnabled() ? INFINITY_STORE : CUSTOM_STORE;
    }

    /**
     * Callers must pass the package price second and the count third. The JSON goes into the form
     * part "data" and is also passed to requestFileData; a photo part is attached when a path
     * exists.
     */
    public void request(String productName, String groupPrice, String kuNum, String price) {
        RequestParams requestParams = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        try {
            // Add mode names the parent product, while edit mode names the existing spec.
            if ("add".equals(speType)) {
                jsonObject.put("product_id", productId);
            } else {
                jsonObject.put("spec_id", item.spec_id);
            }
            jsonObject.put("package_price", groupPrice);
            jsonObject.put("spec_name", productName);
            jsonObject.put("sale_type", getStoreType());
            if (getStoreType() == CUSTOM_STORE) {
                jsonObject.put("sale_sku", etKuNum.getText().toString());
            }
            jsonObject.put("price", price);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        requestParams.addFormDataPart("data", json);

        // Only the first path is uploaded. It is compressed into a copy in the cache folder, so the
        // picked file itself stays as it was.
        if (myPhotopath.size() != 0) {
            // The cache copy keeps the picked file's name, so a.jpg is written as a.jpg inside
            // getCacheDir(), and two picks with the same name overwrite one copy.
            String imgPath = new File(getCacheDir(), new File(myPhotopath.get(0)).getName()).getPath();
            Utils.compressPicture(myPhotopath.get(0), imgPath);
            Log.e("myPhotopath", "request: " + myPhotopath);
            requestParams.addFormDataPart("spec_photo", new File(imgPath));

        }
        String url;
        if ("add".equals(speType)) {
            url = "biz/waimai/product/product/spec/create";
        } else {
            url = "biz/waimai/product/product/spec/update";
        }

        // The dialog is shown before the call, and each of the three callbacks dismisses it.
        ProgressDialogUtil.showProgressDialog(this);
        HttpRequestUtil.requestFileData(url, requestParams, json, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse bizResponse) {
                ProgressDialogUtil.dismiss();
                // The "spe_ok" event lets EventBus subscribers reload the specifications before
                // this screen closes.
                EventBus.getDefault().post(new RefreshEvent("spe_ok"));
                if (speType.equals("add")) {
                    ToastUtil.show(AddSpecificationActivity.this, getString(R.string.添加成功));
                } else {
                    ToastUtil.show(AddSpecificationActivity.this, getString(R.string.修改成功));
                }
                finish();
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure the dialog closes and the form stays open with its entries intact; no
                // message is shown here.
                ProgressDialogUtil.dismiss();
            }

            @Override
            public void goLogin() {
                ProgressDialogUtil.dismiss();
                Utils.goLogin(AddSpecificationActivity.this);
            }
        });
    }
}
