/*
 * Robolectric tests that drive the EmployeeDetails activity against a real employee table. Each
 * test seeds or alters the table through DatabaseHelper and closes that connection. It then
 * launches the activity with an EMPLOYEE_ID extra and reads its word and translate TextViews.
 * Counting descriptors under /proc/self/fd checks that the activity leaves no file open on the
 * database once it has loaded.
 */
package com.welsania.aramit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;
import android.widget.TextView;
import java.io.File;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class EmployeeDetailsTest {
    private SQLiteDatabase db() {
        return new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    private EmployeeDetails open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmployeeDetails.class);
        // setup runs the activity through create, start and resume, so its views are filled before
        // the test reads them.
        return Robolectric.buildActivity(EmployeeDetails.class, intent.putExtra("EMPLOYEE_ID", id)).setup().get();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Files of this process that are open on the database
    private int openHandles() throws IOException {
        File path = RuntimeEnvironment.getApplication().getDatabasePath("employee_directory").getCanonicalFile();
        int count = 0;
        // Each descriptor entry resolves, once canonicalized, to the file it points at; listFiles
        // returns null where /proc is absent, so this needs a Linux-like host.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            if (fd.getCanonicalFile().equals(path)) count++;
        }
        return count;
    }

    @Test
    public void showsTheEntryWithTheGivenId() throws IOException {
        SQLiteDatabase db = db();
        db.execSQL("INSERT INTO employee VALUES (?, ?, ?)", new Object[] {1, "shalom", "peace"});
        db.execSQL("INSERT INTO employee VALUES (?, ?, ?)", new Object[] {2, "sefer", "book"});
        // Closed first, so the zero count below reflects only handles the activity left open.
        db.close();
        EmployeeDetails activity = open(2);
        assertEquals(0, openHandles());
        assertEquals("sefer", text(activity, R.id.word));
        assertEquals("book", text(activity, R.id.translate));
    }

    @Test
    public void unknownIdKeepsLayoutTextAndFailedQueryShowsError() throws IOException {
        assertEquals("", text(open(7), R.id.word));
        SQLiteDatabase db = db();
        // Dropping the table after the first check makes the activity's next query fail, and the
        // SQLite error message is expected to land in the word view.
        db.execSQL("DROP TABLE employee");
        db.close();
        assertTrue(text(open(7), R.id.word).contains("no such table: employee"));
        assertEquals(0, openHandles());
    }

    @Test
    public void aboutItemShowsAboutDialog() {
        EmployeeDetails activity = open(1);
        MenuItem about = shadowOf(activity).getOptionsMenu().findItem(R.id.about);
        assertEquals("אודות", about.getTitle().toString());
        assertTrue(activity.onOptionsItemSelected(about));
        // The about item is expected to call showDialog(0); the dialog is then built directly with
        // id 0 to inspect its message and title.
        assertEquals(0, (int) shadowOf(activity).getLastShownDialogId());
        AlertDialog dialog = (AlertDialog) activity.onCreateDialog(0, null);
        assertEquals(activity.getString(R.string.about_text), shadowOf(dialog).getMessage().toString());
        assertEquals("אודות", shadowOf(dialog).getTitle().toString());
        // Any other item id returns false, leaving it to the framework.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.word)));
    }

    @Test
    public void searchRequestReturnsOkAndFinishes() {
        EmployeeDetails activity = open(1);
        // Returning false means no search UI is started; the activity instead ends with RESULT_OK.
        assertFalse(activity.onSearchRequested());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
