/*
 * Describes one input element of an answer: its id, name and sequence, the owning answer id, a
 * selected item id, server and local guide image paths, and three comma-joined composites of those
 * ids. The three-argument setAnswerIdElementSequenceSelectedItemId is the only place that derives
 * all the composites and their parts together. The single-value setters store what they get and
 * leave the rest untouched, so the composites match the parts only when that method set them last.
 */
package com.ge.fieldwork.local.entities;

public class AnswerInputElement {
    private String elementId;

    public String getAnswerIdSelectedItemId() {
        return answerIdSelectedItemId;
    }

    public void setAnswerIdSelectedItemId(String answerIdSelectedItemId) {
        this.answerIdSelectedItemId = answerIdSelectedItemId;
    }

    /**
     * Three-part composite "answerId,elementSequence,selectedItemId". elementId and elementName
     * are not part of it.
     */
    private String answerIdElementSequenceSelectedItemId;

    /**
     * Two-part composite that leaves out the element sequence, so elements with the same answer
     * and selected item share one value.
     */
    private String answerIdSelectedItemId;

    public String getAnswerIdElementSequenceSelectedItemId() {
        return answerIdElementSequenceSelectedItemId;
    }

    public void setAnswerIdElementSequenceSelectedItemId(String answerIdElementSequenceSelectedItemId) {
        this.answerIdElementSequenceSelectedItemId = answerIdElementSequenceSelectedItemId;
    }

    private String elementName;
    private String elementSequence;
    private String answerId;
    /**
     * Two-part composite "answerId,elementSequence", without the selected item.
     */
    private String answerIdElementSequence;

    private String selectedItemId;

    /**
     * The server and local image paths are independent fields, and nothing here copies one to the
     * other.
     */
    private String guideImageServerPath;

    private String guideImageLocalPath;

    /**
     * Every argument must be non-null, because String.concat throws NullPointerException
     * otherwise. The full composite is built first, so a null anywhere fails before any field
     * changes. With "A1", "2" and "S9" the fields become "A1,2,S9", "A1", "2", "A1,2", "S9" and
     * "A1,S9". No escaping is applied, so an id that contains a comma blurs the part boundaries in
     * the joined strings.
     */
    public void setAnswerIdElementSequenceSelectedItemId(String answerId,
                                                         String elementSequence,
                                                         String selectedItemId){
        this.answerIdElementSequenceSelectedItemId = answerId.concat(",").concat(elementSequence).concat(",").concat(selectedItemId);
        setAnswerId(answerId);
        setElementSequence(elementSequence);
        setAnswerIdElementSequence(answerId.concat(",").concat(elementSequence));
        setSelectedItemId(selectedItemId);
        setAnswerIdSelectedItemId(answerId.concat(",").concat(selectedItemId));
    }

    public String getElementId() {
        return elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public String getElementSequence() {
        return elementSequence;
    }

    public void setElementSequence(String elementSequence) {
        this.elementSequence = elementSequence;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getAnswerIdElementSequence() {
        return answerIdElementSequence;
    }

    public void setAnswerIdElementSequence(String answerIdElementSequence) {
        this.answerIdElementSequence = answerIdElementSequence;
    }

    public String getGuideImageServerPath() {
        return guideImageServerPath;
    }

    public void setGuideImageServerPath(String guideImageServerPath) {
        this.guideImageServerPath = guideImageServerPath;
    }

    public String getGuideImageLocalPath() {
        return guideImageLocalPath;
    }

    public void setGuideImageLocalPath(String guideImageLocalPath) {
        this.guideImageLocalPath = guideImageLocalPath;
    }

    public String getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(String selectedItemId) {
        this.selectedItemId = selectedItemId;
    }

    @Override
    public String toString() {
        return "AnswerInputElement{" +
                "elementId='" + elementId + '\'' +
                ", elementName='" + elementName + '\'' +
                ", elementSequence='" + elementSequence + '\'' +
                ", answerId='" + answerId + '\'' +
                ", answerIdElementSequence='" + answerIdElementSequence + '\'' +
                ", selectedItemId='" + selectedItemId + '\'' +
                ", guideImageServerPath='" + guideImageServerPath + '\'' +
                ", guideImageLocalPath='" + guideImageLocalPath + '\'' +
                ", answerIdElementSequenceSelectedItemId='" + answerIdElementSequenceSelectedItemId + '\'' +
                ", answerIdSelectedItemId='" + answerIdSelectedItemId + '\'' +
                '}';
    }
}
