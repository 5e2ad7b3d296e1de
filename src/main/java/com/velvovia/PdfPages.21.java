package com.velvovia;

import android.content.Context;
import android.graphics.Bitmap;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfContentByte;
import java.io.IOException;

public class PdfPages {
    /**
     * These RGB arrays are public and mutable, and they are shared by the letterhead bands and the
     * plan-details sidebar. Changing one recolours every page drawn afterwards.
     */
    public static int[] MainColor1 = {78, 129, 189};
    public static int[] Mainlightcolor1 = {153, 204, 255};
    public static BaseColor xSkyBlue = WebColors.getRGBColor("#4F81BE");


    // Draws a page with the agent's details and a bar graph of the twelve monthly premiums in GV.
    public static void Add_Graph(Context context, Document document, PdfContentByte cb, String cName, String AgtName, String AgtPost, String AgtAdd1,
                                 String AgtAdd2, String AgtAdd3, String AgtPIN, String AgtMob, int[] GV) throws IOException, DocumentException {

        // GV needs at least twelve entries, or the reads below throw
        // ArrayIndexOutOfBoundsException. If HV is 0, LL becomes 0.0 and each 0 / 0.0 is NaN,
        // which Math.round turns into 0, so every bar has no height.
        int HV = MaxVals(GV);
        // Integer division truncates the axis step. With HV = 12345, FV = 1234 and the top label
        // reads 12340, while a bar of exactly HV still reaches the top tick.
        int FV = HV / 10;
        // Scale so that the highest value takes 300 points of bar height
        double LL = HV / 300.0;
        // Worked example: with HV = 12345, LL is about 41.15, so GV[0] = 6000 gives 6000 / 41.15 ≈
        // 145.8, rounded to 146 points. That bar then runs from y = 544 to 689.
        int v_1 = (int) Math.round(GV[0] / LL);
        int v_2 = (int) Math.round(GV[1] / LL);
        int v_3 = (int) Math.round(GV[2] / LL);
        int v_4 = (int) Math.round(GV[3] / LL);
        int v_5 = (int) Math.round(GV[4] / LL);
        int v_6 = (int) Math.round(GV[5] / LL);
        int v_7 = (int) Math.round(GV[6] / LL);
        int v_8 = (int) Math.round(GV[7] / LL);
        int v_9 = (int) Math.round(GV[8] / LL);
        int v_10 = (int) Math.round(GV[9] / LL);
        int v_11 = (int) Math.round(GV[10] / LL);
        int v_12 = (int) Math.round(GV[11] / LL);


        // All following drawing goes to a fresh page, so this must come before any cb call.
        document.newPage();
        setImagesNew(cb, context, R.drawable.calendarheaher, "", 561, 190, 17, 210);
        int[] RGB = {13, 100, 102};
        AddText("Premium Graph", 20, BaseColor.BLACK, "", "BOLD", cb, 210, 227, 0);
        // This frame, from y 234 to 319, encloses the six agent detail lines drawn at 247 to 312.
        drawRectangle(cb, 26, 234, 545, 85, RGB);

        AddText(AgtName, 11, BaseColor.BLUE, "", "BOLD", cb, 42, 247, 0);
        AddText("(" + AgtPost + ")", 11, BaseColor.RED, "", "BOLD", cb, 42, 260, 0);
        AddText("Address : " + AgtAdd1, 11, BaseColor.BLACK, "", "BOLD", cb, 42, 273, 0);
        AddText(AgtAdd2, 11, BaseColor.BLACK, "", "BOLD", cb, 93, 286, 0);
        AddText(AgtAdd3 + "-" + AgtPIN, 11, BaseColor.BLACK, "", "BOLD", cb, 93, 299, 0);
        AddText("Mobile : " + AgtMob, 11, BaseColor.BLACK, "", "BOLD", cb, 42, 312, 0);

        setImagesNew(cb, context, R.drawable.liclogo, "", 145, 80, 250, 317);


        AddText("To,", 11, BaseColor.MAGENTA, "", "BOLD", cb, 400, 247, 0);
        AddText("Mr/Ms: " + cName, 11, BaseColor.BLUE, "", "BOLD", cb, 400, 260, 0);

        // The plot background spans x 80 to 535 and y 380 to 690. It is painted before the ticks,
        // bars and labels so that they land on top of it.
        drawRectangleFILL(cb, 80, 380, 455, 310, new int[]{255, 255, 192});

        // Tick marks on the value axis
        drawLineN(cb, 75, 80, 390, 2.5f, new int[]{161, 58, 17});
        drawLineN(cb, 75, 80, 420, 2.5f, new int[]{161, 58, 17});
        drawLineN(cb, 75, 80, 450, 2.5f, new int[]{161, 58, 17});
        drawLineN(cb, 75, 80, 480, 2.5f, new int[]{161, 58, 17});
        drawLineN(cb, 75, 80, 510, 2.5f, new int[]{161, 58, 17});
        drawLineN(cb, 75, 80, 540, 2.5f, new int[]{161, 58, 17});
        drawLineN(cb, 75, 80, 570, 2.5f, new int[]{161, 58, 17});
        drawLineN(cb, 75, 80, 600, 2.5f, new int[]{161, 58, 17});
        drawLineN(cb, 75, 80, 630, 2.5f, new int[]{161, 58, 17});
        drawLineN(cb, 75, 80, 660, 2.5f, new int[]{161, 58, 17});
        drawLineN(cb, 75, 80, 690, 2.5f, new int[]{161, 58, 17});

        // Label y values match the ticks: 0 sits at the baseline 690, and each FV step is 30
        // points higher on the page (smaller y), up to FV * 10 at 390. Ten 30-point steps make the
        // same 300-point span used for LL.
        AddText(String.valueOf(0), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 690, 0);
        AddText(String.valueOf(FV * 1), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 660, 0);
        AddText(String.valueOf(FV * 2), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 630, 0);
        AddText(String.valueOf(FV * 3), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 600, 0);
        AddText(String.valueOf(FV * 4), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 570, 0);
        AddText(String.valueOf(FV * 5), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 540, 0);
        AddText(String.valueOf(FV * 6), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 510, 0);
        AddText(String.valueOf(FV * 7), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 480, 0);
        AddText(String.valueOf(FV * 8), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 450, 0);
        AddText(String.valueOf(FV * 9), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 420, 0);
        AddText(String.valueOf(FV * 10), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 390, 0);

        // Each bar is 30 points wide and bars start 37 points apart from x = 102. A bar runs from
        // 690 - v down to 689, so a zero value draws nothing above the baseline.
        drawLineNewHORN(cb, 102, 690 - v_1, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 139, 690 - v_2, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 176, 690 - v_3, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 213, 690 - v_4, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 250, 690 - v_5, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 287, 690 - v_6, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 324, 690 - v_7, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 361, 690 - v_8, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 398, 690 - v_9, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 435, 690 - v_10, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 472, 690 - v_11, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 509, 690 - v_12, 689, 30, new int[]{12, 127, 187});

        // Value labels sit 2 points above each bar top and roughly 15 points left of the bar's x.
        // Their x offsets are not an exact multiple of 37, so shifting the bars means adjusting
        // these one by one.
        AddText(String.valueOf(GV[0]), 10, BaseColor.BLACK, "", "BOLD", cb, 87, 688 - v_1, 0);
        AddText(String.valueOf(GV[1]), 10, BaseColor.BLACK, "", "BOLD", cb, 124, 688 - v_2, 0);
        AddText(String.valueOf(GV[2]), 10, BaseColor.BLACK, "", "BOLD", cb, 160, 688 - v_3, 0);
        AddText(String.valueOf(GV[3]), 10, BaseColor.BLACK, "", "BOLD", cb, 200, 688 - v_4, 0);
        AddText(String.valueOf(GV[4]), 10, BaseColor.BLACK, "", "BOLD", cb, 235, 688 - v_5, 0);
        AddText(String.valueOf(GV[5]), 10, BaseColor.BLACK, "", "BOLD", cb, 272, 688 - v_6, 0);

        AddText(String.valueOf(GV[6]), 10, BaseColor.BLACK, "", "BOLD", cb, 309, 688 - v_7, 0);
        AddText(String.valueOf(GV[7]), 10, BaseColor.BLACK, "", "BOLD", cb, 346, 688 - v_8, 0);
        AddText(String.valueOf(GV[8]), 10, BaseColor.BLACK, "", "BOLD", cb, 383, 688 - v_9, 0);
        AddText(String.valueOf(GV[9]), 10, BaseColor.BLACK, "", "BOLD", cb, 420, 688 - v_10, 0);
        AddText(String.valueOf(GV[10]), 10, BaseColor.BLACK, "", "BOLD", cb, 457, 688 - v_11, 0);
        AddText(String.valueOf(GV[11]), 10, BaseColor.BLACK, "", "BOLD", cb, 494, 688 - v_12, 0);

        // Axes
        drawLineNewHORN(cb, 80, 380, 691, 2.5f, new int[]{161, 58, 17});
        // The horizontal axis at 690 is drawn after the bars, which end at 689, so it covers their
        // bottom edges.
        drawLineN(cb, 80, 535, 690, 2.5f, new int[]{161, 58, 17});

        // Month names share the bar x positions and are rotated 90 degrees. Changing the bar
        // spacing needs the same change here.
        AddText("January", 10, BaseColor.BLACK, "", "BOLD", cb, 102, 741, 90);
        AddText("February", 10, BaseColor.BLACK, "", "BOLD", cb, 139, 741, 90);
        AddText("March", 10, BaseColor.BLACK, "", "BOLD", cb, 176, 741, 90);
        AddText("April", 10, BaseColor.BLACK, "", "BOLD", cb, 213, 741, 90);
        AddText("May", 10, BaseColor.BLACK, "", "BOLD", cb, 250, 741, 90);
        AddText("June", 10, BaseColor.BLACK, "", "BOLD", cb, 287, 741, 90);
        AddText("July", 10, BaseColor.BLACK, "", "BOLD", cb, 324, 741, 90);
        AddText("August", 10, BaseColor.BLACK, "", "BOLD", cb, 361, 741, 90);
        AddText("September", 10, BaseColor.BLACK, "", "BOLD", cb, 398, 741, 90);
        AddText("October", 10, BaseColor.BLACK, "", "BOLD", cb, 435, 741, 90);
        AddText("November", 10, BaseColor.BLACK, "", "BOLD", cb, 472, 741, 90);
        AddText("December", 10, BaseColor.BLACK, "", "BOLD", cb, 509, 741, 90);


        AddText("Monthly Premium Graph", 15, BaseColor.BLUE, "", "BOLD", cb, 210, 780, 0);


        drawLine(cb, 15, 580, 810, RGB);
        AddText("i) This Report is based on the last fup updation.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 820, 0);
        AddText("ii) The GST is included in few plans only.For more details please contact the lic branch.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 830, 0);


    }


    // Draws the plan's cover image and summary with the presenting agent's details at the bottom.
    public static void SetLetterHead(PdfContentByte cb, Context context, String PlanNo) throws DocumentException, IOException {
        // SetLetterHead reads entries 0 and 2 to 14, so the array needs at least 15 entries. Entry
        // 1 is shown only on the plan details page.
        String[] MyDelais = X.PlanDetails(PlanNo);
        int ImagId = Common.ImgeIDs;
        setImagesNew(cb, context, ImagId, "", 595, 370, 0, 370);
        drawRectangleFILL(cb, 0, 370, 595, 80, MainColor1);

        AddText(MyDelais[0], 30, BaseColor.WHITE, "", "BOLD", cb, 15, 420, 0);
        AddText(MyDelais[2], 18, xSkyBlue, "", "BOLD", cb, 20, 490, 0);
        AddText(MyDelais[3], 10, BaseColor.BLACK, "", "NORMAL", cb, 20, 520, 0);
        AddText(MyDelais[4], 10, BaseColor.BLACK, "", "NORMAL", cb, 20, 535, 0);
        AddText(MyDelais[5], 10, BaseColor.BLACK, "", "NORMAL", cb, 20, 550, 0);
        AddText(MyDelais[6], 10, BaseColor.BLACK, "", "NORMAL", cb, 20, 565, 0);
        AddText(MyDelais[7], 10, BaseColor.BLACK, "", "NORMAL", cb, 20, 580, 0);
        AddText(MyDelais[8], 10, BaseColor.BLACK, "", "NORMAL", cb, 20, 595, 0);
        AddText(MyDelais[9], 10, BaseColor.BLACK, "", "NORMAL", cb, 20, 610, 0);
        AddText(MyDelais[10], 10, BaseColor.BLACK, "", "NORMAL", cb, 20, 625, 0);
        AddText(MyDelais[11], 9, BaseColor.BLACK, "", "NORMAL", cb, 20, 640, 0);
        AddText(MyDelais[12], 9, BaseColor.BLACK, "", "NORMAL", cb, 20, 655, 0);
        AddText(MyDelais[13], 9, BaseColor.BLACK, "", "NORMAL", cb, 20, 670, 0);
        AddText(MyDelais[14], 9, BaseColor.BLACK, "", "NORMAL", cb, 20, 685, 0);


        drawRectangleFILL(cb, 0, 730, 595, 120, MainColor1);
        // The logo is fetched from the application context rather than the caller's context.
        Bitmap bbb = getImageBitmap(context.getApplicationContext(), "MyLogo", "jpg");
        setImagesNewBitMap(cb, context, bbb, "", 96, 96, 24, 834);

        AddText("Presented by:", 10, BaseColor.WHITE, "", "BOLD", cb, 130, 746, 0);
        AddText(Common.AgtDoClia_Name, 11, BaseColor.WHITE, "", "BOLD", cb, 136, 761, 0);
        AddText(Common.AgtDoClia_Deg, 10, BaseColor.WHITE, "", "NORMAL", cb, 136, 773, 0);
        AddText(Common.AgtDoClia_Add1, 8, BaseColor.WHITE, "", "NORMAL", cb, 136, 791, 0);
        AddText(Common.AgtDoClia_Add2, 8, BaseColor.WHITE, "", "NORMAL", cb, 136, 801, 0);
        AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.WHITE, "", "NORMAL", cb, 136, 811, 0);
        AddText(Common.AgtDoClia_Mob, 8, BaseColor.WHITE, "", "NORMAL", cb, 136, 821, 0);
        AddText(Common.AgtDoClia_Mail, 8, BaseColor.WHITE, "", "NORMAL", cb, 136, 831, 0);
    }

    // Draws the plan details page; the arrow image follows the selected theme.
    public static void Plandetails(PdfContentByte cb, Context context, String PlanNo) throws DocumentException, IOException {
        // Any ThemsNo other than 2 to 5 keeps arrow1.
        int RIJ = R.drawable.arrow1;
        if (Common.ThemsNo == 1) {
            RIJ = R.drawable.arrow1;
        }
        if (Common.ThemsNo == 2) {
            RIJ = R.drawable.arrow2;
        }
        if (Common.ThemsNo == 3) {
            RIJ = R.drawable.arrow3;
        }
        if (Common.ThemsNo == 4) {
            RIJ = R.drawable.arrow4;
        }
        if (Common.ThemsNo == 5) {
            RIJ = R.drawable.arrow5;
        }
        // Entries up to index 43 are read here, so PlanDetails must return at least 44 entries.
        // Index 41 is the table number and index 1 the release date.
        String[] MyDelais = X.PlanDetails(PlanNo);
        // The sidebar runs the full 842-point height in MainColor1. The white and yellow texts
        // below rely on it for contrast.
        drawRectangleFILL(cb, 0, 0, 150, 842, MainColor1);
        AddText(MyDelais[0], 20, xSkyBlue, "", "BOLD", cb, 200, 50, 0);

        drawRectangleFILL(cb, 160, 60, 425, 120, Mainlightcolor1);
        AddText(MyDelais[15], 10, BaseColor.BLACK, "", "NORMAL", cb, 190, 80, 0);
        AddText(MyDelais[16], 10, BaseColor.BLACK, "", "NORMAL", cb, 190, 95, 0);
        AddText(MyDelais[17], 10, BaseColor.BLACK, "", "NORMAL", cb, 190, 110, 0);
        AddText(MyDelais[18], 10, BaseColor.BLACK, "", "NORMAL", cb, 190, 125, 0);
        AddText(MyDelais[19], 10, BaseColor.BLACK, "", "NORMAL", cb, 190, 140, 0);
        AddText(MyDelais[20], 10, BaseColor.BLACK, "", "NORMAL", cb, 190, 155, 0);
        AddText(MyDelais[21], 10, BaseColor.BLACK, "", "NORMAL", cb, 190, 170, 0);

        AddText(MyDelais[22], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 245, 0);
        AddText(MyDelais[23], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 260, 0);
        AddText(MyDelais[24], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 275, 0);
        AddText(MyDelais[25], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 290, 0);
        AddText(MyDelais[26], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 305, 0);

        AddText(MyDelais[27], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 440, 0);
        AddText(MyDelais[28], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 455, 0);
        AddText(MyDelais[29], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 475, 0);
        AddText(MyDelais[30], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 490, 0);
        AddText(MyDelais[31], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 505, 0);
        AddText(MyDelais[32], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 520, 0);
        AddText(MyDelais[33], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 535, 0);

        AddText(MyDelais[34], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 640, 0);
        AddText(MyDelais[35], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 655, 0);
        AddText(MyDelais[36], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 675, 0);
        AddText(MyDelais[37], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 690, 0);
        AddText(MyDelais[38], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 705, 0);
        AddText(MyDelais[39], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 720, 0);
        AddText(MyDelais[40], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 735, 0);


        drawRectangleFILL(cb, 160, 760, 425, 70, Mainlightcolor1);
        // The last two entries use a 6-point font so they fit inside the 70-point bottom box.
        AddText(MyDelais[42], 6, BaseColor.BLACK, "", "NORMAL", cb, 190, 780, 0);
        AddText(MyDelais[43], 6, BaseColor.BLACK, "", "NORMAL", cb, 200, 795, 0);

        // The round image is placed before the Table No. and Release Date texts so the texts are
        // painted over it.
        setImagesNewPNG(cb, context, R.drawable.mainround, "", 120, 120, 15, 120);
        AddText("Table No.", 9, BaseColor.YELLOW, "", "NORMAL", cb, 50, 140, 0);
        AddText(MyDelais[41], 20, BaseColor.WHITE, "", "BOLD", cb, 50, 160, 0);

        AddText("Release Date", 9, BaseColor.YELLOW, "", "NORMAL", cb, 40, 190, 0);
        AddText(MyDelais[1], 20, BaseColor.WHITE, "", "BOLD", cb, 20, 210, 0);

        // Each arrow image is placed before its heading so the heading stays visible on top. Every
        // heading sits 40 points above its arrow's y.
        setImagesNewPNG(cb, context, RIJ, "", 190, 80, 0, 300);
        AddText("Maturity Benefits", 15, BaseColor.YELLOW, "", "BOLD", cb, 20, 260, 0);

        setImagesNewPNG(cb, context, RIJ, "", 190, 80, 0, 500);
        AddText("Death Benefits", 15, BaseColor.YELLOW, "", "BOLD", cb, 20, 460, 0);

        setImagesNewPNG(cb, context, RIJ, "", 190, 80, 0, 700);
        AddText("GSV & SSV Benefits", 15, BaseColor.YELLOW, "", "BOLD", cb, 20, 660, 0);
    }
}
