package com.velvovia;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfContentByte;
import java.io.IOException;
import java.util.ArrayList;

/*
 * Lays out the pension illustration pages: the header block, the column grid,
 * the yearly rows (30 per page) and the disclaimer footer.
 */
public class PdfPages {

     /**
      * Draws the yearly pension table, 30 rows per page, repeating the header block, column titles
      * and disclaimer on every page.
      */
     public static void Add_Pension2(Document document, PdfContentByte cb, String[] PlanInfo, int[] RGB) throws DocumentException, IOException {
        ArrayList<String[]> DGV = new ArrayList<String[]>();
        // Rows come from the shared cash-flow list itself. Each row needs at least ten entries: 0
        // and 1 are printed as they stand, 2 to 9 go through Bonusrate2013.IC.
        DGV = NewCashFlow.DataGriedView1Pen;
        // Key of the visible columns; selects the x positions of the columns below.
        String ListStg = "YARIPTNSLM";
        // Only a branch whose key matches sets the positions; any other key leaves spaceClo null,
        // and the first column title then throws.
        int[] spaceClo = null;
        if (ListStg.equals("YACRIPTNSLM")) {
            spaceClo = new int[]{15, 45, 75, 122, 185, 248, 300, 350, 405, 470, 515};
        }

        if (ListStg.equals("YACRIPTNSLMZ")) {
            spaceClo = new int[]{15, 43, 70, 107, 165, 223, 270, 315, 365, 412, 465, 520};
        }

        if (ListStg.equals("YARIPTNSLM")) {
            // Index 2 is a placeholder; titles and rows read only indices 0, 1 and 3 to 10.
            spaceClo = new int[]{15, 45, 0, 75, 139, 203, 267, 331, 395, 459, 523};

        }

        if (ListStg.equals("YARIPTNSLMZ")) {
            spaceClo = new int[]{15, 42, 0, 70, 120, 175, 239, 295, 340, 410, 467, 520};

        }

        if (ListStg.equals("YARIPTNLM")) {
            spaceClo = new int[]{15, 60, 0, 90, 150, 225, 290, 360, 0, 452, 520, 0};

        }


        // Holds counts for at most 101 pages, so the table fits fewer than 3030 rows.
        String[] rowsPerPage = new String[101];
        // Integer division already truncates, so floor has no effect: TotalPage is the number of
        // full 30-row pages, e.g. 65 rows gives 2.
        int TotalPage = (int) Math.floor(DGV.size() / 30);
        int i = (int) Math.ceil(DGV.size() / 30);
        // Rows left over for the final page; 65 rows gives 5.
        int TotalRows = DGV.size() % 30;
        int TotalPage3 = 0;
        // With no remainder the page at index TotalPage would be empty, so the last drawn page is
        // one earlier: 60 rows draw pages 0 and 1 only. An empty list gives -1, and no page is
        // drawn at all.
        if (TotalRows == 0) {
            TotalPage3 = TotalPage - 1;
        } else {
            TotalPage3 = TotalPage;
        }
        for (int page = 0; page <= TotalPage; page++) {
            rowsPerPage[page] = "30";
        }
        // Overwrites the last slot after the fill above, so only the final page gets the
        // remainder.
        rowsPerPage[TotalPage] = new Integer(TotalRows).toString();
        for (int page = 0; page <= TotalPage3; page++) {
            int aa = page * 30;
            // Exclusive end row; page 2 of 65 rows covers indices 60 to 64.
            int Loop2 = (page * 30) + Integer.parseInt(rowsPerPage[page]);
            // Baseline of the first data row. Each row adds 20, so after a full page of 30 rows
            // ints is 788.
            int ints = 188;
            // Every table page, including the first, starts on a new page.
            document.newPage();
            drawRectangleFILL(cb, 8, 16, 578, 114, new int[]{224, 224, 222});
            drawLineNew(cb, 9, 585, 16, RGB);
            drawLineNew(cb, 403, 585, 102, RGB);
            drawLineNew(cb, 9, 319, 123, RGB);
            drawLineNew(cb, 9, 585, 129, RGB);
            drawLineNewHOR(cb, 9, 9, 718.5F, 826.5F, RGB);
            drawLineNewHOR(cb, 585, 585, 739.2F, 826.5F, RGB);
            drawLineNewHOR(cb, 585, 585, 712.2F, 728, RGB);
            drawLineNewHOR(cb, 403.5F, 325, 740, 800, RGB);
            drawLineNewHOR(cb, 371, 302, 740, 786, RGB);
            drawLineNewHOR(cb, 318, 370.8F, 719, 740.7F, RGB);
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
            // PlanInfo must hold the name at index 0 and the age at index 1.
            AddText("Name: " + PlanInfo[0], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 67, 0);
            AddText("Age: " + PlanInfo[1], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 84, 0);
            AddText("Year", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[0], 150, 0);
            AddText("Age", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[1], 150, 0);
            AddText("Risk Cover", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[3] + 30, 150, 0);
            AddText("Normal", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[3], 170, 0);
            AddText("Accidental", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[4], 170, 0);
            AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[5], 150, 0);
            AddText("Net", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], 150, 0);
            AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], 160, 0);
            AddText("Mode Wise Pension", 8, BaseColor.BLACK, "", "BOLD", cb, 400, 150, 0);
            AddText("Monthly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[7], 170, 0);
            AddText("Quarterly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[8], 170, 0);
            AddText("Half-Yearly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[9], 170, 0);
            AddText("Yearly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[10], 170, 0);
            // Underlines "Risk Cover" across the Normal and Accidental columns, from 71 to 182
            // with the current positions.
            drawLine(cb, spaceClo[3] + 107, spaceClo[3] - 4, 160, RGB);

            // Underlines "Mode Wise Pension" across the four pension columns, from 320 to 575.
            drawLine(cb, spaceClo[3] + 500, spaceClo[3] + 245, 160, RGB);
            drawLine(cb, 15, 580, 140, RGB);
            drawLine(cb, 15, 580, 176, RGB);

            for (int row = aa; row <= Loop2 - 1; row++) {
                int intall = row;
                AddText(DGV.get(intall)[0], 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[0], ints, 0);
                AddText(DGV.get(intall)[1], 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[1], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[2])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[3], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[3])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[4], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[4])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[5], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[5])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[6], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[6])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[7], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[7])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[8], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[8])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[9], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[9])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[10], ints, 0);
                ints = ints + 20;
            }
            // On a full page the closing rule lands at 776 and the note at 786, both above the
            // footer rule at 802.
            if (page == TotalPage3) {
                drawLine(cb, 15, 580, ints - 15, RGB);
            } else {
                drawLine(cb, 15, 580, ints - 12, RGB);
                AddText(" To Be Continued...", 7, BaseColor.BLACK, "", "NORMAL", cb, 460, ints - 2, 0);
            }
            drawLine(cb, 15, 580, 802, RGB);
            AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 813, 0);
            AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 820, 0);

        }
    }

     /**
      * Draws the same table as Add_Pension2, after the all-options output.
      */
     public static void Add_Pension(Document document, PdfContentByte cb, String[] PlanInfo, int[] RGB) throws DocumentException, IOException {
        // Runs first, so anything it adds comes before the table pages.
        Add_Pension_All_Options(document, cb, PlanInfo, RGB);
        ArrayList<String[]> DGV = new ArrayList<String[]>();
        // Same shared list and ten-entry row rule as in Add_Pension2.
        DGV = NewCashFlow.DataGriedView1Pen;
        // Key of the visible columns; selects the x positions of the columns below.
        String ListStg = "YARIPTNSLM";
        // An unmatched key leaves spaceClo null here too, and the first column title throws.
        int[] spaceClo = null;
        if (ListStg.equals("YACRIPTNSLM")) {
            spaceClo = new int[]{15, 45, 75, 122, 185, 248, 300, 350, 405, 470, 515};
        }

        if (ListStg.equals("YACRIPTNSLMZ")) {
            spaceClo = new int[]{15, 43, 70, 107, 165, 223, 270, 315, 365, 412, 465, 520};
        }

        if (ListStg.equals("YARIPTNSLM")) {
            spaceClo = new int[]{15, 45, 0, 75, 139, 203, 267, 331, 395, 459, 523};

        }

        if (ListStg.equals("YARIPTNSLMZ")) {
            spaceClo = new int[]{15, 42, 0, 70, 120, 175, 239, 295, 340, 410, 467, 520};

        }

        if (ListStg.equals("YARIPTNLM")) {
            spaceClo = new int[]{15, 60, 0, 90, 150, 225, 290, 360, 0, 452, 520, 0};

        }


        // Page counts for at most 101 pages, so fewer than 3030 rows.
        String[] rowsPerPage = new String[101];
        // Full 30-row pages; floor adds nothing after integer division.
        int TotalPage = (int) Math.floor(DGV.size() / 30);
        int i = (int) Math.ceil(DGV.size() / 30);
        int TotalRows = DGV.size() % 30;
        int TotalPage3 = 0;
        // No remainder means the last drawn page is TotalPage - 1; an empty list draws nothing.
        if (TotalRows == 0) {
            TotalPage3 = TotalPage - 1;
        } else {
            TotalPage3 = TotalPage;
        }
        for (int page = 0; page <= TotalPage; page++) {
            rowsPerPage[page] = "30";
        }
        // Only the final slot gets the remainder, after every slot was filled with 30.
        rowsPerPage[TotalPage] = new Integer(TotalRows).toString();
        for (int page = 0; page <= TotalPage3; page++) {
            int aa = page * 30;
            int Loop2 = (page * 30) + Integer.parseInt(rowsPerPage[page]);
            // First row baseline; rows step by 20, ending at 788 on a full page.
            int ints = 188;
            document.newPage();
            drawRectangleFILL(cb, 8, 16, 578, 114, new int[]{224, 224, 222});
            drawLineNew(cb, 9, 585, 16, RGB);
            drawLineNew(cb, 403, 585, 102, RGB);
            drawLineNew(cb, 9, 319, 123, RGB);
            drawLineNew(cb, 9, 585, 129, RGB);
            drawLineNewHOR(cb, 9, 9, 718.5F, 826.5F, RGB);
            drawLineNewHOR(cb, 585, 585, 739.2F, 826.5F, RGB);
            drawLineNewHOR(cb, 585, 585, 712.2F, 728, RGB);
            drawLineNewHOR(cb, 403.5F, 325, 740, 800, RGB);
            drawLineNewHOR(cb, 371, 302, 740, 786, RGB);
            drawLineNewHOR(cb, 318, 370.8F, 719, 740.7F, RGB);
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
            AddText("Name: " + PlanInfo[0], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 67, 0);
            AddText("Age: " + PlanInfo[1], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 84, 0);
            AddText("Year", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[0], 150, 0);
            AddText("Age", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[1], 150, 0);
            AddText("Risk Cover", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[3] + 30, 150, 0);
            AddText("Normal", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[3], 170, 0);
            AddText("Accidental", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[4], 170, 0);
            AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[5], 150, 0);
            AddText("Net", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], 150, 0);
            AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], 160, 0);
            AddText("Mode Wise Pension", 8, BaseColor.BLACK, "", "BOLD", cb, 400, 150, 0);
            AddText("Monthly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[7], 170, 0);
            AddText("Quarterly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[8], 170, 0);
            AddText("Half-Yearly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[9], 170, 0);
            AddText("Yearly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[10], 170, 0);
            // Spans the Normal and Accidental columns, 71 to 182.
            drawLine(cb, spaceClo[3] + 107, spaceClo[3] - 4, 160, RGB);

            // Spans the four pension columns, 320 to 575.
            drawLine(cb, spaceClo[3] + 500, spaceClo[3] + 245, 160, RGB);
            drawLine(cb, 15, 580, 140, RGB);
            drawLine(cb, 15, 580, 176, RGB);

            for (int row = aa; row <= Loop2 - 1; row++) {
                int intall = row;
                AddText(DGV.get(intall)[0], 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[0], ints, 0);
                AddText(DGV.get(intall)[1], 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[1], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[2])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[3], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[3])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[4], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[4])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[5], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[5])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[6], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[6])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[7], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[7])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[8], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[8])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[9], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[9])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[10], ints, 0);
                ints = ints + 20;
            }
            // Closing rule at 776 on a full page, clear of the footer rule at 802.
            if (page == TotalPage3) {
                drawLine(cb, 15, 580, ints - 15, RGB);
            } else {
                drawLine(cb, 15, 580, ints - 12, RGB);
                AddText(" To Be Continued...", 7, BaseColor.BLACK, "", "NORMAL", cb, 460, ints - 2, 0);
            }
            drawLine(cb, 15, 580, 802, RGB);
            AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 813, 0);
            AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 820, 0);

        }
    }

}
