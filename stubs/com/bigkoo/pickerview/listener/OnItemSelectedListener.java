/** Stand-in for the pickerview library's OnItemSelectedListener: told the wheel's new index after the user moves it. */
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
