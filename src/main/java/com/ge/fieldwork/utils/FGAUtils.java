/*
 * Reports screen views and API failures to Firebase Analytics. Each create…ErrorEvent method reads
 * the HTTP code from a Retrofit response, plus the error body (falling back to the status message)
 * and the server's status code and message. It passes these four strings with a fixed event name
 * to logErrorEvent. logErrorEvent cleans each value through checkParamString and logs with the
 * application instance's context, so the application must already be created. Param supplies the
 * bundle keys, and EventName and ScreenName supply the names.
 */
package com.ge.fieldwork.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ge.fieldwork.remote.models.OptionalEquipmentResponse;
import com.ge.fieldwork.remote.models.SaveInspectionResponse;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Util class for logging events in FGA
 */
public class FGAUtils {

    /**
     * Sent for any parameter that is null or empty, so every error event carries all four keys
     * with some value.
     */
    public static final String PARAM_DEFAULT_VALUE = "N.A.";

    /**
     * Method to register Screen Name in FGA
     *
     * @param context
     * @param screenName
     */
    public static void registerScreenNameToFGA(Context context, String screenName) {
        // Uses the caller's context, whereas logErrorEvent relies on the application instance.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        // Logged as the standard SCREEN_VIEW event, with the name under the standard screen-name
        // parameter.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public static void createOptionalEquipmentFetchErrorEvent(Response<OptionalEquipmentResponse> response) {

        // A null response logs nothing.
        if (response != null) {
            // The numeric HTTP status, for example 500, becomes the string "500".
            String httpCode = String.valueOf(response.code());
            String data = "";
            try {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    // string() reads and consumes the whole error body, so it can be read only
                    // once.
                    data = errorBody.string();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // When there is no error body, or reading it failed, the HTTP status message is used
            // instead as data.
            if (data.isEmpty()) {
                data = response.message();
            }
            String responseCode = "";
            String clientDescription = "";
            // Retrofit gives a null body for non-2xx replies, so failures by HTTP status leave
            // both server fields empty, and they are logged as PARAM_DEFAULT_VALUE.
            if (response.body() != null && response.body().getRequestStatus() != null) {
                responseCode = response.body().getRequestStatus().getResponseCode();
                clientDescription = response.body().getRequestStatus().getResponseMessage();
            }
            // Hands the four raw strings over; trimming and defaults happen in logErrorEvent.
            logErrorEvent(EventName.OPTIONAL_EQUIPMENT_FETCH_ERROR,
                    httpCode,
                    data,
                    responseCode,
                    clientDescription);
        }
    }

    /**
     * Same extraction as the fetch variant, logged under the optional-equipment update event name.
     */
    public static void createOptionalEquipmentUpdateErrorEvent(Response<OptionalEquipmentResponse> response) {

        if (response != null) {
            String httpCode = String.valueOf(response.code());
            String data = "";
            try {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    data = errorBody.string();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (data.isEmpty()) {
                data = response.message();
            }
            String responseCode = "";
            String clientDescription = "";
            if (response.body() != null && response.body().getRequestStatus() != null) {
                responseCode = response.body().getRequestStatus().getResponseCode();
                clientDescription = response.body().getRequestStatus().getResponseMessage();
            }
            logErrorEvent(EventName.OPTIONAL_EQUIPMENT_UPDATE_ERROR,
                    httpCode,
                    data,
                    responseCode,
                    clientDescription);
        }
    }

    /**
     * Same steps applied to a record save response, logged as RECORD_SAVE_ERROR.
     */
    public static void createRecordSyncFailureErrorEvent(Response<SaveInspectionResponse> response) {

        if (response != null) {
            String httpCode = String.valueOf(response.code());
            String data = "";
            try {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    data = errorBody.string();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (data.isEmpty()) {
                data = response.message();
            }
            String responseCode = "";
            String clientDescription = "";
            if (response.body() != null && response.body().getRequestStatus() != null) {
                responseCode = response.body().getRequestStatus().getResponseCode();
                clientDescription = response.body().getRequestStatus().getResponseMessage();
            }
            logErrorEvent(EventName.RECORD_SAVE_ERROR,
                    httpCode,
                    data,
                    responseCode,
                    clientDescription);
        }
    }

    /**
     * Variant for raw bodies: the server status is parsed from the JSON text, and a non-empty
     * caller message takes priority over the server's responseMessage.
     */
    public static void createFormMetaDataFetchErrorEvent(Response<ResponseBody> response, String message) {
        if (response != null) {
            String httpCode = String.valueOf(response.code());
            String data = "";
            try {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    data = errorBody.string();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (data.isEmpty()) {
                data = response.message();
            }
            String responseCode = "";
            // Starts as the caller's message, so it is still logged if the body is missing or
            // cannot be parsed.
            String clientDescription = message;

            if (response.body() != null) {
                try {
                    // string() consumes the raw body, so the body cannot be read again after this
                    // call.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // A missing requestStatus object throws JSONException and leaves responseCode
                    // empty; a missing responseMessage throws after the code has already been
                    // read, so the code is kept.
                    JSONObject reqStatus = jsonObject.getJSONObject("requestStatus");
                    responseCode = reqStatus.getString("responseCode");
                    if (message != null && !message.isEmpty()) {
                        clientDescription = message;
                    } else {
                        // Used only when the caller gave no message, for example null or "".
                        clientDescription = reqStatus.getString("responseMessage");
                    }

                } catch (JSONException e) {
                    // Parse and read failures are printed and swallowed, so the event is still
                    // logged with whatever fields were filled.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            logErrorEvent(EventName.FORM_META_DATA_FETCH_ERROR,
                    httpCode,
                    data,
                    responseCode,
                    clientDescription);
        }
    }

    /**
     * Same steps applied to a record completion response, logged as RECORD_COMPLETED_ERROR.
     */
    public static void createRecordCompletedFailureErrorEvent(Response<SaveInspectionResponse> response) {

        if (response != null) {
            String httpCode = String.valueOf(response.code());
            String data = "";
            try {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    data = errorBody.string();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (data.isEmpty()) {
                data = response.message();
            }
            String responseCode = "";
            String clientDescription = "";
            if (response.body() != null && response.body().getRequestStatus() != null) {
                responseCode = response.body().getRequestStatus().getResponseCode();
                clientDescription = response.body().getRequestStatus().getResponseMessage();
            }
            logErrorEvent(EventName.RECORD_COMPLETED_ERROR,
                    httpCode,
                    data,
                    responseCode,
                    clientDescription);
        }
    }

    /**
     * Method to log the error events in FGA
     *
     * @param eventName         (name of the event)
     * @param httpCode          (network response code e.g. 200)
     * @param data              (network response body)
     * @param responseCode      (application server response code e.g. 4004)
     * @param clientDescription (error message)
     */
    public static void logErrorEvent(String eventName, String httpCode, String data, String responseCode, String clientDescription) {
        // Every error event carries the same four keys from Param, whatever its name.
        Bundle bundle = new Bundle();
        bundle.putString(Param.HTTP_CODE, checkParamString(httpCode));
        bundle.putString(Param.DATA, checkParamString(data));
        bundle.putString(Param.RESPONSE_CODE, checkParamString(responseCode));
        bundle.putString(Param.CLIENT_DESCRIPTION, checkParamString(clientDescription));
        // Relies on FieldWorkApp.getInstance() having been set in the application's onCreate; the
        // event name is used as given.
        FirebaseAnalytics.getInstance(FieldWorkApp.getInstance().context).logEvent(eventName, bundle);
    }


    /**
     * Turns null or empty into PARAM_DEFAULT_VALUE, keeps values of up to 100 characters
     * unchanged, and replaces longer ones with a leading substring, so an error body several
     * kilobytes long is logged only by its start.
     */
    private static String checkParamString(String value) {
        if (TextUtils.isEmpty(value)) {
            return PARAM_DEFAULT_VALUE;
        } else if (value.length() > 100) {
            return value.substring(0, 99);
        } else {
            return value;
        }
    }

    /**
     * Utility class holds the parameter label for FGA
     */
    public static final class Param {

        /**
         * Bundle keys written by logErrorEvent for every error event.
         */
        public static final String HTTP_CODE = "httpCode";
        public static final String DATA = "data";
        public static final String RESPONSE_CODE = "responseCode";
        public static final String CLIENT_DESCRIPTION = "clientDescription";
    }


    /**
     * Utility class which holds all the event names used for error logging in FGA
     */
    public static final class EventName {

        /**
         * Event names for logErrorEvent; the helpers in this class use the optional-equipment,
         * record save, record completed and form metadata names.
         */
        public static final String ALL_FORMS_FETCH_ERROR = "AllFormsFetchError";
        public static final String DIGIFORMS_PROJECT_FETCH_ERROR = "DFProjectFetchError";
        public static final String FIELDWORK_PROJECT_FETCH_ERROR = "FWProjectFetchError";
        public static final String FORM_META_DATA_FETCH_ERROR = "FormMetaDataFetchError";
        public static final String OPTIONAL_EQUIPMENT_FETCH_ERROR = "OEFetchError";
        public static final String OPTIONAL_EQUIPMENT_UPDATE_ERROR = "OEUpdateError";
        public static final String GUIDE_IMAGE_FETCH_ERROR = "GuideImageFetchError";
        public static final String RECORD_SAVE_ERROR = "RecordSaveError";
        public static final String RECORD_COMPLETED_ERROR = "RecordCompletedError";
        public static final String SITE_SPECIFIC_FETCH_ERROR = "SiteSpecificFetchError";
        public static final String SYNC_HISTORY_FETCH_ERROR = "SyncHistoryFetchError";
        public static final String VENDOR_LIST_FETCH_ERROR = "VendorListFetchError";
        public static final String RECORD_UPDATE_ERROR = "RecordUpdateError";
        public static final String REFRESH_TOKEN_ERROR = "RefreshTokenError";
        public static final String AUTH_ERROR = "AuthenticationError";
        public static final String USER_ROLE_ERROR = "UserRoleError";
        public static final String FORM_UPDATE_CHECK_ERROR = "FormUpdateCheckError";
    }

    /**
     * Utility class which holds all the Screen Names used for FGA
     */
    public static final class ScreenName {

        /**
         * Screen names meant for registerScreenNameToFGA.
         */
        public static final String LOGIN_SCREEN = "Login Screen";
        public static final String SPLASH_SCREEN = "Splash Screen";
        public static final String HOME_SCREEN = "Home Screen";
        public static final String ALL_FORMS_SCREEN = "All Forms Screen";
        public static final String DRAFT_SCREEN = "Draft Screen";
        public static final String SUBMITTED_SCREEN = "Submitted Screen";
        public static final String HELP_SCREEN = "Help Screen";
        public static final String MY_FORMS_SCREEN = "My Forms Screen";
        public static final String SITE_SPECIFIC_FORMS_SCREEN = "Site Specific Forms Screen";
        public static final String SYNC_HISTORY_SCREEN = "Sync History Screen";
        public static final String VENDOR_SCREEN = "Vendor Screen";
        public static final String DF_PROJECT_LISTING_SCREEN = "DF Project Listing Screen";
        public static final String DF_TURBINE_LISTING_SCREEN = "DF Turbine Listing Screen";
        public static final String FW_PROJECT_LISTING_SCREEN = "FW Project Listing Screen";
        public static final String FW_TURBINE_LISTING_SCREEN = "FW Turbine Listing Screen";
        public static final String BARCODE_SCANNER_SCREEN = "Barcode Scanner Screen";
        public static final String QUESTION_ANSWER_SCREEN = "Question Answer Screen";
        public static final String IMAGE_EDITING_SCREEN = "Image Editing Screen";
        public static final String IMAGE_VIEWING_SCREEN = "Image Viewing Screen";
        public static final String CONDITIONAL_HIERARCHY_SCREEN = "Conditional Hierarchy Screen";
        public static final String RECORD_INFO_SCREEN = "Record Info Screen";
        public static final String SIGNATURE_SCREEN = "Signature Screen";
    }
}
