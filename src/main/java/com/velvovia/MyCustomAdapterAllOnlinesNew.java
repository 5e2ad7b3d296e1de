/*
 * Renders ABC_ListView_Temp_Items as rows of HTML text columns and, on a tap, calls a static
 * method chosen at run time by class name.
 */
package com.velvovia;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

// The online lists: one column a width, values shown as HTML; a row tap opens ShowUpdate of the screen named by X.OnlineServicePage
public class MyCustomAdapterAllOnlinesNew extends ArrayAdapter<ABC_ListView_Temp_Items> {

	/**
	 * Static and replaced by each new adapter, so it points at the list of the adapter built last.
	 */
	public static ArrayList<ABC_ListView_Temp_Items> ItmesList=new ArrayList<ABC_ListView_Temp_Items>();
	Activity act;
	int layout;
	int[] widths;

	public MyCustomAdapterAllOnlinesNew(Context con, Activity act, int layout, ArrayList<ABC_ListView_Temp_Items> list, int[] widths) {
		super(con, layout, list);
		ItmesList=list;
		this.act=act; this.layout=layout; this.widths=widths;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LinearLayout row=(LinearLayout) LayoutInflater.from(getContext()).inflate(layout, null);
		ABC_ListView_Temp_Items item=getItem(position);
		// One text view is added per width, so each item's Val must have at least widths.length
		// entries.
		for (int i=0; i<widths.length; i++) {
			TextView tv=new TextView(getContext());
			String v=item.Val[i];
			tv.setText(v==null ? "" : Html.fromHtml(v));
			tv.setLayoutParams(new LinearLayout.LayoutParams(widths[i], ViewGroup.LayoutParams.WRAP_CONTENT));
			row.addView(tv);
		}
		row.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// The class is looked up by name only when the row is tapped, and position is
					// the adapter's own index, not counting ListView header rows; a missing class
					// or method, or an exception inside ShowUpdate, is printed and the tap does
					// nothing else.
					Class.forName("com.velvovia." + X.OnlineServicePage).getMethod("ShowUpdate", int.class, Context.class).invoke(null, position, act);
				} catch (ReflectiveOperationException e) {
					e.printStackTrace();
				}
			}
		});
		return row;
	}
}
