/*
 * Holds app-wide fixed values: record status labels, sync flags, activity request codes, server
 * response codes, token request fields, input type names for required fields, and a checklist type
 * key. The private constructor means the class is only a holder of static values.
 */
package com.ge.fieldwork.utils;

public class Constants {
    //Inspection Record Status Categories
    public static final String RECORD_STATUS_DRAFT = "Draft";
    public static final String RECORD_STATUS_COMPLETED = "Completed";

    public static final String CHANNEL_ID = "CHANNEL_FW";
    public static final String NOT_SYNCED = "notSynced";
    public static final String SYNCED = "Synced";


    //Activity Request Codes
    public static final int RC_SITE_BASED_FORMS = 100;


    /**
     * Unlike the final values around them, these request codes are mutable statics; all request
     * codes in this class currently differ from one another, which lets a result handler tell
     * replies apart.
     */
    public static int addImageRequestCode = 1;
    public static int barcodeRequestCode = 2001;
    public static int galleryRequestCode = 2501;
    public static int barcodeViewImageRequestCode = 3001;
    public static int rulesViewImageRequestCode = 4001;
    public static int rulesAddImageRequestCode = 3501;
    public static int signatureRequestCode = 1001;
    public static int viewImageRequestCode = 501;
    public static int guideImageRequestCode = 1501;
    public static int vendorRequestCode = 4501;

    public static final int GUIDE_IMAGE_ID = 10;
    public static final int IS_MANDATORY = 11;

    public static int NOTIFICATION_ID = 1;

    public static final String RESPONSE_CODE_3011 = "3011";
    /**
     * The download services compare the status code in API response bodies against this value,
     * ignoring case.
     */
    public static final String SUCCESS_RESPONSE_CODE = "3000";

    public static final String GRANT_TYPE = "password";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    public static final String SCOPE = "GECorp_wind_bladeinspection_API";

    //Required Fields Types
    public static final String ALPHA_NUMERIC = "Alphanumeric";
    public static final String DECIMAL = "Decimal";
    public static final String NUMERIC = "Numeric";
    public static final String ALPHABETIC = "Alphabetic";
    public static final String EMAIL = "Email";
    public static final String PASSWORD = "Password";



    public static final String CONDITIONAL = "conditional";

    /**
     * Further request codes, kept clear of the smaller ones above.
     */
    public static int windParkTurbineRequestCode = 9999;
    public static int windParkRequestCode = 9998;
    public static int windFarmTurbineRequestCode = 9996;
    public static int windFarmRequestCode = 9995;

    /**
     * Private, so the class cannot be instantiated.
     */
    private Constants() {

    }


    /**
     * Interface used as a namespace; its field is implicitly public, static and final.
     */
    public interface CHECKLIST_TYPE {
        String OPTIONAL_EQUIPMENT = "optionalEquipment";
    }
}
