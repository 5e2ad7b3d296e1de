/*
 * Formats amount text with Indian grouping: the last three digits, then pairs of digits.
 */
package com.velvovia;

public class Bonusrate2013 {

	// An amount as display text with Indian digit grouping: "1234567" gives "12,34,567" and
	// "-1234.50" gives "-1,234.50". Text that is not a number comes back as it is.
	public static String IC(String V) {
		// Anything other than an optional minus, digits, and an optional dot followed by digits
		// comes back unchanged, such as "1,000", ".5" or null.
		if(V==null || !V.matches("-?\\d+(\\.\\d+)?")){ return V; }
		String Sign=V.startsWith("-") ? "-" : ""; String N=V.substring(Sign.length());
		String Frac=""; int D=N.indexOf('.'); if(D>=0){ Frac=N.substring(D); N=N.substring(0, D); }
		if(N.length()<=3){ return Sign+N+Frac; }
		String Head=N.substring(0, N.length()-3); String Out=N.substring(N.length()-3);
		// For 123456789, Head 123456 and Out 789 become 56,789, then 34,56,789, leaving Head 12
		// for 12,34,56,789.
		while(Head.length()>2){ Out=Head.substring(Head.length()-2)+","+Out; Head=Head.substring(0, Head.length()-2); }
		return Sign+Head+","+Out+Frac;
	}
}
