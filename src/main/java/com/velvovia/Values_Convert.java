/*
 * Maps the stored one-based codes of policy fields to display texts and back, and fills spinner
 * lists with the texts in code order.
 */
package com.velvovia;

import java.util.ArrayList;
import java.util.Arrays;

// Stored codes ("1", "2", ...) of the policy details and their texts: each NTV gives the text of a code, each VTN the code of a text;
// a value that is neither passes through unchanged
public class Values_Convert {

	/**
	 * Array order fixes the codes: the text at index i has code i+1, so reordering or inserting
	 * entries shifts the meaning of codes already stored.
	 */
	static final String[] Mode_={"Yearly", "Half-Yearly", "Quarterly", "Monthly", "Single"};
	static final String[] Marital_={"Married", "Unmarried", "Widow", "Divorcee"};
	static final String[] Relation_={"Father", "Mother", "Husband", "Wife", "Son", "Daughter", "Brother", "Sister", "Other"};
	static final String[] Occupation_={"Service", "Business", "Agriculture", "Professional", "Housewife", "Student", "Retired", "Other"};
	static final String[] Education_={"Non-Matric", "Matric", "Higher Secondary", "Graduate", "Post Graduate", "Professional"};
	static final String[] NatureOfDuties_={"Administrative", "Clerical", "Manual", "Supervisory", "Technical", "Other"};
	static final String[] Sex_={"Male", "Female", "Transgender"};
	static final String[] Religion_={"Hindu", "Muslim", "Christian", "Sikh", "Jain", "Buddhist", "Other"};

	static String NTV(String[] t, String code) {
		// Trims the code and parses it as a one-based index: "3" with Relation_ gives "Husband"; a
		// non-number, a number out of range or a null code comes back as it came.
		try { return t[Integer.parseInt(code.trim())-1]; } catch (RuntimeException e) { return code; }
	}

	static String VTN(String[] t, String text) {
		// Matching is exact and case-sensitive: "Wife" gives "4", while "wife" comes back
		// unchanged.
		int i=Arrays.asList(t).indexOf(text);
		return i<0 ? text : String.valueOf(i+1);
	}

	/**
	 * Appending in array order makes list position i match code i+1, the same numbering NTV and
	 * VTN use; Mode_ has only this filler.
	 */
	public static void Mode(ArrayList<String> l) { l.addAll(Arrays.asList(Mode_)); }
	public static void Marital(ArrayList<String> l) { l.addAll(Arrays.asList(Marital_)); }
	public static void Relation(ArrayList<String> l) { l.addAll(Arrays.asList(Relation_)); }
	public static void Occupation(ArrayList<String> l) { l.addAll(Arrays.asList(Occupation_)); }
	public static void Education(ArrayList<String> l) { l.addAll(Arrays.asList(Education_)); }
	public static void NatureOfDuties(ArrayList<String> l) { l.addAll(Arrays.asList(NatureOfDuties_)); }
	public static void Sex(ArrayList<String> l) { l.addAll(Arrays.asList(Sex_)); }
	public static void Religion(ArrayList<String> l) { l.addAll(Arrays.asList(Religion_)); }

	public static String RelationNTV(String s) { return NTV(Relation_, s); }
	public static String RelationVTN(String s) { return VTN(Relation_, s); }
	public static String OccupationNTV(String s) { return NTV(Occupation_, s); }
	public static String OccupationVTN(String s) { return VTN(Occupation_, s); }
	public static String EducationNTV(String s) { return NTV(Education_, s); }
	public static String EducationVTN(String s) { return VTN(Education_, s); }
	public static String NatureOfDutiesNTV(String s) { return NTV(NatureOfDuties_, s); }
	public static String NatureOfDutiesVTN(String s) { return VTN(NatureOfDuties_, s); }
	public static String GenderNTV(String s) { return NTV(Sex_, s); }
	public static String GenderVTN(String s) { return VTN(Sex_, s); }
	public static String ReligionNTV(String s) { return NTV(Religion_, s); }
	public static String ReligionVTN(String s) { return VTN(Religion_, s); }
	public static String MaritalNTV(String s) { return NTV(Marital_, s); }
	public static String MaritalVTN(String s) { return VTN(Marital_, s); }
}
