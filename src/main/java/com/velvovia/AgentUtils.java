package com.velvovia;

public class AgentUtils {

	// lines of a complete UrlVals.txt, one portal page a line
	public static int L=12;
	public static String[] U=new String[0];
}
