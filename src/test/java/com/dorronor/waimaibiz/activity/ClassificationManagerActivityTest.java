/*
 * Drives category management against the server that ServerRule starts. Each test signs in, opens
 * MainActivity's shop tab and taps either the R.id.iv_waimai or the R.id.iv_tangshi entry. It then
 * builds ClassificationManagerActivity from the intent that tap started and waits for rows. Rows
 * are read from laid-out RecyclerView holders, and rows() stops at the first position without one,
 * so the 900dp height in @Config leaves room for every row. Changes are checked by waiting for the
 * reloaded list, and for the dine-in list also in the server's stored data.
 */
package com.dorronor.waimaibiz.activity;

import static com.dorronor.waimaibiz.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.ServerRule;
import com.dorronor.waimaibiz.viewmodel.ClassificationManagerViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class ClassificationManagerActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Signs in first so that the requests made by MainActivity and by the list carry a token;
     * entry is the view id on the shop tab that chooses which list opens.
     */
    private ClassificationManagerActivity openFromShopTab(int entry) {
        rule.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.tv_tab_shop);
        tap(main, entry);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ClassificationManagerActivity activity = Robolectric.buildActivity(ClassificationManagerActivity.class, intent).setup().get();
        // The list fills only after its request is answered, so later reads would see no rows
        // without this wait.
        ServerRule.waitFor(() -> rows(activity).size() > 0);
        return activity;
    }

    /**
     * Null for a position past the end or one that is not laid out.
     */
    private static RecyclerView.ViewHolder row(Activity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(position);
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    private static void tapRow(Activity activity, int position, int id) {
        tap(row(activity, position).itemView.findViewById(id));
    }

    /**
     * Collects titles from position 0 up to the first missing holder, so a row that is not laid
     * out ends the list early.
     */
    private static List<String> rows(Activity activity) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; row(activity, i) != null; i++) {
            titles.add(text(row(activity, i), R.id.tv_cate_title));
        }
        return titles;
    }

    @Test
    public void waimaiAndTangshiListTheirOwnCategories() {
        ClassificationManagerActivity waimai = openFromShopTab(R.id.iv_waimai);
        assertEquals(Arrays.asList("热销推荐", "主食", "早餐", "饮品", "暂停供应"), rows(waimai));
        // A row with several subcategories shows a summary with their count, while row 1, which
        // has a single child, shows that child's title alone.
        assertEquals("招牌菜等2个分类", text(row(waimai, 0), R.id.tv_cate_children));
        assertEquals("米饭", text(row(waimai, 1), R.id.tv_cate_children));

        ClassificationManagerActivity tangshi = openFromShopTab(R.id.iv_tangshi);
        assertEquals(Arrays.asList("堂食套餐", "凉菜", "酒水"), rows(tangshi));
    }

    @Test
    public void moveUpSortsAndARefusedDeleteKeepsTheRow() {
        ClassificationManagerActivity activity = openFromShopTab(R.id.iv_waimai);
        // Tapping up on row 1 sends a new order; the wait covers the request and the reload that
        // swaps rows 0 and 1.
        tapRow(activity, 1, R.id.tv_cate_up);
        ServerRule.waitFor(() -> "主食".equals(rows(activity).get(0)));
        assertEquals(Arrays.asList("主食", "热销推荐", "早餐", "饮品", "暂停供应"), rows(activity));
        // requestCateSort with an empty list returns without opening a progress dialog, so the
        // latest dialog is still the one from before the call.
        Dialog before = ShadowDialog.getLatestDialog();
        ViewModelProviders.of(activity).get(ClassificationManagerViewModel.class).requestCateSort(activity, Collections.emptyList());
        assertSame(before, ShadowDialog.getLatestDialog());

        // The server refuses to delete row 1, and its message comes back as a toast with the list
        // unchanged; deleting row 3 succeeds and leaves four rows.
        tapRow(activity, 1, R.id.tv_cate_delete);
        ServerRule.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("该分类下还有商品，不能删除", ShadowToast.getTextOfLatestToast());
        tapRow(activity, 3, R.id.tv_cate_delete);
        ServerRule.waitFor(() -> rows(activity).size() == 4);
        assertEquals(Arrays.asList("主食", "热销推荐", "早餐", "暂停供应"), rows(activity));
    }

    /**
     * Fills in the editor's name and sort number, saves, and waits for the editor to finish after
     * its request. It then hands the editor's result code and intent back to the list screen; form
     * must be the intent the list started, because receiveResult matches the result to that
     * intent.
     */
    private void saveAndReturn(ClassificationManagerActivity activity, Intent form, AddOrModifyClassify editor, String title) {
        ((EditText) editor.findViewById(R.id.et_classfy_name)).setText(title);
        ((EditText) editor.findViewById(R.id.et_sort_num)).setText("9");
        tap(editor, R.id.bt_save);
        ServerRule.waitFor(editor::isFinishing);
        shadowOf(activity).receiveResult(form, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void addModifyAndRenameReloadTheList() {
        ClassificationManagerActivity activity = openFromShopTab(R.id.iv_waimai);
        // For the R.id.iv_waimai list, right_tv opens the AddOrModifyClassify form; the
        // R.id.iv_tangshi list in the last test opens a name dialog instead.
        tap(activity, R.id.right_tv);
        Intent add = shadowOf(activity).getNextStartedActivity();
        AddOrModifyClassify form = Robolectric.buildActivity(AddOrModifyClassify.class, add).setup().get();
        tap(form, R.id.tv_all_display);
        saveAndReturn(activity, add, form, "小吃");
        // The saved category is appended, so the reloaded list grows from five rows to six with
        // the new one at position 5.
        ServerRule.waitFor(() -> rows(activity).size() == 6);
        assertEquals("小吃", rows(activity).get(5));

        // Editing row 2 opens the form prefilled from that category; the 06:00 start time comes
        // from the server's data for it.
        tapRow(activity, 2, R.id.tv_cate_edit);
        Intent modify = shadowOf(activity).getNextStartedActivity();
        form = Robolectric.buildActivity(AddOrModifyClassify.class, modify).setup().get();
        assertEquals("06:00", ((TextView) form.findViewById(R.id.tv_start_time)).getText().toString());
        saveAndReturn(activity, modify, form, "早点");
        ServerRule.waitFor(() -> "早点".equals(rows(activity).get(2)));

        // Renaming goes through an EditDialog rather than the form, and the new title reappears at
        // the same position after the reload.
        tapRow(activity, 0, R.id.tv_cate_rename);
        enterName("今日推荐");
        ServerRule.waitFor(() -> "今日推荐".equals(rows(activity).get(0)));
    }

    /** Types the name into the EditDialog shown and confirms it. */
    private static void enterName(String title) {
        // Takes the most recent dialog, so this must be called straight after the tap that opens
        // the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_msg)).setText(title);
        tap(dialog.findViewById(R.id.tv_confirm));
    }

    @Test
    public void tangshiAddAndEditAreStoredInTheDineInList() {
        // A snapshot of the "cates" array taken before any change; comparing against it at the end
        // proves that dine-in edits leave that array untouched.
        String waimai = rule.server.data().getAsJsonArray("cates").toString();
        ClassificationManagerActivity activity = openFromShopTab(R.id.iv_tangshi);
        tap(activity, R.id.right_tv);
        // For the dine-in list, right_tv opens the name dialog directly, and the new category
        // becomes the fourth row.
        enterName("包间特供");
        ServerRule.waitFor(() -> rows(activity).size() == 4);
        assertEquals("包间特供", rows(activity).get(3));

        tapRow(activity, 1, R.id.tv_cate_edit);
        enterName("冷盘");
        ServerRule.waitFor(() -> "冷盘".equals(rows(activity).get(1)));
        // The edit reaches the server's "dinein_cates" entry, and no form activity was started for
        // it.
        assertEquals("冷盘", rule.server.data().getAsJsonArray("dinein_cates").get(1).getAsJsonObject().get("title").getAsString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(waimai, rule.server.data().getAsJsonArray("cates").toString());
    }
}
