/*
 * Maps the languages reply. "resultSet" is an object whose "languages" array holds the Language
 * entries. Each Language carries server id and name plus a local selected flag that the server
 * never fills. That flag starts false after parsing.
 */
package com.ge.fieldwork.remote.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the languages reply. Language is an inner class, so callers build one with
 * new LanguagesResponseModel().new Language().
 */
public class LanguagesResponseModel {

    @SerializedName("requestStatus")
    @Expose
    private RequestStatus requestStatus;

    /**
     * An object wrapping the list, unlike VendorResponse, where "resultSet" is the array itself.
     */
    @SerializedName("resultSet")
    @Expose
    private ResultSet resultSet;

    public RequestStatus getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(RequestStatus requestStatus) {
        this.requestStatus = requestStatus;
    }

    public ResultSet getResultSet() {
        return resultSet;
    }

    public void setResultSet(ResultSet resultSet) {
        this.resultSet = resultSet;
    }

    /**
     * The server's code and message, both kept as text.
     */
    public class RequestStatus {

        @SerializedName("responseMessage")
        @Expose
        private String responseMessage;

        @SerializedName("responseCode")
        @Expose
        private String responseCode;

        public String getResponseMessage() {
            return responseMessage;
        }

        public void setResponseMessage(String responseMessage) {
            this.responseMessage = responseMessage;
        }

        public String getResponseCode() {
            return responseCode;
        }

        public void setResponseCode(String responseCode) {
            this.responseCode = responseCode;
        }
    }

    /**
     * Holds only the list; its key is "languages".
     */
    public class ResultSet {

        @SerializedName("languages")
        @Expose
        private List<Language> languages;

        /**
         * Returns the list object itself; it is null when the key is absent.
         */
        public List<Language> getLanguages() {
            return languages;
        }

        public void setLanguages(List<Language> languages) {
            this.languages = languages;
        }
    }

    public class Language {

        /**
         * The id as text, as sent by the server.
         */
        @SerializedName("languageId")
        @Expose
        private String languageId;

        @SerializedName("languageName")
        @Expose
        private String languageName;

        /**
         * Local selection state of the preference list; not sent by the server.
         */
        private boolean selected;

        public String getLanguageId() {
            return languageId;
        }

        public void setLanguageId(String languageId) {
            this.languageId = languageId;
        }

        public String getLanguageName() {
            return languageName;
        }

        public void setLanguageName(String languageName) {
            this.languageName = languageName;
        }

        /**
         * False after parsing, because the reply has no such key.
         */
        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes local state only; nothing here sends it back to the server.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
