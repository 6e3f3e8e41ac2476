package com.wajahatkarim3.roomexplorer;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Small replacement for the RoomExplorerActivity of the com.wajahatkarim3:roomexplorer debug
 * library (not served). Started by RoomExplorer.show with the extras "dbClassName" (the Room
 * database class) and "dbName" (the database file name). It lists the database's tables and, once
 * one is tapped, that table's rows; Back returns from the rows to the tables. Read-only.
 */
public class RoomExplorerActivity extends Activity {

    private TextView titleView;
    private ArrayAdapter<String> listAdapter;
    private final List<String> tables = new ArrayList<>();
    private String shownTable;
    private String dbName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dbClassName extra that RoomExplorer.show passes is never read here. The file named
        // by dbName is opened directly with SQLite.
        dbName = getIntent().getStringExtra("dbName");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        titleView = new TextView(this);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setTextSize(18);
        root.addView(titleView);
        ListView listView = new ListView(this);
        listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (shownTable == null) {
                    showRows(tables.get(position));
                }
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showTables();
    }

    @Override
    public void onBackPressed() {
        if (shownTable != null) {
            showTables();
        } else {
            super.onBackPressed();
        }
    }

    private void showTables() {
        shownTable = null;
        query("SELECT name FROM sqlite_master WHERE type = 'table' ORDER BY name", new RowsReady() {
            @Override
            public void onRows(String[] columns, List<String[]> rows) {
                tables.clear();
                for (String[] row : rows) {
                    tables.add(row[0]);
                }
                show(dbName + " - " + tables.size() + " tables", new ArrayList<>(tables));
            }
        });
    }

    private void showRows(String table) {
        shownTable = table;
        // A table name cannot be a bound parameter; it comes from sqlite_master and is quoted.
        query("SELECT * FROM \"" + table.replace("\"", "\"\"") + "\"", new RowsReady() {
            @Override
            public void onRows(String[] columns, List<String[]> rows) {
                List<String> lines = new ArrayList<>();
                for (String[] row : rows) {
                    StringBuilder line = new StringBuilder();
                    for (int i = 0; i < columns.length; i++) {
                        line.append(i == 0 ? "" : "\n").append(columns[i]).append(": ").append(row[i]);
                    }
                    lines.add(line.toString());
                }
                show(table + " - " + rows.size() + " rows", lines);
            }
        });
    }

    private void show(String title, List<String> lines) {
        titleView.setText(title);
        listAdapter.clear();
        listAdapter.addAll(lines);
    }

    /**
     * Runs the query on a worker thread and hands the rows (values as text) to the main thread;
     * a failure is shown in the title.
     */
    private void query(String sql, RowsReady rowsReady) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (SQLiteDatabase db = SQLiteDatabase.openDatabase(getDatabasePath(dbName).getPath(), null, SQLiteDatabase.OPEN_READONLY);
                     Cursor cursor = db.rawQuery(sql, null)) {
                    String[] columns = cursor.getColumnNames();
                    List<String[]> rows = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        String[] row = new String[columns.length];
                        for (int i = 0; i < columns.length; i++) {
                            row[i] = cursor.getType(i) == Cursor.FIELD_TYPE_BLOB ? "(blob)" : cursor.getString(i);
                        }
                        rows.add(row);
                    }
                    runOnUiThread(() -> rowsReady.onRows(columns, rows));
                } catch (RuntimeException e) {
                    runOnUiThread(() -> show(dbName + ": " + e.getMessage(), new ArrayList<>()));
                }
            }
        }).start();
    }

    private interface RowsReady {
        void onRows(String[] columns, List<String[]> rows);
    }
}
