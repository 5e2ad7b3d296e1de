package com.velvovia;

import android.content.Context;
import android.graphics.Bitmap;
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

public class PdfPages {

    public static void createPdfForAllTest850(Context context, String PlanName, String[] PlanInfo) {
        int imageNumber = Common.ImgeIDs;
        // The theme colour is used for every outline and filled band, in the same 0–255 component
        // form as the white {255, 255, 255} below.
        int[] RGB = {Common.Rs, Common.Gs, Common.Bs};
        String PlanPension = "";
        CharSequence dateText= DateFormat.format("dd/MM/yyyy", new Date().getTime());
        String Todays=dateText.toString();


        // The same PlanInfo[0] and PlanInfo[2] pair always maps to the same file, and
        // FileOutputStream replaces any existing file of that name.
        String Filename = PlanInfo[0] + "(" + PlanInfo[2] + ")";

        Document document = new Document();
        try {

            // PlanDetails is read at indexes 0 to 21 and PlanInfo at 0 to 6, so both arrays must
            // be at least that long.
            String[] PlanDetails = Common.PlanDetails(PlanName);

            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
            File dir = new File(path);
            // The result of mkdirs is not checked. If the folder can't be made, the
            // FileOutputStream below throws FileNotFoundException, which the IOException handler
            // logs.
            if (!dir.exists())
                dir.mkdirs();
            Log.d("PDFCreator", "PDF Path: " + path);
            File file = new File(dir, Filename + ".pdf");
            FileOutputStream fOut = new FileOutputStream(file);

            // The writer must be attached, and the page size and margins set, before open();
            // otherwise the first page is not created with them.
            PdfWriter writer = PdfWriter.getInstance(document, fOut);

            document.setPageSize(PageSize.A4);
            document.setMargins(10, 10, 10, 10);
            document.open();
            document.newPage();

            // Direct content is drawn at absolute coordinates, so the 10-point margins do not
            // constrain any of the shapes or text below.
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
            // This white square inside the coloured band is the backdrop for the logo bitmap.
            // Horizontally it spans 22–122, and the 96-wide logo at 24 leaves a 2-point border.
            drawRectangleFILL(cb, 22, 709, 100, 100, new int[]{255, 255, 255});

            // The title is drawn twice, white first and then black one point right and down, so
            // only the edge of the white copy shows as a shadow. Swapping the calls puts the white
            // layer on top.
            AddText(PlanDetails[0] + PlanPension, 20, BaseColor.WHITE, "", "BOLD", cb, 35, 79, 0);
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


            // Split the pension option text into lines of up to 50 characters
            int CountLine = AgentUtils.AO_M.length();
            String L1 = "";
            String L2 = "";
            String L3 = "";
            String L4 = "";
            String L5 = "";

            // AO_M is split into 50-character pieces, each full piece ending in a hyphen: 120
            // characters give 0–49, 50–99 and 100–119. A length of 0 or over 200 matches no branch
            // and leaves every line empty. AO_M must not be null, since length() is called on it
            // above.
            if (CountLine >= 1 && CountLine <= 50) {
                L1 = AgentUtils.AO_M;
            }

            if (CountLine >= 51 && CountLine <= 100) {
                L1 = AgentUtils.AO_M.substring(0, 50) + "-";
                L2 = AgentUtils.AO_M.substring(50, CountLine);
            }

            if (CountLine >= 101 && CountLine <= 150) {
                L1 = AgentUtils.AO_M.substring(0, 50) + "-";
                L2 = AgentUtils.AO_M.substring(50, 100) + "-";
                L3 = AgentUtils.AO_M.substring(100, CountLine);
            }

            if (CountLine >= 151 && CountLine <= 200) {
                L1 = AgentUtils.AO_M.substring(0, 50) + "-";
                L2 = AgentUtils.AO_M.substring(50, 100) + "-";
                L3 = AgentUtils.AO_M.substring(100, 150) + "-";
                L4 = AgentUtils.AO_M.substring(150, CountLine);

            }

            // Sgl must hold at least one entry; an empty list throws IndexOutOfBoundsException,
            // which the catch clauses do not handle.
            AddText("Premium : " + String.valueOf(CFmanage.Sgl.get(0)), 9, BaseColor.BLACK, "", "BOLD", cb, 370, 382, 0);

            AddText("Pension Option :", 9, BaseColor.BLACK, "", "BOLD", cb, 370, 402, 0);

            AddText(L1, 9, BaseColor.BLACK, "", "BOLD", cb, 370, 422, 0);
            AddText(L2, 9, BaseColor.BLACK, "", "BOLD", cb, 370, 442, 0);
            AddText(L3, 9, BaseColor.BLACK, "", "BOLD", cb, 370, 462, 0);
            AddText(L4, 9, BaseColor.BLACK, "", "BOLD", cb, 370, 482, 0);
            AddText(L5, 9, BaseColor.BLACK, "", "BOLD", cb, 370, 502, 0);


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
            AddText(Common.AgtDoClia_Name, 11, BaseColor.BLACK, "", "BOLD", cb, 136, 734, 0);

            // This white text is readable only against the filled band drawn earlier at this
            // height.
            AddText(Common.AgtDoClia_Deg, 10, BaseColor.WHITE, "", "NORMAL", cb, 136, 746, 0);

            AddText(Common.AgtDoClia_Add1, 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 764, 0);
            AddText(Common.AgtDoClia_Add2, 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 774, 0);
            AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 784, 0);
            AddText(Common.AgtDoClia_Mob, 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 794, 0);
            AddText(Common.AgtDoClia_Mail, 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 804, 0);

            setImagesNew(cb, context, imageNumber, "", 507, 179, 40, 280);
            setImagesNew(cb, context, R.drawable.liclogo, "", 100, 100, 473, 810);


            Bitmap LogoMy = getImageBitmap(context.getApplicationContext(), "MyLogo", "jpg");
            setImagesNewBitMap(cb, context, LogoMy, "", 96, 96, 24, 807);

            String ListStg = "YARIPTNSLM";
            int[] Margin = null;
            if (ListStg.equals("YACRIPTNSLM")) {
                Margin = new int[11];
                Margin[0] = 15;
                Margin[1] = Margin[0] + 30;
                Margin[2] = Margin[1] + 30;
                Margin[3] = Margin[2] + 47;
                Margin[4] = Margin[3] + 63;
                Margin[5] = Margin[4] + 63;
                Margin[6] = Margin[5] + 52;
                Margin[7] = Margin[6] + 50;
                Margin[8] = Margin[7] + 55;
                Margin[9] = Margin[8] + 65;
                Margin[10] = Margin[9] + 45;
            }
            if (ListStg.equals("YACRIPTNSLMZ")) {
                Margin = new int[12];
                Margin[0] = 15;
                Margin[1] = Margin[0] + 28;
                Margin[2] = Margin[1] + 27;
                Margin[3] = Margin[2] + 37;
                Margin[4] = Margin[3] + 58;
                Margin[5] = Margin[4] + 58;
                Margin[6] = Margin[5] + 47;
                Margin[7] = Margin[6] + 45;
                Margin[8] = Margin[7] + 50;
                Margin[9] = Margin[8] + 47;
                Margin[10] = Margin[9] + 53;
                Margin[11] = Margin[10] + 55;
            }

            if (ListStg.equals("YARIPTNSLM")) {
                Margin = new int[11];
                Margin[0] = 15;
                Margin[1] = Margin[0] + 30;
                Margin[2] = 0;
                Margin[3] = Margin[1] + 30;
                Margin[4] = Margin[3] + 64;
                Margin[5] = Margin[4] + 64;
                Margin[6] = Margin[5] + 64;
                Margin[7] = Margin[6] + 64;
                Margin[8] = Margin[7] + 64;
                Margin[9] = Margin[8] + 64;
                Margin[10] = Margin[9] + 64;
            }

            if (ListStg.equals("YARIPTNSLMZ")) {
                Margin = new int[12];
                Margin[0] = 15;
                Margin[1] = Margin[0] + 27;
                Margin[2] = 0;
                Margin[3] = Margin[1] + 28;
                Margin[4] = Margin[3] + 50;
                Margin[5] = Margin[4] + 55;
                Margin[6] = Margin[5] + 64;
                Margin[7] = Margin[6] + 56;
                Margin[8] = Margin[7] + 45;
                Margin[9] = Margin[8] + 70;
                Margin[10] = Margin[9] + 57;
                Margin[11] = Margin[10] + 53;
            }

            if (ListStg.equals("YARIPTNLM")) {
                Margin = new int[12];
                Margin[0] = 15;
                Margin[1] = Margin[0] + 45;
                Margin[2] = 0;
                Margin[3] = Margin[1] + 30;
                Margin[4] = Margin[3] + 60;
                Margin[5] = Margin[4] + 75;
                Margin[6] = Margin[5] + 65;
                Margin[7] = Margin[6] + 70;
                Margin[8] = 0;
                Margin[9] = Margin[7] + 92;
                Margin[10] = Margin[9] + 68;
                Margin[11] = 0;
            }

            int Rows = 30;

            String[] AddRws = new String[101];

            // The same int truncation applies here; with 30 rows and 101 slots, Plan.size() must
            // stay below 3030.
            int TotalPage = (int) Math.floor(CFmanage.Plan.size() / Rows);
            int AddP = (int) Math.ceil(CFmanage.Plan.size() / Rows);

            int Linecont = CFmanage.Plan.size() % Rows;
            if (Linecont == 0) {
                int SartPg = TotalPage - 1;
            }

            for (int j = 0; j <= TotalPage; j++) {
                AddRws[j] = "30";
            }
            AddRws[TotalPage] = new Integer(Linecont).toString();

            // This runs after the cover page is drawn and before the first newPage() of the
            // premium table, so anything it adds falls between them.
            if (NewCashFlow.DataGriedView1Pen.size() > 0) {
                Add_Pension2(document, cb, PlanInfo, RGB);
            }

            ListStg = "ABCDEFGHIJKLMNO";
            if (ListStg.equals("ABCDEFGHIJKLMNO")) {
                // The column x positions accumulate to 15, 32, 79, 100, 124, 147, 201, 248, 287,
                // 325, 372, 416, 460, 500 and 552. The table below does not use indexes 7 and 8.
                Margin = new int[15];
                Margin[0] = 15;
                Margin[1] = Margin[0] + 17;
                Margin[2] = Margin[1] + 47;
                Margin[3] = Margin[2] + 21;
                Margin[4] = Margin[3] + 24;
                Margin[5] = Margin[4] + 23;
                Margin[6] = Margin[5] + 54;
                Margin[7] = Margin[6] + 47;
                Margin[8] = Margin[7] + 39;
                Margin[9] = Margin[8] + 38;
                Margin[10] = Margin[9] + 47;
                Margin[11] = Margin[10] + 44;
                Margin[12] = Margin[11] + 44;
                Margin[13] = Margin[12] + 40;
                Margin[14] = Margin[13] + 52;
            }
            if (ListStg.equals("ABCDEFGJKLMNO")) {
                Margin = new int[15];
                Margin[0] = 15;
                Margin[1] = Margin[0] + 17;
                Margin[2] = Margin[1] + 47;
                Margin[3] = Margin[2] + 21;
                Margin[4] = Margin[3] + 24;
                Margin[5] = Margin[4] + 23;
                Margin[6] = Margin[5] + 54;
                Margin[7] = Margin[6] + 699;
                Margin[8] = Margin[7] + 0;
                Margin[9] = 325;
                Margin[10] = Margin[9] + 47;
                Margin[11] = Margin[10] + 44;
                Margin[12] = Margin[11] + 44;
                Margin[13] = Margin[12] + 40;
                Margin[14] = Margin[13] + 52;
            }

            AddRws = new String[101];
            Rows = 20;

            // With 20 rows a page, 45 entries give TotalPage 2 and Linecont 5, so the pages hold
            // 20, 20 and 5 rows. The division is between ints, so floor and ceil see an already
            // truncated value and AddP equals TotalPage. An exact multiple such as 40 still gives
            // TotalPage 2 with Linecont 0, so the final page carries only headings and footer.
            TotalPage = (int) Math.floor(CFmanage.Plan.size() / Rows);
            AddP = (int) Math.ceil(CFmanage.Plan.size() / Rows);

            Linecont = CFmanage.Plan.size() % Rows;

            for (int j = 0; j <= TotalPage; j++) {
                AddRws[j] = "20";
            }
            // This must come after the fill loop, which also writes index TotalPage; here that
            // slot gets the remainder instead. AddRws has 101 slots, so Plan.size() must stay
            // below 2020 or this index is out of bounds.
            AddRws[TotalPage] = new Integer(Linecont).toString();

            for (int p = 0; p <= TotalPage; p++) {

                // These are the indexes this page covers; with 45 entries, page 2 spans 40 to 44.
                int rstP1 = p * Rows;
                int rstP2 = (p * Rows) + Integer.parseInt(AddRws[p]);

                // The first table row sits at 208 and each row adds 20, so a full page of 20 rows
                // ends with AddP0 at 608. The medical block then reaches 675, above the fixed rule
                // at 802.
                int AddP0 = 208;

                // Starting a new page before each table page keeps the table off the cover page
                // and off whatever Add_Pension2 left as the current page.
                document.newPage();

                int[] RGB1 = new int[3];
                RGB1[0] = 224;
                RGB1[1] = 224;
                RGB1[2] = 222;

                drawRectangleFILL(cb, 8, 16, 578, 114, RGB1);

                drawLineNew(cb, 9, 585, 16, RGB);
                drawLineNew(cb, 403, 585, 102, RGB);

                drawLineNew(cb, 9, 319, 123, RGB);
                drawLineNew(cb, 9, 585, 129, RGB);

                drawLineNewHOR(cb, 9, 9, 718.5f, 826.5f, RGB);
                drawLineNewHOR(cb, 585, 585, 739.2f, 826.5f, RGB);
                drawLineNewHOR(cb, 585, 585, 712.2f, 728f, RGB);

                drawLineNewHOR(cb, 403.5f, 325, 740f, 800f, RGB);
                drawLineNewHOR(cb, 371, 302, 740f, 786f, RGB);
                drawLineNewHOR(cb, 318, 370.8f, 719f, 740.7f, RGB);

                drawcircle(cb, 325, 42, RGB);
                drawcircle(cb, 302, 55, RGB);

                drawcircle(cb, 584, 116, RGB);
                drawcircle(cb, 12, 129, RGB);

                AddText(Common.AgtDoClia_Name, 11, BaseColor.BLACK, "", "BOLD", cb, 30, 35, 0);
                AddText(Common.AgtDoClia_Deg, 10, BaseColor.BLUE, "", "NORMAL", cb, 30, 47, 0);
                AddText(Common.AgtDoClia_Add1, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 67, 0);
                AddText(Common.AgtDoClia_Add2, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 77, 0);
                AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 87, 0);
                AddText(Common.AgtDoClia_Mob, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 97, 0);
                AddText(Common.AgtDoClia_Mail, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 107, 0);


                AddText("This Presentation is Specially ", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 30, 0);
                AddText("Prepared For:", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 47, 0);

                AddText("Name: " + PlanInfo[0], 10, BaseColor.BLACK, "", "BOLD", cb, 397, (67), 0);


                AddText("Age: " + PlanInfo[1], 10, BaseColor.BLACK, "", "BOLD", cb, 397, (84), 0);

                AddText("Modewise Summary of Installment Premiums", 11, BaseColor.BLACK, "", "BOLD", cb, 200, (150), 0);

                AddText("ID", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[0], (170), 0);
                AddText("DOC", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[1], (170), 0);
                AddText("Plan", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[2], (170), 0);
                AddText("Term", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[3], (170), 0);
                AddText("PPT", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[4], (170), 0);
                AddText("Basic", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[5], (170), 0);
                AddText("Sum", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[5], (180), 0);
                AddText("Assured", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[5], (190), 0);
                AddText("Accidental", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[6], (170), 0);
                AddText("Sum", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[6], (180), 0);
                AddText("Assured", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[6], (190), 0);
                AddText("Yealy", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[9], (190), 0);
                AddText("Half-Yly", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[10], (190), 0);
                AddText("Quarterly", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[11], (190), 0);
                AddText("ECS/SSS", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[12], (190), 0);
                AddText("Single", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[13], (190), 0);
                AddText("** Daily", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[14], (190), 0);

                AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, 430, (170), 0);

                drawLineNew(cb, (10), 585, 160, RGB);
                drawLineNew(cb, (10), 585, 196, RGB);
                drawLineNew(cb, (310), 585, 178, RGB);

                drawLineNewHOR(cb, (310), 310, 646, 682, RGB);
                // Every CFmanage list read here uses the same index m, so each one must be at
                // least as long as Plan.
                for (int m = rstP1; m <= rstP2 - 1; m++) {

                    // The last index of each page range is written without its ID and date, while
                    // its other columns are still filled.
                    if (m < rstP2 - 1) {

                        AddText(String.valueOf((m + 1)), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[0], AddP0, 0);
                        // DOC shows the generation date, formatted once at the top, on every row.
                        AddText(Todays, 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[1], AddP0, 0);

                    }
                    AddText(CFmanage.Plan.get(m), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[2], AddP0, 0);
                    AddText(CFmanage.Term.get(m), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[3], AddP0, 0);
                    AddText(CFmanage.PPT.get(m), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[4], AddP0, 0);
                    AddText(CFmanage.SA.get(m), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[5], AddP0, 0);
                    AddText(CFmanage.AccSA.get(m), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[6], AddP0, 0);
                    AddText(CFmanage.Yly.get(m), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[9], AddP0, 0);
                    AddText(CFmanage.Hly.get(m), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[10], AddP0, 0);
                    AddText(CFmanage.Qly.get(m), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[11], AddP0, 0);
                    AddText(CFmanage.Ecs.get(m), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[12], AddP0, 0);
                    AddText(CFmanage.Sgl.get(m), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[13], AddP0, 0);
                    // Daily premium = yearly premium / 365, rounded
                    AddText(String.valueOf(Math.round(Integer.parseInt(CFmanage.Yly.get(m)) / 365.0)), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[14], AddP0, 0);

                    AddP0 = AddP0 + 20;
                }

                // Every page but the last gets one closing rule and a continuation note; after 20
                // rows they land at 596 and 606.
                if (p != TotalPage) {
                    drawLine(cb, (10), 585, AddP0 - 12, RGB);
                    AddText(" To Be Continued...", 7, BaseColor.BLACK, "", "NORMAL", cb, (460), AddP0 - 2, 0);
                } else {
                    drawLine(cb, (10), 585, AddP0 - 29, RGB);
                    drawLine(cb, (10), 585, AddP0 - 15, RGB);
                }

                AddText("'*' :   Assuming LIC will declare the above mentioned bonus rates for the year ended 31/03/2017.", 7, BaseColor.BLACK, "", "NORMAL", cb, (20), AddP0 + 5, 0);
                AddText("'**' :  Daily premium is for indicative purpose only. Formula used - (Yearly Premium/365).", 7, BaseColor.BLACK, "", "NORMAL", cb, (20), AddP0 + 15, 0);
                AddText("'***' : Premiums indicated are inclusive of GST.", 7, BaseColor.BLACK, "", "NORMAL", cb, (20), AddP0 + 25, 0);

                AddText("Medical Requirements", 11, BaseColor.BLACK, "", "BOLD", cb, (250), AddP0 + 40, 0);

                drawLine(cb, (10), 585, AddP0 + 52, RGB);
                AddText("Medical Test :  " + Common.MedReq, 8, BaseColor.BLACK, "", "NORMAL", cb, (40), AddP0 + 61, 0);

                drawLine(cb, (10), 585, AddP0 + 67, RGB);

                // These rules and the disclaimer sit at fixed positions, whatever the number of
                // rows on the page.
                drawLine(cb, (10), 585, (802), RGB);

                AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the", 7, BaseColor.BLACK, "", "NORMAL", cb, (20), (813), 0);
                AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.", 7, BaseColor.BLACK, "", "NORMAL", cb, (20), (820), 0);

            }

        } catch (DocumentException de) {
            Log.d("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            Log.d("PDFCreator", "ioException:" + e);
        } finally {
            // This runs after success, after either logged exception, and also when an unchecked
            // exception leaves the method.
            document.close();
        }


    }

}
