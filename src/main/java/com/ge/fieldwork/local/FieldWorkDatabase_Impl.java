/*
 * Defines the concrete Room database over 35 entity tables: it creates, drops, validates and
 * empties those tables, and hands out one lazily built object for each of its eight DAO types. The
 * RoomOpenHelper built in createOpenHelper drives the life cycle. A new file gets createAllTables
 * and then onCreate. An older file gets the registered migrations followed by onValidateSchema,
 * or, where the builder allows it, dropAllTables followed by createAllTables. Every open turns on
 * SQLite foreign-key enforcement, which the many ON DELETE CASCADE chains depend on, and starts
 * the invalidation tracker over the same table list. The DAO getters share this instance as both
 * their lock and their database.
 */
package com.ge.fieldwork.local;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ge.fieldwork.local.dao.AllFormsDao;
import com.ge.fieldwork.local.dao.AllFormsDao_Impl;
import com.ge.fieldwork.local.dao.DownloadedChecklistDao;
import com.ge.fieldwork.local.dao.DownloadedChecklistDao_Impl;
import com.ge.fieldwork.local.dao.InspectionDao;
import com.ge.fieldwork.local.dao.InspectionDao_Impl;
import com.ge.fieldwork.local.dao.LoginDao;
import com.ge.fieldwork.local.dao.LoginDao_Impl;
import com.ge.fieldwork.local.dao.OptionalEquipmentDao;
import com.ge.fieldwork.local.dao.OptionalEquipmentDao_Impl;
import com.ge.fieldwork.local.dao.VendorDao;
import com.ge.fieldwork.local.dao.VendorDao_Impl;
import com.ge.fieldwork.local.dao.WindFarmDao;
import com.ge.fieldwork.local.dao.WindFarmDao_Impl;
import com.ge.fieldwork.local.dao.WindParkDao;
import com.ge.fieldwork.local.dao.WindParkDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Final subclass that supplies the abstract database's open helper, invalidation tracker, table
 * clearing and DAO accessors. The DAO fields start null and are filled on first request. Because
 * they are volatile and assigned under synchronized(this), a DAO built on one thread is seen fully
 * built by any other. Each accessor then returns that same object for the life of this database
 * instance, since nothing here sets a field back to null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FieldWorkDatabase_Impl extends FieldWorkDatabase {
  // Filled only by loginDao(). It is volatile so the unlocked fast-path read in that getter never
  // sees a partly constructed LoginDao_Impl.
  private volatile LoginDao _loginDao;

  // Cached by windFarmDao() and kept for the life of this instance; no code in this class resets
  // it.
  private volatile WindFarmDao _windFarmDao;

  // Cached by windParkDao(). Like the other DAO fields it is read without a lock once set, which
  // the volatile modifier makes safe to publish.
  private volatile WindParkDao _windParkDao;

  // Cached by allFormsDao(). The object is built with this database as its argument, so it shares
  // the same connection and transactions.
  private volatile AllFormsDao _allFormsDao;

  // Cached by inspectionDao() on first use; it stays null until something asks for inspection
  // access.
  private volatile InspectionDao _inspectionDao;

  // Cached by downloadedChecklistDao(). Creation is guarded by the same monitor as the other seven
  // DAO fields.
  private volatile DownloadedChecklistDao _downloadedChecklistDao;

  // Cached by vendorDao(); the volatile write inside the synchronized block is what later unlocked
  // reads rely on.
  private volatile VendorDao _vendorDao;

  // Cached by optionalEquipmentDao(). It is the last of the eight lazily created DAO holders.
  private volatile OptionalEquipmentDao _optionalEquipmentDao;

  // Builds the SQLite open helper that owns the database file. The RoomOpenHelper callback wraps
  // the schema delegate below together with both identity strings. The configuration carries the
  // context and file name from the builder, and the factory chosen in the builder creates the
  // helper. A null name, as an in-memory builder supplies, gives an unnamed in-memory database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(4) declares schema version 4. When the file's stored version differs,
    // RoomOpenHelper looks for migrations to reach 4. The two strings that close this call are the
    // current identity and an accepted older one. The helper compares them with room_master_table
    // on open, so a schema change without a matching identity change fails with an
    // IllegalStateException instead of running on the wrong tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Creates the whole schema in one pass: 35 entity tables plus room_master_table. IF NOT
      // EXISTS keeps each statement harmless when a table is already present, which matters
      // because the helper calls this both on a brand-new file and right after dropAllTables.
      // Parents are listed before the tables that reference them, although SQLite would accept any
      // order, since foreign keys are resolved only when rows change.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row per ssoId, the text primary key; groupId is the only other NOT NULL column. No
        // table holds a foreign key to this one. Deleting a user therefore leaves
        // download_checklist and FormInspectionRecords rows that carry the same ssoId untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`ssoId` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `groupId` INTEGER NOT NULL, `roleName` TEXT, `isChecklistAppUser` TEXT, `isDpodUser` TEXT, `isEnterExitAppUser` TEXT, PRIMARY KEY(`ssoId`))");
        // Parent of WindParkTurbineDetails: its text id is what turbine rows point at through
        // projectId. With foreign keys switched on in onOpen, deleting a project here also deletes
        // every turbine row linked to it. isSelected is INTEGER NOT NULL, so every insert must
        // supply a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wind_park_project_details` (`id` TEXT NOT NULL, `projectCity` TEXT, `projectCountry` TEXT, `projectName` TEXT, `syncDateTime` TEXT, `lastSelectedDateTime` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id aliases the rowid with AUTOINCREMENT. SQLite therefore assigns rising ids, never
        // reuses one freed by a delete, and records the highest id in sqlite_sequence. projectId
        // may be NULL, and a NULL foreign key is not checked, so such a turbine belongs to no
        // project and no cascade removes it. ON UPDATE NO ACTION makes changing a referenced
        // project id fail instead of rewriting projectId here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WindParkTurbineDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `turbineId` TEXT, `turbinePadNumber` TEXT, `projectId` TEXT, `isSelected` INTEGER NOT NULL, FOREIGN KEY(`projectId`) REFERENCES `wind_park_project_details`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Same shape as the park project table plus three extra text columns. It is the parent of
        // WindFarmTurbineDetails, with the same cascade. The farm and park project tables are
        // independent, so a farm id may equal a park id without any clash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wind_farm_project_details` (`id` TEXT NOT NULL, `projectCity` TEXT, `projectCountry` TEXT, `projectName` TEXT, `projectActionToken` TEXT, `projectPadNumber` TEXT, `projectTurbineSerial` TEXT, `syncDateTime` TEXT, `lastSelectedDateTime` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Mirrors WindParkTurbineDetails but references wind_farm_project_details. For example,
        // deleting farm project P7 removes every WindFarmTurbineDetails row whose projectId is P7
        // and leaves park turbines with projectId P7 in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WindFarmTurbineDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `turbineId` TEXT, `turbinePadNumber` TEXT, `projectId` TEXT, `isSelected` INTEGER NOT NULL, FOREIGN KEY(`projectId`) REFERENCES `wind_farm_project_details`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Stand-alone table keyed by the text vendorId, with no foreign keys in either direction.
        // Rows leave only through explicit statements or clearAllTables. Besides the key,
        // isSelected is the only required column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VendorDetails` (`vendorId` TEXT NOT NULL, `createdBy` TEXT, `updatedBy` TEXT, `vendorName` TEXT, `email` TEXT, `createdDate` TEXT, `vendorCode` TEXT, `updatedDate` TEXT, `address` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`vendorId`))");
        // Root of the form tree. The primary key is id_selectedItemId, not id; id and
        // selected_item_id are separate NOT NULL columns. The same form id can therefore be stored
        // once per selected item, for example form F1 for items A and B as two rows, provided
        // their key texts differ. Every child table references id_selectedItemId, so a lookup by
        // bare id can match several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `form_details` (`id` TEXT NOT NULL, `selected_item_id` TEXT NOT NULL, `sectionCount` TEXT, `projectApplicability` TEXT, `formName` TEXT, `checkListType` TEXT, `versionNo` TEXT, `versionList` TEXT, `id_selectedItemId` TEXT NOT NULL, `selectedHierarchyName` TEXT, `selectedHierarchyCode` TEXT, PRIMARY KEY(`id_selectedItemId`))");
        // Help entries for a form, keyed by help_text_id_selected_item_id so one helpTextId can
        // repeat across selected items. The constraint uses formId_selectedItemId, not form_id. A
        // row that fills only form_id has a NULL foreign key, passes the check, and is not deleted
        // along with the form.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `form_help` (`helpTextId` TEXT NOT NULL, `imageUrl` TEXT, `helpTextDesc` TEXT, `form_id` TEXT, `selected_item_id` TEXT NOT NULL, `help_text_id_selected_item_id` TEXT NOT NULL, `formId_selectedItemId` TEXT, PRIMARY KEY(`help_text_id_selected_item_id`), FOREIGN KEY(`formId_selectedItemId`) REFERENCES `form_details`(`id_selectedItemId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Sections hang off form_details through formId_selectedItemId and are removed with their
        // form. This table is itself the parent of section_help, section_level_images and
        // step_details. Deleting one form can therefore cascade through sections, steps,
        // answer_detail and answer_input_element down to element_attribute and validations.
        // insert_sequence_id is a required integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `section_details` (`id` TEXT NOT NULL, `sectionName` TEXT, `sectionLabel` TEXT, `stepCount` TEXT, `isPunchlistSection` TEXT, `form_id` TEXT, `selected_item_id` TEXT NOT NULL, `insert_sequence_id` INTEGER NOT NULL, `id_selectedItemId` TEXT NOT NULL, `formId_selectedItemId` TEXT, PRIMARY KEY(`id_selectedItemId`), FOREIGN KEY(`formId_selectedItemId`) REFERENCES `form_details`(`id_selectedItemId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Help text per section, keyed like form_help. It references section_details through
        // sectionId_selectedItemId, and the plain section_id column takes no part in the
        // constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `section_help` (`helpTextId` TEXT NOT NULL, `imageUrl` TEXT, `helpTextDesc` TEXT, `section_id` TEXT, `selected_item_id` TEXT NOT NULL, `help_text_id_selected_item_id` TEXT NOT NULL, `sectionId_selectedItemId` TEXT, PRIMARY KEY(`help_text_id_selected_item_id`), FOREIGN KEY(`sectionId_selectedItemId`) REFERENCES `section_details`(`id_selectedItemId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Images attached to a section, keyed by image_id_selected_item_id so the same imageId can
        // be stored for different selected items. A cascade removes only the row; no file named in
        // imageLocationLocal is touched by the database.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `section_level_images` (`imageId` TEXT NOT NULL, `imageDescription` TEXT, `imageLocation` TEXT, `imageLocationLocal` TEXT, `section_id` TEXT, `selected_item_id` TEXT NOT NULL, `image_id_selected_item_id` TEXT NOT NULL, `sectionId_selectedItemId` TEXT, PRIMARY KEY(`image_id_selected_item_id`), FOREIGN KEY(`sectionId_selectedItemId`) REFERENCES `section_details`(`id_selectedItemId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Steps belong to sections through sectionId_selectedItemId and are the busiest parent in
        // the form tree. step_help, step_elements, question_details, answer_detail and
        // item_ids_answer_question all reference id_selectedItemId here, so removing one step
        // clears matching rows in those five tables. sequence_id is a required integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `step_details` (`id` TEXT NOT NULL, `stepName` TEXT, `stepLabel` TEXT, `stepCount` TEXT, `sequence_id` INTEGER NOT NULL, `section_id` TEXT, `selected_item_id` TEXT NOT NULL, `id_selectedItemId` TEXT NOT NULL, `sectionId_selectedItemId` TEXT, PRIMARY KEY(`id_selectedItemId`), FOREIGN KEY(`sectionId_selectedItemId`) REFERENCES `section_details`(`id_selectedItemId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Help text per step, keyed by help_text_id_selected_item_id and removed with its step
        // through stepId_selectedItemId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `step_help` (`helpTextId` TEXT NOT NULL, `imageUrl` TEXT, `helpTextDesc` TEXT, `step_id` TEXT, `selected_item_id` TEXT NOT NULL, `help_text_id_selected_item_id` TEXT NOT NULL, `stepId_selectedItemId` TEXT, PRIMARY KEY(`help_text_id_selected_item_id`), FOREIGN KEY(`stepId_selectedItemId`) REFERENCES `step_details`(`id_selectedItemId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unlike the other step children, this table has its own AUTOINCREMENT key, stepElementId.
        // Inserting the same step data twice therefore yields two rows rather than a key conflict.
        // selected_item_id is nullable here, unlike most form-tree tables, and the schema does not
        // fix the format of itemIds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `step_elements` (`stepElementId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `step_id` TEXT, `itemIds` TEXT, `selected_item_id` TEXT, `stepId_selectedItemId` TEXT, FOREIGN KEY(`stepId_selectedItemId`) REFERENCES `step_details`(`id_selectedItemId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Questions belong to steps through stepId_selectedItemId and are the parent of
        // question_help and question_input_element. sequence_id is required, while
        // optionalEquipment is free text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `question_details` (`id` TEXT NOT NULL, `questionTitle` TEXT, `optionalEquipment` TEXT, `sequence_id` INTEGER NOT NULL, `step_id` TEXT, `selected_item_id` TEXT NOT NULL, `id_selectedItemId` TEXT NOT NULL, `stepId_selectedItemId` TEXT, PRIMARY KEY(`id_selectedItemId`), FOREIGN KEY(`stepId_selectedItemId`) REFERENCES `step_details`(`id_selectedItemId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Help text per question, keyed like the other help tables and removed when its question
        // row goes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `question_help` (`helpTextId` TEXT NOT NULL, `imageUrl` TEXT, `helpTextDesc` TEXT, `question_id` TEXT, `selected_item_id` TEXT NOT NULL, `help_text_id_selected_item_id` TEXT NOT NULL, `questionId_selectedItemId` TEXT, PRIMARY KEY(`help_text_id_selected_item_id`), FOREIGN KEY(`questionId_selectedItemId`) REFERENCES `question_details`(`id_selectedItemId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Auto-numbered input elements of a question. elementSequence is TEXT, so SQL ordering on
        // it compares strings, which puts 10 before 9.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `question_input_element` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `elementName` TEXT, `elementSequence` TEXT, `question_id` TEXT, `selected_item_id` TEXT, `questionId_selectedItemId` TEXT, FOREIGN KEY(`questionId_selectedItemId`) REFERENCES `question_details`(`id_selectedItemId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Answers hang off step_details, not question_details. An answer therefore survives
        // deletion of a question row and goes only when its step does. This table is the parent of
        // answer_input_element through id_selectedItemId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `answer_detail` (`id` TEXT NOT NULL, `step_id` TEXT, `insert_sequence_id` INTEGER NOT NULL, `selected_item_id` TEXT NOT NULL, `id_selectedItemId` TEXT NOT NULL, `stepId_selectedItemId` TEXT, PRIMARY KEY(`id_selectedItemId`), FOREIGN KEY(`stepId_selectedItemId`) REFERENCES `step_details`(`id_selectedItemId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The key is answerId_elementSequence_selectedItemId, a text column that is also the
        // target of the foreign keys in element_attribute and validations. element_sequence is
        // nullable, while answer_id_element_sequence and selected_item_id are required. Rows
        // cascade away with their answer_detail through answerId_selectedItemId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `answer_input_element` (`element_id` TEXT, `elementName` TEXT, `element_sequence` TEXT, `answer_id` TEXT, `answer_id_element_sequence` TEXT NOT NULL, `selected_item_id` TEXT NOT NULL, `server_path` TEXT, `local_path` TEXT, `answerId_elementSequence_selectedItemId` TEXT NOT NULL, `answerId_selectedItemId` TEXT, PRIMARY KEY(`answerId_elementSequence_selectedItemId`), FOREIGN KEY(`answerId_selectedItemId`) REFERENCES `answer_detail`(`id_selectedItemId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Many attribute rows can point at one input element: the key is the AUTOINCREMENT
        // auto_increment_id, and the link lives in the _FK column. The NOT NULL column named like
        // the parent key carries no constraint, so only the _FK column decides cascading.
        // Flag-like columns are TEXT, so SQL comparisons on them are string comparisons.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `element_attribute` (`auto_increment_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `componentId` TEXT, `actionTag` TEXT, `answerLabel` TEXT, `barcodeType` TEXT, `color` TEXT, `component` TEXT, `dataType` TEXT, `dateFormat` TEXT, `defaultValue` TEXT, `disabled` TEXT, `elementValues` TEXT, `geIdTagRule` TEXT, `imageType` TEXT, `isBarCodeScanner` TEXT, `isEditable` TEXT, `isMandatory` TEXT, `isMultipleSelect` TEXT, `isSearchable` TEXT, `isSelected` TEXT, `isVisible` TEXT, `listType` TEXT, `maxLength` TEXT, `maxNumberOfImages` TEXT, `name` TEXT, `uniqueCode` TEXT, `element_id` TEXT, `selected_item_id` TEXT NOT NULL, `answer_id` TEXT, `element_sequence` TEXT, `answer_id_element_sequence` TEXT NOT NULL, `answerId_elementSequence_selectedItemId` TEXT NOT NULL, `answerId_elementSequence_selectedItemId_FK` TEXT, FOREIGN KEY(`answerId_elementSequence_selectedItemId_FK`) REFERENCES `answer_input_element`(`answerId_elementSequence_selectedItemId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Rules per input element, with an AUTOINCREMENT validationId and a required
        // insertionSequence integer. Like element_attribute, it links to answer_input_element
        // through the _FK column and is removed with it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `validations` (`validationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `insertionSequence` INTEGER NOT NULL, `ruleId` TEXT, `ruleName` TEXT, `ruleFormula` TEXT, `ruleActionOutput` TEXT, `ruleActionOutputValue` TEXT, `ruleAction` TEXT, `ruleActionId` TEXT, `ruleActionDesc` TEXT, `questionsList` TEXT, `noOfElement` TEXT, `answer_id` TEXT, `element_sequence` TEXT, `answer_id_element_sequence` TEXT NOT NULL, `selected_item_id` TEXT NOT NULL, `answerId_elementSequence_selectedItemId` TEXT NOT NULL, `answerId_elementSequence_selectedItemId_FK` TEXT, FOREIGN KEY(`answerId_elementSequence_selectedItemId_FK`) REFERENCES `answer_input_element`(`answerId_elementSequence_selectedItemId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Composite key (checkListId, ssoId). The same checklist stored for two users gives two
        // rows, while storing it twice for one user collides on the key. Nothing references this
        // table and it references nothing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_checklist` (`checkListId` TEXT NOT NULL, `checkListName` TEXT, `baseFormId` TEXT, `createdDate` TEXT, `language` TEXT, `moduleName` TEXT, `status` TEXT, `subFunctionName` TEXT, `tagToForm` TEXT, `ssoId` TEXT NOT NULL, `versionNo` TEXT, `dateAdded` TEXT, PRIMARY KEY(`checkListId`, `ssoId`))");
        // Root of the inspection-record tree, keyed by localRecordId, which is its only NOT NULL
        // column. id, recordId and every other field may be NULL, so a row needs nothing but
        // localRecordId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FormInspectionRecords` (`id` TEXT, `formName` TEXT, `assetId` TEXT, `baseFormId` TEXT, `checklistType` TEXT, `isDelete` TEXT, `isPunchList` TEXT, `isSearchedRecord` TEXT, `itemId` TEXT, `itemName` TEXT, `selectedItemId` TEXT, `localRecordId` TEXT NOT NULL, `modifiedBy` TEXT, `modifiedByName` TEXT, `createdDate` TEXT, `modifiedDate` TEXT, `numberOfQuestions` TEXT, `projectId` TEXT, `projectName` TEXT, `recordId` TEXT, `recordStatus` TEXT, `selectedHierarchyType` TEXT, `selectedTypeCode` TEXT, `selectedTypeName` TEXT, `skippedQuestions` TEXT, `submittedBy` TEXT, `submittedByName` TEXT, `submittedDate` TEXT, `syncStatus` TEXT, `turbineId` TEXT, `turbineName` TEXT, `ssoId` TEXT, `versionNo` TEXT, `language` TEXT, `tagToForm` TEXT, PRIMARY KEY(`localRecordId`))");
        // Unlike the deeper inspection tables, the foreign key here uses the plain localRecordId
        // column, which is NOT NULL. With enforcement on, every section row must match an existing
        // FormInspectionRecords row at insert time. The key id_localRecordId lets one section id
        // repeat across records.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SectionInspectionRecords` (`id` TEXT NOT NULL, `isPunchListSection` TEXT, `localRecordId` TEXT NOT NULL, `id_localRecordId` TEXT NOT NULL, PRIMARY KEY(`id_localRecordId`), FOREIGN KEY(`localRecordId`) REFERENCES `FormInspectionRecords`(`localRecordId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Steps reference sections through the nullable sectionId_localRecordId. A step with NULL
        // there is accepted without any section and survives deletion of sections and form
        // records. localRecordId is required but not constrained.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StepInspectionRecords` (`id` TEXT NOT NULL, `section_id` TEXT, `localRecordId` TEXT NOT NULL, `id_localRecordId` TEXT NOT NULL, `sectionId_localRecordId` TEXT, PRIMARY KEY(`id_localRecordId`), FOREIGN KEY(`sectionId_localRecordId`) REFERENCES `SectionInspectionRecords`(`id_localRecordId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Answered questions per step, linked through stepId_localRecordId. This table is the
        // parent of AnswerInputElementInspectionRecords and AnswerImagesInspectionRecords through
        // id_localRecordId. Deleting a form record reaches these rows only through section and
        // step rows whose link columns are filled.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StepElementsInspectionRecords` (`id_localRecordId` TEXT NOT NULL, `id` TEXT NOT NULL, `answer_value` TEXT, `actionToken` TEXT, `comments` TEXT, `isMandatory` TEXT, `questionId` TEXT, `questionOrderNumber` TEXT, `questionTitle` TEXT, `rulesAnswerValues` TEXT, `step_id` TEXT, `stepId_localRecordId` TEXT, `localRecordId` TEXT NOT NULL, PRIMARY KEY(`id_localRecordId`), FOREIGN KEY(`stepId_localRecordId`) REFERENCES `StepInspectionRecords`(`id_localRecordId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Input element values keyed by answerId_sequenceId_localRecordId; sequence_id, answer_id
        // and localRecordId are all required text. Three tables hang off this key: element images,
        // rule values and rule images. All three are removed when a row here is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AnswerInputElementInspectionRecords` (`answerId_sequenceId_localRecordId` TEXT NOT NULL, `element_id` TEXT, `answerInputElementName` TEXT, `answerValue` TEXT, `elementAttributeName` TEXT, `isBarcodeScanned` TEXT, `isEdited` TEXT, `isMandatory` TEXT, `sequence_id` TEXT NOT NULL, `answer_id` TEXT NOT NULL, `localRecordId` TEXT NOT NULL, `answer_id_localRecordId` TEXT, PRIMARY KEY(`answerId_sequenceId_localRecordId`), FOREIGN KEY(`answer_id_localRecordId`) REFERENCES `StepElementsInspectionRecords`(`id_localRecordId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Element images with an AUTOINCREMENT image_id. Their only link is the nullable _fk
        // column, so an image row without it is kept when its element is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AnswerInputElementImagesInspectionRecords` (`image_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageLocation` TEXT, `imageLocationLocal` TEXT, `imageDescription` TEXT, `isDelete` TEXT, `serverImageId` TEXT, `syncStatus` TEXT, `thumbnailImageData` TEXT, `answer_id` TEXT, `sequence_id` TEXT, `localRecordId` TEXT, `answerId_sequenceId_localRecordId_fk` TEXT, FOREIGN KEY(`answerId_sequenceId_localRecordId_fk`) REFERENCES `AnswerInputElementInspectionRecords`(`answerId_sequenceId_localRecordId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Answer-level images keyed by a caller-supplied text id rather than an auto number, so
        // two images given the same id collide. The table links to StepElementsInspectionRecords
        // and is removed with it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AnswerImagesInspectionRecords` (`id` TEXT NOT NULL, `image_description` TEXT, `imageLocation` TEXT, `imageLocationLocal` TEXT, `isDelete` TEXT, `serverImageId` TEXT, `syncStatus` TEXT, `thumbnailImageData` TEXT, `answer_id` TEXT, `localRecordId` TEXT NOT NULL, `answer_id_localRecordId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`answer_id_localRecordId`) REFERENCES `StepElementsInspectionRecords`(`id_localRecordId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Rule values per input element with an auto-numbered id. localRecordId is nullable here,
        // unlike in the parent tables, and plays no part in the cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RulesValuesInspectionRecords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ruleName` TEXT, `ruleAction` TEXT, `ruleValue` TEXT, `questionsList` TEXT, `sequence_id` TEXT, `answer_id` TEXT, `localRecordId` TEXT, `answerId_sequenceId_localRecordId_fk` TEXT, FOREIGN KEY(`answerId_sequenceId_localRecordId_fk`) REFERENCES `AnswerInputElementInspectionRecords`(`answerId_sequenceId_localRecordId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Rule images per input element. They have the same column set as the element images table
        // in a different order, and link to the same parent key through the _fk column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RulesImagesInspectionRecords` (`image_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageLocation` TEXT, `imageLocationLocal` TEXT, `thumbnailImageData` TEXT, `imageDescription` TEXT, `isDelete` TEXT, `serverImageId` TEXT, `syncStatus` TEXT, `sequence_id` TEXT, `answer_id` TEXT, `localRecordId` TEXT, `answerId_sequenceId_localRecordId_fk` TEXT, FOREIGN KEY(`answerId_sequenceId_localRecordId_fk`) REFERENCES `AnswerInputElementInspectionRecords`(`answerId_sequenceId_localRecordId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Composite key (itemId, form_id), while the foreign key uses formId_selectedItemId. One
        // item may therefore appear once per form id, and rows are removed with the form_details
        // row that formId_selectedItemId names. insert_sequence_id is a required integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `universal_types` (`itemId` TEXT NOT NULL, `itemName` TEXT, `uniqueCode` TEXT, `parentId` TEXT, `respId` TEXT, `componentId` TEXT, `inspectionType` TEXT, `level` TEXT, `origId` TEXT, `random` TEXT, `componentType` TEXT, `form_id` TEXT NOT NULL, `selected_item_id` TEXT, `insert_sequence_id` INTEGER NOT NULL, `formId_selectedItemId` TEXT, PRIMARY KEY(`itemId`, `form_id`), FOREIGN KEY(`formId_selectedItemId`) REFERENCES `form_details`(`id_selectedItemId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One row per answer_id, linked to step_details through stepId_selectedItemId and deleted
        // with its step. A second row with the same answer_id collides on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item_ids_answer_question` (`answer_id` TEXT NOT NULL, `question_id` TEXT, `item_ids` TEXT, `stepId_selectedItemId` TEXT, PRIMARY KEY(`answer_id`), FOREIGN KEY(`stepId_selectedItemId`) REFERENCES `step_details`(`id_selectedItemId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // asset_id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the rowid. A
        // supplied value is stored as given, and freed values may be reused. There is one row per
        // asset, and optionalEquipmentId is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `optional_equipment_details` (`asset_id` INTEGER NOT NULL, `turbine_id` TEXT, `optionalEquipmentId` INTEGER NOT NULL, PRIMARY KEY(`asset_id`))");
        // Composite key (form_id, sso_id), so each user keeps their own copy of a form entry; no
        // foreign keys in either direction.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `form_details_to_download` (`form_id` TEXT NOT NULL, `sso_id` TEXT NOT NULL, `formName` TEXT, `versionNo` TEXT, `language` TEXT, `baseFormId` TEXT, `moduleName` TEXT, `createdDate` TEXT, `status` TEXT, `tagToForm` TEXT, PRIMARY KEY(`form_id`, `sso_id`))");
        // Bookkeeping table read by the open helper. Its row holds the identity string that is
        // compared on every open with the one given to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id. The string written must equal
        // the first identity string passed to RoomOpenHelper at the end of this delegate,
        // otherwise opening an existing file throws.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d2bfbfb9d1a8b60500770d85bb69c82')");
      }

      // Used for destructive migration: drops every entity table but leaves room_master_table,
      // whose row the following createAllTables replaces. All data is lost. Registered callbacks
      // learn of this through onDestructiveMigration once the drops finish.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `wind_park_project_details`");
        _db.execSQL("DROP TABLE IF EXISTS `WindParkTurbineDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `wind_farm_project_details`");
        _db.execSQL("DROP TABLE IF EXISTS `WindFarmTurbineDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `VendorDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `form_details`");
        _db.execSQL("DROP TABLE IF EXISTS `form_help`");
        _db.execSQL("DROP TABLE IF EXISTS `section_details`");
        _db.execSQL("DROP TABLE IF EXISTS `section_help`");
        _db.execSQL("DROP TABLE IF EXISTS `section_level_images`");
        _db.execSQL("DROP TABLE IF EXISTS `step_details`");
        _db.execSQL("DROP TABLE IF EXISTS `step_help`");
        _db.execSQL("DROP TABLE IF EXISTS `step_elements`");
        _db.execSQL("DROP TABLE IF EXISTS `question_details`");
        _db.execSQL("DROP TABLE IF EXISTS `question_help`");
        _db.execSQL("DROP TABLE IF EXISTS `question_input_element`");
        _db.execSQL("DROP TABLE IF EXISTS `answer_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `answer_input_element`");
        _db.execSQL("DROP TABLE IF EXISTS `element_attribute`");
        _db.execSQL("DROP TABLE IF EXISTS `validations`");
        _db.execSQL("DROP TABLE IF EXISTS `download_checklist`");
        _db.execSQL("DROP TABLE IF EXISTS `FormInspectionRecords`");
        _db.execSQL("DROP TABLE IF EXISTS `SectionInspectionRecords`");
        _db.execSQL("DROP TABLE IF EXISTS `StepInspectionRecords`");
        _db.execSQL("DROP TABLE IF EXISTS `StepElementsInspectionRecords`");
        _db.execSQL("DROP TABLE IF EXISTS `AnswerInputElementInspectionRecords`");
        _db.execSQL("DROP TABLE IF EXISTS `AnswerInputElementImagesInspectionRecords`");
        _db.execSQL("DROP TABLE IF EXISTS `AnswerImagesInspectionRecords`");
        _db.execSQL("DROP TABLE IF EXISTS `RulesValuesInspectionRecords`");
        _db.execSQL("DROP TABLE IF EXISTS `RulesImagesInspectionRecords`");
        _db.execSQL("DROP TABLE IF EXISTS `universal_types`");
        _db.execSQL("DROP TABLE IF EXISTS `item_ids_answer_question`");
        _db.execSQL("DROP TABLE IF EXISTS `optional_equipment_details`");
        _db.execSQL("DROP TABLE IF EXISTS `form_details_to_download`");
        // mCallbacks is null when the builder registered none, hence the guard in each loop here.
        // The size is read once, so callbacks added during the loop are not visited.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once for a new file, after createAllTables and the identity write. It only forwards
      // to registered callbacks, so seed data has to come from those.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after the helper's identity check and before any DAO query reaches the
      // file.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the live connection on the database object before anything else in this method
        // uses it.
        mDatabase = _db;
        // Foreign-key enforcement in SQLite is per connection and off by default. Without this
        // statement, none of the ON DELETE CASCADE clauses in createAllTables would fire and
        // orphan rows would accumulate.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so writes to the 35 registered
        // tables can notify observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before registered migrations run, drops any full-text sync triggers so migration
      // statements operate on plain tables. This schema lists no shadow tables, so normally there
      // is nothing to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Does nothing after migrations; with no full-text tables there are no triggers to restore.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds an expected TableInfo for each table from column, foreign-key and index sets, reads
      // the live table with TableInfo.read, and compares the two. It returns at the first mismatch
      // with an Expected/Found message naming the table and entity class, so later tables go
      // unchecked. The helper throws when this returns false, after migrations and after
      // createAllTables on a file that already held tables.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, not-null flag, position in the primary key (0 for
        // none, 1 and up for key columns), default value and origin. Each map is sized to its
        // table's column count, 8 here.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsUserInfo.put("ssoId", new TableInfo.Column("ssoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("roleName", new TableInfo.Column("roleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("isChecklistAppUser", new TableInfo.Column("isChecklistAppUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("isDpodUser", new TableInfo.Column("isDpodUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("isEnterExitAppUser", new TableInfo.Column("isEnterExitAppUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean user_info must have no foreign keys and no indices. An index or key
        // added by a migration alone would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        // Reads the live columns, foreign keys and indices from SQLite; a missing table yields an
        // empty description that cannot equal the expected one.
        final TableInfo _existingUserInfo = TableInfo.read(_db, "user_info");
        // equals compares name, columns, foreign keys and indices; the returned message embeds
        // both descriptions so the differing column or key is visible.
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info(com.ge.fieldwork.local.entities.LoginTable).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // Expected wind_park_project_details: text key id at position 1 and a required integer
        // isSelected. There are no foreign keys because this is the parent side.
        final HashMap<String, TableInfo.Column> _columnsWindParkProjectDetails = new HashMap<String, TableInfo.Column>(7);
        _columnsWindParkProjectDetails.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindParkProjectDetails.put("projectCity", new TableInfo.Column("projectCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindParkProjectDetails.put("projectCountry", new TableInfo.Column("projectCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindParkProjectDetails.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindParkProjectDetails.put("syncDateTime", new TableInfo.Column("syncDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindParkProjectDetails.put("lastSelectedDateTime", new TableInfo.Column("lastSelectedDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindParkProjectDetails.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWindParkProjectDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWindParkProjectDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWindParkProjectDetails = new TableInfo("wind_park_project_details", _columnsWindParkProjectDetails, _foreignKeysWindParkProjectDetails, _indicesWindParkProjectDetails);
        final TableInfo _existingWindParkProjectDetails = TableInfo.read(_db, "wind_park_project_details");
        if (! _infoWindParkProjectDetails.equals(_existingWindParkProjectDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "wind_park_project_details(com.ge.fieldwork.local.entities.WindParkProjectDetails).\n"
                  + " Expected:\n" + _infoWindParkProjectDetails + "\n"
                  + " Found:\n" + _existingWindParkProjectDetails);
        }
        // id is expected as INTEGER, not null, at key position 1. AUTOINCREMENT is not part of
        // what is compared, so a migration that rebuilt this table without it would still
        // validate.
        final HashMap<String, TableInfo.Column> _columnsWindParkTurbineDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsWindParkTurbineDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindParkTurbineDetails.put("turbineId", new TableInfo.Column("turbineId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindParkTurbineDetails.put("turbinePadNumber", new TableInfo.Column("turbinePadNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindParkTurbineDetails.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindParkTurbineDetails.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWindParkTurbineDetails = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, child columns
        // and parent columns. They must agree with the CREATE statement, or a freshly created
        // table fails its own check.
        _foreignKeysWindParkTurbineDetails.add(new TableInfo.ForeignKey("wind_park_project_details", "CASCADE", "NO ACTION",Arrays.asList("projectId"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWindParkTurbineDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWindParkTurbineDetails = new TableInfo("WindParkTurbineDetails", _columnsWindParkTurbineDetails, _foreignKeysWindParkTurbineDetails, _indicesWindParkTurbineDetails);
        final TableInfo _existingWindParkTurbineDetails = TableInfo.read(_db, "WindParkTurbineDetails");
        if (! _infoWindParkTurbineDetails.equals(_existingWindParkTurbineDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "WindParkTurbineDetails(com.ge.fieldwork.local.entities.WindParkTurbineDetails).\n"
                  + " Expected:\n" + _infoWindParkTurbineDetails + "\n"
                  + " Found:\n" + _existingWindParkTurbineDetails);
        }
        // Expected wind_farm_project_details with 10 columns, key id; like the park table it is a
        // parent with no foreign keys of its own.
        final HashMap<String, TableInfo.Column> _columnsWindFarmProjectDetails = new HashMap<String, TableInfo.Column>(10);
        _columnsWindFarmProjectDetails.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindFarmProjectDetails.put("projectCity", new TableInfo.Column("projectCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindFarmProjectDetails.put("projectCountry", new TableInfo.Column("projectCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindFarmProjectDetails.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindFarmProjectDetails.put("projectActionToken", new TableInfo.Column("projectActionToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindFarmProjectDetails.put("projectPadNumber", new TableInfo.Column("projectPadNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindFarmProjectDetails.put("projectTurbineSerial", new TableInfo.Column("projectTurbineSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindFarmProjectDetails.put("syncDateTime", new TableInfo.Column("syncDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindFarmProjectDetails.put("lastSelectedDateTime", new TableInfo.Column("lastSelectedDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindFarmProjectDetails.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWindFarmProjectDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWindFarmProjectDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWindFarmProjectDetails = new TableInfo("wind_farm_project_details", _columnsWindFarmProjectDetails, _foreignKeysWindFarmProjectDetails, _indicesWindFarmProjectDetails);
        final TableInfo _existingWindFarmProjectDetails = TableInfo.read(_db, "wind_farm_project_details");
        if (! _infoWindFarmProjectDetails.equals(_existingWindFarmProjectDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "wind_farm_project_details(com.ge.fieldwork.local.entities.WindFarmProjectDetails).\n"
                  + " Expected:\n" + _infoWindFarmProjectDetails + "\n"
                  + " Found:\n" + _existingWindFarmProjectDetails);
        }
        // Expected WindFarmTurbineDetails, identical in shape to the park turbine table except
        // that the foreign key names wind_farm_project_details.
        final HashMap<String, TableInfo.Column> _columnsWindFarmTurbineDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsWindFarmTurbineDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindFarmTurbineDetails.put("turbineId", new TableInfo.Column("turbineId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindFarmTurbineDetails.put("turbinePadNumber", new TableInfo.Column("turbinePadNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindFarmTurbineDetails.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWindFarmTurbineDetails.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWindFarmTurbineDetails = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWindFarmTurbineDetails.add(new TableInfo.ForeignKey("wind_farm_project_details", "CASCADE", "NO ACTION",Arrays.asList("projectId"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWindFarmTurbineDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWindFarmTurbineDetails = new TableInfo("WindFarmTurbineDetails", _columnsWindFarmTurbineDetails, _foreignKeysWindFarmTurbineDetails, _indicesWindFarmTurbineDetails);
        final TableInfo _existingWindFarmTurbineDetails = TableInfo.read(_db, "WindFarmTurbineDetails");
        if (! _infoWindFarmTurbineDetails.equals(_existingWindFarmTurbineDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "WindFarmTurbineDetails(com.ge.fieldwork.local.entities.WindFarmTurbineDetails).\n"
                  + " Expected:\n" + _infoWindFarmTurbineDetails + "\n"
                  + " Found:\n" + _existingWindFarmTurbineDetails);
        }
        // Expected VendorDetails: vendorId as key, isSelected required, everything else nullable
        // text, and no keys or indices.
        final HashMap<String, TableInfo.Column> _columnsVendorDetails = new HashMap<String, TableInfo.Column>(10);
        _columnsVendorDetails.put("vendorId", new TableInfo.Column("vendorId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorDetails.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorDetails.put("updatedBy", new TableInfo.Column("updatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorDetails.put("vendorName", new TableInfo.Column("vendorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorDetails.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorDetails.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorDetails.put("vendorCode", new TableInfo.Column("vendorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorDetails.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorDetails.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorDetails.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVendorDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVendorDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVendorDetails = new TableInfo("VendorDetails", _columnsVendorDetails, _foreignKeysVendorDetails, _indicesVendorDetails);
        final TableInfo _existingVendorDetails = TableInfo.read(_db, "VendorDetails");
        if (! _infoVendorDetails.equals(_existingVendorDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "VendorDetails(com.ge.fieldwork.local.entities.VendorDetails).\n"
                  + " Expected:\n" + _infoVendorDetails + "\n"
                  + " Found:\n" + _existingVendorDetails);
        }
        // Here id is expected at key position 0 and id_selectedItemId at position 1, matching a
        // table whose only primary key column is id_selectedItemId.
        final HashMap<String, TableInfo.Column> _columnsFormDetails = new HashMap<String, TableInfo.Column>(11);
        _columnsFormDetails.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("selected_item_id", new TableInfo.Column("selected_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("sectionCount", new TableInfo.Column("sectionCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("projectApplicability", new TableInfo.Column("projectApplicability", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("formName", new TableInfo.Column("formName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("checkListType", new TableInfo.Column("checkListType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("versionNo", new TableInfo.Column("versionNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("versionList", new TableInfo.Column("versionList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("id_selectedItemId", new TableInfo.Column("id_selectedItemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("selectedHierarchyName", new TableInfo.Column("selectedHierarchyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("selectedHierarchyCode", new TableInfo.Column("selectedHierarchyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormDetails = new TableInfo("form_details", _columnsFormDetails, _foreignKeysFormDetails, _indicesFormDetails);
        final TableInfo _existingFormDetails = TableInfo.read(_db, "form_details");
        if (! _infoFormDetails.equals(_existingFormDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "form_details(com.ge.fieldwork.local.entities.FormDetails).\n"
                  + " Expected:\n" + _infoFormDetails + "\n"
                  + " Found:\n" + _existingFormDetails);
        }
        // form_help is expected with help_text_id_selected_item_id as key and one foreign key to
        // form_details, with CASCADE on delete and NO ACTION on update.
        final HashMap<String, TableInfo.Column> _columnsFormHelp = new HashMap<String, TableInfo.Column>(7);
        _columnsFormHelp.put("helpTextId", new TableInfo.Column("helpTextId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormHelp.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormHelp.put("helpTextDesc", new TableInfo.Column("helpTextDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormHelp.put("form_id", new TableInfo.Column("form_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormHelp.put("selected_item_id", new TableInfo.Column("selected_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormHelp.put("help_text_id_selected_item_id", new TableInfo.Column("help_text_id_selected_item_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormHelp.put("formId_selectedItemId", new TableInfo.Column("formId_selectedItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormHelp = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFormHelp.add(new TableInfo.ForeignKey("form_details", "CASCADE", "NO ACTION",Arrays.asList("formId_selectedItemId"),Arrays.asList("id_selectedItemId")));
        final HashSet<TableInfo.Index> _indicesFormHelp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormHelp = new TableInfo("form_help", _columnsFormHelp, _foreignKeysFormHelp, _indicesFormHelp);
        final TableInfo _existingFormHelp = TableInfo.read(_db, "form_help");
        if (! _infoFormHelp.equals(_existingFormHelp)) {
          return new RoomOpenHelper.ValidationResult(false, "form_help(com.ge.fieldwork.local.entities.FormHelp).\n"
                  + " Expected:\n" + _infoFormHelp + "\n"
                  + " Found:\n" + _existingFormHelp);
        }
        // section_details must show insert_sequence_id as a required INTEGER; changing it to TEXT
        // or nullable in a migration fails here.
        final HashMap<String, TableInfo.Column> _columnsSectionDetails = new HashMap<String, TableInfo.Column>(10);
        _columnsSectionDetails.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionDetails.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionDetails.put("sectionLabel", new TableInfo.Column("sectionLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionDetails.put("stepCount", new TableInfo.Column("stepCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionDetails.put("isPunchlistSection", new TableInfo.Column("isPunchlistSection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionDetails.put("form_id", new TableInfo.Column("form_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionDetails.put("selected_item_id", new TableInfo.Column("selected_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionDetails.put("insert_sequence_id", new TableInfo.Column("insert_sequence_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionDetails.put("id_selectedItemId", new TableInfo.Column("id_selectedItemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionDetails.put("formId_selectedItemId", new TableInfo.Column("formId_selectedItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSectionDetails = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSectionDetails.add(new TableInfo.ForeignKey("form_details", "CASCADE", "NO ACTION",Arrays.asList("formId_selectedItemId"),Arrays.asList("id_selectedItemId")));
        final HashSet<TableInfo.Index> _indicesSectionDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSectionDetails = new TableInfo("section_details", _columnsSectionDetails, _foreignKeysSectionDetails, _indicesSectionDetails);
        final TableInfo _existingSectionDetails = TableInfo.read(_db, "section_details");
        if (! _infoSectionDetails.equals(_existingSectionDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "section_details(com.ge.fieldwork.local.entities.SectionDetails).\n"
                  + " Expected:\n" + _infoSectionDetails + "\n"
                  + " Found:\n" + _existingSectionDetails);
        }
        // section_help mirrors form_help, but its foreign key goes from sectionId_selectedItemId
        // to section_details.
        final HashMap<String, TableInfo.Column> _columnsSectionHelp = new HashMap<String, TableInfo.Column>(7);
        _columnsSectionHelp.put("helpTextId", new TableInfo.Column("helpTextId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionHelp.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionHelp.put("helpTextDesc", new TableInfo.Column("helpTextDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionHelp.put("section_id", new TableInfo.Column("section_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionHelp.put("selected_item_id", new TableInfo.Column("selected_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionHelp.put("help_text_id_selected_item_id", new TableInfo.Column("help_text_id_selected_item_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionHelp.put("sectionId_selectedItemId", new TableInfo.Column("sectionId_selectedItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSectionHelp = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSectionHelp.add(new TableInfo.ForeignKey("section_details", "CASCADE", "NO ACTION",Arrays.asList("sectionId_selectedItemId"),Arrays.asList("id_selectedItemId")));
        final HashSet<TableInfo.Index> _indicesSectionHelp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSectionHelp = new TableInfo("section_help", _columnsSectionHelp, _foreignKeysSectionHelp, _indicesSectionHelp);
        final TableInfo _existingSectionHelp = TableInfo.read(_db, "section_help");
        if (! _infoSectionHelp.equals(_existingSectionHelp)) {
          return new RoomOpenHelper.ValidationResult(false, "section_help(com.ge.fieldwork.local.entities.SectionHelp).\n"
                  + " Expected:\n" + _infoSectionHelp + "\n"
                  + " Found:\n" + _existingSectionHelp);
        }
        // section_level_images is expected with image_id_selected_item_id as key; imageId itself
        // is required but not part of the key.
        final HashMap<String, TableInfo.Column> _columnsSectionLevelImages = new HashMap<String, TableInfo.Column>(8);
        _columnsSectionLevelImages.put("imageId", new TableInfo.Column("imageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionLevelImages.put("imageDescription", new TableInfo.Column("imageDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionLevelImages.put("imageLocation", new TableInfo.Column("imageLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionLevelImages.put("imageLocationLocal", new TableInfo.Column("imageLocationLocal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionLevelImages.put("section_id", new TableInfo.Column("section_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionLevelImages.put("selected_item_id", new TableInfo.Column("selected_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionLevelImages.put("image_id_selected_item_id", new TableInfo.Column("image_id_selected_item_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionLevelImages.put("sectionId_selectedItemId", new TableInfo.Column("sectionId_selectedItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSectionLevelImages = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSectionLevelImages.add(new TableInfo.ForeignKey("section_details", "CASCADE", "NO ACTION",Arrays.asList("sectionId_selectedItemId"),Arrays.asList("id_selectedItemId")));
        final HashSet<TableInfo.Index> _indicesSectionLevelImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSectionLevelImages = new TableInfo("section_level_images", _columnsSectionLevelImages, _foreignKeysSectionLevelImages, _indicesSectionLevelImages);
        final TableInfo _existingSectionLevelImages = TableInfo.read(_db, "section_level_images");
        if (! _infoSectionLevelImages.equals(_existingSectionLevelImages)) {
          return new RoomOpenHelper.ValidationResult(false, "section_level_images(com.ge.fieldwork.local.entities.SectionLevelImages).\n"
                  + " Expected:\n" + _infoSectionLevelImages + "\n"
                  + " Found:\n" + _existingSectionLevelImages);
        }
        // step_details is expected with sequence_id as a required INTEGER and one foreign key to
        // section_details.
        final HashMap<String, TableInfo.Column> _columnsStepDetails = new HashMap<String, TableInfo.Column>(9);
        _columnsStepDetails.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDetails.put("stepName", new TableInfo.Column("stepName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDetails.put("stepLabel", new TableInfo.Column("stepLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDetails.put("stepCount", new TableInfo.Column("stepCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDetails.put("sequence_id", new TableInfo.Column("sequence_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDetails.put("section_id", new TableInfo.Column("section_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDetails.put("selected_item_id", new TableInfo.Column("selected_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDetails.put("id_selectedItemId", new TableInfo.Column("id_selectedItemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDetails.put("sectionId_selectedItemId", new TableInfo.Column("sectionId_selectedItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepDetails = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysStepDetails.add(new TableInfo.ForeignKey("section_details", "CASCADE", "NO ACTION",Arrays.asList("sectionId_selectedItemId"),Arrays.asList("id_selectedItemId")));
        final HashSet<TableInfo.Index> _indicesStepDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepDetails = new TableInfo("step_details", _columnsStepDetails, _foreignKeysStepDetails, _indicesStepDetails);
        final TableInfo _existingStepDetails = TableInfo.read(_db, "step_details");
        if (! _infoStepDetails.equals(_existingStepDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "step_details(com.ge.fieldwork.local.entities.StepDetails).\n"
                  + " Expected:\n" + _infoStepDetails + "\n"
                  + " Found:\n" + _existingStepDetails);
        }
        // step_help repeats the help-table pattern against step_details.
        final HashMap<String, TableInfo.Column> _columnsStepHelp = new HashMap<String, TableInfo.Column>(7);
        _columnsStepHelp.put("helpTextId", new TableInfo.Column("helpTextId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepHelp.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepHelp.put("helpTextDesc", new TableInfo.Column("helpTextDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepHelp.put("step_id", new TableInfo.Column("step_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepHelp.put("selected_item_id", new TableInfo.Column("selected_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepHelp.put("help_text_id_selected_item_id", new TableInfo.Column("help_text_id_selected_item_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepHelp.put("stepId_selectedItemId", new TableInfo.Column("stepId_selectedItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepHelp = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysStepHelp.add(new TableInfo.ForeignKey("step_details", "CASCADE", "NO ACTION",Arrays.asList("stepId_selectedItemId"),Arrays.asList("id_selectedItemId")));
        final HashSet<TableInfo.Index> _indicesStepHelp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepHelp = new TableInfo("step_help", _columnsStepHelp, _foreignKeysStepHelp, _indicesStepHelp);
        final TableInfo _existingStepHelp = TableInfo.read(_db, "step_help");
        if (! _infoStepHelp.equals(_existingStepHelp)) {
          return new RoomOpenHelper.ValidationResult(false, "step_help(com.ge.fieldwork.local.entities.StepHelp).\n"
                  + " Expected:\n" + _infoStepHelp + "\n"
                  + " Found:\n" + _existingStepHelp);
        }
        // step_elements is expected with stepElementId as INTEGER key and selected_item_id
        // nullable, unlike the other step children.
        final HashMap<String, TableInfo.Column> _columnsStepElements = new HashMap<String, TableInfo.Column>(5);
        _columnsStepElements.put("stepElementId", new TableInfo.Column("stepElementId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepElements.put("step_id", new TableInfo.Column("step_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepElements.put("itemIds", new TableInfo.Column("itemIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepElements.put("selected_item_id", new TableInfo.Column("selected_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepElements.put("stepId_selectedItemId", new TableInfo.Column("stepId_selectedItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepElements = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysStepElements.add(new TableInfo.ForeignKey("step_details", "CASCADE", "NO ACTION",Arrays.asList("stepId_selectedItemId"),Arrays.asList("id_selectedItemId")));
        final HashSet<TableInfo.Index> _indicesStepElements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepElements = new TableInfo("step_elements", _columnsStepElements, _foreignKeysStepElements, _indicesStepElements);
        final TableInfo _existingStepElements = TableInfo.read(_db, "step_elements");
        if (! _infoStepElements.equals(_existingStepElements)) {
          return new RoomOpenHelper.ValidationResult(false, "step_elements(com.ge.fieldwork.local.entities.StepElements).\n"
                  + " Expected:\n" + _infoStepElements + "\n"
                  + " Found:\n" + _existingStepElements);
        }
        // question_details is expected with id required but not a key, and id_selectedItemId at
        // key position 1.
        final HashMap<String, TableInfo.Column> _columnsQuestionDetails = new HashMap<String, TableInfo.Column>(8);
        _columnsQuestionDetails.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionDetails.put("questionTitle", new TableInfo.Column("questionTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionDetails.put("optionalEquipment", new TableInfo.Column("optionalEquipment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionDetails.put("sequence_id", new TableInfo.Column("sequence_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionDetails.put("step_id", new TableInfo.Column("step_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionDetails.put("selected_item_id", new TableInfo.Column("selected_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionDetails.put("id_selectedItemId", new TableInfo.Column("id_selectedItemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionDetails.put("stepId_selectedItemId", new TableInfo.Column("stepId_selectedItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionDetails = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuestionDetails.add(new TableInfo.ForeignKey("step_details", "CASCADE", "NO ACTION",Arrays.asList("stepId_selectedItemId"),Arrays.asList("id_selectedItemId")));
        final HashSet<TableInfo.Index> _indicesQuestionDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionDetails = new TableInfo("question_details", _columnsQuestionDetails, _foreignKeysQuestionDetails, _indicesQuestionDetails);
        final TableInfo _existingQuestionDetails = TableInfo.read(_db, "question_details");
        if (! _infoQuestionDetails.equals(_existingQuestionDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "question_details(com.ge.fieldwork.local.entities.QuestionDetails).\n"
                  + " Expected:\n" + _infoQuestionDetails + "\n"
                  + " Found:\n" + _existingQuestionDetails);
        }
        // question_help follows the help-table pattern against question_details.
        final HashMap<String, TableInfo.Column> _columnsQuestionHelp = new HashMap<String, TableInfo.Column>(7);
        _columnsQuestionHelp.put("helpTextId", new TableInfo.Column("helpTextId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionHelp.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionHelp.put("helpTextDesc", new TableInfo.Column("helpTextDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionHelp.put("question_id", new TableInfo.Column("question_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionHelp.put("selected_item_id", new TableInfo.Column("selected_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionHelp.put("help_text_id_selected_item_id", new TableInfo.Column("help_text_id_selected_item_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionHelp.put("questionId_selectedItemId", new TableInfo.Column("questionId_selectedItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionHelp = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuestionHelp.add(new TableInfo.ForeignKey("question_details", "CASCADE", "NO ACTION",Arrays.asList("questionId_selectedItemId"),Arrays.asList("id_selectedItemId")));
        final HashSet<TableInfo.Index> _indicesQuestionHelp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionHelp = new TableInfo("question_help", _columnsQuestionHelp, _foreignKeysQuestionHelp, _indicesQuestionHelp);
        final TableInfo _existingQuestionHelp = TableInfo.read(_db, "question_help");
        if (! _infoQuestionHelp.equals(_existingQuestionHelp)) {
          return new RoomOpenHelper.ValidationResult(false, "question_help(com.ge.fieldwork.local.entities.QuestionHelp).\n"
                  + " Expected:\n" + _infoQuestionHelp + "\n"
                  + " Found:\n" + _existingQuestionHelp);
        }
        // question_input_element is expected with an INTEGER key id and all other columns nullable
        // text.
        final HashMap<String, TableInfo.Column> _columnsQuestionInputElement = new HashMap<String, TableInfo.Column>(6);
        _columnsQuestionInputElement.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionInputElement.put("elementName", new TableInfo.Column("elementName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionInputElement.put("elementSequence", new TableInfo.Column("elementSequence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionInputElement.put("question_id", new TableInfo.Column("question_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionInputElement.put("selected_item_id", new TableInfo.Column("selected_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionInputElement.put("questionId_selectedItemId", new TableInfo.Column("questionId_selectedItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionInputElement = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuestionInputElement.add(new TableInfo.ForeignKey("question_details", "CASCADE", "NO ACTION",Arrays.asList("questionId_selectedItemId"),Arrays.asList("id_selectedItemId")));
        final HashSet<TableInfo.Index> _indicesQuestionInputElement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionInputElement = new TableInfo("question_input_element", _columnsQuestionInputElement, _foreignKeysQuestionInputElement, _indicesQuestionInputElement);
        final TableInfo _existingQuestionInputElement = TableInfo.read(_db, "question_input_element");
        if (! _infoQuestionInputElement.equals(_existingQuestionInputElement)) {
          return new RoomOpenHelper.ValidationResult(false, "question_input_element(com.ge.fieldwork.local.entities.QuestionInputElement).\n"
                  + " Expected:\n" + _infoQuestionInputElement + "\n"
                  + " Found:\n" + _existingQuestionInputElement);
        }
        // answer_detail is expected with insert_sequence_id required and a foreign key to
        // step_details rather than to question_details.
        final HashMap<String, TableInfo.Column> _columnsAnswerDetail = new HashMap<String, TableInfo.Column>(6);
        _columnsAnswerDetail.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerDetail.put("step_id", new TableInfo.Column("step_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerDetail.put("insert_sequence_id", new TableInfo.Column("insert_sequence_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerDetail.put("selected_item_id", new TableInfo.Column("selected_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerDetail.put("id_selectedItemId", new TableInfo.Column("id_selectedItemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerDetail.put("stepId_selectedItemId", new TableInfo.Column("stepId_selectedItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswerDetail = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAnswerDetail.add(new TableInfo.ForeignKey("step_details", "CASCADE", "NO ACTION",Arrays.asList("stepId_selectedItemId"),Arrays.asList("id_selectedItemId")));
        final HashSet<TableInfo.Index> _indicesAnswerDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswerDetail = new TableInfo("answer_detail", _columnsAnswerDetail, _foreignKeysAnswerDetail, _indicesAnswerDetail);
        final TableInfo _existingAnswerDetail = TableInfo.read(_db, "answer_detail");
        if (! _infoAnswerDetail.equals(_existingAnswerDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "answer_detail(com.ge.fieldwork.local.entities.AnswerDetail).\n"
                  + " Expected:\n" + _infoAnswerDetail + "\n"
                  + " Found:\n" + _existingAnswerDetail);
        }
        // answer_input_element is expected with ten columns. Only answer_id_element_sequence,
        // selected_item_id and the key are required.
        final HashMap<String, TableInfo.Column> _columnsAnswerInputElement = new HashMap<String, TableInfo.Column>(10);
        _columnsAnswerInputElement.put("element_id", new TableInfo.Column("element_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElement.put("elementName", new TableInfo.Column("elementName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElement.put("element_sequence", new TableInfo.Column("element_sequence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElement.put("answer_id", new TableInfo.Column("answer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElement.put("answer_id_element_sequence", new TableInfo.Column("answer_id_element_sequence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElement.put("selected_item_id", new TableInfo.Column("selected_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElement.put("server_path", new TableInfo.Column("server_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElement.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElement.put("answerId_elementSequence_selectedItemId", new TableInfo.Column("answerId_elementSequence_selectedItemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElement.put("answerId_selectedItemId", new TableInfo.Column("answerId_selectedItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswerInputElement = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAnswerInputElement.add(new TableInfo.ForeignKey("answer_detail", "CASCADE", "NO ACTION",Arrays.asList("answerId_selectedItemId"),Arrays.asList("id_selectedItemId")));
        final HashSet<TableInfo.Index> _indicesAnswerInputElement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswerInputElement = new TableInfo("answer_input_element", _columnsAnswerInputElement, _foreignKeysAnswerInputElement, _indicesAnswerInputElement);
        final TableInfo _existingAnswerInputElement = TableInfo.read(_db, "answer_input_element");
        if (! _infoAnswerInputElement.equals(_existingAnswerInputElement)) {
          return new RoomOpenHelper.ValidationResult(false, "answer_input_element(com.ge.fieldwork.local.entities.AnswerInputElement).\n"
                  + " Expected:\n" + _infoAnswerInputElement + "\n"
                  + " Found:\n" + _existingAnswerInputElement);
        }
        // element_attribute is expected with 33 columns. Besides the key, only selected_item_id,
        // answer_id_element_sequence and answerId_elementSequence_selectedItemId are required.
        final HashMap<String, TableInfo.Column> _columnsElementAttribute = new HashMap<String, TableInfo.Column>(33);
        _columnsElementAttribute.put("auto_increment_id", new TableInfo.Column("auto_increment_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("componentId", new TableInfo.Column("componentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("actionTag", new TableInfo.Column("actionTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("answerLabel", new TableInfo.Column("answerLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("barcodeType", new TableInfo.Column("barcodeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("component", new TableInfo.Column("component", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("dataType", new TableInfo.Column("dataType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("dateFormat", new TableInfo.Column("dateFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("defaultValue", new TableInfo.Column("defaultValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("disabled", new TableInfo.Column("disabled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("elementValues", new TableInfo.Column("elementValues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("geIdTagRule", new TableInfo.Column("geIdTagRule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("imageType", new TableInfo.Column("imageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("isBarCodeScanner", new TableInfo.Column("isBarCodeScanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("isEditable", new TableInfo.Column("isEditable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("isMandatory", new TableInfo.Column("isMandatory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("isMultipleSelect", new TableInfo.Column("isMultipleSelect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("isSearchable", new TableInfo.Column("isSearchable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("isSelected", new TableInfo.Column("isSelected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("isVisible", new TableInfo.Column("isVisible", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("listType", new TableInfo.Column("listType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("maxLength", new TableInfo.Column("maxLength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("maxNumberOfImages", new TableInfo.Column("maxNumberOfImages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("uniqueCode", new TableInfo.Column("uniqueCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("element_id", new TableInfo.Column("element_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("selected_item_id", new TableInfo.Column("selected_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("answer_id", new TableInfo.Column("answer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("element_sequence", new TableInfo.Column("element_sequence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("answer_id_element_sequence", new TableInfo.Column("answer_id_element_sequence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("answerId_elementSequence_selectedItemId", new TableInfo.Column("answerId_elementSequence_selectedItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementAttribute.put("answerId_elementSequence_selectedItemId_FK", new TableInfo.Column("answerId_elementSequence_selectedItemId_FK", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElementAttribute = new HashSet<TableInfo.ForeignKey>(1);
        // The child column is the _FK one and the parent column is answer_input_element's key; the
        // same-named non-_FK column is not part of any constraint.
        _foreignKeysElementAttribute.add(new TableInfo.ForeignKey("answer_input_element", "CASCADE", "NO ACTION",Arrays.asList("answerId_elementSequence_selectedItemId_FK"),Arrays.asList("answerId_elementSequence_selectedItemId")));
        final HashSet<TableInfo.Index> _indicesElementAttribute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElementAttribute = new TableInfo("element_attribute", _columnsElementAttribute, _foreignKeysElementAttribute, _indicesElementAttribute);
        final TableInfo _existingElementAttribute = TableInfo.read(_db, "element_attribute");
        if (! _infoElementAttribute.equals(_existingElementAttribute)) {
          return new RoomOpenHelper.ValidationResult(false, "element_attribute(com.ge.fieldwork.local.entities.ElementAttribute).\n"
                  + " Expected:\n" + _infoElementAttribute + "\n"
                  + " Found:\n" + _existingElementAttribute);
        }
        // validations is expected with 18 columns, two of them INTEGER: validationId as key and
        // insertionSequence as a required field.
        final HashMap<String, TableInfo.Column> _columnsValidations = new HashMap<String, TableInfo.Column>(18);
        _columnsValidations.put("validationId", new TableInfo.Column("validationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidations.put("insertionSequence", new TableInfo.Column("insertionSequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidations.put("ruleId", new TableInfo.Column("ruleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidations.put("ruleName", new TableInfo.Column("ruleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidations.put("ruleFormula", new TableInfo.Column("ruleFormula", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidations.put("ruleActionOutput", new TableInfo.Column("ruleActionOutput", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidations.put("ruleActionOutputValue", new TableInfo.Column("ruleActionOutputValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidations.put("ruleAction", new TableInfo.Column("ruleAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidations.put("ruleActionId", new TableInfo.Column("ruleActionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidations.put("ruleActionDesc", new TableInfo.Column("ruleActionDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidations.put("questionsList", new TableInfo.Column("questionsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidations.put("noOfElement", new TableInfo.Column("noOfElement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidations.put("answer_id", new TableInfo.Column("answer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidations.put("element_sequence", new TableInfo.Column("element_sequence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidations.put("answer_id_element_sequence", new TableInfo.Column("answer_id_element_sequence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidations.put("selected_item_id", new TableInfo.Column("selected_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidations.put("answerId_elementSequence_selectedItemId", new TableInfo.Column("answerId_elementSequence_selectedItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidations.put("answerId_elementSequence_selectedItemId_FK", new TableInfo.Column("answerId_elementSequence_selectedItemId_FK", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysValidations = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysValidations.add(new TableInfo.ForeignKey("answer_input_element", "CASCADE", "NO ACTION",Arrays.asList("answerId_elementSequence_selectedItemId_FK"),Arrays.asList("answerId_elementSequence_selectedItemId")));
        final HashSet<TableInfo.Index> _indicesValidations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoValidations = new TableInfo("validations", _columnsValidations, _foreignKeysValidations, _indicesValidations);
        final TableInfo _existingValidations = TableInfo.read(_db, "validations");
        if (! _infoValidations.equals(_existingValidations)) {
          return new RoomOpenHelper.ValidationResult(false, "validations(com.ge.fieldwork.local.entities.Validations).\n"
                  + " Expected:\n" + _infoValidations + "\n"
                  + " Found:\n" + _existingValidations);
        }
        // download_checklist is expected with no foreign keys and a two-column key.
        final HashMap<String, TableInfo.Column> _columnsDownloadChecklist = new HashMap<String, TableInfo.Column>(12);
        _columnsDownloadChecklist.put("checkListId", new TableInfo.Column("checkListId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadChecklist.put("checkListName", new TableInfo.Column("checkListName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadChecklist.put("baseFormId", new TableInfo.Column("baseFormId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadChecklist.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadChecklist.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadChecklist.put("moduleName", new TableInfo.Column("moduleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadChecklist.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadChecklist.put("subFunctionName", new TableInfo.Column("subFunctionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadChecklist.put("tagToForm", new TableInfo.Column("tagToForm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 puts ssoId second in the composite key after checkListId at position 1,
        // recording the key order of the CREATE statement.
        _columnsDownloadChecklist.put("ssoId", new TableInfo.Column("ssoId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadChecklist.put("versionNo", new TableInfo.Column("versionNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadChecklist.put("dateAdded", new TableInfo.Column("dateAdded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadChecklist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadChecklist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadChecklist = new TableInfo("download_checklist", _columnsDownloadChecklist, _foreignKeysDownloadChecklist, _indicesDownloadChecklist);
        final TableInfo _existingDownloadChecklist = TableInfo.read(_db, "download_checklist");
        if (! _infoDownloadChecklist.equals(_existingDownloadChecklist)) {
          return new RoomOpenHelper.ValidationResult(false, "download_checklist(com.ge.fieldwork.local.entities.DownloadChecklist).\n"
                  + " Expected:\n" + _infoDownloadChecklist + "\n"
                  + " Found:\n" + _existingDownloadChecklist);
        }
        // FormInspectionRecords is expected with 35 columns, only localRecordId not null. A
        // migration that adds NOT NULL to any other column fails here.
        final HashMap<String, TableInfo.Column> _columnsFormInspectionRecords = new HashMap<String, TableInfo.Column>(35);
        _columnsFormInspectionRecords.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("formName", new TableInfo.Column("formName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("assetId", new TableInfo.Column("assetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("baseFormId", new TableInfo.Column("baseFormId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("checklistType", new TableInfo.Column("checklistType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("isDelete", new TableInfo.Column("isDelete", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("isPunchList", new TableInfo.Column("isPunchList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("isSearchedRecord", new TableInfo.Column("isSearchedRecord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("selectedItemId", new TableInfo.Column("selectedItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("localRecordId", new TableInfo.Column("localRecordId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("modifiedBy", new TableInfo.Column("modifiedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("modifiedByName", new TableInfo.Column("modifiedByName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("numberOfQuestions", new TableInfo.Column("numberOfQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("recordId", new TableInfo.Column("recordId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("recordStatus", new TableInfo.Column("recordStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("selectedHierarchyType", new TableInfo.Column("selectedHierarchyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("selectedTypeCode", new TableInfo.Column("selectedTypeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("selectedTypeName", new TableInfo.Column("selectedTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("skippedQuestions", new TableInfo.Column("skippedQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("submittedBy", new TableInfo.Column("submittedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("submittedByName", new TableInfo.Column("submittedByName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("submittedDate", new TableInfo.Column("submittedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("turbineId", new TableInfo.Column("turbineId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("turbineName", new TableInfo.Column("turbineName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("ssoId", new TableInfo.Column("ssoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("versionNo", new TableInfo.Column("versionNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormInspectionRecords.put("tagToForm", new TableInfo.Column("tagToForm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormInspectionRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormInspectionRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormInspectionRecords = new TableInfo("FormInspectionRecords", _columnsFormInspectionRecords, _foreignKeysFormInspectionRecords, _indicesFormInspectionRecords);
        final TableInfo _existingFormInspectionRecords = TableInfo.read(_db, "FormInspectionRecords");
        if (! _infoFormInspectionRecords.equals(_existingFormInspectionRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "FormInspectionRecords(com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords).\n"
                  + " Expected:\n" + _infoFormInspectionRecords + "\n"
                  + " Found:\n" + _existingFormInspectionRecords);
        }
        // SectionInspectionRecords is expected with three required text columns and a nullable
        // isPunchListSection.
        final HashMap<String, TableInfo.Column> _columnsSectionInspectionRecords = new HashMap<String, TableInfo.Column>(4);
        _columnsSectionInspectionRecords.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionInspectionRecords.put("isPunchListSection", new TableInfo.Column("isPunchListSection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionInspectionRecords.put("localRecordId", new TableInfo.Column("localRecordId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionInspectionRecords.put("id_localRecordId", new TableInfo.Column("id_localRecordId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSectionInspectionRecords = new HashSet<TableInfo.ForeignKey>(1);
        // The foreign key pairs localRecordId with the parent column of the same name, not with
        // id_localRecordId as the deeper tables do.
        _foreignKeysSectionInspectionRecords.add(new TableInfo.ForeignKey("FormInspectionRecords", "CASCADE", "NO ACTION",Arrays.asList("localRecordId"),Arrays.asList("localRecordId")));
        final HashSet<TableInfo.Index> _indicesSectionInspectionRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSectionInspectionRecords = new TableInfo("SectionInspectionRecords", _columnsSectionInspectionRecords, _foreignKeysSectionInspectionRecords, _indicesSectionInspectionRecords);
        final TableInfo _existingSectionInspectionRecords = TableInfo.read(_db, "SectionInspectionRecords");
        if (! _infoSectionInspectionRecords.equals(_existingSectionInspectionRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "SectionInspectionRecords(com.ge.fieldwork.local.entities.inspection_record.SectionInspectionRecords).\n"
                  + " Expected:\n" + _infoSectionInspectionRecords + "\n"
                  + " Found:\n" + _existingSectionInspectionRecords);
        }
        // StepInspectionRecords is expected with sectionId_localRecordId nullable, which is what
        // allows a step row with no section.
        final HashMap<String, TableInfo.Column> _columnsStepInspectionRecords = new HashMap<String, TableInfo.Column>(5);
        _columnsStepInspectionRecords.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepInspectionRecords.put("section_id", new TableInfo.Column("section_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepInspectionRecords.put("localRecordId", new TableInfo.Column("localRecordId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepInspectionRecords.put("id_localRecordId", new TableInfo.Column("id_localRecordId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepInspectionRecords.put("sectionId_localRecordId", new TableInfo.Column("sectionId_localRecordId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepInspectionRecords = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysStepInspectionRecords.add(new TableInfo.ForeignKey("SectionInspectionRecords", "CASCADE", "NO ACTION",Arrays.asList("sectionId_localRecordId"),Arrays.asList("id_localRecordId")));
        final HashSet<TableInfo.Index> _indicesStepInspectionRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepInspectionRecords = new TableInfo("StepInspectionRecords", _columnsStepInspectionRecords, _foreignKeysStepInspectionRecords, _indicesStepInspectionRecords);
        final TableInfo _existingStepInspectionRecords = TableInfo.read(_db, "StepInspectionRecords");
        if (! _infoStepInspectionRecords.equals(_existingStepInspectionRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "StepInspectionRecords(com.ge.fieldwork.local.entities.inspection_record.StepInspectionRecords).\n"
                  + " Expected:\n" + _infoStepInspectionRecords + "\n"
                  + " Found:\n" + _existingStepInspectionRecords);
        }
        // StepElementsInspectionRecords lists its key column first, but column order plays no part
        // since columns are matched by name in a map.
        final HashMap<String, TableInfo.Column> _columnsStepElementsInspectionRecords = new HashMap<String, TableInfo.Column>(13);
        _columnsStepElementsInspectionRecords.put("id_localRecordId", new TableInfo.Column("id_localRecordId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepElementsInspectionRecords.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepElementsInspectionRecords.put("answer_value", new TableInfo.Column("answer_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepElementsInspectionRecords.put("actionToken", new TableInfo.Column("actionToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepElementsInspectionRecords.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepElementsInspectionRecords.put("isMandatory", new TableInfo.Column("isMandatory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepElementsInspectionRecords.put("questionId", new TableInfo.Column("questionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepElementsInspectionRecords.put("questionOrderNumber", new TableInfo.Column("questionOrderNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepElementsInspectionRecords.put("questionTitle", new TableInfo.Column("questionTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepElementsInspectionRecords.put("rulesAnswerValues", new TableInfo.Column("rulesAnswerValues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepElementsInspectionRecords.put("step_id", new TableInfo.Column("step_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepElementsInspectionRecords.put("stepId_localRecordId", new TableInfo.Column("stepId_localRecordId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepElementsInspectionRecords.put("localRecordId", new TableInfo.Column("localRecordId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepElementsInspectionRecords = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysStepElementsInspectionRecords.add(new TableInfo.ForeignKey("StepInspectionRecords", "CASCADE", "NO ACTION",Arrays.asList("stepId_localRecordId"),Arrays.asList("id_localRecordId")));
        final HashSet<TableInfo.Index> _indicesStepElementsInspectionRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepElementsInspectionRecords = new TableInfo("StepElementsInspectionRecords", _columnsStepElementsInspectionRecords, _foreignKeysStepElementsInspectionRecords, _indicesStepElementsInspectionRecords);
        final TableInfo _existingStepElementsInspectionRecords = TableInfo.read(_db, "StepElementsInspectionRecords");
        if (! _infoStepElementsInspectionRecords.equals(_existingStepElementsInspectionRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "StepElementsInspectionRecords(com.ge.fieldwork.local.entities.inspection_record.StepElementsInspectionRecords).\n"
                  + " Expected:\n" + _infoStepElementsInspectionRecords + "\n"
                  + " Found:\n" + _existingStepElementsInspectionRecords);
        }
        // AnswerInputElementInspectionRecords is expected with sequence_id, answer_id and
        // localRecordId required and the link column answer_id_localRecordId nullable.
        final HashMap<String, TableInfo.Column> _columnsAnswerInputElementInspectionRecords = new HashMap<String, TableInfo.Column>(12);
        _columnsAnswerInputElementInspectionRecords.put("answerId_sequenceId_localRecordId", new TableInfo.Column("answerId_sequenceId_localRecordId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementInspectionRecords.put("element_id", new TableInfo.Column("element_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementInspectionRecords.put("answerInputElementName", new TableInfo.Column("answerInputElementName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementInspectionRecords.put("answerValue", new TableInfo.Column("answerValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementInspectionRecords.put("elementAttributeName", new TableInfo.Column("elementAttributeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementInspectionRecords.put("isBarcodeScanned", new TableInfo.Column("isBarcodeScanned", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementInspectionRecords.put("isEdited", new TableInfo.Column("isEdited", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementInspectionRecords.put("isMandatory", new TableInfo.Column("isMandatory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementInspectionRecords.put("sequence_id", new TableInfo.Column("sequence_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementInspectionRecords.put("answer_id", new TableInfo.Column("answer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementInspectionRecords.put("localRecordId", new TableInfo.Column("localRecordId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementInspectionRecords.put("answer_id_localRecordId", new TableInfo.Column("answer_id_localRecordId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswerInputElementInspectionRecords = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAnswerInputElementInspectionRecords.add(new TableInfo.ForeignKey("StepElementsInspectionRecords", "CASCADE", "NO ACTION",Arrays.asList("answer_id_localRecordId"),Arrays.asList("id_localRecordId")));
        final HashSet<TableInfo.Index> _indicesAnswerInputElementInspectionRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswerInputElementInspectionRecords = new TableInfo("AnswerInputElementInspectionRecords", _columnsAnswerInputElementInspectionRecords, _foreignKeysAnswerInputElementInspectionRecords, _indicesAnswerInputElementInspectionRecords);
        final TableInfo _existingAnswerInputElementInspectionRecords = TableInfo.read(_db, "AnswerInputElementInspectionRecords");
        if (! _infoAnswerInputElementInspectionRecords.equals(_existingAnswerInputElementInspectionRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "AnswerInputElementInspectionRecords(com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementInspectionRecords).\n"
                  + " Expected:\n" + _infoAnswerInputElementInspectionRecords + "\n"
                  + " Found:\n" + _existingAnswerInputElementInspectionRecords);
        }
        // The element images table is expected with every column except image_id nullable,
        // including localRecordId.
        final HashMap<String, TableInfo.Column> _columnsAnswerInputElementImagesInspectionRecords = new HashMap<String, TableInfo.Column>(12);
        _columnsAnswerInputElementImagesInspectionRecords.put("image_id", new TableInfo.Column("image_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementImagesInspectionRecords.put("imageLocation", new TableInfo.Column("imageLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementImagesInspectionRecords.put("imageLocationLocal", new TableInfo.Column("imageLocationLocal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementImagesInspectionRecords.put("imageDescription", new TableInfo.Column("imageDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementImagesInspectionRecords.put("isDelete", new TableInfo.Column("isDelete", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementImagesInspectionRecords.put("serverImageId", new TableInfo.Column("serverImageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementImagesInspectionRecords.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementImagesInspectionRecords.put("thumbnailImageData", new TableInfo.Column("thumbnailImageData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementImagesInspectionRecords.put("answer_id", new TableInfo.Column("answer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementImagesInspectionRecords.put("sequence_id", new TableInfo.Column("sequence_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementImagesInspectionRecords.put("localRecordId", new TableInfo.Column("localRecordId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInputElementImagesInspectionRecords.put("answerId_sequenceId_localRecordId_fk", new TableInfo.Column("answerId_sequenceId_localRecordId_fk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswerInputElementImagesInspectionRecords = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAnswerInputElementImagesInspectionRecords.add(new TableInfo.ForeignKey("AnswerInputElementInspectionRecords", "CASCADE", "NO ACTION",Arrays.asList("answerId_sequenceId_localRecordId_fk"),Arrays.asList("answerId_sequenceId_localRecordId")));
        final HashSet<TableInfo.Index> _indicesAnswerInputElementImagesInspectionRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswerInputElementImagesInspectionRecords = new TableInfo("AnswerInputElementImagesInspectionRecords", _columnsAnswerInputElementImagesInspectionRecords, _foreignKeysAnswerInputElementImagesInspectionRecords, _indicesAnswerInputElementImagesInspectionRecords);
        final TableInfo _existingAnswerInputElementImagesInspectionRecords = TableInfo.read(_db, "AnswerInputElementImagesInspectionRecords");
        if (! _infoAnswerInputElementImagesInspectionRecords.equals(_existingAnswerInputElementImagesInspectionRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "AnswerInputElementImagesInspectionRecords(com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementImagesInspectionRecords).\n"
                  + " Expected:\n" + _infoAnswerInputElementImagesInspectionRecords + "\n"
                  + " Found:\n" + _existingAnswerInputElementImagesInspectionRecords);
        }
        // AnswerImagesInspectionRecords is expected with a TEXT key id and a required
        // localRecordId.
        final HashMap<String, TableInfo.Column> _columnsAnswerImagesInspectionRecords = new HashMap<String, TableInfo.Column>(11);
        _columnsAnswerImagesInspectionRecords.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerImagesInspectionRecords.put("image_description", new TableInfo.Column("image_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerImagesInspectionRecords.put("imageLocation", new TableInfo.Column("imageLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerImagesInspectionRecords.put("imageLocationLocal", new TableInfo.Column("imageLocationLocal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerImagesInspectionRecords.put("isDelete", new TableInfo.Column("isDelete", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerImagesInspectionRecords.put("serverImageId", new TableInfo.Column("serverImageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerImagesInspectionRecords.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerImagesInspectionRecords.put("thumbnailImageData", new TableInfo.Column("thumbnailImageData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerImagesInspectionRecords.put("answer_id", new TableInfo.Column("answer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerImagesInspectionRecords.put("localRecordId", new TableInfo.Column("localRecordId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerImagesInspectionRecords.put("answer_id_localRecordId", new TableInfo.Column("answer_id_localRecordId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswerImagesInspectionRecords = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAnswerImagesInspectionRecords.add(new TableInfo.ForeignKey("StepElementsInspectionRecords", "CASCADE", "NO ACTION",Arrays.asList("answer_id_localRecordId"),Arrays.asList("id_localRecordId")));
        final HashSet<TableInfo.Index> _indicesAnswerImagesInspectionRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswerImagesInspectionRecords = new TableInfo("AnswerImagesInspectionRecords", _columnsAnswerImagesInspectionRecords, _foreignKeysAnswerImagesInspectionRecords, _indicesAnswerImagesInspectionRecords);
        final TableInfo _existingAnswerImagesInspectionRecords = TableInfo.read(_db, "AnswerImagesInspectionRecords");
        if (! _infoAnswerImagesInspectionRecords.equals(_existingAnswerImagesInspectionRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "AnswerImagesInspectionRecords(com.ge.fieldwork.local.entities.inspection_record.AnswerImagesInspectionRecords).\n"
                  + " Expected:\n" + _infoAnswerImagesInspectionRecords + "\n"
                  + " Found:\n" + _existingAnswerImagesInspectionRecords);
        }
        // RulesValuesInspectionRecords is expected with an INTEGER key id and eight nullable text
        // columns.
        final HashMap<String, TableInfo.Column> _columnsRulesValuesInspectionRecords = new HashMap<String, TableInfo.Column>(9);
        _columnsRulesValuesInspectionRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesValuesInspectionRecords.put("ruleName", new TableInfo.Column("ruleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesValuesInspectionRecords.put("ruleAction", new TableInfo.Column("ruleAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesValuesInspectionRecords.put("ruleValue", new TableInfo.Column("ruleValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesValuesInspectionRecords.put("questionsList", new TableInfo.Column("questionsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesValuesInspectionRecords.put("sequence_id", new TableInfo.Column("sequence_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesValuesInspectionRecords.put("answer_id", new TableInfo.Column("answer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesValuesInspectionRecords.put("localRecordId", new TableInfo.Column("localRecordId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesValuesInspectionRecords.put("answerId_sequenceId_localRecordId_fk", new TableInfo.Column("answerId_sequenceId_localRecordId_fk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRulesValuesInspectionRecords = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRulesValuesInspectionRecords.add(new TableInfo.ForeignKey("AnswerInputElementInspectionRecords", "CASCADE", "NO ACTION",Arrays.asList("answerId_sequenceId_localRecordId_fk"),Arrays.asList("answerId_sequenceId_localRecordId")));
        final HashSet<TableInfo.Index> _indicesRulesValuesInspectionRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRulesValuesInspectionRecords = new TableInfo("RulesValuesInspectionRecords", _columnsRulesValuesInspectionRecords, _foreignKeysRulesValuesInspectionRecords, _indicesRulesValuesInspectionRecords);
        final TableInfo _existingRulesValuesInspectionRecords = TableInfo.read(_db, "RulesValuesInspectionRecords");
        if (! _infoRulesValuesInspectionRecords.equals(_existingRulesValuesInspectionRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "RulesValuesInspectionRecords(com.ge.fieldwork.local.entities.inspection_record.RulesValuesInspectionRecords).\n"
                  + " Expected:\n" + _infoRulesValuesInspectionRecords + "\n"
                  + " Found:\n" + _existingRulesValuesInspectionRecords);
        }
        // RulesImagesInspectionRecords is expected with twelve columns and a foreign key identical
        // to that of the element images table.
        final HashMap<String, TableInfo.Column> _columnsRulesImagesInspectionRecords = new HashMap<String, TableInfo.Column>(12);
        _columnsRulesImagesInspectionRecords.put("image_id", new TableInfo.Column("image_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesImagesInspectionRecords.put("imageLocation", new TableInfo.Column("imageLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesImagesInspectionRecords.put("imageLocationLocal", new TableInfo.Column("imageLocationLocal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesImagesInspectionRecords.put("thumbnailImageData", new TableInfo.Column("thumbnailImageData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesImagesInspectionRecords.put("imageDescription", new TableInfo.Column("imageDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesImagesInspectionRecords.put("isDelete", new TableInfo.Column("isDelete", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesImagesInspectionRecords.put("serverImageId", new TableInfo.Column("serverImageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesImagesInspectionRecords.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesImagesInspectionRecords.put("sequence_id", new TableInfo.Column("sequence_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesImagesInspectionRecords.put("answer_id", new TableInfo.Column("answer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesImagesInspectionRecords.put("localRecordId", new TableInfo.Column("localRecordId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesImagesInspectionRecords.put("answerId_sequenceId_localRecordId_fk", new TableInfo.Column("answerId_sequenceId_localRecordId_fk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRulesImagesInspectionRecords = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRulesImagesInspectionRecords.add(new TableInfo.ForeignKey("AnswerInputElementInspectionRecords", "CASCADE", "NO ACTION",Arrays.asList("answerId_sequenceId_localRecordId_fk"),Arrays.asList("answerId_sequenceId_localRecordId")));
        final HashSet<TableInfo.Index> _indicesRulesImagesInspectionRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRulesImagesInspectionRecords = new TableInfo("RulesImagesInspectionRecords", _columnsRulesImagesInspectionRecords, _foreignKeysRulesImagesInspectionRecords, _indicesRulesImagesInspectionRecords);
        final TableInfo _existingRulesImagesInspectionRecords = TableInfo.read(_db, "RulesImagesInspectionRecords");
        if (! _infoRulesImagesInspectionRecords.equals(_existingRulesImagesInspectionRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "RulesImagesInspectionRecords(com.ge.fieldwork.local.entities.inspection_record.RulesImagesInspectionRecords).\n"
                  + " Expected:\n" + _infoRulesImagesInspectionRecords + "\n"
                  + " Found:\n" + _existingRulesImagesInspectionRecords);
        }
        // universal_types is expected with itemId at key position 1 and form_id at position 2,
        // while the foreign key uses formId_selectedItemId.
        final HashMap<String, TableInfo.Column> _columnsUniversalTypes = new HashMap<String, TableInfo.Column>(15);
        _columnsUniversalTypes.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalTypes.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalTypes.put("uniqueCode", new TableInfo.Column("uniqueCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalTypes.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalTypes.put("respId", new TableInfo.Column("respId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalTypes.put("componentId", new TableInfo.Column("componentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalTypes.put("inspectionType", new TableInfo.Column("inspectionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalTypes.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalTypes.put("origId", new TableInfo.Column("origId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalTypes.put("random", new TableInfo.Column("random", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalTypes.put("componentType", new TableInfo.Column("componentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalTypes.put("form_id", new TableInfo.Column("form_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalTypes.put("selected_item_id", new TableInfo.Column("selected_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalTypes.put("insert_sequence_id", new TableInfo.Column("insert_sequence_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalTypes.put("formId_selectedItemId", new TableInfo.Column("formId_selectedItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUniversalTypes = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUniversalTypes.add(new TableInfo.ForeignKey("form_details", "CASCADE", "NO ACTION",Arrays.asList("formId_selectedItemId"),Arrays.asList("id_selectedItemId")));
        final HashSet<TableInfo.Index> _indicesUniversalTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUniversalTypes = new TableInfo("universal_types", _columnsUniversalTypes, _foreignKeysUniversalTypes, _indicesUniversalTypes);
        final TableInfo _existingUniversalTypes = TableInfo.read(_db, "universal_types");
        if (! _infoUniversalTypes.equals(_existingUniversalTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "universal_types(com.ge.fieldwork.local.entities.UniversalTypes).\n"
                  + " Expected:\n" + _infoUniversalTypes + "\n"
                  + " Found:\n" + _existingUniversalTypes);
        }
        // item_ids_answer_question is expected with answer_id as the sole key column and a
        // step_details foreign key.
        final HashMap<String, TableInfo.Column> _columnsItemIdsAnswerQuestion = new HashMap<String, TableInfo.Column>(4);
        _columnsItemIdsAnswerQuestion.put("answer_id", new TableInfo.Column("answer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemIdsAnswerQuestion.put("question_id", new TableInfo.Column("question_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemIdsAnswerQuestion.put("item_ids", new TableInfo.Column("item_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemIdsAnswerQuestion.put("stepId_selectedItemId", new TableInfo.Column("stepId_selectedItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemIdsAnswerQuestion = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysItemIdsAnswerQuestion.add(new TableInfo.ForeignKey("step_details", "CASCADE", "NO ACTION",Arrays.asList("stepId_selectedItemId"),Arrays.asList("id_selectedItemId")));
        final HashSet<TableInfo.Index> _indicesItemIdsAnswerQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemIdsAnswerQuestion = new TableInfo("item_ids_answer_question", _columnsItemIdsAnswerQuestion, _foreignKeysItemIdsAnswerQuestion, _indicesItemIdsAnswerQuestion);
        final TableInfo _existingItemIdsAnswerQuestion = TableInfo.read(_db, "item_ids_answer_question");
        if (! _infoItemIdsAnswerQuestion.equals(_existingItemIdsAnswerQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "item_ids_answer_question(com.ge.fieldwork.local.entities.ItemIdsAnswerQuestions).\n"
                  + " Expected:\n" + _infoItemIdsAnswerQuestion + "\n"
                  + " Found:\n" + _existingItemIdsAnswerQuestion);
        }
        // optional_equipment_details is expected with two INTEGER columns, asset_id as key and
        // optionalEquipmentId required, and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsOptionalEquipmentDetails = new HashMap<String, TableInfo.Column>(3);
        _columnsOptionalEquipmentDetails.put("asset_id", new TableInfo.Column("asset_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionalEquipmentDetails.put("turbine_id", new TableInfo.Column("turbine_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionalEquipmentDetails.put("optionalEquipmentId", new TableInfo.Column("optionalEquipmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptionalEquipmentDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOptionalEquipmentDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOptionalEquipmentDetails = new TableInfo("optional_equipment_details", _columnsOptionalEquipmentDetails, _foreignKeysOptionalEquipmentDetails, _indicesOptionalEquipmentDetails);
        final TableInfo _existingOptionalEquipmentDetails = TableInfo.read(_db, "optional_equipment_details");
        if (! _infoOptionalEquipmentDetails.equals(_existingOptionalEquipmentDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "optional_equipment_details(com.ge.fieldwork.local.entities.OptionalEquipmentDetails).\n"
                  + " Expected:\n" + _infoOptionalEquipmentDetails + "\n"
                  + " Found:\n" + _existingOptionalEquipmentDetails);
        }
        // form_details_to_download is expected with form_id at key position 1 and sso_id at
        // position 2.
        final HashMap<String, TableInfo.Column> _columnsFormDetailsToDownload = new HashMap<String, TableInfo.Column>(10);
        _columnsFormDetailsToDownload.put("form_id", new TableInfo.Column("form_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetailsToDownload.put("sso_id", new TableInfo.Column("sso_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetailsToDownload.put("formName", new TableInfo.Column("formName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetailsToDownload.put("versionNo", new TableInfo.Column("versionNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetailsToDownload.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetailsToDownload.put("baseFormId", new TableInfo.Column("baseFormId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetailsToDownload.put("moduleName", new TableInfo.Column("moduleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetailsToDownload.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetailsToDownload.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetailsToDownload.put("tagToForm", new TableInfo.Column("tagToForm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormDetailsToDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormDetailsToDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormDetailsToDownload = new TableInfo("form_details_to_download", _columnsFormDetailsToDownload, _foreignKeysFormDetailsToDownload, _indicesFormDetailsToDownload);
        final TableInfo _existingFormDetailsToDownload = TableInfo.read(_db, "form_details_to_download");
        if (! _infoFormDetailsToDownload.equals(_existingFormDetailsToDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "form_details_to_download(com.ge.fieldwork.local.entities.FormDetailsToDownload).\n"
                  + " Expected:\n" + _infoFormDetailsToDownload + "\n"
                  + " Found:\n" + _existingFormDetailsToDownload);
        }
        // Reached only when every table matched, so there is no message to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4d2bfbfb9d1a8b60500770d85bb69c82", "08ebb11c49ddd4a33af29d18ecc8ee06");
    // The context and name come from the builder's DatabaseConfiguration. The callback is the
    // RoomOpenHelper above, which receives the create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory set on the builder decides the concrete helper class; the file itself is opened
    // only when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers all 35 entity tables with the tracker, so observable queries rerun after writes to
  // any of them. A table left out of this list cannot be observed through the tracker.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views whose
    // base tables need mapping.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info","wind_park_project_details","WindParkTurbineDetails","wind_farm_project_details","WindFarmTurbineDetails","VendorDetails","form_details","form_help","section_details","section_help","section_level_images","step_details","step_help","step_elements","question_details","question_help","question_input_element","answer_detail","answer_input_element","element_attribute","validations","download_checklist","FormInspectionRecords","SectionInspectionRecords","StepInspectionRecords","StepElementsInspectionRecords","AnswerInputElementInspectionRecords","AnswerInputElementImagesInspectionRecords","AnswerImagesInspectionRecords","RulesValuesInspectionRecords","RulesImagesInspectionRecords","universal_types","item_ids_answer_question","optional_equipment_details","form_details_to_download");
  }

  // Empties every entity table in one transaction, keeping the schema, room_master_table and the
  // file itself. Foreign-key checks are deferred to commit on API 21 and later, and switched off
  // outside the transaction on older devices, so the fixed delete order cannot trip a constraint
  // partway through. Afterwards the log is checkpointed and the file compacted.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries, since
    // the deletes and VACUUM block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // LOLLIPOP is API 21; this flag chooses between the deferral route and switching enforcement
    // off.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Opens the transaction through the database object, so the invalidation tracker learns of
      // the changes when it ends.
      super.beginTransaction();
      // defer_foreign_keys lasts only until this transaction commits or rolls back, so it needs no
      // matching reset later.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Rows are deleted rather than tables dropped. AUTOINCREMENT counters in sqlite_sequence
      // therefore survive, and new ids continue above the old maximum.
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `wind_park_project_details`");
      _db.execSQL("DELETE FROM `WindParkTurbineDetails`");
      _db.execSQL("DELETE FROM `wind_farm_project_details`");
      _db.execSQL("DELETE FROM `WindFarmTurbineDetails`");
      _db.execSQL("DELETE FROM `VendorDetails`");
      _db.execSQL("DELETE FROM `form_details`");
      _db.execSQL("DELETE FROM `form_help`");
      _db.execSQL("DELETE FROM `section_details`");
      _db.execSQL("DELETE FROM `section_help`");
      _db.execSQL("DELETE FROM `section_level_images`");
      _db.execSQL("DELETE FROM `step_details`");
      _db.execSQL("DELETE FROM `step_help`");
      _db.execSQL("DELETE FROM `step_elements`");
      _db.execSQL("DELETE FROM `question_details`");
      _db.execSQL("DELETE FROM `question_help`");
      _db.execSQL("DELETE FROM `question_input_element`");
      _db.execSQL("DELETE FROM `answer_detail`");
      _db.execSQL("DELETE FROM `answer_input_element`");
      _db.execSQL("DELETE FROM `element_attribute`");
      _db.execSQL("DELETE FROM `validations`");
      _db.execSQL("DELETE FROM `download_checklist`");
      _db.execSQL("DELETE FROM `FormInspectionRecords`");
      _db.execSQL("DELETE FROM `SectionInspectionRecords`");
      _db.execSQL("DELETE FROM `StepInspectionRecords`");
      _db.execSQL("DELETE FROM `StepElementsInspectionRecords`");
      _db.execSQL("DELETE FROM `AnswerInputElementInspectionRecords`");
      _db.execSQL("DELETE FROM `AnswerInputElementImagesInspectionRecords`");
      _db.execSQL("DELETE FROM `AnswerImagesInspectionRecords`");
      _db.execSQL("DELETE FROM `RulesValuesInspectionRecords`");
      _db.execSQL("DELETE FROM `RulesImagesInspectionRecords`");
      _db.execSQL("DELETE FROM `universal_types`");
      _db.execSQL("DELETE FROM `item_ids_answer_question`");
      _db.execSQL("DELETE FROM `optional_equipment_details`");
      _db.execSQL("DELETE FROM `form_details_to_download`");
      // Without this mark endTransaction rolls back. An exception from any DELETE above therefore
      // leaves every table as it was.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure; on older devices enforcement is restored only after the
      // transaction has ended, for the same reason it was switched off before it began.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies the write-ahead log into the main file; the returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller wrapped this call in
      // an outer one. When it runs, it rebuilds the file to release the pages freed by the
      // deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation. The fast path reads the volatile field without locking, and only
  // first-time callers contend for this instance's monitor. There, the second null check stops two
  // threads from each building a LoginDao_Impl, so every caller gets the same object.
  @Override
  public LoginDao loginDao() {
    if (_loginDao != null) {
      return _loginDao;
    } else {
      synchronized(this) {
        // Repeated inside the lock because another thread may have created the DAO between the
        // unlocked check and acquiring the monitor.
        if(_loginDao == null) {
          _loginDao = new LoginDao_Impl(this);
        }
        return _loginDao;
      }
    }
  }

  // Same double-checked pattern for WindFarmDao_Impl. All eight getters lock on this same
  // instance, so building one DAO briefly blocks first-time creation of another but never later
  // reads.
  @Override
  public WindFarmDao windFarmDao() {
    if (_windFarmDao != null) {
      return _windFarmDao;
    } else {
      synchronized(this) {
        if(_windFarmDao == null) {
          _windFarmDao = new WindFarmDao_Impl(this);
        }
        return _windFarmDao;
      }
    }
  }

  // Returns the cached WindParkDao_Impl, building it once under the shared lock. The object is
  // bound to this database and its connection.
  @Override
  public WindParkDao windParkDao() {
    if (_windParkDao != null) {
      return _windParkDao;
    } else {
      synchronized(this) {
        if(_windParkDao == null) {
          _windParkDao = new WindParkDao_Impl(this);
        }
        return _windParkDao;
      }
    }
  }

  // Returns the single AllFormsDao_Impl for this database, created on first call; later calls take
  // the unlocked path.
  @Override
  public AllFormsDao allFormsDao() {
    if (_allFormsDao != null) {
      return _allFormsDao;
    } else {
      synchronized(this) {
        if(_allFormsDao == null) {
          _allFormsDao = new AllFormsDao_Impl(this);
        }
        return _allFormsDao;
      }
    }
  }

  // Lazily builds InspectionDao_Impl under the shared monitor; the volatile field makes the
  // finished object visible to threads that skip the lock.
  @Override
  public InspectionDao inspectionDao() {
    if (_inspectionDao != null) {
      return _inspectionDao;
    } else {
      synchronized(this) {
        if(_inspectionDao == null) {
          _inspectionDao = new InspectionDao_Impl(this);
        }
        return _inspectionDao;
      }
    }
  }

  // Creates DownloadedChecklistDao_Impl at most once per database instance and returns the cached
  // object afterwards.
  @Override
  public DownloadedChecklistDao downloadedChecklistDao() {
    if (_downloadedChecklistDao != null) {
      return _downloadedChecklistDao;
    } else {
      synchronized(this) {
        if(_downloadedChecklistDao == null) {
          _downloadedChecklistDao = new DownloadedChecklistDao_Impl(this);
        }
        return _downloadedChecklistDao;
      }
    }
  }

  // Same lazy, lock-once pattern for VendorDao_Impl; concurrent first calls still receive one
  // shared instance.
  @Override
  public VendorDao vendorDao() {
    if (_vendorDao != null) {
      return _vendorDao;
    } else {
      synchronized(this) {
        if(_vendorDao == null) {
          _vendorDao = new VendorDao_Impl(this);
        }
        return _vendorDao;
      }
    }
  }

  // Last of the eight DAO accessors: builds OptionalEquipmentDao_Impl on first request and returns
  // that object on every later call.
  @Override
  public OptionalEquipmentDao optionalEquipmentDao() {
    if (_optionalEquipmentDao != null) {
      return _optionalEquipmentDao;
    } else {
      synchronized(this) {
        if(_optionalEquipmentDao == null) {
          _optionalEquipmentDao = new OptionalEquipmentDao_Impl(this);
        }
        return _optionalEquipmentDao;
      }
    }
  }
}
