/*
 * Shows CeckBoxList rows as a check box plus up to four text columns, each sized from the widths
 * array, and writes every tick back into the row object, so the list itself holds the selection.
 */
package com.velvovia;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

// The agency check-box list: the box (Val1) and one text column a further width; ticking writes "Y"/"N" into the row
public class CeckBoxAdapter extends ArrayAdapter<CeckBoxList> {

	public ArrayList<CeckBoxList> ItmesList;
	int layout;
	int[] widths;

	public CeckBoxAdapter(Context con, int layout, ArrayList<CeckBoxList> list, int[] widths, String owner) {
		super(con, layout, list);
		ItmesList=list;
		this.layout=layout; this.widths=widths;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and built wholly from the item, so the box state
		// comes only from Val1.
		View row=LayoutInflater.from(getContext()).inflate(layout, null);
		final CeckBoxList item=getItem(position);
		CheckBox cb=(CheckBox) row.findViewById(R.id.cb1);
		cb.setVisibility(View.VISIBLE);
		cb.setLayoutParams(new LinearLayout.LayoutParams(widths[0], ViewGroup.LayoutParams.WRAP_CONTENT));
		// The state is set before the listener is attached, so filling the row never writes back;
		// a null or any value other than "Y" shows unticked.
		cb.setChecked("Y".equals(item.getVal1()));
		cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton b, boolean on) { item.setVal1(on ? "Y" : "N"); }
		});
		int[] ids={R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4};
		// widths[0] sizes the box, and widths[i] with Val[i] fills text view i from i=1, so widths
		// may hold at most five entries to match the four text views.
		for (int i=1; i<widths.length; i++) {
			TextView tv=(TextView) row.findViewById(ids[i-1]);
			tv.setVisibility(View.VISIBLE);
			tv.setLayoutParams(new LinearLayout.LayoutParams(widths[i], ViewGroup.LayoutParams.WRAP_CONTENT));
			tv.setText(item.Val[i]==null ? "" : Html.fromHtml(item.Val[i]));
		}
		return row;
	}
}
