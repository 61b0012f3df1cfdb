/*
 * Robolectric tests that drive the guide's pager screen from its launch intent and from the stored
 * ad settings. Each test writes settings through store and starts the screen through launch. It
 * then checks the pages, the banner container, the promoted-app panel, any dialog shown and any
 * activity started.
 */
package com.jalteren.setcallertuneguide.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalteren.setcallertuneguide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerActivityTest {

    /**
     * setup runs the activity through create, start and resume, so views and ads are in place when
     * it returns; the type extra picks which set of pages appears.
     */
    private ViewPagerActivity launch(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
    }

    /**
     * Writes every key the screen reads in one synchronous commit; googleFlags goes to both the
     * Google interstitial and banner flags, so one number switches both.
     */
    private void store(String network, String adBannerOff, int googleFlags, String fbInterFlag) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("ad_network", network).putString("ad_banner_off", adBannerOff)
                .putInt("google_inter_flag", googleFlags).putInt("google_banner_flag", googleFlags)
                .putString("fb_inter_flag", fbInterFlag).putString("logo", "http://127.0.0.1:1/logo.png")
                .putString("apptext", "Tune Maker").putString("pkgname", "com.example.tunes").commit();
    }

    private int bannerCount(ViewPagerActivity activity) {
        return ((LinearLayout) activity.findViewById(R.id.banner_container1)).getChildCount();
    }

    /**
     * Types 1 and 2 each give four pages and type 3 gives three, with type 2 starting at step 5
     * and type 3 at step 9; with no stored settings the ad network is empty, so there is no panel,
     * banner or dialog.
     */
    @Test
    public void eachTypeShowsItsPagesWithCaptionsAndNoAdWithoutSettings() {
        assertEquals(4, ((ViewPager) launch("1").findViewById(R.id.pager)).getAdapter().getCount());
        ViewPager three = launch("3").findViewById(R.id.pager);
        assertEquals(3, three.getAdapter().getCount());
        assertEquals("Step 9", ((TextView) three.getChildAt(0).findViewById(R.id.tv)).getText().toString());
        ViewPagerActivity activity = launch("2");
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());
        View page = pager.getChildAt(0);
        assertEquals("Step 5", ((TextView) page.findViewById(R.id.tv)).getText().toString());
        assertEquals(R.drawable.img_5, shadowOf(((ImageView) page.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());

        assertEquals(View.GONE, activity.findViewById(R.id.lin_ad).getVisibility());
        assertEquals(0, bannerCount(activity));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * With ad_banner_off set to 1, for either network the promoted app's text is shown, its image
     * holds the progress placeholder, and no banner is added.
     */
    @Test
    public void promotedAppShowsItsTextAndLogoPlaceholder() {
        for (String network : new String[]{"google", "fb"}) {
            store(network, "1", 2, "1");
            ViewPagerActivity activity = launch("1");
            assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_ad).getVisibility());
            assertEquals("Tune Maker", ((TextView) activity.findViewById(R.id.tv)).getText().toString());
            assertEquals(R.drawable.progress_animation, shadowOf(((ImageView) activity.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
            assertEquals(0, bannerCount(activity));
        }
    }

    @Test
    public void eachNetworkShowsItsBannerAndInterstitialAndTheScreenStays() {
        // With banners on, each of the three network values gives one banner that reads Ad, while
        // the interstitial dialog shows for google and fb but not for both.
        for (String network : new String[]{"google", "fb", "both"}) {
            store(network, "0", 1, "0");
            ViewPagerActivity activity = launch("1");
            assertEquals(1, bannerCount(activity));
            assertEquals("Ad", ((TextView) ((LinearLayout) activity.findViewById(R.id.banner_container1)).getChildAt(0)).getText().toString());
            assertEquals(View.GONE, activity.findViewById(R.id.lin_ad).getVisibility());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(!network.equals("both"), dialog != null && dialog.isShowing());
            // Dismissing fires the close callback, after which no activity may have started; reset
            // keeps this dialog from being picked up by the next loop's getLatestDialog.
            if (dialog != null) {
                dialog.dismiss();
                ShadowDialog.reset();
            }
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertFalse(activity.isFinishing());
        }
    }

    /**
     * The first click starts a view intent whose market URI is built from the stored package name.
     */
    @Test
    public void installOpensTheStorePageAndOnlyLogsWhenNothingHandlesIt() {
        store("google", "1", 2, "1");
        ViewPagerActivity activity = launch("1");
        activity.findViewById(R.id.tv_install).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.tunes", store.getDataString());

        // checkActivities(true) makes Robolectric's startActivity throw ActivityNotFoundException
        // when nothing resolves the intent, so the second click must handle that failure: nothing
        // is recorded and the activity keeps running.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.tv_install).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
