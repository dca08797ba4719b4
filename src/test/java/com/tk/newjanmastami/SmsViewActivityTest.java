/*
 * Tests the viewer screen as the list screen opens it. The cases cover the starting page and
 * swipes, page fading, the share, per-app share and copy buttons, the one-time interstitial gate,
 * and the storage permission request. Every case except the plain-intent check reaches the viewer
 * through a list tap, so the intent under test is the one SmsListActivity builds. Shown text is
 * always compared with the static SmsListActivity.smsList at the same index.
 */
package com.tk.newjanmastami;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmsViewActivityTest {

    /** Opens the viewer the way the list screen does: with the intent that a tap on a row starts. */
    static SmsViewActivity openAt(int position) {
        // Each call also opens a new list screen, and it relies on the tap taking the online path;
        // offline, the next started activity would be null.
        SmsListActivity list = SmsListActivityTest.open();
        SmsListActivityTest.tap(list, position);
        return open(shadowOf(list).getNextStartedActivity());
    }

    static SmsViewActivity open(Intent intent) {
        SmsViewActivity activity = Robolectric.buildActivity(SmsViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View page(SmsViewActivity activity, int position) {
        // instantiateItem returns the fragment the adapter already holds for that position, so its
        // view is the page on screen. The cast assumes every page is an SmsFragmentViewImage.
        return ((SmsFragmentViewImage) activity.mPager.getAdapter().instantiateItem(activity.mPager, position)).getView();
    }

    static String shownText(SmsViewActivity activity) {
        return ((TextView) page(activity, activity.mPager.getCurrentItem())).getText().toString();
    }

    /** Clicks a share button and returns the intent inside the chooser it starts. */
    static Intent share(SmsViewActivity activity, ImageView button) {
        button.performClick();
        // The button starts a chooser that wraps the send intent, not the send intent itself, so
        // the send intent is read from the chooser's extra.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Text", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        return send;
    }

    @Test
    public void opensAtTappedTextAndSwipesBothWays() {
        SmsViewActivity activity = openAt(3);
        assertEquals(3, activity.mPager.getCurrentItem());
        assertEquals(SmsListActivity.smsList.get(3), shownText(activity));

        // arrowScroll moves one page per call, so the current item goes from 3 to 4, then back
        // twice to 2.
        activity.mPager.arrowScroll(View.FOCUS_RIGHT);
        assertEquals(4, activity.mPager.getCurrentItem());
        assertEquals(SmsListActivity.smsList.get(4), shownText(activity));
        activity.mPager.arrowScroll(View.FOCUS_LEFT);
        activity.mPager.arrowScroll(View.FOCUS_LEFT);
        assertEquals(2, activity.mPager.getCurrentItem());

        // A viewer opened with no pos extra starts at page 0.
        assertEquals(0, open(new Intent(activity, SmsViewActivity.class)).mPager.getCurrentItem());
    }

    @Test
    public void pagesFadeByDistanceTimesFactor() {
        SmsViewActivity activity = openAt(3);
        // Page 3 is centred, so its alpha is 1. Under the rule alpha = 1 - |position| × factor,
        // page 4, one step off, reaches 0 only with a factor of 1 or more; a factor of 0.5 would
        // leave it at 0.5.
        assertEquals(1f, page(activity, 3).getAlpha(), 0.01f);
        assertEquals(0f, page(activity, 4).getAlpha(), 0.01f);
    }

    @Test
    public void shareSendsTextOnScreenBeforeAnySwipe() {
        SmsViewActivity activity = openAt(3);
        Intent send = share(activity, activity.ivShare);
        // A null package leaves the choice of app to the chooser, so the text is the only thing
        // fixed here.
        assertNull(send.getPackage());
        assertEquals(SmsListActivity.smsList.get(3), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void appButtonsShareToTheirApp() {
        SmsViewActivity activity = openAt(2);
        // Each call to share takes the next started chooser, and each app button must set its own
        // app's package on the send intent.
        assertEquals("com.whatsapp", share(activity, activity.ivWhatsapp).getPackage());
        assertEquals("com.instagram.android", share(activity, activity.ivInsta).getPackage());
        Intent send = share(activity, activity.ivFb);
        assertEquals("com.facebook.katana", send.getPackage());
        assertEquals(SmsListActivity.smsList.get(2), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsTextOnScreenOnClipboard() {
        SmsViewActivity activity = openAt(3);
        // Copy must take the page shown after the swipe (4), not the page the viewer opened at
        // (3).
        activity.mPager.arrowScroll(View.FOCUS_RIGHT);
        activity.ivCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(SmsListActivity.smsList.get(4), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Sms Copied..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyFirstActionGoesThroughInterstitial() {
        SmsViewActivity activity = openAt(1);
        // isLoadAd starts true, the first action clears it, and later actions leave it false. The
        // InterstitialAd shown here calls onError from loadAd at once, so the copy finishes
        // without an ad.
        assertTrue(activity.isLoadAd);
        activity.ivCopy.performClick();
        assertFalse(activity.isLoadAd);
        share(activity, activity.ivShare);
        assertFalse(activity.isLoadAd);
    }

    @Test
    public void asksStoragePermissionAndToastsDenial() {
        SmsViewActivity activity = openAt(0);
        // Opening the viewer asks for storage permission when it isn't already granted.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // A denial fed back with the same request code, 101, must produce the toast.
        activity.onRequestPermissionsResult(101, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Oops you just denied the permission", ShadowToast.getTextOfLatestToast());

        // Once the permission is granted to the application, a freshly opened viewer makes no
        // request, so the request depends on the check.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        assertNull(shadowOf(openAt(0)).getLastRequestedPermission());
    }
}
