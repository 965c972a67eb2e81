/*
 * Runs on each connectivity broadcast. It compares the type NetworkMonitor held before with a
 * fresh detection and stores the new type before any listener runs.
 */
package app.net.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Connectivity broadcasts: updates NetworkMonitor's current type and tells its listeners when the
 * type changed.
 */
public class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkMonitor.NetworkType from = NetworkMonitor.currentType;
        NetworkMonitor.NetworkType to = NetworkMonitor.detectNetworkType();
        NetworkMonitor.currentType = to;
        // Repeated broadcasts for an unchanged type, e.g. wifi to wifi, notify nobody; the enum
        // values are compared by identity.
        if (from != to) {
            for (NetworkMonitor.NetworkListener listener : NetworkMonitor.listeners) {
                listener.onNetworkChanged(from, to);
            }
        }
    }
}
