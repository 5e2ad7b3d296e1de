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

    /**
     * Builds one PDF: a summary page, then an optional pension section, then the modewise premium
     * table at 20 rows per page. PlanInfo needs at least 7 entries (indexes 0, 1, 2, 4, 5 and 6
     * are read), and Common.PlanDetails must return at least 22.
     */
    public static void createPdfForAllTest189(Context classname, String PlanName,String[] PlanInfo  ) {
        int imageNumber = Common.ImgeIDs;
        int[] RGB = {Common.Rs,Common.Gs,Common.Bs};

        String PlanPension = "";
        CharSequence date = DateFormat.format("dd/MM/yyyy", new Date().getTime());
        String Todays = date.toString();

        // For example, PlanInfo[0] "A" and PlanInfo[2] "123" give "A(123).pdf". FileOutputStream
        // truncates an existing file of that name, so a rerun replaces the earlier PDF.
        String Filename = PlanInfo[0] +"(" + PlanInfo[2]+")";
        Document pdfdocument = new Document();
        // Only DocumentException and IOException are caught. Index or number-format errors from
        // the shared lists propagate, and finally still closes the document.
        try {
            String[] PlanDetails = Common.PlanDetails(PlanName);

            String dir = Environment.getExternalStorageDirectory().getAbsolutePath()+"/PerfectPresntation";
            File newFolder = new File(dir);
            // The mkdirs result is not checked. If the folder can't be made, opening the stream
            // throws FileNotFoundException, which is caught as an IOException below.
            if (!newFolder.exists()) {
                newFolder.mkdirs();
            }
            Log.d("PDFCreator", "PDF Path: " + dir);
            File file = new File(newFolder, Filename + ".pdf");
            FileOutputStream fOut = new FileOutputStream(file);

            PdfWriter writer=PdfWriter.getInstance(pdfdocument, fOut);
            pdfdocument.setPageSize(PageSize.A4);
            pdfdocument.setMargins(10,10,10,10);
            pdfdocument.open();
            pdfdocument.newPage();

            // PdfContentByte is used for adding lines, rectangles, circles, etc.
            PdfContentByte cb = writer.getDirectContent();

            drawRectangleFILL(cb, 19, 36, 558,63 , RGB);
            drawRectangle(cb, 26, 284, 545, 39 , RGB);


            drawRectangle(cb, 26, 339, 208, 173, RGB);
            drawLine(cb,26,234,357,RGB);
            drawRectangle(cb, 247, 339, 103, 173, RGB);
            drawLine(cb,247,350,357,RGB);
            drawRectangle(cb, 362, 339, 209, 173, RGB);
            drawLine(cb,362,571,357,RGB);

            drawRectangle(cb, 26, 530, 545, 158, RGB);
            drawLine(cb,26,571,553,RGB);
            drawRectangleFILL(cb, 19, 706, 558,107 , RGB);

            // This is drawn after the filled band above, so the white square paints over it.
            // Swapping the two calls would hide the square.
            drawRectangleFILL(cb, 22, 709, 100, 100, new int[]{255, 255, 255});

            // The title is drawn in white, then in black one point right and down. The black copy
            // must come second so the white one shows only as an edge.
            AddText(PlanDetails[0]+PlanPension, 20, BaseColor.WHITE, "", "BOLD", cb, 35, 79, 0);
            AddText(PlanDetails[0]+PlanPension, 20, BaseColor.BLACK, "", "BOLD", cb, 36, 80, 0);

            AddText("This Presentation is Specially Prepared For: "+PlanInfo[0], 12, BaseColor.BLACK, "", "BOLD", cb, 30, 311, 0);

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

            // This reads the first single premium, so CFmanage.Sgl must hold at least one entry
            // before this runs.
            AddText("Premium : "+String.valueOf(CFmanage.Sgl.get(0)), 9, BaseColor.BLACK, "", "BOLD", cb, 370, 382, 0);
            AddText("Pension Option :", 9, BaseColor.BLACK, "", "BOLD", cb, 370, 402, 0);
            AddText(Common.PensionTypes, 9, BaseColor.BLACK, "", "BOLD", cb, 370, 422, 0);
            AddText(" ", 9, BaseColor.BLACK, "", "BOLD", cb, 370, 442, 0);
            AddText(" ", 9, BaseColor.BLACK, "", "BOLD", cb, 370, 462, 0);
            AddText(" ", 9, BaseColor.BLACK, "", "BOLD", cb, 370, 482, 0);
            AddText(" ", 9, BaseColor.BLACK, "", "BOLD", cb, 370, 502, 0);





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
            AddText(Common.AgtDoClia_Deg, 10, BaseColor.WHITE, "", "NORMAL", cb, 136, 746, 0);
            AddText(Common.AgtDoClia_Add1, 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 764, 0);
            AddText(Common.AgtDoClia_Add2, 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 774, 0);
            AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 784, 0);
            AddText(Common.AgtDoClia_Mob, 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 794, 0);
            AddText(Common.AgtDoClia_Mail, 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 804, 0);


            setImagesNew(cb, classname, imageNumber, "", 507, 179, 40, 280);
            setImagesNew(cb, classname, R.drawable.liclogo, "",100, 100, 473, 810);
            Bitmap imgg = getImageBitmap(classname.getApplicationContext(), "MyLogo", "jpg");
            setImagesNewBitMap(cb, classname, imgg, "", 96, 96, 24, 807);


            // Column x positions, chosen by the column layout string
            int[] spaceCloo= null;
            String ListStg = "YARIPTNSLM";
            if(ListStg.equals("YACRIPTNSLM")) {
                spaceCloo = new int[11];
                spaceCloo[0] = 15 ;
                spaceCloo[1] =  45 ;
                spaceCloo[2] =  75 ;
                spaceCloo[3] =  122 ;
                spaceCloo[4] =  185 ;
                spaceCloo[5] =  248 ;
                spaceCloo[6] =  300 ;
                spaceCloo[7] =  350;
                spaceCloo[8] =  405 ;
                spaceCloo[9] =  470 ;
                spaceCloo[10] =  515 ;
            }
            if(ListStg.equals("YACRIPTNSLMZ")) {
                spaceCloo = new int[12];
                spaceCloo[0] = 15 ;
                spaceCloo[1] =  43 ;
                spaceCloo[2] =  70 ;
                spaceCloo[3] =  107 ;
                spaceCloo[4] =  165 ;
                spaceCloo[5] =  223 ;
                spaceCloo[6] =  270 ;
                spaceCloo[7] =  315;
                spaceCloo[8] =  365 ;
                spaceCloo[9] =  412 ;
                spaceCloo[10] =  465 ;
                spaceCloo[11] =  520 ;
            }
            if(ListStg.equals("YARIPTNSLM")) {
                spaceCloo = new int[11];
                spaceCloo[0] =  15;
                spaceCloo[1] =  45 ;
                spaceCloo[2] =  0;
                spaceCloo[3] =  75 ;
                spaceCloo[4] =  139 ;
                spaceCloo[5] =  203 ;
                spaceCloo[6] =  267 ;
                spaceCloo[7] =  331;
                spaceCloo[8] =  395 ;
                spaceCloo[9] =  459 ;
                spaceCloo[10] =  523 ;
            }
            if(ListStg.equals("YARIPTNSLMZ")) {
                spaceCloo = new int[12];
                spaceCloo[0] = 15 ;
                spaceCloo[1] =  42 ;
                spaceCloo[2] =  0;
                spaceCloo[3] =  70 ;
                spaceCloo[4] =  120 ;
                spaceCloo[5] =  175 ;
                spaceCloo[6] =  239 ;
                spaceCloo[7] =  295;
                spaceCloo[8] =  340 ;
                spaceCloo[9] =  410 ;
                spaceCloo[10] =  467 ;
                spaceCloo[11] =  520 ;
            }
            if(ListStg.equals("YARIPTNLM")) {
                spaceCloo = new int[12];
                spaceCloo[0] = 15 ;
                spaceCloo[1] =  60 ;
                spaceCloo[2] =  0;
                spaceCloo[3] =  90 ;
                spaceCloo[4] =  150 ;
                spaceCloo[5] =  225 ;
                spaceCloo[6] =  290 ;
                spaceCloo[7] =  360;
                spaceCloo[8] =  0 ;
                spaceCloo[9] =  452 ;
                spaceCloo[10] =  520 ;
                spaceCloo[11] =  0 ;
            }



            int TotalPage=0,TotalPageD=0,TotalRows=0;

            String PageInfo[] = new String[101];

            // Rows shown on each page, 30 rows per page
            TotalPage = (int) Math.floor(CFmanage.Plan.size()/30);
            TotalPageD = (int) Math.ceil(CFmanage.Plan.size()/30);
            TotalRows =  CFmanage.Plan.size() % 30;
            if(TotalRows==0){
                int lastPage = TotalPage-1;
            }
            for ( int k=0;k<=TotalPage;k++){
                PageInfo[k] = "30";
            }
            PageInfo[TotalPage] = new Integer(TotalRows).toString();

            // The pension section runs only when its grid has rows. It is called before the
            // premium table, so it follows the summary page.
            if(NewCashFlow.DataGriedView1Pen.size()>0){
                Add_Pension(pdfdocument,cb,PlanInfo,RGB);
            }

            // The table below reads spaceCloo[0] to spaceCloo[14], so the layout in force here
            // must have 15 entries. This reassignment replaces the array chosen from ListStg.
            String ListString = "ABCDEFGHIJKLMNO";
            if(ListString.equals("ABCDEFGHIJKLMNO")){
                spaceCloo = new int[15];
                spaceCloo[0] = 15 ;
                spaceCloo[1] =  32 ;
                spaceCloo[2] =  79 ;
                spaceCloo[3] =  100 ;
                spaceCloo[4] =  124 ;
                spaceCloo[5] =  147 ;
                spaceCloo[6] =  201 ;
                spaceCloo[7] =  248 ;
                spaceCloo[8] =  287 ;
                spaceCloo[9] =  325 ;
                spaceCloo[10] =  372 ;
                spaceCloo[11] =  416 ;
                spaceCloo[12] =  460 ;
                spaceCloo[13] =  500 ;
                spaceCloo[14] =  552 ;
            }
            if(ListString.equals("ABCDEFGJKLMNO")){
                spaceCloo = new int[15];
                spaceCloo[0] = 15 ;
                spaceCloo[1] =  32 ;
                spaceCloo[2] =  79 ;
                spaceCloo[3] =  100 ;
                spaceCloo[4] =  124 ;
                spaceCloo[5] =  147 ;
                spaceCloo[6] =  201 ;
                spaceCloo[7] =  900 ;
                spaceCloo[8] =  900 ;
                spaceCloo[9] =  325 ;
                spaceCloo[10] =  372 ;
                spaceCloo[11] =  416 ;
                spaceCloo[12] =  460 ;
                spaceCloo[13] =  500 ;
                spaceCloo[14] =  552 ;
            }

            // The 101 slots fit TotalPage up to 100, which is at most 2019 rows at 20 per page.
            // More rows throw ArrayIndexOutOfBoundsException.
            PageInfo = new String[101];

            // Rows shown on each page of the premium table, 20 rows per page
            TotalPage = (int) Math.floor(CFmanage.Plan.size()/20);
            TotalPageD = (int) Math.ceil(CFmanage.Plan.size()/20);
            TotalRows =  CFmanage.Plan.size() % 20;

            for ( int k=0;k<=TotalPage;k++){
                PageInfo[k] = "20";
            }
            PageInfo[TotalPage] = new Integer(TotalRows).toString();


            for (int Pageloop = 0; Pageloop <= TotalPage; Pageloop++) {
                // For example, page 1 with 20 rows covers list indexes 20 to 39.
                int PloopStart = Pageloop * 20;
                int PloopEnd = (Pageloop * 20)+Integer.parseInt(PageInfo[Pageloop]);
                int NewHeightX = 0;
                // This is the first row's baseline, and each row adds 20. A full page ends at 608,
                // and the medical block's last rule lands at 675, above the disclaimer rule at
                // 802. More than 26 rows per page (208 + 20n + 67 > 802) would run into it.
                NewHeightX = 208;

                // Each table page starts a new page, so cb draws there rather than over the
                // previous page's content.
                pdfdocument.newPage();
                int[] RGB1 = {224, 224, 222};
                drawRectangleFILL(cb, 8, 16, 578, 114, RGB1);

                drawLineNew(cb, 9, 585, 16, RGB);
                drawLineNew(cb, 403, 585, 102, RGB);
                drawLineNew(cb, 9, 319, 123, RGB);
                drawLineNew(cb, 9, 585, 129, RGB);


                drawLineNewHOR(cb,9,9,718.5f,826.5f,RGB);
                drawLineNewHOR(cb,585,585,739.2f,826.5f,RGB);

                drawLineNewHOR(cb,585,585,712.2f,728f,RGB);
                drawLineNewHOR(cb,403.5f,325,740,800,RGB);
                drawLineNewHOR(cb,371f,302f,740,786,RGB);
                drawLineNewHOR(cb,318,370.8f,719,740.7f,RGB);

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


                AddText("Modewise Summary of Installment Premiums", 11, BaseColor.BLACK, "", "BOLD", cb, 200, 150, 0);

                AddText("ID", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[0], 170, 0);
                AddText("DOC", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[1], 170, 0);
                AddText("Plan", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[2], 170, 0);
                AddText("Term", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[3], 170, 0);
                AddText("PPT", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[4], 170, 0);
                AddText("Basic", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[5], 170, 0);
                AddText("Sum", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[5], 180, 0);
                AddText("Assured", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[5], 190, 0);
                AddText("Accidental", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[6], 170, 0);
                AddText("Sum", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[6], 180, 0);
                AddText("Assured", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[6], 190, 0);



                AddText("Yealy", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[9], 190, 0);
                AddText("Half-Yly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[10], 190, 0);
                AddText("Quarterly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[11], 190,0);

                AddText("ECS/SSS", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[12], 190, 0);
                AddText("Single", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[13], 190, 0);
                AddText("** Daily", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[14], 190, 0);


                AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, 430, 170, 0);


                drawLineNew(cb, 10, 585, 160, RGB);
                drawLineNew(cb, 10, 585, 196, RGB);
                drawLineNew(cb, 310, 585, 178, RGB);

                drawLineNewHOR(cb,310,310,646,682,RGB);


                // ID and DOC are left out on the last row of each page
                for (int i = 0; i <= PloopEnd-PloopStart-1; i++) {
                    if(i<PloopEnd-PloopStart-1){
                        // IDs are 1-based and continue across pages, so row 0 of page 1 shows 21.
                        AddText(String.valueOf((PloopStart)+i+1), 8,  BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[0], NewHeightX, 0);
                        // The DOC column shows today's date on every row.
                        AddText(Todays, 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[1], NewHeightX, 0);
                    }
                    // Plan, Term, PPT, SA, AccSA, Yly, Hly, Qly, Ecs and Sgl share one index, so
                    // each must hold at least Plan.size() entries.
                    AddText(CFmanage.Plan.get(PloopStart+i), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[2], NewHeightX, 0);
                    AddText(CFmanage.Term.get(PloopStart+i), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[3], NewHeightX, 0);
                    AddText(CFmanage.PPT.get(PloopStart+i), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[4], NewHeightX, 0);
                    AddText(CFmanage.SA.get(PloopStart+i), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[5], NewHeightX, 0);
                    AddText(CFmanage.AccSA.get(PloopStart+i), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[6], NewHeightX, 0);

                    // Each Yly entry must parse as an int, or NumberFormatException escapes the
                    // catch blocks. The daily column divides as integers before Math.round, so
                    // 10000 prints 27, not 27.4.
                    AddText(CFmanage.Yly.get(PloopStart+i), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[9], NewHeightX, 0);
                    AddText(CFmanage.Hly.get(PloopStart+i), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[10], NewHeightX, 0);
                    AddText(CFmanage.Qly.get(PloopStart+i), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[11], NewHeightX, 0);
                    AddText(CFmanage.Ecs.get(PloopStart+i), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[12], NewHeightX, 0);
                    AddText(CFmanage.Sgl.get(PloopStart+i), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[13], NewHeightX, 0);
                    // Daily premium = yearly premium / 365
                    AddText(String.valueOf(Math.round(Integer.parseInt(CFmanage.Yly.get((PloopStart) + i)) / 365)), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[14], NewHeightX, 0);

                    NewHeightX = NewHeightX + (20);
                }


                // Only the last page closes the table with two rules. Other pages get one rule 12
                // above the next row position, plus the continuation note.
                if (Pageloop == TotalPage) {
                    drawLine(cb,10,585,NewHeightX - 29,RGB);
                    drawLine(cb,10,585,NewHeightX- 15,RGB);
                } else {
                    drawLine(cb,10,585,NewHeightX-12,RGB);
                    AddText(" To Be Continued...", 7, BaseColor.BLACK, "", "NORMAL", cb, 460, NewHeightX - 2, 0);
                }
                AddText("'*' :   Assuming LIC will declare the above mentioned bonus rates for the year ended 31/03/2017.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, NewHeightX + 5, 0);

                AddText("'**' :  Daily premium is for indicative purpose only. Formula used - (Yearly Premium/365).", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, NewHeightX + 15, 0);
                AddText("'***' : Premiums indicated are inclusive of GST.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, NewHeightX + 25, 0);


                AddText("Medical Requirements", 11, BaseColor.BLACK, "", "BOLD", cb, 250, NewHeightX + 40, 0);
                drawLine(cb,10,585,NewHeightX + 52,RGB);
                AddText("Medical Test :  "+Common.MedReq, 8, BaseColor.BLACK, "", "NORMAL", cb, 40, NewHeightX + 61, 0);
                drawLine(cb,10,585,NewHeightX + 67,RGB);

                drawLine(cb,10,585,802,RGB);
                AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 813, 0);
                AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 820, 0);
            }

        }catch (DocumentException de) {
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            Log.e("PDFCreator", "ioException:" + e);
        }finally{
            pdfdocument.close();

        }
    }


}
