/*
 * Drives the list screen under Robolectric. It checks the row count and order, the banner, and
 * what a tap starts when online and when offline. It also checks that the back arrow finishes both
 * screens. open and tap are reused by SmsViewActivityTest, which reaches the viewer through them.
 */
package com.tk.newjanmastami;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SmsListActivityTest {

    static SmsListActivity open() {
        // setup runs create, start and resume, and idling the main looper afterwards runs whatever
        // those steps posted, so views are laid out before any assertion.
        SmsListActivity activity = Robolectric.buildActivity(SmsListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void tap(SmsListActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for rows that aren't laid out, so the
        // position must be among the rows on screen.
        activity.rvSmsList.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling again lets the click's handling, and anything it posts, finish before the caller
        // checks what was started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsEveryTextInOrderWithBannerAndNoDuplicatesOnReopen() {
        SmsListActivity activity = open();
        // The list shows 51 texts in a grid with a single column.
        assertEquals(51, activity.rvSmsList.getAdapter().getItemCount());
        assertEquals(1, ((GridLayoutManager) activity.rvSmsList.getLayoutManager()).getSpanCount());
        assertEquals("May the jòy and peace òf Christmas be with yòu all thròugh the Yèar.\n"
                        + "Wishing yòu a season of blessings fròm heaven abòvè.\nWarmest greetings for Christmàs",
                ((TextView) activity.rvSmsList.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        assertTrue(((TextView) activity.rvSmsList.findViewHolderForAdapterPosition(1).itemView).getText().toString()
                .startsWith("For my one and only Girlfriend"));
        RelativeLayout banner = activity.findViewById(R.id.bannerAdContainer);
        // The activity must place the banner AdView as the first child of bannerAdContainer.
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // Opening a second activity must not add the texts again to the shared static list, so
        // both the new adapter and SmsListActivity.smsList stay at 51.
        assertEquals(51, open().rvSmsList.getAdapter().getItemCount());
        assertEquals(51, SmsListActivity.smsList.size());
    }

    @Test
    public void tapOnlineOpensViewerAtTappedPosition() {
        SmsListActivity activity = open();
        tap(activity, 2);
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // checked only once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SmsViewActivity.class.getName(), started.getComponent().getClassName());
        // The tapped position travels as the int extra pos, and the default of -1 would reveal a
        // missing extra.
        assertEquals(2, started.getIntExtra("pos", -1));
    }

    @Test
    public void tapOfflineShowsAlertAndOpensNothing() {
        SmsListActivity activity = open();
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes FbAd.isInternetOn report offline, because it treats
        // null as not connected.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        tap(activity, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("internet"));
        // When offline, the tap stops at the dialog, and a null result means no activity was
        // started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backArrowFinishesEitherScreen() {
        SmsListActivity activity = open();
        activity.ivBack.performClick();
        assertTrue(activity.isFinishing());

        // The viewer is built here without extras, so it opens with no pos value.
        SmsViewActivity viewer = Robolectric.buildActivity(SmsViewActivity.class).setup().get();
        viewer.ivBack.performClick();
        assertTrue(viewer.isFinishing());
    }
}
