/*
 * The first test lists the layout folder on disk, derives each binding class name from the file
 * name and checks every layout, so adding or removing a layout file changes the expected count.
 * assertBinds inflates each layout detached under the app theme. It checks the generated class
 * name and walks public fields recursively to catch a null view. It then idles the main looper to
 * see the queued first pass run. The second test covers bindings whose root is attached to a
 * container.
 */
package com.ge.fieldwork.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Every data-bound layout inflates through DataBindingUtil into the binding class the mapper
 * names for its folder, with every view field (and those of its includes) found, and its first
 * binding pass deferred to the main looper; setContentView and inflating into a parent bind the
 * root they add.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    @Test
    public void everyLayoutBindsAllItsViews() throws Exception {
        // Relative path: the working directory must be the module directory, or list() returns
        // null and the sort throws.
        String[] files = new File("src/main/res/layout").list();
        Arrays.sort(files);
        int bound = 0;
        for (String file : files) {
            // replace drops every ".xml" in the name, not only a trailing one.
            String name = file.replace(".xml", "");
            if (!name.equals("activity_splash")) { // plain setContentView, not data-bound
                assertBinds(name, className(name) + "Impl");
                bound++;
            }
        }
        // Counts every file but the one excluded above, so this number must follow any layout
        // added or removed.
        assertEquals(40, bound);

        // Qualifier changes make the resources resolve the sw720dp portrait and landscape variants
        // of activity_login, which bind to their own separately named Impl classes.
        RuntimeEnvironment.setQualifiers("+sw720dp-port");
        assertBinds("activity_login", "ActivityLoginBindingSw720dpImpl");
        RuntimeEnvironment.setQualifiers("+sw720dp-land");
        assertBinds("activity_login", "ActivityLoginBindingSw720dpLandImpl");
    }

    @Test
    public void contentViewAndAttachedInflationBindTheAddedRoot() {
        // A bare AppCompatActivity with no layout of its own, used only as a host.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        ViewDataBinding screen = DataBindingUtil.setContentView(activity, R.layout.activity_sync_history);
        FrameLayout parent = new FrameLayout(activity);
        ViewDataBinding step = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.component_step, parent, true);

        assertEquals("ActivitySyncHistoryBindingImpl", screen.getClass().getSimpleName());
        // setContentView puts the bound root inside the android.R.id.content frame.
        assertSame(activity.findViewById(android.R.id.content), screen.getRoot().getParent());
        assertEquals("ComponentStepBindingImpl", step.getClass().getSimpleName());
        // With attachToParent true the root becomes the parent's only child, and the binding
        // returns that same view.
        assertSame(parent.getChildAt(0), step.getRoot());
    }

    private static void assertBinds(String layout, String implName) throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int layoutId = R.layout.class.getField(layout).getInt(null);

        // attachToParent false: the FrameLayout only supplies layout params and the root stays
        // detached.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(inflater.getContext()), false);

        assertNotNull(layout, binding);
        assertEquals(layout, "com.ge.fieldwork.databinding." + implName, binding.getClass().getName());
        assertNotNull(layout, binding.getRoot());
        assertFieldsFound(layout, binding);
        // A fresh binding should still have its first pass queued; idling the main looper must run
        // it.
        assertTrue(layout + " pass is deferred", binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(layout + " pass ran", binding.hasPendingBindings());
    }

    private static void assertFieldsFound(String path, ViewDataBinding binding) throws IllegalAccessException {
        // getFields returns public fields, inherited ones included. Included layouts show up as
        // nested bindings and are checked recursively, with a dotted path in the failure message.
        for (Field field : binding.getClass().getFields()) {
            Object value = field.get(binding);
            assertNotNull(path + "." + field.getName(), value);
            if (value instanceof ViewDataBinding) {
                assertFieldsFound(path + "." + field.getName(), (ViewDataBinding) value);
            }
        }
    }

    /** account_details -> AccountDetailsBinding, date_time_picker_below_1080 -> DateTimePickerBelow1080Binding. */
    private static String className(String layout) {
        StringBuilder name = new StringBuilder();
        // An empty part, from a leading or doubled underscore, makes charAt(0) throw
        // StringIndexOutOfBoundsException. A part starting with a digit keeps it unchanged.
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }
}
