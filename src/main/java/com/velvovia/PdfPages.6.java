package com.velvovia;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfContentByte;
import java.io.IOException;
import java.util.ArrayList;

public class PdfPages {


   /**
    * Builds the cash flow pages: agent header, prospect details, column headings and the yearly rows.
    */
   public static void Add_CashFlow(Document document, PdfContentByte cb,int[] RGB,String[] PlanInfo,ArrayList<String[]> DGV) throws IOException, DocumentException
   {
       int i=-1, j=0,k=0, Plan_lastpage=0, Plan_Noofpage=0;
       int[] Left=null;
       String Fol_RowStart;

       document.newPage();

       // This value chooses which layout fills Left. The drawing code reads up to Left[10], so the
       // chosen layout needs at least 11 entries.
       String ListStg = "YARIPTNSLM";

       if (ListStg.equals("YACRIPTNSLM")) {
           Left = new int[11];
           Left[0] = 15; Left[1] = 45; Left[2] = 75; Left[3] = 122; Left[4] = 185; Left[5] = 248; Left[6] = 300; Left[7] = 350; Left[8] = 405; Left[9] = 470;
           Left[10] = 515;
       }
       if (ListStg.equals("YACRIPTNSLMZ")) {
           Left = new int[12];
           Left[0] = 15; Left[1] = 43; Left[2] = 70; Left[3] = 107; Left[4] = 165; Left[5] = 223; Left[6] = 270; Left[7] = 315; Left[8] = 365; Left[9] = 412; Left[10] = 465;
           Left[11] = 520;
       }
       // This is the layout for the current ListStg: eleven columns from x 75 to 523, spaced 64
       // apart. Slot 2 holds 0 and is not drawn, so row field 2 is placed at Left[3].
       if (ListStg.equals("YARIPTNSLM")) {
           Left = new int[11];
           Left[0] = 15; Left[1] = 45; Left[2] = 0; Left[3] = 75; Left[4] = 139; Left[5] = 203; Left[6] = 267; Left[7] = 331; Left[8] = 395; Left[9] = 459;
           Left[10] = 523;
       }
       if (ListStg.equals("YARIPTNSLMZ")) {
           Left = new int[12];
           Left[0] = 15; Left[1] = 42; Left[2] = 0; Left[3] = 70; Left[4] = 120; Left[5] = 175; Left[6] = 239; Left[7] = 295; Left[8] = 340; Left[9] = 410; Left[10] = 467;
           Left[11] = 520;
       }
       if (ListStg.equals("YARIPTNLM")) {
           Left = new int[12];
           Left[0] = 15; Left[1] = 60; Left[2] = 0; Left[3] = 90; Left[4] = 150; Left[5] = 225; Left[6] = 290; Left[7] = 360; Left[8] = 0; Left[9] = 452;
           Left[10] = 520; Left[11] = 0;
       }
       // These are per-page row counts. With 101 slots, Plan_lastpage can be at most 100, so DGV
       // must hold fewer than 3030 rows.
       String[] Page_No=new String[101];

       // 30 rows per page; the last page gets the remainder
       Plan_lastpage=(int)Math.floor(DGV.size()/30);
       // DGV.size()/30 is integer division, so floor and ceil both give the number of full pages.
       // For example, 65 rows give 2 for both.
       Plan_Noofpage=(int)Math.ceil(DGV.size()/30);

       // An exact multiple of 30 has no partial page. For example, 60 rows give a last page index
       // of 1, so only pages 0 and 1 are drawn. An empty list gives -1, and the page loop draws
       // nothing.
       if ((DGV.size()%30)==0) Plan_Noofpage=Plan_Noofpage-1;

       int Remainf=DGV.size()%30;

       for (i=0; i<=Plan_lastpage; i++)  Page_No[i]="30";
       // The last slot is overwritten with the remainder, so 65 rows give "30", "30", "5". With 60
       // rows, slot 2 becomes "0" but the loop never reaches it.
       Page_No[Plan_lastpage]=new Integer(Remainf).toString();

       for (k=0; k<=Plan_Noofpage; k++)
       {
           Fol_RowStart=(k*30)+"";
           int Fol_Rowstop=(k*30)+Integer.parseInt(Page_No[k]);

           // This is the y of the first data row. Rows step down by 20, so after a full page zz is
           // 188+30*20=788, above the rule at 802.
           int zz=188;

           document.newPage();
           //FillBackground Color
          drawRectangleFILL(cb, 8, 16, 578, 114, new int[] {224,224,222});

           //DRAW LINES
           drawLineNew(cb, 9, 585, 16, RGB);
           drawLineNew(cb, 403, 585, 102, RGB);
           drawLineNew(cb, 9, 319, 123, RGB);
           drawLineNew(cb, 9, 585, 129, RGB);
           drawLineNewHOR(cb, 9, 9, 718.5f, 826.5f, RGB);
           drawLineNewHOR(cb, 585, 585, 739.2f, 826.5f, RGB);
           drawLineNewHOR(cb, 585, 585, 712.2f, 728, RGB);
           drawLineNewHOR(cb, 403.5f, 325, 740, 800.0f, RGB);
           drawLineNewHOR(cb, 371, 302, 740, 786.0f, RGB);
           drawLineNewHOR(cb, 318, 370.8f, 719.0f,740.7f, RGB);

           drawcircle(cb, 325, 42, RGB);
           drawcircle(cb, 302, 55, RGB);
           drawcircle(cb, 584, 116, RGB);
           drawcircle(cb, 12, 129, RGB);

           AddText(Common.AgtDoClia_Name, 11, BaseColor.BLACK, "", "BOLD", cb, 30,35,0);     AddText(Common.AgtDoClia_Deg, 10, BaseColor.BLUE, "", "NORMAL", cb, 30,47,0);
           AddText(Common.AgtDoClia_Add1, 8, BaseColor.BLACK, "", "NORMAL", cb, 30,67,0);     AddText(Common.AgtDoClia_Add2, 8, BaseColor.BLACK, "", "NORMAL", cb, 30,77,0);     AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.BLACK, "", "NORMAL", cb, 30,87,0);
           AddText(Common.AgtDoClia_Mob, 8, BaseColor.BLACK, "", "NORMAL", cb, 30,97,0);     AddText(Common.AgtDoClia_Mail, 8, BaseColor.BLACK, "", "NORMAL", cb, 30,107,0);

           AddText("This Presentation is Specially ", 10, BaseColor.BLACK, "", "NORMAL", cb, 397,30,0);
           AddText("Prepared For:", 10, BaseColor.BLACK, "", "NORMAL", cb, 397,47,0);
           // PlanInfo must hold the name at index 0 and the age at index 1.
           AddText("Name: " + PlanInfo[0], 10, BaseColor.BLACK, "", "BOLD", cb, 397,67,0);
           AddText("Age: " + PlanInfo[1], 10, BaseColor.BLACK, "", "BOLD", cb, 397,84,0);

           AddText("Year", 8, BaseColor.BLACK, "", "BOLD", cb, Left[0], 150, 0);
           AddText("Age", 8, BaseColor.BLACK, "", "BOLD", cb, Left[1], 150, 0);
           AddText("Risk Cover", 8, BaseColor.BLACK, "", "BOLD", cb, Left[3] + 30, 150, 0);
           AddText("Normal", 8, BaseColor.BLACK, "", "BOLD", cb, Left[3], 170, 0);
           AddText("Accidental", 8, BaseColor.BLACK, "", "BOLD", cb, Left[4], 170, 0);
           AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, Left[5], 150, 0);
           AddText("Tax", 8, BaseColor.BLACK, "", "BOLD", cb, Left[6], 150, 0); AddText("Saved", 8, BaseColor.BLACK, "", "BOLD", cb, Left[6], 160, 0);
           AddText("Net", 8, BaseColor.BLACK, "", "BOLD", cb, Left[7], 150, 0); AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, Left[7], 160, 0);
           AddText("Surrender", 8, BaseColor.BLACK, "", "BOLD", cb, Left[8], 150, 0); AddText("Value", 8, BaseColor.BLACK, "", "BOLD", cb, Left[8], 160, 0);
           AddText("Loan", 8, BaseColor.BLACK, "", "BOLD", cb, Left[9], 150, 0); AddText("Value", 8, BaseColor.BLACK, "", "BOLD", cb, Left[9], 160, 0);
           AddText("Maturity", 8, BaseColor.BLACK, "", "BOLD", cb, Left[10], 150, 0); AddText("Value", 8, BaseColor.BLACK, "", "BOLD", cb, Left[10], 160, 0);
           // This underline spans the Normal and Accidental headings under "Risk Cover". With
           // Left[3]=75 it runs from 182 back to 71.
           drawLine(cb, Left[3]+107, Left[3]-4, 160, RGB);

           drawLine(cb, 15,580, 140, RGB);   drawLine(cb, 15,580, 176, RGB);

           // This draws rows k*30 through Fol_Rowstop-1. Each row must have at least 10 fields.
           for (j=Integer.parseInt(Fol_RowStart); j<=(Fol_Rowstop-1); j++)
           {
               int m=j;

               AddText(DGV.get(m)[0], 8, BaseColor.BLACK, "", "NORMAL", cb, Left[0],zz, 0);
               AddText(DGV.get(m)[1], 8, BaseColor.BLACK, "", "NORMAL", cb, Left[1],zz, 0);
               AddText(Bonusrate2013.IC(DGV.get(m)[2]), 8, BaseColor.BLACK, "", "NORMAL", cb, Left[3], zz, 0);
               AddText(Bonusrate2013.IC(DGV.get(m)[3]), 8, BaseColor.BLACK, "", "NORMAL", cb, Left[4], zz, 0);
               AddText(Bonusrate2013.IC(DGV.get(m)[4]), 8, BaseColor.BLACK, "", "NORMAL", cb, Left[5], zz, 0);
               AddText(Bonusrate2013.IC(DGV.get(m)[5]), 8, BaseColor.BLACK, "", "NORMAL", cb, Left[6], zz, 0);
               AddText(Bonusrate2013.IC(DGV.get(m)[6]), 8, BaseColor.BLACK, "", "NORMAL", cb, Left[7], zz, 0);
               AddText(Bonusrate2013.IC(DGV.get(m)[7]), 8, BaseColor.BLACK, "", "NORMAL", cb, Left[8], zz, 0);
               AddText(Bonusrate2013.IC(DGV.get(m)[8]), 8, BaseColor.BLACK, "", "NORMAL", cb, Left[9], zz, 0);
               AddText(Bonusrate2013.IC(DGV.get(m)[9]), 8, BaseColor.BLACK, "", "NORMAL", cb, Left[10], zz, 0);

               zz=zz+20;
           }

           // zz is already one step past the last row here, so these rules are placed relative to
           // that row. Pages other than the last get a "To Be Continued..." note instead.
           if (k==Plan_Noofpage)    { drawLine(cb, 15,580, zz-29, RGB); drawLine(cb, 15,580, zz-15, RGB); }
           else { drawLine(cb, 15,580, zz-12, RGB); AddText(" To Be Continued...",7, BaseColor.BLACK, "", "NORMAL", cb, 460, zz-2,0); }
           drawLine(cb, 15,580, 802, RGB);

           AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the",7, BaseColor.BLACK, "", "NORMAL", cb, 20, 813,0);
           AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.",7, BaseColor.BLACK, "", "NORMAL", cb, 20, 820,0);

       }

   }

}
