/*
 * Exercises NewFormActivity as a user reaches it. newForm signs in and loads the site lists,
 * downloads the form in All Forms and starts it from My Forms; for a conditional form it then
 * walks the hierarchy. reopen comes back to the same record through Draft, and show waits until
 * numbered questions appear. The view helpers search only shown views under R.id.parent, in
 * depth-first order. value and count read the record through io. Text answers save after a delay,
 * so settleSaves must run between an edit and any read of the stored answer.
 */
package com.ge.fieldwork.view;

import static com.ge.fieldwork.AppTestSupport.waitFor;
import static com.ge.fieldwork.view.Screens.io;
import static com.ge.fieldwork.view.Screens.shows;
import static com.ge.fieldwork.view.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ge.fieldwork.AppTestSupport;
import com.ge.fieldwork.R;
import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.local.entities.Validations;
import com.ge.fieldwork.service.WindFarmDownloadService;
import com.ge.fieldwork.service.WindParkDownloadService;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.view.components.SelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** The form screen as My Forms, Draft and Submitted open it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class NewFormTest {

    /**
     * A fresh database per test; every helper that reads the record queries it.
     */
    private FieldWorkDatabase db;

    @Before
    public void setUp() throws Exception {
        db = Screens.freshDevice();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FormScreens.installCameraAndGallery();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void rendersEveryStepAndQuestionAndStepHeadersCollapse() throws Exception {
        NewFormActivity form = newForm("Blade Inspection");

        // Each text is passed as the assertion message, so a failure names the text that is
        // missing.
        for (String text : new String[]{"General", "Turbine data", "1. Blade serial number", "2. Inspection date",
                "Blade", "Leading edge", "1. Reference picture of the leading edge", "2. Leading edge condition",
                "3. Damage photos", "4. Damage length (cm)"}) {
            assertTrue(text, shows(form, text));
        }
        // Tapping a step header collapses only that step's questions; the next step's questions
        // stay shown.
        tap(form, "Turbine data");
        assertFalse(shows(form, "1. Blade serial number"));
        assertTrue(shows(form, "2. Leading edge condition"));
        tap(form, "Turbine data");
        assertTrue(shows(form, "1. Blade serial number"));

        // Back saves the record, which stays a Draft.
        form.onBackPressed();
        assertTrue(form.isFinishing());
        assertEquals("Draft", value("SELECT recordStatus FROM FormInspectionRecords"));
    }

    @Test
    public void choicesSiteAndTurbineAreStoredAndShownAgainAndTheTurbineHidesItsMissingEquipment() throws Exception {
        NewFormActivity form = newForm("Tower Safety Check");
        assertTrue(shows(form, "3. Ice detector working"));
        String shown = AppTestSupport.visibleTexts(form).toString();
        // The choices keep their configured order: Helmet before Harness before Rescue kit in the
        // joined visible text.
        assertTrue(shown, shown.indexOf("Helmet") < shown.indexOf("Harness") && shown.indexOf("Harness") < shown.indexOf("Rescue kit"));
        pick(form, 0, "North Ridge");
        // Picker 0 chooses the site and picker 1 the turbine. Turbine P2 has no ice detector, so
        // that question is hidden and the question after it is renumbered to 3.
        pick(form, 1, "P2");
        assertFalse(shows(form, "Ice detector working"));
        assertTrue(shows(form, "3. Aviation light working"));
        // A user's taps come seconds apart; each one's write is let through before the next.
        choose(form, "Harness");
        settleSaves();
        choose(form, "Rescue kit");
        settleSaves();
        choose(form, "Yes");
        settleSaves();

        // Sites and turbines are stored as name|id, such as "North Ridge|WF-01".
        assertEquals("North Ridge|WF-01", answer("F200-A1", "1"));
        assertEquals("P2|T-0102", answer("F200-A1", "2"));
        // A multi-choice answer is stored as a comma-separated list; a set comparison ignores the
        // order of its items.
        assertEquals(new HashSet<>(Arrays.asList("Harness", "Rescue kit")),
                new HashSet<>(Arrays.asList(answer("F200-A2", "1").split(","))));
        assertEquals("Yes", answer("F200-A4", "1"));
        // Choosing a site and turbine also fills the record's project and turbine columns.
        assertEquals("WF-01,North Ridge,T-0102,P2", value(
                "SELECT projectId || ',' || projectName || ',' || turbineId || ',' || turbineName FROM FormInspectionRecords"));

        NewFormActivity again = reopen("Tower Safety Check");
        assertTrue(shows(again, "North Ridge") && shows(again, "P2"));
        assertTrue(checked(again, "Harness") && checked(again, "Rescue kit") && !checked(again, "Helmet"));
        assertFalse(shows(again, "Ice detector working"));
        assertTrue(checked(again, "Yes"));
    }

    @Test
    public void textAndDateAnswersAreStoredAndShownAgain() throws Exception {
        NewFormActivity form = newForm("Blade Inspection");
        // setText only starts the delayed save; settleSaves below lets it run.
        editTextAfter(form, "1. Blade serial number").setText("BLD-4711");
        form.findViewById(R.id.date_time_picker_tv).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) dialog.findViewById(R.id.day)).setValue(0);
        ((NumberPicker) dialog.findViewById(R.id.month)).setValue(1);
        dialog.findViewById(R.id.done_btn).performClick();
        settleSaves();

        // answer_id is matched with LIKE, so "%-A1" finds the form's first answer whatever its
        // form prefix.
        assertEquals("BLD-4711", answer("%-A1", "1"));
        String date = answer("%-A2", "1");
        // Only the day/month prefix is checked; the year is left as the picker's year.
        assertTrue(date, date.startsWith("02/01/"));

        NewFormActivity again = reopen("Blade Inspection");
        assertEquals("BLD-4711", editTextAfter(again, "1. Blade serial number").getText().toString());
        assertTrue(shows(again, date));
    }

    @Test
    public void aFiredRuleHidesItsQuestionsAndKeepsItsValueAndImages() throws Exception {
        NewFormActivity form = newForm("Blade Inspection");
        // "Good" fires the "No damage" rule. The stored rule row lists the questions it hides,
        // F101-Q5 and F101-Q6.
        choose(form, "Good");
        assertTrue(waitFor(() -> !shows(form, "3. Damage photos")));
        assertFalse(shows(form, "Damage length (cm)"));
        assertTrue(waitFor(() -> "No damage|Good|F101-Q5,F101-Q6".equals(
                value("SELECT ruleName || '|' || ruleValue || '|' || questionsList FROM RulesValuesInspectionRecords"))));

        choose(form, "Crack");
        assertTrue(waitFor(() -> shows(form, "3. Damage photos") && shows(form, "4. Damage length (cm)")));
        assertTrue(shows(form, "Take a close-up photo of the crack"));
        // group_concat over every rule row yields just "Crack found|Crack", so the earlier "No
        // damage" row was replaced, not added to.
        assertTrue(waitFor(() -> "Crack found|Crack".equals(value("SELECT group_concat(ruleName || '|' || ruleValue) FROM RulesValuesInspectionRecords"))));
        // views returns only shown add_image buttons, in tree order, so index 0 is the first one
        // on screen.
        views(form.findViewById(R.id.parent), R.id.add_image).get(0).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(form).getNextStartedActivityForResult();
        File picture = FormScreens.photo(File.createTempFile("crack", ".jpg"));
        shadowOf(form).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // A photo taken for an answer a rule reveals is stored in RulesImagesInspectionRecords
        // under that answer, F101-A4.
        assertTrue(waitFor(() -> count("SELECT count(*) FROM RulesImagesInspectionRecords WHERE answer_id = 'F101-A4'") == 1));

        NewFormActivity again = reopen("Blade Inspection");
        assertTrue(checked(again, "Crack"));
        assertTrue(shows(again, "Take a close-up photo of the crack") && shows(again, "3. Damage photos"));
        // After reopening, the revealed question's image list again holds that one image.
        assertEquals(1, ((RecyclerView) views(again.findViewById(R.id.parent), R.id.add_image_list).get(0)).getAdapter().getItemCount());
    }

    @Test
    public void saveAsDraftKeepsTheRecordOfflineAndSyncsItOnlineThenOpensItsSyncHistory() throws Exception {
        NewFormActivity form = newForm("Blade Inspection");
        editTextAfter(form, "1. Blade serial number").setText("BLD-1");
        // Offline, Save as Draft keeps the record on the device. ifnull turns the missing recordId
        // into "", so the string ends in a comma.
        Screens.setNetwork(false);
        option(form, "Save as Draft");
        assertTrue(waitFor(form::isFinishing));
        assertEquals("Inspection saved as draft on this device", ShadowToast.getTextOfLatestToast());
        assertEquals("Draft,notSynced,", value("SELECT recordStatus || ',' || syncStatus || ',' || ifnull(recordId, '') FROM FormInspectionRecords"));
        assertNotNull(value("SELECT modifiedDate FROM FormInspectionRecords"));

        Screens.setNetwork(true);
        NewFormActivity again = reopen("Blade Inspection");
        // Sync History is offered only once the record has been synced.
        assertFalse(optionsOffered(again).contains("Sync History"));
        option(again, "Save as Draft");
        // Online, the same save syncs the record and gives it a server recordId, while it stays a
        // Draft.
        assertTrue(waitFor(() -> "Synced".equals(value("SELECT syncStatus FROM FormInspectionRecords"))));
        assertTrue(again.isFinishing());
        String recordId = value("SELECT recordId FROM FormInspectionRecords");
        assertNotNull(recordId);
        assertEquals("Draft", value("SELECT recordStatus FROM FormInspectionRecords"));

        NewFormActivity synced = reopen("Blade Inspection");
        option(synced, "Sync History");
        Intent history = shadowOf(synced).getNextStartedActivity();
        assertEquals(SyncHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(recordId, history.getStringExtra(SyncHistoryActivity.RECORD_ID));
        // The version passed is the downloaded form's version, 2.0 here.
        assertEquals("2.0", history.getStringExtra(SyncHistoryActivity.VERSION_NO));
        SyncHistoryActivity list = Robolectric.buildActivity(SyncHistoryActivity.class, history).setup().get();
        assertTrue(waitFor(() -> shows(list, "Record: Draft")));
    }

    @Test
    public void submitIsRefusedWhileAMandatoryAnswerIsMissingThenTheRecordIsSubmittedAndReadOnly() throws Exception {
        NewFormActivity form = newForm("Blade Inspection");
        choose(form, "Good");
        assertTrue(waitFor(() -> !shows(form, "3. Damage photos")));
        option(form, "Submit");
        // The mandatory-answer message names the question without its number.
        assertEquals("Please answer the mandatory question: Blade serial number", Screens.dialogMessage());
        assertFalse(form.isFinishing());
        // Dismissed so that the next option() call reads its own dialog and not this one.
        ShadowDialog.getLatestDialog().dismiss();

        editTextAfter(form, "1. Blade serial number").setText("BLD-2");
        option(form, "Submit");
        assertTrue(waitFor(() -> "Completed".equals(value("SELECT recordStatus FROM FormInspectionRecords"))));
        assertTrue(form.isFinishing());
        assertEquals("Synced", value("SELECT syncStatus FROM FormInspectionRecords"));
        assertNotNull(value("SELECT recordId FROM FormInspectionRecords"));

        // Built without an intent; the list loads the submitted records itself.
        SubmittedActivity submitted = Robolectric.buildActivity(SubmittedActivity.class).setup().get();
        assertTrue(waitFor(() -> shows(submitted, "Blade Inspection")));
        tap(submitted, "Blade Inspection");
        NewFormActivity readOnly = show(shadowOf(submitted).getNextStartedActivity());
        EditText serial = editTextAfter(readOnly, "1. Blade serial number");
        assertEquals("BLD-2", serial.getText().toString());
        // A Completed record opens read-only: fields and choices are disabled, and Sync History is
        // the only option left.
        assertFalse(serial.isEnabled());
        assertFalse(button(readOnly, "Good").isEnabled());
        assertEquals(Collections.singletonList("Sync History"), optionsOffered(readOnly));
    }

    @Test
    public void aVendorPickedOnAConditionalFormIsStoredAndShownAgainAndItsRuleFires() throws Exception {
        // Drive train > Main bearing > Bearing seal selects the component; questions of other
        // components, such as gear tooth wear, are not shown.
        NewFormActivity form = newForm("Nacelle Component Inspection", "Drive train", "Main bearing", "Bearing seal");
        assertTrue(shows(form, "1. Seal leaking") && shows(form, "1. Service vendor"));
        assertFalse(shows(form, "Gear tooth wear"));
        pick(form, 0, "Rotor Care Ltd");
        choose(form, "No");
        assertTrue(waitFor(() -> !shows(form, "2. Leak description")));
        assertTrue(waitFor(() -> "No leak|No".equals(value("SELECT ruleName || '|' || ruleValue FROM RulesValuesInspectionRecords"))));

        // A vendor is stored as name|code, like a site or turbine.
        assertEquals("Rotor Care Ltd|RCL", answer("F300-A6", "1"));
        assertTrue(shows(reopen("Nacelle Component Inspection"), "Rotor Care Ltd"));
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void aSubmitOfflineIsRefusedAndADraftTheServerRejectsStaysUnsyncedOnTheDevice() throws Exception {
        NewFormActivity form = newForm("Blade Inspection");
        editTextAfter(form, "1. Blade serial number").setText("BLD-3");
        choose(form, "Good");
        assertTrue(waitFor(() -> !shows(form, "3. Damage photos")));
        Screens.setNetwork(false);
        // Submit with no network only shows the internet toast; nothing is saved or synced.
        option(form, "Submit");
        assertEquals(form.getString(R.string.please_check_internet_connection), ShadowToast.getTextOfLatestToast());

        Screens.setNetwork(true);
        // With an expired token the sync fails. The record is still saved as an unsynced Draft,
        // and the form stays open with a dialog.
        FieldWorkApp.accessToken = "expired";
        option(form, "Save as Draft");
        assertTrue(waitFor(() -> "The draft is saved on this device but could not be synced. Please try again later."
                .equals(Screens.dialogMessage())));
        assertFalse(form.isFinishing());
        assertEquals("Draft,notSynced,", value("SELECT recordStatus || ',' || syncStatus || ',' || ifnull(recordId, '') FROM FormInspectionRecords"));
    }

    @Test
    public void ruleFormulasCompareTextNumbersPatternsAndEachChoice() {
        // "equals" compares the answer with the output value and ignores case: "good" matches
        // "Good".
        assertTrue(fires("equals", "Good", "good"));
        assertFalse(fires("equals", "Good", "Crack"));
        // An operator prefix carries its own operand, so no output value is needed.
        assertTrue(fires("!= Good", null, "Crack"));
        assertTrue(fires("> 10", null, "10.5"));
        // The number after the operator word is the threshold: 12 fires against 10, although it
        // would not against the output value 50.
        assertTrue(fires("greaterThan 10", "50", "12"));
        assertFalse(fires("<= 10", null, "12"));
        // A non-numeric answer never satisfies a numeric comparison.
        assertFalse(fires("> 10", null, "many"));
        // For a multi-choice answer, "== Harness" fires when any comma-separated item matches.
        assertTrue(fires("== Harness", null, "Helmet,Harness"));
        // A pattern formula fires when the answer does not match it: "bld 1" fails the pattern and
        // fires, "BLD-4711" matches and does not.
        assertTrue(fires("^[A-Z0-9-]{6,20}$", "", "bld 1"));
        assertFalse(fires("^[A-Z0-9-]{6,20}$", "", "BLD-4711"));
        // An empty answer does not fire "equals".
        assertFalse(fires("equals", "Good", ""));
    }

    private static boolean fires(String formula, String outputValue, String answer) {
        // Only the formula and the output value are set; ruleFires is tested without any form.
        Validations rule = new Validations();
        rule.setRuleFormula(formula);
        rule.setRuleActionOutputValue(outputValue);
        return NewFormActivity.ruleFires(rule, answer);
    }

    // ------------------------------------------------------------------ the way there

    /**
     * Signs in, downloads the form from All Forms, and starts it with New Form in My Forms; a
     * conditional form first asks for the item along the given path of its hierarchy.
     */
    private NewFormActivity newForm(String formName, String... path) throws Exception {
        // Signing in opens HomeActivity with the intent that signIn returns.
        Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup();
        runSiteServices();
        AllFormActivity all = Robolectric.buildActivity(AllFormActivity.class).setup().get();
        assertTrue(waitFor(() -> shows(all, formName)));
        tap(all, formName);
        all.findViewById(R.id.all_forms_download_button).performClick();
        // Waits until the form has left All Forms and exactly one checklist row with its name
        // exists.
        assertTrue(waitFor(() -> !shows(all, formName)
                && count("SELECT count(*) FROM download_checklist WHERE checkListName = ?", formName) == 1));
        // The form's sections, steps and answers are written after its checklist row.
        AppTestSupport.settle();
        MyFormsActivity myForms = Robolectric.buildActivity(MyFormsActivity.class).setup().get();
        assertTrue(waitFor(() -> shows(myForms, formName)));
        tap(myForms, formName);
        myForms.findViewById(R.id.my_forms_new_form_button).performClick();
        // Waits for the started screen: NewFormActivity for a plain form,
        // ConditionalHierarchyActivity for a conditional one.
        assertTrue(waitFor(() -> Screens.nextScreen(myForms) != null));
        Intent next = shadowOf(myForms).getNextStartedActivity();
        if (path.length == 0) {
            return show(next);
        }
        ConditionalHierarchyActivity hierarchy = Robolectric.buildActivity(ConditionalHierarchyActivity.class, next).setup().get();
        for (String item : path) {
            assertTrue(item, waitFor(() -> shows(hierarchy, item)));
            // Finds the menu's ListView and the TextView showing the item, then climbs from that
            // TextView to the row that is a direct child of the list, because only such a row has
            // a list position.
            ListView rows = (ListView) find(hierarchy.findViewById(R.id.multi_level_menu), v -> v instanceof ListView);
            View row = find(rows, v -> v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(item));
            while (row.getParent() != rows) {
                row = (View) row.getParent();
            }
            int position = rows.getPositionForView(row);
            rows.performItemClick(row, position, rows.getItemIdAtPosition(position));
            // Idling the main looper lets the next level of the menu load before the following
            // item is looked up.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> Screens.nextScreen(hierarchy) != null));
        return show(shadowOf(hierarchy).getNextStartedActivity());
    }

    /** Opens the form's draft from the Draft list, as the user comes back to it. */
    private NewFormActivity reopen(String formName) throws Exception {
        DraftActivity drafts = Robolectric.buildActivity(DraftActivity.class).setup().get();
        assertTrue(waitFor(() -> shows(drafts, formName)));
        tap(drafts, formName);
        return show(shadowOf(drafts).getNextStartedActivity());
    }

    private NewFormActivity show(Intent intent) {
        assertEquals(NewFormActivity.class.getName(), intent.getComponent().getClassName());
        NewFormActivity form = Robolectric.buildActivity(NewFormActivity.class, intent).setup().get();
        // "1. " appears once at least one numbered question has been rendered.
        assertTrue(waitFor(() -> shows(form, "1. ")));
        return form;
    }

    /** The wind farm and wind park lists sign-in asks for (services do not run by themselves here). */
    private void runSiteServices() {
        // Each service is started by hand with flags 0 and start id 0, and the test waits until
        // both turbine tables have rows.
        Robolectric.buildService(WindFarmDownloadService.class).create().startCommand(0, 0);
        Robolectric.buildService(WindParkDownloadService.class).create().startCommand(0, 0);
        assertTrue(waitFor(() -> count("SELECT count(*) FROM WindFarmTurbineDetails") > 0
                && count("SELECT count(*) FROM WindParkTurbineDetails") > 0));
    }

    /** Taps the index-th picker of the form, chooses the item in the selection screen and returns. */
    private void pick(NewFormActivity form, int index, String item) {
        // Each call removes one queued request; the empty loop drains them all, so the request
        // taken after the click belongs to this pick.
        while (shadowOf(form).getNextStartedActivityForResult() != null) {
            // screens started before this pick are not its request
        }
        views(form.findViewById(R.id.parent), R.id.selection_answer).get(index).performClick();
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        SelectionActivity selection = Robolectric.buildActivity(SelectionActivity.class, request.intent).setup().get();
        // If the item does not show, the list is refreshed once through its pull-to-refresh
        // listener and then polled again.
        if (!waitFor(() -> shows(selection, item))) {
            refresh(selection.findViewById(R.id.selection_pull_to_refresh));
            assertTrue(waitFor(() -> shows(selection, item)));
        }
        tap(selection, item);
        selection.findViewById(R.id.selection_done_button).performClick();
        shadowOf(form).receiveResult(request.intent, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
        settleSaves();
    }

    private static void refresh(SwipeRefreshLayout layout) {
        try {
            // Reads SwipeRefreshLayout's private mListener field and calls onRefresh directly,
            // running the refresh without a swipe gesture; a missing field fails the test.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Text fields save half a second after the last key: let that and the database writes happen. */
    private static void settleSaves() {
        // Idling one second of main-looper time covers the half-second save delay; settle then
        // waits for the resulting database writes.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppTestSupport.settle();
    }

    // ------------------------------------------------------------------ reading the screen and the record

    private static List<View> views(View root, int id) {
        // Collects every shown view with the id, in depth-first order; children of a hidden view
        // are visited too but are not shown either.
        List<View> found = new ArrayList<>();
        if (root.getId() == id && root.isShown()) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** The choices the option button offers; the dialog is left open. */
    private static List<String> optionsOffered(NewFormActivity form) {
        // Clicks the option button and reads the items of the list dialog it opens, as strings in
        // display order.
        form.findViewById(R.id.option_button).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add(list.getAdapter().getItem(i).toString());
        }
        return items;
    }

    /** Picks a choice of the option button. */
    private static void option(NewFormActivity form, String choice) {
        // The choice must be offered; the choice itself is the assertion message when it is
        // missing.
        int position = optionsOffered(form).indexOf(choice);
        assertTrue(choice, position >= 0);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so one is built from the adapter; the position also
        // serves as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static CompoundButton button(Activity activity, String option) {
        // The first shown CompoundButton whose text equals the option exactly, found depth-first.
        View found = find(activity.findViewById(R.id.parent), v -> v instanceof CompoundButton
                && ((CompoundButton) v).getText().toString().equals(option));
        assertNotNull(option, found);
        return (CompoundButton) found;
    }

    private static void choose(Activity activity, String option) {
        button(activity, option).performClick();
    }

    private static boolean checked(Activity activity, String option) {
        return button(activity, option).isChecked();
    }

    /** The first text field shown after the question title. */
    private static EditText editTextAfter(Activity activity, String title) {
        // A one-element array lets the lambda remember that the title was passed. Since find
        // visits views depth-first, the first EditText reached after the title is returned.
        boolean[] seen = {false};
        View field = find(activity.findViewById(R.id.parent), v -> {
            if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(title)) {
                seen[0] = true;
            }
            return seen[0] && v instanceof EditText;
        });
        assertNotNull(title, field);
        return (EditText) field;
    }

    private static View find(View view, java.util.function.Predicate<View> test) {
        // A hidden view and its whole subtree are skipped.
        if (!view.isShown()) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String answer(String answerId, String sequence) {
        // Reads the answer value of the first matching row; answerId may contain LIKE wildcards.
        return value("SELECT answerValue FROM AnswerInputElementInspectionRecords WHERE answer_id LIKE ? AND sequence_id = ?", answerId, sequence);
    }

    private String value(String sql, Object... args) {
        try {
            return io(() -> {
                // The query runs through io; the result is the first column of the first row, or
                // null when there are no rows.
                try (Cursor c = db.query(sql, args)) {
                    return c.moveToFirst() ? c.getString(0) : null;
                }
            });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private int count(String sql, Object... args) {
        String value = value(sql, args);
        // Expects a numeric first column, as from count(*); no row counts as 0.
        return value == null ? 0 : Integer.parseInt(value);
    }

}
