/*
 * Shows a date, or a date and time, in a text view inflated into a given parent, and lets the user
 * change it through a dialog of number pickers. One calendar holds the current value: the ICU
 * Calendar in calendar on API N and up, the java.util Calendar in javaCalendar below that, and
 * every read and write picks between them with the same SDK check. setDate parses an incoming
 * string into that calendar, formats it with the pattern chosen by dateFormat, and then hands the
 * text to the listener and the view. Tapping the view builds a dialog whose pickers start from the
 * calendar's fields. Done writes the changed fields back and calls setDate(null), so the same
 * formatting path runs again.
 */
package com.ge.fieldwork.view.components;

import android.app.Activity;
import android.app.Dialog;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.os.Build;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ge.fieldwork.R;
import com.ge.fieldwork.databinding.ComponentDateTimePickerBinding;
import com.ge.fieldwork.databinding.DateTimePickerBelow1080Binding;
import com.ge.fieldwork.databinding.DateTimePickerBinding;

import java.text.ParseException;
import java.util.Locale;

public class DateTimePickerComponent {

    private static final String TAG = "DateTimePickerComponent";
    /**
     * Used as the dialog's context and for reading font scale and display metrics. The text view
     * itself is inflated with the parent's context, not this one.
     */
    private Activity activity;
    /**
     * Set once by bindView. setDate, setEnable, isDateTimeSet and the click wiring all dereference
     * it, so nothing may use it before init has run bindView.
     */
    private ComponentDateTimePickerBinding binding;
    /**
     * Only the value systemDate, matched ignoring case, has an effect: it turns on setDate, so the
     * first call shows the current moment even with no selected date.
     */
    private String defaultValue;
    /**
     * A format key matched ignoring case against five known strings. It picks both the output
     * pattern and whether the dialog shows time pickers. Any other value falls back to the day,
     * month and year pattern. Null is replaced by that pattern's key on the first setDate call,
     * which init always makes.
     */
    private String dateFormat;
    private OnDateTimeSelectedListener onDateTimeSelectedListener;
    /**
     * Holds the current value on API N and up. It is created on the first setDate call and then
     * reused, so parsed input, dialog edits and the shown text all refer to the same instance.
     */
    private Calendar calendar;
    /**
     * Plays the same role as calendar below API N. At any one API level only one of the two is
     * ever created.
     */
    private java.util.Calendar javaCalendar;
    /**
     * Once true it stays true, since nothing resets it. After the first shown value, every later
     * setDate call formats and shows the calendar, even when passed null or an empty string.
     */
    private boolean setDate = false;

    /**
     * Runs init straight away. When selectedDate is non-empty or defaultValue is systemDate, the
     * listener is called before the constructor returns, so it must be non-null then, because
     * setDate calls it without a check.
     */
    public DateTimePickerComponent(Activity activity, ViewGroup viewGroup, String defaultValue, String dateFormat, String selectedDate, OnDateTimeSelectedListener onDateTimeSelectedListener) {
        this.activity = activity;
        this.defaultValue = defaultValue;
        this.dateFormat = dateFormat;
        this.onDateTimeSelectedListener = onDateTimeSelectedListener;
        init(viewGroup, selectedDate);
    }

    /**
     * Toggles the text view's enabled state. A disabled view does not deliver clicks, so the
     * dialog cannot be opened while it is disabled.
     */
    public void setEnable(boolean enable) {
        binding.dateTimePickerTv.setEnabled(enable);
    }

    /**
     * Order matters here. setDate writes into the binding, so the view must be inflated first, and
     * the click listener can only be attached once a view exists.
     */
    private void init(ViewGroup viewGroup, String selectedDate) {
        bindView(viewGroup);
        setDate(selectedDate);
        setOnClickListeners();
    }

    /**
     * True once setDate has put text in the view. Before that the view stays empty, for instance
     * when built with no selected date and no systemDate default.
     */
    public boolean isDateTimeSet() {
        return binding.dateTimePickerTv.getText().length() != 0;
    }

    /**
     * Parses selectedDate, when non-empty, into the shared calendar, then formats the calendar
     * with the pattern chosen from dateFormat, notifies the listener and shows the text. Passing
     * null skips parsing and just reformats whatever the calendar holds, which is how the dialog's
     * Done button refreshes the view.
     */
    public void setDate(String selectedDate) {
        // The calendar is created even when nothing will be shown, so createDialog can always read
        // from it after init. A fresh calendar holds the current moment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (calendar == null) {
                calendar = Calendar.getInstance();
            }
        } else {
            if (javaCalendar == null) {
                javaCalendar = java.util.Calendar.getInstance();
            }
        }
        // Either condition is enough to show a value. With neither, and no earlier value, the
        // method only creates the calendar and the view stays empty.
        if ((defaultValue != null && defaultValue.equalsIgnoreCase("systemDate")) || (selectedDate != null && !selectedDate.isEmpty())) {
            setDate = true;
        }
        if (dateFormat == null) {
            dateFormat = "dd-MMM-yyyy";
        }
        if (setDate) {
            String date;
            // Each format branch repeats the same three steps for both calendar types: build the
            // formatter, parse the input if there is any, and format the calendar.
            if (dateFormat.equalsIgnoreCase("MM/dd/yyyy")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    if (selectedDate != null && !selectedDate.isEmpty()) {
                        try {
                            calendar.setTime(simpleDateFormat.parse(selectedDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // The ICU formatter accepts the Calendar object itself, while the java.text
                    // branch below formats the Date returned by getTime.
                    date = simpleDateFormat.format(calendar);
                } else {
                    java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    if (selectedDate != null && !selectedDate.isEmpty()) {
                        try {
                            javaCalendar.setTime(simpleDateFormat.parse(selectedDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    date = simpleDateFormat.format(javaCalendar.getTime());
                }
            } else if (dateFormat.equalsIgnoreCase("MM/dd/yy")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());
                    if (selectedDate != null && !selectedDate.isEmpty()) {
                        try {
                            calendar.setTime(simpleDateFormat.parse(selectedDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    date = simpleDateFormat.format(calendar);
                } else {
                    java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("MM/dd/yy", Locale.getDefault());
                    if (selectedDate != null && !selectedDate.isEmpty()) {
                        try {
                            javaCalendar.setTime(simpleDateFormat.parse(selectedDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    date = simpleDateFormat.format(javaCalendar.getTime());
                }
            } else if (dateFormat.equalsIgnoreCase("yyyy-MM-dd HH:mm:ss.SSSZ")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS z", Locale.getDefault());
                    if (selectedDate != null && !selectedDate.isEmpty()) {
                        try {
                            calendar.setTime(simpleDateFormat.parse(selectedDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    date = simpleDateFormat.format(calendar);
                } else {
                    java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS z", Locale.getDefault());
                    if (selectedDate != null && !selectedDate.isEmpty()) {
                        try {
                            javaCalendar.setTime(simpleDateFormat.parse(selectedDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    date = simpleDateFormat.format(javaCalendar.getTime());
                }
            } else if (dateFormat.equalsIgnoreCase("dd-Mon-yyyy HH:mm:ss AM")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss a", Locale.getDefault());
                    if (selectedDate != null && !selectedDate.isEmpty()) {
                        try {
                            // This second formatter, without the marker, does the parsing. The
                            // outer one, with a, is used only for output.
                            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault());
                            // drop the trailing " AM"/" PM" marker before parsing
                            selectedDate = selectedDate.substring(0, selectedDate.length() - 3);
                            calendar.setTime(simpleDateFormat1.parse(selectedDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    date = simpleDateFormat.format(calendar);
                } else {
                    java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("dd-MMM-yyyy HH:mm:ss a", Locale.getDefault());
                    if (selectedDate != null && !selectedDate.isEmpty()) {
                        try {
                            java.text.SimpleDateFormat simpleDateFormat1 = new java.text.SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault());
                            // drop the trailing " AM"/" PM" marker before parsing
                            selectedDate = selectedDate.substring(0, selectedDate.length() - 3);
                            javaCalendar.setTime(simpleDateFormat1.parse(selectedDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    date = simpleDateFormat.format(javaCalendar.getTime());
                }
            } else if (dateFormat.equalsIgnoreCase("MM-dd yyyy hh:mm AM")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd yyyy hh:mm a", Locale.getDefault());
                    if (selectedDate != null && !selectedDate.isEmpty()) {
                        try {
                            calendar.setTime(simpleDateFormat.parse(selectedDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    date = simpleDateFormat.format(calendar);
                } else {
                    java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("MM-dd yyyy hh:mm a", Locale.getDefault());
                    if (selectedDate != null && !selectedDate.isEmpty()) {
                        try {
                            javaCalendar.setTime(simpleDateFormat.parse(selectedDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    date = simpleDateFormat.format(javaCalendar.getTime());
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    if (selectedDate != null && !selectedDate.isEmpty()) {
                        try {
                            calendar.setTime(simpleDateFormat.parse(selectedDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    date = simpleDateFormat.format(calendar);
                } else {
                    java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    if (selectedDate != null && !selectedDate.isEmpty()) {
                        try {
                            javaCalendar.setTime(simpleDateFormat.parse(selectedDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    date = simpleDateFormat.format(javaCalendar.getTime());
                }
            }
            // The listener sees the text before the view shows it, and both receive the same
            // string.
            onDateTimeSelectedListener.onDateTimeSelected(date);
            binding.dateTimePickerTv.setText(date);
        }
    }

    private void setOnClickListeners() {
        // Every tap builds a new dialog from the calendar's current fields, so it always starts
        // from the last shown or parsed value.
        binding.dateTimePickerTv.setOnClickListener(view -> createDialog());
    }

    private void bindView(ViewGroup viewGroup) {
        // Attaches the inflated layout to viewGroup at once, using the parent's context for
        // inflation.
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.component_date_time_picker, viewGroup, true);
    }

    /**
     * Builds and shows a fresh picker dialog. Both layout branches are wired the same way: month,
     * year and day pickers always, plus hour, minute, second and AM/PM pickers for the three time
     * formats. Done writes changes back into the calendar, and Cancel only dismisses.
     */
    private void createDialog() {
        Dialog dialog = new Dialog(activity);
        // Screen metrics are logged at error level on every open, and the same values choose the
        // layout below.
        Log.e(TAG, "createDialog: fontScale = " + activity.getResources().getConfiguration().fontScale);
        Log.e(TAG, "createDialog: width = " + activity.getResources().getDisplayMetrics().widthPixels);
        Log.e(TAG, "createDialog: density = " + activity.getResources().getDisplayMetrics().density);
        Log.e(TAG, "createDialog: densityDPI = " + activity.getResources().getConfiguration().densityDpi);
        // large fonts, narrow screens or high density use the compact picker layout
        if (activity.getResources().getConfiguration().fontScale > 1.0 || activity.getResources().getDisplayMetrics().widthPixels < 1080 || activity.getResources().getDisplayMetrics().density > 2.5) {
            // For example, a 720-pixel-wide screen or a font scale of 1.15 picks this compact
            // layout even if the other two values are within range.
            DateTimePickerBelow1080Binding dateTimePickerBinding = DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(activity, R.style.NumberPickerTextColorStyle)), R.layout.date_time_picker_below_1080, null, false);
            // hour is left unset here and assigned later only for time formats, from HOUR or
            // HOUR_OF_DAY depending on the format.
            int year, month, day, hour, minute, seconds, amPm;
            // Relies on setDate having created the calendar, which init guarantees. MONTH is
            // zero-based, so it maps straight onto the month picker index.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
                minute = calendar.get(Calendar.MINUTE);
                seconds = calendar.get(Calendar.SECOND);
                amPm = calendar.get(Calendar.AM_PM);
            } else {
                year = javaCalendar.get(java.util.Calendar.YEAR);
                month = javaCalendar.get(java.util.Calendar.MONTH);
                day = javaCalendar.get(java.util.Calendar.DAY_OF_MONTH);
                minute = javaCalendar.get(java.util.Calendar.MINUTE);
                seconds = javaCalendar.get(java.util.Calendar.SECOND);
                amPm = javaCalendar.get(java.util.Calendar.AM_PM);
            }

            // Index order matches the zero-based Calendar.MONTH values, and the month change
            // listener below looks names up by the same index.
            String[] monthValues = {"JANUARY", "FEBRUARY", "MARCH", "APRIL", "MAY", "JUNE", "JULY", "AUGUST", "SEPTEMBER", "OCTOBER", "NOVEMBER", "DECEMBER"};
            dateTimePickerBinding.month.setDisplayedValues(monthValues);
            dateTimePickerBinding.month.setWrapSelectorWheel(false);
            dateTimePickerBinding.month.setMaxValue(11);
            // The value is set after setMaxValue, because NumberPicker clamps setValue to the
            // range in force, and the default maximum is 0.
            dateTimePickerBinding.month.setValue(month);

            // year picker spans 50 years either side of the current year
            int startYear, yearIndex, yearCount;
            // With current year Y, startYear is Y minus 50, yearIndex is 50 and yearCount is 101.
            // The entries run from Y minus 50 to Y plus 50, and index 50 shows Y. Picker values
            // are indexes, so Done maps them back through yearValues.
            startYear = year - 50;
            yearIndex = year - startYear;
            yearCount = yearIndex + 50 + 1;
            String[] yearValues = new String[yearCount];
            for (int i = 0, j = startYear; j <= year + 50; i++, j++) {
                yearValues[i] = String.valueOf(j);
            }
            dateTimePickerBinding.year.setDisplayedValues(yearValues);
            dateTimePickerBinding.year.setMaxValue(yearValues.length - 1);
            dateTimePickerBinding.year.setValue(yearIndex);
            dateTimePickerBinding.year.setWrapSelectorWheel(false);


            // Sized to the current month's length, so day index plus one is the day of
            // month. For example, the 5th is index 4.
            String[] dayValues = new String[Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? calendar.getActualMaximum(Calendar.DAY_OF_MONTH) : javaCalendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)];
            for (int i = 0, j = 1; j <= dayValues.length; i++, j++) {
                dayValues[i] = String.valueOf(j);
            }
            dateTimePickerBinding.day.setDisplayedValues(dayValues);
            dateTimePickerBinding.day.setMaxValue(dayValues.length - 1);
            dateTimePickerBinding.day.setValue(day - 1);

            // Only these three keys make the time pickers visible here. Date-only formats leave
            // them as the layout has them.
            if (dateFormat.equalsIgnoreCase("yyyy-MM-dd HH:mm:ss.SSSZ") || dateFormat.equalsIgnoreCase("dd-Mon-yyyy HH:mm:ss AM") || dateFormat.equalsIgnoreCase("MM-dd yyyy hh:mm AM")) {
                dateTimePickerBinding.hour.setVisibility(View.VISIBLE);
                dateTimePickerBinding.minute.setVisibility(View.VISIBLE);
                dateTimePickerBinding.second.setVisibility(View.VISIBLE);
                dateTimePickerBinding.amPm.setVisibility(View.VISIBLE);
                String[] amPmValues = {"AM", "PM"};
                dateTimePickerBinding.amPm.setDisplayedValues(amPmValues);
                dateTimePickerBinding.amPm.setMaxValue(amPmValues.length - 1);
                // Picker index 0 is AM and 1 is PM, the same numbering Calendar.AM_PM uses, so the
                // field value is used directly.
                dateTimePickerBinding.amPm.setValue(amPm);
                String[] hourValues;
                // The twelve-hour format uses HOUR, 0 to 11, so noon and midnight both show as 0
                // and the AM/PM picker tells them apart. The others use HOUR_OF_DAY, 0 to 23.
                if (dateFormat.equalsIgnoreCase("MM-dd yyyy hh:mm AM")) {
                    hourValues = new String[12];
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        hour = calendar.get(Calendar.HOUR);
                    } else {
                        hour = javaCalendar.get(java.util.Calendar.HOUR);
                    }
                } else {
                    hourValues = new String[24];
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        hour = calendar.get(Calendar.HOUR_OF_DAY);
                    } else {
                        hour = javaCalendar.get(java.util.Calendar.HOUR_OF_DAY);
                    }
                }
                // Entries are plain numbers equal to their index, so a picker value is also the
                // hour it shows.
                for (int i = 0; i < hourValues.length; i++) {
                    hourValues[i] = String.valueOf(i);
                }
                dateTimePickerBinding.hour.setDisplayedValues(hourValues);
                dateTimePickerBinding.hour.setMaxValue(hourValues.length - 1);
                dateTimePickerBinding.hour.setValue(hour);

                String[] minuteValues = new String[60];
                for (int i = 0; i < 60; i++) {
                    minuteValues[i] = String.valueOf(i);
                }
                dateTimePickerBinding.minute.setDisplayedValues(minuteValues);
                dateTimePickerBinding.minute.setMaxValue(minuteValues.length - 1);
                dateTimePickerBinding.minute.setValue(minute);

                String[] secondValues = new String[60];
                for (int i = 0; i < 60; i++) {
                    secondValues[i] = String.valueOf(i);
                }
                dateTimePickerBinding.second.setDisplayedValues(secondValues);
                dateTimePickerBinding.second.setMaxValue(secondValues.length - 1);
                dateTimePickerBinding.second.setValue(seconds);
            }

            // Rebuilds the day list to the new month's length. February's length comes from the
            // year picker's current selection; a later year change is handled by the year listener
            // below.
            dateTimePickerBinding.month.setOnValueChangedListener((numberPicker, oldValue, newValue) -> {
                String[] dayValues1 = new String[0];
                switch (monthValues[newValue]) {
                    case "JANUARY":
                    case "MARCH":
                    case "MAY":
                    case "JULY":
                    case "AUGUST":
                    case "OCTOBER":
                    case "DECEMBER":
                        dayValues1 = new String[31];
                        break;
                    case "APRIL":
                    case "JUNE":
                    case "SEPTEMBER":
                    case "NOVEMBER":
                        dayValues1 = new String[30];
                        break;
                    case "FEBRUARY":
                        // Gregorian leap rule: a year divisible by 4 but not by 100, or divisible
                        // by 400, gets 29 days. A year divisible by 100 but not by 400 gets 28.
                        if (!((Integer.parseInt(yearValues[dateTimePickerBinding.year.getValue()]) % 4 == 0 && Integer.parseInt(yearValues[dateTimePickerBinding.year.getValue()]) % 100 != 0) || Integer.parseInt(yearValues[dateTimePickerBinding.year.getValue()]) % 400 == 0)) {
                            dayValues1 = new String[28];
                        } else {
                            dayValues1 = new String[29];
                        }
                        break;
                }
                for (int j = 0, k = 1; k <= dayValues1.length; j++, k++) {
                    dayValues1[j] = String.valueOf(k);
                }
                // Displayed values are cleared before the maximum changes, so the picker never
                // holds an array shorter than its range, as when growing from 28 to 31 entries.
                // Then the new array is set. If the selected day lies past the new maximum, the
                // picker moves it to the last day; for example, the 31st becomes the 30th on
                // switching to April.
                dateTimePickerBinding.day.setDisplayedValues(null);
                dateTimePickerBinding.day.setMaxValue(dayValues1.length - 1);
                dateTimePickerBinding.day.setDisplayedValues(dayValues1);
            });

            // Only February's length depends on the year, so for other months the day list is left
            // as it is.
            dateTimePickerBinding.year.setOnValueChangedListener((numberPicker, oldValue, newValue) -> {
                if (monthValues[dateTimePickerBinding.month.getValue()].equalsIgnoreCase("FEBRUARY")) {
                    String[] dayValues1;
                    if (!((Integer.parseInt(yearValues[newValue]) % 4 == 0 && Integer.parseInt(yearValues[newValue]) % 100 != 0) || Integer.parseInt(yearValues[newValue]) % 400 == 0)) {
                        dayValues1 = new String[28];
                    } else {
                        dayValues1 = new String[29];
                    }
                    for (int j = 0, k = 1; k <= dayValues1.length; j++, k++) {
                        dayValues1[j] = String.valueOf(k);
                    }
                    dateTimePickerBinding.day.setDisplayedValues(null);
                    dateTimePickerBinding.day.setMaxValue(dayValues1.length - 1);
                    dateTimePickerBinding.day.setDisplayedValues(dayValues1);
                }
            });

            dateTimePickerBinding.cancelBtn.setOnClickListener(view -> dialog.dismiss());
            // These fields capture the values the pickers started from. Each picker is written to
            // the calendar only when its value differs, so untouched fields keep the calendar's
            // exact value. Nothing is written until Done is pressed.
            dateTimePickerBinding.doneBtn.setOnClickListener(new View.OnClickListener() {
                int date = day;
                int monthValue = month;
                int yearValue = year;
                int minuteValue = minute;
                int secondValue = seconds;
                int amPmValue = amPm;

                @Override
                public void onClick(View view) {
                    // Day picker index plus one is the day of month, compared with the captured
                    // day; for example, index 14 means the 15th.
                    if (dateTimePickerBinding.day.getValue() + 1 != date) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            calendar.set(Calendar.DAY_OF_MONTH, dateTimePickerBinding.day.getValue() + 1);
                        } else {
                            javaCalendar.set(java.util.Calendar.DAY_OF_MONTH, dateTimePickerBinding.day.getValue() + 1);
                        }
                    }
                    // Day is written before month and year. The calendar combines its fields when
                    // it is next read, so the result uses all the picked values together.
                    if (dateTimePickerBinding.month.getValue() != monthValue) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            calendar.set(Calendar.MONTH, dateTimePickerBinding.month.getValue());
                        } else {
                            javaCalendar.set(java.util.Calendar.MONTH, dateTimePickerBinding.month.getValue());
                        }
                    }
                    // The picker value is an index into yearValues, so the actual year is looked
                    // up before comparing. Index 50 gives back the starting year and leaves YEAR
                    // alone.
                    if (Integer.valueOf(yearValues[dateTimePickerBinding.year.getValue()]) != yearValue) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            calendar.set(Calendar.YEAR, Integer.valueOf(yearValues[dateTimePickerBinding.year.getValue()]));
                        } else {
                            javaCalendar.set(java.util.Calendar.YEAR, Integer.valueOf(yearValues[dateTimePickerBinding.year.getValue()]));
                        }
                    }
                    // In twelve-hour mode the live HOUR is compared instead of a captured value.
                    // In the other formats HOUR_OF_DAY is always written, with HOUR to match, so
                    // a later AM_PM change keeps the chosen hour.
                    if (dateFormat.equalsIgnoreCase("MM-dd yyyy hh:mm AM")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            if (dateTimePickerBinding.hour.getValue() != calendar.get(Calendar.HOUR)) {
                                calendar.set(Calendar.HOUR, dateTimePickerBinding.hour.getValue());
                            }
                        } else {
                            if (dateTimePickerBinding.hour.getValue() != javaCalendar.get(java.util.Calendar.HOUR)) {
                                javaCalendar.set(java.util.Calendar.HOUR, dateTimePickerBinding.hour.getValue());
                            }
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            calendar.set(Calendar.HOUR, dateTimePickerBinding.hour.getValue() % 12);
                            calendar.set(Calendar.HOUR_OF_DAY, dateTimePickerBinding.hour.getValue());
                        } else {
                            javaCalendar.set(java.util.Calendar.HOUR, dateTimePickerBinding.hour.getValue() % 12);
                            javaCalendar.set(java.util.Calendar.HOUR_OF_DAY, dateTimePickerBinding.hour.getValue());
                        }
                    }
                    if (dateTimePickerBinding.minute.getValue() != minuteValue) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            calendar.set(Calendar.MINUTE, dateTimePickerBinding.minute.getValue());
                        } else {
                            javaCalendar.set(java.util.Calendar.MINUTE, dateTimePickerBinding.minute.getValue());
                        }
                    }
                    if (dateTimePickerBinding.second.getValue() != secondValue) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            calendar.set(Calendar.SECOND, dateTimePickerBinding.second.getValue());
                        } else {
                            javaCalendar.set(java.util.Calendar.SECOND, dateTimePickerBinding.second.getValue());
                        }
                    }
                    // Written after any hour change, so a changed marker is the last field set
                    // before setDate reads the calendar.
                    if (dateTimePickerBinding.amPm.getValue() != amPmValue) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            calendar.set(Calendar.AM_PM, dateTimePickerBinding.amPm.getValue());
                        } else {
                            javaCalendar.set(java.util.Calendar.AM_PM, dateTimePickerBinding.amPm.getValue());
                        }

                    }
                    // Setting the flag and calling setDate with null skips parsing and reformats
                    // the edited calendar. That updates the view and notifies the listener with
                    // the new text.
                    dialog.dismiss();
                    setDate = true;
                    setDate(null);
                }
            });
            dialog.setContentView(dateTimePickerBinding.getRoot());
            dialog.show();
        } else {
            // Same wiring as the compact branch, with the full-size layout. Both layouts expose
            // the same picker and button fields, so the code differs only in the binding class.
            DateTimePickerBinding dateTimePickerBinding = DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(activity, R.style.NumberPickerTextColorStyle)), R.layout.date_time_picker, null, false);
            int year, month, day, hour, minute, seconds, amPm;
            // Starting values come from the shared calendar, as in the compact branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
                minute = calendar.get(Calendar.MINUTE);
                seconds = calendar.get(Calendar.SECOND);
                amPm = calendar.get(Calendar.AM_PM);
            } else {
                year = javaCalendar.get(java.util.Calendar.YEAR);
                month = javaCalendar.get(java.util.Calendar.MONTH);
                day = javaCalendar.get(java.util.Calendar.DAY_OF_MONTH);
                minute = javaCalendar.get(java.util.Calendar.MINUTE);
                seconds = javaCalendar.get(java.util.Calendar.SECOND);
                amPm = javaCalendar.get(java.util.Calendar.AM_PM);
            }

            String[] monthValues = {"JANUARY", "FEBRUARY", "MARCH", "APRIL", "MAY", "JUNE", "JULY", "AUGUST", "SEPTEMBER", "OCTOBER", "NOVEMBER", "DECEMBER"};
            dateTimePickerBinding.month.setDisplayedValues(monthValues);
            dateTimePickerBinding.month.setWrapSelectorWheel(false);
            dateTimePickerBinding.month.setMaxValue(11);
            dateTimePickerBinding.month.setValue(month);

            // year picker spans 50 years either side of the current year
            int startYear, yearIndex, yearCount;
            // Same 101-year window: picker index 0 is 50 years before the current year, and index
            // 100 is 50 years after it.
            startYear = year - 50;
            yearIndex = year - startYear;
            yearCount = yearIndex + 50 + 1;
            String[] yearValues = new String[yearCount];
            for (int i = 0, j = startYear; j <= year + 50; i++, j++) {
                yearValues[i] = String.valueOf(j);
            }
            dateTimePickerBinding.year.setDisplayedValues(yearValues);
            dateTimePickerBinding.year.setMaxValue(yearValues.length - 1);
            dateTimePickerBinding.year.setValue(yearIndex);
            dateTimePickerBinding.year.setWrapSelectorWheel(false);


            // Sized to the calendar's current month, not to whatever month the picker later shows;
            // the month and year listeners resize it after that.
            String[] dayValues = new String[Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? calendar.getActualMaximum(Calendar.DAY_OF_MONTH) : javaCalendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)];
            for (int i = 0, j = 1; j <= dayValues.length; i++, j++) {
                dayValues[i] = String.valueOf(j);
            }
            dateTimePickerBinding.day.setDisplayedValues(dayValues);
            dateTimePickerBinding.day.setMaxValue(dayValues.length - 1);
            // Day of month minus one gives the index, so the 1st is index 0.
            dateTimePickerBinding.day.setValue(day - 1);

            // The same three time formats as in the compact branch enable the time pickers.
            if (dateFormat.equalsIgnoreCase("yyyy-MM-dd HH:mm:ss.SSSZ") || dateFormat.equalsIgnoreCase("dd-Mon-yyyy HH:mm:ss AM") || dateFormat.equalsIgnoreCase("MM-dd yyyy hh:mm AM")) {
                dateTimePickerBinding.hour.setVisibility(View.VISIBLE);
                dateTimePickerBinding.minute.setVisibility(View.VISIBLE);
                dateTimePickerBinding.second.setVisibility(View.VISIBLE);
                dateTimePickerBinding.amPm.setVisibility(View.VISIBLE);
                String[] amPmValues = {"AM", "PM"};
                dateTimePickerBinding.amPm.setDisplayedValues(amPmValues);
                dateTimePickerBinding.amPm.setMaxValue(amPmValues.length - 1);
                dateTimePickerBinding.amPm.setValue(amPm);
                String[] hourValues;
                // Twelve-hour key: the picker spans 0 to 11 and starts from HOUR. For example, 3
                // PM starts at 3 with the AM/PM picker on PM.
                if (dateFormat.equalsIgnoreCase("MM-dd yyyy hh:mm AM")) {
                    hourValues = new String[12];
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        hour = calendar.get(Calendar.HOUR);
                    } else {
                        hour = javaCalendar.get(java.util.Calendar.HOUR);
                    }
                } else {
                    hourValues = new String[24];
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        hour = calendar.get(Calendar.HOUR_OF_DAY);
                    } else {
                        hour = javaCalendar.get(java.util.Calendar.HOUR_OF_DAY);
                    }
                }
                for (int i = 0; i < hourValues.length; i++) {
                    hourValues[i] = String.valueOf(i);
                }
                dateTimePickerBinding.hour.setDisplayedValues(hourValues);
                dateTimePickerBinding.hour.setMaxValue(hourValues.length - 1);
                // Set only after the values and maximum, because setValue is clamped to the
                // current range.
                dateTimePickerBinding.hour.setValue(hour);

                String[] minuteValues = new String[60];
                for (int i = 0; i < 60; i++) {
                    minuteValues[i] = String.valueOf(i);
                }
                dateTimePickerBinding.minute.setDisplayedValues(minuteValues);
                dateTimePickerBinding.minute.setMaxValue(minuteValues.length - 1);
                dateTimePickerBinding.minute.setValue(minute);

                String[] secondValues = new String[60];
                for (int i = 0; i < 60; i++) {
                    secondValues[i] = String.valueOf(i);
                }
                dateTimePickerBinding.second.setDisplayedValues(secondValues);
                dateTimePickerBinding.second.setMaxValue(secondValues.length - 1);
                dateTimePickerBinding.second.setValue(seconds);
            }

            // Resizes the day list for the picked month, in the same way as the compact branch.
            dateTimePickerBinding.month.setOnValueChangedListener((numberPicker, oldValue, newValue) -> {
                String[] dayValues1 = new String[0];
                switch (monthValues[newValue]) {
                    case "JANUARY":
                    case "MARCH":
                    case "MAY":
                    case "JULY":
                    case "AUGUST":
                    case "OCTOBER":
                    case "DECEMBER":
                        dayValues1 = new String[31];
                        break;
                    case "APRIL":
                    case "JUNE":
                    case "SEPTEMBER":
                    case "NOVEMBER":
                        dayValues1 = new String[30];
                        break;
                    case "FEBRUARY":
                        // Leap test on the selected year: divisible by 4 and not by 100, or
                        // divisible by 400, gives 29 days.
                        if (!((Integer.parseInt(yearValues[dateTimePickerBinding.year.getValue()]) % 4 == 0 && Integer.parseInt(yearValues[dateTimePickerBinding.year.getValue()]) % 100 != 0) || Integer.parseInt(yearValues[dateTimePickerBinding.year.getValue()]) % 400 == 0)) {
                            dayValues1 = new String[28];
                        } else {
                            dayValues1 = new String[29];
                        }
                        break;
                }
                for (int j = 0, k = 1; k <= dayValues1.length; j++, k++) {
                    dayValues1[j] = String.valueOf(k);
                }
                // Cleared first, so the old array is never checked against a larger range while
                // the maximum changes.
                dateTimePickerBinding.day.setDisplayedValues(null);
                dateTimePickerBinding.day.setMaxValue(dayValues1.length - 1);
                dateTimePickerBinding.day.setDisplayedValues(dayValues1);
            });

            // Handles a year change while February is shown, switching between 28 and 29 days.
            dateTimePickerBinding.year.setOnValueChangedListener((numberPicker, oldValue, newValue) -> {
                if (monthValues[dateTimePickerBinding.month.getValue()].equalsIgnoreCase("FEBRUARY")) {
                    String[] dayValues1;
                    if (!((Integer.parseInt(yearValues[newValue]) % 4 == 0 && Integer.parseInt(yearValues[newValue]) % 100 != 0) || Integer.parseInt(yearValues[newValue]) % 400 == 0)) {
                        dayValues1 = new String[28];
                    } else {
                        dayValues1 = new String[29];
                    }
                    for (int j = 0, k = 1; k <= dayValues1.length; j++, k++) {
                        dayValues1[j] = String.valueOf(k);
                    }
                    dateTimePickerBinding.day.setDisplayedValues(null);
                    dateTimePickerBinding.day.setMaxValue(dayValues1.length - 1);
                    dateTimePickerBinding.day.setDisplayedValues(dayValues1);
                }
            });

            dateTimePickerBinding.cancelBtn.setOnClickListener(view -> dialog.dismiss());
            // Compares each picker with the value it started from and writes only the changed
            // fields back to the shared calendar.
            dateTimePickerBinding.doneBtn.setOnClickListener(new View.OnClickListener() {
                int date = day;
                int monthValue = month;
                int yearValue = year;
                int minuteValue = minute;
                int secondValue = seconds;
                int amPmValue = amPm;

                @Override
                public void onClick(View view) {
                    if (dateTimePickerBinding.day.getValue() + 1 != date) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            calendar.set(Calendar.DAY_OF_MONTH, dateTimePickerBinding.day.getValue() + 1);
                        } else {
                            javaCalendar.set(java.util.Calendar.DAY_OF_MONTH, dateTimePickerBinding.day.getValue() + 1);
                        }
                    }
                    if (dateTimePickerBinding.month.getValue() != monthValue) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            calendar.set(Calendar.MONTH, dateTimePickerBinding.month.getValue());
                        } else {
                            javaCalendar.set(java.util.Calendar.MONTH, dateTimePickerBinding.month.getValue());
                        }
                    }
                    // The year index is mapped back through yearValues before comparing and
                    // writing.
                    if (Integer.valueOf(yearValues[dateTimePickerBinding.year.getValue()]) != yearValue) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            calendar.set(Calendar.YEAR, Integer.valueOf(yearValues[dateTimePickerBinding.year.getValue()]));
                        } else {
                            javaCalendar.set(java.util.Calendar.YEAR, Integer.valueOf(yearValues[dateTimePickerBinding.year.getValue()]));
                        }
                    }
                    // The twelve-hour format compares against the live HOUR. The other formats
                    // always write HOUR_OF_DAY, with HOUR to match, so a later AM_PM change keeps
                    // the chosen hour.
                    if (dateFormat.equalsIgnoreCase("MM-dd yyyy hh:mm AM")) {
                        // Here the hour is compared against the calendar's live HOUR, read after
                        // the date fields above have been written.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            if (dateTimePickerBinding.hour.getValue() != calendar.get(Calendar.HOUR)) {
                                calendar.set(Calendar.HOUR, dateTimePickerBinding.hour.getValue());
                            }
                        } else {
                            if (dateTimePickerBinding.hour.getValue() != javaCalendar.get(java.util.Calendar.HOUR)) {
                                javaCalendar.set(java.util.Calendar.HOUR, dateTimePickerBinding.hour.getValue());
                            }
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            calendar.set(Calendar.HOUR, dateTimePickerBinding.hour.getValue() % 12);
                            calendar.set(Calendar.HOUR_OF_DAY, dateTimePickerBinding.hour.getValue());
                        } else {
                            javaCalendar.set(java.util.Calendar.HOUR, dateTimePickerBinding.hour.getValue() % 12);
                            javaCalendar.set(java.util.Calendar.HOUR_OF_DAY, dateTimePickerBinding.hour.getValue());
                        }
                    }
                    // Minute and second follow the same compare-then-write rule as the date
                    // fields.
                    if (dateTimePickerBinding.minute.getValue() != minuteValue) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            calendar.set(Calendar.MINUTE, dateTimePickerBinding.minute.getValue());
                        } else {
                            javaCalendar.set(java.util.Calendar.MINUTE, dateTimePickerBinding.minute.getValue());
                        }
                    }
                    if (dateTimePickerBinding.second.getValue() != secondValue) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            calendar.set(Calendar.SECOND, dateTimePickerBinding.second.getValue());
                        } else {
                            javaCalendar.set(java.util.Calendar.SECOND, dateTimePickerBinding.second.getValue());
                        }
                    }
                    if (dateTimePickerBinding.amPm.getValue() != amPmValue) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            calendar.set(Calendar.AM_PM, dateTimePickerBinding.amPm.getValue());
                        } else {
                            javaCalendar.set(java.util.Calendar.AM_PM, dateTimePickerBinding.amPm.getValue());
                        }

                    }
                    dialog.dismiss();
                    setDate = true;
                    // Reformats and publishes the edited value after the dialog has been
                    // dismissed.
                    setDate(null);
                }
            });
            dialog.setContentView(dateTimePickerBinding.getRoot());
            dialog.show();
        }
    }

    /**
     * Callback that receives the formatted text each time setDate shows a value: at construction,
     * on later setDate calls and after Done. It gets the same string that is placed in the view.
     */
    public interface OnDateTimeSelectedListener {
        void onDateTimeSelected(String date);
    }
}
