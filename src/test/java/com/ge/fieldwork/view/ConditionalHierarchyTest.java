/*
 * Drives the conditional form's type picker through a fresh, signed-in device with form F300
 * downloaded. The setup opens My Forms, taps the form and New Form, and builds the hierarchy
 * screen from the intent My Forms started, so the screen gets the extras My Forms put in it. Each
 * test taps rows of the multi-level tree and answers the confirmation dialog. It then checks the
 * started NewFormActivity intent and the rows written to FormInspectionRecords, form_details and
 * question_details. The db, screen and tree fields are set once per test in setUp and shared by
 * the helpers.
 */
package com.ge.fieldwork.view;

import static com.ge.fieldwork.AppTestSupport.waitFor;
import static com.ge.fieldwork.view.Screens.column;
import static com.ge.fieldwork.view.Screens.tap;
import static com.ge.fieldwork.view.Screens.tapTreeRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.ge.fieldwork.AppTestSupport;
import com.ge.fieldwork.R;
import com.ge.fieldwork.custom.multileveltreeview.MultiLevelListView;
import com.ge.fieldwork.local.FieldWorkDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Picking the type of a conditional form's new inspection from its hierarchy. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ConditionalHierarchyTest {

    /**
     * Database returned by Screens.freshDevice(); the assertions read the rows the screen wrote
     * from it through column().
     */
    private FieldWorkDatabase db;
    private Activity screen;
    private MultiLevelListView tree;

    /** Downloads the conditional form and opens its hierarchy through My Forms' New Form. */
    @Before
    public void setUp() throws Exception {
        // The device is wiped before signing in, so the download below is the only form and no
        // record exists yet.
        db = Screens.freshDevice();
        Screens.signIn();
        MyFormsTest.download(db, MyFormsTest.F300);
        Activity myForms = Robolectric.buildActivity(MyFormsActivity.class).setup().get();
        // Lets My Forms finish loading its list before the form row is tapped; a tap before that
        // would find no row.
        AppTestSupport.settle();
        tap(myForms, "Nacelle Component Inspection");
        AppTestSupport.settle();
        tap(myForms, "New Form");
        // The hierarchy screen is built from the intent My Forms started, not from a bare intent,
        // so it receives the form's id and name.
        screen = Robolectric.buildActivity(ConditionalHierarchyActivity.class,
                shadowOf(myForms).getNextStartedActivity()).setup().get();
        // The tree fills in after setup returns; waitFor polls until the last top-level group,
        // "Yaw system", is on screen.
        assertTrue(waitFor(() -> Screens.shows(screen, "Yaw system")));
        tree = screen.findViewById(R.id.multi_level_menu);
    }

    /**
     * Settles first so the tree's expansion or collapse is drawn, then returns the visible texts
     * as one string, header included, e.g. "[Select Type, Drive train, Yaw system]".
     */
    private String rows() {
        AppTestSupport.settle();
        return AppTestSupport.visibleTexts(screen).toString();
    }

    /**
     * Presses BUTTON_POSITIVE or BUTTON_NEGATIVE on the most recently shown dialog; that dialog
     * must be an AlertDialog or the cast throws.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void groupsOpenAndCloseAndYesCopiesTheTemplateForTheType() {
        // Only the header and the two top-level groups show before anything is tapped.
        assertEquals("[Select Type, Drive train, Yaw system]", rows());
        tapTreeRow(tree, "Drive train");
        assertEquals("[Select Type, Drive train, Gearbox, Main bearing, Yaw system]", rows());
        // Expanding a child inserts its own children directly under it, before the next sibling,
        // Main bearing.
        tapTreeRow(tree, "Gearbox");
        assertEquals("[Select Type, Drive train, Gearbox, Planetary stage, High speed stage, Main bearing, Yaw system]", rows());
        // Collapsing Drive train also hides the open Gearbox's children, so the list returns to
        // its first three rows.
        tapTreeRow(tree, "Drive train");
        assertEquals("[Select Type, Drive train, Yaw system]", rows());

        // Tapping Planetary stage, a row with no children, opens the confirmation instead of
        // expanding; its message lists the path from the top joined by " -> ".
        tapTreeRow(tree, "Drive train");
        tapTreeRow(tree, "Gearbox");
        tapTreeRow(tree, "Planetary stage");
        assertEquals("Are you sure you want to continue? \nDrive train -> Gearbox -> Planetary stage", Screens.dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        // The form screen is started asynchronously after Yes, so the test polls until a started
        // activity is queued.
        assertTrue(waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));

        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("F300", form.getStringExtra("formId"));
        // U111 is the item id that the test data gives Planetary stage; the same id keys the rows
        // checked below.
        assertEquals("U111", form.getStringExtra("selectedItemId"));
        assertEquals("Planetary stage", form.getStringExtra("formName"));
        assertTrue(screen.isFinishing());
        String record = form.getStringExtra("localRecordId");
        // Exactly one draft record exists for the new localRecordId, and it carries the chosen
        // type.
        assertEquals("[U111|Draft]", column(db, "SELECT selectedItemId || '|' || recordStatus FROM FormInspectionRecords "
                + "WHERE localRecordId = '" + record + "'").toString());
        // The chosen path is stored with "~" between levels, not the " -> " of the dialog.
        assertEquals("[Drive train~Gearbox~Planetary stage]",
                column(db, "SELECT selectedHierarchyName FROM form_details WHERE selected_item_id = 'U111'").toString());
        // The template copied for U111 holds six questions, ordered by id.
        assertEquals("[F300-Q1, F300-Q2, F300-Q6, F300-Q7, F300-Q8, F300-Q9]",
                column(db, "SELECT id FROM question_details WHERE selected_item_id = 'U111' ORDER BY id").toString());
    }

    @Test
    public void noDismissesAndATypeWithoutQuestionsIsToldSo() {
        // The screen opens with only top-level groups, so each level is tapped open on the way
        // down to the Yaw motor leaf.
        tapTreeRow(tree, "Yaw system");
        tapTreeRow(tree, "Yaw drive");
        tapTreeRow(tree, "Yaw motor");
        answer(DialogInterface.BUTTON_NEGATIVE);
        AppTestSupport.settle();
        // After No, no dialog remains and no screen was started.
        assertNull(Screens.dialogMessage());
        assertNull(shadowOf(screen).peekNextStartedActivity());

        tapTreeRow(tree, "Drive train");
        tapTreeRow(tree, "Main bearing");
        tapTreeRow(tree, "Bearing housing");
        // Bearing housing leads to a type with no questions, so Yes ends in a message instead of a
        // new form.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(waitFor(() -> "No question is mapped to selected type".equals(Screens.dialogMessage())));
        AppTestSupport.settle();
        // No progress dialog is left showing once the message is up.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        assertNull(shadowOf(screen).peekNextStartedActivity());
        assertFalse(screen.isFinishing());
        // Nothing is written when the type has no questions.
        assertTrue(column(db, "SELECT localRecordId FROM FormInspectionRecords").isEmpty());

        // The same screen, a type with questions: one record, one form screen, no stale message.
        answer(DialogInterface.BUTTON_POSITIVE);
        // Main bearing is still expanded from the previous step, so Bearing seal can be tapped
        // without reopening its parents.
        tapTreeRow(tree, "Bearing seal");
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        AppTestSupport.settle();
        assertNull(Screens.dialogMessage());
        assertEquals("U121", shadowOf(screen).getNextStartedActivity().getStringExtra("selectedItemId"));
        // A second read of the started-activity queue finds nothing, so exactly one form screen
        // was started.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The earlier Bearing housing attempt left no record; only U121's exists.
        assertEquals("[U121]", column(db, "SELECT selectedItemId FROM FormInspectionRecords").toString());
    }
}
