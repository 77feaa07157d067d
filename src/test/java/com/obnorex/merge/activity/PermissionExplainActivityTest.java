/*
 * Robolectric test that launches PermissionExplainActivity with title and description extras, then
 * checks the shown text, the window height, dismissal on an outside touch, and the static
 * dismissCurrent and current handling.
 */
package com.obnorex.merge.activity;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;
import com.example.mesdk.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionExplainActivityTest {
    /**
     * Runs the activity through setup(), so views exist before lookup; the description is always
     * "Why" and the title may be null.
     */
    static PermissionExplainActivity start(String title) {
        return Robolectric.buildActivity(PermissionExplainActivity.class,
                new Intent().putExtra("permission_title", title).putExtra("permission_desc", "Why")).setup().get();
    }

    @Test
    public void showsAndCloses() {
        // b starts after a, which is why the check on b follows dismissCurrent.
        PermissionExplainActivity a = start("Storage"), b = start(null);
        assertEquals("Storage", ((TextView) a.findViewById(R.id.permission_title)).getText());
        assertEquals("Why", ((TextView) a.findViewById(R.id.permission_desc)).getText());
        assertEquals(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, a.getWindow().getAttributes().height);
        // A plain ACTION_DOWN must not finish the activity; only ACTION_OUTSIDE does.
        a.dispatchTouchEvent(obtain(0, 0, ACTION_DOWN, 0, 0, 0));
        assertFalse(a.isFinishing());
        a.dispatchTouchEvent(obtain(0, 0, ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(a.isFinishing());
        a.onDestroy();
        PermissionExplainActivity.dismissCurrent();
        // A second call checks that repeating dismissCurrent does not throw.
        PermissionExplainActivity.dismissCurrent();
        assertTrue(b.isFinishing());
        // Destroying a freshly started instance is expected to clear the static current reference.
        start(null).onDestroy();
        assertNull(PermissionExplainActivity.current);
    }
}
