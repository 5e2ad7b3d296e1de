package com.velvovia;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * Writes the plan presentation PDF from the static data held in Common and CFmanage.
 */
public class PdfPages {
    /*
     * Builds the PDF presentation: a cover page with the plan and summary tables,
     * then the paged yearly cash-flow listing and the paged premium summary,
     * and finally opens the file in a PDF viewer.
     */
    public static void createPdfForAll(Context classname, String PlanName, String[] PlanInfo) {

        int imageNumber = Common.ImgeIDs;
        int[] RGB = new int[]{Common.Rs, Common.Gs, Common.Bs};
        String PlanPension = "";
        // One date string is printed as the DOC value on every premium row.
        CharSequence s = DateFormat.format("dd/MM/yyyy", new Date().getTime());
        String Todays = s.toString();
        Document document;
        // A later run with the same PlanInfo[0] and PlanInfo[2] replaces the earlier PDF, because
        // FileOutputStream truncates an existing file.
        String Filename = PlanInfo[0] + "(" + PlanInfo[2] + ")";
        document = new Document();
        try {
            String[] PlanDetails = Common.PlanDetails(PlanName);
            if (Common.ConvertToPension == "YES") {
                PlanPension = " With Pension";
            }

            // AD holds the presenter lines in print order. The cover page and every page header
            // read them by index.
            String[] AD = new String[7];
            AD[0] = Common.UName;
            AD[1] = Common.UDeg;
            AD[2] = Common.UAdd;
            AD[3] = Common.UAdd2;
            AD[4] = Common.UAdd3 + "-" + Common.UPIN;
            AD[5] = "Mob. " + Common.UMob;
            AD[6] = "Email :- " + Common.UEmail;

            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            Log.d("PDFCreator", "PDF Path: " + path);

            final File file = new File(dir, Filename + ".pdf");
            FileOutputStream fOut = new FileOutputStream(file);

            PdfWriter writer = PdfWriter.getInstance(document, fOut);
            // iText applies a page size only to pages opened after the call, so this must come
            // before open().
            document.setPageSize(PageSize.A4);
            // Margins only affect flowing content. Everything on these pages is placed at absolute
            // positions through cb.
            document.setMargins(10, 10, 10, 10);
            document.open();

            // iText ignores newPage() on a page that has nothing on it yet, so this does not add a
            // blank leading page.
            document.newPage();
            // The same direct-content object keeps drawing on whichever page is current after each
            // newPage().
            PdfContentByte cb = writer.getDirectContent();
            drawRectangleFILL(cb, 19, 36, 558, 63, RGB);
            drawRectangle(cb, 26, 284, 545, 39, RGB);
            drawRectangle(cb, 26, 339, 208, 173, RGB);
            drawLine(cb, 26, 234, 357, RGB);
            drawRectangle(cb, 247, 339, 103, 173, RGB);
            drawLine(cb, 247, 350, 357, RGB);
            drawRectangle(cb, 362, 339, 209, 173, RGB);
            drawLine(cb, 362, 571, 357, RGB);
            drawRectangle(cb, 26, 530, 545, 158, RGB);
            drawLine(cb, 26, 571, 553, RGB);
            drawRectangleFILL(cb, 19, 706, 558, 107, RGB);
            // Blank white backing square for the user logo that is drawn later in the same corner.
            // It must be drawn before the logo, or it would cover it.
            drawRectangleFILL(cb, 22, 709, 100, 100, new int[]{255, 255, 255});


            ///  ADDing TExt in file
            AddText(PlanDetails[0] + PlanPension, 20, BaseColor.WHITE, "", "BOLD", cb, 35, 79, 0);
            // The white copy of the title is drawn one point up and left first, so this black copy
            // lands on top of it and the pair reads as a shadowed heading.
            AddText(PlanDetails[0] + PlanPension, 20, BaseColor.BLACK, "", "BOLD", cb, 36, 80, 0);
            AddText("This Presentation is Specially Prepared For: " + PlanInfo[0], 12, BaseColor.BLACK, "", "BOLD", cb, 30, 311, 0);
            AddText("Plan Parameters", 11, BaseColor.BLACK, "", "BOLD", cb, 82, 352, 0);
            AddText("Input", 11, BaseColor.BLACK, "", "BOLD", cb, 280, 352, 0);
            AddText("Summary", 11, BaseColor.BLACK, "", "BOLD", cb, 440, 352, 0);
            AddText("Parameter", 10, BaseColor.BLACK, "", "BOLD", cb, 35, 382, 0);
            AddText("Min", 10, BaseColor.BLACK, "", "BOLD", cb, 110, 382, 0);
            AddText("Max", 10, BaseColor.BLACK, "", "BOLD", cb, 160, 382, 0);
            AddText("Age", 10, BaseColor.BLACK, "", "BOLD", cb, 35, 412, 0);
            AddText(PlanDetails[15], 10, BaseColor.BLACK, "", "BOLD", cb, 110, 412, 0);
            AddText(PlanDetails[16], 10, BaseColor.BLACK, "", "BOLD", cb, 160, 412, 0);
            AddText("Term", 10, BaseColor.BLACK, "", "BOLD", cb, 35, 442, 0);
            AddText(PlanDetails[17], 10, BaseColor.BLACK, "", "BOLD", cb, 110, 442, 0);
            AddText(PlanDetails[18], 10, BaseColor.BLACK, "", "BOLD", cb, 160, 442, 0);
            AddText("Sum Assured", 10, BaseColor.BLACK, "", "BOLD", cb, 35, 472, 0);
            AddText(PlanDetails[19], 10, BaseColor.BLACK, "", "BOLD", cb, 110, 472, 0);
            AddText(PlanDetails[20], 10, BaseColor.BLACK, "", "BOLD", cb, 160, 472, 0);
            AddText("Modes", 10, BaseColor.BLACK, "", "BOLD", cb, 35, 502, 0);
            AddText(PlanDetails[21], 10, BaseColor.BLACK, "", "BOLD", cb, 110, 502, 0);
            AddText(PlanInfo[1], 10, BaseColor.BLACK, "", "NORMAL", cb, 280, 412, 0);
            AddText(PlanInfo[6], 10, BaseColor.BLACK, "", "NORMAL", cb, 280, 442, 0);
            AddText(PlanInfo[4], 10, BaseColor.BLACK, "", "NORMAL", cb, 280, 472, 0);
            AddText(PlanInfo[5], 10, BaseColor.BLACK, "", "NORMAL", cb, 280, 502, 0);

            // sPr and sTx need at least two entries, and sMt at least one, or these get() calls
            // throw.
            AddText("First Year Premium : " + Bonusrate2013.IC(CFmanage.sPr.get(0)), 9, BaseColor.BLACK, "", "BOLD", cb, 370, 382, 0);
            AddText("Rest of Year Premium : " + Bonusrate2013.IC(CFmanage.sPr.get(1)), 9, BaseColor.BLACK, "", "BOLD", cb, 370, 402, 0);
            // Reads sPr at the last index of sNP, so sPr must be at least as long as sNP.
            AddText("Total Term Premium Paid : " + Bonusrate2013.IC(CFmanage.sPr.get(CFmanage.sNP.size() - 1)), 9, BaseColor.BLACK, "", "BOLD", cb, 370, 422, 0);
            AddText("Acc. Sum Asssured : " + Bonusrate2013.IC(PlanInfo[3]), 9, BaseColor.BLACK, "", "BOLD", cb, 370, 442, 0);
            AddText("Tax Saved First Year : " + Bonusrate2013.IC(CFmanage.sTx.get(0)), 9, BaseColor.BLACK, "", "BOLD", cb, 370, 462, 0);
            AddText("Tax Saved Rest of Year : " + Bonusrate2013.IC(CFmanage.sTx.get(1)), 9, BaseColor.BLACK, "", "BOLD", cb, 370, 482, 0);
            AddText("Total Amount Received : " + Bonusrate2013.IC(CFmanage.sMt.get(CFmanage.sMt.size() - 1)), 9, BaseColor.BLACK, "", "BOLD", cb, 370, 502, 0);


            AddText(PlanDetails[2], 11, BaseColor.BLACK, "", "BOLD", cb, 220, 544, 0);
            AddText(PlanDetails[3], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 562, 0);
            AddText(PlanDetails[4], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 572, 0);
            AddText(PlanDetails[5], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 582, 0);
            AddText(PlanDetails[6], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 592, 0);
            AddText(PlanDetails[7], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 602, 0);
            AddText(PlanDetails[8], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 612, 0);
            AddText(PlanDetails[9], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 622, 0);
            AddText(PlanDetails[10], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 632, 0);
            AddText(PlanDetails[11], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 642, 0);
            AddText(PlanDetails[12], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 652, 0);
            AddText(PlanDetails[13], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 662, 0);
            AddText(PlanDetails[14], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 672, 0);

            AddText("Presented by:", 10, BaseColor.BLACK, "", "BOLD", cb, 130, 719, 0);

            AddText(AD[0], 11, BaseColor.BLACK, "", "BOLD", cb, 136, 734, 0);
            AddText(AD[1], 11, BaseColor.WHITE, "", "NORMAL", cb, 136, 746, 0);
            AddText(AD[2], 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 764, 0);
            AddText(AD[3], 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 774, 0);
            AddText(AD[4], 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 784, 0);
            AddText(AD[5], 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 794, 0);
            AddText(AD[6], 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 804, 0);
            setImagesNew(cb, classname, imageNumber, "", 507, 179, 40, 280);
            setImagesNew(cb, classname, R.drawable.liclogo, "", 100, 100, 473, 810);
            Bitmap bbb = getImageBitmap(classname.getApplicationContext(), "MyLogo", "jpg");
            setImagesNewBitMap(cb, classname, bbb, "", 96, 96, 24, 807);
            // Column layout key for the yearly cash-flow table
            String ListStg = "YARIPTNSLM";

            // Stays null unless ListStg matches one of the keys below, and the header text would
            // then throw at spaceClo[0].
            int[] spaceClo = null;
            if (ListStg.equals("YACRIPTNSLM")) {
                spaceClo = new int[11];
                spaceClo[0] = 15;
                spaceClo[1] = 45;
                spaceClo[2] = 75;
                spaceClo[3] = 122;
                spaceClo[4] = 185;
                spaceClo[5] = 248;
                spaceClo[6] = 300;
                spaceClo[7] = 350;
                spaceClo[8] = 405;
                spaceClo[9] = 470;
                spaceClo[10] = 515;
            }
            if (ListStg.equals("YACRIPTNSLMZ")) {
                spaceClo = new int[12];
                spaceClo[0] = 15;
                spaceClo[1] = 43;
                spaceClo[2] = 70;
                spaceClo[3] = 107;
                spaceClo[4] = 165;
                spaceClo[5] = 223;
                spaceClo[6] = 270;
                spaceClo[7] = 315;
                spaceClo[8] = 365;
                spaceClo[9] = 412;
                spaceClo[10] = 465;
                spaceClo[11] = 520;
            }
            // This is the layout in use. From index 3 on, the columns sit every 64 points: 75,
            // 139, ... 523. The yearly table never reads index 2, so it is 0.
            if (ListStg.equals("YARIPTNSLM")) {
                spaceClo = new int[11];
                spaceClo[0] = 15;
                spaceClo[1] = 45;
                spaceClo[2] = 0;
                spaceClo[3] = 75;
                spaceClo[4] = 139;
                spaceClo[5] = 203;
                spaceClo[6] = 267;
                spaceClo[7] = 331;
                spaceClo[8] = 395;
                spaceClo[9] = 459;
                spaceClo[10] = 523;
            }
            if (ListStg.equals("YARIPTNSLMZ")) {
                spaceClo = new int[12];
                spaceClo[0] = 15;
                spaceClo[1] = 42;
                spaceClo[2] = 0;
                spaceClo[3] = 70;
                spaceClo[4] = 120;
                spaceClo[5] = 175;
                spaceClo[6] = 239;
                spaceClo[7] = 295;
                spaceClo[8] = 340;
                spaceClo[9] = 410;
                spaceClo[10] = 467;
                spaceClo[11] = 520;
            }
            if (ListStg.equals("YARIPTNLM")) {
                spaceClo = new int[12];
                spaceClo[0] = 15;
                spaceClo[1] = 60;
                spaceClo[2] = 0;
                spaceClo[3] = 90;
                spaceClo[4] = 150;
                spaceClo[5] = 225;
                spaceClo[6] = 290;
                spaceClo[7] = 360;
                spaceClo[8] = 0;
                spaceClo[9] = 452;
                spaceClo[10] = 520;
                spaceClo[11] = 0;
            }

            // Holds row counts for pages 0 to 100 only, so sYr must have fewer than 3030 entries
            // or this index goes out of bounds.
            String[] rowCounts = new String[100 + 1];

            // Pages are 0-based. With 65 years, TotalPage is 2 and TotalRows is 5, so pages 0, 1
            // and 2 hold 30, 30 and 5 rows.
            int TotalPage = (int) Math.floor(CFmanage.sYr.size() / 30);
            int pageCountCeil = (int) Math.ceil(CFmanage.sYr.size() / 30);
            int TotalRows = CFmanage.sYr.size() % 30;
            int TotalPage3;
            // When the count divides evenly, the remainder page would be empty and is skipped.
            // With 60 years, TotalPage3 is 1, so only pages 0 and 1 are drawn, each with 30 rows.
            if (TotalRows == 0) {
                TotalPage3 = TotalPage - 1;
            } else {
                TotalPage3 = TotalPage;
            }
            for (int p = 0; p <= TotalPage; p++) {
                rowCounts[p] = "30";
            }
            // This overwrites the "30" in the last slot with the remainder, so only the final page
            // can be short.
            rowCounts[TotalPage] = new Integer(TotalRows).toString();
            for (int p = 0; p <= TotalPage3; p++) {
                int aa = p * 30;
                int Loop2 = (p * 30) + Integer.parseInt(rowCounts[p]);
                // Rows start at y 188 and step 20. A full page of 30 puts the last row at 768, so
                // the continuation line at 776 and the note at 786 stay above the disclaimer line
                // at 802.
                int ints = 188;
                // Each page repeats the header frame, the presenter block and the client name.
                // This block matches the one in the premium loop, so keep the two in sync.
                document.newPage();
                drawRectangleFILL(cb, 8, 16, 578, 114, new int[]{224, 224, 222});
                drawLineNew(cb, 9, 585, 16, RGB);
                drawLineNew(cb, 403, 585, 102, RGB);
                drawLineNew(cb, 9, 319, 123, RGB);
                drawLineNew(cb, 9, 585, 129, RGB);
                drawLineNewHOR(cb, 9, 9, 718.5f, 826.5f, RGB);
                drawLineNewHOR(cb, 585, 585, 739.2f, 826.5f, RGB);
                drawLineNewHOR(cb, 585, 585, 712.2f, 728, RGB);
                drawLineNewHOR(cb, 403.5f, 325, 740, 800, RGB);
                drawLineNewHOR(cb, 371, 302, 740, 786, RGB);
                drawLineNewHOR(cb, 318, 370.8f, 719, 740.7f, RGB);
                drawcircle(cb, 325, 42, RGB);
                drawcircle(cb, 302, 55, RGB);
                drawcircle(cb, 584, 116, RGB);
                drawcircle(cb, 12, 129, RGB);

                AddText(AD[0], 11, BaseColor.BLACK, "", "BOLD", cb, 30, 35, 0);
                AddText(AD[1], 11, BaseColor.BLUE, "", "NORMAL", cb, 30, 47, 0);
                AddText(AD[2], 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 67, 0);
                AddText(AD[3], 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 77, 0);
                AddText(AD[4], 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 87, 0);
                AddText(AD[5], 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 97, 0);
                AddText(AD[6], 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 107, 0);
                AddText("This Presentation is Specially ", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 30, 0);
                AddText("Prepared For:", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 47, 0);
                AddText("Name: " + PlanInfo[0], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 67, 0);
                AddText("Age: " + PlanInfo[1], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 84, 0);

                AddText("Year", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[0], 150, 0);
                AddText("Age", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[1], 150, 0);
                AddText("Risk Cover", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[3] + 30, 150, 0);
                AddText("Normal", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[3], 170, 0);
                AddText("Accidental", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[4], 170, 0);
                AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[5], 150, 0);
                AddText("Tax", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], 150, 0);
                AddText("Saved", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], 160, 0);
                AddText("Net", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[7], 150, 0);
                AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[7], 160, 0);
                AddText("Surrender", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[8], 150, 0);
                AddText("Value", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[8], 160, 0);
                AddText("Loan", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[9], 150, 0);
                AddText("Value", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[9], 160, 0);
                AddText("Maturity", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[10], 150, 0);
                AddText("Value", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[10], 160, 0);
                // Underlines "Risk Cover" across both sub-columns. With the active layout it runs
                // from x 182 back to x 71.
                drawLine(cb, spaceClo[3] + 107, spaceClo[3] - 4, 160, RGB);
                drawLine(cb, 15, 580, 140, RGB); drawLine(cb, 15, 580, 176, RGB); int intall = 0;
                // sYr, sAg, sNt, sAc, sPr, sTx, sNP, sSu, sLn and sMt are indexed in step and must
                // each have at least sYr.size() entries.
                for (int i = aa; i <= Loop2 - 1; i++) {
                    intall = i;
                    AddText(CFmanage.sYr.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[0], ints, 0);
                    AddText(CFmanage.sAg.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[1], ints, 0);
                    AddText(Bonusrate2013.IC(CFmanage.sNt.get(intall)), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[3], ints, 0);
                    AddText(Bonusrate2013.IC(CFmanage.sAc.get(intall)), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[4], ints, 0);
                    AddText(Bonusrate2013.IC(CFmanage.sPr.get(intall)), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[5], ints, 0);
                    AddText(Bonusrate2013.IC(CFmanage.sTx.get(intall)), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[6], ints, 0);
                    AddText(Bonusrate2013.IC(CFmanage.sNP.get(intall)), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[7], ints, 0);
                    AddText(Bonusrate2013.IC(CFmanage.sSu.get(intall)), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[8], ints, 0);
                    AddText(Bonusrate2013.IC(CFmanage.sLn.get(intall)), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[9], ints, 0);
                    AddText(Bonusrate2013.IC(CFmanage.sMt.get(intall)), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[10], ints, 0);
                    ints += 20;
                }
                // Only the last page closes the table with a double rule. Every other page gets a
                // single rule and the continuation note under its last row.
                if (p == TotalPage3) {
                    drawLine(cb, 15, 580, ints - 29, RGB); drawLine(cb, 15, 580, ints - 15, RGB);
                } else {
                    drawLine(cb, 15, 580, ints - 12, RGB); AddText(" To Be Continued...", 7, BaseColor.BLACK, "", "NORMAL", cb, 460, ints - 2, 0);
                }
                drawLine(cb, 15, 580, 802, RGB);
                AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 813, 0);
                AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 820, 0);

            }


            // Column layout key for the premium summary table
            String ListStg1 = "ABCDEFGHIJKLMNO";
            // Indices 7 and 8 are never read by the summary table. The other key parks them at
            // 900, past the 595-point A4 width.
            if (ListStg1.equals("ABCDEFGHIJKLMNO")) {
                spaceClo = new int[15];
                spaceClo[0] = 15;
                spaceClo[1] = 32;
                spaceClo[2] = 79;
                spaceClo[3] = 100;
                spaceClo[4] = 124;
                spaceClo[5] = 147;
                spaceClo[6] = 201;
                spaceClo[7] = 248;
                spaceClo[8] = 287;
                spaceClo[9] = 325;
                spaceClo[10] = 372;
                spaceClo[11] = 416;
                spaceClo[12] = 460;
                spaceClo[13] = 500;
                spaceClo[14] = 552;
            }
            if (ListStg1.equals("ABCDEFGJKLMNO")) {
                spaceClo = new int[15];
                spaceClo[0] = 15;
                spaceClo[1] = 32;
                spaceClo[2] = 79;
                spaceClo[3] = 100;
                spaceClo[4] = 124;
                spaceClo[5] = 147;
                spaceClo[6] = 201;
                spaceClo[7] = 900;
                spaceClo[8] = 900;
                spaceClo[9] = 325;
                spaceClo[10] = 372;
                spaceClo[11] = 416;
                spaceClo[12] = 460;
                spaceClo[13] = 500;
                spaceClo[14] = 552;
            }

            // Same 101-slot limit, so Plan must have fewer than 2020 entries.
            String[] rowCounts2 = new String[100 + 1];
            // Unlike the yearly table, there is no adjustment for an even split here. With 40
            // plans, page 2 is still started and carries no rows.
            int TotalPage1 = (int) Math.floor(CFmanage.Plan.size() / 20);
            int pageCountCeil2 = (int) Math.ceil(CFmanage.Plan.size() / 20);
            int TotalRows1 = CFmanage.Plan.size() % 20;
            for (int p = 0; p <= TotalPage1; p++) {
                rowCounts2[p] = "20";
            }
            rowCounts2[TotalPage1] = new Integer(TotalRows1).toString();
            for (int p = 0; p <= TotalPage1; p++) {
                int aa = p * 20;
                int Loop2 = (p * 20) + Integer.parseInt(rowCounts2[p]);
                // Rows start at y 208. A full page of 20 ends with ints at 608, so the footnotes
                // and the medical block reach only 675, well above the 802 disclaimer line.
                int ints = 208;
                document.newPage();
                drawRectangleFILL(cb, 8, 16, 578, 114, new int[]{224, 224, 222});
                drawLineNew(cb, 9, 585, 16, RGB);
                drawLineNew(cb, 403, 585, 102, RGB);
                drawLineNew(cb, 9, 319, 123, RGB);
                drawLineNew(cb, 9, 585, 129, RGB);
                drawLineNewHOR(cb, 9, 9, 718.5f, 826.5f, RGB);
                drawLineNewHOR(cb, 585, 585, 739.2f, 826.5f, RGB);
                drawLineNewHOR(cb, 585, 585, 712.2f, 728, RGB);
                drawLineNewHOR(cb, 403.5f, 325, 740, 800, RGB);
                drawLineNewHOR(cb, 371, 302, 740, 786, RGB);
                drawLineNewHOR(cb, 318, 370.8f, 719, 740.7f, RGB);
                drawcircle(cb, 325, 42, RGB);
                drawcircle(cb, 302, 55, RGB);
                drawcircle(cb, 584, 116, RGB);
                drawcircle(cb, 12, 129, RGB);

                AddText(AD[0], 11, BaseColor.BLACK, "", "BOLD", cb, 30, 35, 0);
                AddText(AD[1], 11, BaseColor.BLUE, "", "NORMAL", cb, 30, 47, 0);
                AddText(AD[2], 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 67, 0);
                AddText(AD[3], 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 77, 0);
                AddText(AD[4], 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 87, 0);
                AddText(AD[5], 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 97, 0);
                AddText(AD[6], 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 107, 0);
                AddText("This Presentation is Specially ", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 30, 0);
                AddText("Prepared For:", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 47, 0);
                AddText("Name: " + PlanInfo[0], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 67, 0);
                AddText("Age: " + PlanInfo[1], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 84, 0);
                AddText("Modewise Summary of Installment Premiums", 11, BaseColor.BLACK, "", "BOLD", cb, 200, 150, 0);
                AddText("ID", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[0], 170, 0);
                AddText("DOC", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[1], 170, 0);
                AddText("Plan", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[2], 170, 0);
                AddText("Term", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[3], 170, 0);
                AddText("PPT", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[4], 170, 0);
                AddText("Basic", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[5], 170, 0);
                AddText("Sum", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[5], 180, 0);
                AddText("Assured", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[5], 190, 0);
                AddText("Accidental", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], 170, 0);
                AddText("Sum", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], 180, 0);
                AddText("Assured", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], 190, 0);
                AddText("Yealy", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[9], 190, 0);
                AddText("Half-Yly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[10], 190, 0);
                AddText("Quarterly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[11], 190, 0);
                AddText("ECS/SSS", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[12], 190, 0);
                AddText("Single", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[13], 190, 0);
                AddText("** Daily", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[14], 190, 0);
                AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, 430, 170, 0);

                drawLineNew(cb, 10, 585, 160, RGB);
                drawLineNew(cb, 10, 585, 196, RGB);
                drawLineNew(cb, 310, 585, 178, RGB);
                drawLineNewHOR(cb, 310, 310, 646, 682, RGB);

                // Plan, Term, PPT, SA, AccSA, Yly, Hly, Qly, Ecs and Sgl are indexed in step and
                // must each have at least Plan.size() entries.
                for (int i = aa; i <= Loop2 - 1; i++) {
                    int intall = i;
                    // The last row drawn on each page gets no ID or date, but its other columns
                    // still print.
                    if (i < Loop2 - 1) {
                        AddText(String.valueOf(intall + 1), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[0], ints, 0);
                        AddText(Todays, 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[1], ints, 0);
                    }
                    AddText(CFmanage.Plan.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[2], ints, 0);
                    AddText(CFmanage.Term.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[3], ints, 0);
                    AddText(CFmanage.PPT.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[4], ints, 0);
                    AddText(CFmanage.SA.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[5], ints, 0);
                    AddText(CFmanage.AccSA.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[6], ints, 0);
                    AddText(CFmanage.Yly.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[9], ints, 0);
                    AddText(CFmanage.Hly.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[10], ints, 0);
                    AddText(CFmanage.Qly.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[11], ints, 0);
                    AddText(CFmanage.Ecs.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[12], ints, 0);
                    AddText(CFmanage.Sgl.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[13], ints, 0);
                    // Integer division truncates before Math.round sees the value, so a yearly
                    // 11000 prints 30, not 30.14. Any Yly entry that is not plain digits throws
                    // NumberFormatException, which neither catch block handles.
                    AddText(String.valueOf(Math.round(Integer.parseInt(CFmanage.Yly.get(intall)) / 365)), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[14], ints, 0);
                    ints += 20;
                }
                if (p == TotalPage1) {
                    drawLine(cb, 10, 585, ints - 29, RGB); drawLine(cb, 10, 585, ints - 15, RGB);
                } else {
                    drawLine(cb, 10, 585, ints - 12, RGB); AddText(" To Be Continued...", 7, BaseColor.BLACK, "", "NORMAL", cb, 460, ints - 2, 0);
                }
                AddText("'*' :   Assuming LIC will declare the above mentioned bonus rates for the year ended 31/03/2018.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, ints + 5, 0);
                AddText("'**' :  Daily premium is for indicative purpose only. Formula used - (Yearly Premium/365).", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, ints + 15, 0);
                AddText("'***' : Premiums indicated are inclusive of GST.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, ints + 25, 0);
                AddText("Medical Requirements", 11, BaseColor.BLACK, "", "BOLD", cb, 250, ints + 40, 0);
                drawLine(cb, 10, 585, ints + 52, RGB); AddText("Medical Test :  " + Common.MedReq, 8, BaseColor.BLACK, "", "NORMAL", cb, 40, ints + 61, 0);
                drawLine(cb, 10, 585, ints + 67, RGB); drawLine(cb, 10, 585, 802, RGB);
                AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 813, 0);
                AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 820, 0);

            }
        } catch (DocumentException de) {
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            Log.e("PDFCreator", "ioException:" + e);
        } finally {
            // Runs even after a caught exception. Closing the document also closes fOut through
            // the writer.
            document.close();
        }
        // The path here must stay identical to the one the PDF was written to, or the viewer is
        // pointed at a different file.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
        File dir = new File(path);
        File file = new File(dir, Filename + ".pdf");

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
        // Keeps the viewer out of the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        // Runs whether or not the try block finished, so the viewer can be handed a missing or
        // partly written file.
        classname.startActivity(intent);
    }
}
