/*
 * Opens RoomExplorerActivity for a Room database by passing the database class and name as intent
 * extras.
 */
package com.wajahatkarim3.roomexplorer;

import android.content.Context;
import android.content.Intent;

import androidx.room.RoomDatabase;

/**
 *  Shows the Room Explorer screen for the given Room database.
 *
 */
public class RoomExplorer {

    public static void show(Context context, Class<? extends RoomDatabase> dbClass, String databaseName) {

        Intent intent = new Intent(context, RoomExplorerActivity.class);
        // A Class is Serializable, so it is stored as a Serializable extra under the key
        // dbClassName.
        intent.putExtra("dbClassName", dbClass);
        intent.putExtra("dbName", databaseName);

        context.startActivity(intent);
    }
}
