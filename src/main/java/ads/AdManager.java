/*
 * Callers get a fresh AdManager bound to a Context, and the state that matters lives in the
 * "ad_pref" preferences and the static appOpenAd field. The three interstitial entry points share
 * one path that runs the callback on the caller's thread, so the follow-up screen change happens
 * before the call returns. The banner and native methods take a container and a fallback text but
 * touch neither. loadAds and getMoreApps both read through config(), so until the splash request
 * has stored a configuration they see only the defaults.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's ad manager. This build includes no ad network, so no ad ever loads: every
 * interstitial call runs its callback at once (each screen change waits on it), and the banner
 * and native slots stay empty. The more-apps list comes from the ad configuration that the
 * splash request stores in the "ad_pref" preferences under "more_apps".
 */
public class AdManager {
    /** Runs when the ad flow is over: the ad was closed, failed, or none was shown. */
    public interface AdCallback {
        /**
         * In this class it runs exactly once per interstitial call, before showInterstitial
         * returns.
         */
        void onComplete();
    }

    /**
     * Same contract as AdCallback; either type can be passed wherever an AdCallback is taken.
     */
    public interface Callback extends AdCallback {
    }

    // Placement ids. They name where an ad would go; with no network they select nothing.
    public static final String INTERSTITIAL = "interstitial";
    /**
     * Every alias below holds the same string as INTERSTITIAL, so picking one over another changes
     * nothing.
     */
    public static final String interstitialMode = INTERSTITIAL;
    public static final String interstitialId = INTERSTITIAL;
    public static final String placement = INTERSTITIAL;
    public static final String AD_UNIT = INTERSTITIAL;
    public static final String INTERSTITIAL_AD_ID = INTERSTITIAL;
    public static final String INTERSTITIAL_ID = INTERSTITIAL;
    public static final String INTERSTITIAL_UNIT_ID = INTERSTITIAL;
    public static final String INTERSTITIAL_PLACEMENT = INTERSTITIAL;
    /**
     * The two variants differ from INTERSTITIAL, but showInterstitial ignores the placement, so
     * they behave alike.
     */
    public static final String INTERSTITIAL_DEFAULT = "interstitial_default";
    public static final String INTERSTITIAL_HOME = "interstitial_home";
    /**
     * BANNER_TOP and TYPE_BANNER hold the same string "banner", so a placement and a type can
     * compare equal.
     */
    public static final String BANNER_TOP = "banner";
    public static final String BANNER_BOTTOM = "banner_alt";
    public static final String BANNER_AD_ID = BANNER_TOP;
    public static final String NO_SPACE_AD_ID = BANNER_BOTTOM;
    public static final String BANNER_PRIMARY_ID = BANNER_TOP;
    public static final String BANNER_SECONDARY_ID = BANNER_BOTTOM;
    public static final String BANNER_UNIT_ID = BANNER_TOP;
    public static final String BANNER_SIZE = BANNER_BOTTOM;
    public static final String BANNER_PLACEMENT = BANNER_TOP;
    public static final String bannerId = BANNER_TOP;
    public static final String bannerAltId = BANNER_BOTTOM;
    /**
     * NATIVE_PLACEMENT, nativeId and TYPE_NATIVE all hold "native".
     */
    public static final String NATIVE_PLACEMENT = "native";
    public static final String nativeId = NATIVE_PLACEMENT;
    public static final String nativeAltId = "native_alt";
    public static final String DIALOG_BANNER_PLACEMENT = "dialog_banner";
    public static final String DIALOG_NATIVE_PLACEMENT = "dialog_native";
    public static final String UNIT_PRIMARY = "primary";
    public static final String UNIT_SECONDARY = "secondary";
    public static final String TYPE_BANNER = "banner";
    public static final String TYPE_NATIVE = "native";
    public static final String TYPE_NATIVE_LARGE = "native_large";

    /**
     * Static and never assigned in this class, so it stays null unless other code sets it; the
     * instance methods read through config() instead.
     */
    public static SharedPreferences preferences;
    /**
     * Static, so the last loadAds call wins for every instance; it is "" until loadAds runs or
     * when nothing is stored.
     */
    public static String appOpenAd = "";

    /**
     * Used only to open the preferences; an Activity passed in is held for as long as the instance
     * lives.
     */
    private final Context context;

    private AdManager(Context context) {
        this.context = context;
    }

    /**
     * Builds a new instance on every call and caches nothing, so instances share only the static
     * fields.
     */
    public static AdManager getInstance(Context context) {
        return new AdManager(context);
    }

    public static AdManager with(Context context) {
        return getInstance(context);
    }

    /** Takes the app-open unit from the stored configuration; no ad is requested. */
    public void loadAds() {
        // The "" default covers a fresh install before the splash request has stored anything.
        appOpenAd = config().getString("app_openAd", "");
    }

    /**
     * placement is ignored. The callback is called directly, so a null callback throws
     * NullPointerException here.
     */
    public void showInterstitial(AdCallback callback, String placement) {
        callback.onComplete();
    }

    public void show(AdCallback callback, String placement) {
        showInterstitial(callback, placement);
    }

    public void showAd(AdCallback callback, String placement) {
        showInterstitial(callback, placement);
    }

    // Banner and native slots: no ad loads, so the container stays empty.
    public void showBanner(ViewGroup container, TextView noSpace, String unit, String altUnit) {
    }

    /**
     * Like every banner and native method in this class, it leaves container and noSpace as they
     * are, visibility included.
     */
    public void showBanner(LinearLayout container, TextView noSpace) {
    }

    public void loadBanner(View container, View noSpace, String unit, String altUnit) {
    }

    public void showBannerAd(ViewGroup container, TextView noSpace, String unit, String type) {
    }

    public void showNativeAd(ViewGroup container, TextView noSpace, String unit, String type) {
    }

    public void showNativeAd(LinearLayout container, TextView noSpace) {
    }

    public void loadNativeAd(LinearLayout container, TextView noSpace) {
    }

    public void showNativeAdLarge(ViewGroup container, TextView noSpace, String unit, String type) {
    }

    public void showNativeBanner(ViewGroup container, TextView noSpace, String unit, String altUnit) {
    }

    public void showDialogBanner(ViewGroup container, TextView noSpace, String unit, String altUnit) {
    }

    /** The apps of the stored ad configuration, empty when there is none. */
    public List<AppItem> getMoreApps() {
        // Created before the try, so a missing, malformed or non-array value still yields a list,
        // never an exception.
        List<AppItem> apps = new ArrayList<>();
        try {
            // The "[]" default makes the first run, before the splash stores anything, parse to
            // zero apps.
            JSONArray array = new JSONArray(config().getString("more_apps", "[]"));
            for (int i = 0; i < array.length(); i++) {
                // getJSONObject throws when an element is not an object; the catch then returns
                // what was parsed before it, e.g. [{...}, 5] gives one app.
                JSONObject app = array.getJSONObject(i);
                // optString gives "" for a missing key, so an entry without an icon still appears
                // with an empty iconUrl.
                apps.add(new AppItem(app.optString("name"), app.optString("icon"), app.optString("package")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return apps;
    }

    /**
     * Same file name that HandlerRetry opens for UrlResponseListener to write, which is how the
     * configuration reaches this class.
     */
    private SharedPreferences config() {
        return context.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
    }
}
