package com.ge.fieldwork.local;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Opens the app's database through FieldWorkDatabase.getDatabase. The builder does not allow main
 * thread queries, so writes run on a worker thread and LiveData reads are observed on the main
 * looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class DbTest {
    protected FieldWorkDatabase db;
    /**
     * There is a single worker thread, so writes run in submission order and each io call waits
     * for its own task.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Before
    public void openDatabase() throws Exception {
        db = FieldWorkDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // Tables are emptied first so that rows left by an earlier test never count.
        io(() -> db.clearAllTables());
    }

    @After
    public void stopWorker() {
        worker.shutdownNow();
    }

    protected void io(Runnable task) throws Exception {
        // get() rethrows a task's failure wrapped in ExecutionException, which fails the test.
        worker.submit(task).get();
    }

    protected <T> T io(Callable<T> task) throws Exception {
        return worker.submit(task).get();
    }

    /** The first value the LiveData emits, waiting up to five seconds for Room's query thread. */
    protected <T> T first(LiveData<T> liveData) throws InterruptedException {
        // These are arrays because the lambda can only capture effectively final locals. A null
        // emission still counts, since emitted is tracked apart from value.
        final Object[] value = new Object[1];
        final boolean[] emitted = new boolean[1];
        Observer<T> observer = v -> {
            value[0] = v;
            emitted[0] = true;
        };
        liveData.observeForever(observer);
        long end = System.currentTimeMillis() + 5000;
        // The thread sleeps before idling so Room's query thread has time to post its result to
        // the main looper.
        while (!emitted[0] && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            shadowOf(getMainLooper()).idle();
        }
        liveData.removeObserver(observer);
        if (!emitted[0]) throw new AssertionError("no value emitted");
        @SuppressWarnings("unchecked") T result = (T) value[0];
        return result;
    }
}
