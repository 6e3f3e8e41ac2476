package com.ge.fieldwork.utils;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ge.fieldwork.R;
import com.ge.fieldwork.service.GuideImageDownloadService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

/**
 * Static helpers shared by the screens, services and view models.
 */
public class Utils {

    private static final String TAG = "Utils";

    /**
     * Longest side, in pixels, of a camera capture after resizingImage.
     */
    private static final int MAX_IMAGE_SIDE = 1280;

    private Utils() {
    }

    /**
     * Callback for the positive button of showDialog.
     */
    public interface OnClickInterface {
        void onClick();
    }

    /**
     * True when the device has an active, connected network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null, and that case counts as offline.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Posts a system notification on the CHANNEL_FW channel. Each message gets its own id, so
     * messages do not replace each other.
     */
    public static void showNotification(Context context, String message) {
        // On Android O and later a notification needs its channel to exist. Creating the channel
        // again with the same id does not reset settings the user changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(Constants.CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, Constants.CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true);
        // The id grows on every post, so a later message never replaces an earlier one. Reusing an
        // id would update the existing notification instead.
        NotificationManagerCompat.from(context).notify(Constants.NOTIFICATION_ID++, builder.build());
    }

    /**
     * Encodes the SSO id for API paths and payloads: URL-safe Base64 without padding of its UTF-8
     * bytes, which the server decodes back. Null stays null.
     */
    public static String encryptSSOID(String ssoId) {
        if (ssoId == null) {
            return null;
        }
        // URL_SAFE writes '-' and '_' in place of '+' and '/', NO_WRAP drops line breaks, and
        // NO_PADDING drops '='. A 5-byte id gives 7 characters instead of 8.
        return Base64.encodeToString(ssoId.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * Shows an alert with the message and an OK button that dismisses it, and returns it.
     */
    public static Dialog showDialog(Context context, String message) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialogInterface, which) -> dialogInterface.dismiss())
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Shows an alert whose OK button calls the listener; cancelable decides whether back or an
     * outside touch closes it.
     */
    public static Dialog showDialog(Context context, String message, OnClickInterface listener, boolean cancelable) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    // The dialog is dismissed before the listener runs. listener must not be null,
                    // since it is called only when OK is tapped.
                    listener.onClick();
                })
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * The current device time in the given pattern.
     */
    public static String getCurrentDate(String pattern) {
        // A new SimpleDateFormat is made per call because the class is not thread-safe. The
        // default locale decides month names and digits.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String encodeBase64String(byte[] bytes) {
        // DEFAULT breaks lines every 76 characters and ends with a newline, unlike the flags in
        // encryptSSOID.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * The bytes of the image file, or null when it cannot be read.
     */
    public static byte[] getByteArrayFromImage(String filePath) {
        if (filePath == null) {
            return null;
        }
        try {
            return Files.readAllBytes(new File(filePath).toPath());
        } catch (IOException e) {
            Log.e(TAG, "getByteArrayFromImage: " + e.getMessage());
            return null;
        }
    }

    public static byte[] getByteArrayFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail at the largest size. JPEG has no alpha channel, so
        // transparent pixels lose their transparency.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        return outputStream.toByteArray();
    }

    /**
     * Escapes every forward slash as "\/". Null stays null.
     */
    public static String escapeForwardSlash(String value) {
        if (value == null) {
            return null;
        }
        // For example, "a/b" becomes a\/b.
        return value.replace("/", "\\/");
    }

    /**
     * Returns the bitmap turned or flipped as the EXIF orientation of the image file says.
     */
    public static Bitmap modifyOrientation(Bitmap bitmap, String imagePath) throws IOException {
        // Throws IOException when the file cannot be read. A missing orientation tag counts as
        // normal.
        ExifInterface exifInterface = new ExifInterface(imagePath);
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.postScale(1, -1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                // postScale applies after postRotate, so this mirrors the already rotated image.
                // Swapping the two calls gives a different result.
                matrix.postRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.postRotate(270);
                matrix.postScale(-1, 1);
                break;
            default:
                // Normal and unknown orientations return the same bitmap object, not a copy.
                return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Scales the bitmap down, keeping its aspect ratio, so that its longer side is at most
     * MAX_IMAGE_SIDE; a smaller bitmap is returned as it is.
     */
    public static Bitmap resizingImage(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longerSide = Math.max(width, height);
        if (longerSide <= MAX_IMAGE_SIDE) {
            return bitmap;
        }
        // For example, 4000x3000 gives a scale of 0.32 and a 1280x960 result.
        float scale = (float) MAX_IMAGE_SIDE / longerSide;
        // Math.max(1, ...) keeps a very thin side from rounding to 0, which createScaledBitmap
        // rejects. Without it, 3000x1 would become 1280x0.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }

    /**
     * Copies the picked content into destination and returns destination.
     */
    public static File createCopyOfSelectedImage(Context context, File destination, Uri source) {
        try (InputStream inputStream = context.getContentResolver().openInputStream(source);
             OutputStream outputStream = new FileOutputStream(destination)) {
            // Copies in 8 KB chunks, so a large file never sits whole in memory.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e(TAG, "createCopyOfSelectedImage: " + e.getMessage());
        }
        return destination;
    }

    /**
     * The album folder in the app's own picture storage (covered by the file provider's paths),
     * created if missing.
     */
    public static File getAlbumStorageDir(Context context, String albumName) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), albumName);
        // mkdirs also returns false when the folder already exists, so isDirectory tells that case
        // apart from a real failure.
        if (!file.mkdirs() && !file.isDirectory()) {
            Log.e(TAG, "Directory not created: " + file.getAbsolutePath());
        }
        return file;
    }

    public static boolean checkGuideImageDownloadServiceRunning() {
        return GuideImageDownloadService.isServiceRunning();
    }

    /**
     * A positive random int.
     */
    public static int generateRandomNumber() {
        return new Random().nextInt(Integer.MAX_VALUE);
    }

    /**
     * True when both sets hold the same elements; two nulls are equal.
     */
    public static <T> boolean equalSets(Set<T> first, Set<T> second) {
        if (first == null || second == null) {
            return first == second;
        }
        // For sets, equal sizes plus containsAll mean the same elements: {1,2} and {2,1} match,
        // while {1,2} and {1,3} do not.
        return first.size() == second.size() && first.containsAll(second);
    }
}
