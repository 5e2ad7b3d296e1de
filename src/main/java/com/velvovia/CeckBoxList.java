/*
 * Stores one row's five values in the fixed Val array, which CeckBoxAdapter reads by index
 * directly.
 */
package com.velvovia;

// One row of the agency check-box list: Val1 is the tick ("Y"/"N"), then code, name and two counts
public class CeckBoxList {

	String[] Val=new String[5];

	public CeckBoxList(String[] vals) {
		// Copies at most five values; a shorter array leaves the rest null, and extra values are
		// dropped.
		System.arraycopy(vals, 0, Val, 0, Math.min(vals.length, 5));
	}

	public String getVal1() { return Val[0]; }
	public String getVal2() { return Val[1]; }
	public String getVal3() { return Val[2]; }
	public String getVal4() { return Val[3]; }
	public String getVal5() { return Val[4]; }
	public void setVal1(String s) { Val[0]=s; }
	public void setVal4(String s) { Val[3]=s; }
	public void setVal5(String s) { Val[4]=s; }
}
