package com.welsania.aramit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

public class EmployeeDetails extends Activity {
	protected int employeeId;
    protected TextView employeeName;
    protected TextView employeeTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employee_details);
        try {
        	// Get ID of employee to display
        	// A missing extra falls back to 0, so the query then matches only a row whose _id is
        	// 0.
        	this.employeeId = getIntent().getIntExtra("EMPLOYEE_ID", 0);
            // Get employee data
            DatabaseHelper dbHelper = new DatabaseHelper(this);
            try (SQLiteDatabase db = dbHelper.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT _id, word, translate FROM employee WHERE _id = ?", new String[] {""+employeeId})) {
            // Views are filled only on exactly one matching row; otherwise they keep their layout
            // text.
            if(cursor.getCount() == 1) {
            	cursor.moveToFirst();
	            // Display employee name
	            this.employeeName = findViewById(R.id.word);
	            this.employeeName.setText(cursor.getString(cursor.getColumnIndex("word")));
	            // Display employee title
	            this.employeeTitle = findViewById(R.id.translate);
	            this.employeeTitle.setText(cursor.getString(cursor.getColumnIndex("translate")));
            }
            }
        }
        catch (Throwable t) {
        	// Display exception message
            this.employeeName = findViewById(R.id.word);
            // Any failure, including a bad column name, is shown as text in the word field instead
            // of closing the screen.
            this.employeeName.setText(t.toString());
        }
    }
    
    public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater inflater = getMenuInflater();
    	inflater.inflate(R.menu.my_options_menu, menu);
    	return (super.onCreateOptionsMenu(menu));
    }

	// Handle user selecting a menu option
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
		case R.id.about: {
			// The activity builds this dialog once through onCreateDialog and reuses it, so the id
			// here is not checked there.
			showDialog(0);
			return true;
		}
		}
		// Only the about item is handled; the result of super is ignored.
		return false;
	}
	
	// Handle creating the about dialog
	@Override
	protected Dialog onCreateDialog(int id, Bundle args) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		try {
			// Create text view
			TextView myMsg = new TextView(this);
			myMsg.setText(R.string.about_text);
			Linkify.addLinks(myMsg, Linkify.ALL);
			// Create alert message
			builder.setMessage(myMsg.getText());
		} catch (Throwable t) {
			builder.setMessage(t.toString());
		}
		builder.setTitle("אודות");
		builder.setCancelable(true);
		return builder.create();
	}
	
	@Override
	// When the user requests a search, return an OK result to the calling activity and close this one
	public boolean onSearchRequested() {
		setResult(RESULT_OK);
		finish();
		// Returning false starts no search UI here; the calling activity gets RESULT_OK and
		// handles the search.
		return false;
	}
}
