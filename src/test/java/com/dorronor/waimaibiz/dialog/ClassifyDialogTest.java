/*
 * Checks the category picker dialog. Confirming with nothing chosen shows a toast and keeps the
 * dialog open. Choosing the second row and then confirming hands that category to the listener
 * once and closes the dialog.
 */
package com.dorronor.waimaibiz.dialog;

import static com.dorronor.waimaibiz.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.model.CateInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClassifyDialogTest {

    @Test
    public void confirmHandsTheSelectedCategory() {
        CateInfoBean rice = new CateInfoBean();
        CateInfoBean drinks = new CateInfoBean();
        // Two empty beans are enough, because the check compares the handed object with the one at
        // the tapped position.
        List<CateInfoBean> cates = Arrays.asList(rice, drinks);
        ClassifyDialog dialog = new ClassifyDialog(Robolectric.setupActivity(Activity.class), cates);
        List<CateInfoBean> picked = new ArrayList<>();
        dialog.setOnSelectedListener(picked::add);
        dialog.show();

        tap(dialog.findViewById(R.id.tv_confirm));
        // No row is selected when the dialog opens.
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        RecyclerView list = dialog.findViewById(R.id.rv_list);
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        tap(dialog.findViewById(R.id.tv_confirm));
        // The list holds exactly the second bean, handed on once.
        assertEquals(Arrays.asList(drinks), picked);
        assertFalse(dialog.isShowing());
    }
}
