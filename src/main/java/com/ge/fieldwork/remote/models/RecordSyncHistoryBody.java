/*
 * Request body carrying a record id, an SSO id and a version number, all as strings. The fields
 * have no Gson annotations, so a default Gson serializer writes them under their Java names.
 */
package com.ge.fieldwork.remote.models;

public class RecordSyncHistoryBody {

    private String recordId;
    private String ssoId;
    private String versionNo;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getSsoId() {
        return ssoId;
    }

    public void setSsoId(String ssoId) {

        this.ssoId = ssoId;
    }
    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
