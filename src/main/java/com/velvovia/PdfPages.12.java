package com.velvovia;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfContentByte;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Static page builders for the iText document. Both methods draw the same header frame and
 * disclaimer footer, so layout changes to one should be made to the other.
 */
public class PdfPages {
    /**
     * Draws one page with the agent block, client name and age, and a table of ten pension
     * options. Each option shows amounts for four payment modes, computed from Common.PenAge and
     * Common.PenAmount. StrPlan must hold at least two entries: name at 0, age at 1.
     */
    public static void Add_Pension_All_Options(Document Document12, PdfContentByte cb, String[] StrPlan, int[] IntRGB) throws DocumentException, IOException {
        int intY = 170;
        int[] spaceClo = new int[11];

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
        // First data row y. Each option row moves 20 down, so ten rows end at 388.
        int ints = 208;
        String[] PentionsTypes = new String[11];
        Document12.newPage();

        drawRectangleFILL(cb, 8, 16, 578, 114, new int[]{224, 224, 222});
        drawLineNew(cb, 9, 585, 16, IntRGB);
        drawLineNew(cb, 403, 585, 102, IntRGB);
        drawLineNew(cb, 9, 319, 123, IntRGB);
        drawLineNew(cb, 9, 585, 129, IntRGB);

        drawLineNewHOR(cb, 9, 9, 718.5f, 826.5f, IntRGB);//left vertical
        drawLineNewHOR(cb, 585, 585, 739.2f, 826.5f, IntRGB);//right vertical
        drawLineNewHOR(cb, 585, 585, 712.2f, 728, IntRGB);//right vertical

        drawLineNewHOR(cb, 403.50f, 325, 740, 800, IntRGB);
        drawLineNewHOR(cb, 371, 302, 740, 786, IntRGB);

        drawLineNewHOR(cb, 318, 370.8f, 719, 740.7f, IntRGB);


        drawcircle(cb, 325, 42, IntRGB);
        drawcircle(cb, 302, 55, IntRGB);

        drawcircle(cb, 584, 116, IntRGB);

        drawcircle(cb, 12, 129, IntRGB);

        AddText(Common.AgtDoClia_Name, 11, BaseColor.BLACK, "", "BOLD", cb, 30, 35, 0);
        AddText(Common.AgtDoClia_Deg, 10, BaseColor.BLUE, "", "NORMAL", cb, 30, 47, 0);
        AddText(Common.AgtDoClia_Add1, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 67, 0);
        AddText(Common.AgtDoClia_Add2, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 77, 0);
        AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 87, 0);
        AddText(Common.AgtDoClia_Mob, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 97, 0);
        AddText(Common.AgtDoClia_Mail, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 107, 0);

        AddText("This Presentation is Specially ", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 30, 0);//customer Name
        AddText("Prepared For:", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 47, 0);//customer Name
        AddText("Name: "+ StrPlan[0], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 67, 0);//customer Name
        AddText("Age: "+ StrPlan[1], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 84, 0);


        AddText("Pension Amount Available (Purchase Price : Rs. " + Common.PenAmount+")", 13, BaseColor.BLACK, "", "BOLD", cb, 110, 150, 0);

        AddText("O.N.", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[0], intY, 0);
        AddText("Pension Type Options", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[1], intY, 0);
        AddText("Mode Wise Pension", 8, BaseColor.BLACK, "", "BOLD", cb, 400, intY, 0);
        AddText("Monthly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[7], 190, 0);
        AddText("Quarterly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[8], 190, 0);
        AddText("Half-Yearly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[9], 190, 0);
        AddText("Yearly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[10], 190, 0);


        // Spans x 575 to 320 (spaceClo[3] is 75) at y 180. This separates the "Mode Wise Pension"
        // heading at 170 from the mode names at 190.
        drawLine(cb, spaceClo[3] + 500, spaceClo[3] + 245, 180, IntRGB);

        drawLine(cb, 15, 580, 160, IntRGB);
        drawLine(cb, 15, 580, 196, IntRGB);
        PentionsTypes[0] = "";
        PentionsTypes[1] = "Pension for Life Time";
        PentionsTypes[2] = "Min. 5 Yrs + Life Thereafter";
        PentionsTypes[3] = "Min. 10 Yrs + Life Thereafter";
        PentionsTypes[4] = "Min. 15 Yrs + Life Thereafter";
        PentionsTypes[5] = "Min. 20 Yrs + Life Thereafter";
        PentionsTypes[6] = "Life with return of Purchase Price";
        PentionsTypes[7] = "*Pension with increment of 3%p.a.";
        PentionsTypes[8] = "Life & Thereafter to Spouse(50%)";
        PentionsTypes[9] = "Life & Thereafter to Spouse(100%)";
        PentionsTypes[10] = "Life & Thereafter to Spouse(100%) + Purchase Price";


        for (int I = 1; I <= 10; I++) {

            // R189 returns yearly, half-yearly, quarterly, monthly at indexes 0 to 3. That is the
            // reverse of the column order printed left to right.
            double[] ReturnSt = ABC_189_New.R189(Common.PenAge, I, Common.PenAmount);//PenAmount is Purchase Price
            double Ypen = ReturnSt[0];
            double Hpen = ReturnSt[1];
            double Qpen = ReturnSt[2];
            double Mpen = ReturnSt[3];

            AddText(String.valueOf(I), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[0], ints, 0);
            AddText(PentionsTypes[I], 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[1], ints, 0);

            // Amounts are rounded to whole numbers before being formatted.
            AddText(Bonusrate2013.IC(NewCashFlow.ST(Math.round(Mpen))), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[7], ints, 0);
            AddText(Bonusrate2013.IC(NewCashFlow.ST(Math.round(Qpen))), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[8], ints, 0);
            AddText(Bonusrate2013.IC(NewCashFlow.ST(Math.round(Hpen))), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[9], ints, 0);
            AddText(Bonusrate2013.IC(NewCashFlow.ST(Math.round(Ypen))), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[10], ints, 0);
            ints = ints + 20;

        }


        // After ten rows ints is 208 + 10*20 = 408. The closing rule lands at 396, 8 below the
        // last row at 388.
        drawLine(cb, 15, 580, ints - 12, IntRGB);
        drawLine(cb, 15, 580, 802, IntRGB);


        AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 813, 0);
        AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 820, 0);


    }

    /**
     * Draws the risk cover table from NewCashFlow.DataGriedViewRiskCover, 30 rows per page. Every
     * page repeats the agent header, column headings and disclaimer footer. StrPlan must hold name
     * at 0 and age at 1.
     */
    public static void Add_RiskCoverSummery(Document Document12, PdfContentByte cb, String[] StrPlan, int[] IntRGB) throws DocumentException, IOException {
        int intY = 150;
        int[] spaceClo = null;
        ArrayList<String[]> DGV = new ArrayList<>();
        // Reads the shared row list from NewCashFlow directly. Every row needs at least 10
        // entries: 0 and 1 are printed as they are, 2 to 9 through Bonusrate2013.IC.
        DGV = NewCashFlow.DataGriedViewRiskCover;
        int Loop1 = 0;
        int Loop2 = 0;

        String ListStg = "YARIPTNSLM";

        // Each branch sets the x position of each column for one layout key. The code below reads
        // indexes 0, 1 and 3 to 10, so a branch needs at least 11 entries. A key matching no
        // branch leaves spaceClo null, and the first header AddText then throws.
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


        else if (ListStg.equals("YACRIPTNSLMZ")) {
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


        else if (ListStg.equals("YARIPTNSLM")) {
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



        else if (ListStg.equals("YARIPTNSLMZ")) {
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

        else if (ListStg.equals("YARIPTNLM")) {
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


        // rows per page: 30; intAll holds the row count of each page
        String[] intAll = new String[101];
        int TotalPage = 0;
        // Integer division already truncates, so 65 rows give TotalPage 2 and TotalRows 5. Exactly
        // 60 rows give TotalPage 2 but remainder 0, so LastPage drops back to 1 and no empty third
        // page is drawn. An empty list gives LastPage -1, and no page is added at all.
        TotalPage = (int) Math.floor(DGV.size() / 30);
        int TotalPageDouble = (int) Math.ceil(DGV.size() / 30);
        int TotalRows = DGV.size() % 30;

        int LastPage;
        if (TotalRows == 0) {
            LastPage = TotalPage - 1;
        } else {
            LastPage = TotalPage;
        }


        for (int I = 0; I <= TotalPage; I++) {
            intAll[I] = "30";
        }

        // This must run after the fill loop: it overwrites the last slot with the remainder. With
        // 65 rows, intAll becomes 30, 30, 5.
        intAll[TotalPage] = new Integer(TotalRows).toString();


        for (int I = 0; I <= LastPage; I++) {
            Loop1 = I * 30;
            Loop2 = (I * 30) + Integer.parseInt(intAll[I]);
            // Resets to the first row position on each page, so row spacing restarts under the
            // repeated header.
            int ints = 188;

            // The iText newPage call comes first so everything drawn below lands on the fresh
            // page. The header and footer are therefore repeated on every page.
            Document12.newPage();
            drawRectangleFILL(cb, 8, 16, 578, 114, new int[]{224, 224, 222});

            drawLineNew(cb, 9, 585, 16, IntRGB);
            drawLineNew(cb, 403, 585, 102, IntRGB);
            drawLineNew(cb, 9, 319, 123, IntRGB);
            drawLineNew(cb, 9, 585, 129, IntRGB);

            drawLineNewHOR(cb, 9, 9, 718.5f, 826.5f, IntRGB);//left vertical
            drawLineNewHOR(cb, 585, 585, 739.2f, 826.5f, IntRGB);//right vertical
            drawLineNewHOR(cb, 585, 585, 712.2f, 728, IntRGB);//right vertical

            drawLineNewHOR(cb, 403.50f, 325, 740, 800, IntRGB);
            drawLineNewHOR(cb, 371, 302, 740, 786, IntRGB);

            drawLineNewHOR(cb, 318, 370.8f, 719, 740.7f, IntRGB);

            drawcircle(cb, 325, 42, IntRGB);
            drawcircle(cb, 302, 55, IntRGB);
            drawcircle(cb, 584, 116, IntRGB);
            drawcircle(cb, 12, 129, IntRGB);

            AddText(Common.AgtDoClia_Name, 11, BaseColor.BLACK, "", "BOLD", cb, 30, 35, 0);
            AddText(Common.AgtDoClia_Deg, 10, BaseColor.BLUE, "", "NORMAL", cb, 30, 47, 0);
            AddText(Common.AgtDoClia_Add1, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 67, 0);
            AddText(Common.AgtDoClia_Add2, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 77, 0);
            AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 87, 0);
            AddText(Common.AgtDoClia_Mob, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 97, 0);
            AddText(Common.AgtDoClia_Mail, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 107, 0);

            AddText("This Presentation is Specially ", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 30, 0);//customer Name
            AddText("Prepared For:", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 47, 0);//customer Name
            AddText("Name: "+ StrPlan[0], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 67, 0);//customer Name
            AddText("Age: "+ StrPlan[1], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 84, 0);

            AddText("How To Calculate Risk Cover", 10, BaseColor.BLACK, "", "BOLD", cb, 190, 138, 0);
            // Column letters sit at y 150 and captions at 170, between the rules at 140, 160 and
            // 176. The first data row follows at 188.
            AddText("A", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[0], intY + 0, 0);
            AddText("Year", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[0], intY + 20, 0);
            AddText("B", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[1], intY + 0, 0);
            AddText("Age", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[1], intY + 20, 0);
            AddText("C", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[3], intY + 0, 0);
            AddText("T.R. S.A.", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[3], intY + 20, 0);
            AddText("D", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[4], intY + 0, 0);
            AddText("B.S.A(10%)", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[4], intY + 20, 0);
            AddText("E", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[5], intY + 0, 0);
            AddText("Term-A", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[5], intY + 20, 0);
            AddText("F", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], intY + 0, 0);
            AddText("FIB(D x E)", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], intY + 20, 0);
            AddText("G", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[7], intY + 0, 0);
            AddText("Bonus", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[7], intY + 20, 0);
            AddText("H", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[8], intY + 0, 0);
            AddText("FAB", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[8], intY + 20, 0);
            AddText("I", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[9], intY + 0, 0);
            AddText("B.S.A(110%)", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[9], intY + 20, 0);
            AddText("J", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[10], intY + 0, 0);
            AddText("C+F+G+H+I", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[10], intY + 20, 0);
            drawLine(cb, 15, 580, 160, IntRGB);
            drawLine(cb, 15, 580, 140, IntRGB);
            drawLine(cb, 15, 580, 176, IntRGB);

            for (int J = Loop1; J <= Loop2 - 1; J++) {
                int intall = J;
                AddText(DGV.get(intall)[0], 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[0], ints, 0);
                AddText(DGV.get(intall)[1], 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[1], ints, 0);


                AddText(Bonusrate2013.IC(DGV.get(intall)[2]), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[3], ints, 0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[3]), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[4], ints, 0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[4]), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[5], ints, 0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[5]), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[6], ints, 0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[6]), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[7], ints, 0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[7]), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[8], ints, 0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[8]), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[9], ints, 0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[9]), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[10], ints, 0);


                ints = ints + 20;
            }

            if (I == LastPage) {
                // A full page leaves ints at 788 (rows at 188 to 768). The closing rule then sits
                // at 773 on the last page, or at 776 with the continuation note at 786. Both stay
                // above the footer rule at 802.
                drawLine(cb, 15, 580, ints - 25 + 10, IntRGB);
            } else {
                drawLine(cb, 15, 580, ints - 25 + 13, IntRGB);
                AddText(" To Be Continued...", 7, BaseColor.BLACK, "", "NORMAL", cb, 460, ints - 2, 0);
            }

            //**************Footer*********************//
            drawLine(cb, 15, 580, 802, IntRGB);
            AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 813, 0);
            AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 820, 0);
            //**************Footer*********************//

        }

    }

}
