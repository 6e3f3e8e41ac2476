package com.ge.fieldwork.view;

import static com.ge.fieldwork.AppTestSupport.waitFor;
import static com.ge.fieldwork.view.Screens.io;
import static com.ge.fieldwork.view.Screens.shows;
import static com.ge.fieldwork.view.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ge.fieldwork.AppTestSupport;
import com.ge.fieldwork.R;
import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.service.FormDownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MyFormsTest {

    private FieldWorkDatabase db;

    @Before
    public void setUp() throws Exception {
        db = Screens.freshDevice();
        Screens.signIn();
    }

    static void download(String... forms) {
        StringBuilder json = new StringBuilder("[");
        for (String f : forms) {
            if (json.length() > 1) json.append(',');
            json.append(f);
        }
        Robolectric.buildService(FormDownloadService.class, new Intent().putExtra(FormDownloadService.FORMS_TO_DOWNLOAD, json.append(']').toString()))
                .create().startCommand(0, 1);
    }

    static final String F100 = "{checklistId:F100,checklistName:'Blade Inspection',baseFormId:B100,versionNo:'1.0',language:English,moduleName:Blade,status:Published,tagToForm:Turbine,selected:true}";
    static final String F200 = "{checklistId:F200,checklistName:'Tower Safety Check',baseFormId:B200,versionNo:'1.0',language:English,moduleName:Tower,status:Published,tagToForm:Turbine,selected:true}";
    static final String F300 = "{checklistId:F300,checklistName:'Nacelle Component Inspection',baseFormId:B300,versionNo:'1.0',language:English,moduleName:Nacelle,status:Published,tagToForm:Component,selected:true}";

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        download(F100, F200, F300);
        waitFor(() -> { try { return io(() -> { android.database.Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT count(*) FROM form_details"); c.moveToFirst(); int n = c.getInt(0); c.close(); return n; }) == 3; } catch (Exception e) { return false; } });
        AppTestSupport.settle();
        Activity screen = Robolectric.buildActivity(MyFormsActivity.class, new Intent().putExtra("my_forms_count", 3)).setup().get();
        AppTestSupport.settle();
        tap(screen, "Nacelle");
        AppTestSupport.settle();
        tap(screen, "New Form");
        AppTestSupport.settle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        System.out.println("D " + next + " " + next.getExtras());
        org.robolectric.shadows.ShadowLog.stream = null;
        Activity h = Robolectric.buildActivity(ConditionalHierarchyActivity.class, next).setup().get();
        AppTestSupport.settle();
        System.out.println("E " + AppTestSupport.visibleTexts(h));
        com.ge.fieldwork.custom.multileveltreeview.MultiLevelListView tree = h.findViewById(R.id.multi_level_menu);
        Screens.tapTreeRow(tree, "Drive train");
        AppTestSupport.settle();
        System.out.println("F " + AppTestSupport.visibleTexts(h));
        Screens.tapTreeRow(tree, "Gearbox");
        AppTestSupport.settle();
        System.out.println("G " + AppTestSupport.visibleTexts(h));
        Screens.tapTreeRow(tree, "Planetary");
        AppTestSupport.settle();
        System.out.println("H " + Screens.dialogMessage());
        org.robolectric.shadows.ShadowLog.stream = System.out;
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();
        AppTestSupport.settle();
        System.out.println("I " + Screens.dialogMessage());
        Intent form = shadowOf(h).getNextStartedActivity();
        System.out.println("J " + form + " " + (form == null ? "" : form.getExtras()) + " " + h.isFinishing());
    }
}
