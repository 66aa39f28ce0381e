/*
 * Opens each screen reachable from Home on a fresh MainActivity and checks it against the shipped
 * database, often after inserting a row for today. Month names are formatted in English to match
 * the stored text, while the date-driven tests run under a German locale, where the device's own
 * month names would not match.
 */
package com.api.panchang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The five screens that Home opens, each reading the shipped database; the date-driven ones on a
 * German device, whose month names differ from the stored English ones.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Calendar today = Calendar.getInstance();
    /**
     * English full month name, for example March, matching the month column whatever the device
     * locale.
     */
    private final String month = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(today.getTime());
    /**
     * Day of month without padding, for example 5 rather than 05.
     */
    private final String date = "" + today.get(Calendar.DATE);
    private final DatabaseHelper database = new DatabaseHelper(RuntimeEnvironment.getApplication());
    private MainActivity activity;

    /**
     * Builds a new activity, which starts on Home, then taps the entry for the screen.
     */
    private void open(int id) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(id);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "de")
    public void dailyPanchangShowsTheRowInsertedForTodayAndBothChoghadiyaTables() {
        // A calendar row for today whose mas, tithi word and festival the screen must then show.
        database.insert(Arrays.asList(month, "Test mas", date, "Testday", "7", "Test tithi", "Test festival", "1999"), "calendar");
        open(R.id.tvday);
        View screen = activity.findViewById(R.id.framelayout);
        assertEquals("Test mas", text(screen, R.id.tvcurmas));
        assertEquals("Test tithi", text(screen, R.id.tvcurtithiword));
        assertEquals("Test festival", text(screen, R.id.tvfestival));
        assertEquals("Sunday", text(screen, R.id.tvngtsun));
        assertEquals(activity.getString(R.string.desc), text(screen, R.id.tvdesc));
        ListView day = activity.findViewById(R.id.grdday);
        ListView night = activity.findViewById(R.id.grdnight);
        // Both choghadiya lists show eight rows; the first row's Sunday cell reads Udveg by day
        // and Shubh by night.
        assertEquals(8, day.getAdapter().getCount());
        assertEquals(8, night.getAdapter().getCount());
        assertEquals("Udveg", text(day.getAdapter().getView(0, null, day), R.id.tvsun));
        assertEquals("Shubh", text(night.getAdapter().getView(0, null, night), R.id.tvsun));
    }

    @Test
    @Config(qualifiers = "de")
    public void currentMonthPutsDateOneUnderItsWeekdayAndStaysInTheYear() {
        Calendar first = Calendar.getInstance();
        // Inserts a row dated 1 for each month of this year, with that first's English weekday and
        // a mas running from Mas 0 to Mas 11.
        for (int m = 0; m < 12; m++) {
            first.set(today.get(Calendar.YEAR), m, 1);
            database.insert(Arrays.asList(new SimpleDateFormat("MMMM", Locale.ENGLISH).format(first.getTime()), "Mas " + m, "1",
                    new SimpleDateFormat("EEEE", Locale.ENGLISH).format(first.getTime()), "1", "", "", "" + today.get(Calendar.YEAR)), "calendar");
        }
        open(R.id.tvmonth);
        // Twelve forward taps from the current month must stop at December rather than run into
        // the next year; likewise twelve back taps stop at January.
        for (int i = 0; i < 12; i++) tap(R.id.btnnext);
        assertEquals("December", text(activity.getWindow().getDecorView(), R.id.tvclmonth));
        assertEquals("Mas 11", text(activity.getWindow().getDecorView(), R.id.tvclmas));
        tap(R.id.btnprev);
        assertEquals("November", text(activity.getWindow().getDecorView(), R.id.tvclmonth));
        for (int i = 0; i < 12; i++) tap(R.id.btnprev);
        assertEquals("January", text(activity.getWindow().getDecorView(), R.id.tvclmonth));
        first.set(today.get(Calendar.YEAR), 0, 1);
        // Zero-based weekday of January 1: DAY_OF_WEEK runs from 1 for Sunday, so a Wednesday
        // gives 4 - 1 = 3, meaning three blank cells come before date 1.
        int weekday = first.get(Calendar.DAY_OF_WEEK) - 1;
        ViewGroup grid = activity.findViewById(R.id.recycler);
        assertEquals("1", text(grid.getChildAt(weekday), R.id.tvcldate));
        // Date 1 must sit exactly weekday cell heights down, so the blank cells ahead of it stack
        // in the same column.
        assertEquals(weekday * grid.getChildAt(0).getHeight(), grid.getChildAt(weekday).getTop());
        for (int i = 0; i < weekday; i++) assertEquals("", text(grid.getChildAt(i), R.id.tvcldate));
    }

    @Test
    public void calendarCellsArePaddedOnlyBeforeAFirstThatIsNotSundayAndDropARecycledFestival() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Sunday needs no padding and SATURDAY, in capitals, needs six cells, so the expected
        // padding also shows the weekday is matched without regard to case.
        for (String weekday : new String[] {"Sunday", "SATURDAY"}) {
            List<Calenderclass> days = new ArrayList<>();
            for (int d = 1; d <= 2; d++) {
                Calenderclass day = new Calenderclass();
                day.setDate("" + d);
                day.setDay(d == 1 ? weekday : "");
                day.setTithi("" + d);
                day.setTithiword("Tithi " + d);
                day.setFestival(d == 1 ? "Festival 1" : null);
                days.add(day);
            }
            Calenderadptr adapter = new Calenderadptr(activity, days);
            int padding = weekday.equals("Sunday") ? 0 : 6;
            assertEquals(2 + padding, adapter.getItemCount());
            Calenderadptr.MyViewHolder cell = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            // Position padding is the first real day, since the padding cells come before it.
            adapter.onBindViewHolder(cell, padding);
            assertEquals("1", cell.tvdate.getText().toString());
            assertEquals("Festival 1", cell.tvfestival.getText().toString());
            // The same holder is rebound to day 2, whose festival is null, so the old Festival 1
            // text must be cleared rather than left in place.
            adapter.onBindViewHolder(cell, padding + 1);
            assertEquals("", cell.tvfestival.getText().toString());
        }
    }

    @Test
    public void festivalsListEveryRowOfTheTable() {
        // The list's last row must be the one just inserted, so rows are expected in table order.
        database.insert(Arrays.asList("31 December 1999", "Test festival"), "festival");
        open(R.id.tvfestival);
        ListView list = activity.findViewById(R.id.listview);
        int rows = database.getRecord("select * from festival", Festivclass.class).size();
        assertEquals(rows, list.getAdapter().getCount());
        View last = list.getAdapter().getView(rows - 1, null, list);
        assertEquals("31 December 1999", text(last, R.id.tvdt));
        assertEquals("Test festival", text(last, R.id.tvfst));
    }

    @Test
    public void muhuratShowsEachEventsOwnTableLabelsAndBackground() {
        open(R.id.tvmuhurat);
        Spinner spinner = activity.findViewById(R.id.spinner);
        ListView list = activity.findViewById(R.id.lstmr);
        // Position 0 comes last because the spinner starts there and selecting the current
        // position again fires no change, so each step in this order is a real change.
        Object[][] events = {
            {1, "propertypurchase", "Property Purchase Dates", "Muhurat", R.drawable.house},
            {2, "vehiclepurchase", "Vehicle Purchase Dates", "Muhurat", R.drawable.car},
            {3, "grihpraveshmuhurat", "Grihpravesh Dates", "Muhurat", R.drawable.kalash},
            {0, "marrigemuhurat", "Marrige Dates", "Vivah Muhurat", R.drawable.palkhi},
        };
        for (Object[] event : events) {
            spinner.setSelection((Integer) event[0]);
            shadowOf(Looper.getMainLooper()).idle();
            List<Marrigeclass> rows = database.getRecord("select * from " + event[1], Marrigeclass.class);
            assertEquals(event[2], text(activity.getWindow().getDecorView(), R.id.dates));
            assertEquals(event[3], text(activity.getWindow().getDecorView(), R.id.muhurat));
            assertEquals(rows.size(), list.getAdapter().getCount());
            assertEquals(rows.get(0).getDate(), text(list.getAdapter().getView(0, null, list), R.id.tvmrdate));
            // The list's background must come from the event's drawable resource.
            assertEquals(event[4], shadowOf(list.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    @Config(qualifiers = "de")
    public void sunMoonShowsTodaysTimetodayRowWithCaptions() {
        // A timetoday row for today, in column order from month and date through the times to the
        // two rashis.
        database.insert(Arrays.asList(month, date, "Test mas", "Test tithi", "Test nakshatra", "06:01", "18:02", "10:03",
                "22:04", "Test karna", "Test yog", "Test sun rashi", "Test moon rashi"), "timetoday");
        open(R.id.tvsun);
        View screen = activity.findViewById(R.id.framelayout);
        assertEquals(date, text(screen, R.id.tvsmdate));
        assertEquals("Test nakshatra", text(screen, R.id.tvsmnakshatra));
        assertEquals("22:04", text(screen, R.id.tvsmmoonset));
        assertEquals("Test moon rashi", text(screen, R.id.tvsmmoonrashi));
        // Captions come from string resources, not the database.
        assertEquals(activity.getString(R.string.sunrise), text(screen, R.id.txtsmsunrise));
    }
}
