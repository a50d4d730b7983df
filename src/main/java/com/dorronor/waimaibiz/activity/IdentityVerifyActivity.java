/*
 * Shows a shop owner's identity details and photos and can send them to the server. onCreate sets
 * the layout, binds the views and calls initData, which reads a Verify from the intent extra
 * "verify". If that Verify is marked "1", the saved values are shown and every control is
 * disabled. Otherwise the button is hidden and the controls are disabled. onClick either opens a
 * photo sheet whose choices start the camera or an album picker, or checks the form and calls
 * request. onActivityResult stores the chosen file in myPhotopath or myShoppath and shows it, and
 * request uploads the name, the number and compressed copies of both photos.
 */
package com.dorronor.waimaibiz.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.RequestParams;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Verify;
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

/**
 * 身份验证
 */

public class IdentityVerifyActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    TextView titleName;
    EditText etName;
    EditText etIdCardNum;
    ImageView ivMyPhoto;
    ImageView ivShopPhoto;
    Button btKeep;
    FrameLayout fLAddMyPhoto;
    FrameLayout flAddShopPhoto;
    /**
     * onActivityResult reads the captured file path back from this same instance, so it must not
     * be replaced between starting the camera and getting the result.
     */
    private ImageCaptureManager captureManager;


    /**
     * Request codes: REQUEST_* come back from the album picker and CAPTURE_* from the camera.
     * onActivityResult matches them to decide which list and which image view to update.
     */
    public static int REQUEST_IMAGE = 273;
    public static int REQUEST_SHOP = 274;
    public static int CAPTURE_IMAGE = 291;
    public static int CAPTURE_SHOP = 292;
    /**
     * Each list holds the path of the chosen owner or shop photo. Empty means none is chosen,
     * onClick uses emptiness to pick the sheet type, and request uploads only element 0.
     */
    List<String> myPhotopath = new ArrayList<>();
    List<String> myShoppath = new ArrayList<>();

    /**
     * Set in initData from the "verify" intent extra and read only there.
     */
    private Verify verify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because every bound id is required, and initData
        // runs after bind because it uses the bound views.
        setContentView(R.layout.activity_identity_verify);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleName.setText(R.string.身份验证);
        // The caller must put a Verify under "verify". If the extra is missing this is null and
        // the next line throws NullPointerException.
        verify = (Verify) getIntent().getSerializableExtra("verify");
        captureManager = new ImageCaptureManager(this);
        // Verify state "1" fills in the saved name, number and both photos, shows a gray button
        // with its own text, and disables all inputs and the button.
        if ("1".equals(verify.verify)) {
            etName.setText(verify.id_name);
            etIdCardNum.setText(verify.id_number);
            // Appending "" turns a null photo value into the text "null" instead of passing null.
            Utils.setImg(this, ivMyPhoto, verify.id_photo + "");
            Utils.setImg(this, ivShopPhoto, verify.shop_photo + "");
            btKeep.setText(R.string.认证通过);
            btKeep.setBackgroundResource(R.drawable.bg_gray);
            etName.setEnabled(false);
            etIdCardNum.setEnabled(false);
            fLAddMyPhoto.setEnabled(false);
            flAddShopPhoto.setEnabled(false);
            btKeep.setEnabled(false);
        } else {
            // For any other state the button is hidden with GONE, and the inputs and photo frames
            // are disabled as well.
            btKeep.setVisibility(View.GONE);
            btKeep.setText("");
            btKeep.setBackgroundResource(R.drawable.bg_gray);
            etName.setEnabled(false);
            etIdCardNum.setEnabled(false);
            fLAddMyPhoto.setEnabled(false);
            flAddShopPhoto.setEnabled(false);
            btKeep.setEnabled(false);
        }


    }


    /**
     * Shared click handler for the four views the binder wires up. The back id comes from
     * com.waimaizhu.waimaibiz.R and the others from this package's R, which matches the ids the
     * binder uses.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case com.waimaizhu.waimaibiz.R.id.title_back:
                finish();
                break;
            case R.id.fL_add_my_photo:
                // With no photo yet, type 1 offers the camera or the album. Once a photo is held,
                // type 2 offers preview or delete. The tag "logo" selects the owner photo and
                // "banner" the shop photo.
                if (myPhotopath == null || myPhotopath.size() == 0) {
                    showPhotoDialog(1, "logo");
                } else {
                    showPhotoDialog(2, "logo");
                }
                break;
            case R.id.fl_add_shop_photo:
                if (myShoppath == null || myShoppath.size() == 0) {
                    showPhotoDialog(1, "banner");
                } else {
                    showPhotoDialog(2, "banner");
                }
                break;
            case R.id.bt_keep:

                // Trimming makes a field that holds only spaces count as empty.
                String name = etName.getText().toString().trim();
                String idCardNum = etIdCardNum.getText().toString().trim();

                // All four parts are required. For example, a name and a number with only the
                // owner photo chosen gives the toast and sends nothing.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCardNum) || myPhotopath.size() == 0 || myShoppath.size() == 0) {
                    ToastUtil.show(this, getString(R.string.请将信息补充完整));
                } else {
                    // The endpoint path is passed as url, and the name and number go into the JSON
                    // body.
                    request("bizshop/info/dianzhu", name, idCardNum);
                }

                break;
        }
    }


    /**
     * A type of 1 shows the camera and album choices, and any other value shows preview and
     * delete. A tag of "logo" targets the owner photo, and anything else targets the shop photo.
     */
    public void showPhotoDialog(final int type, final String tag) {
        // The order in which entries are added fixes the position values onItemClick receives: 0
        // is the first entry and 1 the second.
        List<TieBean> list = new ArrayList<>();
        if (type == 1) {
            list.add(new TieBean(getString(R.string.拍照)));
            list.add(new TieBean(getString(R.string.从相册选择)));
        } else {
            list.add(new TieBean(getString(R.string.预览)));
            list.add(new TieBean(getString(R.string.删除)));
        }
        // The listener's onBottomBtnClick does nothing, so the bottom button only closes the
        // sheet.
        DialogUIUtils.showSheet(this, list, "取消", Gravity.BOTTOM,
                true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        if (type == 1) {
                            switch (position) {
                                case 0:
                                    if ("logo".equals(tag)) {
                                        try {
                                            // If dispatchTakePictureIntent throws IOException, the
                                            // error is logged and no camera is started.
                                            Intent intent = captureManager.dispatchTakePictureIntent();
                                            // The request code alone tells onActivityResult to
                                            // store the capture as the owner photo rather than the
                                            // shop photo.
                                            startActivityForResult(intent, CAPTURE_IMAGE);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        try {
                                            Intent intent = captureManager.dispatchTakePictureIntent();
                                            startActivityForResult(intent, CAPTURE_SHOP);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    break;
                                case 1:
                                    if ("logo".equals(tag)) {
                                        // The picker is limited to one image, and its paths come
                                        // back under "select_result" with the REQUEST_IMAGE code.
                                        MultiImageSelector.create()
                                                .multi()
                                                .count(1)
                                                .start(IdentityVerifyActivity.this, REQUEST_IMAGE);
                                    } else {
                                        MultiImageSelector.create()
                                                .multi()
                                                .count(1)
                                                .start(IdentityVerifyActivity.this, REQUEST_SHOP);
                                    }
                                    break;
                            }
                        } else {
                            switch (position) {
                                case 0:
                                    if ("logo".equals(tag)) {

                                    } else {

                                    }
                                    break;
                                case 1:
                                    if ("logo".equals(tag)) {
                                        // Deleting puts back the add icon and empties the list, so
                                        // the next tap offers the camera and album again.
                                        Utils.setLocalImg(IdentityVerifyActivity.this, ivMyPhoto, R.mipmap.ic_shop_add);
                                        myPhotopath.clear();
                                    } else {
                                        Utils.setLocalImg(IdentityVerifyActivity.this, ivShopPhoto, R.mipmap.ic_shop_add);
                                        myShoppath.clear();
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
     * Two separate checks, one for each photo, and every request code is different, so at most one
     * branch runs. Any result other than RESULT_OK leaves both lists unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CAPTURE_IMAGE && resultCode == Activity.RESULT_OK) {
            // Clearing before adding makes the list hold exactly the new capture, so a second
            // capture replaces the first.
            myPhotopath.clear();
            String photoPath = captureManager.getCurrentPhotoPath();
            myPhotopath.add(photoPath);
            Glide.with(this)
                    .load(new File(photoPath))
                    .into(ivMyPhoto);
        } else if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            // Get the result list of select image paths
            myPhotopath = data.getStringArrayListExtra("select_result");
            // The list is replaced by the picker's result, and an image is shown only when it
            // holds exactly one path.
            if (myPhotopath.size() == 1) {
                Glide.with(this)
                        .load(new File(myPhotopath.get(0)))
                        .into(ivMyPhoto);
            }
        }

        // Same handling as the owner photo, but it fills myShoppath and ivShopPhoto.
        if (requestCode == CAPTURE_SHOP && resultCode == Activity.RESULT_OK) {
            myShoppath.clear();
            String photoPath = captureManager.getCurrentPhotoPath();
            myShoppath.add(photoPath);
            Glide.with(this)
                    .load(new File(photoPath))
                    .into(ivShopPhoto);
        } else if (requestCode == REQUEST_SHOP && resultCode == Activity.RESULT_OK) {
            // Replaces the list object with the picker's result, as the owner branch does.
            myShoppath = data.getStringArrayListExtra("select_result");
            if (myShoppath.size() == 1) {
                Glide.with(this)
                        .load(new File(myShoppath.get(0)))
                        .into(ivShopPhoto);
            }
        }


    }

    /**
     * idName is sent as id_name and idNumber as id_number. If JSONObject.put throws, the exception
     * is logged and that key is missing from the JSON.
     */
    public void request(String url, String idName, String idNumber) {


        // params carries the photo files as form parts. The JSON string is passed separately to
        // requestFileData.
        final RequestParams params = new RequestParams();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_name", idName);
            jsonObject.put("id_number", idNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonString = jsonObject.toString();

        // Only the first path is uploaded, and the id_photo part is left out when no owner photo
        // is held.
        if (myPhotopath != null && myPhotopath.size() > 0) {
            // Compressed into a copy in the cache folder, so the picked file itself stays as it was.
            String photoPath = new File(getCacheDir(), new File(myPhotopath.get(0)).getName()).getPath();
            Utils.compressPicture(myPhotopath.get(0), photoPath);
            params.addFormDataPart("id_photo", new File(photoPath));
        }

        if (myShoppath != null && myShoppath.size() > 0) {
            // The shop photo is compressed to a cache file with the same file name, then sent as
            // shop_photo.
            String photoPath = new File(getCacheDir(), new File(myShoppath.get(0)).getName()).getPath();
            Utils.compressPicture(myShoppath.get(0), photoPath);
            params.addFormDataPart("shop_photo", new File(photoPath));
        }
        // The progress dialog is shown before the call and dismissed in both callbacks.
        ProgressDialogUtil.showProgressDialog(this);
        HttpRequestUtil.requestFileData(url, params, jsonString, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                ProgressDialogUtil.dismiss();
                // Posts RefreshEvent("shop_set") so subscribers can reload shop data, then shows a
                // toast and closes the screen.
                EventBus.getDefault().post(new RefreshEvent("shop_set"));
                ToastUtil.show(IdentityVerifyActivity.this, getString(R.string.提交成功));
                finish();
            }

            @Override
            public void onFailure(int code, String reason) {
                // On failure only the dialog is closed, and the screen stays open with its inputs
                // as they were.
                ProgressDialogUtil.dismiss();
            }

        });


    }
}
