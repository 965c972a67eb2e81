/*
 * Keeps one process-wide network type for the HTTP layer. init must run first: it stores the
 * application context that detectNetworkType needs and registers NetworkReceiver for connectivity
 * broadcasts. getCurrentType detects the type on first use and returns the cached currentType
 * after that. isConnected and CacheInterceptor read the type through it, so the value stays fixed
 * until something assigns currentType again.
 */
package app.net.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络状态监听
 */

public class NetworkMonitor {
    public static List<NetworkListener> listeners = new ArrayList<>();
    /**
     * Null means the type has not been detected yet.
     */
    public static NetworkType currentType;
    /**
     * Set only by init; detectNetworkType dereferences it, so that method fails if init has not
     * run.
     */
    public static Context appContext;

    public static BroadcastReceiver receiver = new NetworkReceiver();

    /**
     * Returns NONE unless an active network exists and is available. In that case Wi-Fi wins when
     * it is connected or connecting; otherwise the telephony radio type picks the mobile
     * generation. For example, an active LTE link with Wi-Fi off yields MOBILE_4G.
     */
    public static NetworkType detectNetworkType() {
        NetworkType networkType = NetworkType.NONE;
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // getNetworkInfo can return null, for example on a device without Wi-Fi; a null state
            // falls through to the mobile branch.
            NetworkInfo.State state = wifi != null ? wifi.getState() : null;
            if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                networkType = NetworkType.WIFI;
            } else {
                TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
                // Any active non-Wi-Fi network reaches this switch, so the result depends only on
                // the radio type. HSPAP, for instance, maps to MOBILE_3G.
                switch (tm.getNetworkType()) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        networkType = NetworkType.MOBILE_2G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        networkType = NetworkType.MOBILE_3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        networkType = NetworkType.MOBILE_4G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    // Unknown codes and any radio type not listed above fall back to plain MOBILE.
                    default:
                        networkType = NetworkType.MOBILE;
                        break;
                }
            }
        }
        return networkType;
    }

    public static boolean isConnected() {
        return getCurrentType() != NetworkType.NONE;
    }

    /**
     * 获取当前网络类型
     *
     * @return 当前网络类型
     */
    public static NetworkType getCurrentType() {
        if (currentType == null) {
            // Only the first call does the detection; later calls return the stored value.
            currentType = detectNetworkType();
        }
        return currentType;
    }

    public static void init(Context context) {
        // The application context is kept so that the static field does not hold an Activity.
        appContext = context.getApplicationContext();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        appContext.registerReceiver(receiver, filter);
    }

    /**
     * NONE marks the lack of an active, available network; MOBILE marks a mobile link whose radio
     * type is not classified.
     */
    public enum NetworkType {
        MOBILE,
        MOBILE_2G,
        MOBILE_3G,
        MOBILE_4G,
        WIFI,
        NONE
    }

    interface NetworkListener {
        /**
         * Receives the old and the new type.
         */
        void onNetworkChanged(NetworkType from, NetworkType to);
    }
}
