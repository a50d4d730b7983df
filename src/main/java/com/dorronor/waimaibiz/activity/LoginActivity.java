/*
 * Binds the sign-in layout and, when the sign-in button is clicked, passes the trimmed user name
 * and password to NewLoginActivity.signIn. Other clicks do nothing.
 */
package com.dorronor.waimaibiz.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.dorronor.waimaibiz.R;

/** The older sign-in screen: the same sign-in as NewLoginActivity. */
public class LoginActivity extends BaseActivity {

    EditText etLoginUserName;
    EditText etLoginUserPwd;
    View btLogin;
    View tvShop;
    View tvForgetPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.bt_login) {
            // Both fields are trimmed, so stray spaces are not sent with the credentials.
            NewLoginActivity.signIn(this, etLoginUserName.getText().toString().trim(),
                    etLoginUserPwd.getText().toString().trim());
        }
    }
}
