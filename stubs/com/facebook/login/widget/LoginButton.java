/*
 * Has no registerCallback, and a tap only toasts.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.Toast;

/**
 * Stand-in for the Facebook SDK's login button (facebook-login), a sign-in service that is not
 * rebuilt here: the served button needs the SDK set up with an app id, and then talks to
 * Facebook's servers. This one is a plain button that signs nobody in: a tap says so.
 */
public class LoginButton extends Button {

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> Toast.makeText(context, "Facebook sign-in is not available here", Toast.LENGTH_SHORT).show());
    }
}
