/*
 * Shows a swipeable series of step pages, each an image with a caption, picked by the "type"
 * intent extra, then sets up ads from the stored ad settings. onCreate fills imageResources and
 * stepTexts before building the inner ImagePagerAdapter, which reads both arrays by page position
 * at call time. The ad section either asks AppController for network banners and interstitials or
 * fills the in-layout promo block (lin_ad) with a logo loaded by Picasso and text from
 * AppPreferences. The install button opens the store page for the stored ad package.
 */
package com.jalteren.setcallertuneguide.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalteren.setcallertuneguide.AppController;
import com.jalteren.setcallertuneguide.AppPreferences;
import com.jalteren.setcallertuneguide.R;
import com.squareup.picasso.Picasso;

public class ViewPagerActivity extends AppCompatActivity {

    private AppPreferences settings;

    int[] imageResources;
    String[] stepTexts;

    /**
     * Opens the store listing through a market: URI built from the stored ad package. Any
     * exception from startActivity, such as no app handling that scheme, is printed and the tap
     * does nothing more. It takes a View so it can be bound as a click listener by method
     * reference.
     */
    private void openStore(View v) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + settings.getAdPackage())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_pager);

        settings = new AppPreferences(this);

        if (getIntent() != null) {
            String type = getIntent().getStringExtra("type");

            // Each case sets both arrays in matching order, so index i of stepTexts captions index
            // i of imageResources. Types "1" and "2" give four pages and type "3" gives three.
            switch (type) {
                case "1":
                    imageResources = new int[]{R.drawable.img_1, R.drawable.img_2, R.drawable.img_3, R.drawable.img_4};
                    stepTexts = new String[]{getString(R.string.step_1), getString(R.string.step_2), getString(R.string.step_3), getString(R.string.step_4)};
                    break;
                case "2":
                    imageResources = new int[]{R.drawable.img_5, R.drawable.img_6, R.drawable.img_7, R.drawable.img_8};
                    stepTexts = new String[]{getString(R.string.step_5), getString(R.string.step_6), getString(R.string.step_7), getString(R.string.step_8)};
                    break;
                case "3":
                    imageResources = new int[]{R.drawable.img_9, R.drawable.img_10, R.drawable.img_11};
                    stepTexts = new String[]{getString(R.string.step_9), getString(R.string.step_10), getString(R.string.step_11)};
                    break;
            }
        }

        // The adapter is built after the arrays are assigned because setAdapter asks it for
        // getCount, which reads imageResources from this activity.
        ImagePagerAdapter adapter = new ImagePagerAdapter(this);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(adapter);


        // Dispatches on the stored network name. "both" shows only the fb banner, "google" and
        // "fb" each choose an interstitial and a banner or promo block, and any other value shows
        // no ad.
        switch (settings.getAdNetwork()) {
            case "both":
                AppController.showFbBanner(this, findViewById(R.id.banner_container1));
                break;
            case "google":
                // The interstitial is requested only for flag values 0 or 1; any other value skips
                // it.
                if (settings.getGoogleInterFlag() == 0 || settings.getGoogleInterFlag() == 1) {
                    AppController.showGoogleInterstitial(this, ViewPagerActivity.class, false);
                }

                // An ad-banner-off value of "0" leads to the network banner when the banner flag
                // is 0 or 1. Any other value shows the promo block instead.
                if (settings.getAdBannerOff().equals("0")) {
                    if (settings.getGoogleBannerFlag() == 0 || settings.getGoogleBannerFlag() == 1) {
                        AppController.showGoogleBanner(this, findViewById(R.id.banner_container1));
                    } else if (settings.getAdBannerOff().equals("1")) {
                        findViewById(R.id.lin_ad).setVisibility(View.VISIBLE);

                        Picasso.with(this).load(settings.getAdLogo())
                                .placeholder(R.drawable.progress_animation)
                                .into((ImageView) findViewById(R.id.img));

                        ((TextView) findViewById(R.id.tv)).setText(settings.getAdText());
                    }
                } else {
                    // promoted app shown in place of a network banner
                    findViewById(R.id.lin_ad).setVisibility(View.VISIBLE);

                    Picasso.with(this).load(settings.getAdLogo())
                            .placeholder(R.drawable.progress_animation)
                            .into((ImageView) findViewById(R.id.img));

                    ((TextView) findViewById(R.id.tv)).setText(settings.getAdText());
                }
                break;
            case "fb":
                // Only the string "0" triggers the fb interstitial.
                if (settings.getFbInterFlag().equals("0")) {
                    AppController.showFbInterstitial(this, ViewPagerActivity.class, false);
                }

                // "1" replaces the fb banner with the promo block; any other value, including
                // null-free values like "0", shows the fb banner.
                if (settings.getAdBannerOff().equals("1")) {
                    // promoted app shown in place of a network banner
                    findViewById(R.id.lin_ad).setVisibility(View.VISIBLE);

                    Picasso.with(this).load(settings.getAdLogo())
                            .placeholder(R.drawable.progress_animation)
                            .into((ImageView) findViewById(R.id.img));

                    ((TextView) findViewById(R.id.tv)).setText(settings.getAdText());
                } else {
                    AppController.showFbBanner(this, findViewById(R.id.banner_container1));
                }
                break;
        }

        // Bound for every network branch, since the promo block's install button may be visible in
        // several of them.
        findViewById(R.id.tv_install).setOnClickListener(this::openStore);
    }


    /**
     * A non-static inner class, so it reads the enclosing activity's imageResources and stepTexts
     * on every call rather than copying them. The page count comes from imageResources.
     */
    class ImagePagerAdapter extends PagerAdapter {
        Context context;
        LayoutInflater inflater;

        ImagePagerAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return imageResources.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with attachToRoot false and then added by hand, so the returned object is
            // the page view itself and not the container.
            View itemView = inflater.inflate(R.layout.pager_item, container, false);

            TextView textView = itemView.findViewById(R.id.tv);
            ImageView imageView = itemView.findViewById(R.id.imageView);
            // ViewPager passes positions 0 to getCount() - 1, so stepTexts must be at least as
            // long as imageResources.
            textView.setText(stepTexts[position]);
            imageView.setImageResource(imageResources[position]);

            container.addView(itemView);

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view returned by instantiateItem; the cast needs the pager_item
            // root to be a LinearLayout, or a ClassCastException follows.
            container.removeView((LinearLayout) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key is the view itself, so an identity check matches a view to its page.
            return view == object;
        }
    }
}
