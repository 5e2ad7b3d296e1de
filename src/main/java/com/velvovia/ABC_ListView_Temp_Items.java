/*
 * Holds one row of list values in a fixed nine-slot array. The numbered getters and setters read
 * and write it, with getValN using slot N-1.
 */
package com.velvovia;

// One row of the online lists: up to nine values (HTML text), missing ones stay null
public class ABC_ListView_Temp_Items {

	String[] Val=new String[9];

	public ABC_ListView_Temp_Items(String[] vals) {
		// Values past the ninth are dropped, and missing ones stay null. For example, three values
		// fill slots 0-2, and getVal4 then returns null.
		System.arraycopy(vals, 0, Val, 0, Math.min(vals.length, 9));
	}

	public String getVal1() { return Val[0]; }
	public String getVal2() { return Val[1]; }
	public String getVal3() { return Val[2]; }
	public String getVal4() { return Val[3]; }
	public String getVal5() { return Val[4]; }
	public String getVal6() { return Val[5]; }
	public String getVal7() { return Val[6]; }
	public String getVal8() { return Val[7]; }
	public String getVal9() { return Val[8]; }
	public void setVal1(String s) { Val[0]=s; }
	public void setVal2(String s) { Val[1]=s; }
	public void setVal3(String s) { Val[2]=s; }
	public void setVal4(String s) { Val[3]=s; }
	public void setVal5(String s) { Val[4]=s; }
	public void setVal6(String s) { Val[5]=s; }
	public void setVal7(String s) { Val[6]=s; }
	public void setVal8(String s) { Val[7]=s; }
	public void setVal9(String s) { Val[8]=s; }
}
