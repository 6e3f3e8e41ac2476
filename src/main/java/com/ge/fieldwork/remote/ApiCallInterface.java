/*
 * Declares the server calls as Retrofit methods. Each method returns an unexecuted Call that the
 * caller runs with execute() or enqueue(). Typed replies are turned into the model classes by the
 * Gson converter that ApiUtils installs. Every @Path argument replaces the placeholder of the same
 * name in its Urls template, so a template and its parameter names must change together. A method
 * that returns ResponseBody skips the converter and hands over the raw stream.
 */
package com.ge.fieldwork.remote;

import com.ge.fieldwork.remote.models.AllFormsResponse;
import com.ge.fieldwork.remote.models.AuthResponseModel;
import com.ge.fieldwork.remote.models.FormsUpdateResponse;
import com.ge.fieldwork.remote.models.GuideImageResponse;
import com.ge.fieldwork.remote.models.LanguagesResponseModel;
import com.ge.fieldwork.remote.models.LoginResponseModel;
import com.ge.fieldwork.remote.models.OptionalEquipmentResponse;
import com.ge.fieldwork.remote.models.RecordSyncHistoryResponse;
import com.ge.fieldwork.remote.models.SaveInspectionResponse;
import com.ge.fieldwork.remote.models.VendorResponse;
import com.ge.fieldwork.remote.models.WindFarmDetailResponse;
import com.ge.fieldwork.remote.models.WindParkDetailResponse;
import com.ge.fieldwork.utils.Urls;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit description of the server calls. The two token calls go to Urls.PING_FEDERATE
 * (ApiUtils.getAuthInterface), every other call to Urls.BASE_URL (ApiUtils.getBaseApiInterface).
 */
public interface ApiCallInterface {

    /**
     * OAuth2 password grant; the arguments are the form fields in this order.
     */
    @FormUrlEncoded
    @POST(Urls.AUTH)
    Call<AuthResponseModel> authLogin(@Field("grant_type") String grantType,
                                      @Field("username") String username,
                                      @Field("password") String password,
                                      @Field("client_id") String clientId,
                                      @Field("client_secret") String clientSecret,
                                      @Field("scope") String scope);

    /**
     * OAuth2 refresh_token grant.
     */
    @FormUrlEncoded
    @POST(Urls.AUTH)
    Call<AuthResponseModel> refreshToken(@Field("grant_type") String grantType,
                                         @Field("refresh_token") String refreshToken,
                                         @Field("client_id") String clientId,
                                         @Field("client_secret") String clientSecret);

    /**
     * ssoId fills the {ssoId} placeholder of Urls.LOGIN, and Retrofit URL-encodes path values by
     * default. A URL-safe value such as the output of Utils.encryptSSOID passes through unchanged.
     */
    @GET(Urls.LOGIN)
    Call<LoginResponseModel> getUserRoleAndPermission(@Path("ssoId") String ssoId);

    /**
     * Takes no arguments; the bearer header comes only from the interceptor that ApiUtils adds
     * when it is given a token.
     */
    @GET(Urls.GET_LANGUAGES)
    Call<LanguagesResponseModel> getLanguages();

    /**
     * The reply nests function, sub-function, group and GroupElement, and each list level may be
     * null when its key is absent.
     */
    @GET(Urls.GET_ALL_FORMS)
    Call<AllFormsResponse> getAllForms(@Path("ssoId") String ssoId);

    /**
     * Uses the same reply model as getAllForms, limited to one site by the extra {siteId} path
     * part.
     */
    @GET(Urls.GET_CHECKLIST_DETAIL_FOR_SITE)
    Call<AllFormsResponse> getFormsForSite(@Path("ssoId") String ssoId, @Path("siteId") String siteId);

    /**
     * The form metadata comes back raw; callers parse it with org.json.
     */
    @GET(Urls.DOWNLOAD_FORM)
    Call<ResponseBody> downloadForm(@Path("ssoId") String ssoId,
                                    @Path("checklistId") String checklistId,
                                    @Path("language") String language,
                                    @Path("baseFormId") String baseFormId,
                                    @Path("version") String version);

    /**
     * A prebuilt RequestBody is sent as it is, without the Gson converter, so the caller sets its
     * media type and content.
     */
    @POST(Urls.FORMS_UPDATE)
    Call<FormsUpdateResponse> getFormsUpdate(@Body RequestBody body);

    /**
     * The body names the image to fetch, in the shape of GuideImageBody; the reply carries one
     * Base64 image.
     */
    @POST(Urls.GUIDE_IMAGE)
    Call<GuideImageResponse> downloadGuideImage(@Body RequestBody body);

    /**
     * Takes no arguments; the reply model is WindFarmDetailResponse.
     */
    @GET(Urls.GET_WINDFARM_DETAILS)
    Call<WindFarmDetailResponse> getWindFarmDetails();

    /**
     * Takes no arguments; the reply model is WindParkDetailResponse.
     */
    @GET(Urls.GET_WINDPARK_DETAILS)
    Call<WindParkDetailResponse> getWindParkDetails();

    /**
     * Returns the vendor list, with resultSet as a JSON array.
     */
    @GET(Urls.VENDOR_API)
    Call<VendorResponse> getVendorDetails();

    /**
     * The body is sent as it is; only the reply goes through Gson.
     */
    @POST(Urls.GET_OPTIONAL_EQUIPMENT)
    Call<OptionalEquipmentResponse> getOptionalEquipments(@Body RequestBody body);

    /**
     * The body is sent as it is; only the reply goes through Gson.
     */
    @POST(Urls.RECORD_SYNC_HISTORY)
    Call<RecordSyncHistoryResponse> getRecordSyncHistory(@Body RequestBody body);

    /**
     * The raw ResponseBody must be read once and then closed by the caller, as OkHttp requires.
     */
    @GET(Urls.RECORD_LATEST_DETAIL)
    Call<ResponseBody> getRecordLatestDetail(@Path("recordId") String recordId);

    /**
     * recordAction is "newRecord" or "editRecord"; environment is the server environment name.
     */
    @POST(Urls.SAVE_INSPECTION)
    Call<SaveInspectionResponse> saveInspection(@Body RequestBody body,
                                                @Header("recordAction") String recordAction,
                                                @Header("environment") String environment);
}
