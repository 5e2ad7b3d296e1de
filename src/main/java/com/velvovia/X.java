package com.velvovia;

public class X {

	// shared state and helpers of the screens

	// state and helpers of PdfPages

}
