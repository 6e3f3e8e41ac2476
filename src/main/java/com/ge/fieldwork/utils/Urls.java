/*
 * Holds endpoint paths relative to BASE_URL, plus a separate single sign-on host with its token
 * path. Segments in braces are placeholders filled per request, while other segments are fixed
 * text. The private constructor keeps the class constant-only.
 */
package com.ge.fieldwork.utils;

/**
 * To hold the server api urls.
 */

public class Urls {

    private Urls() {
    }

    public static final String BASE_URL = "https://api.company.example/power/wind/bladeinspection/v1/";

    /*PING FEDERATE*/
    public static final String PING_FEDERATE = "https://sso.company.example/";
    /**
     * Resolved against PING_FEDERATE, not BASE_URL.
     */
    public static final String AUTH = "fss/as/token.oauth2";

    public static final String LOGIN = "getuserroleandpermission/{ssoId}";
    /**
     * The trailing "1" is a literal path segment, not a placeholder.
     */
    public static final String GET_ALL_FORMS = "getallchecklistdetail/{ssoId}/1";
    public static final String GET_CHECKLIST_DETAIL_FOR_SITE = "getchecklistdetailForSite/{ssoId}/1/{siteId}";
    public static final String GUIDE_IMAGE = "downloadimages";
    public static final String DOWNLOAD_FORM = "getchecklistmeatdata/{ssoId}/{checklistId}/{language}/{baseFormId}/{version}";
    public static final String FORMS_UPDATE = "getchecklistlatestversion";
    /**
     * The date here is fixed text in the path, so every request sends the same value; the next
     * constant does the same.
     */
    public static final String GET_WINDFARM_DETAILS = "getwindfarmsdetails/01-01-1900";
    public static final String GET_WINDPARK_DETAILS = "getprojectforfielswork/01-01-1900";
    public static final String RECORD_LATEST_DETAIL = "getrecordlatestdetail/{recordId}";
    public static final String GET_OPTIONAL_EQUIPMENT = "optionalEquipmentMapping";
    public static final String RECORD_SYNC_HISTORY = "getrecordsynchistory";
    public static final String SAVE_INSPECTION = "saveinspections";
    public static final String GET_LANGUAGES = "getLanguages";
    public static final String VENDOR_API = "vendorslist";

}
