/** Stand-in for the dialogui library's DialogUIItemListener: told which sheet row or the bottom button was tapped. */
package com.dou361.dialogui.listener;

public interface DialogUIItemListener {
    void onItemClick(CharSequence text, int position);

    void onBottomBtnClick();
}
