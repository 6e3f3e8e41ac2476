/*
 * Request body that lists each held form as a base form id and version number pair. Form is a
 * non-static inner class, so code creates entries as body.new Form().
 */
package com.ge.fieldwork.remote.models;

import java.util.List;

public class FormsUpdateBody {

    /**
     * Stays null until setFormsList is called; the setter stores the given list without copying
     * it.
     */
    private List<Form> formsList = null;


    public List<Form> getFormsList() {
        return formsList;
    }

    public void setFormsList(List<Form> formsList) {
        this.formsList = formsList;
    }

    public class Form {

        private String baseFormId;
        private String versionNo;

        public String getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }

        public String getBaseFormId() {
            return baseFormId;
        }

        public void setBaseFormId(String baseFormId) {
            this.baseFormId = baseFormId;
        }

    }
}
