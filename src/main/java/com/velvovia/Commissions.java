/*
 * Computes the commission of one FUP move into static result fields: the rate row follows the
 * term, the instalment step follows the mode, and each instalment due in the range adds its
 * premium share to the bucket of its policy year.
 */
package com.velvovia;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

// The agent's commission on the instalments paid when a policy's FUP moves from oldFUP to newFUP.
public class Commissions {

	// Rates in percent of the instalment premium by the policy's term: {from term, first year,
	// second year, third year, later years}. A single premium earns SINGLE percent.
	static final double[][] RATES = { {0, 10, 5, 5, 5}, {10, 20, 7.5, 7.5, 5}, {15, 25, 7.5, 7.5, 5} };
	static final double SINGLE = 2;

	public static int FirstComm=0, SecondComm=0, ThirdComm=0, SubComm=0, SingleComm=0, TotalCommission=0;

	// Dates are dd/MM/yyyy. Every instalment due from oldFUP up to the one before newFUP counts in
	// the policy year (from DOC) it falls in.
	public static void CalculateCommision(String DOC, String newFUP, String oldFUP, String Plan, int Premium, String Mode, int Term) {
		// The results are reset first, so after any return they hold only this call's figures, or
		// zeros when a date fails to parse.
		FirstComm=0; SecondComm=0; ThirdComm=0; SubComm=0; SingleComm=0; TotalCommission=0;
		if(Mode.toUpperCase().startsWith("S")){ SingleComm=(int) Math.round(Premium*SINGLE/100); TotalCommission=SingleComm; return; }
		// The last row whose start term is reached wins, so RATES must stay in ascending order; a
		// term of 12 picks the row starting at 10.
		double[] Rate=RATES[0]; for(double[] R : RATES){ if(Term>=R[0]){ Rate=R; } }
		int Step=12; String M=Mode.toUpperCase();
		if(M.startsWith("H")){ Step=6; } else if(M.startsWith("Q")){ Step=3; } else if(M.startsWith("M")){ Step=1; }
		Calendar Start=Day(DOC), Due=Day(oldFUP), End=Day(newFUP);
		if(Start==null || Due==null || End==null){ return; }
		double[] Sum=new double[4];
		for(; Due.before(End); Due.add(Calendar.MONTH, Step)) {
			// Months counts calendar months from DOC and ignores days; the year is Months/12 held
			// within 0..3, so bucket 3 takes every later year. Example: a half-yearly premium of
			// 10000, term 20, oldFUP 12 months after DOC and newFUP 18 months after it give one
			// instalment in year 1 at 7.5%, so SecondComm is 750.
			int Months=(Due.get(Calendar.YEAR)-Start.get(Calendar.YEAR))*12+Due.get(Calendar.MONTH)-Start.get(Calendar.MONTH);
			int Year=Math.min(Math.max(Months/12, 0), 3);
			Sum[Year]+=Premium*Rate[Year+1]/100;
		}
		FirstComm=(int) Math.round(Sum[0]); SecondComm=(int) Math.round(Sum[1]); ThirdComm=(int) Math.round(Sum[2]); SubComm=(int) Math.round(Sum[3]);
		TotalCommission=FirstComm+SecondComm+ThirdComm+SubComm;
	}

	static Calendar Day(String D) {
		try { Date V=new SimpleDateFormat("dd/MM/yyyy").parse(D); Calendar C=Calendar.getInstance(); C.setTime(V); return C; }
		catch (ParseException e) { return null; }
	}
}
