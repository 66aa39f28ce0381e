/*
 * Drives MainActivity under Robolectric through its start, the home menu entry, the Font, Moreapps
 * and Muhuratdetails screens, the typeface choice and the crash handler. Each test builds a fresh
 * activity with start and moves through it with tap, which idles the main looper so fragment
 * transactions have committed before anything is asserted.
 */
package com.api.panchang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Start, the options menu's screens and the crash handler. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Set by start and read by tap, so start must run first in each test.
     */
    private MainActivity activity;

    private MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    private void tap(int id) {
        // A view with that id on screen is clicked; otherwise the id is taken for an options-menu
        // item.
        if (activity.findViewById(id) != null) activity.findViewById(id).performClick();
        else shadowOf(activity).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartCopiesTheDatabaseWhoseTablesStayWhereWriteAheadLoggingIsTheDefault() {
        // Turns on write-ahead logging before the first open, so the database copied on first
        // start is checked under that journal mode.
        DatabaseHelper database = new DatabaseHelper(RuntimeEnvironment.getApplication()) {
            @Override
            public SQLiteDatabase getReadableDatabase() {
                setWriteAheadLoggingEnabled(true);
                return super.getReadableDatabase();
            }
        };
        assertFalse(database.getRecord("select * from festival", Festivclass.class).isEmpty());
    }

    @Test
    public void startShowsHomeWithTheHomeEntryHiddenAndRegistersTheHandler() {
        // Cleared first, so the check at the end proves that starting the activity installed the
        // handler.
        Thread.setDefaultUncaughtExceptionHandler(null);
        start();
        for (int id : new int[] {R.id.tvday, R.id.tvmonth, R.id.tvfestival, R.id.tvmuhurat, R.id.tvsun}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertFalse(menu.findItem(R.id.item).isVisible());
        assertNotNull(menu.findItem(R.id.font));
        assertNotNull(menu.findItem(R.id.moreapps));
        assertNotNull(menu.findItem(R.id.muhuratdetails));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionHandler);
    }

    @Test
    public void homeEntryOnADetailScreenBringsHomeBack() {
        start();
        tap(R.id.tvfestival);
        assertTrue(MainActivity.item.isVisible());
        assertNull(activity.findViewById(R.id.tvday));
        tap(R.id.item);
        assertTrue(activity.findViewById(R.id.tvday).isShown());
        assertFalse(MainActivity.item.isVisible());
        // The home entry pops every stacked screen, leaving an empty back stack under Home.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void fontSavesTheCheckedChoiceToastsAndGoesBack() {
        start();
        tap(R.id.font);
        tap(R.id.rbtutf);
        tap(R.id.btnset);
        assertEquals("utf-8", new Prefrences(activity).getfont());
        assertEquals("utf-8 Font Set", ShadowToast.getTextOfLatestToast());
        assertNull(activity.findViewById(R.id.btnset));
        assertTrue(activity.findViewById(R.id.tvday).isShown());
    }

    @Test
    public void shrutiSetsTheAssetTypefaceAndUtf8KeepsTheDefault() {
        start();
        Typeface standard = new TextView(activity).getTypeface();
        // Set before the tap because the screen reads the preference when it opens; the home entry
        // is tapped between the two so the second choice gets a freshly opened screen.
        new Prefrences(activity).setfont("utf-8");
        tap(R.id.tvsun);
        assertEquals(standard, ((TextView) activity.findViewById(R.id.tvsmmas)).getTypeface());
        tap(R.id.item);
        new Prefrences(activity).setfont("shruti");
        tap(R.id.tvsun);
        assertNotEquals(standard, ((TextView) activity.findViewById(R.id.tvsmmas)).getTypeface());
    }

    @Test
    public void moreAppsCardOpensItsStoreListingOrElseTheWebListing() {
        start();
        tap(R.id.moreapps);
        tap(R.id.card_calculator);
        assertEquals("market://details?id=com.api.calculator", shadowOf(activity).getNextStartedActivity().getDataString());
        // From here on, starting an activity that nothing resolves fails, and only the web listing
        // is registered, so the second tap must fall back from the store listing to it.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.api.calculator"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        tap(R.id.card_calculator);
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void muhuratDetailsOpensFromItsMenuEntry() {
        start();
        tap(R.id.muhuratdetails);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("Muhuratdetails").isVisible());
        assertNull(activity.findViewById(R.id.tvday));
    }

    @Test
    public void uncaughtExceptionIsReportedRestartsTheAppAndEndsTheProcess() {
        start();
        RuntimeException crash = new RuntimeException("crash");
        SecurityManager before = System.getSecurityManager();
        // Turns System.exit into a SecurityException carrying the status, so the handler's exit
        // can be caught and its status checked; checkPermission is left open so the earlier
        // manager can be put back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            // Reached only if the handler returns without exiting.
            fail();
        } catch (SecurityException exit) {
            assertEquals("exit 10", exit.getMessage());
        } finally {
            // Restored in finally so a failed check leaves no exit-blocking manager or handler
            // behind for later tests.
            System.setSecurityManager(before);
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
        // The crash must be the throwable logged under the report tag, the restart must target
        // MainActivity, and the process must be killed.
        assertSame(crash, ShadowLog.getLogsForTag("FirebaseCrash").get(0).throwable);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
