package com.ge.fieldwork.view;

import static com.ge.fieldwork.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ge.fieldwork.AppTestSupport;
import com.ge.fieldwork.R;
import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.view.components.SelectionActivity;
import com.ge.fieldwork.view.components.SelectionComponent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectionTest {

    private FieldWorkDatabase db;

    @Before
    public void setUp() throws Exception {
        db = Screens.freshDevice();
        Screens.signIn();
    }

    @Test
    public void explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Intent intent = new Intent().putExtra(SelectionActivity.SELECTION_TYPE, SelectionComponent.SelectionType.WIND_PARK_SITE);
        Activity screen = Robolectric.buildActivity(SelectionActivity.class, intent).setup().get();
        AppTestSupport.settle();
        System.out.println("A " + AppTestSupport.visibleTexts(screen));
        SwipeRefreshLayout l = screen.findViewById(R.id.selection_pull_to_refresh);
        System.out.println("H " + l.getHeight() + " " + l.isEnabled());
        pull(l);
        System.out.println("R " + l.isRefreshing());
        AppTestSupport.settle();
        System.out.println("R " + l.isRefreshing());
        System.out.println("B " + AppTestSupport.visibleTexts(screen));
    }

    static void pull(SwipeRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 20; y <= 1000; y += 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 1000, 0));
        try {
            java.lang.reflect.Method end = android.view.View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            for (int i = 0; i < layout.getChildCount(); i++) {
                System.out.println("child " + layout.getChildAt(i));
                if (layout.getChildAt(i) instanceof android.widget.ImageView) end.invoke(layout.getChildAt(i));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
