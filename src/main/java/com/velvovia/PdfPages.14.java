package com.velvovia;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfContentByte;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Draws the pension illustration table into an open iText document, 30 rows per page, with the
 * agent and client header and the disclaimer repeated on every page.
 */
public class PdfPages {

    /**
     * PlanInfo needs at least two entries (name at 0, age at 1). Every grid row needs at least ten
     * strings, read by index 0 to 9.
     */
    public static void Add_Pension_Mix(Document document, PdfContentByte cb, String[] PlanInfo, int[] RGB) throws DocumentException, IOException {

        ArrayList<String[]> DGV =new ArrayList<String[]>();

            // This takes the shared list itself, not a copy, so rows are read as they stand in
            // NewCashFlow at call time.
            DGV = NewCashFlow.DataGriedView1Pen2;

            // The column layout is picked by matching this string below. With this value only the
            // 11-column "YARIPTNSLM" table is filled in.
            String ListStg = "YARIPTNSLM";


        int[] spaceClo = null;


        if(ListStg.equals("YACRIPTNSLM"))
        {
            spaceClo= new int[11];

            spaceClo[0]= 15 ;
            spaceClo[1]= 45;
            spaceClo[2]= 75 ;
            spaceClo[3]= 122;
            spaceClo[4]= 185;
            spaceClo[5]= 248;
            spaceClo[6]= 300;
            spaceClo[7]= 350;
            spaceClo[8]= 405;
            spaceClo[9]= 470;
            spaceClo[10]= 515;
        }
        if(ListStg.equals("YACRIPTNSLMZ"))
        {
            spaceClo= new int[12];

            spaceClo[0]= 15 ;
            spaceClo[1]= 43;
            spaceClo[2]= 70 ;
            spaceClo[3]= 107;
            spaceClo[4]= 165;
            spaceClo[5]= 223;
            spaceClo[6]= 270;
            spaceClo[7]= 315 ;
            spaceClo[8]= 365;
            spaceClo[9]= 412;
            spaceClo[10]= 465;
            spaceClo[11]= 520;
        }

        // Slot 2 stays 0 because it is never read: grid column k from 2 upward is drawn at
        // spaceClo[k + 1].
        if(ListStg.equals("YARIPTNSLM"))
        {
            spaceClo= new int[11];

            spaceClo[0]= 15;                  // Year
            spaceClo[1]= 45;                    // Age
            spaceClo[2]= 0;
            spaceClo[3]= 75;                    //Risk Cover
            spaceClo[4]= 139;                    //Accidental
            spaceClo[5]= 203;
            spaceClo[6]= 267;
            spaceClo[7]= 331;
            spaceClo[8]= 395;
            spaceClo[9]= 459;
            spaceClo[10]= 523;

        }
        if(ListStg.equals("YARIPTNSLMZ"))
        {
            spaceClo= new int[12];

            spaceClo[0]= 15;//    Year
            spaceClo[1]= 42;
            spaceClo[2]= 0;
            spaceClo[3]= 70;
            spaceClo[4]= 120;
            spaceClo[5]= 175;
            spaceClo[6]= 239;
            spaceClo[7]= 295;
            spaceClo[8]= 340;
            spaceClo[9]= 410 ;
            spaceClo[10]= 467;
            spaceClo[11]= 520;

        }

        if(ListStg.equals("YARIPTNLM"))
        {
            spaceClo= new int[12];

            spaceClo[0]= 15 ;
            spaceClo[1]= 60;
            spaceClo[2]=0;
            spaceClo[3]= 90;
            spaceClo[4]= 150;
            spaceClo[5]= 225;
            spaceClo[6]= 290;
            spaceClo[7]=  360;
            spaceClo[8]=  0;
            spaceClo[9]= 452;
            spaceClo[10]= 520;
            spaceClo[11]= 0;
        }


        int i ;
        int intall;
        // 101 slots cap TotalPage at 100, so the grid can hold at most 3029 rows.
        String[] PageArray = new String[101];
        // For 65 rows, TotalPage is 2 and TotalRow is 5, so pages 0 and 1 get 30 rows and page 2
        // gets 5. For 60 rows, index 2 holds "0" and is never drawn, because the last page index
        // is 1.
        int TotalPage = (int) Math.floor((float) DGV.size() / (float) 30);
        int TotalPage2 = (int) Math.ceil(DGV.size() / 30);
        int TotalRow = DGV.size()%30;
        int TotalPage3;

        // index of the last page; a full last page leaves no extra page
        if(TotalRow==0) {TotalPage3=TotalPage-1;}
        else {TotalPage3=TotalPage;}

        // rows per page: 30 on each page, the remainder on the last one
        for( i = 0; i <= TotalPage; i++) {
            PageArray[i] = "30";
        }

        PageArray[TotalPage] = new Integer(TotalRow).toString();

        // An empty grid gives a last page index of -1, so no page is added at all.
        for(i=0; i <= TotalPage3;i++)
        {
            int start = i * 30 ;
            int end = i * 30 + Integer.parseInt(PageArray[i]);
            // Rows start at 188 and step by 20. After 30 rows FromBottom is 788, so the closing
            // rule (776) and the continuation note (786) stay above the footer rule at 802.
            int FromBottom = 188;

            document.newPage();

            drawRectangleFILL(cb, 8, 16, 585 - 7, 123  - 9, new int[]{224, 224, 222});

            drawLineNew(cb, 9, 585, 16, RGB);
            drawLineNew(cb,403,585,102,RGB);
            drawLineNew(cb,9,319,123,RGB);
            drawLineNew(cb,9,585,129,RGB);

            drawLineNewHOR(cb,9,9,718.5f,826.5f , RGB);
            drawLineNewHOR(cb,585,585,739.2f,826.5f , RGB);
            drawLineNewHOR(cb,585,585,712.2f,728.0f , RGB);
            drawLineNewHOR(cb,403.5f,325,740,800, RGB);
            drawLineNewHOR(cb,371,302,740,786 , RGB);
            drawLineNewHOR(cb,318,370.8f,719,740.7f , RGB);

            drawcircle(cb, 325, 802 -760 , RGB);
            drawcircle(cb, 302, 815 -760 , RGB);
            drawcircle(cb, 584, 876 - 760 , RGB);
            drawcircle(cb, 12, 889-760 , RGB);

            AddText(Common.AgtDoClia_Name, 11, BaseColor.BLACK ,"","BOLD",cb,30 , 35,0);
            AddText(Common.AgtDoClia_Deg, 10, BaseColor.BLUE,"","NORMAL",cb,30 , 47,0);
            AddText(Common.AgtDoClia_Add1, 8, BaseColor.BLACK,"","NORMAL",cb,30 , 67,0);
            AddText(Common.AgtDoClia_Add2, 8, BaseColor.BLACK,"","NORMAL",cb,30 , 77,0);
            AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.BLACK,"","NORMAL",cb,30 , 87,0);
            AddText(Common.AgtDoClia_Mob, 8, BaseColor.BLACK,"","NORMAL",cb,30 , 97,0);
            AddText(Common.AgtDoClia_Mail, 8, BaseColor.BLACK,"","NORMAL",cb,30 , 107,0);

            AddText("This Presentation is Specially ", 10, BaseColor.BLACK,"","NORMAL",cb,397 , 30,0);
            AddText("Prepared For:", 10, BaseColor.BLACK,"","NORMAL",cb,397 , 47,0);
            AddText("Name: " + PlanInfo[0], 10, BaseColor.BLACK,"","BOLD",cb,397 , 67,0);
            AddText("Age: " + PlanInfo[1], 10, BaseColor.BLACK,"","BOLD",cb,397 , 84,0);

            AddText("Year", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[0] , 150,0);
            AddText("Age", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[1] , 150,0);

            AddText("Risk Cover", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[3]+30 , 150,0);
            AddText("Normal", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[3] , 170,0);
            AddText("Accidental", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[4] , 170,0);

            AddText("Premium", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[5] , 150,0);
            AddText("Net", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[6] , 150,0);
            AddText("Premium", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[6] , 160,0);

            AddText("Mode Wise Pension", 8, BaseColor.BLACK,"","BOLD",cb,400 , 150,0);
            AddText("Monthly", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[7],  170,0);
            AddText("Quarterly", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[8] , 170,0);
            AddText("Half-Yearly", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[9],  170,0);
            AddText("Yearly", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[10] , 170,0);


            // Group rules at height 160 under "Risk Cover" and "Mode Wise Pension". With
            // spaceClo[3] at 75 they span 71 to 182 and 320 to 575.
            drawLine(cb,spaceClo[3]+107,spaceClo[3]-4,160, RGB);
            drawLine(cb,spaceClo[3]+500,spaceClo[3]+245,160, RGB);

            drawLine(cb,15,580,140, RGB);
            drawLine(cb,15,580,176, RGB);

            for(intall = start ;intall <= end - 1;intall++)

            {
                AddText(DGV.get(intall)[0], 8, BaseColor.BLACK,"","NORMAL",cb,spaceClo[0] , FromBottom,0);
                AddText(DGV.get(intall)[1], 8, BaseColor.BLACK,"","NORMAL",cb,spaceClo[1] ,FromBottom ,0);

                AddText(Bonusrate2013.IC(DGV.get(intall)[2]), 8, BaseColor.BLACK,"","NORMAL",cb,spaceClo[3] ,FromBottom ,0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[3]), 8, BaseColor.BLACK,"","NORMAL",cb,spaceClo[4] , FromBottom,0);

                AddText(Bonusrate2013.IC(DGV.get(intall)[4]), 8, BaseColor.BLACK,"","NORMAL",cb,spaceClo[5] , FromBottom,0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[5]), 8, BaseColor.BLACK,"","NORMAL",cb,spaceClo[6] , FromBottom,0);

                AddText(Bonusrate2013.IC(DGV.get(intall)[6]), 8, BaseColor.BLACK,"","NORMAL",cb,spaceClo[7] , FromBottom,0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[7]), 8, BaseColor.BLACK,"","NORMAL",cb,spaceClo[8] , FromBottom,0);

                AddText(Bonusrate2013.IC(DGV.get(intall)[8]), 8, BaseColor.BLACK,"","NORMAL",cb,spaceClo[9] , FromBottom,0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[9]), 8, BaseColor.BLACK,"","NORMAL",cb,spaceClo[10] , FromBottom,0);

                FromBottom = FromBottom  + 20;
            }

            // Only the last page ends without the continuation note, and its closing rule sits 3
            // units lower than on earlier pages.
            if (i == TotalPage3) {
                drawLine(cb,15,580,FromBottom - 15, RGB);
            }
            else
            {
                drawLine(cb,15,580,FromBottom - 12, RGB);
                AddText(" To Be Continued...", 7, BaseColor.BLACK,"","NORMAL",cb,460 , FromBottom - 2,0);
            }


            // The footer rule and disclaimer are placed at fixed heights, whatever number of rows
            // the page holds.
            drawLine(cb,15,580,802, RGB);

            AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the", 7, BaseColor.BLACK,"","NORMAL",cb,20 , 813,0);
            AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.", 7, BaseColor.BLACK,"","NORMAL",cb,20 , 820,0);
        }

    }

}
