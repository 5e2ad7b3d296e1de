/*
 * Holds the plan 818 pension figures in static arrays: five parallel ten-slot option arrays, and
 * six increasing-pension arrays that start empty, with PCount3 counting their rows.
 */
package com.velvovia;

// Pension tables of plan 818 that its screen fills: ten options, and PCount3 rows of the
// increasing pension.
public class JeevanAksaya {

	public static String[] Ptype=new String[10], PYear=new String[10], PHalf=new String[10], PQly=new String[10], PMly=new String[10];
	public static int PCount3=0;
	public static String[] PYear3=new String[0], PAge3=new String[0], PYearly3=new String[0], PHalfy3=new String[0], PQly3=new String[0], PMly3=new String[0];
}
