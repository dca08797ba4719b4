/*
 * Shows one message at a time in a swipeable pager that opens at the index passed from the list
 * screen, with a banner ad and buttons to share, send to a specific app, or copy the visible
 * message. The pager and every button read SmsListActivity.smsList directly, and the field pos
 * follows the selected page so each action uses the message on screen. Until one interstitial
 * callback has run and cleared isLoadAd, each button goes through FbAd's displayInterstitial and
 * does its work inside that callback; after that, actions run immediately. Storage permissions are
 * requested on creation, and a denial only shows a toast.
 */
package com.tk.newjanmastami;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class SmsViewActivity extends AppCompatActivity {

    @BindView(R.id.pager)
    CustomViewPager mPager;
    SmsFragmentViewImage.Callback callback;
    /**
     * Index into SmsListActivity.smsList of the page on screen; all five button actions read it,
     * so it has to stay in step with the pager.
     */
    int pos;
    int initialPos;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivWhatsapp)
    ImageView ivWhatsapp;
    @BindView(R.id.ivInsta)
    ImageView ivInsta;
    @BindView(R.id.ivFb)
    ImageView ivFb;
    @BindView(R.id.ivCopy)
    ImageView ivCopy;
    /**
     * Both storage permissions are requested together under request code 101.
     */
    String[] PERMISSIONS;
    /**
     * Shared by all five buttons: once any ad-gated action's callback runs, every button acts
     * directly for the rest of this activity instance's life. A new instance starts gated again.
     */
    boolean isLoadAd = true;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_view);
        // Must follow setContentView and precede any use of the @BindView fields, which stay null
        // until this call fills them from the layout.
        ButterKnife.bind(this);

        PERMISSIONS = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };

        if (!FbAd.hasPermissions(this, PERMISSIONS)) {
            // The result comes back in onRequestPermissionsResult under code 101; the screen keeps
            // working whether or not the user grants it.
            ActivityCompat.requestPermissions(this, PERMISSIONS, 101);
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        LoadAd();
        // Falls back to 0, the first message, when no "pos" extra is present.
        initialPos = getIntent().getIntExtra("pos", 0);
        // The page listener is attached after setCurrentItem, so the entry on screen is set here.
        pos = initialPos;

        // Pages are built from the shared static list itself, so the pager shows whatever
        // SmsListActivity last filled into it.
        mPager.setAdapter(new SmsFragmentAdapter(getSupportFragmentManager(), this, SmsListActivity.smsList, callback, true));

        mPager.setAnimationEnabled(true);
        mPager.setFadeEnabled(true);
        mPager.setFadeFactor(1f);
        // For example, tapping the sixth row passes 5; the pager opens on page 5 and pos already
        // holds 5, so sharing before any swipe sends smsList.get(5).
        mPager.setCurrentItem(initialPos);

        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each swipe moves pos to the newly selected page, so later button taps act on it.
                pos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Opens the system chooser with a plain-text send intent whose subject is the app name and
        // whose body is the current message.
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Routes through the interstitial while isLoadAd is still true; the else branch
                // performs the same share directly.
                if (isLoadAd) {
                    FbAd.getInstance().displayInterstitial(SmsViewActivity.this, new FbAd.MyCallback() {
                        @Override
                        public void callbackCall() {
                            // Cleared only inside the callback, so if displayInterstitial never
                            // invokes it, the next tap tries the interstitial again.
                            isLoadAd = false;
                            // pos is read when the callback runs, not when the button was tapped,
                            // so the message on screen at that moment is sent.
                            String shareBody = SmsListActivity.smsList.get(pos);
                            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                            startActivity(Intent.createChooser(sharingIntent, "Share Text"));
                        }
                    });
                } else {
                    // Same intent as in the callback branch; a change to one branch must be
                    // mirrored in the other to keep both paths sending the same thing.
                    String shareBody = SmsListActivity.smsList.get(pos);
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "Share Text"));
                }

            }
        });
        // Same as the share button, but setPackage limits the intent to the single app package
        // named, so only that app can receive it.
        ivWhatsapp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isLoadAd) {
                    FbAd.getInstance().displayInterstitial(SmsViewActivity.this, new FbAd.MyCallback() {
                        @Override
                        public void callbackCall() {
                            isLoadAd = false;
                            String shareBody = SmsListActivity.smsList.get(pos);
                            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            sharingIntent.setPackage("com.whatsapp");
                            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(sharingIntent, "Share Text"));
                        }
                    });
                } else {
                    // Direct path used after isLoadAd is cleared; mirrors the callback branch
                    // above line for line.
                    String shareBody = SmsListActivity.smsList.get(pos);
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.setPackage("com.whatsapp");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(sharingIntent, "Share Text"));
                }

            }

        });

        // Same flow as the previous button, aimed at a different single app package through
        // setPackage.
        ivInsta.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isLoadAd) {
                    FbAd.getInstance().displayInterstitial(SmsViewActivity.this, new FbAd.MyCallback() {
                        @Override
                        public void callbackCall() {
                            isLoadAd = false;
                            String shareBody = SmsListActivity.smsList.get(pos);
                            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            sharingIntent.setPackage("com.instagram.android");
                            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(sharingIntent, "Share Text"));
                        }
                    });
                } else {
                    String shareBody = SmsListActivity.smsList.get(pos);
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.setPackage("com.instagram.android");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(sharingIntent, "Share Text"));
                }

            }

        });

        // Same flow again, limited to one more app package; the gated and direct branches build
        // identical intents.
        ivFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoadAd) {
                    FbAd.getInstance().displayInterstitial(SmsViewActivity.this, new FbAd.MyCallback() {
                        @Override
                        public void callbackCall() {
                            isLoadAd = false;
                            String shareBody = SmsListActivity.smsList.get(pos);
                            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            sharingIntent.setPackage("com.facebook.katana");
                            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(sharingIntent, "Share Text"));
                        }
                    });
                } else {
                    String shareBody = SmsListActivity.smsList.get(pos);
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.setPackage("com.facebook.katana");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(sharingIntent, "Share Text"));
                }

            }
        });

        // Copies the current message to the clipboard instead of sending it, following the same
        // interstitial gating as the sharing buttons.
        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoadAd) {
                    FbAd.getInstance().displayInterstitial(SmsViewActivity.this, new FbAd.MyCallback() {
                        @Override
                        public void callbackCall() {
                            isLoadAd = false;
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // The clip's label is "Copied Text"; its content is the raw message,
                            // embedded line breaks included.
                            ClipData clip = ClipData.newPlainText("Copied Text", SmsListActivity.smsList.get(pos));
                            clipboard.setPrimaryClip(clip);
                            // The toast confirms the copy; it is the only feedback this action
                            // gives.
                            Toast.makeText(SmsViewActivity.this, "Sms Copied..", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Text", SmsListActivity.smsList.get(pos));
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(SmsViewActivity.this, "Sms Copied..", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Builds the same banner as the list screen: created with the placement id from string
     * resources, added to the container, then loaded.
     */
    private void LoadAd() {
        RelativeLayout bannerAdContainer = findViewById(R.id.bannerAdContainer);
        mAdView = new AdView(this, this.getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        bannerAdContainer.addView(mAdView);
        mAdView.loadAd();
    }


    /**
     * Handles results for request codes 101 and 102; only a denial leads to any visible reaction.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 101:
                // The length check covers an interrupted request, where Android delivers empty
                // arrays; only the first result, for WRITE_EXTERNAL_STORAGE, is inspected.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    // permission denied
                    Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
                }
                break;
            // Handled the same way as 101: a grant does nothing, and a denial or empty result
            // shows the toast.
            case 102:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    // permission denied
                    Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
                }
        }
    }

    @Override
    protected void onDestroy() {
        // mAdView is always set, because LoadAd runs unconditionally in onCreate; it is released
        // before the activity's own teardown.
        mAdView.destroy();
        super.onDestroy();
    }
}
