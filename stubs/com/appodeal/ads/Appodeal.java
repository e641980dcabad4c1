// Stand-in for the Appodeal ad SDK, which no registry here serves: it loads no ads and opens no
// connection; it only shows the banner container that the app names.
package com.appodeal.ads;

import android.app.Activity;
import android.view.View;

public class Appodeal {

    public static final int BANNER_VIEW = 64;

    private static int bannerViewId;

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    /**
     * Ignores adTypes; Appodeal chooses the ad kind from it.
     */
    public static boolean show(Activity activity, int adTypes) {
        View banner = activity.findViewById(bannerViewId);
        if (banner == null) {
            return false;
        }
        banner.setVisibility(View.VISIBLE);
        return true;
    }
}
