package com.velvovia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Log;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Builds the LIC presentation PDFs with iText. The static i* fields hold shared input, so every
 * caller sees and overwrites the same values.
 */
public class PdfPages {

    public static String iPlanName = "";
    public static String iPlanNo = "";
    public static String iAge = "";
    public static String iSumA = "";
    public static String iTerm = "";
    public static String iPremium = "";
    public static String iMode = "";
    public static String iAcopy = "Yes";
    public static String iProAmount = "";
    static V_DBMain vivzHelper;
    /**
     * Every font here loads the same arial_reg.ttf asset with Identity-H encoding and embedding
     * on. Only size and weight differ: the garamond fonts are this file at 15 bold, 12 bold and 12
     * normal. Identity-H lets glyphs beyond Latin-1, such as the ↕ in ac1, render.
     */
    protected static final Font arial10 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H", true, 10,
            Font.NORMAL, BaseColor.BLACK);
    protected static final Font arial6 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H", true, 6,
            Font.NORMAL, BaseColor.BLACK);

    protected static final Font garamond = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H", true, 15,
            Font.BOLD, BaseColor.BLACK);
    protected static final Font garamond1 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H", true, 12,
            Font.BOLD, BaseColor.BLACK);
    protected static final Font garamond2 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H", true, 12,
            Font.NORMAL, BaseColor.BLACK);


    /**
     * Writes PerfectPresntation/<Filename>.pdf under external storage and replaces any file with
     * that name. CFmanage.JA_Name, JA_Age, JA_msb and JA_Yly must each hold at least one entry, or
     * get() throws before anything is written. Every ja* list must hold at least as many entries
     * as jaYr. Every JA_* list must hold at least as many entries as JA_Member.
     */
    public static void createPdfJeevanArogya(String Filename, Context context) {

        String iPlanName = PdfPages.iPlanName;
        String iPlanNo = PdfPages.iPlanNo;
        String iName = CFmanage.JA_Name.get(0);
        String iAge = PdfPages.iAge;
        String iSumA = PdfPages.iSumA;
        String iTerm = PdfPages.iTerm;
        String iPremium = PdfPages.iPremium;
        String iMode = PdfPages.iMode;
        String iAcopy = PdfPages.iAcopy;
        String iProAmount = PdfPages.iProAmount;


        vivzHelper = new V_DBMain(context);
        vivzHelper.SelectAgtMaster(Common.Report_Agent_Code);

        // An empty name becomes "No Name.pdf". A null name throws here.
        if (Filename.equals("")) {
            Filename = "No Name";
        }

        Document document = new Document();
        try {

            String PDF_A_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";

            File dir = new File(PDF_A_PATH);
            // The mkdirs result is ignored. If the folder can't be made, the FileOutputStream
            // below throws FileNotFoundException, which the IOException handler only logs.
            if (!dir.exists())
                dir.mkdirs();
            Log.d("PDFCreator", "PDF Path: " + PDF_A_PATH);

            File file = new File(dir, Filename + ".pdf");
            FileOutputStream fOut = new FileOutputStream(file);
            PdfWriter.getInstance(document, fOut);
            // Page size and margins are set before open() so they apply to the first page. A4 is
            // 595 x 842 points.
            document.setPageSize(PageSize.A4);
            document.setMargins(10, 10, 10, 10);
            document.open();

            // Nothing has been added yet, so this does not create a blank page.
            document.newPage();

            // Absolute images are drawn outside the text flow. This cover spans x 10 to 588 and y
            // 20 to 815, and the paragraphs below print over it.
            document.add(setImages(context, R.drawable.p904, (float) 578, (float) 795, (float) 10, (float) 20));
            Paragraph p1 = new Paragraph();

            // The count of blank 15pt lines sets how far down the cover the name sits. Changing it
            // moves the text against the background art.
            for (int i = 0; i < 25; i++) {
                Chunk chunk = new Chunk(" \n", garamond);
                p1.add(chunk);
            }

            Chunk chunk = new Chunk("Exclusively Prepared For :  " + iName, garamond);
            p1.add(chunk);
            p1.setIndentationLeft(110f);


            document.add(p1);
            Paragraph p2 = new Paragraph();

            for (int i = 0; i < 18; i++) {
                Chunk chunk4 = new Chunk(" \n", garamond);
                p2.add(chunk4);
            }

            Chunk chunk5 = new Chunk("Prepared By :\n", garamond);
            p2.add(chunk5);
            p2.setIndentationLeft(200f);


            document.add(p2);
            Paragraph p3 = new Paragraph();

            Chunk chunk51 = new Chunk(Common.AgtDoClia_Name + " \n", garamond1);
            Chunk chunk52 = new Chunk(Common.AgtDoClia_Deg + " \n", garamond2);
            Chunk chunk53 = new Chunk(Common.AgtDoClia_Mob + " \n", garamond2);
            Chunk chunk54 = new Chunk(Common.AgtDoClia_Mail + " \n", garamond2);
            Chunk chunk55 = new Chunk(Common.AgtDoClia_FullAddress + " \n", garamond2);


            p3.add(chunk51);
            p3.add(chunk52);
            p3.add(chunk53);
            p3.add(chunk54);
            p3.add(chunk55);

            p3.setIndentationLeft(90f);


            document.add(p3);
            document.newPage();

            // A 100pt banner with its bottom at 725, so its top is at 825, inside the 842pt page.
            document.add(setImages(context, R.drawable.hiback, (float) 578, (float) 100, (float) 10, (float) 725));

            Paragraph p11 = new Paragraph();

            Chunk chunk51333 = new Chunk(" \n", garamond);
            Chunk chunk513 = new Chunk("Jeevan Arogya (T.N. 904) \n", garamond);
            p11.add(chunk51333);
            p11.add(chunk513);

            p11.setIndentationLeft(210f);


            document.add(p11);

            Paragraph p111 = new Paragraph();


            Chunk chunk5131 = new Chunk("Name  :  " + iName, garamond1);


            p111.add(chunk5131);
            p111.add(chunk51333);


            p111.setIndentationLeft(50f);


            document.add(p111);


            Paragraph p1114 = new Paragraph();


            // Age comes from the first JA_Age entry, but Sum Assured comes from the last JA_msb
            // entry. The run of spaces only lines up the second label by eye, since the font is
            // proportional.
            Chunk chunk51314 = new Chunk("Age  :  " + CFmanage.JA_Age.get(0) + "                                                    Sum Assured  :  " + (CFmanage.JA_msb.get(CFmanage.JA_msb.size() - 1)), garamond1);


            p1114.add(chunk51314);
            p1114.add(chunk51333);


            p1114.setIndentationLeft(50f);


            document.add(p1114);

            Paragraph p11145 = new Paragraph();


            // Term and Mode are fixed text, not taken from the i* fields.
            Chunk chunk513145 = new Chunk("Term  :  ***                                               Mode  :  Yearly", garamond1);


            p11145.add(chunk513145);


            p11145.setIndentationLeft(50f);


            document.add(p11145);

            Paragraph p111453 = new Paragraph();


            // The premium shown is the last JA_Yly entry.
            Chunk chunk5131453 = new Chunk("Premium  :  " + CFmanage.JA_Yly.get(CFmanage.JA_Yly.size() - 1), garamond1);


            p111453.add(chunk5131453);


            p111453.setIndentationLeft(50f);


            document.add(p111453);


            document.add(Chunk.NEWLINE);
            document.add(Chunk.NEWLINE);
            // Creating Table

            PdfPTable table = new PdfPTable(12);

            table.setWidthPercentage(100);
            table.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            // There must be exactly 12 widths, matching the column count, or setWidths throws
            // DocumentException. The widths are relative: 5+5+10×9 = 100, so Year and Age get 5%
            // each and the other columns 9%.
            float[] columnWidths = new float[]{5, 5, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9};

            table.setWidths(columnWidths);
            table.setSpacingBefore(5);
            table.setSpacingAfter(5);

            // Make the header bordered cells
            table.addCell(ac("Year"));
            table.addCell(ac("Age"));
            table.addCell(ac("Premium"));
            table.addCell(ac("Risk Covered"));
            table.addCell(ac("Acc. Risk Covered"));
            table.addCell(ac("HCB Days"));
            table.addCell(ac("HCB(Non ICU)"));
            table.addCell(ac("HCB(ICU)"));
            table.addCell(ac("Max HCB p.a."));
            table.addCell(ac("Max MSB p.a."));
            table.addCell(ac("Max DCPB p.a."));
            table.addCell(ac("Max OSB p.a."));


            // this is the end of the table header
            table.setHeaderRows(1);


            // Only the final row uses ac, which has top and bottom rules, so it closes the table
            // with a line. All other rows use the borderless ac1. An empty jaYr gives a table with
            // only its header.
            for (int k = 0; k <= CFmanage.jaYr.size() - 1; k++) {

                if (k == (CFmanage.jaYr.size() - 1)) {
                    table.addCell(ac(CFmanage.jaYr.get(k)));
                    table.addCell(ac(CFmanage.jaAg.get(k)));
                    table.addCell(ac(CFmanage.jaPr.get(k)));
                    table.addCell(ac(CFmanage.jaRisk.get(k)));
                    table.addCell(ac(CFmanage.jaAcc.get(k)));
                    table.addCell(ac(CFmanage.jaHCB_day.get(k)));
                    table.addCell(ac(CFmanage.jaHCB_N_ICU.get(k)));
                    table.addCell(ac(CFmanage.jaHCB_ICU.get(k)));
                    table.addCell(ac(CFmanage.jaHCB_pa.get(k)));
                    table.addCell(ac(CFmanage.jaMSB_pa.get(k)));
                    table.addCell(ac(CFmanage.jaDCPB_pa.get(k)));
                    table.addCell(ac(CFmanage.jaOSB_pa.get(k)));
                } else {
                    table.addCell(ac1(CFmanage.jaYr.get(k)));
                    table.addCell(ac1(CFmanage.jaAg.get(k)));
                    table.addCell(ac1(CFmanage.jaPr.get(k)));
                    table.addCell(ac1(CFmanage.jaRisk.get(k)));
                    table.addCell(ac1(CFmanage.jaAcc.get(k)));
                    table.addCell(ac1(CFmanage.jaHCB_day.get(k)));
                    table.addCell(ac1(CFmanage.jaHCB_N_ICU.get(k)));
                    table.addCell(ac1(CFmanage.jaHCB_ICU.get(k)));
                    table.addCell(ac1(CFmanage.jaHCB_pa.get(k)));
                    table.addCell(ac1(CFmanage.jaMSB_pa.get(k)));
                    table.addCell(ac1(CFmanage.jaDCPB_pa.get(k)));
                    table.addCell(ac1(CFmanage.jaOSB_pa.get(k)));

                }
            }

            document.add(table);


            document.add(new Paragraph("", arial10));
            document.add(new Paragraph("", arial10));
            document.add(
                    new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6));

            // iAcopy is set to "Yes" just before the test, so the summary page is always added.
            // This also resets the shared static for later callers.
            PdfPages.iAcopy = "Yes";
            if (PdfPages.iAcopy.equals("Yes")) {
                document.newPage();

                document.add(setImages(context, R.drawable.polimage, (float) 578, (float) 100, (float) 10, (float) 725));


                document.add(Chunk.NEWLINE);
                document.add(Chunk.NEWLINE);
                document.add(Chunk.NEWLINE);
                document.add(Chunk.NEWLINE);
                document.add(Chunk.NEWLINE);
                document.add(Chunk.NEWLINE);

                document.add(new Paragraph("            Presentation Summary (All Family Members)", garamond));


                PdfPTable table8 = new PdfPTable(9);

                table8.setWidthPercentage(100);
                table8.getDefaultCell().setBorder(Rectangle.NO_BORDER);

                // 9 widths for 9 columns, summing to 15+7+7+13+14+4×11 = 100.
                float[] columnWidths8 = new float[]{15, 7, 7, 13, 14, 11, 11, 11, 11};

                table8.setWidths(columnWidths8);
                table8.setSpacingBefore(5);
                table8.setSpacingAfter(5);

                // Make the header bordered cells
                table8.addCell(ac("Mermber"));
                table8.addCell(ac("Sex"));
                table8.addCell(ac("Age"));
                table8.addCell(ac("H.C.B."));
                table8.addCell(ac("M.S.B."));
                table8.addCell(ac("Risk Cover"));
                table8.addCell(ac("Acc. Risk"));
                table8.addCell(ac("Yly Premium"));
                table8.addCell(ac("Hly Premium"));


                // this is the end of the table header
                table8.setHeaderRows(1);


                // This uses the same layout rule as the year table: borderless rows, then a ruled
                // last row.
                for (int k8 = 0; k8 <= CFmanage.JA_Member.size() - 1; k8++) {

                    if (k8 == (CFmanage.JA_Member.size() - 1)) {

                        table8.addCell(ac(CFmanage.JA_Member.get(k8)));
                        table8.addCell(ac(CFmanage.JA_Sex.get(k8)));
                        table8.addCell(ac(Bonusrate2013.IC((CFmanage.JA_Age.get(k8)))));
                        table8.addCell(ac(Bonusrate2013.IC(CFmanage.JA_hcb.get(k8))));
                        table8.addCell(ac(Bonusrate2013.IC(CFmanage.JA_msb.get(k8))));
                        table8.addCell(ac(Bonusrate2013.IC(CFmanage.JA_TermR.get(k8))));
                        table8.addCell(ac(Bonusrate2013.IC(CFmanage.JA_Acc.get(k8))));
                        table8.addCell(ac(Bonusrate2013.IC(CFmanage.JA_Yly.get(k8))));
                        table8.addCell(ac(Bonusrate2013.IC(CFmanage.JA_Hly.get(k8))));

                    } else {
                        table8.addCell(ac1(CFmanage.JA_Member.get(k8)));
                        table8.addCell(ac1(CFmanage.JA_Sex.get(k8)));
                        table8.addCell(ac1(Bonusrate2013.IC((CFmanage.JA_Age.get(k8)))));
                        table8.addCell(ac1(Bonusrate2013.IC(CFmanage.JA_hcb.get(k8))));
                        table8.addCell(ac1(Bonusrate2013.IC(CFmanage.JA_msb.get(k8))));
                        table8.addCell(ac1(Bonusrate2013.IC(CFmanage.JA_TermR.get(k8))));
                        table8.addCell(ac1(Bonusrate2013.IC(CFmanage.JA_Acc.get(k8))));
                        table8.addCell(ac1(Bonusrate2013.IC(CFmanage.JA_Yly.get(k8))));
                        table8.addCell(ac1(Bonusrate2013.IC(CFmanage.JA_Hly.get(k8))));

                    }
                }

                document.add(table8);


                document.add(new Paragraph("", arial10));
                document.add(new Paragraph("", arial10));
                document.add(
                        new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6));

            }


        } catch (DocumentException de) {
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            Log.e("PDFCreator", "ioException:" + e);
        } finally {
            // The writer was created over fOut, so closing the document here also closes the file
            // stream.
            document.close();

        }

        String PDF_A_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";

        File dir = new File(PDF_A_PATH);
        new File(dir, Filename + ".pdf");

    }

    /**
     * JPEG at quality 100 drops any alpha channel. scaleAbsolute stretches the image to exactly
     * iWidth × iHeight without keeping its aspect ratio. iLeft and iBottom are in points from the
     * bottom-left corner of the page.
     */
    public static Image setImagesNewImage(Context context, Bitmap picture, float iWidth, float iHeight, float iLeft, float iBottom) throws DocumentException, IOException {

        ByteArrayOutputStream stream = new ByteArrayOutputStream();


        picture.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();


        Image myImg1 = Image.getInstance(byteArray);


        myImg1.setAbsolutePosition(iLeft, iBottom);
        myImg1.scaleAbsolute(iWidth, iHeight);
        return myImg1;
    }

    public static Image setImages(Context context, int picture, float iWidth, float iHeight, float iLeft, float iBottom) throws DocumentException, IOException {

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Drawable drawable;
        // The resource must be a bitmap. A vector or shape drawable makes this cast throw
        // ClassCastException.
        drawable = context.getResources().getDrawable(picture);
        BitmapDrawable bitDw = ((BitmapDrawable) drawable);
        Bitmap bitmap = bitDw.getBitmap();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        Image myImg1 = Image.getInstance(byteArray);


        myImg1.setAbsolutePosition(iLeft, iBottom);
        myImg1.scaleAbsolute(iWidth, iHeight);
        return myImg1;
    }

    /**
     * Used for header cells and for the closing row: a white cell with 1pt top and bottom rules
     * only.
     */
    public static PdfPCell ac(String text)
            throws DocumentException, IOException {
        PdfPCell c1 = new PdfPCell(new Phrase(text, arial10));

        c1.setBackgroundColor(new BaseColor(255, 255, 255));
        c1.setHorizontalAlignment(Element.ALIGN_LEFT);
        c1.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
        c1.setBorderWidth(1);
        c1.setPaddingTop(3);
        c1.setPaddingBottom(3);

        return c1;
    }

    /**
     * Used for body rows. Cells have no border, and apart from the arrow swap they match ac.
     */
    public static PdfPCell ac1(String text)
            throws DocumentException, IOException {
        PdfPCell c1 = new PdfPCell();
        // The HTML entity marker is shown as an up-down arrow
        if (text.equals("&#x2195;")) {


            PdfPCell c11 = new PdfPCell(new Phrase("↕", arial10));

            c11.setBackgroundColor(new BaseColor(255, 255, 255));
            c11.setHorizontalAlignment(Element.ALIGN_LEFT);
            c11.setBorder(Rectangle.NO_BORDER);
            c11.setPaddingTop(3);
            c11.setPaddingBottom(3);

            return c11;
        } else {

            c1 = new PdfPCell(new Phrase(text, arial10));

            c1.setBackgroundColor(new BaseColor(255, 255, 255));
            c1.setHorizontalAlignment(Element.ALIGN_LEFT);
            c1.setBorder(Rectangle.NO_BORDER);
            c1.setPaddingTop(3);
            c1.setPaddingBottom(3);
        }
        return c1;
    }

    /**
     * Reads PicName.ext from the app's private files folder. If opening or reading throws, the
     * comlogo drawable is used instead. A file that exists but cannot be decoded makes
     * decodeStream return null, so null is returned.
     */
    public static android.graphics.Bitmap getImageBitmap(Context context, String PicName, String ext) {
        android.graphics.Bitmap bm = null;
        String IMAGE_NAME = PicName + "." + ext;

        try {
            FileInputStream fis = context.openFileInput(IMAGE_NAME);
            bm = BitmapFactory.decodeStream(fis);
            fis.close();
        } catch (Exception e) {
            bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.comlogo);

        }
        return bm;
    }

    /**
     * xTotal_Mon must have at least as many entries as xTotal_Pur. Each purpose gets one
     * 150pt-high image, and each step moves the position value by 165. For example, with 3
     * purposes Top is 290, so images go at 290, 455 and 620, with the amount text at 223, 388 and
     * 553.
     */
    public static void Add_MainPageNew2(Context context, Document document, PdfContentByte cb, int[] RGB, String PlanName, String[] PlanInfo, ArrayList<String[]> DGV, ArrayList<String> xTotal_Pur, ArrayList<String> xTotal_Mon) throws IOException, DocumentException {
        document.newPage();
        setImagesNew(cb, context, R.drawable.cf_back, "", 552, 750, 22, 780);

        String xPurpose = "";
        String xAmount = "";
        int Img = R.drawable.x_img_1;
        int Top = 200;
        int ii = 0;
        // Matching is exact, including case and punctuation. List position i selects x_img_(i+1).
        // A purpose not in the list keeps x_img_1.
        String[] PurposeList = new String[]{"Matriculation(10th)", "Higher secondary(12th)", "Graduation", "M.B.B.S.", "B.Tech", "L.L.B.", "Higher Education", "Marriage"};


        // Counts of 0 or above 5 keep the default Top of 200.
        if (xTotal_Pur.size() == 1) {
            Top = 410;

        }

        if (xTotal_Pur.size() == 2) {
            Top = 370;

        }
        if (xTotal_Pur.size() == 3) {
            Top = 290;

        }
        if (xTotal_Pur.size() == 4) {
            Top = 230;
        }
        if (xTotal_Pur.size() == 5) {
            Top = 200;
        }

        for (int i = 0; i < xTotal_Pur.size(); i++) {
            Img = R.drawable.x_img_1;
            xPurpose = xTotal_Pur.get(i);
            xAmount = xTotal_Mon.get(i);
            if (xPurpose.equals(PurposeList[0])) {
                Img = R.drawable.x_img_1;
            }
            if (xPurpose.equals(PurposeList[1])) {
                Img = R.drawable.x_img_2;

            }
            if (xPurpose.equals(PurposeList[2])) {
                Img = R.drawable.x_img_3;
            }
            if (xPurpose.equals(PurposeList[3])) {
                Img = R.drawable.x_img_4;
            }
            if (xPurpose.equals(PurposeList[4])) {
                Img = R.drawable.x_img_5;
            }
            if (xPurpose.equals(PurposeList[5])) {
                Img = R.drawable.x_img_6;
            }
            if (xPurpose.equals(PurposeList[6])) {
                Img = R.drawable.x_img_7;
            }
            if (xPurpose.equals(PurposeList[7])) {
                Img = R.drawable.x_img_8;
            }
            setImagesNew(cb, context, Img, "", 550, 150, 22, Top + ii);
            //Add text
            AddText("Rs. " + Bonusrate2013.IC(xAmount), 18, BaseColor.WHITE, "", "BOLD", cb, 150, (Top + ii - 67), 0);
            ii = ii + 165;

        }


    }

    /**
     * Starts a new page and fills it with the anmol2 background, at the same size and position as
     * cf_back in Add_MainPageNew2.
     */
    public static void Add_MainPageNewSecound(Context context, Document document, PdfContentByte cb, int[] RGB, String PlanName, String[] PlanInfo, ArrayList<String[]> DGV) throws IOException, DocumentException {
        document.newPage();

        setImagesNew(cb, context, R.drawable.anmol2, "", 552, 750, 22, 780);

    }

    /**
     * Same as Add_MainPageNewSecound, but with the childfuture2 background.
     */
    public static void Add_MainPageNewSecound2(Context context, Document document, PdfContentByte cb, int[] RGB, String PlanName, String[] PlanInfo, ArrayList<String[]> DGV) throws IOException, DocumentException {
        document.newPage();

        setImagesNew(cb, context, R.drawable.childfuture2, "", 552, 750, 22, 780);


    }

}
