/*
 * Static helpers that turn an EditText into a picker: a date dialog that reads and writes
 * dd/MM/yyyy, today's date from X.MToday, X's own date setup, or a list of choices from a
 * string-array resource.
 */
package com.velvovia;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

// Pickers of the screens' fields: dates as dd/MM/yyyy and choices from a string array
public class ABC_Class_For_All {

	// a date picker set to the field's date (today when none) that writes the chosen date back
	public static void Pick(Context con, final EditText et) {
		Calendar c=Calendar.getInstance();
		// Text that doesn't parse leaves the calendar at the current moment, so an empty field
		// opens on today.
		try { c.setTime(new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(et.getText().toString())); } catch (Exception e) {}
		new DatePickerDialog(con, new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int y, int m, int d) {
				// DatePicker months run 0-11, so m+1 gives a 1-12 month, which is zero-padded to
				// two digits like the day.
				et.setText(String.format(Locale.US, "%02d/%02d/%04d", d, m+1, y));
			}
		}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
	}

	public static void SetDate(EditText et) {
		et.setText(X.MToday(""));
	}

	public static void SODOC(EditText et) {
		X.SetAndShowDate(et.getContext(), et);
	}

	public static void SODOC_Online(EditText et) {
		Pick(et.getContext(), et);
	}

	// the field shows the first entry of the array; a click offers them all
	public static void SO(final EditText et, final Context con, int arrayRes) {
		final String[] items=con.getResources().getStringArray(arrayRes);
		// The first item is preselected; an empty array throws here.
		et.setText(items[0]);
		// The field is not focusable, so a tap runs the click listener instead of opening the
		// keyboard.
		et.setFocusable(false);
		et.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				new AlertDialog.Builder(con).setItems(items, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) { et.setText(items[which]); }
				}).show();
			}
		});
	}
}
