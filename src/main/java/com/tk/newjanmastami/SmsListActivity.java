/*
 * Shows a single-column scrolling list of fixed greeting messages under a banner ad, and opens the
 * detail screen for whichever message is tapped. onCreate wires the back button, loads the banner,
 * then calls getFillArray, which rebuilds the shared static smsList and binds it to the
 * RecyclerView. The list is public and static because SmsViewActivity reads it by index, and the
 * tapped row's index travels there as the "pos" extra. A tap first checks connectivity through
 * FbAd, and the next screen is started only from the callback handed to displayInterstitial.
 */
package com.tk.newjanmastami;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public class SmsListActivity extends AppCompatActivity {
    /**
     * Bound in onCreate only after getFillArray's data is ready; the adapter is attached at the
     * end of getFillArray, not here.
     */
    RecyclerView rvSmsList;
    smsadapter adapter;
    /**
     * Shared with SmsViewActivity, which indexes into this same list with the position passed from
     * here, so the order of the add calls below decides which message each page and share action
     * uses. Being static, it outlives this activity instance.
     */
    public static ArrayList<String> smsList = new ArrayList<>();
    ImageView ivBack;
    /**
     * Kept so onDestroy can release it; it is assigned in LoadAd, which onCreate always runs, so
     * it is non-null by the time onDestroy is reached.
     */
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, since the views looked up below live in this
        // layout.
        setContentView(R.layout.activity_sms_list);
        ivBack = findViewById(R.id.ivBack);
        // The back icon behaves exactly like the system back key.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Runs before the list is built; the banner does not depend on the list or the adapter.
        LoadAd();
        rvSmsList = findViewById(R.id.rvSmsList);
        getFillArray();
    }

    /**
     * Builds the banner in code: the placement id comes from string resources, the view is added
     * to the container in the layout, and only then is it asked to load.
     */
    private void LoadAd(){
        RelativeLayout bannerAdContainer = findViewById(R.id.bannerAdContainer);
        mAdView = new AdView(this, this.getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        bannerAdContainer.addView(mAdView);
        mAdView.loadAd();
    }

    /**
     * Refills smsList from the literals below, then creates the adapter with its tap handler and
     * attaches it with a one-column layout manager. The list must be filled before the adapter is
     * built, since the adapter receives this same list object.
     */
    public void getFillArray() {
        // Needed because the static list survives between visits: there are 51 entries below, so
        // without clearing, a second onCreate would leave 102, and indexes 51 to 101 would repeat
        // the first 51 messages.
        smsList.clear();
        // Index 0 of the list; each add appends, so a message's position is its order in this
        // method. Embedded \n line breaks are kept as-is when SmsViewActivity shares or copies the
        // text.
        smsList.add("May the jòy and peace òf Christmas be with yòu all thròugh the Yèar.\n" +
                "Wishing yòu a season of blessings fròm heaven abòvè.\n" +
                "Warmest greetings for Christmàs");
        smsList.add("For my one and only Girlfriend- Angel eyes\n" +
                "Sweetest, Loveliest, Delicious, Gorgeous\n" +
                "Cherry Babe Marry Christmas....Christmas wishes for gf");
        smsList.add("May àll the sweet màgic of Christmàs conspirè\n" +
                "To glàdden your hearts and fill èvery desirè.");
        // The last two pieces join without a newline, so this entry ends on one line: "...joy
        // always & always".
        smsList.add("Jingle bells, jingle bells, Jingle all the way.\n" +
                "Wish you, all the best and joy always" +
                " & always");
        smsList.add("My lóve, make my Wish cóme True\n" +
                "All I want fór Christmas is Yóu");
        smsList.add("Let this Christmas be a marvellous moments.\n" +
                "Let this Christmas be a wondrous holiday season.\n" +
                "Let this Christmas be a joyous celebration full of fun.\n" +
                "Let this Christmas share love and cheer with everyone.");
        smsList.add("It is d month of Çàkès Ñ Çàndlès,\n" +
                "Snòw n Sòngs,\n" +
                "Çàrols n Joys,\n" +
                "Làughtèr n Lòve,\n" +
                "Its dècembèr\n" +
                "Wishing yòu a Blèssèd Mònth òf Christmàs!!");
        smsList.add("christmas quotes-\n" +
                "Heap on the wood!-the wind is chill,\n" +
                "But let it whistle as it will,\n" +
                "We’ll keep our Christmas merry still.");
        smsList.add("Beautiful christmas quotes-\n" +
                "From home to home and heart to heart,\n" +
                "From one place to another,\n" +
                "The warmth and joy of Christmas,\n" +
                "Brings us closer to each other.\n" +
                "Merry X-Mas");


        smsList.add("Christmas ka yeh pyara tyohaar\n" +
                "Jeevan mein laye khushiyan apaar,\n" +
                "Santa clause aaye aapke dwar,\n" +
                "Subhkamna hamari kare sweekar.\n" +
                "Merry Christmas.");

        smsList.add("Lets welcome the year which is fresh and new,\n" +
                "Lets cherish each moment it beholds,\n" +
                "Lets celebrate this blissful New year. Merry X-mas");


        smsList.add("Ì wish Ú this Chrístmàs enriches ur lífe\n" +
                "Mày eàch day b hàppy & bríght,\n" +
                "Óverflòwíng with pleàsure & lòve\n" +
                "Mày ur Chrístmàs be filled with delíght");
        smsList.add("May lovely, happy times decorate this time of the season.\n" +
                "May warm, special memories brighten your new year.\n" +
                "May the wonder of Christmas be with you forever.");
        smsList.add("Christmas may be many things\n" +
                "Or it may be a few.\n" +
                "Fòr yòu, the jòy\n" +
                "Is each new tòy\n" +
                "Fòr me its watching u.");
        smsList.add("A silent night\n" +
                "A star above\n" +
                "A blessed gift of hope and love\n" +
                "A blessed Christmas to you!");
        smsList.add("Two things upon this changing earth can neither change nor end,\n" +
                "the splendor of Christ’s humble birth, the love of friend for friend.");
        smsList.add("Bells are Ringing ThE wishes Of Christmas Day...\n" +
                "The Flying snokflakes send my most sincere wishes To U & ur Family... MERRY CHRISTMAS...");
        // The escaped quotes become literal double-quote characters in the displayed and shared
        // text.
        smsList.add("Ì wísh Ú Lòvely X-màs\n" +
                "Ì wísh Ú Favòràblè \"\n" +
                "Ì wísh Ú Enjòyàblè\"\n" +
                "U shall nòt Lack in thís X-màs\n" +
                "thy Lòrd shàll providè tò Ú!\n" +
                "Mèrry X-Màs.");

        smsList.add(
                "Jínglè bèlls\n" +
                        "Jínglè bèlls\n" +
                        "whàt fun it is tò\n" +
                        "wísh òur friends\n" +
                        "à vèry hàppy mèrry chrístmàs.");
        smsList.add("Ònè X’mas Tréè!\n" +
                "Óné Lakh Càndlès!\n" +
                "Ònè Cròre Bàlòòns!\n" +
                "Ónè Milliòn Stàrs!\n" +
                "Óné Billiòn Wishès!&\n" +
                "Òne Heàrty Prayer!\n" +
                "Hàppy X-màs.");
        smsList.add("Let the world rejoice Christmas Eve\n" +
                "Sharing peace and love\n" +
                "For on this joyous Christmas day\n" +
                "Christ came from above.");
        smsList.add("May this Christmas bring\n" +
                "New Surprises and special gifts.\n" +
                "All special things\n" +
                "Best Friends ever or special one.");
        // Entries are plain strings and may overlap in wording; each is still its own position, so
        // removing one shifts every later index by one.
        smsList.add("Lets welcome the year which is fresh\n" +
                "Lets welcome the year which is fresh and new,\n" +
                "Lets cherish each moment it beholds,\n" +
                "Lets celebrate this blissful New year.\n" +
                "Merry X-mas to all");
        smsList.add("I wish You Lovely X-mas\n" +
                "I wish You Favorable\n" +
                "I wish You Enjoyable\n" +
                "You shall not Lack in this X-mas\n" +
                "Thy Lord shall provide to You!\n" +
                "Merry X-Mas. || Christmas sms ||");
        smsList.add("Christmas is love...\n" +
                "Christmas is dedication...\n" +
                "Christmas is happiness...\n" +
                "Wishing you and your family a happy Christmas\n" +
                "with a bunch of love and prayers");

        smsList.add("May the good times and\n" +
                "treasures of the present\n" +
                "become the golden memories\n" +
                "of tomorrow. Wish YOU lot of\n" +
                "LOVE, JOY and HAPPINESS. . .\n" +
                "MARRY 'X' MAS.");


        smsList.add("Be filled with wonder\n" +
                "Be touched by peace\n" +
                "Believe in the miracle");
        smsList.add("Christmas is not a time nor a season,\n" +
                "But a state of mind.\n" +
                "To cherish peace and goodwill,\n" +
                "To be plenteous in mercy,\n" +
                "Is to have the real spirit of Christmas.\n" +
                "Merry X-Mas");
        smsList.add("May this Christmas end the present year\n" +
                "On a cheerful note and make way\n" +
                "For a fresh and bright new year.\n" +
                "Here’s wishing you a\n" +
                "Merry Christmas and a very very happy new year..");
        smsList.add("On This Christmàs Day,\n" +
                "Let Jesus Grace You His Divine Power Of Lòve,\n" +
                "Hàppiness And His Wisdòm..\n" +
                "Celebràte Merry Christmas");
        smsList.add("The Blessings of Peace\n" +
                "The Beauty of Hope\n" +
                "The Spirit of Love\n" +
                "The Comfort of Faith\n" +
                "May these be your gifts this Christmas Season.");
        smsList.add("Silent night silvery snow...\n" +
                "Evergreen tree bright and aglow...\n" +
                "Christmas is here bringing good cheer...\n" +
                "May it bring for you...\n" +
                "Gifts of love and joy too!\n" +
                "Merry Christmas!!");
        smsList.add("The Sëason of Joy is Herë\n" +
                "Its Timë to Spread the Cheeë\n" +
                "May this Christmas bring you lots of Happy Surprisës\n" +
                "And lots of love and joy to your Hëarts and Homë\n" +
                "Mërry Christmas");

        smsList.add("May ur neighböurs respect you,\n" +
                "Trouble neglect u,\n" +
                "The angels prötect u\n" +
                "and Heaven accept u\n" +
                "Happy Christmas and Happy Holiday");
        smsList.add("May your wörld be filled with warmth and gööd\n" +
                "cheer this Höly seasön, and throughöut the\n" +
                "year. Wish yöur Christmas be filled with\n" +
                "peace and löve. Merry X-mas.");

        smsList.add("The Best of JÓY\n" +
                "The Best of CHEER\n" +
                "For CHRISTMAS & the\n" +
                "coming YEAR 2020");
        smsList.add("May the glow of Christmas, the spirit of Christmas, and the magic of Christmas fill your heart all year long.");

        smsList.add("Jingle bells Jingle bells\n" +
                "what fun it is to wish our friends\n" +
                "very merry christmas.");
        smsList.add("Christmas waves a\n" +
                "magic wand over this world,\n" +
                "and behold,\n" +
                "everything is softer and more beautiful.");
        smsList.add("A Christmas candle is a lovely thing;\n" +
                "It makes no noise at all,\n" +
                "But softly gives itself away;\n" +
                "While quite unselfish,\n" +
                "it grows small.");
        smsList.add("A silent night,\n" +
                "a star above,\n" +
                "a blessed gift of hope\n" +
                "and love.\n" +
                "A blessed Christmas to you!");
        smsList.add("Christmas may be many things\n" +
                "or it may be a few.\n" +
                "For you, the joy\n" +
                "is each new toy;\n" +
                "for me;\n" +
                "it’s watching U.");
        smsList.add("May this Christmas be so specl\n" +
                "that u never ever feel lonely again\n" +
                "and be surrounded by loved ones throughout!");
        smsList.add("It's Christmas! Festival 2 make merry and share the joy with friends! Share heartfelt christmas quotes and messages.");
        smsList.add("May pèacè, hope, happinèss and lovè bè this sèason's gift to you! Mèrry Christmas!");
        smsList.add("Have an ideal Christmas;\n" +
                "an occasion that is celebrated\n" +
                "as a reflection of your values,\n" +
                "desires, affections, traditions.");

        smsList.add("Heap on the wood!-the wind is chill,\n" +
                "But let it whistle as it will,\n" +
                "We’ll keep our Christmas merry still....");
        smsList.add("Joy was on Christ,\n" +
                "Love was on mas,\n" +
                "so let all of this found u anywhere u are this lovely season.\n" +
                "merry x mas and happy new year");
        smsList.add("Can I have your picture, so Santa Claus knows exactly what to give me.");
        smsList.add("Can I have your picture,\n" +
                "so Santa Claus knows exactly\n" +
                "what to give me.\n" +
                "Happy Christmas.");
        // Last entry, index 50; any message added after it gets index 51, and SmsViewActivity
        // picks it up without change because it reads the same list.
        smsList.add("Bells are ringing\n" +
                "the wishes of christmas day\n" +
                "the flying snowflakes\n" +
                "send my most sincere blessings\n" +
                "to you merry christmas.");

        // The listener reports the adapter position of the tapped row, which equals the index into
        // smsList because the adapter is given that list directly.
        adapter = new smsadapter(this, smsList, new smsadapter.OnItemListener() {
            @Override
            public void onItemListener(final int position) {

                // When offline, only FbAd's alert is shown and no navigation happens; the user
                // must tap again once connected.
                if (!FbAd.getInstance().isInternetOn(SmsListActivity.this)) {
                    FbAd.getInstance().alert(SmsListActivity.this);
                } else {
                    // The detail screen is started only inside this callback, so it opens if and
                    // when displayInterstitial invokes it.
                    FbAd.getInstance().displayInterstitial(SmsListActivity.this, new FbAd.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(SmsListActivity.this, SmsViewActivity.class);
                            // The key "pos" must match getIntExtra("pos", 0) in SmsViewActivity;
                            // with a different key that screen falls back to 0 and always opens on
                            // the first message.
                            intent.putExtra("pos", position);
                            startActivity(intent);
                        }
                    });
                }
            }
        });

        // A span count of 1 gives a single column, so the grid lays rows out like a vertical list.
        rvSmsList.setLayoutManager(new GridLayoutManager(this, 1));
        rvSmsList.setItemAnimator(new DefaultItemAnimator());
        // Set last, after the layout manager and animator, so the first layout pass already uses
        // both.
        rvSmsList.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before super.onDestroy so its resources are released while the
        // activity still exists.
        mAdView.destroy();
        super.onDestroy();
    }
}
