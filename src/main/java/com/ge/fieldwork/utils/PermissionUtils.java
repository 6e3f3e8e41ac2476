/*
 * Sorts requested Android runtime permissions into three groups and takes one action per call.
 * Permissions never asked go to a system request. Permissions refused before go to an explanation
 * dialog and then a new request. Permissions refused without a rationale get a dialog that opens
 * this app's settings screen. If every permission is already granted, the listener is called at
 * once. The last array is kept in a static field so the one-argument overload can repeat the same
 * request, and PreferenceUtil records which permissions have already been asked.
 */
package com.ge.fieldwork.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Stays null until the three-argument overload has run once, so the one-argument overload must
     * not be called before it.
     */
    private static String[] permissionsRequested;
    /**
     * Set to true only when the settings screen is opened; nothing in this class resets it.
     */
    public static boolean sentToSettings;

    /**
     * The three request codes go to requestPermissions or startActivityForResult: 10001 for a
     * first-time request, 10011 for a re-request after the dialog, and 10101 for the settings
     * screen. The activity's result callbacks use them to tell the cases apart.
     */
    public interface PermissionListener {
        int PERMISSION_CALLBACK_CONSTANT = 10001;
        int PERMISSION_PERVIOUSLY_ASKED_REQUEST_CODE = 10011;
        int PERMISSION_DISABLED_REQUEST_CODE = 10101;

        void onPermissionGranted();
    }

    public static void askPermission(final Activity activity, PermissionListener listener) {
        if (permissionsRequested.length > 0) {
            askPermission(activity, permissionsRequested, listener);
        }
    }

    public static void askPermission(final Activity activity, String[] permissions, PermissionListener listener) {
        permissionsRequested = permissions;
        List<String> permissionsToAskFirstTime = new ArrayList<>();
        final List<String> permissionsToAskAgain = new ArrayList<>();
        List<String> permissionsDisabled = new ArrayList<>();

        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                // A true rationale means the user refused earlier but can still be prompted, so
                // the permission goes to the explain-then-ask group.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    //No need to check for isFirstTimeAskingPermission
                    permissionsToAskAgain.add(permissions[i]);
                } else {
                    // With no rationale, the permission was either never asked or refused for
                    // good, and the stored flag (default true) tells these apart. The flag is
                    // cleared before asking, so a refusal on the next call lands in the disabled
                    // group. For example, the first call requests the permission; if it is denied
                    // with "don't ask again", the next call finds no rationale and a false flag.
                    if (PreferenceUtil.isFirstTimeAskingPermission(activity, permissions[i])) {
                        PreferenceUtil.setFirstTimeAskingPermission(activity, permissions[i], false);
                        permissionsToAskFirstTime.add(permissions[i]);
                    } else {
                        permissionsDisabled.add(permissions[i]);
                    }
                }
            }
        }
        // Only the first non-empty group is acted on. With one new and one refused permission,
        // only the new one is requested on this call.
        if (!permissionsToAskFirstTime.isEmpty()) {
            ActivityCompat.requestPermissions(activity, permissionsToAskFirstTime.toArray(new String[]{}), PermissionListener.PERMISSION_CALLBACK_CONSTANT);
        } else if (!permissionsToAskAgain.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Permissions Required");
            builder.setMessage("This app feature needs your mobile device permissions.");
            builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    ActivityCompat.requestPermissions(activity, permissionsToAskAgain.toArray(new String[]{}),
                            PermissionListener.PERMISSION_PERVIOUSLY_ASKED_REQUEST_CODE);
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
        } else if (!permissionsDisabled.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Permissions Required");
            builder.setMessage("You can't use this feature without permissions. Please grant the permission from settings.");
            builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    sentToSettings = true;
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A "package" URI with this app's package name makes the settings intent open
                    // this app's own details page.
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    intent.setData(uri);
                    activity.startActivityForResult(intent, PermissionListener.PERMISSION_DISABLED_REQUEST_CODE);
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
        } else {
            // Reached only when no permission needed asking, which includes an empty array.
            listener.onPermissionGranted();
        }
    }
}
