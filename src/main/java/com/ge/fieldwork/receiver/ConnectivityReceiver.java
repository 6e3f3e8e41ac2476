package com.ge.fieldwork.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ge.fieldwork.service.FormDownloadService;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.Utils;

/**
 * Registered at run time for connectivity changes. Tells the one listener set through
 * FieldWorkApp.setConnectivityListener, and when the connection comes back starts
 * FormDownloadService to resume the pending form downloads.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * This is one static slot, so setting a new listener replaces the previous one. A null slot
     * just skips the notification.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    public ConnectivityReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isConnected = Utils.isNetworkAvailable(context);
        boolean cameBack = isConnected && !FieldWorkApp.isConnectedToInternet;
        FieldWorkApp.isConnectedToInternet = isConnected;
        if (cameBack) {
            Intent serviceIntent = new Intent(context, FormDownloadService.class);
            serviceIntent.putExtra(FormDownloadService.INTERNET_ON, true);
            // The service starts only on a change from offline to online, not on every
            // connectivity broadcast.
            context.startService(serviceIntent);
        }
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected);
        }
    }

    /**
     * Connectivity as the application context sees it now.
     */
    public static boolean isConnected() {
        // This uses the application context, so it works without a receiver instance. It does not
        // update FieldWorkApp.isConnectedToInternet.
        return Utils.isNetworkAvailable(FieldWorkApp.getInstance());
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
