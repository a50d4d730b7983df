/*
 * Lists the bonded Bluetooth devices as name and address rows. A tap stores the chosen device's
 * address under "connectedBluetooth" in ValueStoreUtil and closes the screen. That store is an
 * in-memory map, so the choice lasts only for the process.
 */
package com.common.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.common.bleutils.ValueStoreUtil;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/** The bonded Bluetooth printers; a tap makes one the connected printer ("connectedBluetooth"). */
public class PrintSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_setting);
        initTitle("打印机设置");
        // The bonded set is copied into a list so that a row's position keeps pointing at the same
        // device when it is tapped.
        final List<BluetoothDevice> devices = new ArrayList<>(BluetoothAdapter.getDefaultAdapter().getBondedDevices());
        List<String> rows = new ArrayList<>();
        for (BluetoothDevice device : devices) {
            rows.add(device.getName() + "\n" + device.getAddress());
        }
        ListView list = findViewById(R.id.lv_devices);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // rows was built from devices in the same order, so position indexes both lists.
        list.setOnItemClickListener((parent, view, position, id) -> {
            ValueStoreUtil.getInstance().putValue("connectedBluetooth", devices.get(position).getAddress());
            finish();
        });
    }
}
