package com.ge.fieldwork.view;

import static com.ge.fieldwork.AppTestSupport.waitFor;
import static com.ge.fieldwork.view.Screens.io;
import static com.ge.fieldwork.view.Screens.shows;
import static com.ge.fieldwork.view.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ge.fieldwork.AppTestSupport;
import com.ge.fieldwork.R;
import com.ge.fieldwork.local.FieldWorkDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllFormsTest {

    private FieldWorkDatabase db;

    @Before
    public void setUp() throws Exception {
        db = Screens.freshDevice();
        Screens.signIn();
    }

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Activity screen = Robolectric.buildActivity(AllFormActivity.class, new Intent()).setup().get();
        waitFor(() -> shows(screen, "Blade"));
        System.out.println("A " + AppTestSupport.visibleTexts(screen));
        tap(screen, "Tower Safety");
        AppTestSupport.settle();
        System.out.println("B " + AppTestSupport.visibleTexts(screen));
        tap(screen, "Download (");
        AppTestSupport.settle();
        AppTestSupport.settle();
        System.out.println("C " + AppTestSupport.visibleTexts(screen));
        System.out.println("D " + Screens.dialogMessage());
        for (String t : new String[]{"download_checklist", "form_details", "section_details", "step_details", "question_details", "answer_details", "answer_input_element", "element_attribute", "validations"}) {
            try {
                System.out.println("T " + t + " " + io(() -> { android.database.Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT count(*) FROM " + t); c.moveToFirst(); int n = c.getInt(0); c.close(); return n; }));
            } catch (Exception e) { System.out.println("T " + t + " " + e.getCause()); }
        }
    }
}
