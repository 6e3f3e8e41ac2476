/*
 * Records one input element's answer within a locally stored inspection record. It holds the
 * element id and name, the entered value, an attribute name, barcode, edited and mandatory flags
 * held as strings, and the sequence, answer and local record ids. There are two derived keys, a
 * two-part answer/local-record key and a three-part answer/sequence/local-record key. Each has an
 * overload that builds it from parts and a setter that stores it verbatim. Building a key never
 * updates answerId, sequence_id or localRecordId, so callers set those separately.
 */
package com.ge.fieldwork.local.entities.inspection_record;

public class AnswerInputElementInspectionRecords {
    private String elementId;
    private String answerInputElementName;
    private String answerValue;
    private String elementAttributeName;
    /**
     * These flags are strings rather than booleans, and nothing here interprets their values.
     */
    private String isBarcodeScanned;
    private String isEdited;
    private String isMandatory;
    private String sequence_id;
    private String answerId;
    private String localRecordId;
    /**
     * The two-part and three-part keys are set independently, so one can reflect newer ids than
     * the other.
     */
    private String answerIdLocalRecordId;
    private String answerIdSequenceIdLocalRecordId;

    public String getElementId() {
        return elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public String getAnswerInputElementName() {
        return answerInputElementName;
    }

    public void setAnswerInputElementName(String answerInputElementName) {
        this.answerInputElementName = answerInputElementName;
    }

    public String getAnswerValue() {
        return answerValue;
    }

    public void setAnswerValue(String answerValue) {
        this.answerValue = answerValue;
    }

    public String getElementAttributeName() {
        return elementAttributeName;
    }

    public void setElementAttributeName(String elementAttributeName) {
        this.elementAttributeName = elementAttributeName;
    }

    public String getIsBarcodeScanned() {
        return isBarcodeScanned;
    }

    public void setIsBarcodeScanned(String isBarcodeScanned) {
        this.isBarcodeScanned = isBarcodeScanned;
    }

    public String getIsEdited() {
        return isEdited;
    }

    public void setIsEdited(String isEdited) {
        this.isEdited = isEdited;
    }

    public String getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(String isMandatory) {
        this.isMandatory = isMandatory;
    }

    public String getSequence_id() {
        return sequence_id;
    }

    public void setSequence_id(String sequence_id) {
        this.sequence_id = sequence_id;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getLocalRecordId() {
        return localRecordId;
    }

    public void setLocalRecordId(String localRecordId) {
        this.localRecordId = localRecordId;
    }

    public String getAnswerIdSequenceIdLocalRecordId() {
        return answerIdSequenceIdLocalRecordId;
    }

    /**
     * Stores the key verbatim; the ids it may contain are not split back into answerId,
     * sequence_id or localRecordId.
     */
    public void setAnswerIdSequenceIdLocalRecordId(String answerIdSequenceIdLocalRecordId) {
        this.answerIdSequenceIdLocalRecordId = answerIdSequenceIdLocalRecordId;
    }

    // Builds the comma-joined composite key
    public void setAnswerIdSequenceIdLocalRecordId(String answerId,String sequenceId,String localRecordId) {
        // For answerId "55", sequenceId "2" and localRecordId "9" this gives "55,2,9". The
        // sequenceId argument is used as passed and is not read from the sequence_id field. All
        // three arguments must be non-null for String.concat.
        this.answerIdSequenceIdLocalRecordId = answerId.concat(",").concat(sequenceId).concat(",").concat(localRecordId);
    }

    public String getAnswerIdLocalRecordId() {
        return answerIdLocalRecordId;
    }

    public void setAnswerIdLocalRecordId(String answerIdLocalRecordId) {
        this.answerIdLocalRecordId = answerIdLocalRecordId;
    }

    // Builds the comma-joined composite key
    public void setAnswerIdLocalRecordId(String answerId,String localRecordId) {
        // The same ids give "55,9", which is the three-part key with the middle sequence removed.
        // Both arguments must be non-null for String.concat, and neither is escaped.
        this.answerIdLocalRecordId = answerId.concat(",").concat(localRecordId);
    }

    @Override
    public String toString() {
        // Prints the three-part key first, ahead of the element fields, while the two-part key
        // comes last.
        return "AnswerInputElementInspectionRecords{" +
                "answerIdSequenceIdLocalRecordId='" + answerIdSequenceIdLocalRecordId + '\'' +
                ", elementId='" + elementId + '\'' +
                ", answerInputElementName='" + answerInputElementName + '\'' +
                ", answerValue='" + answerValue + '\'' +
                ", elementAttributeName='" + elementAttributeName + '\'' +
                ", isBarcodeScanned='" + isBarcodeScanned + '\'' +
                ", isEdited='" + isEdited + '\'' +
                ", isMandatory='" + isMandatory + '\'' +
                ", sequence_id='" + sequence_id + '\'' +
                ", answerId='" + answerId + '\'' +
                ", localRecordId='" + localRecordId + '\'' +
                ", answerIdLocalRecordId='" + answerIdLocalRecordId + '\'' +
                '}';
    }
}
