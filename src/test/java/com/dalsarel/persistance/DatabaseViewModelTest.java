/*
 * Robolectric tests of DatabaseViewModel over the Room database. They cover a customer written
 * through it and read back as LiveData, line-usage rows replaced, updated and deleted, and chat
 * hours inserted through the DAO that reach LiveData taken earlier. setUp stores a formatted
 * service number in shared preferences before the view model is made. Reads that are not LiveData
 * go through onWriter, which queues them on UserRepository.WRITER and blocks for the result.
 * LiveData is read by await, which observes it and runs the main looper until a value comes.
 */
package com.dalsarel.persistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.dalsarel.persistance.dao.LineUsageDao;
import com.dalsarel.persistance.model.ChatEntity;
import com.dalsarel.persistance.model.CustomerEntity;
import com.dalsarel.persistance.model.LineUsageEntity;
import com.dalsarel.persistance.viewmodel.DatabaseViewModel;
import com.dalsarel.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;

/** The stored data as the app uses it: DatabaseViewModel over Room and the DAOs. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseViewModelTest {
    private Application app;
    private DatabaseViewModel viewModel;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // commit, unlike apply, finishes the write before the view model is constructed.
        app.getSharedPreferences(Constants.CCI_PREF_KEY, Context.MODE_PRIVATE).edit()
                .putString(Constants.SERVICE_NUMBER_KEY, "(555) 555-0100").commit();
        viewModel = new DatabaseViewModel(app);
    }

    @Test
    public void customerIsStoredAndReadBackByNumber() throws Exception {
        CustomerEntity customer = new CustomerEntity("5555550100");
        customer.name = "Ann";
        customer.e911 = true;
        viewModel.insert(customer);
        // getUser is expected to find the customer stored as "5555550100" from the formatted
        // "(555) 555-0100" kept in preferences.
        CustomerEntity read = await(viewModel.getUser());
        assertEquals("Ann", read.name);
        assertTrue(read.e911);
    }

    @Test
    public void lineUsageIsReplacedUpdatedAndDeleted() throws Exception {
        LineUsageDao dao = UserRoomDatabase.getDatabase(app).lineUsageDao();
        LineUsageEntity usage = new LineUsageEntity("5555550100");
        usage.voiceUsage = 10;
        viewModel.insertLineUsage(usage);
        LineUsageEntity again = new LineUsageEntity("5555550100");
        again.voiceUsage = 20;
        // A second row with the same number is expected to replace the first: one row with
        // voiceUsage 20, not 10.
        viewModel.insertLineUsage(again);
        List<LineUsageEntity> rows = onWriter(dao::getAllLineUsage);
        assertEquals(1, rows.size());
        assertEquals(20, rows.get(0).voiceUsage);

        // The object already written is changed and passed to the update, which should leave
        // textUsage at 7.
        again.textUsage = 7;
        viewModel.updateLineUsage(again);
        assertEquals(7, onWriter(() -> dao.getLineUsages("5555550100")).textUsage);

        viewModel.deleteAll();
        assertTrue(onWriter(dao::getAllLineUsage).isEmpty());
    }

    @Test
    public void chatHoursShowThroughLiveData() throws Exception {
        // The LiveData is taken before any chat row exists, so the test checks that it emits the
        // row inserted afterwards.
        LiveData<ChatEntity> chat = viewModel.getChat();
        ChatEntity hours = new ChatEntity(5555550100L);
        hours.openWeekday = "08:00";
        hours.chatOpen = true;
        // The row goes in through the chat DAO on the writer, bypassing the view model.
        onWriter(() -> UserRoomDatabase.getDatabase(app).chatDao().insert(hours));
        ChatEntity seen = await(chat);
        assertEquals("08:00", seen.openWeekday);
        assertTrue(seen.chatOpen);
    }

    /** Runs after the writes queued so far, off the main thread as Room asks. */
    private static <T> T onWriter(Callable<T> read) throws Exception {
        // get() blocks the test thread until the task ends and rethrows a failure inside it
        // wrapped in an ExecutionException.
        return UserRepository.WRITER.submit(read).get();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // Room's LiveData only runs its query while it has an active observer; this empty one
        // keeps it active and is never removed.
        data.observeForever(value -> { });
        // At most 200 rounds with 10 ms sleeps, about two seconds plus looper time, ending at the
        // first non-null value.
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            // LiveData values are delivered on the main looper, which Robolectric runs here only
            // when idled.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A value still null after polling fails the test here instead of being returned.
        assertNotNull(data.getValue());
        return data.getValue();
    }
}
