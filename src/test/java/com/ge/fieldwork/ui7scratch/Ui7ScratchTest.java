package com.ge.fieldwork.ui7scratch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.FrameLayout;

import com.ge.fieldwork.adapter.ConditionalHierarchyListAdapter;
import com.ge.fieldwork.custom.TouchImageView;
import com.ge.fieldwork.custom.imageeditor.Editor;
import com.ge.fieldwork.custom.multileveltreeview.ItemInfo;
import com.ge.fieldwork.custom.multileveltreeview.MultiLevelListView;
import com.ge.fieldwork.custom.multileveltreeview.OnItemClickListener;
import com.ge.fieldwork.remote.models.UniversalTypesModel;
import com.ge.fieldwork.utils.enums.EditingTool;
import com.wajahatkarim3.roomexplorer.RoomExplorerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class Ui7ScratchTest {

    private UniversalTypesModel node(String name, UniversalTypesModel... children) {
        UniversalTypesModel m = new UniversalTypesModel();
        m.setItemName(name);
        m.setUniversalTypesModelList(new ArrayList<>(Arrays.asList(children)));
        return m;
    }

    @Test
    public void tree() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        MultiLevelListView v = new MultiLevelListView(a);
        a.setContentView(v, new android.view.ViewGroup.LayoutParams(800, 1600));
        ConditionalHierarchyListAdapter ad = new ConditionalHierarchyListAdapter(a);
        v.setAdapter(ad);
        List<String> clicks = new ArrayList<>();
        v.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClicked(MultiLevelListView p, View view, Object item, ItemInfo info) { clicks.add("leaf:" + ((UniversalTypesModel) item).getItemName() + info.getLevel()); }
            public void onGroupItemClicked(MultiLevelListView p, View view, Object item, ItemInfo info) { clicks.add("group:" + ((UniversalTypesModel) item).getItemName() + info.isExpanded()); }
        });
        ad.setDataItems(Arrays.asList(node("A", node("A1", node("A1x")), node("A2")), node("B")));
        ad.notifyDataSetChanged();
        ListView lv = (ListView) v.getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, lv.getAdapter().getCount());
        lv.performItemClick(null, 0, 0);
        assertEquals(4, lv.getAdapter().getCount());
        lv.performItemClick(null, 1, 0); // A1 expand
        assertEquals(5, lv.getAdapter().getCount());
        lv.performItemClick(null, 2, 0); // A1x leaf
        lv.performItemClick(null, 0, 0); // collapse A
        assertEquals(2, lv.getAdapter().getCount());
        lv.performItemClick(null, 1, 0); // B leaf
        assertEquals(Arrays.asList("group:Atrue", "group:A1true", "leaf:A1x2", "group:Afalse", "leaf:B0"), clicks);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("A", ((TextView) row).getText().toString());
    }

    private Uri image(Activity a, int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        File f = new File(a.getCacheDir(), "in.png");
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        return Uri.fromFile(f);
    }

    private void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
    }

    @Test
    public void editor() throws Exception {
        androidx.appcompat.app.AppCompatActivity a = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        a.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        Editor ed = new Editor(a);
        FrameLayout root = new FrameLayout(a);
        root.addView(ed, new FrameLayout.LayoutParams(400, 800));
        a.setContentView(root);
        ed.setImageUri(image(a, 200, 100));
        shadowOf(Looper.getMainLooper()).idle();
        ed.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        ed.layout(0, 0, 400, 800);
        assertFalse(ed.isImageEdited());
        ed.setTool(EditingTool.BRUSH);
        ed.setColor(Color.RED);
        touch(ed, MotionEvent.ACTION_DOWN, 100, 400);
        touch(ed, MotionEvent.ACTION_MOVE, 300, 400);
        touch(ed, MotionEvent.ACTION_UP, 300, 400);
        ed.setInInteractionMode(false);
        View dv = ed.getChildAt(1);
        long t0 = SystemClock.uptimeMillis();
        System.out.println("direct " + dv.onTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, 100, 300, 0)));
        dv.onTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_MOVE, 300, 300, 0));
        dv.onTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_UP, 300, 300, 0));
        Bitmap probe0 = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);
        dv.draw(new android.graphics.Canvas(probe0));
        System.out.println("probe0 " + Integer.toHexString(probe0.getPixel(200, 300)));
        Bitmap probe = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);
        dv.draw(new android.graphics.Canvas(probe));
        System.out.println("probe " + Integer.toHexString(probe.getPixel(200, 400)) + " dv " + dv.getWidth() + " img " + ((android.widget.ImageView) ed.getChildAt(0)).getImageMatrix());
        ed.saveBitmap();
        assertTrue(ed.isImageEdited());
        File out = new File(a.getCacheDir(), "out.jpeg");
        final String[] res = new String[1];
        ed.saveAsFile(out.getPath(), new Editor.OnSaveListener() {
            public void onSuccess(String p) { res[0] = p; }
            public void onFailure(Exception e) { res[0] = "fail " + e; }
        });
        for (int i = 0; i < 50 && res[0] == null; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        assertEquals(out.getPath(), res[0]);
        Bitmap saved = BitmapFactory.decodeStream(new java.io.FileInputStream(out));
        assertEquals(200, saved.getWidth());
        int px = saved.getPixel(100, 50);
        System.out.println("pixel center " + Integer.toHexString(px) + " corner " + Integer.toHexString(saved.getPixel(5, 5)));
        assertTrue(Color.red(px) > 150 && Color.blue(px) < 100);
        ed.undo();
        assertFalse(ed.isImageEdited());
        // rotate
        ed.rotate();
        ed.saveAsFile(out.getPath(), new Editor.OnSaveListener() {
            public void onSuccess(String p) { res[0] = "rot"; }
            public void onFailure(Exception e) { res[0] = "fail " + e; }
        });
        res[0] = null;
        for (int i = 0; i < 50 && res[0] == null; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        saved = BitmapFactory.decodeStream(new java.io.FileInputStream(out));
        assertEquals(100, saved.getWidth());
        assertEquals(200, saved.getHeight());
        // crop
        ed.setTool(EditingTool.CROP);
        ed.saveBitmap();
        res[0] = null;
        ed.saveAsFile(out.getPath(), new Editor.OnSaveListener() {
            public void onSuccess(String p) { res[0] = "crop"; }
            public void onFailure(Exception e) { res[0] = "fail " + e; }
        });
        for (int i = 0; i < 50 && res[0] == null; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        saved = BitmapFactory.decodeStream(new java.io.FileInputStream(out));
        System.out.println("crop size " + saved.getWidth() + "x" + saved.getHeight());
        assertEquals(80, saved.getWidth());
        ed.undo(); ed.undo();
        assertFalse(ed.isImageEdited());
        // text
        final String[] cb = new String[1];
        ed.setEditorCallBack((v, text, color, size) -> cb[0] = text + color + "/" + size);
        ed.addText("Hi", Color.RED, 30);
        assertTrue(ed.isImageEdited());
        TextView tv = null;
        for (int i = 0; i < ed.getChildCount(); i++) if (ed.getChildAt(i) instanceof TextView) tv = (TextView) ed.getChildAt(i);
        tv.performClick();
        assertEquals("Hi" + Color.RED + "/30", cb[0]);
        ed.editText(tv, "Yo", Color.BLUE, 20);
        assertEquals("Yo", tv.getText().toString());
        ed.undo();
        assertFalse(ed.isImageEdited());
        // circle cancel
        ed.setTool(EditingTool.CIRCLE);
        touch(ed, MotionEvent.ACTION_DOWN, 100, 400);
        touch(ed, MotionEvent.ACTION_UP, 200, 400);
        ed.setTool(EditingTool.NONE);
        assertFalse(ed.isImageEdited());
        ed.clean();
    }

    @Test
    public void textDialog() {
        androidx.appcompat.app.AppCompatActivity a = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        com.ge.fieldwork.custom.imageeditor.TextEditorDialogFragment f = com.ge.fieldwork.custom.imageeditor.TextEditorDialogFragment.show(a, "abc", Color.RED, 33);
        final String[] got = new String[1];
        f.setOnTextEditorListener((t, c, s) -> got[0] = t + c + "/" + s);
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup root = (android.view.ViewGroup) f.getView();
        android.widget.Button done = (android.widget.Button) root.getChildAt(root.getChildCount() - 1);
        done.performClick();
        assertEquals("abc" + Color.RED + "/33", got[0]);
    }

    @Test
    public void roomExplorer() throws Exception {
        android.content.Context ctx = org.robolectric.RuntimeEnvironment.getApplication();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(ctx.getDatabasePath("x_db").getPath(), null);
        db.execSQL("CREATE TABLE t1(a INTEGER, b TEXT)");
        db.execSQL("INSERT INTO t1 VALUES (1, 'one')");
        db.close();
        Intent i = new Intent(ctx, RoomExplorerActivity.class).putExtra("dbName", "x_db");
        RoomExplorerActivity a = Robolectric.buildActivity(RoomExplorerActivity.class, i).setup().get();
        for (int k = 0; k < 40; k++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        android.widget.LinearLayout root = (android.widget.LinearLayout) ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        ListView lv = (ListView) root.getChildAt(1);
        System.out.println("title " + ((TextView) root.getChildAt(0)).getText());
        List<String> items = new ArrayList<>();
        for (int k = 0; k < lv.getAdapter().getCount(); k++) items.add((String) lv.getAdapter().getItem(k));
        System.out.println(items);
        int idx = items.indexOf("t1");
        lv.performItemClick(null, idx, 0);
        for (int k = 0; k < 40; k++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        assertEquals("a: 1\nb: one", lv.getAdapter().getItem(0));
        a.onBackPressed();
        for (int k = 0; k < 40; k++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        assertTrue(lv.getAdapter().getCount() >= 1);
        assertFalse(a.isFinishing());
    }

    @Test
    public void swipe() {
        androidx.appcompat.app.AppCompatActivity a = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rv = new androidx.recyclerview.widget.RecyclerView(a);
        rv.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(a));
        rv.setAdapter(new androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
            public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup p, int t) {
                TextView tv = new TextView(a); tv.setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(-1, 100));
                return new androidx.recyclerview.widget.RecyclerView.ViewHolder(tv) {};
            }
            public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder h, int pos) { ((TextView) h.itemView).setText("row" + pos); }
            public int getItemCount() { return 3; }
        });
        a.setContentView(rv, new android.view.ViewGroup.LayoutParams(800, 1000));
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 800, 1000);
        final List<Integer> clicked = new ArrayList<>();
        com.ge.fieldwork.custom.SwipeHelper h = new com.ge.fieldwork.custom.SwipeHelper(a, rv) {
            public void instantiateUnderlayButton(androidx.recyclerview.widget.RecyclerView.ViewHolder vh, List<UnderlayButton> b) {
                b.add(new UnderlayButton("Delete", 0, Color.parseColor("#FF3C30"), pos -> clicked.add(pos)));
            }
        };
        h.attachSwipe();
        androidx.recyclerview.widget.RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(1);
        assertNotNull(vh);
        Bitmap bm = Bitmap.createBitmap(800, 1000, Bitmap.Config.ARGB_8888);
        h.onChildDraw(new android.graphics.Canvas(bm), rv, vh, -800, 0, androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_SWIPE, false);
        h.onSwiped(vh, androidx.recyclerview.widget.ItemTouchHelper.LEFT);
        System.out.println("btn pixel " + Integer.toHexString(bm.getPixel(790, 150)) + " row top " + vh.itemView.getTop());
        touch(rv, MotionEvent.ACTION_DOWN, 790, 150);
        touch(rv, MotionEvent.ACTION_UP, 790, 150);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(Arrays.asList(1), clicked);
    }

    @Test
    public void touchImage() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        TouchImageView iv = new TouchImageView(a);
        a.setContentView(iv);
        iv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        iv.layout(0, 0, 400, 800);
        iv.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        System.out.println("m0 " + iv.getImageMatrix());
        long t = SystemClock.uptimeMillis();
        iv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 400, 0));
        iv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 200, 400, 0));
        iv.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 200, 400, 0));
        System.out.println("dd " + iv.getImageMatrix());
        iv.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, 200, 400, 0));
        System.out.println("du " + iv.getImageMatrix());
        iv.dispatchTouchEvent(MotionEvent.obtain(t + 1000, t + 1000, MotionEvent.ACTION_DOWN, 200, 400, 0));
        iv.dispatchTouchEvent(MotionEvent.obtain(t + 1000, t + 1050, MotionEvent.ACTION_MOVE, 150, 300, 0));
        iv.dispatchTouchEvent(MotionEvent.obtain(t + 1000, t + 1100, MotionEvent.ACTION_MOVE, 100, 200, 0));
        iv.dispatchTouchEvent(MotionEvent.obtain(t + 1000, t + 1150, MotionEvent.ACTION_UP, 100, 200, 0));
        System.out.println("m1 " + iv.getImageMatrix());
    }
}
