/*
 * Screen for creating a new product category or editing an existing one, with the mode chosen by
 * the intent that getAddNewIntent or getModifyIntent builds. onCreate binds the views, then
 * processIntentData reads the mode and, when editing, fills the form from the passed
 * ClassifyModel. The display mode (all day, hidden, custom hours) is held only in which of three
 * text views is disabled: processTextViewState disables one and getDisplaySetting reads it back.
 * Custom hours come from two option pickers over a shared list of quarter-hour strings, and the
 * end picker offers only times after the chosen start. Save builds JSON in getParams, posts it,
 * and finishes with RESULT_OK when the error code is "0".
 */
package com.dorronor.waimaibiz.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;
import com.biz.httputils.mode.BaseResponse;
import com.biz.httputils.mode.ClassifyModel;
import com.biz.httputils.mode.SettingTimeModel;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.utils.ProgressDialogUtil;
import com.dorronor.waimaibiz.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class AddOrModifyClassify extends AppCompatActivity {

    /**
     * Mode values carried in the intent under INTENT_DATA_TYPE. Any other value, including the -1
     * default when the extra is absent, only shows an error toast.
     */
    public static final int ACTIVITY_DISPLAY_TYPE_ADD_NEW = 18;
    public static final int ACTIVITY_DISPLAY_TYPE_MODIFY = 19;
    private static final String INTENT_DATA_TYPE = "display_type";
    private static final String INTENT_DATA_DATA = "display_data";
    ImageView titleBack;
    TextView rightTv;

    EditText etClassfyName;
    EditText etSortNum;
    TextView tvCustomDisplay;
    TextView tvNoDisplay;
    TextView tvAllDisplay;
    TextView tvStartTime;
    TextView tvEndTime;
    Button bt_save;

    TextView textView17;
    ConstraintLayout constraintLayout;
    TextView titleName;
    /**
     * Read once from the intent. The save button sends a create request only when this equals
     * ACTIVITY_DISPLAY_TYPE_ADD_NEW, and an update otherwise.
     */
    private int displayType;
    /**
     * Codes sent as show_type and read from ClassifyModel. The enabled states of the three mode
     * text views encode which one is current.
     */
    private static final int DISPLAY_SETTING_ALL_DAY = 0;
    private static final int DISPLAY_SETTING_CUSTOM_DISPLAY = 1;
    private static final int DISPLAY_SETTING_NO_DISPLAY = -1;
    /**
     * Built on first use by either picker: 96 entries from "00:00" to "23:45" in ascending order,
     * which the binary search in getEndTimePicker relies on.
     */
    private ArrayList<String> timeStrings;
    /**
     * Created once and reused, so its options stay those of timeStrings.
     */
    private OptionsPickerView<String> startTimePicker;
    /**
     * Set only in modify mode. It stays null in add mode, and requestToCreate uses that to pick
     * the add or modify messages.
     */
    private String cate_id;

    public static Intent getAddNewIntent(Context context) {
        Intent intent = new Intent(context, AddOrModifyClassify.class);
        intent.putExtra(INTENT_DATA_TYPE, ACTIVITY_DISPLAY_TYPE_ADD_NEW);
        return intent;
    }

    /**
     * The model goes in as a Serializable extra and is read back with getSerializableExtra.
     */
    public static Intent getModifyIntent(Context context, ClassifyModel model) {
        Intent intent = new Intent(context, AddOrModifyClassify.class);
        intent.putExtra(INTENT_DATA_TYPE, ACTIVITY_DISPLAY_TYPE_MODIFY);
        intent.putExtra(INTENT_DATA_DATA, model);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_or_modify_classify);
        // Binding must come before processIntentData, which writes to titleName and the form
        // fields.
        ButterKnife.bind(this);
        processIntentData();
    }

    private void processIntentData() {
        displayType = getIntent().getIntExtra(INTENT_DATA_TYPE, -1);
        if (displayType == ACTIVITY_DISPLAY_TYPE_ADD_NEW) {
            titleName.setText(R.string.添加分类);
        } else if (displayType == ACTIVITY_DISPLAY_TYPE_MODIFY) {
            titleName.setText(R.string.修改分类);
            ClassifyModel model = (ClassifyModel) getIntent().getSerializableExtra(INTENT_DATA_DATA);
            displayWithData(model);
            cate_id = model.getCate_id();
        } else {
            Toast.makeText(this, R.string.程序出错啦, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the name and sort order, then selects the display mode through the same path a click
     * takes, so the enabled states and the time area's visibility match. If show_type cannot be
     * parsed, it stops after the text fields with an error toast, leaving the mode views as the
     * layout set them.
     */
    private void displayWithData(ClassifyModel model) {
        if (model == null) {
            Toast.makeText(this, R.string.程序出错啦, Toast.LENGTH_SHORT).show();
            return;
        } else {
            etClassfyName.setText(model.getTitle());
            etSortNum.setText(model.getOrderby());
            int showType;
            try {
                showType = Integer.parseInt(model.getShow_type());
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, R.string.程序出错啦, Toast.LENGTH_SHORT).show();
                return;
            }
            // A stand-in view carrying the matching id reuses the click-state logic
            View view = new View(this);
            // Unknown codes fall back to all day; for example, show_type "2" selects
            // tv_all_display.
            switch (showType) {
                case DISPLAY_SETTING_CUSTOM_DISPLAY:
                    view.setId(R.id.tv_custom_display);
                    break;
                case DISPLAY_SETTING_ALL_DAY:
                    view.setId(R.id.tv_all_display);
                    break;
                case DISPLAY_SETTING_NO_DISPLAY:
                    view.setId(R.id.tv_no_display);
                    break;
                default:
                    view.setId(R.id.tv_all_display);
                    break;
            }
            processTextViewState(view);
            // The stored times go into the text views unchanged. The start picker can only preselect
            // them, or keep the end, if they match an "HH:mm" entry on a 15-minute step.
            if (showType == DISPLAY_SETTING_CUSTOM_DISPLAY) {
                // Only custom mode reads settime, so settime is not touched for the other modes.
                SettingTimeModel timeModel = model.getSettime();
                tvStartTime.setText(timeModel.getStime());
                tvEndTime.setText(timeModel.getLtime());
            }
        }
    }

    /**
     * Single click handler for every bound clickable view, dispatching on id. The three mode views
     * share one branch.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_custom_display:
            case R.id.tv_no_display:
            case R.id.tv_all_display:
                processTextViewState(view);
                break;
            case R.id.tv_start_time:
                // Preselects the current start if it exactly matches a list entry, otherwise the
                // first entry, "00:00".
                OptionsPickerView startPicker = getStartTimePicker();
                int startTimeSelectOffset = 0;
                if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    String startCache = tvStartTime.getText().toString();
                    int startTimeIndex = timeStrings.indexOf(startCache);
                    if (startTimeIndex != -1) {
                        startTimeSelectOffset = startTimeIndex;
                    }
                }
                startPicker.setSelectOptions(startTimeSelectOffset);
                startPicker.show();
                break;
            case R.id.tv_end_time:
                // An end time is offered only once a start exists, because the end list is cut
                // from the start.
                if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    Toast.makeText(this, "请先选择开始时间", Toast.LENGTH_SHORT).show();
                } else {
                    // A new end picker is built on each tap, since its entries depend on the
                    // current start.
                    OptionsPickerView endTimePicker = getEndTimePicker(tvStartTime.getText().toString());
                    if (endTimePicker != null) {
                        endTimePicker.show();
                    }
                }
                break;
            case R.id.bt_save:
                // Any mode other than add, including the error mode, posts an update with cate_id,
                // which is null unless modify mode set it.
                String url = null;
                if (displayType == ACTIVITY_DISPLAY_TYPE_ADD_NEW) {
                    url = "biz/waimai/product/cate/create";
                    requestToCreate(url, null);
                } else {
                    url = "biz/waimai/product/cate/update";
                    requestToCreate(url, cate_id);
                }
                break;
            case com.waimaizhu.waimaibiz.R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Validates and serializes the form first, and sends nothing when getParams returns null. The
     * progress dialog shown before the request is dismissed in both callbacks. A null cate_id
     * selects the add messages, and any other value the modify ones.
     */
    private void requestToCreate(String url, final String cate_id) {
        String params = getParams(cate_id);
        if (params == null) {
            return;
        }
        ProgressDialogUtil.showProgressDialog(AddOrModifyClassify.this);
        HttpRequestUtil.httpRequestWithGenericity(url, params, new HttpRequestCallbackWithGenericity<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ProgressDialogUtil.dismiss();
                // The server reports success as error "0". Only then is RESULT_OK set and the
                // screen closed; other codes keep the form open for another try.
                if ("0".equals(response.getError())) {
                    String message = cate_id == null ? getString(R.string.添加成功) : getString(R.string.修改成功);
                    ToastUtil.show(AddOrModifyClassify.this, message);
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    String message = cate_id == null ? getString(R.string.添加失败) : getString(R.string.修改失败);
                    Toast.makeText(AddOrModifyClassify.this, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ProgressDialogUtil.dismiss();
            }
        });
    }

    /**
     * Returns null after a toast when the name or sort number is empty, or when custom mode lacks
     * either time. Otherwise it returns a JSON string with title, order_by, parent_id "0" and
     * show_type, all as strings. For custom mode it adds stime and ltime, for example "09:00" and
     * "18:00", and it adds cate_id only for updates.
     */
    private String getParams(String cate_id) {
        String params = null;
        if (TextUtils.isEmpty(etClassfyName.getText().toString()) || TextUtils.isEmpty(etSortNum.getText().toString())) {
            Toast.makeText(this, R.string.请将内容填写完整, Toast.LENGTH_SHORT).show();
            return null;
        } else {
            if (getDisplaySetting() == DISPLAY_SETTING_CUSTOM_DISPLAY) {
                if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    Toast.makeText(this, R.string.请选择时间, Toast.LENGTH_SHORT).show();
                    return null;
                }
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("title", etClassfyName.getText().toString());
                jsonObject.put("order_by", etSortNum.getText().toString());
                jsonObject.put("parent_id", "0");
                // Appending "" turns the code into a string; for example, -1 becomes "-1".
                jsonObject.put("show_type", getDisplaySetting() + "");
                if (getDisplaySetting() == DISPLAY_SETTING_CUSTOM_DISPLAY) {
                    jsonObject.put("stime", tvStartTime.getText().toString());
                    jsonObject.put("ltime", tvEndTime.getText().toString());
                }
                if (cate_id != null) {
                    jsonObject.put("cate_id", cate_id);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }

            return jsonObject.toString();
        }
    }

    /**
     * Reads the mode back from which view is disabled, checking all day before hidden. When
     * neither is disabled the result is custom, whatever the custom view's state.
     */
    private int getDisplaySetting() {
        if (!tvAllDisplay.isEnabled()) {
            return DISPLAY_SETTING_ALL_DAY;
        } else if (!tvNoDisplay.isEnabled()) {
            return DISPLAY_SETTING_NO_DISPLAY;
        } else {
            return DISPLAY_SETTING_CUSTOM_DISPLAY;
        }
    }

    /**
     * Shows a cyclic hour-minute picker starting at the current time. It writes the chosen time as
     * "HH:mm" to target and keeps the Date itself in the view's tag.
     */
    private void showPickTimeDialog(final TextView target) {
        TimePickerView pickerView = new TimePickerView(AddOrModifyClassify.this, TimePickerView.Type.HOURS_MINS);
        pickerView.setTime(new Date());
        pickerView.setCyclic(true);
        pickerView.setCancelable(true);
        pickerView.setOnTimeSelectListener(date -> {
            target.setText(formatDate(date));
            target.setTag(date);
        });
        pickerView.show();
    }

    /**
     * The first call builds the picker and later calls return the same instance, with all of
     * timeStrings as options.
     */
    private OptionsPickerView<String> getStartTimePicker() {
        if (timeStrings == null) {
            timeStrings = getTimeStrings();
        }
        if (startTimePicker != null) {
            return startTimePicker;
        }
        startTimePicker = new OptionsPickerView<>(AddOrModifyClassify.this);
        startTimePicker.setPicker(timeStrings);
        startTimePicker.setCyclic(false);
        startTimePicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3) {
                tvStartTime.setText(timeStrings.get(options1));
                String endCache = tvEndTime.getText().toString();
                if (!TextUtils.isEmpty(endCache)) {
                    int endTimeIndex = timeStrings.indexOf(endCache);
                    if (options1 >= endTimeIndex) {
                        tvEndTime.setText("");
                    }
                }
            }
        });
        startTimePicker.setTitle("开始时间设置");
        return startTimePicker;
    }

    /**
     * Builds a new picker over the entries strictly after startTime, copied into its own
     * ArrayList. When there are none it shows a toast and returns null; for example, start "23:45"
     * is index 95, which leaves an empty list.
     */
    private OptionsPickerView getEndTimePicker(String startTime) {
        if (timeStrings == null) {
            timeStrings = getTimeStrings();
        }
        List<String> timeList = null;
        if (!TextUtils.isEmpty(startTime)) {
            // The last entry at or before the start; the list is sorted, so a start off the
            // 15-minute steps still offers only later entries.
            int index = Collections.binarySearch(timeStrings, startTime);
            if (index < 0) {
                // A miss returns -(insertion point)-1, so this gives the insertion point minus
                // one. For example, "10:05" has insertion point 41, giving 40 ("10:00"), and the
                // list then starts at "10:15".
                index = -index - 2;
            }
            if (index == timeStrings.size()) {
                Toast.makeText(this, "没有时间可以选择", Toast.LENGTH_SHORT).show();
                return null;
            }
            timeList = timeStrings.subList(index + 1, timeStrings.size());
            timeList = new ArrayList<>(timeList);
        }
        if (timeList == null || timeList.isEmpty()) {
            Toast.makeText(this, "没有时间可以选择", Toast.LENGTH_SHORT).show();
            return null;
        }
        OptionsPickerView pickerView = new OptionsPickerView<>(AddOrModifyClassify.this);
        pickerView.setPicker((ArrayList) timeList);
        pickerView.setCyclic(false);
        pickerView.setTitle("结束时间设置");
        // Captured for the listener, whose options1 counts from the first entry after the start,
        // not from "00:00".
        List finalTimeList = timeList;
        pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3) {
                tvEndTime.setText((CharSequence) finalTimeList.get(options1));
            }
        });
        return pickerView;
    }

    /**
     * Creates a new SimpleDateFormat on each call, using the default time zone and locale.
     */
    private String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(date);
    }

    /**
     * Re-enables all three mode views, then disables the chosen one so it reads as selected, and
     * shows the time area only for custom. Ids other than the three leave all three enabled and
     * the area's visibility unchanged.
     */
    private void processTextViewState(View view) {
        tvAllDisplay.setEnabled(true);
        tvCustomDisplay.setEnabled(true);
        tvNoDisplay.setEnabled(true);
        switch (view.getId()) {
            case R.id.tv_all_display:
                tvAllDisplay.setEnabled(false);
                constraintLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_custom_display:
                tvCustomDisplay.setEnabled(false);
                constraintLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_no_display:
                tvNoDisplay.setEnabled(false);
                constraintLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Combines hours 0 to 23 with minutes 0, 15, 30 and 45, zero-padded, giving 96 strings in
     * ascending order; for example, h 9 and min 30 give "09:30".
     */
    private ArrayList<String> getTimeStrings() {
        ArrayList<String> mins = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            for (int min = 0; min < 60; min = min + 15) {
                String hm = String.format("%02d:%02d", h, min);
                mins.add(hm);
            }
        }
        return mins;
    }
}
