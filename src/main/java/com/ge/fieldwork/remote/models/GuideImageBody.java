package com.ge.fieldwork.remote.models;

/**
 * Request body item naming one guide image to download. Serialized with a plain Gson, so the field
 * names are the JSON keys.
 */
public class GuideImageBody {

    /**
     * Renaming any of these fields renames its JSON key, and so changes what the server receives.
     */
    private String questionId;
    private String formId;
    private String imageName;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
