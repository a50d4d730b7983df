package com.dorronor.waimaibiz.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorronor.waimaibiz.MyApplication;
import com.dorronor.waimaibiz.activity.NewLoginActivity;
import com.dorronor.waimaibiz.model.Api;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public class Utils {

    /** Longest side of a picture after compressPicture. */
    private static final int MAX_PICTURE_SIDE = 1280;

    public static void setImg(Context context, ImageView imageView, String url) {
        DatabindingAdapter.loadImage(imageView, url);
    }

    public static void setLocalImg(Context context, ImageView imageView, int resId) {
        // Through Glide, so a network load still running for this view is cancelled.
        Glide.with(context).load(resId).into(imageView);
    }

    /** Scales the picture to at most MAX_PICTURE_SIDE and writes it as JPEG to dst (may be src). */
    public static void compressPicture(String src, String dst) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_PICTURE_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src, options);
        if (bitmap == null) {
            return;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_PICTURE_SIDE) {
            float scale = (float) MAX_PICTURE_SIDE / side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        try (FileOutputStream out = new FileOutputStream(dst)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            bitmap.recycle();
        }
    }

    /** Forgets the token and opens sign-in as a new task. */
    public static void goLogin(Context context) {
        Api.TOKEN = "";
        if (context == null) {
            context = MyApplication.getInstance();
        }
        Intent intent = new Intent(context, NewLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static String getVersion() {
        Context context = MyApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** 0 for null or text that is not a whole number. */
    public static Integer parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** 0 for null or text that is not a number. */
    public static double parseDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Opens the mini program page path through the WeChat open SDK; the SDK's answer is shown as
     * a toast (WeChat missing, request sent or refused).
     */
    public static void goWechatLittleProgram(String path, Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(context, "未安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // The sign-in answer's wx_app_id names the shop's mini program.
        req.userName = appId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        ToastUtil.show(context, api.sendReq(req) ? "正在打开微信" : "打开微信失败");
    }
}
