/*
 * Builds the state for a screen that fills in one inspection form, and sends the finished record
 * to the server. setFormRelationalModel, setFormInspectionRelationalModel and
 * setHiddenQuestionOptionalEquipments each store their input and call checkDataLoaded. Once both
 * models are present, that method either raises isDataLoaded or, on the first load of an existing
 * optional-equipment or conditional record tied to a turbine, emits the turbine id through
 * loadOptionalEquipment. processFormDetails flattens the definition, sorted by its sequence ids,
 * into numbered CompleteData rows and marks the questions found in the shared
 * hiddenQuestionIdsSet; updateQuestionVisibility and computeQuestionsToHideForOptionalEquipment
 * edit that set later. Answer and image edits pass straight to the Repository. prepareJson reads
 * the last published row map to leave hidden questions out, posts the record and its unsynced
 * images as JSON, and writes the returned server ids back through the Repository.
 */
package com.ge.fieldwork.viewmodel;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ge.fieldwork.local.entities.OptionalEquipmentDetails;
import com.ge.fieldwork.local.entities.Validations;
import com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementImagesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.RulesImagesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.RulesValuesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.StepElementsInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.StepInspectionRecords;
import com.ge.fieldwork.local.relational.AnswerInputElementInspectionRelationalModel;
import com.ge.fieldwork.local.relational.AnswerInputElementRelationalModel;
import com.ge.fieldwork.local.relational.AnswerRelationalModel;
import com.ge.fieldwork.local.relational.FormInspectionRelationalModel;
import com.ge.fieldwork.local.relational.FormRelationalModel;
import com.ge.fieldwork.local.relational.QuestionRelationalModel;
import com.ge.fieldwork.local.relational.SectionInspectionRelationalModel;
import com.ge.fieldwork.local.relational.SectionRelationalModel;
import com.ge.fieldwork.local.relational.StepElementInspectionRelationalModel;
import com.ge.fieldwork.local.relational.StepInspectionRelationalModel;
import com.ge.fieldwork.local.relational.StepRelationalModel;
import com.ge.fieldwork.remote.ApiCallInterface;
import com.ge.fieldwork.remote.ApiUtils;
import com.ge.fieldwork.remote.models.SaveInspectionResponse;
import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.utils.FGAUtils;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.Utils;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel holding what one form screen needs: the definition, the saved inspection record, the
 * hidden-question sets and the LiveData the screen observes. Most fields are mutable state shared
 * by two paths: loading (the setters and checkDataLoaded, then processFormDetails) and saving
 * (prepareJson). Both paths read the same cached formInspectionRelationalModel, so a save also
 * changes what the loading path sees afterwards.
 */
public class NewFormViewModel extends ViewModel {

    private static final String TAG = "NewFormViewModel";

    /**
     * Saved inspection record for this screen. setFormInspectionRelationalModel sets it, and every
     * prepareJson call with a non-null argument replaces it again. getFormRecordStatus and
     * saveInspectionAsDraft dereference it without a null check, so a record must be set before
     * either is called.
     */
    private FormInspectionRelationalModel formInspectionRelationalModel;
    /**
     * Form definition: sections, steps, questions and their answers. processFormDetails sorts its
     * nested lists in place, so after the first call every reader sees them in sequence order.
     */
    private FormRelationalModel formRelationalModel;

    /**
     * Handshake between a record reload and a visibility change. setFormInspectionRelationalModel
     * sets it when a record arrives while data is already marked loaded; both answer-update
     * methods clear it before writing. updateQuestionVisibility uses it to decide whether it may
     * put isDataLoaded back to true at once, or must leave that to the next
     * setFormInspectionRelationalModel call.
     */
    boolean isFormInspectionRelationalModelReloaded = false;

    /**
     * True when the screen opened an existing record. It enables the one-time hidden-question
     * seeding in processFormDetails and the turbine branch in checkDataLoaded.
     */
    boolean isActivityDraftOrSubmitted = false;

    /**
     * Set only for a checklist type of exactly "optionalEquipment" (case-sensitive). Nothing in
     * this class sets it back to false.
     */
    boolean isFormOptionalEquipment = false;

    /**
     * Set when the checklist type equals "conditional", ignoring case. Like the flag above, it is
     * only ever assigned true here.
     */
    boolean isFormConditional = false;

    /**
     * Optional equipment ids treated as present. During seeding in processFormDetails, a question
     * whose equipment id is in this set stays visible and a question whose id is missing is
     * hidden. An empty set therefore hides every equipment-linked question on that pass.
     * setHiddenQuestionOptionalEquipments replaces the set by reference.
     */
    HashSet<Integer> hiddenQuestionOptionalEquipments = new HashSet<>();

    /**
     * Emits the record's turbine id when checkDataLoaded defers marking data loaded on a first
     * load. isDataLoaded stays false until a later setter runs checkDataLoaded again with
     * isFirstLoad cleared.
     */
    MutableLiveData<String> loadOptionalEquipment = new MutableLiveData<>();
    /**
     * Question-image JSON objects sent by prepareJson. Each key is the question id, a comma, the
     * answer id, a comma, then the sequence id and the image counter run together. Matching reads
     * back only the text before the first comma; the rest keeps keys distinct. This class only
     * ever adds entries and never removes them.
     */
    private Map<String, JSONObject> questionAnswerImagesMap;

    /**
     * Maps a row index, counted from 0 across the whole form, to its CompleteData. Each
     * processFormDetails call replaces it with a new map.
     */
    private MutableLiveData<HashMap<Integer, CompleteData>> completeDataMapLiveData;
    /**
     * Result of a save with status "Draft": true only when the server returns response code
     * "3000", false on every other outcome.
     */
    private MutableLiveData<Boolean> saveInspectionLiveData;
    /**
     * Result of any save whose status is not "Draft", with the same true/false meaning as
     * saveInspectionLiveData.
     */
    private MutableLiveData<Boolean> completedInspectionLiveData;

    /**
     * Gate the screen observes. It starts false; checkDataLoaded and updateQuestionVisibility
     * change it.
     */
    private MutableLiveData<Boolean> isDataLoaded;
    /**
     * Every database read and write in this class goes through this object.
     */
    private Repository repository;
    /**
     * Question ids currently hidden, coming from optional equipment and from saved rule values.
     * processFormDetails seeds it once; after that only updateQuestionVisibility changes it.
     */
    private HashSet<String> hiddenQuestionIdsSet;

    /**
     * Ids hidden because of the previous turbine's equipment. A new turbine choice un-hides
     * exactly these before hiding its own.
     */
    private HashSet<String> previousTurbineHideQuestionIdsSet;

    /**
     * One-shot guard. processFormDetails clears it after seeding, so later calls keep the edits
     * made through updateQuestionVisibility instead of re-seeding.
     */
    private boolean loadHiddenQuestionIdsList = true;

    /**
     * Same role and key format as questionAnswerImagesMap, but for rule images. Matches here are
     * written back through updateRuleServerImageIdAndSyncStatus.
     */
    private Map<String, JSONObject> rulesImagesMap;

    /**
     * Local ids of rule images sent for deletion. The editRecord response handler uses it to
     * decide which table a server-reported deleted image is removed from.
     */
    private ArrayList<Integer> deletedRuleImages;

    /**
     * Cleared by processFormDetails or by the turbine branch of checkDataLoaded, whichever runs
     * first. While it is true, that branch emits through loadOptionalEquipment instead of marking
     * data loaded. A new record also does not switch on checkAnswerWithSavedAnswer while it is
     * true.
     */
    private boolean isFirstLoad = true;

    /**
     * Set by checkDataLoaded for existing records, and for new records once past the first load.
     * updateAnswerValueForRuleComponents clears it.
     */
    private boolean checkAnswerWithSavedAnswer = false;

    /**
     * True once a "conditional" checklist type has been seen by setFormRelationalModel.
     */
    public boolean isFormConditional() {
        return isFormConditional;
    }

    /**
     * Reflects the last checkDataLoaded decision, or false after a rule-component answer edit.
     */
    public boolean isCheckAnswerWithSavedAnswer() {
        return checkAnswerWithSavedAnswer;
    }

    /**
     * One displayed question row: where it sits (section and step), its definition answer elements
     * and its saved answer elements. It is a non-static inner class, so instances are created
     * through a NewFormViewModel instance, as processFormDetails does with new
     * NewFormViewModel.CompleteData().
     */
    public class CompleteData {
        String sectionId;
        String sectionName;
        String stepId;
        String stepName;
        String questionId;
        String questionName;
        String answerId;
        /**
         * Set true by processFormDetails when the question id matches a hidden id, ignoring case.
         * prepareJson leaves such questions out of the payload.
         */
        boolean hideQuestion = false;
        /**
         * Elements of the definition answer at the same position in its step as this question. The
         * row shares this list object with the form model.
         */
        List<AnswerInputElementRelationalModel> answerInputElementList;
        /**
         * Saved answer elements of the step element whose question id matches, sorted by sequence
         * id. Stays null when no record is loaded or the record has no such element.
         */
        List<AnswerInputElementInspectionRelationalModel> answerInputElementInspectionRelationalModelList;

        public boolean isHideQuestion() {
            return hideQuestion;
        }

        public void setHideQuestion(boolean hideQuestion) {
            this.hideQuestion = hideQuestion;
        }

        public String getAnswerId() {
            return answerId;
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }

        public List<AnswerInputElementInspectionRelationalModel> getAnswerInputElementInspectionRelationalModelList() {
            return answerInputElementInspectionRelationalModelList;
        }

        public void setAnswerInputElementInspectionRelationalModelList(List<AnswerInputElementInspectionRelationalModel> answerInputElementInspectionRelationalModelList) {
            this.answerInputElementInspectionRelationalModelList = answerInputElementInspectionRelationalModelList;
        }

        public String getSectionId() {
            return sectionId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getStepId() {
            return stepId;
        }

        public void setStepId(String stepId) {
            this.stepId = stepId;
        }

        public String getStepName() {
            return stepName;
        }

        public void setStepName(String stepName) {
            this.stepName = stepName;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getQuestionName() {
            return questionName;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }

        public List<AnswerInputElementRelationalModel> getAnswerInputElementList() {
            return answerInputElementList;
        }

        public void setAnswerInputElementList(List<AnswerInputElementRelationalModel> answerInputElementList) {
            this.answerInputElementList = answerInputElementList;
        }

        /**
         * Debug text. It omits hideQuestion and the saved answer elements.
         */
        @Override
        public String toString() {
            return "Section ID -> " + sectionId + "\n" +
                    "Section name -> " + sectionName + "\n" +
                    "Step ID -> " + stepId + "\n" +
                    "Step name -> " + stepName + "\n" +
                    "Question ID -> " + questionId + "\n" +
                    "Question name -> " + questionName + "\n" +
                    "Answer ID -> " + answerId + "\n" +
                    "Answer input element list -> " + answerInputElementList + "\n";
        }
    }

    /**
     * Creates the collections up front so they are never null. isDataLoaded starts at false rather
     * than null because the setters unbox it with !isDataLoaded.getValue(), which would throw a
     * NullPointerException on a null value.
     */
    public NewFormViewModel(Repository repository) {
        questionAnswerImagesMap = new HashMap<>();
        completeDataMapLiveData = new MutableLiveData<>();
        saveInspectionLiveData = new MutableLiveData<>();
        completedInspectionLiveData = new MutableLiveData<>();
        isDataLoaded = new MutableLiveData<>(false);
        this.repository = repository;
        hiddenQuestionIdsSet = new HashSet<>();
        previousTurbineHideQuestionIdsSet = new HashSet<>();
        rulesImagesMap = new HashMap<>();
        deletedRuleImages = new ArrayList<>();
    }

    /**
     * checkDataLoaded reads this flag once both models are present. A value set after the second
     * model arrives does not change that decision.
     */
    public void setActivityDraftOrSubmitted(boolean activityDraftOrSubmitted) {
        isActivityDraftOrSubmitted = activityDraftOrSubmitted;
    }

    public LiveData<Boolean> getIsDataLoaded() {
        return isDataLoaded;
    }

    public LiveData<HashMap<Integer, CompleteData>> getCompleteDataMapLiveData() {
        return completeDataMapLiveData;
    }

    /**
     * Gets true or false once per Draft save, from the Retrofit callback or from the catch in
     * prepareJson.
     */
    public MutableLiveData<Boolean> getSaveInspectionLiveData() {
        return saveInspectionLiveData;
    }

    /**
     * Same as above for saves whose status is not "Draft".
     */
    public MutableLiveData<Boolean> getCompletedInspectionLiveData() {
        return completedInspectionLiveData;
    }

    public LiveData<FormRelationalModel> getFormDetails(String formId, String versionNo) {
        return repository.getFormDetails(formId, versionNo);
    }

    /**
     * Image rows for one answer id, returned as Repository LiveData.
     */
    public LiveData<List<AnswerInputElementImagesInspectionRecords>> getAnswerInputElmentsImages(String answerId) {
        return repository.getAnswerInputElementImages(answerId);
    }

    /**
     * Rebuilds the row map from the definition and publishes it. Sections sort by insert sequence
     * id, and steps and questions by sequence id, all in place. Each question becomes one
     * CompleteData keyed by a counter that runs across the whole form, so two sections with 2 and
     * 3 questions give keys 0 to 4. Saved answers are attached by matching question id. It calls
     * setValue, so it must run on the main thread, and formRelationalModel must already be set.
     */
    public void processFormDetails() {

        HashMap<Integer, CompleteData> completeDataMap = new HashMap<>();

        // Seeding runs only for an existing record and only on the first call. New records start
        // with nothing hidden from here.
        if (isActivityDraftOrSubmitted) {
            if (loadHiddenQuestionIdsList) {
                List<String> turbineHideQuestionIds = new ArrayList<>();
                // Equipment-based hiding applies only when the record names a turbine. A
                // question's optional equipment must be non-empty, not the literal text "null",
                // and numeric, because Integer.parseInt throws NumberFormatException otherwise.
                if (formRelationalModel != null) {
                    if (formInspectionRelationalModel.getFormInspectionRecords().getTurbineId() != null &&
                            !formInspectionRelationalModel.getFormInspectionRecords().getTurbineId().isEmpty()) {
                        for (SectionRelationalModel sectionRelationalModel : formRelationalModel.getSectionDetailsList()) {
                            for (StepRelationalModel stepRelationalModel : sectionRelationalModel.getStepDetailsList()) {
                                List<QuestionRelationalModel> questionRelationalModelList = stepRelationalModel.getQuestionDetailsList();
                                for (QuestionRelationalModel questionRelationalModel : questionRelationalModelList) {
                                    if (questionRelationalModel.getQuestionDetails().getOptionalEquipment() != null && !questionRelationalModel.getQuestionDetails().getOptionalEquipment().isEmpty() && !questionRelationalModel.getQuestionDetails().getOptionalEquipment().equalsIgnoreCase("null")) {
                                        int optionalEquipementId = Integer.parseInt(questionRelationalModel.getQuestionDetails().getOptionalEquipment());
                                        // Example: a question with optional equipment "7" stays
                                        // visible, and is taken out of the hidden set, when the
                                        // set holds {7, 9}. With only {9}, the same question is
                                        // hidden and remembered as turbine-hidden.
                                        if (!hiddenQuestionOptionalEquipments.contains(optionalEquipementId)) {
                                            hiddenQuestionIdsSet.add(questionRelationalModel.getQuestionDetails().getQuestionId());
                                            turbineHideQuestionIds.add(questionRelationalModel.getQuestionDetails().getQuestionId());
                                        } else {
                                            hiddenQuestionIdsSet.remove(questionRelationalModel.getQuestionDetails().getQuestionId());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Every saved rule value with a non-empty questionsList hides the ids it lists;
                // "q12,q15" hides q12 and q15. The pieces are not trimmed, so a space after a
                // comma becomes part of the id and then matches no question.
                if (formInspectionRelationalModel != null) {
                    for (SectionInspectionRelationalModel sectionInspectionRelationalModel : formInspectionRelationalModel.getSectionInspectionRelationalModels()) {
                        for (StepInspectionRelationalModel stepInspectionRelationalModel : sectionInspectionRelationalModel.getStepInspectionRelationalModels()) {
                            List<StepElementInspectionRelationalModel> stepElementInspectionRelationalModelList = stepInspectionRelationalModel.getStepElementsInspectionRecords();
                            for (StepElementInspectionRelationalModel stepElementInspectionRelationalModel : stepElementInspectionRelationalModelList) {
                                for (AnswerInputElementInspectionRelationalModel answerInputElementInspectionRelationalModel : stepElementInspectionRelationalModel.getAnswerInputElementInspectionRelationalModels()) {
                                    for (RulesValuesInspectionRecords rulesValuesInspectionRecords : answerInputElementInspectionRelationalModel.getRulesValuesInspectionRecords()) {
                                        if (rulesValuesInspectionRecords.getQuestionsList() != null && !rulesValuesInspectionRecords.getQuestionsList().isEmpty()) {
                                            String[] questionIdsArray = rulesValuesInspectionRecords.getQuestionsList().split(",");
                                            for (String questionId : questionIdsArray) {
                                                hiddenQuestionIdsSet.add(questionId);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Remembered so computeQuestionsToHideForOptionalEquipment can un-hide these ids
                // when the turbine changes.
                previousTurbineHideQuestionIdsSet.addAll(turbineHideQuestionIds);
                loadHiddenQuestionIdsList = false;
            }
        }

        // The comparators subtract sequence ids. This orders correctly as long as the difference
        // fits in an int.
        Collections.sort(formRelationalModel.getSectionDetailsList(), new Comparator<SectionRelationalModel>() {
            @Override
            public int compare(SectionRelationalModel o1, SectionRelationalModel o2) {
                return o1.getSectionDetails().getInsertSequenceId() - o2.getSectionDetails().getInsertSequenceId();
            }
        });

        // Row key across the whole form. It is never reset between sections or steps.
        int seqNo = 0;

        for (SectionRelationalModel sectionRelationalModel : formRelationalModel.getSectionDetailsList()) {

            Log.e("Section name -> ", sectionRelationalModel.getSectionDetails().getSectionName());

            Collections.sort(sectionRelationalModel.getStepDetailsList(), new Comparator<StepRelationalModel>() {
                @Override
                public int compare(StepRelationalModel o1, StepRelationalModel o2) {
                    return o1.getStepDetails().getSequenceId() - o2.getStepDetails().getSequenceId();
                }
            });

            for (StepRelationalModel stepRelationalModel : sectionRelationalModel.getStepDetailsList()) {

                Log.e("Step name -> ", stepRelationalModel.getStepDetails().getStepName());

                // This sorted order decides which answer each question is paired with further
                // down.
                Collections.sort(stepRelationalModel.getQuestionDetailsList(), new Comparator<QuestionRelationalModel>() {
                    @Override
                    public int compare(QuestionRelationalModel o1, QuestionRelationalModel o2) {
                        return o1.getQuestionDetails().getSequenceId() - o2.getQuestionDetails().getSequenceId();
                    }
                });

                // Reset to 0 for each step, unlike seqNo.
                int answerSeqNo = 0;

                for (QuestionRelationalModel questionRelationalModel : stepRelationalModel.getQuestionDetailsList()) {
                    NewFormViewModel.CompleteData completeData = new NewFormViewModel.CompleteData();
                    completeData.setSectionId(sectionRelationalModel.getSectionDetails().getSectionId());
                    completeData.setSectionName(sectionRelationalModel.getSectionDetails().getSectionName());
                    completeData.setStepId(stepRelationalModel.getStepDetails().getStepId());
                    completeData.setStepName(stepRelationalModel.getStepDetails().getStepName());
                    completeData.setQuestionId(questionRelationalModel.getQuestionDetails().getQuestionId());
                    completeData.setQuestionName(questionRelationalModel.getQuestionDetails().getQuestionTitle());
                    // Scans the set instead of calling contains, so the match ignores case: a
                    // hidden id "Q5" hides question "q5". isQuestionHidden, by contrast, is
                    // case-sensitive.
                    if (hiddenQuestionIdsSet != null && !hiddenQuestionIdsSet.isEmpty()) {
                        for (String hiddenQuestionId : hiddenQuestionIdsSet) {
                            if (hiddenQuestionId.equalsIgnoreCase(questionRelationalModel.getQuestionDetails().getQuestionId())) {
                                completeData.setHideQuestion(true);
                                break;
                            }
                        }
                    }
                    // Finds the saved step element for this question by id, ignoring case. It
                    // sorts that element's answer elements, their images, rule values and rule
                    // images in place by numeric sequence id. If several step elements match, the
                    // last one wins; if none matches, the saved list stays null.
                    if (formInspectionRelationalModel != null) {
                        for (SectionInspectionRelationalModel sectionInspectionRelationalModel : formInspectionRelationalModel.getSectionInspectionRelationalModels()) {
                            for (StepInspectionRelationalModel stepInspectionRelationalModel : sectionInspectionRelationalModel.getStepInspectionRelationalModels()) {
                                List<StepElementInspectionRelationalModel> stepElementInspectionRelationalModelList = stepInspectionRelationalModel.getStepElementsInspectionRecords();
                                for (StepElementInspectionRelationalModel stepElementInspectionRelationalModel : stepElementInspectionRelationalModelList) {
                                    if (stepElementInspectionRelationalModel.getStepElementsInspectionRecords().getQuestionId().equalsIgnoreCase(questionRelationalModel.getQuestionDetails().getQuestionId())) {
                                        // Sequence ids are strings parsed as int, so "10" sorts
                                        // after "9", where a string sort would put it first. A
                                        // non-numeric id throws NumberFormatException and stops
                                        // the whole rebuild.
                                        Collections.sort(stepElementInspectionRelationalModel.getAnswerInputElementInspectionRelationalModels(), new Comparator<AnswerInputElementInspectionRelationalModel>() {
                                            @Override
                                            public int compare(AnswerInputElementInspectionRelationalModel o1, AnswerInputElementInspectionRelationalModel o2) {
                                                return Integer.parseInt(o1.getAnswerInputElementInspectionRecords().getSequence_id()) - Integer.parseInt(o2.getAnswerInputElementInspectionRecords().getSequence_id());
                                            }
                                        });
                                        for (AnswerInputElementInspectionRelationalModel answerInputElementInspectionRelationalModel : stepElementInspectionRelationalModel.getAnswerInputElementInspectionRelationalModels()) {
                                            Collections.sort(answerInputElementInspectionRelationalModel.getAnswerInputElementImagesInspectionRecords(), new Comparator<AnswerInputElementImagesInspectionRecords>() {
                                                @Override
                                                public int compare(AnswerInputElementImagesInspectionRecords o1, AnswerInputElementImagesInspectionRecords o2) {
                                                    return Integer.parseInt(o1.getSequenceId()) - Integer.parseInt(o2.getSequenceId());
                                                }
                                            });
                                        }
                                        for (AnswerInputElementInspectionRelationalModel answerInputElementInspectionRelationalModel : stepElementInspectionRelationalModel.getAnswerInputElementInspectionRelationalModels()) {
                                            Collections.sort(answerInputElementInspectionRelationalModel.getRulesValuesInspectionRecords(), new Comparator<RulesValuesInspectionRecords>() {
                                                @Override
                                                public int compare(RulesValuesInspectionRecords o1, RulesValuesInspectionRecords o2) {
                                                    return Integer.parseInt(o1.getSequence_id()) - Integer.parseInt(o2.getSequence_id());
                                                }
                                            });
                                        }
                                        for (AnswerInputElementInspectionRelationalModel answerInputElementInspectionRelationalModel : stepElementInspectionRelationalModel.getAnswerInputElementInspectionRelationalModels()) {
                                            Collections.sort(answerInputElementInspectionRelationalModel.getRulesImagesInspectionRecords(), new Comparator<RulesImagesInspectionRecords>() {
                                                @Override
                                                public int compare(RulesImagesInspectionRecords o1, RulesImagesInspectionRecords o2) {
                                                    return Integer.parseInt(o1.getSequence_id()) - Integer.parseInt(o2.getSequence_id());
                                                }
                                            });
                                        }
                                        // The row holds the record's own list, not a copy, so
                                        // later in-place sorting of that list also shows through
                                        // the row.
                                        completeData.setAnswerInputElementInspectionRelationalModelList(stepElementInspectionRelationalModel.getAnswerInputElementInspectionRelationalModels());
                                    }
                                }
                            }
                        }
                    }
                    // Assumes each step has at least as many answer entries as questions. Answer n
                    // of the step belongs to question n, so a shorter list throws
                    // IndexOutOfBoundsException.
                    // The answer list is re-sorted by insert sequence id on every question pass.
                    Collections.sort(stepRelationalModel.getAnswerDetailList(), new Comparator<AnswerRelationalModel>() {
                        @Override
                        public int compare(AnswerRelationalModel answerRelationalModel, AnswerRelationalModel t1) {
                            return answerRelationalModel.getAnswerDetail().getInsertSequenceId() - t1.getAnswerDetail().getInsertSequenceId();
                        }
                    });
                    // The answer id comes from the same positional answer as the input elements
                    // set just below.
                    completeData.setAnswerId(stepRelationalModel.getAnswerDetailList().get(answerSeqNo).getAnswerDetail().getAnswerId());
                    // Each element's validations are put in insertion order before the list is
                    // handed to the row.
                    for (AnswerInputElementRelationalModel answerInputElementRelationalModel : stepRelationalModel.getAnswerDetailList().get(answerSeqNo).getAnswerInputElementList()) {
                        Collections.sort(answerInputElementRelationalModel.getValidationsList(), new Comparator<Validations>() {
                            @Override
                            public int compare(Validations o1, Validations o2) {
                                return o1.getInsertionSequence() - o2.getInsertionSequence();
                            }
                        });
                    }
                    completeData.setAnswerInputElementList(stepRelationalModel.getAnswerDetailList().get(answerSeqNo).getAnswerInputElementList());
                    answerSeqNo++;
                    // Keys go in ascending order, but HashMap iteration does not follow them, so
                    // readers should look rows up by key.
                    completeDataMap.put(seqNo, completeData);
                    seqNo++;
                }

            }
        }

        // Clearing this stops checkDataLoaded from taking its first-load turbine branch once the
        // form has been processed.
        if (isFirstLoad) {
            isFirstLoad = false;
        }

        // Observers get a new map on each call. prepareJson later reads this value to find the
        // hidden questions.
        completeDataMapLiveData.setValue(completeDataMap);
        Log.e(TAG, "processFormDetails: CompleteDataMap Value updated.");
    }

    /**
     * Clearing the reload flag first means a visibility change after this edit keeps isDataLoaded
     * false until the next setFormInspectionRelationalModel call.
     */
    public void updateAnswerValue(String localRecordId, String answerId, String primaryKey, String answerValue) {

        isFormInspectionRelationalModelReloaded = false;

        repository.updateAnswerValue(localRecordId, answerId, primaryKey, answerValue);

    }

    /**
     * Same as updateAnswerValue, and also clears checkAnswerWithSavedAnswer.
     */
    public void updateAnswerValueForRuleComponents(String localRecordId, String answerId, String primaryKey, String answerValue) {

        isFormInspectionRelationalModelReloaded = false;

        checkAnswerWithSavedAnswer = false;

        repository.updateAnswerValue(localRecordId, answerId, primaryKey, answerValue);

    }

    /**
     * A new image row starts as "notSynced" with no server image id, so prepareJson sends it as an
     * "Add" entry with its file data. The composite key is built from the answer id, sequence id
     * and local record id.
     */
    public void insertImageDetails(String localRecordId, String answerId, String sequenceId, String imageDescription, String imageLocationLocal) {
        AnswerInputElementImagesInspectionRecords answerInputElementImagesInspectionRecords = new AnswerInputElementImagesInspectionRecords();
        answerInputElementImagesInspectionRecords.setLocalRecordId(localRecordId);
        answerInputElementImagesInspectionRecords.setAnswerId(answerId);
        answerInputElementImagesInspectionRecords.setSequenceId(sequenceId);
        answerInputElementImagesInspectionRecords.setImageDescription(imageDescription);
        answerInputElementImagesInspectionRecords.setImageLocationLocal(imageLocationLocal);
        answerInputElementImagesInspectionRecords.setSyncStatus("notSynced");
        answerInputElementImagesInspectionRecords.setAnswerId_sequenceId_localRecordId_fk(answerId, sequenceId, localRecordId);

        repository.insertAnswerInputElementImagesInspectionRecords(answerInputElementImagesInspectionRecords);

    }

    /**
     * Stamps the record's modified date with dateAndTime, the current local time formatted as
     * "yyyy-MM-dd HH:mm:ss". Must run off the main thread, after the record has been loaded.
     */
    public void saveInspectionAsDraft(String localRecordId, String ssoId, String dateAndTime) {

        // The form id comes from the cached record, not from a parameter. The record used is the
        // one set last by setFormInspectionRelationalModel or prepareJson.
        repository.updateModifiedDate(formInspectionRelationalModel.getFormInspectionRecords().getFormId(), localRecordId, ssoId, dateAndTime);

    }

    /**
     * Uses the static FieldWorkApp.ssoId, so the user id must be set before this is called.
     */
    public LiveData<FormInspectionRelationalModel> getFormInspectionDetails(String formInspectionId) {

        return repository.getFormInspectionRelationalModel(FieldWorkApp.ssoId, formInspectionId);

    }

    /**
     * Caches the given record, builds the save payload and posts it. The body has "recordData"
     * (record fields plus nested section, step, question and answer elements) and "imageData"
     * (form id, user, record id and imagesList, or JSON null when no image needs sending). The
     * call is "editRecord" when the record has a server id, else "newRecord". "Draft" reports
     * through saveInspectionLiveData, any other status through completedInspectionLiveData. A null
     * record does nothing and reports nothing.
     */
    public void prepareJson(FormInspectionRelationalModel formInspectionRelationalModel, String checkListStatus) {

        if (formInspectionRelationalModel != null) {
            this.formInspectionRelationalModel = formInspectionRelationalModel;

            try {
                FormInspectionRecords formInspectionRecords = formInspectionRelationalModel.getFormInspectionRecords();

                JSONObject imageJsonObject = new JSONObject();
                JSONObject recordData = new JSONObject();
                JSONObject json1 = new JSONObject();

                JSONArray imagesList = new JSONArray();

                // Missing optional fields are sent as fixed defaults instead of null: "" for ids,
                // names and the delete flag, "0" for item id, "N/A" for turbine and "00" for
                // project.
                recordData.put("serverRecordId", formInspectionRecords.getRecordId() == null ? "" : formInspectionRecords.getRecordId());
                recordData.put("versionNo", formInspectionRecords.getVersionNo());
                recordData.put("selectedTypeName", formInspectionRecords.getSelectedTypeName() == null ? "" : formInspectionRecords.getSelectedTypeName());
                recordData.put("formId", formInspectionRecords.getFormId());
                recordData.put("universalItemId", formInspectionRecords.getItemId() == null ? "0" : formInspectionRecords.getItemId());
                recordData.put("selectedHierachyType", formInspectionRecords.getSelectedHierarchyType() == null ? "" : formInspectionRecords.getSelectedHierarchyType());
                recordData.put("createdDate", formInspectionRecords.getCreatedDate());
                recordData.put("turbineId", formInspectionRecords.getTurbineId() == null ? "N/A" : formInspectionRecords.getTurbineId());
                recordData.put("localRecordId", formInspectionRecords.getLocalRecordId());
                recordData.put("recordStatus", checkListStatus);
                recordData.put("isDeleted", formInspectionRecords.getIsDelete() == null ? "" : formInspectionRecords.getIsDelete());
                recordData.put("tagToForm", formInspectionRecords.getTagToForm());
                recordData.put("modifiedDate", formInspectionRecords.getModifiedDate());
                recordData.put("language", formInspectionRecords.getLanguage());
                recordData.put("submittedBy", Utils.encryptSSOID(formInspectionRecords.getSubmittedBy()));
                recordData.put("selectedTypeCode", formInspectionRecords.getSelectedTypeCode() == null ? "" : formInspectionRecords.getSelectedTypeCode());
                recordData.put("projectId", formInspectionRecords.getProjectId() == null ? "00" : formInspectionRecords.getProjectId());
                recordData.put("syncStatus", formInspectionRecords.getSyncStatus());

                // Hidden questions are taken from the published rows, not from
                // hiddenQuestionIdsSet directly. If no map has been published, getValue() returns
                // null and the exception goes to the outer catch, which reports a failed save.
                HashSet<String> hiddenQuestionIds = new HashSet<>();
                for (CompleteData completeData : completeDataMapLiveData.getValue().values()) {
                    if (completeData.isHideQuestion()) {
                        hiddenQuestionIds.add(completeData.getQuestionId());
                    }
                }

                JSONArray recordElements = new JSONArray();

                List<SectionInspectionRelationalModel> sectionInspectionRelationalModelList = formInspectionRelationalModel.getSectionInspectionRelationalModels();
                JSONArray sectionElements = new JSONArray();

                JSONArray stepElements = new JSONArray();

                JSONObject recordElement = new JSONObject();

                // Server images marked deleted are collected here and sent as one "Delete" entry
                // at the end of imagesList.
                JSONArray deletedImagesArray = new JSONArray();

                for (SectionInspectionRelationalModel sectionInspectionRelationalModel : sectionInspectionRelationalModelList) {
                    JSONObject sectionElement = new JSONObject();
                    for (StepInspectionRelationalModel stepInspectionRelationalModel : sectionInspectionRelationalModel.getStepInspectionRelationalModels()) {
                        StepInspectionRecords stepInspectionRecords = stepInspectionRelationalModel.getStepInspectionRecords();
                        JSONObject stepElement = new JSONObject();
                        stepElement.put("sectionId", stepInspectionRecords.getSectionId());
                        JSONArray stepElementArray = new JSONArray();
                        JSONObject step = new JSONObject();
                        step.put("stepId", stepInspectionRecords.getStepId());
                        Log.e("Step ID -> ", stepInspectionRecords.getStepId());
                        List<StepElementInspectionRelationalModel> stepElementInspectionRelationalModelList = stepInspectionRelationalModel.getStepElementsInspectionRecords();
                        JSONArray questionElements = new JSONArray();
                        for (StepElementInspectionRelationalModel stepElementInspectionRelationalModel : stepElementInspectionRelationalModelList) {
                            StepElementsInspectionRecords stepElementsInspectionRecords = stepElementInspectionRelationalModel.getStepElementsInspectionRecords();
                            // A hidden question contributes no answers, no images and no
                            // deletions.
                            if (hiddenQuestionIds.size() > 0) {
                                if (hiddenQuestionIds.contains(stepElementsInspectionRecords.getQuestionId())) {
                                    continue;
                                }
                            }
                            List<AnswerInputElementInspectionRelationalModel> answerInputElementInspectionRelationalModelList = stepElementInspectionRelationalModel.getAnswerInputElementInspectionRelationalModels();
                            JSONObject questionElement = new JSONObject();
                            JSONArray questionElementArray = new JSONArray();
                            JSONObject questionElementObject = new JSONObject();
                            questionElementObject.put("questionId", stepElementsInspectionRecords.getQuestionId());
                            Log.e("Question ID -> ", stepElementsInspectionRecords.getQuestionId());
                            JSONArray answerElementArray = new JSONArray();
                            // Each answer element becomes an object holding the element id, the
                            // value, any rule values and its sequence id. The sequence id goes
                            // under the key "sequesnceId", spelled exactly so; renaming that key
                            // changes the payload.
                            for (int i = 0; i < answerInputElementInspectionRelationalModelList.size(); i++) {
                                AnswerInputElementInspectionRelationalModel answerInputElementInspectionRelationalModel = answerInputElementInspectionRelationalModelList.get(i);
                                AnswerInputElementInspectionRecords answerInputElementInspectionRecords = answerInputElementInspectionRelationalModel.getAnswerInputElementInspectionRecords();
                                JSONObject answerValue = new JSONObject();
                                answerValue.put("answerInputElementId", answerInputElementInspectionRecords.getElementId());
                                answerValue.put("answerElementValue", answerInputElementInspectionRecords.getAnswerValue());
                                Log.e("answer ID ->", answerInputElementInspectionRecords.getAnswerId());
                                List<AnswerInputElementImagesInspectionRecords> answerInputElementImagesInspectionRecordsList = answerInputElementInspectionRelationalModel.getAnswerInputElementImagesInspectionRecords();
                                List<RulesValuesInspectionRecords> list = answerInputElementInspectionRelationalModel.getRulesValuesInspectionRecords();
                                List<RulesImagesInspectionRecords> rulesImagesInspectionRecords = answerInputElementInspectionRelationalModel.getRulesImagesInspectionRecords();
                                // A null or empty rule list leaves "rulesAnswerValues" out instead
                                // of sending an empty array.
                                if (list != null && answerInputElementInspectionRelationalModel.getRulesValuesInspectionRecords().size() > 0) {
                                    JSONArray rulesValuesArray = new JSONArray();
                                    for (RulesValuesInspectionRecords rulesValuesInspectionRecords : answerInputElementInspectionRelationalModel.getRulesValuesInspectionRecords()) {
                                        JSONObject json = new JSONObject();
                                        json.put("ruleValue", rulesValuesInspectionRecords.getRuleValue());
                                        json.put("ruleName", rulesValuesInspectionRecords.getRuleName());
                                        rulesValuesArray.put(json);
                                    }
                                    answerValue.put("rulesAnswerValues", rulesValuesArray);
                                }
                                answerValue.put("sequesnceId", answerInputElementInspectionRecords.getSequence_id());
                                answerElementArray.put(answerValue);

                                // Shared by question images and rule images of this answer element
                                int seqNo = 0;

                                // Example of the shared counter: two new question images followed
                                // by one new rule image get sequanceNo 1, 2 and 3. Images that
                                // already have a server id and a status other than "notSynced" are
                                // not sent and do not advance it. Element "20" always sends "1",
                                // though the counter still advances.
                                for (int j = 0; j < answerInputElementImagesInspectionRecordsList.size(); j++) {
                                    AnswerInputElementImagesInspectionRecords answerInputElementImagesInspectionRecords = answerInputElementImagesInspectionRecordsList.get(j);
                                    String encodedImage = "";
                                    String thumbnailEncodedImage = "";
                                    String elementId = answerInputElementInspectionRecords.getElementId();
                                    String questionImageKey = "";
                                    JSONObject imagesObject = new JSONObject();
                                    // An image without a server image id is sent with operation
                                    // "Add". An image with a server id is sent as "Edit" only
                                    // while its sync status is "notSynced".
                                    if (answerInputElementImagesInspectionRecords.getServerImageId() == null || answerInputElementImagesInspectionRecords.getServerImageId().isEmpty()) {
                                        seqNo++;
                                        imagesObject.put("imageId", String.valueOf(answerInputElementImagesInspectionRecords.getImage_id()));
                                        imagesObject.put("imageExtension", "jpg");
                                        imagesObject.put("elementId", elementId);
                                        imagesObject.put("questionId", stepElementsInspectionRecords.getQuestionId());
                                        imagesObject.put("operation", "Add");
                                        imagesObject.put("helpTextLevel", "Question");
                                        imagesObject.put("isPunchlistQuestnImage", "No");
                                        // Element ids "4", "12", "21" and "20" get the fixed
                                        // helpDescription and imageName shown. Any other element
                                        // id sends neither key.
                                        if (elementId.equals("4")) {
                                            imagesObject.put("helpDescription", "RecordImages");
                                            imagesObject.put("imageName", "RecordImages");
                                        } else if (elementId.equals("12")) {
                                            imagesObject.put("helpDescription", "Signature");
                                            imagesObject.put("imageName", "Signature");
                                        } else if (elementId.equals("21")) {
                                            imagesObject.put("helpDescription", "BarcodeImages");
                                            imagesObject.put("imageName", "BarcodeImages");
                                        } else if (elementId.equals("20")) {
                                            imagesObject.put("helpDescription", "guideImage");
                                            imagesObject.put("imageName", "guideImage");
                                        }
                                        imagesObject.put("imageType", "RecordImages");
                                        imagesObject.put("elementSequenceNo", answerInputElementInspectionRecords.getSequence_id());
                                        if (elementId.equals("20")) {
                                            imagesObject.put("sequanceNo", "1");
                                        } else {
                                            imagesObject.put("sequanceNo", String.valueOf(seqNo));
                                        }

                                        String imageLocationUrl = answerInputElementImagesInspectionRecords.getImageLocationLocal();
                                        File imageFile = new File(imageLocationUrl);

                                        // Example key: question "q1", answer "a2", sequence id "3"
                                        // and counter 1 give "q1,a2,31", because the counter is
                                        // appended with no separator.
                                        questionImageKey = stepElementsInspectionRecords.getQuestionId()
                                                .concat(",")
                                                .concat(answerInputElementImagesInspectionRecords.getAnswerId()
                                                        .concat(",")
                                                        .concat(answerInputElementImagesInspectionRecords.getSequenceId())
                                                        .concat(String.valueOf(seqNo)));

                                        // When Utils.getByteArrayFromImage returns null, imageData
                                        // is left out and only the thumbnail, if there is one, is
                                        // sent.
                                        byte[] imagebyteArray = Utils.getByteArrayFromImage(imageLocationUrl);
                                        if (imagebyteArray != null) {
                                            encodedImage = Utils.encodeBase64String(imagebyteArray).replace("\n", "");
                                        }

                                        try {
                                            // The thumbnail is cropped to 256 by 256 by
                                            // ThumbnailUtils.extractThumbnail. getBitmap can also
                                            // throw IOExceptions other than FileNotFoundException;
                                            // those are not caught here, reach the outer catch and
                                            // fail the whole save.
                                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(FieldWorkApp.getInstance().getContentResolver(), Uri.fromFile(imageFile));
                                            Bitmap thumbnailBitmap = ThumbnailUtils.extractThumbnail(bitmap, 256, 256);
                                            byte[] thumbnailbitmapdata = Utils.getByteArrayFromBitmap(thumbnailBitmap);
                                            thumbnailEncodedImage = Utils.encodeBase64String(thumbnailbitmapdata).replace("\n", "");
                                        } catch (FileNotFoundException e) {
                                            // A missing file only leaves out the thumbnail
                                        }

                                        if (encodedImage != null && !encodedImage.isEmpty())
                                            imagesObject.put("imageData", encodedImage);
                                        if (thumbnailEncodedImage != null && !thumbnailEncodedImage.isEmpty())
                                            imagesObject.put("thumbnailData", thumbnailEncodedImage);
                                        // Recorded so the response handler can map a server upload
                                        // status back to this local image id. An equal key
                                        // overwrites the earlier entry.
                                        questionAnswerImagesMap.put(questionImageKey, imagesObject);
                                        Log.e("Image ID inserted", "" + answerInputElementImagesInspectionRecords.getImage_id());
                                        imagesList.put(imagesObject);
                                    } else {
                                        // An already-uploaded image is re-sent as "Edit" only
                                        // while it is unsynced. Otherwise only the deletion check
                                        // below applies to it.
                                        if (answerInputElementImagesInspectionRecords.getSyncStatus() != null && answerInputElementImagesInspectionRecords.getSyncStatus().equals("notSynced")) {
                                            seqNo++;
                                            imagesObject.put("imageId", String.valueOf(answerInputElementImagesInspectionRecords.getImage_id()));
                                            imagesObject.put("serverImageId", answerInputElementImagesInspectionRecords.getServerImageId());
                                            imagesObject.put("imageExtension", "jpg");
                                            imagesObject.put("elementId", elementId);
                                            imagesObject.put("questionId", stepElementsInspectionRecords.getQuestionId());
                                            imagesObject.put("operation", "Edit");
                                            imagesObject.put("helpTextLevel", "Question");
                                            imagesObject.put("isPunchlistQuestnImage", "No");
                                            if (elementId.equals("4")) {
                                                imagesObject.put("helpDescription", "RecordImages");
                                                imagesObject.put("imageName", "RecordImages");
                                            } else if (elementId.equals("12")) {
                                                imagesObject.put("helpDescription", "Signature");
                                                imagesObject.put("imageName", "Signature");
                                            } else if (elementId.equals("21")) {
                                                imagesObject.put("helpDescription", "BarcodeImages");
                                                imagesObject.put("imageName", "BarcodeImages");
                                            } else if (elementId.equals("20")) {
                                                imagesObject.put("helpDescription", "guideImage");
                                                imagesObject.put("imageName", "guideImage");
                                            }
                                            imagesObject.put("imageType", "RecordImages");
                                            imagesObject.put("elementSequenceNo", answerInputElementInspectionRecords.getSequence_id());
                                            if (elementId.equals("20")) {
                                                imagesObject.put("sequanceNo", "1");
                                            } else {
                                                imagesObject.put("sequanceNo", String.valueOf(seqNo));
                                            }

                                            String imageLocationUrl = answerInputElementImagesInspectionRecords.getImageLocationLocal();
                                            File imageFile = new File(imageLocationUrl);

                                            questionImageKey = stepElementsInspectionRecords.getQuestionId()
                                                    .concat(",")
                                                    .concat(answerInputElementImagesInspectionRecords.getAnswerId()
                                                            .concat(",")
                                                            .concat(answerInputElementImagesInspectionRecords.getSequenceId())
                                                            .concat(String.valueOf(seqNo)));

                                            byte[] imagebyteArray = Utils.getByteArrayFromImage(imageLocationUrl);
                                            if (imagebyteArray != null) {
                                                encodedImage = Utils.encodeBase64String(imagebyteArray).replace("\n", "");
                                            }

                                            try {
                                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(FieldWorkApp.getInstance().getContentResolver(), Uri.fromFile(imageFile));
                                                Bitmap thumbnailBitmap = ThumbnailUtils.extractThumbnail(bitmap, 256, 256);
                                                byte[] thumbnailbitmapdata = Utils.getByteArrayFromBitmap(thumbnailBitmap);
                                                thumbnailEncodedImage = Utils.encodeBase64String(thumbnailbitmapdata).replace("\n", "");
                                            } catch (FileNotFoundException e) {
                                                // A missing file only leaves out the thumbnail
                                            }

                                            if (encodedImage != null && !encodedImage.isEmpty())
                                                imagesObject.put("imageData", encodedImage);
                                            if (thumbnailEncodedImage != null && !thumbnailEncodedImage.isEmpty())
                                                imagesObject.put("thumbnailData", thumbnailEncodedImage);
                                            questionAnswerImagesMap.put(questionImageKey, imagesObject);
                                            Log.e("Image ID inserted", "" + answerInputElementImagesInspectionRecords.getImage_id());

                                            imagesList.put(imagesObject);
                                        }

                                        // Deletion is checked only for images that have a server
                                        // id. The entry carries that id and the remote
                                        // imageLocation, not the local path.
                                        if (answerInputElementImagesInspectionRecords.getIsDelete() != null && answerInputElementImagesInspectionRecords.getIsDelete().equals("Yes")) {
                                            JSONObject deletedObject = new JSONObject();
                                            deletedObject.put("imageId", answerInputElementImagesInspectionRecords.getServerImageId());
                                            deletedObject.put("imageUrl", answerInputElementImagesInspectionRecords.getImageLocation());
                                            deletedImagesArray.put(deletedObject);
                                        }
                                    }
                                }

                                // Rule images follow the same Add, Edit and Delete scheme, with
                                // imageType "RuleImages", blank helpDescription and imageName, and
                                // no element "20" case. Their keys use the rule image's own answer
                                // id and sequence id.
                                for (RulesImagesInspectionRecords rulesImagesInspectionRecords1 : rulesImagesInspectionRecords) {
                                    String encodedImage = "";
                                    String thumbnailEncodedImage = "";
                                    String questionImageKey = "";
                                    JSONObject imagesObject = new JSONObject();
                                    if (rulesImagesInspectionRecords1.getServerImageId() == null || rulesImagesInspectionRecords1.getServerImageId().isEmpty()) {
                                        seqNo++;
                                        String elementId = answerInputElementInspectionRecords.getElementId();
                                        imagesObject.put("imageId", String.valueOf(rulesImagesInspectionRecords1.getImage_id()));
                                        imagesObject.put("imageExtension", "jpg");
                                        imagesObject.put("elementId", elementId);
                                        imagesObject.put("questionId", stepElementsInspectionRecords.getQuestionId());
                                        imagesObject.put("operation", "Add");
                                        imagesObject.put("helpTextLevel", "Question");
                                        imagesObject.put("isPunchlistQuestnImage", "No");
                                        imagesObject.put("helpDescription", "");
                                        imagesObject.put("imageName", "");
                                        imagesObject.put("imageType", "RuleImages");
                                        imagesObject.put("elementSequenceNo", answerInputElementInspectionRecords.getSequence_id());
                                        imagesObject.put("sequanceNo", String.valueOf(seqNo));

                                        String imageLocationUrl = rulesImagesInspectionRecords1.getImageLocationLocal();
                                        File imageFile = new File(imageLocationUrl);

                                        questionImageKey = stepElementsInspectionRecords.getQuestionId()
                                                .concat(",")
                                                .concat(rulesImagesInspectionRecords1.getAnswerId()
                                                        .concat(",")
                                                        .concat(rulesImagesInspectionRecords1.getSequence_id())
                                                        .concat(String.valueOf(seqNo)));

                                        byte[] imagebyteArray = Utils.getByteArrayFromImage(imageLocationUrl);
                                        if (imagebyteArray != null) {
                                            encodedImage = Utils.encodeBase64String(imagebyteArray).replace("\n", "");
                                        }

                                        try {
                                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(FieldWorkApp.getInstance().getContentResolver(), Uri.fromFile(imageFile));
                                            Bitmap thumbnailBitmap = ThumbnailUtils.extractThumbnail(bitmap, 256, 256);
                                            byte[] thumbnailbitmapdata = Utils.getByteArrayFromBitmap(thumbnailBitmap);
                                            thumbnailEncodedImage = Utils.encodeBase64String(thumbnailbitmapdata).replace("\n", "");
                                        } catch (FileNotFoundException e) {
                                            // A missing file only leaves out the thumbnail
                                        }

                                        if (encodedImage != null && !encodedImage.isEmpty())
                                            imagesObject.put("imageData", encodedImage);
                                        if (thumbnailEncodedImage != null && !thumbnailEncodedImage.isEmpty())
                                            imagesObject.put("thumbnailData", thumbnailEncodedImage);
                                        // Stored in rulesImagesMap so that matches are written
                                        // back to the rule-image table rather than the
                                        // question-image table.
                                        rulesImagesMap.put(questionImageKey, imagesObject);
                                        Log.e("Rule Image ID inserted", rulesImagesInspectionRecords1.getImage_id() + "");

                                        imagesList.put(imagesObject);
                                    } else {
                                        if (rulesImagesInspectionRecords1.getSyncStatus() != null && rulesImagesInspectionRecords1.getSyncStatus().equals("notSynced")) {
                                            seqNo++;
                                            String elementId = answerInputElementInspectionRecords.getElementId();
                                            imagesObject.put("imageId", String.valueOf(rulesImagesInspectionRecords1.getImage_id()));
                                            imagesObject.put("serverImageId", rulesImagesInspectionRecords1.getServerImageId());
                                            imagesObject.put("imageExtension", "jpg");
                                            imagesObject.put("elementId", elementId);
                                            imagesObject.put("questionId", stepElementsInspectionRecords.getQuestionId());
                                            imagesObject.put("operation", "Edit");
                                            imagesObject.put("helpTextLevel", "Question");
                                            imagesObject.put("isPunchlistQuestnImage", "No");
                                            imagesObject.put("helpDescription", "");
                                            imagesObject.put("imageName", "");
                                            imagesObject.put("imageType", "RuleImages");
                                            imagesObject.put("elementSequenceNo", answerInputElementInspectionRecords.getSequence_id());
                                            imagesObject.put("sequanceNo", String.valueOf(seqNo));

                                            String imageLocationUrl = rulesImagesInspectionRecords1.getImageLocationLocal();
                                            File imageFile = new File(imageLocationUrl);

                                            questionImageKey = stepElementsInspectionRecords.getQuestionId()
                                                    .concat(",")
                                                    .concat(rulesImagesInspectionRecords1.getAnswerId()
                                                            .concat(",")
                                                            .concat(rulesImagesInspectionRecords1.getSequence_id())
                                                            .concat(String.valueOf(seqNo)));

                                            byte[] imagebyteArray = Utils.getByteArrayFromImage(imageLocationUrl);
                                            if (imagebyteArray != null) {
                                                encodedImage = Utils.encodeBase64String(imagebyteArray).replace("\n", "");
                                            }

                                            try {
                                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(FieldWorkApp.getInstance().getContentResolver(), Uri.fromFile(imageFile));
                                                Bitmap thumbnailBitmap = ThumbnailUtils.extractThumbnail(bitmap, 256, 256);
                                                byte[] thumbnailbitmapdata = Utils.getByteArrayFromBitmap(thumbnailBitmap);
                                                thumbnailEncodedImage = Utils.encodeBase64String(thumbnailbitmapdata).replace("\n", "");
                                            } catch (FileNotFoundException e) {
                                                // A missing file only leaves out the thumbnail
                                            }

                                            if (encodedImage != null && !encodedImage.isEmpty())
                                                imagesObject.put("imageData", encodedImage);
                                            if (thumbnailEncodedImage != null && !thumbnailEncodedImage.isEmpty())
                                                imagesObject.put("thumbnailData", thumbnailEncodedImage);
                                            rulesImagesMap.put(questionImageKey, imagesObject);
                                            Log.e("Rule Image ID inserted", rulesImagesInspectionRecords1.getImage_id() + "");

                                            imagesList.put(imagesObject);
                                        }

                                        if (rulesImagesInspectionRecords1.getIsDelete() != null && rulesImagesInspectionRecords1.getIsDelete().equals("Yes")) {
                                            JSONObject deletedObject = new JSONObject();
                                            deletedObject.put("imageId", rulesImagesInspectionRecords1.getServerImageId());
                                            deletedObject.put("imageUrl", rulesImagesInspectionRecords1.getImageLocation());
                                            deletedImagesArray.put(deletedObject);
                                            // The local id is remembered so a deletion the server
                                            // reports can be routed to deleteRuleImageRecord.
                                            deletedRuleImages.add(rulesImagesInspectionRecords1.getImage_id());
                                        }
                                    }
                                }
                            }

                            // Nests the answers into the question, the question into the step, and
                            // the step into the section list, all under the single recordElement.
                            questionElementObject.put("answerValue", answerElementArray);
                            questionElementArray.put(questionElementObject);
                            questionElement.put("questionElement", questionElementArray);
                            questionElements.put(questionElement);
                        }
                        step.put("questionElements", questionElements);
                        stepElementArray.put(step);
                        stepElement.put("stepElements", stepElementArray);
                        stepElements.put(stepElement);
                    }
                    sectionElement.put("sectionElement", stepElements);
                    sectionElements.put(sectionElement);
                    recordElement.put("sectionElements", sectionElements);
                }
                // recordElements always holds exactly one object, even when the record has no
                // sections.
                recordElements.put(recordElement);
                recordData.put("recordElements", recordElements);
                // json1 identifies the record for the image upload; recordId is "" when the record
                // has no server id.
                json1.put("formId", formInspectionRecords.getFormId());
                json1.put("userSSOId", FieldWorkApp.ssoId);
                json1.put("recordId", formInspectionRecords.getRecordId() == null ? "" : formInspectionRecords.getRecordId());

                // The Delete entry is appended after all Add and Edit entries.
                if (deletedImagesArray.length() > 0) {
                    JSONObject deletedImageObject = new JSONObject();
                    deletedImageObject.put("operation", "Delete");
                    deletedImageObject.put("imageUrls", deletedImagesArray);
                    imagesList.put(deletedImageObject);
                }

                // With no images and no deletions, imageData is sent as JSON null rather than as
                // an empty list.
                if (imagesList.length() > 0) {
                    json1.put("imagesList", imagesList);
                    imageJsonObject.put("imageData", json1);
                } else {
                    imageJsonObject.put("imageData", JSONObject.NULL);
                }

                imageJsonObject.put("recordData", recordData);

                String jsonString = imageJsonObject.toString();
                // Logs the payload size in whole kilobytes, using integer division.
                Log.e("JSON size", String.valueOf(jsonString.length() / 1024));
                if (!jsonString.isEmpty()) {
                    // Logs the payload in 1000-character pieces. Example: 2500 characters log as 0
                    // to 1000, 1000 to 2000 and 2000 to 2500. Exactly 2000 characters produce a
                    // final empty piece.
                    for (int i = 0; i <= (jsonString.length() / 1000); i++) {
                        String jsonChunk;
                        if (i == (jsonString.length() / 1000)) {
                            jsonChunk = jsonString.substring(i * 1000, jsonString.length());
                        } else {
                            jsonChunk = jsonString.substring(i * 1000, ((i + 1) * 1000));
                        }
                        Log.e(TAG, jsonChunk);
                    }
                }
                // Uses the static access token current at call time.
                ApiCallInterface apiCallInterface = ApiUtils.getBaseApiInterface(FieldWorkApp.accessToken);
                final RequestBody jsonObject = RequestBody.create(MediaType.get("application/json"), jsonString);

                // A non-empty server record id selects "editRecord", otherwise "newRecord". Both
                // calls pass "prod" as the third argument.
                if (formInspectionRecords.getRecordId() != null && !formInspectionRecords.getRecordId().isEmpty()) {
                    apiCallInterface.saveInspection(jsonObject, "editRecord", "prod").enqueue(new Callback<SaveInspectionResponse>() {
                        @Override
                        public void onResponse(Call<SaveInspectionResponse> call, Response<SaveInspectionResponse> response) {
                            // Success needs an HTTP success code, a non-null body and response
                            // code "3000". Each of the other two cases reports false and sends an
                            // FGAUtils failure event.
                            if (response.isSuccessful() && response.body() != null) {
                                Log.e(TAG, "onResponse -> " + response.toString());

                                SaveInspectionResponse saveInspectionResponse = response.body();

                                // The screen is told of success before the local record is
                                // updated. The database write runs on the io scheduler, and a
                                // failure there is only logged.
                                if (saveInspectionResponse.getRequestStatus().getResponseCode().equals("3000")) {
                                    if (checkListStatus.equals("Draft")) {
                                        saveInspectionLiveData.setValue(true);
                                    } else {
                                        completedInspectionLiveData.setValue(true);
                                    }
                                    String serverRecordId = saveInspectionResponse.getResultSet().getServerRecordId();

                                    if (checkListStatus.equals("Draft")) {
                                        // Draft: stores the server record id and marks the record
                                        // "Synced" for this form, local record and user.
                                        Completable.fromRunnable(() -> repository.updateServerRecordIdAndSyncStatus(formInspectionRecords.getFormId(), formInspectionRecords.getLocalRecordId(), FieldWorkApp.ssoId, serverRecordId, "Synced")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onComplete() {
                                                Log.d(TAG, "updated server record ID and sync status");
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Log.e(TAG, "failed to update server record ID" + "and sync status");
                                            }
                                        });
                                    } else if (checkListStatus.equals("Completed")) {
                                        // Completed: also sets the record status to "Completed". A
                                        // status that is neither "Draft" nor "Completed" reports
                                        // success but leaves the local record unchanged.
                                        Completable.fromRunnable(() -> repository.updateServerRecordIdRecordStatusAndSyncStatus(formInspectionRecords.getLocalRecordId(), serverRecordId, "Completed", "Synced")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onComplete() {
                                                Log.d(TAG, "updated server record ID, record status and sync status");
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Log.e(TAG, "failed to update server record ID, record status" + "and sync status");
                                            }
                                        });
                                    }

                                    // Each upload status from the server is compared with every
                                    // entry in both image maps. A match needs the question id (the
                                    // key prefix), element id, element sequence no and sequanceNo
                                    // all equal. Example: status q1, "4", "2", "1" matches the
                                    // image sent for question q1, element "4", element sequence
                                    // "2" and counter 1; that local image id then gets the server
                                    // image id and path.
                                    List<SaveInspectionResponse.ImageUploadstatus> imageUploadstatuses = saveInspectionResponse.getResultSet().getImageUploadStatus();
                                    if (imageUploadstatuses != null && imageUploadstatuses.size() > 0) {
                                        for (SaveInspectionResponse.ImageUploadstatus imageUploadstatus : imageUploadstatuses) {

                                            if (questionAnswerImagesMap.size() > 0) {
                                                for (Map.Entry<String, JSONObject> questionImages : questionAnswerImagesMap.entrySet()) {
                                                    String questionId = questionImages.getKey().split(",")[0];
                                                    JSONObject image = questionImages.getValue();
                                                    String imageId = "";
                                                    String elementId = "";
                                                    String sequenceNumber = "";
                                                    String elementSequenceNo = "";
                                                    try {
                                                        imageId = image.getString("imageId");
                                                        elementId = image.getString("elementId");
                                                        sequenceNumber = image.getString("sequanceNo");
                                                        elementSequenceNo = image.getString("elementSequenceNo");
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                    // getString throws when a key is missing, so that
                                                    // image keeps an empty field and is skipped.
                                                    if (!imageId.isEmpty() && !elementId.isEmpty() && !sequenceNumber.isEmpty() && !elementSequenceNo.isEmpty()) {
                                                        if (imageUploadstatus.getQuestionId() != null && imageUploadstatus.getElementId() != null && imageUploadstatus.getElementSequenceNo() != null && imageUploadstatus.getSequanceNo() != null) {
                                                            if (imageUploadstatus.getQuestionId().equals(questionId) && imageUploadstatus.getElementId().equals(elementId) && imageUploadstatus.getElementSequenceNo().equals(elementSequenceNo) && imageUploadstatus.getSequanceNo().equals(sequenceNumber)) {
                                                                Log.e("Image ID matched", "" + imageId);
                                                                String finalImageId = imageId;
                                                                // Each match starts its own io write. The writes are
                                                                // independent and may finish in any order.
                                                                Completable.fromRunnable(() -> repository.updateServerImageIdAndSyncStatus(finalImageId, imageUploadstatus.getServerImageId(), imageUploadstatus.getImagePath())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                                                                    @Override
                                                                    public void onSubscribe(Disposable d) {

                                                                    }

                                                                    @Override
                                                                    public void onComplete() {
                                                                        Log.d(TAG, "updated server image ID and sync status");
                                                                    }

                                                                    @Override
                                                                    public void onError(Throwable e) {
                                                                        Log.e(TAG, "failed to update server image ID" + "and sync status");
                                                                    }
                                                                });
                                                            }
                                                        }
                                                    }
                                                }
                                            }


                                            if (rulesImagesMap.size() > 0) {
                                                for (Map.Entry<String, JSONObject> questionImages : rulesImagesMap.entrySet()) {
                                                    String questionId = questionImages.getKey().split(",")[0];
                                                    JSONObject image = questionImages.getValue();
                                                    String imageId = "";
                                                    String elementId = "";
                                                    String sequenceNumber = "";
                                                    String elementSequenceNo = "";
                                                    try {
                                                        imageId = image.getString("imageId");
                                                        elementId = image.getString("elementId");
                                                        sequenceNumber = image.getString("sequanceNo");
                                                        elementSequenceNo = image.getString("elementSequenceNo");
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                    if (!imageId.isEmpty() && !elementId.isEmpty() && !sequenceNumber.isEmpty() && !elementSequenceNo.isEmpty()) {
                                                        if (imageUploadstatus.getQuestionId() != null && imageUploadstatus.getElementId() != null && imageUploadstatus.getElementSequenceNo() != null && imageUploadstatus.getSequanceNo() != null) {
                                                            if (imageUploadstatus.getQuestionId().equals(questionId) && imageUploadstatus.getElementId().equals(elementId) && imageUploadstatus.getElementSequenceNo().equals(elementSequenceNo) && imageUploadstatus.getSequanceNo().equals(sequenceNumber)) {
                                                                Log.e("Image ID matched", "" + imageId);
                                                                String finalImageId = imageId;
                                                                Completable.fromRunnable(() -> repository.updateRuleServerImageIdAndSyncStatus(finalImageId, imageUploadstatus.getServerImageId(), imageUploadstatus.getImagePath())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                                                                    @Override
                                                                    public void onSubscribe(Disposable d) {

                                                                    }

                                                                    @Override
                                                                    public void onComplete() {
                                                                        Log.d(TAG, "updated server image ID and sync status");
                                                                    }

                                                                    @Override
                                                                    public void onError(Throwable e) {
                                                                        Log.e(TAG, "failed to update server image ID" + "and sync status");
                                                                    }
                                                                });
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // A deleted file is removed from the rule-image table
                                            // when its id is in deletedRuleImages, and from the
                                            // question-image table otherwise. These repository
                                            // calls run directly in the callback, not through a
                                            // Completable.
                                            if (imageUploadstatus.getDeletedFileList() != null && imageUploadstatus.getDeletedFileList().size() > 0) {
                                                for (SaveInspectionResponse.DeletedFileList deletedImageId : imageUploadstatus.getDeletedFileList()) {
                                                    if (deletedRuleImages.contains(deletedImageId.getImageId())) {
                                                        repository.deleteRuleImageRecord(deletedImageId.getImageId());
                                                    } else {
                                                        repository.deleteImageRecord(deletedImageId.getImageId());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // The body came back, but with a response code other than
                                    // "3000".
                                    if (checkListStatus.equals("Draft")) {
                                        Log.e(TAG, "Failed to sync record");
                                        saveInspectionLiveData.setValue(false);
                                        FGAUtils.createRecordSyncFailureErrorEvent(response);
                                    } else {
                                        Log.e(TAG, "Failed to mark inspection as completed");
                                        completedInspectionLiveData.setValue(false);
                                        FGAUtils.createRecordCompletedFailureErrorEvent(response);
                                    }
                                }
                            } else {
                                // HTTP error status or empty body.
                                if (checkListStatus.equals("Draft")) {
                                    saveInspectionLiveData.setValue(false);
                                    FGAUtils.createRecordSyncFailureErrorEvent(response);
                                } else {
                                    completedInspectionLiveData.setValue(false);
                                    FGAUtils.createRecordCompletedFailureErrorEvent(response);
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<SaveInspectionResponse> call, Throwable t) {
                            // Called when the request itself fails. Unlike the other failure
                            // paths, it sends no FGAUtils event.
                            if (checkListStatus.equals("Draft")) {
                                Log.e(TAG, "Failed to sync record");
                                saveInspectionLiveData.setValue(false);
                            } else {
                                Log.e(TAG, "Failed to mark inspection as completed");
                                completedInspectionLiveData.setValue(false);
                            }

                            Log.e(TAG, "onFailure -> " + t.getMessage());

                        }
                    });
                } else {

                    // Same handling as the editRecord branch, with two differences. Statuses with
                    // any null field are skipped before matching, and deleted-file lists in the
                    // response are not processed.
                    apiCallInterface.saveInspection(jsonObject, "newRecord", "prod").enqueue(new Callback<SaveInspectionResponse>() {
                        @Override
                        public void onResponse(Call<SaveInspectionResponse> call, Response<SaveInspectionResponse> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                Log.e(TAG, "onResponse -> " + response.toString());

                                SaveInspectionResponse saveInspectionResponse = response.body();

                                if (saveInspectionResponse.getRequestStatus().getResponseCode().equals("3000")) {
                                    if (checkListStatus.equals("Draft")) {
                                        saveInspectionLiveData.setValue(true);
                                    } else {
                                        completedInspectionLiveData.setValue(true);
                                    }
                                    String serverRecordId = saveInspectionResponse.getResultSet().getServerRecordId();

                                    if (checkListStatus.equals("Draft")) {
                                        Completable.fromRunnable(() -> repository.updateServerRecordIdAndSyncStatus(formInspectionRecords.getFormId(), formInspectionRecords.getLocalRecordId(), FieldWorkApp.ssoId, serverRecordId, "Synced")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onComplete() {
                                                Log.d(TAG, "updated server record ID and sync status");
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Log.e(TAG, "failed to update server record ID" + "and sync status");
                                            }
                                        });
                                    } else if (checkListStatus.equals("Completed")) {
                                        Completable.fromRunnable(() -> repository.updateServerRecordIdRecordStatusAndSyncStatus(formInspectionRecords.getLocalRecordId(), serverRecordId, "Completed", "Synced")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onComplete() {
                                                Log.d(TAG, "updated server record ID, record status and sync status");
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Log.e(TAG, "failed to update server record ID, record status" + "and sync status");
                                            }
                                        });
                                    }

                                    List<SaveInspectionResponse.ImageUploadstatus> imageUploadstatuses = saveInspectionResponse.getResultSet().getImageUploadStatus();
                                    if (imageUploadstatuses != null && imageUploadstatuses.size() > 0) {
                                        for (SaveInspectionResponse.ImageUploadstatus imageUploadstatus : imageUploadstatuses) {
                                            if (imageUploadstatus.getQuestionId() == null || imageUploadstatus.getElementId() == null || imageUploadstatus.getElementSequenceNo() == null || imageUploadstatus.getSequanceNo() == null) {
                                                continue;
                                            }

                                            if (questionAnswerImagesMap.size() > 0) {
                                                for (Map.Entry<String, JSONObject> questionImages : questionAnswerImagesMap.entrySet()) {
                                                    String questionId = questionImages.getKey().split(",")[0];
                                                    JSONObject image = questionImages.getValue();
                                                    String imageId = "";
                                                    String elementId = "";
                                                    String sequenceNumber = "";
                                                    String elementSequenceNo = "";
                                                    try {
                                                        imageId = image.getString("imageId");
                                                        elementId = image.getString("elementId");
                                                        sequenceNumber = image.getString("sequanceNo");
                                                        elementSequenceNo = image.getString("elementSequenceNo");
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                    if (!imageId.isEmpty() && !elementId.isEmpty() && !sequenceNumber.isEmpty() && !elementSequenceNo.isEmpty()) {
                                                        // A status with any null field was skipped above,
                                                        // so the fields are compared directly here.
                                                        if (imageUploadstatus.getQuestionId().equals(questionId) && imageUploadstatus.getElementId().equals(elementId) && imageUploadstatus.getElementSequenceNo().equals(elementSequenceNo) && imageUploadstatus.getSequanceNo().equals(sequenceNumber)) {
                                                            Log.e("Image ID matched", "" + imageId);
                                                            String finalImageId = imageId;
                                                            Completable.fromRunnable(() -> repository.updateServerImageIdAndSyncStatus(finalImageId, imageUploadstatus.getServerImageId(), imageUploadstatus.getImagePath())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                                                                @Override
                                                                public void onSubscribe(Disposable d) {

                                                                }

                                                                @Override
                                                                public void onComplete() {
                                                                    Log.d(TAG, "updated server image ID and sync status");
                                                                }

                                                                @Override
                                                                public void onError(Throwable e) {
                                                                    Log.e(TAG, "failed to update server image ID" + "and sync status");
                                                                }
                                                            });
                                                        }
                                                    }
                                                }
                                            }

                                            if (rulesImagesMap.size() > 0) {
                                                for (Map.Entry<String, JSONObject> questionImages : rulesImagesMap.entrySet()) {
                                                    String questionId = questionImages.getKey().split(",")[0];
                                                    JSONObject image = questionImages.getValue();
                                                    String imageId = "";
                                                    String elementId = "";
                                                    String sequenceNumber = "";
                                                    String elementSequenceNo = "";
                                                    try {
                                                        imageId = image.getString("imageId");
                                                        elementId = image.getString("elementId");
                                                        sequenceNumber = image.getString("sequanceNo");
                                                        elementSequenceNo = image.getString("elementSequenceNo");
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                    if (!imageId.isEmpty() && !elementId.isEmpty() && !sequenceNumber.isEmpty() && !elementSequenceNo.isEmpty()) {
                                                        if (imageUploadstatus.getQuestionId().equals(questionId) && imageUploadstatus.getElementId().equals(elementId) && imageUploadstatus.getElementSequenceNo().equals(elementSequenceNo) && imageUploadstatus.getSequanceNo().equals(sequenceNumber)) {
                                                            Log.e("Image ID matched", "" + imageId);
                                                            String finalImageId = imageId;
                                                            Completable.fromRunnable(() -> repository.updateRuleServerImageIdAndSyncStatus(finalImageId, imageUploadstatus.getServerImageId(), imageUploadstatus.getImagePath())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                                                                @Override
                                                                public void onSubscribe(Disposable d) {

                                                                }

                                                                @Override
                                                                public void onComplete() {
                                                                    Log.d(TAG, "updated server image ID and sync status");
                                                                }

                                                                @Override
                                                                public void onError(Throwable e) {
                                                                    Log.e(TAG, "failed to update server image ID" + "and sync status");
                                                                }
                                                            });
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    if (checkListStatus.equals("Draft")) {
                                        Log.e(TAG, "Failed to sync record");
                                        saveInspectionLiveData.setValue(false);
                                        FGAUtils.createRecordSyncFailureErrorEvent(response);
                                    } else {
                                        Log.e(TAG, "Failed to mark inspection as completed");
                                        completedInspectionLiveData.setValue(false);
                                        FGAUtils.createRecordCompletedFailureErrorEvent(response);
                                    }
                                }
                            } else {
                                if (checkListStatus.equals("Draft")) {
                                    saveInspectionLiveData.setValue(false);
                                    FGAUtils.createRecordSyncFailureErrorEvent(response);
                                } else {
                                    completedInspectionLiveData.setValue(false);
                                    FGAUtils.createRecordCompletedFailureErrorEvent(response);
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<SaveInspectionResponse> call, Throwable t) {

                            if (checkListStatus.equals("Draft")) {
                                Log.e(TAG, "Failed to sync record");
                                saveInspectionLiveData.setValue(false);
                            } else {
                                Log.e(TAG, "Failed to mark inspection as completed");
                                completedInspectionLiveData.setValue(false);
                            }

                            Log.e(TAG, "onFailure -> " + t.getMessage());
                        }
                    });
                }


            } catch (Exception e) {
                // Any exception while building or sending the request is reported as a failed
                // save: JSON errors, unreadable image files, or a missing row map. An FGAUtils
                // error event named for the status is also logged.
                e.printStackTrace();
                if (checkListStatus.equals("Draft")) {
                    Log.e(TAG, "Failed to sync record");
                    saveInspectionLiveData.setValue(false);
                    FGAUtils.logErrorEvent("RecordSaveError", "", "", "", e.getMessage());
                } else {
                    Log.e(TAG, "Failed to mark inspection as completed");
                    completedInspectionLiveData.setValue(false);
                    FGAUtils.logErrorEvent("RecordCompletedError", "", "", "", e.getMessage());
                }
            }
        }
    }

    /**
     * Returns null, never "", when no record is cached or its server record id is empty.
     */
    public String getRecordId() {
        String recordId = null;
        if (formInspectionRelationalModel != null) {
            if (formInspectionRelationalModel.getFormInspectionRecords().getRecordId() != null && !formInspectionRelationalModel.getFormInspectionRecords().getRecordId().isEmpty()) {
                recordId = formInspectionRelationalModel.getFormInspectionRecords().getRecordId();
            }
        }
        return recordId;
    }

    /**
     * Same null-for-absent-or-empty rule, for the record's version number.
     */
    public String getVersionNo() {
        String versionNo = null;
        if (formInspectionRelationalModel != null) {
            if (formInspectionRelationalModel.getFormInspectionRecords().getVersionNo() != null && !formInspectionRelationalModel.getFormInspectionRecords().getVersionNo().isEmpty()) {
                versionNo = formInspectionRelationalModel.getFormInspectionRecords().getVersionNo();
            }
        }
        return versionNo;
    }

    /**
     * Same rule, for the creation date string as stored on the record.
     */
    public String getCreatedDate() {
        String createdDate = null;
        if (formInspectionRelationalModel != null) {
            if (formInspectionRelationalModel.getFormInspectionRecords().getCreatedDate() != null && !formInspectionRelationalModel.getFormInspectionRecords().getCreatedDate().isEmpty()) {
                createdDate = formInspectionRelationalModel.getFormInspectionRecords().getCreatedDate();
            }
        }
        return createdDate;
    }

    /**
     * Reads submittedByName; null when it is absent or empty.
     */
    public String getModifiedByName() {
        String modifiedBy = null;
        if (formInspectionRelationalModel != null) {
            if (formInspectionRelationalModel.getFormInspectionRecords().getSubmittedByName() != null && !formInspectionRelationalModel.getFormInspectionRecords().getSubmittedByName().isEmpty()) {
                modifiedBy = formInspectionRelationalModel.getFormInspectionRecords().getSubmittedByName();
            }
        }
        return modifiedBy;
    }

    /**
     * Stores the record and marks it as a reload. If data is not yet marked loaded, the flag is
     * cleared again and checkDataLoaded decides. If data is already loaded, the flag stays set,
     * and the next updateQuestionVisibility can restore isDataLoaded at once.
     */
    public void setFormInspectionRelationalModel(FormInspectionRelationalModel formInspectionRelationalModel) {
        this.formInspectionRelationalModel = formInspectionRelationalModel;
        isFormInspectionRelationalModelReloaded = true;
        if (!isDataLoaded.getValue()) {
            isFormInspectionRelationalModelReloaded = false;
            checkDataLoaded();
        }
    }

    /**
     * Derives the optional-equipment and conditional flags from the checklist type, then lets
     * checkDataLoaded decide once both models are present. A later form with a different type
     * cannot clear a flag that is already set.
     */
    public void setFormRelationalModel(FormRelationalModel formRelationalModel) {
        this.formRelationalModel = formRelationalModel;
        if (formRelationalModel.getFormDetails().getCheckListType().equals("optionalEquipment"))
            isFormOptionalEquipment = true;
        if (formRelationalModel.getFormDetails().getCheckListType().equalsIgnoreCase("conditional"))
            isFormConditional = true;
        if (!isDataLoaded.getValue()) {
            checkDataLoaded();
        }
    }

    /**
     * True once an "optionalEquipment" checklist type has been seen.
     */
    public boolean isFormOptionalEquipment() {
        return isFormOptionalEquipment;
    }

    /**
     * Does nothing until both models are present. A new record is marked loaded, and
     * checkAnswerWithSavedAnswer turns on only once isFirstLoad is false. An existing record is
     * marked loaded directly, except on the first call for an optional-equipment or conditional
     * form with a turbine id, which emits that id instead. Example: an existing conditional record
     * with turbine "T1" emits "T1" and isDataLoaded stays false; the next setter call sets it
     * true.
     */
    private void checkDataLoaded() {
        if (formInspectionRelationalModel != null && formRelationalModel != null) {
            if (isActivityDraftOrSubmitted) {
                if (isFormOptionalEquipment || isFormConditional) {
                    if (formInspectionRelationalModel.getFormInspectionRecords().getTurbineId() == null || formInspectionRelationalModel.getFormInspectionRecords().getTurbineId().isEmpty()) {
                        //no turbine linked(N/A), load data directly
                        isDataLoaded.setValue(true);
                    } else {
                        // Clearing the flag before emitting means the next call takes the other
                        // branch and marks data loaded.
                        if (isFirstLoad) {
                            isFirstLoad = false;
                            loadOptionalEquipment.setValue(formInspectionRelationalModel.getFormInspectionRecords().getTurbineId());
                        } else {
                            isDataLoaded.setValue(true);
                        }
                    }
                } else {
                    isDataLoaded.setValue(true);
                }

                // Set on every existing-record pass, including the deferred one where isDataLoaded
                // stays false.
                checkAnswerWithSavedAnswer = true;
            } else {
                if (!isFirstLoad) {
                    checkAnswerWithSavedAnswer = true;
                }
                isDataLoaded.setValue(true);
            }
        }
    }

    /**
     * Replaces the set of equipment ids kept visible. While data is still unmarked it re-runs
     * checkDataLoaded, which, after the turbine id has been emitted, marks data loaded. The new
     * set affects hiding only through the one-time seeding in processFormDetails.
     */
    public void setHiddenQuestionOptionalEquipments(HashSet<Integer> hiddenQuestionOptionalEquipments) {
        this.hiddenQuestionOptionalEquipments = hiddenQuestionOptionalEquipments;
        if (!isDataLoaded.getValue()) {
            checkDataLoaded();
        }
    }

    /**
     * Observed by the screen to learn which turbine's equipment to supply through
     * setHiddenQuestionOptionalEquipments.
     */
    public LiveData<String> getLoadOptionalEquipment() {
        return loadOptionalEquipment;
    }

    public void updateProjectDetailsInFormInspectionRecord(String localRecordId, String projectId, String projectName) {

        repository.updateProjectDetailsInFormInspectionRecord(localRecordId, projectId, projectName);

    }

    /**
     * Only the stored record changes here. Hidden questions are not recalculated;
     * computeQuestionsToHideForOptionalEquipment does that.
     */
    public void updateTurbineDetailsInFormInspectionRecord(String localRecordId, String turbineId, String turbineName) {

        repository.updateTurbineDetailsInFormInspectionRecord(localRecordId, turbineId, turbineName);

    }

    /**
     * Removes the image row outright. updateIsDeletedInImageRecord below only updates the row's
     * deleted marker.
     */
    public void deleteImageRecord(int imageId) {

        repository.deleteImageRecord(imageId);

    }

    public void updateIsDeletedInImageRecord(int imageId) {

        repository.updateIsDeletedInImageRecord(imageId);

    }

    /**
     * Arguments are reordered for the Repository, which receives ruleName, ruleAction, ruleValue
     * and questionNamesList in that order.
     */
    public void deleteAndInsertUpdateRulesValue(String localRecordId, String answerId, String sequenceId, String ruleName, String ruleValue, String questionNamesList, String ruleAction) {

        repository.deleteAndInsertUpdateRulesValue(localRecordId, answerId, sequenceId, ruleName, ruleAction, ruleValue, questionNamesList);

    }

    /**
     * Mirrors insertImageDetails for the rule-image table: a "notSynced" row with no server id,
     * which prepareJson sends as "Add".
     */
    public void insertRuleImages(String localRecordId, String answerId, String sequenceId, String imageDescription, String imageLocationLocal) {

        RulesImagesInspectionRecords rulesImagesInspectionRecords = new RulesImagesInspectionRecords();
        rulesImagesInspectionRecords.setLocalRecordId(localRecordId);
        rulesImagesInspectionRecords.setAnswerId(answerId);
        rulesImagesInspectionRecords.setSequence_id(sequenceId);
        rulesImagesInspectionRecords.setImageDescription(imageDescription);
        rulesImagesInspectionRecords.setImageLocationLocal(imageLocationLocal);
        rulesImagesInspectionRecords.setSyncStatus("notSynced");
        rulesImagesInspectionRecords.setAnswerId_sequenceId_localRecordId_fk(answerId, sequenceId, localRecordId);

        repository.insertRuleImagesInspectionRecords(rulesImagesInspectionRecords);

    }

    public void deleteRulesValuesInspectionRecords(String localRecordId, String answerId, String ruleName) {

        // Deletes the stored rule value for this record, answer and rule name.
        repository.deleteRuleValuesInspectionRecords(localRecordId, answerId, ruleName);

    }

    /**
     * Removes the rule image row outright; the method below only updates its deleted marker.
     */
    public void deleteRulesImageRecord(int imageId) {

        repository.deleteRulesImageRecord(imageId);

    }

    public void updateIsDeletedInRulesImageRecord(int imageId) {

        repository.updateIsDeletedInRulesImageRecord(imageId);

    }

    /**
     * Removes the given ids, adds the new ones, and acts only when the set really changed.
     * isDataLoaded then drops to false. It goes straight back to true if the record was reloaded
     * after the last answer edit; otherwise setFormInspectionRelationalModel raises it on the next
     * record. Example: from {q1,q2}, removing {q2} and adding [q3] gives {q1,q3} and signals; then
     * removing {q4} and adding [q1] changes nothing and signals nothing.
     */
    public void updateQuestionVisibility(HashSet<String> removeQuestionListIdList, List<String> addQuestionListId) {
        HashSet<String> hiddenQuestionIdsSetClone = new HashSet<>(hiddenQuestionIdsSet);
        for (String questionId : removeQuestionListIdList) {
            hiddenQuestionIdsSet.remove(questionId);
        }
        hiddenQuestionIdsSet.addAll(addQuestionListId);

        if (!Utils.equalSets(hiddenQuestionIdsSetClone, hiddenQuestionIdsSet)) {
            isDataLoaded.setValue(false);
            if (isFormInspectionRelationalModelReloaded) {
                isFormInspectionRelationalModelReloaded = false;
                // setValue delivers synchronously, so active observers see false and then true.
                isDataLoaded.setValue(true);
            }
        }
    }

    /**
     * Equipment list for one turbine, returned as Repository LiveData.
     */
    public LiveData<List<OptionalEquipmentDetails>> getOptionalEquipmentsForTurbine(String turbineId) {
        return repository.getOptionalEquipmentsForTurbine(turbineId);
    }

    /**
     * Exact, case-sensitive lookup, unlike the case-insensitive match in processFormDetails.
     */
    public boolean isQuestionHidden(String questionId) {
        return hiddenQuestionIdsSet.contains(questionId);
    }

    /**
     * Needs a cached record; there is no null check.
     */
    public String getFormRecordStatus() {
        return formInspectionRelationalModel.getFormInspectionRecords().getRecordStatus();
    }

    /**
     * Hides the questions whose optional equipment is not among the selected turbine's ids, and
     * un-hides those hidden for the previous turbine. With no turbine selected, or no definition
     * loaded, the new list is empty, so every previously turbine-hidden question becomes visible.
     * Example: previous {q1}, selected equipment {7}, q1 needs 7 and q2 needs 8: q1 is removed, q2
     * is added, and previous becomes {q2}.
     */
    public void computeQuestionsToHideForOptionalEquipment(HashSet<Integer> selectedTurbineOptionalEquipments, boolean isTurbineSelected) {

        List<String> hiddenQuestionIdsList = new ArrayList<>();

        if (formRelationalModel != null) {
            if (isTurbineSelected) {
                for (SectionRelationalModel sectionRelationalModel : formRelationalModel.getSectionDetailsList()) {
                    for (StepRelationalModel stepRelationalModel : sectionRelationalModel.getStepDetailsList()) {
                        List<QuestionRelationalModel> questionRelationalModelList = stepRelationalModel.getQuestionDetailsList();
                        for (QuestionRelationalModel questionRelationalModel : questionRelationalModelList) {
                            if (questionRelationalModel.getQuestionDetails().getOptionalEquipment() != null && !questionRelationalModel.getQuestionDetails().getOptionalEquipment().equalsIgnoreCase("null") && !questionRelationalModel.getQuestionDetails().getOptionalEquipment().isEmpty()) {
                                int optionalEquipementId = Integer.parseInt(questionRelationalModel.getQuestionDetails().getOptionalEquipment());
                                if (!selectedTurbineOptionalEquipments.contains(optionalEquipementId)) {
                                    hiddenQuestionIdsList.add(questionRelationalModel.getQuestionDetails().getQuestionId());
                                }
                            }
                        }
                    }
                }
            }
        }

        // Removal happens before adding, so an id hidden for both the old and the new turbine
        // stays hidden.
        updateQuestionVisibility(previousTurbineHideQuestionIdsSet, hiddenQuestionIdsList);

        // Replaced after the update, so the next call removes exactly what this call added.
        previousTurbineHideQuestionIdsSet.clear();
        previousTurbineHideQuestionIdsSet.addAll(hiddenQuestionIdsList);

    }

    public void updateImageRecord(String imageId, String imagePath) {
        repository.updateImageRecord(imageId, imagePath);
    }

    /**
     * Deletes by local file path rather than by image id.
     */
    public void deleteGuideImageRecord(String imageLocationLocal) {
        repository.deleteGuideImageRecord(imageLocationLocal);
    }

    /**
     * Rule-image counterpart of updateImageRecord, taking the image id as a string.
     */
    public void updateRuleImageRecord(String imageId, String imagePath) {
        repository.updateRuleImageRecord(imageId, imagePath);
    }


}
