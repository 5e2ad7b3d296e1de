package com.velvovia;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PdfPages {

	public static String createPdfPolicyReportsNew(final Context context,
			int xSA, int xPre, final String R_Name, final String R_Data_Dt,
			final String R_Agency, ArrayList<String[]> newPDF,
			final String[] RH, int[] DI, final int[] DATAAGLN,
			final String xActivityName) {

		final String Filename = R_Name;
		Log.d("DDDSSS", Filename);

		final com.itextpdf.text.Document document = new com.itextpdf.text.Document();
		FileOutputStream fOut = null;
		try {
			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/PerfectReports";
			File dir = new File(path);
			if (!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + path);
			File file = new File(dir, Filename + ".pdf");
			fOut = new FileOutputStream(file);
			PdfWriter writer = PdfWriter.getInstance(document, fOut);

			document.setPageSize(PageSize.A4.rotate());
			document.setMargins(10, 10, 10, 10);
			document.open();
			document.newPage();

			PdfContentByte cb = writer.getDirectContent(); // page canvas
			// rows per page, 20 on each page except the last
			String[] xxx = new String[10000];
			// Pages hold 20 rows each. For 45 rows XX is 2 and YY is 5, giving pages of 20, 20 and
			// 5. The floor has no effect because the division is already an integer one.
			int XX = (int) Math.floor(newPDF.size() / 20);
			int YY = (int) (newPDF.size() % 20);
			int TT = XX;
			// When the row count divides evenly, the last page index drops by one so no empty page
			// is made. For 40 rows TT is 1, and xxx[2] is set to "0" but never read.
			if (YY == 0) {
				TT = XX - 1;
			}
			// Entry XX is overwritten with the remainder just below, so only full pages keep "20".
			// The array fixes the highest usable page index at 9999.
			for (int j = 0; j <= XX; j++) {
				xxx[j] = "20";
			}
			xxx[XX] = new Integer(YY).toString();
			// An empty list gives TT of -1, so no page is drawn and only the file name is
			// returned.
			for (int i = 0; i <= TT; i++) {

				// The progress text is set before the matching activity's pp() is called, so that
				// call can show the current page of the total.
				Common.PageCount = "Please Wait....<br>PDF Page Creating..<br>"
						+ String.valueOf((i + 1)) + "/"
						+ String.valueOf((TT + 1));
				if (xActivityName.equals("ABC_All_Reports_DOCLIA_Agt")) {
					ABC_All_Reports_DOCLIA_Agt.ABC_Ask_Reports.pp();
				}

				if (xActivityName.equals("ABC_All_Reports")) {
					ABC_All_Reports.ABC_Ask_Reports.pp();
				}

				if (xActivityName.equals("ABC_Agt_Data_Filter")) {
					ABC_Agt_Data_Filter.ABC_Ask_Reports.pp();
				}

				if (xActivityName.equals("ABC_Policy_Details")) {
					ABC_Policy_Details.ABC_Ask_Reports.pp();
				}

				int MinLoop = i * 20;
				// MaxLoop is exclusive, so rows MinLoop to MaxLoop - 1 of newPDF go on this page.
				int MaxLoop = ((i * 20) + Integer.parseInt(xxx[i]));
				int xRow = 100;

				document.newPage();

				int[] RGB = new int[3];
				RGB[0] = 0;
				RGB[1] = 0;
				RGB[2] = 0;
				PdfPages.drawRectangleFILLR(cb, 8.0f, 16.0f, 825.0f, 45f,
						new int[] { 224, 224, 222 });
				AddTextR(R_Name, 14, BaseColor.BLACK, "", "BOLD", cb, 300, 35,
						0);
				AddTextR(R_Data_Dt, 9, BaseColor.BLACK, "", "NORMAL", cb, 16,
						55, 0);
				AddTextR(R_Agency, 9, BaseColor.BLACK, "", "NORMAL", cb, 720,
						55, 0);

				// Only the first 16 entries of RH become columns. DATAAGLN must hold an x position
				// for each drawn column.
				if (RH.length >= 1) {
					AddTextR(RH[0], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[0], 80, 0);
				}

				if (RH.length >= 2) {
					AddTextR(RH[1], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[1], 80, 0);
				}
				if (RH.length >= 3) {
					AddTextR(RH[2], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[2], 80, 0);
				}
				if (RH.length >= 4) {
					AddTextR(RH[3], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[3], 80, 0);
				}
				if (RH.length >= 5) {
					AddTextR(RH[4], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[4], 80, 0);
				}
				if (RH.length >= 6) {
					AddTextR(RH[5], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[5], 80, 0);
				}
				if (RH.length >= 7) {
					AddTextR(RH[6], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[6], 80, 0);
				}
				if (RH.length >= 8) {
					AddTextR(RH[7], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[7], 80, 0);
				}
				if (RH.length >= 9) {
					AddTextR(RH[8], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[8], 80, 0);
				}
				if (RH.length >= 10) {
					AddTextR(RH[9], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[9], 80, 0);
				}
				if (RH.length >= 11) {
					AddTextR(RH[10], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[10], 80, 0);
				}
				if (RH.length >= 12) {
					AddTextR(RH[11], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[11], 80, 0);
				}
				if (RH.length >= 13) {
					AddTextR(RH[12], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[12], 80, 0);
				}
				if (RH.length >= 14) {
					AddTextR(RH[13], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[13], 80, 0);
				}
				if (RH.length >= 15) {
					AddTextR(RH[14], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[14], 80, 0);
				}
				if (RH.length >= 16) {
					AddTextR(RH[15], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[15], 80, 0);
				}

				drawLineR(cb, 15.0f, 825.0f, 70.0f, RGB);
				drawLineR(cb, 15.0f, 825.0f, 90.0f, RGB);

				// Each row array must have an entry at every DI index used. Rows start at y 100
				// and step by 20, so a full page ends with xRow at 500.
				for (int j = MinLoop; j <= MaxLoop - 1; j++) {

					int jj = j;
					String[] re = newPDF.get(jj);

					if (RH.length >= 1) {
						AddTextR(re[DI[0]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[0], xRow, 0);
					}

					if (RH.length >= 2) {
						AddTextR(re[DI[1]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[1], xRow, 0);
					}

					if (RH.length >= 3) {
						AddTextR(re[DI[2]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[2], xRow, 0);
					}
					if (RH.length >= 4) {
						AddTextR(re[DI[3]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[3], xRow, 0);
					}
					if (RH.length >= 5) {
						AddTextR(re[DI[4]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[4], xRow, 0);
					}
					if (RH.length >= 6) {
						AddTextR(re[DI[5]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[5], xRow, 0);
					}
					if (RH.length >= 7) {
						AddTextR(re[DI[6]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[6], xRow, 0);
					}
					if (RH.length >= 8) {
						AddTextR(re[DI[7]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[7], xRow, 0);
					}
					if (RH.length >= 9) {
						AddTextR(re[DI[8]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[8], xRow, 0);
					}
					if (RH.length >= 10) {
						AddTextR(re[DI[9]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[9], xRow, 0);
					}
					if (RH.length >= 11) {
						AddTextR(re[DI[10]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[10], xRow, 0);
					}
					if (RH.length >= 12) {
						AddTextR(re[DI[11]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[11], xRow, 0);
					}
					if (RH.length >= 13) {
						AddTextR(re[DI[12]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[12], xRow, 0);
					}
					if (RH.length >= 14) {
						AddTextR(re[DI[13]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[13], xRow, 0);
					}
					if (RH.length >= 15) {
						AddTextR(re[DI[14]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[14], xRow, 0);
					}
					if (RH.length >= 16) {
						AddTextR(re[DI[15]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[15], xRow, 0);
					}
					xRow = xRow + 20;
				}
				// The last page closes the table and prints totals. Every other page gets a
				// continuation note instead.
				if (i == TT) {
					drawLineR(cb, 15.0f, 825.0f, (xRow - 12), RGB);
					// The meaning of xSA and xPre depends on Common.RType. They are sum assured
					// and premium here, paid and pending commission for 20000, and premium and
					// commission for 4000 and 100.
					if (Common.RType == 1 || Common.RType == 3) {
						AddTextR("Total Sum Assured : "
								+ Bonusrate2013.IC(String.valueOf(xSA)), 9,
								BaseColor.BLACK, "", "NORMAL", cb, 16,
								(xRow + 5), 0);
						AddTextR("Total Premium : "
								+ Bonusrate2013.IC(String.valueOf(xPre)), 9,
								BaseColor.BLACK, "", "NORMAL", cb, 16,
								(xRow + 18), 0);
					}

					if (Common.RType == 20000) {
						AddTextR(
								"Total Paid/Created Commission : "
										+ Bonusrate2013.IC(String.valueOf(xSA)),
								9, BaseColor.BLACK, "", "NORMAL", cb, 16,
								(xRow + 5), 0);
						AddTextR(
								"Total Pending Commission : "
										+ Bonusrate2013.IC(String.valueOf(xPre)),
								9, BaseColor.BLACK, "", "NORMAL", cb, 16,
								(xRow + 18), 0);
					}

					if (Common.RType == 4000) {
						AddTextR("Total Premium : "
								+ Bonusrate2013.IC(String.valueOf(xSA)), 9,
								BaseColor.BLACK, "", "NORMAL", cb, 16,
								(xRow + 5), 0);
						AddTextR("Total  Commission : "
								+ Bonusrate2013.IC(String.valueOf(xPre)), 9,
								BaseColor.BLACK, "", "NORMAL", cb, 16,
								(xRow + 18), 0);
					}

					if (Common.RType == 100) {
						AddTextR("Total Premium : "
								+ Bonusrate2013.IC(String.valueOf(xSA)), 9,
								BaseColor.BLACK, "", "NORMAL", cb, 16,
								(xRow + 5), 0);
						// For RType 100 the commission total is shown only when X.Com is "Y".
						if (X.Com.equals("Y")) {
							AddTextR("Total Commission : "
									+ Bonusrate2013.IC(String.valueOf(xPre)), 9,
									BaseColor.BLACK, "", "NORMAL", cb, 16,
									(xRow + 18), 0);
						}
					}

					// This check is separate from the RType checks and draws at the same positions
					// when both match.
					if (xActivityName.equals("ABC_Agent_Online")) {
						AddTextR(
								"Total Premium : "
										+ Bonusrate2013.IC(String.valueOf(xSA)),
								9, BaseColor.BLACK, "", "NORMAL", cb, 16,
								(xRow + 5), 0);
						AddTextR("Total  Commission : "
								+ Bonusrate2013.IC(String.valueOf(xPre)), 9,
								BaseColor.BLACK, "", "NORMAL", cb, 16,
								(xRow + 18), 0);
					}

				} else {
					drawLineR(cb, 15.0f, 825.0f, (xRow - 12), RGB);
					AddTextR(" To Be Continued...", 7, BaseColor.BLACK, "",
							"NORMAL", cb, 720, (xRow - 2), 0);
				}

				// The footer sits at fixed positions on every page, below the last row of a full
				// page at 480.
				drawLineR(cb, 15.0f, 825.0f, 567.0f, RGB);
				AddTextR("i) This Report is based on the last fup updation.", 7,
						BaseColor.BLACK, "", "NORMAL", cb, 20, 575, 0);
				AddTextR(
						"ii) The GST is included in few plans only.For more details please contact the lic branch.",
						7, BaseColor.BLACK, "", "NORMAL", cb, 20, 585, 0);
				AddTextR("-:" + String.valueOf(i + 1) + " :-", 7,
						BaseColor.BLACK, "", "NORMAL", cb, 400, 595, 0);

			}

		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} finally {
			// This runs even after an exception, so the document is closed on every path.
			document.close();
		}

		// The name is returned whether or not writing succeeded. Errors are only logged.
		return Filename;

	}

}
