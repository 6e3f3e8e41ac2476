/*
 * Builds a nested tree of hierarchy items from flat per-level lists and records the path the user
 * picks through it. It then writes two things to the repository: a copy of a form's metadata cut
 * down to the steps mapped to the picked item, and a blank draft inspection record for that item.
 * setNoOfLevel must run before parseUniversalTypesData. The selection, hierarchy name and code,
 * username and setFormDetails must be set before the insert methods read them. Each write chain
 * runs on io() and continues in main-thread callbacks, which start child inserts and raise the
 * completion flags.
 */
package com.ge.fieldwork.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ge.fieldwork.local.entities.AnswerDetail;
import com.ge.fieldwork.local.entities.AnswerInputElement;
import com.ge.fieldwork.local.entities.ElementAttribute;
import com.ge.fieldwork.local.entities.FormDetails;
import com.ge.fieldwork.local.entities.FormHelp;
import com.ge.fieldwork.local.entities.ItemIdsAnswerQuestions;
import com.ge.fieldwork.local.entities.QuestionDetails;
import com.ge.fieldwork.local.entities.QuestionHelp;
import com.ge.fieldwork.local.entities.QuestionInputElement;
import com.ge.fieldwork.local.entities.SectionDetails;
import com.ge.fieldwork.local.entities.SectionHelp;
import com.ge.fieldwork.local.entities.StepDetails;
import com.ge.fieldwork.local.entities.StepHelp;
import com.ge.fieldwork.local.entities.UniversalTypes;
import com.ge.fieldwork.local.entities.Validations;
import com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.SectionInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.StepElementsInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.StepInspectionRecords;
import com.ge.fieldwork.local.relational.AnswerInputElementRelationalModel;
import com.ge.fieldwork.local.relational.AnswerRelationalModel;
import com.ge.fieldwork.local.relational.FormRelationalModel;
import com.ge.fieldwork.local.relational.QuestionRelationalModel;
import com.ge.fieldwork.local.relational.SectionRelationalModel;
import com.ge.fieldwork.local.relational.StepRelationalModel;
import com.ge.fieldwork.remote.models.AllFormsResponse;
import com.ge.fieldwork.remote.models.UniversalTypesModel;
import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.Utils;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * As a ViewModel, its fields outlive configuration changes and are shared by every call below.
 * levelsMap, selectedUniversalMap and the four counters keep their values between calls. The
 * counters and LiveData flags are changed in prepareMetadata and in callbacks observed on
 * AndroidSchedulers.mainThread(), so those updates happen one at a time on the main thread.
 */
public class ConditionalHierarchyViewModel extends ViewModel {

    private static final String TAG = "CondiHierarchyViewModel";

    /**
     * Expected number of hierarchy levels, set only through setNoOfLevel. parseUniversalTypesData
     * compares levelsMap's size to it, and createLevelHierarchy walks levels 1 up to it. Being an
     * Integer, it is null until set, and unboxing it while null throws NullPointerException.
     */
    private Integer noOfLevels;
    private MutableLiveData<Integer> noOfLevelLiveData = new MutableLiveData<>();
    /**
     * Maps a level number to the flat list of models at that level, such as 1 to the roots and 2
     * to their children. createLevelHierarchy links children across these lists, and
     * addToSelectedUniversalHashMap walks them upward to rebuild a selection's ancestors.
     */
    private Map<Integer, List<UniversalTypesModel>> levelsMap = new HashMap<>();
    /**
     * Holds only the level-1 models once the tree is built; deeper levels are reached through each
     * model's nested list.
     */
    private MutableLiveData<List<UniversalTypesModel>> universalListMutableLiveData = new MutableLiveData<>();

    private final Repository repository;
    /**
     * Raised once the number of completed answer input element inserts equals the total counted in
     * prepareMetadata.
     */
    private MutableLiveData<Boolean> isDataInserted = new MutableLiveData<>(false);
    /**
     * Raised by insertMetadata when the filtered form carries no form details, and lowered again
     * at the start of each prepareMetadata call.
     */
    private MutableLiveData<Boolean> noQuestionsMapped = new MutableLiveData<>(false);
    /**
     * Maps a level to the model chosen at that level on the selected path, with keys from 1 up to
     * the picked model's level. createSelectedPath reads keys 1 to size(), so the keys must run
     * without gaps from 1.
     */
    private HashMap<Integer, UniversalTypesModel> selectedUniversalMap = new HashMap<>();
    /**
     * Total answer input elements across the kept answers, added to in prepareMetadata and
     * compared with completedListCount after each element insert.
     */
    private int allAnswerInputElementsCount = 0;
    private int completedListCount = 0;

    /**
     * Same pair for the inspection chain: the total is summed in insertSectionInspectionRecords
     * and the completions are counted in insertAnswerInputElementInspectionRecords.
     */
    private int inspectionCompletedListCount = 0;
    private int allAnswerInputElementsInspectionCount = 0;

    /**
     * Stored as the submitter name on each draft form inspection record.
     */
    private String username;
    private MutableLiveData<Boolean> isFormInspectionDataInserted = new MutableLiveData<>(false);
    /**
     * Selects which field of each selected model createSelectedPath joins: component id, item name
     * or component type.
     */
    public enum ConditionalHierarchyType{
        TYPE_CODE,
        TYPE_NAME,
        HIERARCHY_TYPE
    }
    /**
     * Copied onto the kept form details in prepareMetadata, so the two setters must run before
     * that call. insertFormInspectionRecord later reads them back from the form details rather
     * than from these fields.
     */
    private String selectedHierarchyCode;
    private String selectedHierarchyName;

    public ConditionalHierarchyViewModel(Repository repository) {
        this.repository = repository;
    }

    public MutableLiveData<Boolean> getIsFormInspectionDataInserted() { return isFormInspectionDataInserted; }

    public LiveData<Integer> getNoOfLevelLiveData() {
        return noOfLevelLiveData;
    }

    /**
     * Returns the repository's LiveData unchanged. Nothing in this method stores the value;
     * setNoOfLevel is the only place noOfLevels gets set.
     */
    public LiveData<Integer> getNoOfLevels(String selectedItemId) {
        return repository.getNoOfLevels(selectedItemId);
    }

    public LiveData<List<UniversalTypes>> getUniversalTypes(String formId, String selectedItemId) {
        return repository.getUniversalTypes(formId, selectedItemId);
    }

    public LiveData<List<UniversalTypesModel>> getUniversalListMutableLiveData() {
        return universalListMutableLiveData;
    }

    public LiveData<Boolean> getIsDataInserted() {
        return isDataInserted;
    }

    public LiveData<Boolean> noQuestionsMapped() {
        return noQuestionsMapped;
    }

    /**
     * Stores one level's list under the given level number, so a repeat call for the same level
     * replaces that list and does not grow the map. The tree is built only when the map holds as
     * many entries as noOfLevels. With noOfLevels 3, calls for levels 1, 2 and 3 in any order
     * build it on the third call. Because the build ends in setValue, that call must come on the
     * main thread.
     */
    public void parseUniversalTypesData(int noOfLevels, List<UniversalTypes> universalTypes) {
        levelsMap.put(noOfLevels, convertUniversalTypesToModels(universalTypes));
        if (levelsMap.size() == this.noOfLevels) {
            Log.e("Maps", "created");
            createLevelHierarchy();
        }
    }

    /**
     * Copies each entity field by field into a new model and keeps the input order. The models,
     * not the entities, receive nested lists in createLevelHierarchy. An empty input gives an
     * empty list.
     */
    private List<UniversalTypesModel> convertUniversalTypesToModels(List<UniversalTypes> universalTypes) {
        List<UniversalTypesModel> list = new ArrayList<>();
        for (UniversalTypes universalType : universalTypes) {
            UniversalTypesModel model = new UniversalTypesModel();
            model.setFormId(universalType.getFormId());
            model.setItemId(universalType.getItemId());
            model.setItemName(universalType.getItemName());
            model.setUniqueCode(universalType.getUniqueCode());
            model.setParentId(universalType.getParentId());
            model.setRespId(universalType.getRespId());
            model.setComponentId(universalType.getComponentId());
            model.setInspectionType(universalType.getInspectionType());
            model.setLevel(universalType.getLevel());
            model.setOrigId(universalType.getOrigId());
            model.setRandom(universalType.getRandom());
            model.setComponentType(universalType.getComponentType());
            list.add(model);
        }
        return list;
    }

    /**
     * Links each model to its children by matching a child's parentId to the parent's itemId, one
     * pair of adjacent levels per pass, and publishes the level-1 models. The lists in levelsMap
     * hold the same objects that get nested. Children set on a level-2 model in the second pass
     * therefore show through its level-1 parent's list. With noOfLevels 3, the loop runs for
     * levels 1 and 2, and this method sets no nested list on level-3 models.
     */
    private void createLevelHierarchy() {
        int currentLevel = 1;
        List<UniversalTypesModel> universalTypesModels = new ArrayList<>();
        if(!levelsMap.isEmpty()) {
            // With a single level there is nothing to link, so the level-1 models are published as
            // they are.
            if(noOfLevels == 1) {
                List<UniversalTypesModel> currentLevelList = levelsMap.get(currentLevel);
                if(currentLevelList != null && !currentLevelList.isEmpty()) {
                    universalTypesModels.addAll(currentLevelList);
                }
            } else {
                while (currentLevel < noOfLevels) {
                    List<UniversalTypesModel> currentLevelList = levelsMap.get(currentLevel);
                    List<UniversalTypesModel> nextLevelList = new ArrayList<>();
                    if (currentLevel < noOfLevels) {
                        nextLevelList = levelsMap.get(currentLevel + 1);
                    }
                    if(currentLevelList != null && !currentLevelList.isEmpty()) {
                        for(int i = 0; i < currentLevelList.size(); i++) {
                            UniversalTypesModel currentUniversal = currentLevelList.get(i);
                            if(nextLevelList != null && !nextLevelList.isEmpty()) {
                                List<UniversalTypesModel> nestedItemsList = new ArrayList<>();
                                for(int j = 0; j < nextLevelList.size(); j++) {
                                    UniversalTypesModel nestedUniversal = nextLevelList.get(j);
                                    // Matching uses exact, case-sensitive string equality on the
                                    // child's parentId. A null parentId throws here, because
                                    // equals is called on it.
                                    if(nestedUniversal.getParentId().equals(currentUniversal.getItemId())) {
                                        nestedItemsList.add(nestedUniversal);
                                    }
                                }
                                // A model whose next level has models but none of them matches
                                // still gets a list, an empty one. When the next level is missing
                                // or empty, nothing is set.
                                currentUniversal.setUniversalTypesModelList(nestedItemsList);
                            }
                            // A model becomes a root only when its level string is "1", ignoring
                            // case. Deeper models are reachable only through their parents' nested
                            // lists.
                            if(currentUniversal.getLevel().equalsIgnoreCase("1")) {
                                universalTypesModels.add(currentUniversal);
                            }
                        }
                    }
                    currentLevel++;
                }
            }
        }
        // Publishes an empty list when levelsMap is empty or level 1 has no models.
        universalListMutableLiveData.setValue(universalTypesModels);
    }

    public void setNoOfLevel(Integer noOfLevels) {
        this.noOfLevels = noOfLevels;
    }

    /**
     * Rebuilds the path from the picked model up to level 1. The map is cleared, the model is
     * stored at its own level, then each step up searches the level above for the model whose
     * itemId equals the current parentId, ignoring case. For a level-3 pick with parentId P, the
     * level-2 model with itemId P is stored at 2, then its parent at 1. The level is lowered only
     * when a parent is found, so every ancestor must be present in levelsMap.
     */
    public void addToSelectedUniversalHashMap(UniversalTypesModel universalTypesModel) {
        int level = Integer.parseInt(universalTypesModel.getLevel());
        selectedUniversalMap.clear();
        selectedUniversalMap.put(level, universalTypesModel);
        while (level != 1) {
            List<UniversalTypesModel> list = levelsMap.get(level - 1);
            for (UniversalTypesModel typesModel : list) {
                if (universalTypesModel.getParentId().equalsIgnoreCase(typesModel.getItemId())) {
                    selectedUniversalMap.put(level - 1, typesModel);
                    universalTypesModel = typesModel;
                    level = level - 1;
                    break;
                }
            }
        }
    }

    /**
     * Joins the chosen field of each selected model from level 1 downward, putting the separator
     * between entries and not after the last. Selections A, B and C at levels 1 to 3, with
     * separator "~" and TYPE_NAME, give "A~B~C". An empty map gives an empty string, and a null
     * field is appended as the text null by StringBuilder.
     */
    public String createSelectedPath(String pathSeparator, ConditionalHierarchyType conditionalHierarchyType) {
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= selectedUniversalMap.size(); i++) {
            String string = "";
            switch (conditionalHierarchyType) {
                case TYPE_CODE:
                    string = selectedUniversalMap.get(i).getComponentId();
                    break;
                case TYPE_NAME:
                    string = selectedUniversalMap.get(i).getItemName();
                    break;
                case HIERARCHY_TYPE:
                    string = selectedUniversalMap.get(i).getComponentType();
                    break;
            }
            sb.append(string);
            if (i != selectedUniversalMap.size())
                sb.append(pathSeparator);
        }
        return sb.toString();
    }

    public LiveData<List<StepDetails>> getStepDetails() {
        return repository.getStepDetails();
    }

    /**
     * Writes on the calling thread. insertMetadata calls this method, and the other plain insert
     * wrappers below, inside a Completable subscribed on io().
     */
    public void insertFormDetails(FormDetails formDetails) {
        repository.insertFormDetails(formDetails);
    }

    public LiveData<FormRelationalModel> getFormDetails(String formId, String selectedItemId) {
        return repository.getFormDetails(formId, selectedItemId);
    }

    /**
     * Unlike the other wrappers, this one starts its own io() Completable and returns at once. An
     * outer Completable wrapping it therefore completes when the write is scheduled, not when it
     * has finished. Errors are only logged.
     */
    public void insertFormHelp(FormHelp[] formHelp) {
        Completable.fromRunnable(() -> repository.insertFormHelp(formHelp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("insertFormHelp", "onError" + e.getMessage());
                    }
                });
    }

    public void insertSectionDetails(SectionDetails sectionDetails) {
        repository.insertSectionDetails(sectionDetails);
    }

    public LiveData<SectionDetails> getSectionFromSectionId(String sectionId) {
        return repository.getSectionFromSectionId(sectionId);
    }

    public void insertStepDetails(StepDetails stepDetails) {
        repository.insertStepDetails(stepDetails);
    }

    public void insertQuestion(QuestionDetails questionDetails) {
        repository.insertQuestion(questionDetails);
    }

    public void insertAnswer(AnswerDetail answerDetail) {
        repository.insertAnswer(answerDetail);

    }

    public void insertSectionHelp(SectionHelp[] sectionHelp) {
        repository.insertSectionHelp(sectionHelp);
    }

    public void insertStepHelp(StepHelp[] stepHelp) {
        repository.insertStepHelp(stepHelp);
    }

    public void insertQuestionHelp(QuestionHelp[] questionHelp) {
        repository.insertQuestionHelp(questionHelp);
    }

    public void insertQuestionInputElement(QuestionInputElement questionInputElement) {
        repository.insertQuestionInputElement(questionInputElement);
    }

    public LiveData<Integer> conditionalHierarchyRecordAlreadyExists(String formId, String selectedItemId) {
        return repository.conditionalHierarchyRecordAlreadyExists(formId, selectedItemId);
    }

    public void insertAnswerInputElement(AnswerInputElement inputElement) {
        repository.insertAnswerInputElement(inputElement);
    }

    public void insertElementAttribute(ElementAttribute attribute) {
        repository.insertElementAttribute(attribute);
    }

    public void insertValidation(Validations validations) {
        repository.insertValidation(validations);
    }

    /**
     * Writes a prepared form tree level by level. Each child insert starts only after its parent's
     * insert completes, so rows keyed to a parent are written after that parent. Inserts at the
     * same level run concurrently, so their order among themselves is not fixed; only an
     * element's attributes go in one at a time, in list order.
     */
    private void insertMetadata(FormRelationalModel formRelationalModel, String selectedItemId, String formId) {
        Log.e(TAG, "insertMetadata");
        // A null form means prepareMetadata found no step with both a question and an answer for
        // the selected item. The flag is raised once per try, and observers use it to react to that case.
        if(formRelationalModel.getFormDetails() == null) {
            // The flag is raised and the method returns only when the flag is currently false;
            // prepareMetadata lowers it before each call.
            if(noQuestionsMapped.getValue() != null && !noQuestionsMapped.getValue()) {
                noQuestionsMapped.setValue(true);
                Log.e("insertMetadata", "noQuestionsMapped");
                return;
            }
        }

        // Both ids take part in every composite key built below, so if either is empty nothing is
        // written and no flag changes.
        if (!selectedItemId.isEmpty() && !formId.isEmpty()) {
            // Insert Form Details
            Completable.fromRunnable(() -> insertFormDetails(formRelationalModel.getFormDetails()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            Log.d(TAG, "insertFormDetails -> onSubscribe");
                        }

                        @Override
                        public void onComplete() {
                            Log.d(TAG, "insertFormDetails -> Completable");

                            // Insert FormHelp
                            FormHelp[] formHelps = new FormHelp[formRelationalModel.getFormHelpList().size()];
                            // The help rows come from the source form model and are stamped here
                            // with keys scoped to the selected item before the array is handed to
                            // the repository.
                            List<FormHelp> formHelpList = formRelationalModel.getFormHelpList();
                            for (int i = 0, formHelpListSize = formHelpList.size(); i < formHelpListSize; i++) {
                                FormHelp formHelp = formHelpList.get(i);
                                formHelp.setHelpTextIdSelectedItemId(formHelp.getHelpTextId(), selectedItemId);
                                // The form key joins the form id and the item id with a comma, so
                                // formId "F1" and item "42" give "F1,42"; section rows below carry
                                // the same key.
                                formHelp.setFormIdSelectedItemId(formId.concat(",").concat(selectedItemId));
                                formHelp.setSelectedItemId(selectedItemId);
                                formHelps[i] = formHelp;
                            }

                            // Form help is written alongside the sections, not before them; only
                            // the form row itself comes first.
                            Completable.fromRunnable(() -> insertFormHelp(formHelps))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new CompletableObserver() {
                                        @Override
                                        public void onSubscribe(@NonNull Disposable d) {
                                            Log.d(TAG, "insertFormHelp -> onSubscribe");
                                        }

                                        @Override
                                        public void onComplete() {
                                            Log.d(TAG, "insertFormHelp -> Completable");
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                            Log.e(TAG, "insertFormHelp -> onError" + e.toString());
                                        }
                                    });

                            // Insert SectionDetails
                            for (int i = 0; i < formRelationalModel.getSectionDetailsList().size(); i++) {
                                // Each section is queued with its own io() Completable in list
                                // order, and its help and steps start only from that section's
                                // completion.
                                SectionRelationalModel sectionRelationalModel = formRelationalModel.getSectionDetailsList().get(i);
                                SectionDetails sectionDetails = sectionRelationalModel.getSectionDetails();
                                sectionDetails.setFormIdSelectedItemId(formId.concat(",").concat(selectedItemId));
                                Completable.fromRunnable(()-> insertSectionDetails(sectionDetails))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new CompletableObserver() {
                                            @Override
                                            public void onSubscribe(@NonNull Disposable d) {
                                                Log.d(TAG, "insertSectionDetails -> onSubscribe");
                                            }

                                            @Override
                                            public void onComplete() {
                                                Log.d(TAG, "insertSectionDetails -> Completable");

                                                // Insert SectionHelp
                                                List<SectionHelp> sectionHelpList = sectionRelationalModel.getSectionHelpList();
                                                // The array is sized from the list, so a section
                                                // with no help passes an empty array to the
                                                // repository.
                                                SectionHelp[] sectionHelps = new SectionHelp[sectionHelpList.size()];
                                                for (int j = 0; j < sectionHelpList.size(); j++) {
                                                    SectionHelp sectionHelp = sectionHelpList.get(j);
                                                    sectionHelp.setHelpTextIdSelectedItemId(sectionHelp.getHelpTextId(), selectedItemId);
                                                    sectionHelp.setSectionIdSelectedItemId(sectionDetails.getSectionId().concat(selectedItemId));
                                                    sectionHelp.setSelectedItemId(selectedItemId);
                                                    sectionHelps[j] = sectionHelp;
                                                }

                                                Completable.fromRunnable(()-> insertSectionHelp(sectionHelps))
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new CompletableObserver() {
                                                            @Override
                                                            public void onSubscribe(@NonNull Disposable d) {
                                                                Log.d(TAG, "insertSectionHelp -> onSubscribe");
                                                            }

                                                            @Override
                                                            public void onComplete() {
                                                                Log.d(TAG, "insertSectionHelp -> Completable");
                                                            }

                                                            @Override
                                                            public void onError(@NonNull Throwable e) {
                                                                Log.e(TAG, "insertSectionHelp -> onError" + e.toString());
                                                            }
                                                        });

                                                //Insert StepDetails
                                                List<StepRelationalModel> stepRelationalModelList = sectionRelationalModel.getStepDetailsList();
                                                // Each step's help, questions and answers are read
                                                // from the step model here and captured by the
                                                // callbacks below, so they must not be replaced on
                                                // the model while the chain runs.
                                                for (int j = 0; j < stepRelationalModelList.size(); j++) {
                                                    StepDetails stepDetails = stepRelationalModelList.get(j).getStepDetails();
                                                    List<StepHelp> stepHelpList = stepRelationalModelList.get(j).getStepHelpList();
                                                    List<QuestionRelationalModel> questionRelationalModelList = stepRelationalModelList.get(j).getQuestionDetailsList();
                                                    List<AnswerRelationalModel> answerDetailsList = stepRelationalModelList.get(j).getAnswerDetailList();
                                                    // The step row points to its section by
                                                    // "sectionId,selectedItemId", for example "S1,42".
                                                    stepDetails.setSectionIdSelectedItemId(sectionDetails.getSectionId().concat(",").concat(selectedItemId));
                                                    Completable.fromRunnable(()-> insertStepDetails(stepDetails))
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(new CompletableObserver() {
                                                                @Override
                                                                public void onSubscribe(@NonNull Disposable d) {
                                                                    Log.d(TAG, "insertStepDetails -> onSubscribe");
                                                                }

                                                                @Override
                                                                public void onComplete() {
                                                                    Log.d(TAG, "insertStepDetails -> Completable");
                                                                    // Insert StepHelp
                                                                    StepHelp[] stepHelps = new StepHelp[stepHelpList.size()];
                                                                    for (int i = 0; i < stepHelpList.size(); i++) {
                                                                        StepHelp stepHelp = stepHelpList.get(i);
                                                                        stepHelp.setHelpTextIdSelectedItemId(stepHelp.getHelpTextId(), selectedItemId);
                                                                        stepHelp.setStepIdSelectedItemId(stepDetails.getStepId().concat(",").concat(selectedItemId));
                                                                        stepHelp.setSelectedItemId(selectedItemId);
                                                                        stepHelps[i] = stepHelp;
                                                                    }

                                                                    // Step help, questions and answers are all queued
                                                                    // once the step row completes; questions and answers
                                                                    // do not wait for the step help.
                                                                    Completable.fromRunnable(()-> insertStepHelp(stepHelps))
                                                                            .subscribeOn(Schedulers.io())
                                                                            .observeOn(AndroidSchedulers.mainThread())
                                                                            .subscribe(new CompletableObserver() {
                                                                                @Override
                                                                                public void onSubscribe(@NonNull Disposable d) {
                                                                                    Log.d(TAG, "insertStepHelp -> onSubscribe");
                                                                                }

                                                                                @Override
                                                                                public void onComplete() {
                                                                                    Log.d(TAG, "insertStepHelp -> Completable");

                                                                                }

                                                                                @Override
                                                                                public void onError(@NonNull Throwable e) {
                                                                                    Log.e(TAG, "insertStepHelp -> onError" + e.toString());
                                                                                }
                                                                            });
                                                                    // Insert QuestionDetails
                                                                    for (int k = 0, questionRelationalModelListSize = questionRelationalModelList.size(); k < questionRelationalModelListSize; k++) {
                                                                        QuestionRelationalModel questionRelationalModel = questionRelationalModelList.get(k);
                                                                        QuestionDetails questionDetails = questionRelationalModel.getQuestionDetails();
                                                                        // Each question gets an item-scoped id and points to
                                                                        // its step by "stepId,selectedItemId", for example
                                                                        // "ST2,42".
                                                                        questionDetails.setQuestionIdSelectedItemId(questionDetails.getQuestionId(), selectedItemId);
                                                                        questionDetails.setStepIdSelectedItemId(stepDetails.getStepId().concat(",").concat(selectedItemId));

                                                                        Completable.fromRunnable(()-> insertQuestion(questionDetails))
                                                                                .subscribeOn(Schedulers.io())
                                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                                .subscribe(new CompletableObserver() {
                                                                                    @Override
                                                                                    public void onSubscribe(@NonNull Disposable d) {
                                                                                        Log.d(TAG, "insertQuestion -> onSubscribe");
                                                                                    }

                                                                                    @Override
                                                                                    public void onComplete() {
                                                                                        Log.d(TAG, "insertQuestion -> Completable");
                                                                                        // Insert QuestionHelp
                                                                                        List<QuestionHelp> questionHelpList = questionRelationalModel.getQuestionHelpList();
                                                                                        // Question help rows are keyed to their question by
                                                                                        // "questionId,selectedItemId" and are written only
                                                                                        // after the question row has completed.
                                                                                        QuestionHelp[] questionHelps = new QuestionHelp[questionHelpList.size()];
                                                                                        for (int i = 0; i < questionHelpList.size(); i++) {
                                                                                            QuestionHelp questionHelp = questionHelpList.get(i);
                                                                                            questionHelp.setHelpTextIdSelectedItemId(questionHelp.getHelpTextId(), selectedItemId);
                                                                                            questionHelp.setQuestionIdSelectedItemId(questionDetails.getQuestionId().concat(",").concat(selectedItemId));
                                                                                            questionHelps[i] = questionHelp;
                                                                                        }

                                                                                        Completable.fromRunnable(()-> insertQuestionHelp(questionHelps))
                                                                                                .subscribeOn(Schedulers.io())
                                                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                                                .subscribe(new CompletableObserver() {
                                                                                                    @Override
                                                                                                    public void onSubscribe(@NonNull Disposable d) {
                                                                                                        Log.d(TAG, "insertQuestionHelp -> onSubscribe");
                                                                                                    }

                                                                                                    @Override
                                                                                                    public void onComplete() {
                                                                                                        Log.d(TAG, "insertQuestionHelp -> Completable");
                                                                                                    }

                                                                                                    @Override
                                                                                                    public void onError(@NonNull Throwable e) {
                                                                                                        Log.e(TAG, "insertQuestionHelp -> onError" + e.toString());
                                                                                                    }
                                                                                                });


                                                                                        // Insert QuestionInputElements
                                                                                        List<QuestionInputElement> questionInputElementList = questionRelationalModel.getQuestionInputElementList();
                                                                                        for (int i = 0; i < questionInputElementList.size(); i++) {
                                                                                            QuestionInputElement questionInputElement = questionInputElementList.get(i);
                                                                                            // A fresh element is built with just the five fields
                                                                                            // set here. Any other field of the source element is
                                                                                            // left at the new object's default rather than
                                                                                            // copied over.
                                                                                            QuestionInputElement insertQuestionInputElement = new QuestionInputElement();
                                                                                            insertQuestionInputElement.setQuestionIdSelectedItemId(questionInputElement.getQuestionId().concat(",").concat(selectedItemId));
                                                                                            insertQuestionInputElement.setSelectedItemId(selectedItemId);
                                                                                            insertQuestionInputElement.setQuestionId(questionInputElement.getQuestionId());
                                                                                            insertQuestionInputElement.setElementName(questionInputElement.getElementName());
                                                                                            insertQuestionInputElement.setElementSequence(questionInputElement.getElementSequence());

                                                                                            Completable.fromRunnable(()-> insertQuestionInputElement(insertQuestionInputElement))
                                                                                                    .subscribeOn(Schedulers.io())
                                                                                                    .observeOn(AndroidSchedulers.mainThread())
                                                                                                    .subscribe(new CompletableObserver() {
                                                                                                        @Override
                                                                                                        public void onSubscribe(@NonNull Disposable d) {
                                                                                                            Log.d(TAG, "insertQuestionInputElement -> onSubscribe");
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void onComplete() {
                                                                                                            Log.d(TAG, "insertQuestionInputElement -> Completable");
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void onError(@NonNull Throwable e) {
                                                                                                            Log.e(TAG, "insertQuestionInputElement -> onError" + e.toString());
                                                                                                        }
                                                                                                    });
                                                                                        }

                                                                                    }

                                                                                    @Override
                                                                                    public void onError(@NonNull Throwable e) {
                                                                                        Log.e(TAG, "insertQuestion -> onError" + e.toString());
                                                                                    }
                                                                                });
                                                                    }

                                                                    // Insert AnswerDetails
                                                                    for (int k = 0, answerDetailsListSize = answerDetailsList.size(); k < answerDetailsListSize; k++) {
                                                                        // Answers are written independently of the questions
                                                                        // of the same step. Only their input elements wait,
                                                                        // and each waits only for its own answer.
                                                                        AnswerRelationalModel answerRelationalModel = answerDetailsList.get(k);
                                                                        AnswerDetail answerDetail = answerRelationalModel.getAnswerDetail();
                                                                        List<AnswerInputElementRelationalModel> answerInputElementRelationalModelList = answerRelationalModel.getAnswerInputElementList();
                                                                        // The answer row gets an item-scoped id, but the
                                                                        // input elements below are keyed with the plain
                                                                        // answer id passed from onComplete, joined with the
                                                                        // element sequence and the item id.
                                                                        answerDetail.setAnswerIdSelectedItemId(answerDetail.getAnswerId(), selectedItemId);
                                                                        answerDetail.setStepIdSelectedItemId(stepDetails.getStepId().concat(",").concat(selectedItemId));
                                                                        answerDetail.setSelectedItemId(selectedItemId);

                                                                        Completable.fromRunnable(()-> insertAnswer(answerDetail))
                                                                                .subscribeOn(Schedulers.io())
                                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                                .subscribe(new CompletableObserver() {
                                                                                    @Override
                                                                                    public void onSubscribe(@NonNull Disposable d) {
                                                                                        Log.d(TAG, "insertAnswer -> onSubscribe");
                                                                                    }

                                                                                    @Override
                                                                                    public void onComplete() {
                                                                                        Log.d(TAG, "insertAnswer -> Completable");
                                                                                        Log.d("AnswerDetail", answerDetail.toString());
                                                                                        // Insert AnswerInputElementList
                                                                                        insertAnswerInputElementList(answerInputElementRelationalModelList, selectedItemId, answerDetail.getAnswerId());
                                                                                    }

                                                                                    @Override
                                                                                    public void onError(@NonNull Throwable e) {
                                                                                        Log.e(TAG, "insertAnswer -> onError" + e.toString());
                                                                                    }
                                                                                });
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError(@NonNull Throwable e) {
                                                                    Log.e(TAG, "insertStepDetails -> onError" + e.toString());
                                                                    Log.e("StepDetails", stepDetails.toString());
                                                                }
                                                            });
                                                }
                                            }

                                            @Override
                                            public void onError(@NonNull Throwable e) {
                                                Log.e(TAG, "insertSectionDetails" + " -> onError" + e.toString());
                                                Log.e("SectionDetails", sectionDetails.toString());
                                            }
                                        });
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Log.e(TAG, "insertFormDetails -> onError" + e.toString());
                            if(formRelationalModel.getFormDetails() != null) {
                                Log.e("FormDetails", formRelationalModel.getFormDetails().toString());
                            }
                        }
                    });
        }
    }

    /**
     * Writes each input element of one answer, then, per element, its attributes and validations.
     * The element's composite key is set before the insert, so the attribute and validation rows
     * below can reuse it as their foreign key. An empty list writes nothing and leaves
     * completedListCount unchanged.
     */
    private void insertAnswerInputElementList(List<AnswerInputElementRelationalModel> answerInputElementRelationalModelList, String selectedItemId, String answerId) {
        for (int i = 0; i < answerInputElementRelationalModelList.size(); i++) {
            AnswerInputElementRelationalModel answerInputElementRelationalModel = answerInputElementRelationalModelList.get(i);
            List<ElementAttribute> elementAttributeList = answerInputElementRelationalModel.getElementAttributeList();
            List<Validations> validationsList = answerInputElementRelationalModel.getValidationsList();
            AnswerInputElement answerInputElement = answerInputElementRelationalModel.getAnswerInputElement();
            answerInputElement.setAnswerIdElementSequenceSelectedItemId(answerId, answerInputElement.getElementSequence(), selectedItemId);

            Completable.fromRunnable(()-> insertAnswerInputElement(answerInputElement))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            Log.d(TAG, "insertAnswerInputElement -> onSubscribe");
                        }

                        @Override
                        public void onComplete() {
                            Log.d(TAG, "insertAnswerInputElement -> Completable");
                            // The count is updated in a main-thread callback, so completions from
                            // concurrent io() inserts are counted one at a time.
                            completedListCount++;
                            if (completedListCount == allAnswerInputElementsCount) {
                                if (isDataInserted.getValue() != null && !isDataInserted.getValue())
                                    isDataInserted.setValue(true);
                            }
                            // Attributes and validations are queued after the flag check, so
                            // isDataInserted can be true before they are stored.
                            insertElementAttributeList(elementAttributeList, answerInputElement, selectedItemId);
                            for (Validations validations : validationsList) {
                                // Validations are copied as new rows keyed to the stored element,
                                // as its attributes are.
                                validations.setValidationId(0);
                                validations.setAnswerIdElementSequenceSelectedItemId(answerInputElement.getAnswerId(), answerInputElement.getElementSequence(), selectedItemId);
                                // Each validation is pointed at the element row just stored by
                                // reusing that element's composite key as its foreign key.
                                validations.setAnswerIdElementSequenceSelectedItemIdForeignKey(answerInputElement.getAnswerIdElementSequenceSelectedItemId());
                                Completable.fromRunnable(()-> insertValidation(validations))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new CompletableObserver() {
                                            @Override
                                            public void onSubscribe(@NonNull Disposable d) {
                                                Log.d(TAG, "insertValidation -> onSubscribe");
                                            }

                                            @Override
                                            public void onComplete() {
                                                Log.d(TAG, "insertValidation -> Completable");
                                            }

                                            @Override
                                            public void onError(@NonNull Throwable e) {
                                                Log.e("insertValidation", "onError -> " + e.getMessage());
                                            }
                                        });
                            }

                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Log.e(TAG, "insertAnswerInputElement -> onError" + e.toString());
                            Log.e("AnswerInputElement", answerInputElement.toString());
                        }
                    });


        }
    }

    /**
     * Stamps each attribute of one element with the element's composite key and foreign key, then
     * queues it for insert in list order.
     */
    private void insertElementAttributeList(List<ElementAttribute> elementAttributeList, AnswerInputElement answerInputElement, String selectedItemId) {
        for (int i = 0, elementAttributeListSize = elementAttributeList.size(); i < elementAttributeListSize; i++) {
            ElementAttribute elementAttribute = elementAttributeList.get(i);
            elementAttribute.setAutoIncrementId(0);
            elementAttribute.setAnswerIdElementSequenceSelectedItemId(answerInputElement.getAnswerId(), answerInputElement.getElementSequence(), selectedItemId);
            // The foreign key is built inline as "answerId,elementSequence,selectedItemId", so
            // answer A7, sequence 2 and item 42 give "A7,2,42".
            elementAttribute.setAnswerIdElementSequenceSelectedItemIdForeignKey(answerInputElement.getAnswerId()
                    .concat(",")
                    .concat(answerInputElement.getElementSequence())
                    .concat(",")
                    .concat(selectedItemId));
            int finalI = i;

            // One thread for attributes, so the copies get their ids in list order.
            Completable.fromRunnable(()-> insertElementAttribute(elementAttribute))
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            Log.d(TAG, "insertElementAttribute -> onSubscribe");
                        }

                        @Override
                        public void onComplete() {
                            Log.d(TAG, "insertElementAttribute -> Completable");
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Log.e("insertElementAttribute", "onError -> " + e.getMessage());
                            Log.e("element attribute", elementAttribute.toString());
                        }
                    });
        }
    }

    /**
     * Builds a new form model that keeps only the steps with at least one question and one answer
     * mapped to selectedItemId. It stamps the kept form, sections and steps with item-scoped ids
     * and adds the kept answers' input elements to allAnswerInputElementsCount. The result is then
     * handed to insertMetadata. It calls setValue, so it must run on the main thread. If no step
     * is kept, the new model gets no form details, and insertMetadata handles that case.
     */
    public void prepareMetadata(FormRelationalModel formRelationalModel, String selectedItemId, String formId) {
        // Each try starts with the flag down, so only this try's result raises it.
        noQuestionsMapped.setValue(false);
        FormRelationalModel submitFormRelationalModel = new FormRelationalModel();
        FormDetails submitFormDetails = formRelationalModel.getFormDetails();
        List<SectionRelationalModel> submitSectionList = new ArrayList<>();

        for (SectionRelationalModel sectionRelationalModel : formRelationalModel.getSectionDetailsList()) {
            // Created per section, so it only stops this section from being added twice when
            // several of its steps are kept. submitStepRelationalModelList is shared within the
            // section, so a later kept step still appears in the section already added.
            List<String> punchListSections = new ArrayList<>();
            SectionRelationalModel submitSectionRelationalModel = new SectionRelationalModel();
            SectionDetails sectionDetails = sectionRelationalModel.getSectionDetails();
            List<StepRelationalModel> submitStepRelationalModelList = new ArrayList<>();

            for (StepRelationalModel stepRelationalModel : sectionRelationalModel.getStepDetailsList()) {
                StepRelationalModel submitStepRelationalModel = new StepRelationalModel();
                StepDetails stepDetails = stepRelationalModel.getStepDetails();
                List<AnswerRelationalModel> submitAnswerRelationalModelList = new ArrayList<>();
                List<QuestionRelationalModel> submitQuestionRelationalModelList = new ArrayList<>();

                // Each mapping row ties a step, a question and an answer to a comma-separated list
                // of item ids. A row counts only when its step matches this step and its list
                // holds the selected item.
                for (ItemIdsAnswerQuestions itemIdsAnswerQuestions : stepRelationalModel.getItemIdsQuestionAnswerList()) {
                    String stepIdSelectedItemId = itemIdsAnswerQuestions.getStepId_selectedItemId();
                    // The step id is the part before the first comma, so "ST2,42" gives "ST2".
                    String[] stepIdSplit = stepIdSelectedItemId.split(",");
                    String stepId = stepIdSplit[0];

                    if (stepDetails.getStepId().equals(stepId)) {
                        String itemIds = itemIdsAnswerQuestions.getItemIds();
                        if (itemIds != null && !itemIds.isEmpty()) {
                            // Ids are compared exactly, with no trimming. For "10,42,57" and item
                            // "42" the row matches, but "10, 42" would not, because of the space.
                            String[] itemIdsList = itemIds.split(",");
                            for (String itemId : itemIdsList) {
                                if (itemId.equals(selectedItemId)) {
                                    // Get list of questions with same itemId
                                    for (QuestionRelationalModel questionRelationalModel : stepRelationalModel.getQuestionDetailsList()) {
                                        if (questionRelationalModel.getQuestionDetails().getQuestionId().equals(itemIdsAnswerQuestions.getQuestionId())) {
                                            submitQuestionRelationalModelList.add(questionRelationalModel);
                                        }
                                    }

                                    // Get list of answers with same itemId
                                    for (AnswerRelationalModel answerRelationalModel : stepRelationalModel.getAnswerDetailList()) {
                                        if (answerRelationalModel.getAnswerDetail().getAnswerId().equals(itemIdsAnswerQuestions.getAnswerId())) {
                                            submitAnswerRelationalModelList.add(answerRelationalModel);
                                        }
                                    }
                                    // Stops at the first match, so a row that lists the item twice
                                    // adds its question and answer once.
                                    break;
                                }
                            }
                        }
                    }
                }

                // A step with questions but no answers, or answers but no questions, is left out
                // along with its help and elements.
                if ((submitAnswerRelationalModelList.size() > 0) && (submitQuestionRelationalModelList.size() > 0)) {

                    // Questions of each step for given itemId
                    submitStepRelationalModel.setQuestionDetailsList(submitQuestionRelationalModelList);
                    // Answers of each step for given itemId
                    submitStepRelationalModel.setAnswerDetailList(submitAnswerRelationalModelList);

                    // Prepare StepDetails
                    stepDetails.setStepIdSelectedItemId(stepDetails.getStepId(), selectedItemId);
                    stepDetails.setSelectedItemId(selectedItemId);
                    Log.e("Selected Section Name", sectionDetails.getSectionName());
                    Log.e("Selected Step Name", stepDetails.getStepName());

                    submitStepRelationalModel.setStepDetails(stepDetails);
                    submitStepRelationalModel.setStepElementsList(stepRelationalModel.getStepElementsList());
                    submitStepRelationalModel.setStepHelpList(stepRelationalModel.getStepHelpList());
                    submitStepRelationalModelList.add(submitStepRelationalModel);

                    // Prepare SectionDetails
                    sectionDetails.setSectionIdSelectedItemId(sectionDetails.getSectionId(), selectedItemId);
                    sectionDetails.setSelectedItemId(selectedItemId);
                    submitSectionRelationalModel.setSectionDetails(sectionDetails);
                    submitSectionRelationalModel.setStepDetailsList(submitStepRelationalModelList);
                    submitSectionRelationalModel.setSectionLevelImagesList(sectionRelationalModel.getSectionLevelImagesList());
                    submitSectionRelationalModel.setSectionHelpList(sectionRelationalModel.getSectionHelpList());

                    // Add each section to the list only once
                    if (!punchListSections.contains(sectionDetails.getSectionId())) {
                        // The section model is added the first time one of its steps is kept;
                        // later kept steps reach it through the shared step list.
                        submitSectionList.add(submitSectionRelationalModel);
                        punchListSections.add(sectionDetails.getSectionId());
                    }

                    // Prepare FormDetails
                    submitFormDetails.setFormIdSelectedItemId(formId, selectedItemId);
                    submitFormDetails.setSelectedItemId(selectedItemId);
                    submitFormDetails.setSelectedHierarchyName(selectedHierarchyName);
                    submitFormDetails.setSelectedHierarchyCode(selectedHierarchyCode);

                    // The form details are set again for every kept step, with the same values
                    // each time. The result is the same as setting them once, from the first kept
                    // step on.
                    submitFormRelationalModel.setFormDetails(submitFormDetails);
                    submitFormRelationalModel.setSectionDetailsList(submitSectionList);
                    submitFormRelationalModel.setFormHelpList(formRelationalModel.getFormHelpList());
                    submitFormRelationalModel.setUniversalTypesList(formRelationalModel.getUniversalTypesList());

                    // Only kept answers add to the total. Two kept answers with 3 and 2 input
                    // elements add 5, and the fifth completed element insert raises
                    // isDataInserted.
                    for(AnswerRelationalModel answerRelationalModel : submitStepRelationalModel.getAnswerDetailList()) {
                        allAnswerInputElementsCount += answerRelationalModel.getAnswerInputElementList().size();
                    }
                }
            }
        }
        insertMetadata(submitFormRelationalModel, selectedItemId, formId);
    }

    /**
     * Creates the draft inspection record tree for one local record id. First comes a form record
     * built from the GroupElement stored by setFormDetails and from the form model. Once it is
     * stored, the sections, steps, step elements and answer input elements follow, each level
     * started from its parent's completion. Without a stored GroupElement, the form id, name,
     * version and related fields stay unset, but the record is still built.
     */
    public void insertFormInspectionRecord(String localRecordId, FormRelationalModel formRelationalModel, String selectedItemId) {
        FormInspectionRecords formInspectionRecords = new FormInspectionRecords();
        AllFormsResponse.GroupElement formsResponse = this.formDetails;
        // Each optional field is copied only when non-empty, so an empty string on the response
        // leaves that field of the record unset.
        if(formsResponse != null && !formsResponse.getChecklistId().isEmpty()) {
            formInspectionRecords.setFormId(formsResponse.getChecklistId());
            if(!formsResponse.getChecklistName().isEmpty())
                formInspectionRecords.setFormName(formsResponse.getChecklistName());

            if(!formsResponse.getBaseFormId().isEmpty())
                formInspectionRecords.setBaseFormId(formsResponse.getBaseFormId());

            if(!formsResponse.getVersionNo().isEmpty())
                formInspectionRecords.setVersionNo(formsResponse.getVersionNo());

            if(!formsResponse.getTagToForm().isEmpty())
                formInspectionRecords.setTagToForm(formsResponse.getTagToForm());

            if(!formsResponse.getLanguage().isEmpty())
                formInspectionRecords.setLanguage(formsResponse.getLanguage());

        }
        formInspectionRecords.setLocalRecordId(localRecordId);
        formInspectionRecords.setSelectedItemId(selectedItemId);
        // The user id held in FieldWorkApp fills both the owner and the submitter fields.
        formInspectionRecords.setSsoId(FieldWorkApp.ssoId);
        formInspectionRecords.setRecordStatus("Draft");
        formInspectionRecords.setSubmittedByName(username);
        formInspectionRecords.setSubmittedBy(FieldWorkApp.ssoId);
        // Three separate clock reads with the same pattern, so the three values can differ if time
        // passes between calls.
        formInspectionRecords.setSubmittedDate(Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        formInspectionRecords.setCreatedDate(Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        formInspectionRecords.setModifiedDate(Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        formInspectionRecords.setSyncStatus("notSynced");

        if(formRelationalModel.getFormDetails().getSelectedHierarchyName() != null && !formRelationalModel.getFormDetails().getSelectedHierarchyName().isEmpty())
            formInspectionRecords.setSelectedTypeName(formRelationalModel.getFormDetails().getSelectedHierarchyName());

        if(formRelationalModel.getFormDetails().getSelectedHierarchyCode() != null && !formRelationalModel.getFormDetails().getSelectedHierarchyCode().isEmpty())
            formInspectionRecords.setSelectedTypeCode(formRelationalModel.getFormDetails().getSelectedHierarchyCode());

        // Reads selectedUniversalMap, so addToSelectedUniversalHashMap must have run for the
        // current pick. Component types X and Y at levels 1 and 2 give "X~Y".
        formInspectionRecords.setSelectedHierarchyType(createSelectedPath("~", ConditionalHierarchyType.HIERARCHY_TYPE));

        if(formRelationalModel.getFormDetails() != null) {
            // The record is inserted only inside this branch, so a model without form details
            // writes nothing.
            if(!formRelationalModel.getFormDetails().getCheckListType().isEmpty())
                formInspectionRecords.setChecklistType(formRelationalModel.getFormDetails().getCheckListType());
            else
                formInspectionRecords.setChecklistType("");

            Completable.fromRunnable(()-> insertFormInspectionRecords(formInspectionRecords))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "insertFormInspectionRecords -> Completable");
                        insertSectionInspectionRecords(formRelationalModel, formInspectionRecords.getLocalRecordId());

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e(TAG, "insertFormInspectionRecords -> onError" + e.getMessage());
                        Log.e("Local Record ID", localRecordId);
                        // A unique-constraint failure, recognised by its message text, raises
                        // generateLocalRecordId. Any other error is only logged. In both cases no
                        // section records are written, since they start from onComplete.
                        if(e.getMessage() != null && !e.getMessage().isEmpty() && e.getMessage().contains("UNIQUE constraint failed")) {
                            generateLocalRecordId.setValue(true);
                        }
                    }
                });
        }
    }

    private void insertFormInspectionRecords(FormInspectionRecords formInspectionRecords) {
        repository.insertFormInspectionRecords(formInspectionRecords);
    }

    /**
     * Sorts the sections by insertSequenceId in ascending order before queuing them, so 3, 1, 2
     * become 1, 2, 3. Sections without details, and steps without details, are left out of both
     * the total and the records. An empty localRecordId writes nothing.
     */
    private void insertSectionInspectionRecords(FormRelationalModel formRelationalModel, String localRecordId) {
        if (localRecordId.isEmpty()) {
            return;
        }
        Collections.sort(formRelationalModel.getSectionDetailsList(), new Comparator<SectionRelationalModel>() {
            @Override
            public int compare(SectionRelationalModel sectionRelationalModel, SectionRelationalModel t1) {
                return sectionRelationalModel.getSectionDetails().getInsertSequenceId() -
                        t1.getSectionDetails().getInsertSequenceId();
            }
        });
        List<SectionRelationalModel> sectionRelationalModelList = formRelationalModel.getSectionDetailsList();
        if (sectionRelationalModelList != null && sectionRelationalModelList.size() > 0) {
            for (SectionRelationalModel sectionRelationalModel : sectionRelationalModelList) {
                SectionDetails sectionDetails = sectionRelationalModel.getSectionDetails();
                if (sectionDetails == null) {
                    continue;
                }
                for (StepRelationalModel stepRelationalModel : sectionRelationalModel.getStepDetailsList()) {
                    if (stepRelationalModel.getStepDetails() == null) {
                        continue;
                    }
                    for (AnswerRelationalModel answerRelationalModel : stepRelationalModel.getAnswerDetailList()) {
                        // Adds each answer's element count, so two answers with 4 and 1 elements
                        // add 5 to the inspection total.
                        allAnswerInputElementsInspectionCount += answerRelationalModel.getAnswerInputElementList().size();
                    }
                }
            }
            for (SectionRelationalModel sectionRelationalModel : sectionRelationalModelList) {
                SectionDetails sectionDetails = sectionRelationalModel.getSectionDetails();
                if (sectionDetails == null) {
                    continue;
                }
                SectionInspectionRecords sectionInspectionRecords = new SectionInspectionRecords();
                sectionInspectionRecords.setSectionId(sectionDetails.getSectionId());
                sectionInspectionRecords.setIsPunchListSection(sectionDetails.getIsPunchlistSection());
                sectionInspectionRecords.setLocalRecordId(localRecordId);
                // The record id pairs the section id with localRecordId, so the same section gets
                // a separate row under each local record.
                sectionInspectionRecords.setIdLocalRecordId(sectionDetails.getSectionId(), localRecordId);

                Completable.fromRunnable(() -> repository.insertSectionInspectionRecords(sectionInspectionRecords))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                Log.e(TAG, "insertSectionInspectionRecords -> Completable");
                                insertStepInspectionRecords(sectionRelationalModel, localRecordId);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                Log.e(TAG, "insertSectionInspectionRecords -> onError" + e.getMessage());
                            }
                        });
            }
        }
    }

    /**
     * Sorts the steps by sequenceId, then writes one record per step that has details. Once each
     * record is stored, that step's element records follow. An empty localRecordId writes nothing.
     */
    private void insertStepInspectionRecords(SectionRelationalModel sectionRelationalModel, String localRecordId) {
        if (localRecordId.isEmpty()) {
            return;
        }
        Collections.sort(sectionRelationalModel.getStepDetailsList(), new Comparator<StepRelationalModel>() {
            @Override
            public int compare(StepRelationalModel stepRelationalModel, StepRelationalModel t1) {
                return stepRelationalModel.getStepDetails().getSequenceId() -
                        t1.getStepDetails().getSequenceId();
            }
        });
        List<StepRelationalModel> stepRelationalModelList = sectionRelationalModel.getStepDetailsList();
        if (stepRelationalModelList != null && stepRelationalModelList.size() > 0) {
            for (StepRelationalModel stepRelationalModel : stepRelationalModelList) {
                StepDetails stepDetails = stepRelationalModel.getStepDetails();
                if (stepDetails == null) {
                    continue;
                }
                StepInspectionRecords stepInspectionRecords = new StepInspectionRecords();
                stepInspectionRecords.setStepId(stepDetails.getStepId());
                stepInspectionRecords.setSectionId(stepDetails.getSectionId());
                stepInspectionRecords.setLocalRecordId(localRecordId);
                stepInspectionRecords.setIdLocalRecordId(stepDetails.getStepId(), localRecordId);
                // The section key is taken from the parent section model, while setSectionId above
                // uses the step's own sectionId.
                stepInspectionRecords.setSectionId_localRecordId(sectionRelationalModel.getSectionDetails().getSectionId(), localRecordId);

                Completable.fromRunnable(() -> repository.insertStepInspectionRecords(stepInspectionRecords))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                Log.e(TAG, "insertStepInspectionRecords -> Completable");
                                Log.e("Inserted", stepInspectionRecords.toString());
                                insertStepElementsInspectionRecords(stepRelationalModel, localRecordId);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                Log.e(TAG, "insertStepInspectionRecords -> onError" + e.getMessage());
                            }
                        });

            }
        }
    }

    /**
     * Sorts questions by sequenceId and answers by insertSequenceId, then pairs them by position.
     * The answer with the lowest insertSequenceId goes with the question with the lowest
     * sequenceId, and so on. Each pair gives one record with an empty answer value, and once it is
     * stored, that answer's input element records follow.
     */
    private void insertStepElementsInspectionRecords(StepRelationalModel stepRelationalModel, String localRecordId) {
        if (localRecordId.isEmpty()) {
            return;
        }
        Collections.sort(stepRelationalModel.getQuestionDetailsList(), new Comparator<QuestionRelationalModel>() {
            @Override
            public int compare(QuestionRelationalModel questionDetails, QuestionRelationalModel t1) {
                return questionDetails.getQuestionDetails().getSequenceId()
                        - t1.getQuestionDetails().getSequenceId();
            }
        });
        Collections.sort(stepRelationalModel.getAnswerDetailList(), new Comparator<AnswerRelationalModel>() {
            @Override
            public int compare(AnswerRelationalModel answerRelationalModel, AnswerRelationalModel t1) {
                return answerRelationalModel.getAnswerDetail().getInsertSequenceId() -
                        t1.getAnswerDetail().getInsertSequenceId();
            }
        });
        List<AnswerRelationalModel> answerRelationalModelList = stepRelationalModel.getAnswerDetailList();
        List<QuestionRelationalModel> questionRelationalModelList = stepRelationalModel.getQuestionDetailsList();
        if (answerRelationalModelList != null && answerRelationalModelList.size() > 0) {
            for (int j = 0, answerListSize = answerRelationalModelList.size(); j < answerListSize; j++) {
                AnswerRelationalModel answerRelationalModel = answerRelationalModelList.get(j);
                // The inspection total is added up in insertSectionInspectionRecords before any
                // section is written.
                // Questions are read by the answer index, so the question list must be at least as
                // long as the answer list, or get throws IndexOutOfBoundsException.
                QuestionRelationalModel questionRelationalModel = questionRelationalModelList.get(j);
                AnswerDetail answerDetail = answerRelationalModel.getAnswerDetail();
                QuestionDetails questionDetails = questionRelationalModel.getQuestionDetails();
                StepElementsInspectionRecords stepElementsInspectionRecords = new StepElementsInspectionRecords();
                // A null question or answer leaves its fields unset on the record, but the record
                // is still inserted.
                if (questionDetails != null) {
                    stepElementsInspectionRecords.setQuestionId(questionDetails.getQuestionId());
                    stepElementsInspectionRecords.setQuestionTitle(questionDetails.getQuestionTitle());
                }
                if (answerDetail != null) {
                    stepElementsInspectionRecords.setStepId(answerDetail.getStepId());
                    stepElementsInspectionRecords.setAnswerId(answerDetail.getAnswerId());
                    stepElementsInspectionRecords.setAnswerValue("");
                    stepElementsInspectionRecords.setLocalRecordId(localRecordId);
                    stepElementsInspectionRecords.setIdLocalRecordId(answerDetail.getAnswerId(), localRecordId);
                    stepElementsInspectionRecords.setStepIdLocalRecordId(stepRelationalModel.getStepDetails().getStepId(), localRecordId);
                }

                Completable.fromRunnable(() -> repository.insertStepElementsInspectionRecords(stepElementsInspectionRecords))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                Log.e(TAG, "insertStepElementsInspectionRecords -> Completable");
                                // Input elements are written only for answers whose step element
                                // record succeeded, so a failed insert here also keeps its
                                // elements out of the completion count.
                                insertAnswerInputElementInspectionRecords(answerRelationalModel, localRecordId);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                Log.e(TAG, "insertStepElementsInspectionRecords -> onError" + e.getMessage());
                                Log.e("onError", stepElementsInspectionRecords.toString());
                            }
                        });

            }
        }
    }

    /**
     * Writes one record per input element of the answer, each starting with an empty value. Every
     * completion adds to inspectionCompletedListCount.
     */
    private void insertAnswerInputElementInspectionRecords(AnswerRelationalModel answerRelationalModel, String localRecordId) {
        List<AnswerInputElementRelationalModel> answerInputElementRelationalModelList = answerRelationalModel.getAnswerInputElementList();
        for (AnswerInputElementRelationalModel answerInputElementModel : answerInputElementRelationalModelList) {
            AnswerInputElement answerInputElement = answerInputElementModel.getAnswerInputElement();

            AnswerInputElementInspectionRecords answerInputElementInspectionRecords = new AnswerInputElementInspectionRecords();
            answerInputElementInspectionRecords.setAnswerId(answerInputElement.getAnswerId());
            answerInputElementInspectionRecords.setAnswerValue("");
            answerInputElementInspectionRecords.setElementId(answerInputElement.getElementId());
            answerInputElementInspectionRecords.setElementAttributeName(answerInputElement.getElementName());
            answerInputElementInspectionRecords.setSequence_id(answerInputElement.getElementSequence());
            // The mandatory flag is taken from the first attribute only; with no attributes it
            // stays unset.
            if(answerInputElementModel.getElementAttributeList() != null && answerInputElementModel.getElementAttributeList().size() > 0) {
                answerInputElementInspectionRecords.setIsMandatory(answerInputElementModel.getElementAttributeList().get(0).getIsMandatory());
            }

            answerInputElementInspectionRecords.setLocalRecordId(localRecordId);
            answerInputElementInspectionRecords.setAnswerIdLocalRecordId(answerInputElement.getAnswerId(), localRecordId);
            // Both keys pair the answer id, and the second also the element sequence, with
            // localRecordId, so each local record gets its own rows.
            answerInputElementInspectionRecords.setAnswerIdSequenceIdLocalRecordId(answerInputElement.getAnswerId(), answerInputElement.getElementSequence(), localRecordId);


            Completable.fromRunnable(() -> repository.insertAnswerInputElementsInspectionRecords(answerInputElementInspectionRecords))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                            Log.e(TAG, "insertAnswerInputElementsInspectionRecords -> Completable");
                            // Counted in the main-thread callback, so completions from concurrent
                            // io() inserts are added one at a time.
                            inspectionCompletedListCount++;
                            // The flag changes from false to true once, when the completed count
                            // equals the total.
                            if (inspectionCompletedListCount == allAnswerInputElementsInspectionCount) {
                                if (isFormInspectionDataInserted.getValue() != null && !isFormInspectionDataInserted.getValue())
                                    isFormInspectionDataInserted.setValue(true);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Log.e(TAG, "insertAnswerInputElementsInspectionRecords -> onError" + e.getMessage());
                            Log.e("AnsInElmentInspecRecord", answerInputElementInspectionRecords.toString());
                        }
                    });

        }
    }

    public void setSelectedHierarchyName(String selectedHierarchyName) {
        this.selectedHierarchyName = selectedHierarchyName;
    }

    public void setSelectedHierarchyCode(String selectedHierarchyCode) {
        this.selectedHierarchyCode = selectedHierarchyCode;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Set by setFormDetails and read by insertFormInspectionRecord and by the one-argument
     * getFormDetails.
     */
    private AllFormsResponse.GroupElement formDetails;
    /**
     * Looks the form up by the stored checklist id. setFormDetails must run first, or formDetails
     * is null and this call throws.
     */
    public LiveData<FormRelationalModel> getFormDetails(String selectedItemId){
        return repository.getFormDetails(formDetails.getChecklistId(), selectedItemId);
    }

    /**
     * Has no value until a form inspection insert fails with a unique-constraint message, which
     * sets it to true.
     */
    private MutableLiveData<Boolean> generateLocalRecordId = new MutableLiveData<>();

    public void setFormDetails(AllFormsResponse.GroupElement formDetails) {
        this.formDetails = formDetails;
    }
}
