/*
 * Drives the Commission, Policy List, Lapsed, Full and NB jobs of ABC_Agent_Online_Pol for agency
 * AG1001 against StandInServer, and counts the rows each one leaves in the shared list. pol()
 * signs in with the right password through PortalBase.open(). A wrong password must end in the
 * portal's refusal message with nothing stored.
 */
package com.velvovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The online jobs of ABC_Agent_Online_Pol against the stand-in portal. */
@RunWith(RobolectricTestRunner.class)
public class PortalAgentTest extends PortalBase {

	ABC_Agent_Online_Pol pol() throws Exception {
		return open(R.id.btn_agent, "AG1001", "pass1001", "Policy List");
	}

	@Test
	public void wrongPasswordIsRefusedAndNothingStored() throws Exception {
		ABC_Agent_Online_Pol s = open(R.id.btn_agent, "AG1001", "wrong", "Policy List");
		s.findViewById(R.id.btn_Commission).performClick();
		Wait.until(() -> "Invalid User ID or Password".equals(message()));
		// A result of 0 from ExixtPol means the policy was not stored by the refused request.
		assertEquals(0, new V_DBMain(s).ExixtPol("510000001"));
	}

	@Test
	public void policyListWithAndWithoutAll() throws Exception {
		ABC_Agent_Online_Pol s = pol();
		s.findViewById(R.id.btn_policy).performClick();
		dates("01/01/2020", "31/12/2021");
		Wait.until(() -> rows().size() == 2);
		((CheckBox) s.findViewById(R.id.cb_all)).setChecked(true);
		s.findViewById(R.id.btn_policy).performClick();
		Wait.until(() -> rows().size() == 6);
	}

	@Test
	public void commissionFetchesAllPolicies() throws Exception {
		ABC_Agent_Online_Pol s = pol();
		s.findViewById(R.id.btn_Commission).performClick();
		Wait.until(() -> rows().size() == 6);
		assertTrue(text(s, R.id.txt_Massege).matches("Total Policy :6\\s+Without/Short Name :2"));
	}

	@Test
	public void lapsedFetchesTheLapsed() throws Exception {
		pol().findViewById(R.id.btn_Lapsed).performClick();
		Wait.until(() -> rows().size() == 1);
		assertTrue(rows().get(0).startsWith("510000003|K Das"));
	}

	@Test
	public void fullNamesPoliciesFromTheDate() throws Exception {
		ABC_Agent_Online_Pol s = pol();
		s.findViewById(R.id.btn_Commission).performClick();
		Wait.until(() -> rows().size() == 6);
		((EditText) s.findViewById(R.id.txt_fd)).setText("01/01/2019");
		s.findViewById(R.id.btn_full).performClick();
		Wait.until(() -> rows().get(3).startsWith("510000004|Farida Khan"));
		assertTrue(rows().get(2).startsWith("510000003|K Das|"));
		assertTrue(rows().get(5).startsWith("510000006|Sanjay Gupta|"));
	}

	@Test
	public void nbFetchesNewBusinessFromTheDate() throws Exception {
		ABC_Agent_Online_Pol s = pol();
		((EditText) s.findViewById(R.id.txt_fd)).setText("01/01/2020");
		s.findViewById(R.id.btn_NB).performClick();
		Wait.until(() -> rows().size() == 2);
		assertTrue(rows().get(0).startsWith("510000005|P Nair"));
	}
}
