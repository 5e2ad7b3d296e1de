/*
 * Turns age, option and purchase price into a pension: R189 reads the option's row of RATES for
 * the yearly amount, then scales that by MODES for the other instalments.
 */
package com.velvovia;

// Pension amounts of the annuity plan for its ten options. The rate table below stands in for
// the insurer's annuity rates, which can't be had here.
public class ABC_189_New {

	// Per option 1-10: yearly pension per Rs. 100 of purchase price at age 60, and its change per
	// year of age above (or below) 60.
	static final double[][] RATES = {
		{8.0, 0.12}, {7.9, 0.11}, {7.7, 0.09}, {7.4, 0.07}, {7.1, 0.05},
		{6.2, 0.01}, {5.6, 0.10}, {7.5, 0.10}, {7.1, 0.08}, {6.1, 0.01} };
	// Share of the yearly pension paid at each half-yearly, quarterly and monthly instalment.
	static final double[] MODES = {0.49, 0.2425, 0.08};

	// {yearly, half-yearly, quarterly, monthly} pension for an annuitant of Age who pays Price.
	public static double[] R189(int Age, int Option, int Price) {
		// Option counts from 1, so 0 or 11 throws. Example: Option 1, Age 65, Price 100000 gives
		// 8.0 + 5*0.12 = 8.6, so 8600 a year, 4214 half-yearly, 2085.5 quarterly and 688 monthly.
		double Yearly = Price * (RATES[Option-1][0] + (Age-60) * RATES[Option-1][1]) / 100.0;
		return new double[] {Yearly, Yearly*MODES[0], Yearly*MODES[1], Yearly*MODES[2]};
	}
}
