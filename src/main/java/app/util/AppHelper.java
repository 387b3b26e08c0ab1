/*
 * Holds process-wide shared preferences and config key names, and offers helpers that open a URL
 * in a custom tab and report network connectivity. The static block runs once, the first time the
 * class is used. It reads the application context from MyApplication and opens the preferences
 * file named after the package, so that context must already be set by then. Values written
 * through prefsEditor are read back by the getters, and each getter returns a fallback when its
 * key has never been stored.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;

import com.dalvilix.MyApplication;

public class AppHelper {

    public static SharedPreferences.Editor prefsEditor;
    public static SharedPreferences prefs;
    /**
     * A getter finds a value only if the config stored it under exactly one of these names.
     */
    public static String appIdKey, interstitialIdKey, appOpenIdKey, nativeIdKey, bannerIdKey, backInterstitialKey, thirdPartyKey;
    public static String packageName;
    public static Context appContext;



    static {
        Log.d("CONTEXT_APP", "---------------"+ MyApplication.context);
        appContext = MyApplication.context;
        packageName = appContext.getPackageName();
        prefs = appContext.getSharedPreferences(packageName, Context.MODE_PRIVATE);
        // One editor is shared by every writer, and its changes reach prefs only after apply or
        // commit is called on it.
        prefsEditor = prefs.edit();

        appIdKey = "app_id";
        interstitialIdKey = "interstitial_id";
        appOpenIdKey = "app_open_id";
        nativeIdKey = "native_id";
        bannerIdKey = "banner_id";
        backInterstitialKey = "back_interstitial";
        thirdPartyKey="thirdparty";

    }



    // Opens the url in a custom tab, in Chrome when it is installed
    public static void openInCustomTab(Context act,String url) {

        // Any failure, such as no app able to handle the URL, is caught and printed, so a click
        // never crashes the caller.
        try {
            //Check if Chrome is installed
            boolean isChromeInstalled = false;
            PackageManager packageManager = act.getPackageManager();
            try {
                // A NameNotFoundException from this lookup is the only signal used to decide that
                // Chrome is not installed.
                packageManager.getPackageInfo("com.android.chrome", PackageManager.GET_ACTIVITIES);
                isChromeInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                isChromeInstalled = false;

            }

            if (isChromeInstalled) {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(Color.parseColor("#0086fe"));

                CustomTabsIntent customTabsIntent = builder.build();

                // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when act is not an Activity,
                // for example an application context.
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.intent.setPackage("com.android.chrome"); // forcing a Custom Tabs Intent to be redirected to Chrome
                customTabsIntent.intent.setData(Uri.parse(url));

                act.startActivity(customTabsIntent.intent, null);

            } else {
                //If Chrome is not installed
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(Color.parseColor("#0086fe"));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // With no package set, the system picks the handler, which may be another browser
                // or a chooser.
                customTabsIntent.intent.setData(Uri.parse(url));

                act.startActivity(customTabsIntent.intent, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String getBackInterstitial(){
         // Returns an empty string until the config stores this key. Callers compare the result
         // with "true", so any other value, including the empty default, means off.
         return prefs.getString(backInterstitialKey,"");
    }

    public static String getInterstitialId(){
        return prefs.getString(interstitialIdKey,"");
    }

    public static String getThirdPartyUrl(){
        // The built-in default URL is used until a config value replaces it.
        return prefs.getString(thirdPartyKey,"https://games.example/");
    }



    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null) {
            return false;
        }

        // On Q and later, only the active network is checked, and it must declare the INTERNET
        // capability. With no active network the capabilities are null, so the method returns
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // For Android Q (API 29) and above
            NetworkCapabilities networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // For Android Lollipop (API 21) to Android P (API 28)
            Network[] networks = connectivityManager.getAllNetworks();
            // Here any connected network counts, not only the active one. For example, with Wi-Fi
            // disconnected and mobile connected, the mobile entry returns true.
            for (Network network : networks) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.isConnected()) {
                    return true;
                }
            }
        } else {
            // For Android versions below Lollipop (API 21)
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            for (NetworkInfo networkInfo : networkInfos) {
                if (networkInfo != null && networkInfo.isConnected()) {
                    return true;
                }
            }
        }

        // Reached when no network passed its check, which includes an empty network list.
        return false;
    }



}
