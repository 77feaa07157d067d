/*
 * Shows a permission title and description, read from the launching intent's extras, in a
 * full-width, content-height window pinned to the top centre of the screen. A static reference to
 * the shown instance lets other code close it through dismissCurrent. The activity also finishes
 * itself when it receives a touch reported as outside its window.
 */
package com.obnorex.merge.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.mesdk.R;

public class PermissionExplainActivity extends Activity {
    /**
     * Most recent instance, set at the end of onCreate and cleared by dismissCurrent or onDestroy.
     */
    static PermissionExplainActivity current;
    public static void dismissCurrent() {
        if (current != null) {
            current.finish();
            current = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears only when the reference still points here, so a newer instance created before
        // this one is destroyed stays reachable for dismissal.
        if (current == this) current = null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_OUTSIDE) {
            finish();
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for outside-touch notification, lets touches outside the window reach windows
        // behind it, and marks this window itself as not touchable.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);


        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        setContentView(R.layout.permission_explain);

        TextView t = findViewById(R.id.permission_title);
        TextView d = findViewById(R.id.permission_desc);
        t.setText(getIntent().getStringExtra("permission_title"));
        d.setText(getIntent().getStringExtra("permission_desc"));

        current = this;

    }
}
