/*
 * Drives the Total Policy, FUP and Birthday screens of ABC_Agent_Online for agency AG1001 against
 * StandInServer, through PortalBase's open(), dates() and captcha(). policies() runs the Policy
 * download first, so later tests start from four stored policies. rows() reads the shared list
 * back as policy|name|date|value lines. One test checks that names filled by Full and FUPs from
 * the FUP download stay stored when a wider Policy download runs afterwards.
 */
package com.velvovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The online jobs of ABC_Agent_Online against the stand-in portal. */
@RunWith(RobolectricTestRunner.class)
public class PortalAgentOnlineTest extends PortalBase {

	ABC_Agent_Online agent(String label, String pass) throws Exception {
		return open(R.id.btn_agent, "AG1001", pass, label);
	}

	/** Total Policy page: Policy, dates 2016-2019 → four policies stored and listed */
	ABC_Agent_Online policies() throws Exception {
		ABC_Agent_Online s = agent("Total Policy", "pass1001");
		s.findViewById(R.id.btn_policy).performClick();
		dates("01/01/2016", "31/12/2019");
		Wait.until(() -> rows().size() == 4);
		return s;
	}

	@Test
	public void policyStoresTheRangeAndCounts() throws Exception {
		ABC_Agent_Online s = policies();
		assertTrue(rows().get(0), rows().get(0).startsWith("510000001|R Sharma|15/04/2022"));
		// Two of the four stored policies come without a name.
		assertTrue(text(s, R.id.txt_Massege).matches("Total Policy :4\\s+Without Name :2"));
	}

	/** Full fills the names and the FUP download the FUPs; a later Policy download keeps both */
	@Test
	public void policyKeepsTheNamesAndFupsStoredSince() throws Exception {
		ABC_Agent_Online s = policies();
		s.findViewById(R.id.btn_full).performClick();
		// Full ends when none of the four policies is left without a name.
		Wait.until(() -> text(s, R.id.txt_Massege).startsWith("Total Without Name : 0 / 4"));
		assertTrue(rows().get(1).startsWith("510000002|Meena Iyer|03/09/2021"));
		fups();
		ABC_Agent_Online t = agent("Total Policy", "pass1001");
		t.findViewById(R.id.btn_policy).performClick();
		// The wider range up to 2020 brings two more policies, six in all. The names filled
		// earlier keep the count without a name at zero.
		dates("01/01/2016", "31/12/2020");
		Wait.until(() -> text(t, R.id.txt_Massege).startsWith("Total Policy :6"));
		assertTrue(text(t, R.id.txt_Massege).matches("Total Policy :6\\s+Without Name :0"));
		assertTrue(rows().toString(), rows().get(1).startsWith("510000002|Meena Iyer|03/09/2021"));
		assertTrue(rows().toString(), rows().get(4).startsWith("510000005|P Nair|05/03/2021"));
	}

	@Test
	public void fupWithCaptchaMarksNewFups() throws Exception {
		policies();
		ABC_Agent_Online s = agent("FUP", "pass1001");
		s.findViewById(R.id.btn_fup).performClick();
		dates("01/01/2021", "30/04/2021");
		Wait.until(() -> dialog() != null && dialog().findViewById(R.id.img_h) != null);
		Dialog first = dialog();
		first.findViewById(R.id.btn_Can).performClick();
		// Cancel closes the captcha dialog; clicking FUP again opens a new one.
		assertFalse(first.isShowing());
		s.findViewById(R.id.btn_fup).performClick();
		dates("01/01/2021", "30/04/2021");
		Wait.until(() -> dialog() != first && dialog().findViewById(R.id.img_h) != null);
		Dialog second = dialog();
		second.findViewById(R.id.btn_refresh).performClick();
		// Refresh replaces the captcha dialog with a new one, and that new dialog is the one
		// answered.
		Wait.until(() -> dialog() != second && dialog().isShowing());
		((EditText) dialog().findViewById(R.id.txt_n)).setText("AB");
		dialog().findViewById(R.id.btn_OK).performClick();
		// the policy list already gave 510000001's and 510000002's FUPs; 510000005 is new
		Wait.until(() -> text(s, R.id.txt_Massege).contains("New FUP Policy :1"));
		assertTrue(text(s, R.id.txt_Massege).contains("Total FUP Policy :3"));
		// The second policy has no name here because Full was not run in this test.
		assertTrue(rows().toString(), rows().get(1).startsWith("510000002||03/09/2021"));
	}

	@Test
	public void birthdayFillsTheRows() throws Exception {
		policies();
		ABC_Agent_Online s = agent("Birthday", "pass1001");
		// The Birthday screen opens with an empty list, and its button fills it.
		assertEquals(0, rows().size());
		s.findViewById(R.id.btn_birth).performClick();
		Wait.until(() -> rows().size() == 3);
		assertTrue(rows().toString(), rows().get(0).startsWith("510000001|R Sharma|15/04/2022|10/08/1980"));
	}
}
