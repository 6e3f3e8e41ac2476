/*
 * Models the JSON reply that carries one downloadable form, for Gson to fill through
 * @SerializedName keys. The root holds a status pair and a ResultSet. The ResultSet holds form
 * metadata and a list of Sections; each Section holds a list of Steps, and each Step a list of
 * StepElements. Each StepElement pairs a QuestionDetail with an AnswerDetail, whose input elements
 * carry Validations and ElementAttributeSingle entries. FormHelpText is reused at form, section,
 * step and question level under different JSON keys, every nested type is a non-static inner
 * class, and every scalar field is a String.
 */
package com.ge.fieldwork.remote.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the download reply. It does no logic of its own: values appear only through Gson parsing
 * or the setters, and nothing here checks that the status and the result agree.
 */
public class FormDownloadResponse {

    /**
     * Filled from the "requestStatus" key. Gson leaves a field at its default when its key is
     * missing, so this stays null if the reply has no status; check it before reading the code or
     * message.
     */
    @SerializedName("requestStatus")
    @Expose
    private RequestStatus requestStatus;
    /**
     * Filled from "resultSet". It is null when the key is missing or explicitly null, which a
     * caller must handle before walking the section tree.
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
     * Status pair for the reply. responseCode is held as text, so a numeric check on it needs
     * parsing or a string comparison.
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
     * Form-level metadata plus the root of the section tree. Because this is a non-static inner
     * class, code that builds one by hand needs an enclosing object, as in response.new
     * ResultSet(). The same holds for every nested type in this file.
     */
    public class ResultSet {

        @SerializedName("checklistType")
        @Expose
        private String checklistType;
        /**
         * The version arrives as text, so comparing versions as strings gives lexical order, not
         * numeric order: "9" sorts after "10".
         */
        @SerializedName("versionNo")
        @Expose
        private String versionNo;
        /**
         * This is a single String, not a list. A JSON array under "versionList" would make Gson
         * fail the whole parse with a syntax error instead of filling this field.
         */
        @SerializedName("versionList")
        @Expose
        private String versionList;
        /**
         * Held as text exactly as sent. This class never checks it against the size of
         * formElementList, so the two can disagree.
         */
        @SerializedName("sectionCount")
        @Expose
        private String sectionCount;
        @SerializedName("projectApplicability")
        @Expose
        private String projectApplicability;
        /**
         * The JSON key "sectionHelp" fills a field named formHelpTextList. Renaming the Java field
         * is harmless, but changing the key string breaks the mapping. The list stays null, not
         * empty, when the key is missing.
         */
        @SerializedName("sectionHelp")
        @Expose
        private List<FormHelpText> formHelpTextList = null;
        @SerializedName("formName")
        @Expose
        private String formName;
        @SerializedName("formId")
        @Expose
        private String formId;
        /**
         * The key "formElements" fills the top level of the tree with Section objects. The list is
         * null when the key is missing, so iterate only after a null check.
         */
        @SerializedName("formElements")
        @Expose
        private List<Section> formElementList = null;


        public String getFormId() {
            return formId;
        }

        public void setFormId(String formId) {
            this.formId = formId;
        }

        /**
         * Returns the stored list itself, not a copy. This is true of every list getter here, so a
         * caller that edits the returned list changes this model directly.
         */
        public List<FormHelpText> getFormHelpTextList() {
            return formHelpTextList;
        }

        public void setFormHelpTextList(List<FormHelpText> formHelpTextList) {
            this.formHelpTextList = formHelpTextList;
        }

        public String getSectionCount() {
            return sectionCount;
        }

        public void setSectionCount(String sectionCount) {
            this.sectionCount = sectionCount;
        }

        public String getProjectApplicability() {
            return projectApplicability;
        }

        public void setProjectApplicability(String projectApplicability) {
            this.projectApplicability = projectApplicability;
        }

        public String getFormName() {
            return formName;
        }

        public void setFormName(String formName) {
            this.formName = formName;
        }

        public String getChecklistType() {
            return checklistType;
        }

        public void setChecklistType(String checklistType) {
            this.checklistType = checklistType;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }

        public String getVersionList() {
            return versionList;
        }

        public void setVersionList(String versionList) {
            this.versionList = versionList;
        }

        public List<Section> getFormElementList() {
            return formElementList;
        }

        public void setFormElementList(List<Section> formElementList) {
            this.formElementList = formElementList;
        }


    }

    /**
     * One section of the form. It carries its own help entries and the Steps that sit under it.
     */
    public class Section {

        @SerializedName("sectionAttributes")
        @Expose
        private String sectionAttributes;
        /**
         * Section-level help uses the key "sectionHelpText", unlike the form-level "sectionHelp"
         * and the step-level "stepHelpTextList". Moving an entry between levels means changing the
         * key, not just the type.
         */
        @SerializedName("sectionHelpText")
        @Expose
        private List<FormHelpText> sectionHelpTextList = null;
        /**
         * The key is "sectionlabel" with a lowercase l. Gson matches keys case-sensitively, so a
         * reply that sends "sectionLabel" would leave this null.
         */
        @SerializedName("sectionlabel")
        @Expose
        private String sectionlabel;
        @SerializedName("sectionName")
        @Expose
        private String sectionName;
        /**
         * This flag is kept as text rather than boolean. Gson's String handling turns a JSON
         * true/false into "true"/"false", so test it with a string comparison.
         */
        @SerializedName("isPunchlistSection")
        @Expose
        private String isPunchlistSection;
        @SerializedName("sectionId")
        @Expose
        private String sectionId;
        /**
         * Held as text and never checked against the size of sectionElementList.
         */
        @SerializedName("stepCount")
        @Expose
        private String stepCount;
        /**
         * The key "sectionElements" fills the Steps of this section. The list is null when the key
         * is missing.
         */
        @SerializedName("sectionElements")
        @Expose
        private List<Step> sectionElementList = null;

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getSectionAttributes() {
            return sectionAttributes;
        }

        public void setSectionAttributes(String sectionAttributes) {
            this.sectionAttributes = sectionAttributes;
        }

        public List<FormHelpText> getSectionHelpTextList() {
            return sectionHelpTextList;
        }

        public void setSectionHelpTextList(List<FormHelpText> sectionHelpTextList) {
            this.sectionHelpTextList = sectionHelpTextList;
        }

        public String getSectionId() {
            return sectionId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public String getSectionlabel() {
            return sectionlabel;
        }

        public void setSectionlabel(String sectionlabel) {
            this.sectionlabel = sectionlabel;
        }

        public String getStepCount() {
            return stepCount;
        }

        public void setStepCount(String stepCount) {
            this.stepCount = stepCount;
        }

        public String getIsPunchlistSection() {
            return isPunchlistSection;
        }

        public void setIsPunchlistSection(String isPunchlistSection) {
            this.isPunchlistSection = isPunchlistSection;
        }

        public List<Step> getSectionElementList() {
            return sectionElementList;
        }

        public void setSectionElementList(List<Step> sectionElementList) {
            this.sectionElementList = sectionElementList;
        }


    }

    /**
     * One step inside a section. It holds step help and the StepElements that pair each question
     * with its answer.
     */
    public class Step {
        /**
         * Here the JSON key and the field name are the same, unlike the help lists on the other
         * levels.
         */
        @SerializedName("stepHelpTextList")
        @Expose
        private List<FormHelpText> stepHelpTextList = null;
        @SerializedName("stepId")
        @Expose
        private String stepId;
        @SerializedName("stepLabel")
        @Expose
        private String stepLabel;
        @SerializedName("stepName")
        @Expose
        private String stepName;
        /**
         * The key "stepElements" fills this list; it is null when the key is missing.
         */
        @SerializedName("stepElements")
        @Expose
        private List<StepElement> stepElementList = null;
        private String itemIds;
        private String checkListType;

        public String getStepName() {
            return stepName;
        }

        public void setStepName(String stepName) {
            this.stepName = stepName;
        }

        public List<FormHelpText> getStepHelpTextList() {
            return stepHelpTextList;
        }

        public void setStepHelpTextList(List<FormHelpText> stepHelpTextList) {
            this.stepHelpTextList = stepHelpTextList;
        }

        public String getStepId() {
            return stepId;
        }

        public void setStepId(String stepId) {
            this.stepId = stepId;
        }

        public String getStepLabel() {
            return stepLabel;
        }

        public void setStepLabel(String stepLabel) {
            this.stepLabel = stepLabel;
        }

        public List<StepElement> getStepElementList() {
            return stepElementList;
        }

        public void setStepElementList(List<StepElement> stepElementList) {
            this.stepElementList = stepElementList;
        }

        public String getItemIds() {
            return itemIds;
        }

        public void setItemIds(String itemIds) {
            this.itemIds = itemIds;
        }

        public String getCheckListType() {
            return checkListType;
        }

        public void setCheckListType(String checkListType) {
            this.checkListType = checkListType;
        }
    }

    /**
     * Shared shape for help entries at every level of the tree. Each entry has an id, text and an
     * image reference.
     */
    public class FormHelpText {
        @SerializedName("helpTextId")
        @Expose
        private String helpTextId;
        /**
         * Kept as plain text. Nothing here fetches, resolves or checks the address.
         */
        @SerializedName("imageUrl")
        @Expose
        private String imageUrl;
        @SerializedName("helpTextDesc")
        @Expose
        private String helpTextDesc;

        public String getHelpTextId() {
            return helpTextId;
        }

        public void setHelpTextId(String helpTextId) {
            this.helpTextId = helpTextId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getHelpTextDesc() {
            return helpTextDesc;
        }

        public void setHelpTextDesc(String helpTextDesc) {
            this.helpTextDesc = helpTextDesc;
        }
    }

    /**
     * Joins one question to its answer inside a step.
     */
    public class StepElement {
        @SerializedName("questionDetail")
        @Expose
        private QuestionDetail questionDetail;
        @SerializedName("answerDetail")
        @Expose
        private AnswerDetail answerDetail;

        private String itemIds;

        public AnswerDetail getAnswerDetail() {
            return answerDetail;
        }

        public void setAnswerDetail(AnswerDetail answerDetail) {
            this.answerDetail = answerDetail;
        }

        public QuestionDetail getQuestionDetail() {
            return questionDetail;
        }

        public void setQuestionDetail(QuestionDetail questionDetail) {
            this.questionDetail = questionDetail;
        }

        public String getItemIds() {
            return itemIds;
        }

        public void setItemIds(String itemIds) {
            this.itemIds = itemIds;
        }
    }

    public class ItemIds {

        private String itemIds;
        private QuestionDetail questionDetail;
        private AnswerDetail answerDetail;

    }

    /**
     * Question side of a StepElement. It holds the title, ids, help and the input elements that
     * make up the question.
     */
    public class QuestionDetail {
        /**
         * Kept as text. This class does not resolve it against any equipment data.
         */
        @SerializedName("optionalEquipment")
        @Expose
        private String optionalEquipment;
        /**
         * The key "questionHelp" fills a field named questionHelpList. The list is null when the
         * key is missing.
         */
        @SerializedName("questionHelp")
        @Expose
        private List<FormHelpText> questionHelpList = null;
        @SerializedName("questionId")
        @Expose
        private String questionId;
        @SerializedName("questionTitle")
        @Expose
        private String questionTitle;
        /**
         * A separate id from questionId. This class does not link the two.
         */
        @SerializedName("cqId")
        @Expose
        private String cqId;
        /**
         * The singular key "questionInputElement" must hold a JSON array. A single object under it
         * makes Gson fail the parse.
         */
        @SerializedName("questionInputElement")
        @Expose
        private List<QuestionInputElement> questionInputElementList = null;

        public String getOptionalEquipment() {
            return optionalEquipment;
        }

        public void setOptionalEquipment(String optionalEquipment) {
            this.optionalEquipment = optionalEquipment;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public void setQuestionTitle(String questionTitle) {
            this.questionTitle = questionTitle;
        }

        public String getCqId() {
            return cqId;
        }

        public void setCqId(String cqId) {
            this.cqId = cqId;
        }

        public List<FormHelpText> getQuestionHelpList() {
            return questionHelpList;
        }

        public void setQuestionHelpList(List<FormHelpText> questionHelpList) {
            this.questionHelpList = questionHelpList;
        }

        public List<QuestionInputElement> getQuestionInputElementList() {
            return questionInputElementList;
        }

        public void setQuestionInputElementList(List<QuestionInputElement> questionInputElementList) {
            this.questionInputElementList = questionInputElementList;
        }

    }

    /**
     * One input piece of a question, ordered by elementSequence.
     */
    public class QuestionInputElement {
        @SerializedName("elementName")
        @Expose
        private String elementName;
        /**
         * Held as text, so sorting on it directly puts "10" before "2". Parse it to an integer to
         * get numeric order.
         */
        @SerializedName("elementSequence")
        @Expose
        private String elementSequence;
        private String questionId;

        public String getElementSequence() {
            return elementSequence;
        }

        public void setElementSequence(String elementSequence) {
            this.elementSequence = elementSequence;
        }

        public String getElementName() {
            return elementName;
        }

        public void setElementName(String elementName) {
            this.elementName = elementName;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

    }

    /**
     * Answer side of a StepElement. It holds an answer id and the input elements that collect the
     * answer.
     */
    public class AnswerDetail {

        /**
         * The singular key "answerInputElement" must hold a JSON array. The list is null when the
         * key is missing.
         */
        @SerializedName("answerInputElement")
        @Expose
        private List<AnswerInputElement> answerInputElement = null;
        @SerializedName("answerId")
        @Expose
        private String answerId;

        public String getAnswerId() {
            return answerId;
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }

        public List<AnswerInputElement> getAnswerInputElement() {
            return answerInputElement;
        }

        public void setAnswerInputElement(List<AnswerInputElement> answerInputElement) {
            this.answerInputElement = answerInputElement;
        }
    }

    /**
     * One answer input. It holds its validation rules, display attributes and an optional image
     * path.
     */
    public class AnswerInputElement {
        /**
         * The list is null when the key is missing, which is not the same as an empty rule list.
         */
        @SerializedName("validations")
        @Expose
        private List<Validation> validations = null;
        @SerializedName("elementId")
        @Expose
        private String elementId;
        @SerializedName("elementName")
        @Expose
        private String elementName;
        /**
         * Kept as text. Nothing here loads or checks the path.
         */
        @SerializedName("elementImagePath")
        @Expose
        private String elementImagePath;
        /**
         * Held as text; parse it before comparing, since as strings "10" sorts before "2".
         */
        @SerializedName("elementSequence")
        @Expose
        private String elementSequence;
        /**
         * The key "elementAttribute" fills a list of ElementAttributeSingle. The list is null when
         * the key is missing.
         */
        @SerializedName("elementAttribute")
        @Expose
        private List<ElementAttributeSingle> elementAttributeSingleList = null;
        private String answerId;

        public String getElementId() {
            return elementId;
        }

        public void setElementId(String elementId) {
            this.elementId = elementId;
        }

        public String getElementSequence() {
            return elementSequence;
        }

        public void setElementSequence(String elementSequence) {
            this.elementSequence = elementSequence;
        }

        public List<Validation> getValidations() {
            return validations;
        }

        public void setValidations(List<Validation> validations) {
            this.validations = validations;
        }

        public String getElementName() {
            return elementName;
        }

        public void setElementName(String elementName) {
            this.elementName = elementName;
        }

        public List<ElementAttributeSingle> getElementAttributeSingleList() {
            return elementAttributeSingleList;
        }

        public void setElementAttributeSingleList(List<ElementAttributeSingle> elementAttributeSingleList) {
            this.elementAttributeSingleList = elementAttributeSingleList;
        }

        public String getAnswerId() {
            return answerId;
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }

        public String getElementImagePath() {
            return elementImagePath;
        }

        public void setElementImagePath(String elementImagePath) {
            this.elementImagePath = elementImagePath;
        }

    }


    /**
     * One validation rule on an answer input. The rule fields come from annotated keys, and the
     * fields further down carry no annotations.
     */
    public class Validation {
        /**
         * A count held as text, for example "3". It must be parsed before any arithmetic.
         */
        @SerializedName("noOfElement")
        @Expose
        private String noOfElement;
        @SerializedName("ruleFormula")
        @Expose
        private String ruleFormula;
        /**
         * A single String despite its name. A JSON array under "questionsList" makes Gson fail the
         * parse.
         */
        @SerializedName("questionsList")
        @Expose
        private String questionsList;
        @SerializedName("ruleActionOutput")
        @Expose
        private String ruleActionOutput;
        @SerializedName("ruleId")
        @Expose
        private String ruleId;
        @SerializedName("ruleAction")
        @Expose
        private String ruleAction;
        @SerializedName("ruleName")
        @Expose
        private String ruleName;
        private String ruleActionDesc;
        private String ruleActionId;
        private String ruleActionOutputValue;
        private String answerId;
        private String elementSequence;

        public String getRuleId() {
            return ruleId;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public String getRuleFormula() {
            return ruleFormula;
        }

        public void setRuleFormula(String ruleFormula) {
            this.ruleFormula = ruleFormula;
        }

        public String getRuleActionOutput() {
            return ruleActionOutput;
        }

        public void setRuleActionOutput(String ruleActionOutput) {
            this.ruleActionOutput = ruleActionOutput;
        }

        public String getRuleAction() {
            return ruleAction;
        }

        public void setRuleAction(String ruleAction) {
            this.ruleAction = ruleAction;
        }

        public String getQuestionsList() {
            return questionsList;
        }

        public void setQuestionsList(String questionsList) {
            this.questionsList = questionsList;
        }

        public String getNoOfElement() {
            return noOfElement;
        }

        public void setNoOfElement(String noOfElement) {
            this.noOfElement = noOfElement;
        }

        public String getAnswerId() {
            return answerId;
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }

        public String getElementSequence() {
            return elementSequence;
        }

        public void setElementSequence(String elementSequence) {
            this.elementSequence = elementSequence;
        }

        public String getRuleActionId() {
            return ruleActionId;
        }

        public void setRuleActionId(String ruleActionId) {
            this.ruleActionId = ruleActionId;
        }

        public String getRuleActionDesc() {
            return ruleActionDesc;
        }

        public void setRuleActionDesc(String ruleActionDesc) {
            this.ruleActionDesc = ruleActionDesc;
        }

        public String getRuleActionOutputValue() {
            return ruleActionOutputValue;
        }

        public void setRuleActionOutputValue(String ruleActionOutputValue) {
            this.ruleActionOutputValue = ruleActionOutputValue;
        }

    }

    public class ElementAttributeSingle {
        /**
         * Public as well as reachable through getDataType and setDataType; both routes read and
         * write the same field.
         */
        public String dataType;
        private String answerLabel;
        private String value;
        /**
         * Held as text, for example "50". Parse it before comparing it with an input's length.
         */
        private String maxLength;
        /**
         * This field, mandatory and visible are text flags. A JSON true/false becomes
         * "true"/"false", so test them with string comparison, not as booleans.
         */
        private String disabled;
        private String mandatory;
        private String visible;
        private String name;
        private String uniqueCode;
        private String defaultValue;
        /**
         * A count held as text; parse it before using it as a limit.
         */
        private String maxNoOfImages;
        private String color;
        private String geIdTagRule;
        private String component;
        private String barcodeType;
        /**
         * Stored only as text. Nothing in this class applies it to any date.
         */
        private String dateFormat;

        public String getAnswerLabel() {
            return answerLabel;
        }

        public void setAnswerLabel(String answerLabel) {
            this.answerLabel = answerLabel;
        }

        public String getVisible() {
            return visible;
        }

        public void setVisible(String visible) {
            this.visible = visible;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getMaxLength() {
            return maxLength;
        }

        public void setMaxLength(String maxLength) {
            this.maxLength = maxLength;
        }

        public String getDisabled() {
            return disabled;
        }

        public void setDisabled(String disabled) {
            this.disabled = disabled;
        }

        public String getMandatory() {
            return mandatory;
        }

        public void setMandatory(String mandatory) {
            this.mandatory = mandatory;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUniqueCode() {
            return uniqueCode;
        }

        public void setUniqueCode(String uniqueCode) {
            this.uniqueCode = uniqueCode;
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public void setDefaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
        }

        public String getMaxNoOfImages() {
            return maxNoOfImages;
        }

        public void setMaxNoOfImages(String maxNoOfImages) {
            this.maxNoOfImages = maxNoOfImages;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getBarcodeType() {
            return barcodeType;
        }

        public void setBarcodeType(String barcodeType) {
            this.barcodeType = barcodeType;
        }

        public String getComponent() {
            return component;
        }

        public void setComponent(String component) {
            this.component = component;
        }

        public String getGeIdTagRule() {
            return geIdTagRule;
        }

        public void setGeIdTagRule(String geIdTagRule) {
            this.geIdTagRule = geIdTagRule;
        }

        public String getDateFormat() {
            return dateFormat;
        }

        public void setDateFormat(String dateFormat) {
            this.dateFormat = dateFormat;
        }
    }


}
