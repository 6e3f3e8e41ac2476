/*
 * Declares the Room database at schema version 4, holding the login, wind park, wind farm, vendor,
 * form template, checklist and inspection record tables. It hands out one shared instance per
 * process through getDatabase. Room's generated subclass implements each abstract DAO accessor.
 * The first getDatabase call builds the database with three migrations chained 1 to 2 to 3 to 4,
 * so an installed database at any of those versions is upgraded step by step rather than rebuilt.
 * Later calls return the cached instance whatever Context is passed.
 */
package com.ge.fieldwork.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ge.fieldwork.local.dao.AllFormsDao;
import com.ge.fieldwork.local.dao.DownloadedChecklistDao;
import com.ge.fieldwork.local.dao.InspectionDao;
import com.ge.fieldwork.local.dao.LoginDao;
import com.ge.fieldwork.local.dao.OptionalEquipmentDao;
import com.ge.fieldwork.local.dao.VendorDao;
import com.ge.fieldwork.local.dao.WindFarmDao;
import com.ge.fieldwork.local.dao.WindParkDao;
import com.ge.fieldwork.local.entities.*;
import com.ge.fieldwork.local.entities.inspection_record.*;

/**
 * With exportSchema false, Room writes no schema file at build time. Raising version needs a
 * matching Migration in getDatabase, or Room throws when it opens an older database, since no
 * destructive fallback is set.
 */
@Database(entities = {LoginTable.class, WindParkProjectDetails.class, WindParkTurbineDetails.class,
        WindFarmProjectDetails.class, WindFarmTurbineDetails.class, VendorDetails.class,
        FormDetails.class, FormHelp.class, SectionDetails.class, SectionHelp.class,
        SectionLevelImages.class, StepDetails.class, StepHelp.class, StepElements.class,
        QuestionDetails.class, QuestionHelp.class, QuestionInputElement.class, AnswerDetail.class,
        AnswerInputElement.class, ElementAttribute.class, Validations.class,
        DownloadChecklist.class, FormInspectionRecords.class, SectionInspectionRecords.class,
        StepInspectionRecords.class, StepElementsInspectionRecords.class,
        AnswerInputElementInspectionRecords.class, AnswerInputElementImagesInspectionRecords.class,
        AnswerImagesInspectionRecords.class, RulesValuesInspectionRecords.class,
        RulesImagesInspectionRecords.class, UniversalTypes.class, ItemIdsAnswerQuestions.class,
        OptionalEquipmentDetails.class, FormDetailsToDownload.class}, version = 4, exportSchema = false)

public abstract class FieldWorkDatabase extends RoomDatabase {

    // Null until the first getDatabase call, then reused by every caller.
    private static FieldWorkDatabase INSTANCE;
    // The file name on disk; changing it makes Room create a new empty database instead of opening
    // the existing one.
    public static final String DB_NAME = "fieldwork_db";

    public abstract LoginDao loginDao();

    public abstract VendorDao vendorDao();

    public abstract WindParkDao windParkDao();

    public abstract WindFarmDao windFarmDao();

    public abstract OptionalEquipmentDao optionalEquipmentDao();

    public abstract InspectionDao inspectionDao();

    public abstract AllFormsDao allFormsDao();

    public abstract DownloadedChecklistDao downloadedChecklistDao();

    // Double-checked locking: the outer check skips the lock once the instance exists, and the
    // inner check stops two threads that both saw null from building two databases.
    public static FieldWorkDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            synchronized (FieldWorkDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the singleton from holding a passed-in
                    // Activity. Room chains migrations from the stored version: a version-2
                    // database runs MIGRATION_2_3 and then MIGRATION_3_4.
                    INSTANCE =
                            Room.databaseBuilder(context.getApplicationContext(), FieldWorkDatabase.class, DB_NAME)
                                    .addMigrations(MIGRATION_1_2)
                                    .addMigrations(MIGRATION_2_3)
                                    .addMigrations(MIGRATION_3_4)
                                    .build();
                }
            }
        }
        return INSTANCE;
    }

    // Both columns are nullable TEXT, so rows already present read lastSelectedDateTime as NULL
    // after the upgrade.
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        public void migrate(SupportSQLiteDatabase database) {
            // Adds the last selected date/time to the wind park and wind farm project tables
            database.execSQL("ALTER TABLE wind_park_project_details ADD COLUMN lastSelectedDateTime TEXT");
            database.execSQL("ALTER TABLE wind_farm_project_details ADD COLUMN lastSelectedDateTime TEXT");
        }
    };

    // Dropping the table discards every optional equipment row present at version 2; the table
    // comes back empty and must be refilled.
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        public void migrate(SupportSQLiteDatabase database) {
            // Recreates the optional equipment table with its new layout
            database.execSQL("DROP TABLE optional_equipment_details");

            // This column list has to match what Room expects for OptionalEquipmentDetails, or
            // Room's schema check fails after migrating. asset_id is the key, so each asset
            // appears at most once.
            database.execSQL("CREATE TABLE optional_equipment_details(" +
                    "asset_id INTEGER PRIMARY KEY NOT NULL," +
                    "optionalEquipmentId INTEGER NOT NULL," +
                    "turbine_id TEXT" +
                    ")");
        }
    };

    // The new column is nullable, so rule images stored earlier have no thumbnail until
    // updateRuleImageRecord writes one.
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        public void migrate(SupportSQLiteDatabase database) {
            // Adds the thumbnail column to the rule image records
            database.execSQL("ALTER TABLE RulesImagesInspectionRecords ADD COLUMN thumbnailImageData TEXT");
        }
    };
}
