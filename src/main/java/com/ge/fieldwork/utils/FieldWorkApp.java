/*
 * Application subclass that builds the dependency graph at start-up and holds process-wide state.
 * onCreate records the first instance for getInstance and builds the app component that services
 * use for injection. Static fields hold session values such as user details and tokens, which
 * other classes read and write directly. An instance list tracks form downloads that failed.
 */
package com.ge.fieldwork.utils;

import android.app.Application;
import android.content.Context;

import com.ge.fieldwork.di.AppComponent;
import com.ge.fieldwork.di.AppModule;
import com.ge.fieldwork.di.DaggerAppComponent;
import com.ge.fieldwork.di.UtilsModule;
import com.ge.fieldwork.receiver.ConnectivityReceiver;
import com.ge.fieldwork.remote.models.AllFormsResponse;

import java.util.ArrayList;
import java.util.List;

public class FieldWorkApp extends Application {

    /**
     * Built in onCreate and null before that, so injection through getAppComponent must happen
     * after the application starts.
     */
    AppComponent appComponent;
    Context context;

    public static String userName = "";
    public static String ssoId = "";
    public static String userRole = "";
    public static int expiresIn;
    /**
     * Starts empty; the download services treat null or empty as having no token.
     */
    public static String accessToken = "";
    public static String refreshToken;
    private static FieldWorkApp mInstance;

    public static boolean isConnectedToInternet;
    public static boolean isSessionExpired = false;

    private static final String TAG = "FieldWorkApp";

    /**
     * ArrayList allows duplicates, and remove drops only the first equal entry.
     */
    private List<AllFormsResponse.GroupElement> downloadFailedList = new ArrayList<>();

    /**
     * This function returns the singleton instance of current class, any component from application
     * can use this instance to access some application wide variables
     *
     * @return instance of FieldWorkApp class
     */
    public static synchronized FieldWorkApp getInstance() {
        // Null until onCreate has run.
        return mInstance;
    }

    public boolean startGuideImageDownloadService = false;





    public void addFormToDownloadFailedList(AllFormsResponse.GroupElement formData) {
        downloadFailedList.add(formData);
    }

    public void removeFormFromDownloadFailedList(AllFormsResponse.GroupElement formData) {
        downloadFailedList.remove(formData);
    }

    public List<AllFormsResponse.GroupElement> getDownloadFailedList() {
        // Returns the live list rather than a copy, so a caller's changes affect this state.
        return downloadFailedList;
    }

    public void clearDownloadFailedList() {
        downloadFailedList.clear();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the first instance created is kept.
        if (mInstance == null) {
            mInstance = this;
        }
        this.context = this;

        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .utilsModule(new UtilsModule())
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }


    /**
     * Method to set Listener for Connectivity callback
     *
     * @param connectivityReceiverListener
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener connectivityReceiverListener) {
        // Stores the listener in a static field of ConnectivityReceiver, replacing any earlier
        // listener.
        ConnectivityReceiver.connectivityReceiverListener = connectivityReceiverListener;
    }
}
