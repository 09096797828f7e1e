package com.appscrip.video.call;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The call screen of an incoming or outgoing call. Smallest form, so that the screens that start it
 * compile and can start it; the calls area gives it its screen.
 */
public class CallingActivity extends AppCompatActivity {
}
