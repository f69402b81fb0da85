/*
 * Runs the splash screen: it starts a background service, marks three analytics settings as
 * enabled with the current time, and posts one configuration request with Volley. The request URL
 * is built from a decoded base, the package name, a hash of the first signing certificate and a
 * count that depends on whether this is the first launch, a new day or a repeat launch the same
 * day. The request's outcome reaches one LoadListener, which shows an install prompt, loads ads,
 * or just starts the splash timer. A retry dialog, a HandlerRun poll and a HandlerRetry button
 * cover the offline case and drive the same listener. The request queue lives as long as the
 * activity and is stopped in onDestroy.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Myapplication;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.OnClearFromRecentService;

import ads.AdManager;
import app.ads.HandlerRetry;
import app.ads.HandlerRun;
import app.ads.LoadListener;
import app.ads.StringCodec;
import app.ads.UrlErrorListener;
import app.ads.UrlResponseListener;
import app.screens.LinkOpenClickListener;
import app.screens.SplashTimer;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import e.h.e0;
import e.h.k_2;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * needInternet, internetAvailable, handler, runnable, requestUrl, getRequestTag and
 * isNetworkAvailable are not declared here, so they come from ADS_SplashActivity.
 */
public class Splash extends ADS_SplashActivity {
    public static int MY_REQUEST_CODE;
    public static int splashCount;
    public static boolean selectionMode;
    public static int adLoadCount, videoTapsBeforeAd;
    /**
     * Created near the end of onCreate; onDestroy calls stop on it, so it relies on onCreate
     * having reached that point.
     */
    private RequestQueue requestQueue;

    /**
     * Counts down 3000 ms with a 1000 ms tick. Any exception while creating or starting the timer
     * is only printed. Every listener outcome except onUpdate ends up here.
     */
    public static void startSplashTimer(Splash splash) {
        try {
            new SplashTimer(splash, 3000L, 1000L).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        startService(new Intent(getBaseContext(), OnClearFromRecentService.class));
        // Each of the three blocks below does the same steps: it flags a settings object as
        // enabled, stamps it with the current time, then passes it to e0.g when e0.b reports true,
        // or calls e0.b() otherwise.
        e0.b_2 setting = e0.e_3;
        setting.b = true;
        setting.d = System.currentTimeMillis();
        if (e0.b.get()) {
            e0.g(setting);
        } else {
            e0.b();
        }
        com.facebook.appevents.f0.a.c((Application) k_2.k, k_2.d);
        setting = e0.d;
        setting.b = true;
        setting.d = System.currentTimeMillis();
        if (e0.b.get()) {
            e0.g(setting);
        } else {
            e0.b();
        }
        k_2.p_2 = true;
        k_2.p_2 = true;
        setting = e0.f;
        setting.b = true;
        setting.d = System.currentTimeMillis();
        if (e0.b.get()) {
            e0.g(setting);
        } else {
            e0.b();
        }
        // Logs a Base64 SHA digest of each signature of the hard-coded package under the
        // "KeyHash:" tag. A missing package or a missing digest algorithm is only printed.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.dradelor.xnxxvideoplayer.hdvideoplayer",
                    PackageManager.GET_SIGNATURES);
            for (android.content.pm.Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Taken before the request is built, so the same tag reaches both the response listener
        // and the error listener.
        final int startUrlRequestTag = getRequestTag();


        // Receives the outcome of the configuration request from UrlResponseListener,
        // UrlErrorListener and HandlerRetry.
        final LoadListener loadListener = new LoadListener() {
            @Override
            public void onUpdate(String url) {
                Splash splash = Splash.this;  // Use a different variable for referencing the outer Class

                Dialog dialog = new Dialog(splash, R.style.FullWidth_Dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_update);

                ImageView imgHide = dialog.findViewById(R.id.img);
                ImageView imgNew = dialog.findViewById(R.id.img1);
                // The layout holds two image views. The first is hidden and the second shows the
                // install icon.
                imgHide.setVisibility(View.GONE);
                imgNew.setVisibility(View.VISIBLE);
                imgNew.setImageResource(R.drawable.ic_new_app_install);
                TextView txtUpdate = dialog.findViewById(R.id.txtUpdate);
                TextView txtDetail = dialog.findViewById(R.id.txtMsg);
                TextView txtSubtitle = dialog.findViewById(R.id.txtTitle);
                txtSubtitle.setText("Install our new app now and enjoy");
                txtDetail.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
                txtUpdate.setText("Install Now");

                txtUpdate.getBackground().setTint(Color.parseColor(""));

                txtUpdate.setOnClickListener(new LinkOpenClickListener(splash, txtUpdate, url, dialog));
                dialog.show();
            }


            @Override
            public void onError(String message) {
                startSplashTimer(Splash.this);

            }

            @Override
            public void onSuccess() {

                AdManager.getInstance(Splash.this).loadAds();
                startSplashTimer(Splash.this);
                SharedPreferences.Editor editor = Myapplication.sharedPreferences.edit();
                editor.putString("app_openAd", AdManager.appOpenAd);
                editor.apply();

            }
            @Override
            public void onResponse(JSONObject response) {
            }


            @Override
            public void onSkip() {
                startSplashTimer(Splash.this);
            }
        };
        // The offline dialog uses retry_layout, is not cancelable and spans the full width. It is
        // handed to HandlerRun, HandlerRetry and both request listeners.
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.retry_layout, null);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView retry_button = view.findViewById(R.id.retry_buttton);
        SharedPreferences sharedPreferences = getSharedPreferences("ad_pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A stored "need_internet" value overrides the inherited default. The dialog is shown only
        // when there is no network and the setting requires one.
        needInternet = sharedPreferences.getBoolean("need_internet", needInternet);
        if (!isNetworkAvailable() && needInternet) {
            internetAvailable = false;
            dialog.show();
        }
        dialog.dismiss();
        // HandlerRun gets the dialog and first runs one second after onCreate.
        handler = new Handler();
        runnable = new HandlerRun(this, dialog);
        handler.postDelayed(runnable, 1000);

        // Retry reuses the same loadListener, so a retried load ends in the same outcomes.
        retry_button.setOnClickListener(new HandlerRetry(Splash.this, dialog, loadListener));
        // Must be assigned before it is read for "firsttime" just below.
        AdManager.preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // The day is taken in the Asia/Calcutta time zone and formatted with US month names, so
        // the "same day" check flips at midnight in that zone, not the device's.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        String currentDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(calendar.getTime());
        String isFirstTime = AdManager.preferences.getString("firsttime", "true");
        SharedPreferences.Editor editor1 = AdManager.preferences.edit();
        // A local variable; the static field of the same name is not written here, and the local
        // is what goes into the URL.
        int adLoadCount;
        // Worked cases: on the first launch the date is saved, "firsttime" becomes "false" and the
        // count is 13421. A later launch on the same stored date gives 87332. The first launch on
        // a new date saves that date and gives 26894.
        if (isFirstTime.equals("true")) {
            editor1.putString("date", currentDate).apply();
            editor1.putString("firsttime", "false").apply();
            adLoadCount = 13421;
        } else {
            if (!currentDate.equals(AdManager.preferences.getString("date", ""))) {
                editor1.putString("date", currentDate).apply();
                adLoadCount = 26894;
            } else {
                adLoadCount = 87332;
            }
        }
        // If decoding throws, requestUrl keeps whatever value it already held, and the package
        // name is still appended to it.
        try {
            requestUrl = StringCodec.decode("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestUrl = requestUrl + "" + getPackageName();
        StringBuilder urlBuilder = new StringBuilder().append(requestUrl).append("");
        // Hash of the first signing certificate, appended to the request URL
        String signatureHash = null;
        try {
            Signature[] signatures = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures.length > 0) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signatures[0].toByteArray());
                // NO_WRAP keeps line breaks out of the URL, and each '+' is replaced with '*'.
                signatureHash = Base64.encodeToString(md.digest(), Base64.NO_WRAP).replace("+", "*");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception ignored) {
        }
        // If there are no signatures or the lookup failed, signatureHash is null and StringBuilder
        // appends the text "null".
        requestUrl = urlBuilder.append(signatureHash).toString();
        requestUrl = requestUrl + "" + adLoadCount;
        requestUrl = requestUrl + "";

        // A dedicated queue with a disk cache under the app's cache dir in "volley". It must be
        // started before its dispatchers run the added request.
        BasicNetwork network = new BasicNetwork(new HurlStack());
        File cacheDir = new File(getCacheDir(), "volley");
        requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), network);
        requestQueue.start();
        // A POST with no JSON body. Both listeners get the preferences editor, the retry dialog,
        // the loadListener and the request tag.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, requestUrl, null, new UrlResponseListener(this, editor, dialog, loadListener, this, startUrlRequestTag), new UrlErrorListener(this, dialog, editor, this, loadListener, startUrlRequestTag));
        // Turns off caching so a later launch never reuses a stored configuration response.
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        // the configuration request's dispatcher threads end with the splash
        requestQueue.stop();
        super.onDestroy();
    }

}
