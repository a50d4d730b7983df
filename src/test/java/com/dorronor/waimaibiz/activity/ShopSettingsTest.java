/*
 * Drives the shop settings screen, and the screens it opens, against the rule's server data after
 * signing in. These cover the bulletin, identity check, spec form, category form, balance and
 * withdrawal screens. Each test opens a screen with Robolectric, fills fields and taps through
 * small helpers. It then waits for the screen to finish or a toast to appear, and checks what the
 * server stored or uploaded. Results are passed between screens by hand: the started intent is
 * read from the opener and either opened directly or answered with receiveResult.
 */
package com.dorronor.waimaibiz.activity;

import static com.dorronor.waimaibiz.Taps.drag;
import static com.dorronor.waimaibiz.Taps.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.biz.httputils.mode.ClassifyModel;
import com.biz.httputils.mode.Item;
import com.biz.httputils.mode.Verify;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.ServerRule;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop's settings screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopSettingsTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void signIn() {
        rule.signIn();
    }

    /**
     * Builds and fully sets up a screen with the given intent, as though another screen had
     * started it.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Depth-first search that returns the first view passing the test, checking a view before its
     * children. The loop stops as soon as the view itself matches, and null comes back when
     * nothing in the tree matches.
     */
    private static View find(View view, Predicate<View> test) {
        for (int i = 0; !test.test(view) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return test.test(view) ? view : null;
    }

    /** Taps the row or button of the latest dialog that shows this text. */
    private static void tapInDialog(String text) {
        // Searches the latest dialog's whole view tree, so the option is found whether it is a
        // list row or a button.
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())));
    }

    /**
     * Reads a named array straight from the server's data, which is the state the screens change.
     */
    private JsonArray stored(String list) {
        return rule.server.data().getAsJsonArray(list);
    }

    private ShopBasicInfoActivity openSettings() {
        ShopBasicInfoActivity settings = Robolectric.setupActivity(ShopBasicInfoActivity.class);
        // The shop title is filled only once the server's answer is applied, so waiting for it
        // means every row holds loaded values.
        ServerRule.waitFor(() -> text(settings, R.id.tv_shop_title).equals("好味道餐厅"));
        return settings;
    }

    @Test
    public void bulletinIsSavedTrimmedAndReturnedToTheSettings() {
        ShopBasicInfoActivity settings = openSettings();
        String old = text(settings, R.id.tv_bulletin);
        tap(settings, R.id.tv_bulletin);
        // The settings screen starts the bulletin editor for a result, and the intent carries the
        // current text.
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        BulletinManagerActivity bulletin = open(BulletinManagerActivity.class, started.intent);
        assertEquals(old, text(bulletin, R.id.et_declare));
        type(bulletin, R.id.et_declare, "  今日店休  ");
        tap(bulletin, R.id.bt_commit);
        ServerRule.waitFor(bulletin::isFinishing);
        // The spaces typed around the text are gone from what the server keeps.
        assertEquals("今日店休", rule.server.data().getAsJsonObject("shop").get("info").getAsString());

        // Robolectric does not carry a finished screen's result back, so the editor's result code
        // and intent are handed to the settings screen here.
        shadowOf(settings).receiveResult(started.intent, shadowOf(bulletin).getResultCode(), shadowOf(bulletin).getResultIntent());
        assertEquals("今日店休", text(settings, R.id.tv_bulletin));
    }

    @Test
    public void blankBulletinIsRefusedAndBackReturnsTheOldText() {
        // Opened directly with an "info" extra, the same key the result intent is read under.
        BulletinManagerActivity bulletin = open(BulletinManagerActivity.class, new Intent().putExtra("info", "旧公告"));
        type(bulletin, R.id.et_declare, "   ");
        tap(bulletin, R.id.bt_commit);
        assertEquals("请输入公告信息", ShadowToast.getTextOfLatestToast());
        // A blank text only raises a toast, and the editor stays open.
        assertFalse(bulletin.isFinishing());

        tap(bulletin, R.id.title_back);
        // Back still finishes with RESULT_OK and returns the text the editor was opened with.
        assertEquals(Activity.RESULT_OK, shadowOf(bulletin).getResultCode());
        assertEquals("旧公告", shadowOf(bulletin).getResultIntent().getStringExtra("info"));
    }

    @Test
    public void rowsOpenTheirScreensAndAPassedVerificationIsShownLocked() {
        ShopBasicInfoActivity settings = openSettings();
        int[] rows = {R.id.tv_album, R.id.tv_money, R.id.tv_print};
        Class<?>[] screens = {AlbumManagerActivity.class, MoneyManagerActivity.class, BluPrintSetActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(settings, rows[i]);
            // Each row is tapped in turn, and the started intent is checked against the screen at
            // the same index.
            assertEquals(screens[i].getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }

        tap(settings, R.id.tv_verify);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // This intent comes from the settings screen, so the form opens filled from the server's
        // verification and read-only.
        IdentityVerifyActivity passed = open(IdentityVerifyActivity.class, intent);
        assertEquals("张三", text(passed, R.id.et_name));
        assertEquals("认证通过", text(passed, R.id.bt_keep));
        for (int id : new int[]{R.id.et_name, R.id.et_id_card_num, R.id.fL_add_my_photo, R.id.fl_add_shop_photo, R.id.bt_keep}) {
            assertFalse(passed.findViewById(id).isEnabled());
        }
        Verify pending = new Verify();
        pending.verify = "0";
        // The same intent with a verification whose verify is "0" hides the keep button instead.
        IdentityVerifyActivity waiting = open(IdentityVerifyActivity.class, intent.putExtra("verify", pending));
        assertEquals(View.GONE, waiting.findViewById(R.id.bt_keep).getVisibility());
    }

    @Test
    public void specWithCustomStockAndCameraPhotoIsAdded() throws Exception {
        // A new spec for product 1; the "type" extra picks add or edit mode.
        AddSpecificationActivity spec = open(AddSpecificationActivity.class, new Intent().putExtra("type", "add").putExtra("product_id", "1"));
        tap(spec, R.id.iv_add_photo);
        tapInDialog("拍照");
        Intent camera = shadowOf(spec).getNextStartedActivityForResult().intent;
        // The camera writes into the file behind the content URI it is handed.
        Uri uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(spec.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uri.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small 40×30 JPEG is written where the camera would write it, before the result is
            // delivered.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera result carries no data, so the photo can only come from the file behind the
        // output URI.
        shadowOf(spec).receiveResult(camera, Activity.RESULT_OK, null);

        tap(spec, R.id.tv_customer_store);
        type(spec, R.id.ed_product_name, "中份");
        type(spec, R.id.et_ku_num, "30");
        type(spec, R.id.et_price, "23");
        type(spec, R.id.et_group_price, "1");
        tap(spec, R.id.right_tv);
        ServerRule.waitFor(spec::isFinishing);
        // Two specs already exist in the server data, so the new one sits at index 2 and its
        // upload is stored under the name for spec 3.
        JsonObject added = stored("specs").get(2).getAsJsonObject();
        assertEquals("中份", added.get("spec_name").getAsString());
        assertEquals("30", added.get("sale_sku").getAsString());
        // What is uploaded matches the file of the same name in the cache directory, not the
        // camera file itself.
        assertArrayEquals(Files.readAllBytes(new File(spec.getCacheDir(), photo.getName()).toPath()), rule.server.uploads().get("upload/spec_3.jpg"));

        // Edited later, the spec shows the photo loaded back from the address the server stored.
        AddSpecificationActivity edit = open(AddSpecificationActivity.class,
                new Intent().putExtra("type", "edit").putExtra("item", new Gson().fromJson(added, Item.class)));
        // The photo loads asynchronously, so the test waits until a bitmap replaces the add-photo
        // picture.
        ImageView shown = edit.findViewById(R.id.iv_add_photo);
        ServerRule.waitFor(() -> shown.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * Native graphics makes bitmap encoding and decoding real, so the bytes compared below come
     * from actual JPEG work.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void albumPhotoIsPreviewedAndSavedUnderNativeGraphics() throws Exception {
        // The photo sits under external storage as a gallery file would. Its bytes are kept to
        // check later that it is untouched.
        File dish = new File(Environment.getExternalStorageDirectory(), "DCIM/dish.jpg");
        dish.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(dish)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        byte[] original = Files.readAllBytes(dish.toPath());
        AddSpecificationActivity spec = open(AddSpecificationActivity.class, new Intent().putExtra("type", "add").putExtra("product_id", "1"));
        tap(spec, R.id.iv_add_photo);
        tapInDialog("从相册选择");
        Intent pick = shadowOf(spec).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(dish.getPath()));
        // The album picker answers with a list of file paths under "select_result"; here it holds
        // one path.
        shadowOf(spec).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));

        tap(spec, R.id.iv_add_photo);
        tapInDialog("预览");
        Intent viewer = shadowOf(spec).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The viewer is given a content URI, and reading it back through the resolver must give
        // the picked file's bytes.
        try (InputStream shown = spec.getContentResolver().openInputStream(viewer.getData())) {
            assertArrayEquals(original, shown.readAllBytes());
        }

        type(spec, R.id.ed_product_name, "中份");
        type(spec, R.id.et_price, "23");
        type(spec, R.id.et_group_price, "1");
        tap(spec, R.id.right_tv);
        ServerRule.waitFor(spec::isFinishing);
        // The picked file stays as it was; what is sent is its compressed copy.
        assertArrayEquals(original, Files.readAllBytes(dish.toPath()));
        // The upload matches the compressed copy made in the cache directory under the picked
        // file's name.
        assertArrayEquals(Files.readAllBytes(new File(spec.getCacheDir(), "dish.jpg").toPath()), rule.server.uploads().get("upload/spec_3.jpg"));
    }

    @Test
    public void stockIsRequiredOnlyForCustomStock() {
        // The spec at index 1 has a stock of 50 and no photo.
        Item item = new Gson().fromJson(stored("specs").get(1), Item.class);
        AddSpecificationActivity spec = open(AddSpecificationActivity.class, new Intent().putExtra("type", "edit").putExtra("item", item));
        assertEquals("50", text(spec, R.id.et_ku_num));
        // A spec with no photo keeps the add-photo picture.
        ImageView photo = spec.findViewById(R.id.iv_add_photo);
        assertEquals(R.mipmap.ic_shop_add, shadowOf(photo.getDrawable()).getCreatedFromResId());
        // With custom stock still chosen, an empty stock field blocks saving with a toast.
        type(spec, R.id.et_ku_num, "");
        tap(spec, R.id.right_tv);
        assertEquals("请将信息补充完整", ShadowToast.getTextOfLatestToast());

        tap(spec, R.id.tv_infinity_store);
        // Switching to unlimited stock hides the stock field, so saving goes through with it
        // empty.
        assertEquals(View.GONE, spec.findViewById(R.id.et_ku_num).getVisibility());
        tap(spec, R.id.right_tv);
        ServerRule.waitFor(spec::isFinishing);
        // Unlimited stock is stored as sale_type "0".
        assertEquals("0", stored("specs").get(1).getAsJsonObject().get("sale_type").getAsString());
    }

    /** Opens a time field's picker, turns the wheel to entry (-1: dragged up as far as it goes) and confirms. */
    private static void pick(Activity form, int field, int entry) {
        // Taps the field to open its picker dialog, then finds the wheel inside it.
        tap(form, field);
        WheelView wheel = (WheelView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof WheelView);
        if (entry < 0) {
            // A long upward drag runs the wheel past its end, leaving it on the last entry.
            drag(wheel, 0, -20000);
        } else {
            wheel.setCurrentItem(entry);
        }
        tapInDialog("确定");
    }

    @Test
    public void categoryIsCreatedWithACustomWindowAndModified() {
        // getAddNewIntent builds the intent for a new category; the application context is enough
        // to make it.
        AddOrModifyClassify add = open(AddOrModifyClassify.class, AddOrModifyClassify.getAddNewIntent(RuntimeEnvironment.getApplication()));
        type(add, R.id.et_classfy_name, "夜宵");
        type(add, R.id.et_sort_num, "4");
        tap(add, R.id.tv_custom_display);
        // The stored times show quarter-hour entries counted from 00:00. Entry 88 is 88 × 15 =
        // 1320 minutes, which is 22:00, and the last end entry is 23:45.
        pick(add, R.id.tv_start_time, 88);
        pick(add, R.id.tv_end_time, -1);
        tap(add, R.id.bt_save);
        ServerRule.waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The new category is the last item of the server's list.
        JsonObject cate = stored("cates").get(stored("cates").size() - 1).getAsJsonObject();
        assertEquals("夜宵", cate.get("title").getAsString());
        assertEquals("{\"stime\":\"22:00\",\"ltime\":\"23:45\"}", cate.get("settime").toString());

        ClassifyModel model = new Gson().fromJson(cate, ClassifyModel.class);
        // getModifyIntent carries the stored model, so the form opens with its saved times.
        AddOrModifyClassify modify = open(AddOrModifyClassify.class, AddOrModifyClassify.getModifyIntent(add, model));
        assertEquals("22:00", text(modify, R.id.tv_start_time));
        type(modify, R.id.et_classfy_name, "宵夜");
        tap(modify, R.id.tv_all_display);
        tap(modify, R.id.bt_save);
        ServerRule.waitFor(modify::isFinishing);
        // This reads the JsonObject taken before the edit, so it passes only if the server changes
        // that entry in place.
        assertEquals("宵夜", cate.get("title").getAsString());
        // Showing the category all day is stored as show_type "0".
        assertEquals("0", cate.get("show_type").getAsString());
    }

    @Test
    public void timesAreRequiredAndTheEndPickerOffersOnlyLaterTimes() {
        AddOrModifyClassify add = open(AddOrModifyClassify.class, AddOrModifyClassify.getAddNewIntent(RuntimeEnvironment.getApplication()));
        type(add, R.id.et_classfy_name, "夜宵");
        type(add, R.id.et_sort_num, "4");
        tap(add, R.id.bt_save);
        // Saving with a custom window but no times is refused with a toast.
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        tap(add, R.id.tv_end_time);
        // The end picker does not open before a start is chosen.
        assertEquals("请先选择开始时间", ShadowToast.getTextOfLatestToast());

        // Entry 32 is 32 × 15 = 480 minutes, which is 08:00. The end picker's first entry is then
        // 08:15, one step after the start.
        pick(add, R.id.tv_start_time, 32);
        pick(add, R.id.tv_end_time, 0);
        assertEquals("08:15", text(add, R.id.tv_end_time));
        pick(add, R.id.tv_end_time, -1);
        assertEquals("23:45", text(add, R.id.tv_end_time));
        // A start at or after the end clears the end; after the last start nothing is left to offer.
        pick(add, R.id.tv_start_time, -1);
        assertEquals("", text(add, R.id.tv_end_time));
        tap(add, R.id.tv_end_time);
        assertEquals("没有时间可以选择", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Types an amount, taps withdraw and waits for the given toast, since both the input checks
     * and the request's answer report by toast.
     */
    private void withdraw(WithdrawActivity screen, String amount, String message) {
        type(screen, R.id.et_money, amount);
        tap(screen, R.id.bt_withdraw);
        ServerRule.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void moneyLogLoadsAfterARetryPagesRefreshesOpensEntriesAndReloadsAfterAWithdrawal() {
        // Removing the money log makes the first load fail; the log is put back before the retry.
        JsonElement log = rule.server.data().remove("money_log");
        MoneyManagerActivity money = Robolectric.setupActivity(MoneyManagerActivity.class);
        // The retry button exists only after the failed load, and the list area stays hidden.
        ServerRule.waitFor(() -> money.findViewById(R.id.button) != null);
        View content = money.findViewById(R.id.refresh_layout);
        assertEquals(View.GONE, content.getVisibility());
        rule.server.data().add("money_log", log);
        tap(money, R.id.button);
        ListView list = money.findViewById(R.id.lv_message);
        // Pages hold ten entries, so the first load shows ten.
        ServerRule.waitFor(() -> list.getCount() == 10);
        assertEquals("1350.00", text(money, R.id.tv_balance));

        // Tapping the first row starts the details screen for that entry.
        list.performItemClick(list.getChildAt(0), 0, 0);
        MoneyListDetailsActivity entry = open(MoneyListDetailsActivity.class, shadowOf(money).getNextStartedActivity());
        ServerRule.waitFor(() -> text(entry, R.id.tv_content).startsWith("说明：订单退款 #1025\n金额：-18.50"));
        tap(money, R.id.ll_bill_list);
        assertEquals(MoneyDetailActivity.class.getName(), shadowOf(money).getNextStartedActivity().getComponent().getClassName());

        rule.server.data().addProperty("money", "1400.00");
        // A short pull down refreshes the screen and picks up the new balance set on the server.
        drag(content, 20, 500);
        ServerRule.waitFor(() -> text(money, R.id.tv_balance).equals("1400.00"));
        // Each long upward drag loads the next page: first from 10 to 20 entries, then from 20 to
        // 25, the last page holding the five that remain.
        drag(content, 200, -3000);
        ServerRule.waitFor(() -> list.getCount() == 20);
        drag(content, 200, -3000);
        ServerRule.waitFor(() -> list.getCount() == 25);

        tap(money, R.id.ll_withdraw_list);
        // The withdrawal screen is started with the current balance of 1400.00.
        WithdrawActivity withdraw = open(WithdrawActivity.class, shadowOf(money).getNextStartedActivity());
        assertEquals("可提现余额：1400.00", text(withdraw, R.id.tv_money));
        withdraw(withdraw, "", "请输入提现金额");
        // 2000 is more than the 1400.00 available, so it is refused and the screen stays open.
        withdraw(withdraw, "2000", "提现金额不能大于可提现余额");
        assertFalse(withdraw.isFinishing());
        withdraw(withdraw, "50", "提现申请已提交");
        // After a withdrawal of 50, the money screen reloads from the first page. The balance
        // becomes 1400.00 − 50 = 1350.00, there are ten entries, and the −50.00 withdrawal comes
        // first.
        ServerRule.waitFor(() -> text(money, R.id.tv_balance).equals("1350.00") && list.getCount() == 10);
        assertEquals("-50.00", ((Item) list.getItemAtPosition(0)).money);
    }
}
