package com.velvovia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfGState;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

// Drawing helpers that place lines, rectangles, circles, text and images on a PDF page,
// and the routine that builds the plan summary page. Positions are measured from the top
// of the page: 842 is the height of a portrait A4 page, 595 that of a landscape one.
public class PdfPages {
	
	public static int [] MainColor1={78,129,189};
	
	public static BaseColor xSkyBlue = WebColors.getRGBColor("#4F81BE");
	public static void letters(PdfContentByte cb,Context  context,String [] PlanInfo,ArrayList<String[]> DGV) throws DocumentException, IOException
	{
		int minRiskN=Integer.MAX_VALUE;
		int maxRiskN=Integer.MIN_VALUE;
		int minRisk=Integer.MAX_VALUE;
		int maxRisk=Integer.MIN_VALUE;
		String First_Year_Premium="";
		String Rest_Year_Premium="";
		String Total_Premium_Paid="";
		String Maximum_Risk="";
		String Minimum_Risk="";
		String Total_Amount="";
		String Total_Tax="";
		
		
		if(DGV.size()>2)
		{
			for(int i=0;i<DGV.size();i++){
				
			// Each replace removes every ".0", so "100.0" becomes "100". Anything other than
			// digits, "", "Total" or "0" left after that makes Integer.parseInt below throw.
			String Risk_coverN=DGV.get(i)[2].replace(".0", "");
			String Risk_cover=DGV.get(i)[3].replace(".0", "");
			
			Log.d("ttttttttttttttttt",Risk_cover);
				
			if(!Risk_cover.equals("") && !Risk_cover.equals("Total") && !Risk_cover.equals("0"))
			{
				if(Integer.parseInt(Risk_cover)<minRisk)
				{
					minRisk=Integer.parseInt(Risk_cover);
				}
				if(Integer.parseInt(Risk_cover)>maxRisk)
				{
					maxRisk=Integer.parseInt(Risk_cover);
				}
			}
			if(!Risk_coverN.equals("") && !Risk_coverN.equals("Total") && !Risk_coverN.equals("0"))
				{
				if(Integer.parseInt(Risk_coverN)<minRiskN)
					{
						minRiskN=Integer.parseInt(Risk_coverN);
					}
				if(Integer.parseInt(Risk_coverN)>maxRiskN)
					{
						maxRiskN=Integer.parseInt(Risk_coverN);
					}
				}
				
			}
			if(NewCashFlow.DataGriedView1Pen2.size()<=2)
				{
					if(NewCashFlow.DataGriedView1Pen.size()>2){
					}
				}
			// First premium comes from row 0 and the rest-of-year premium from row 1. Total paid,
			// tax and amount come from the last row, which the filter above treats as the "Total"
			// row.
			First_Year_Premium=DGV.get(0)[4];
			Rest_Year_Premium=DGV.get(1)[4];
			Total_Premium_Paid=DGV.get(DGV.size()-1)[4];
			// If no row passed the filter, minRisk is still Integer.MAX_VALUE and maxRisk
			// Integer.MIN_VALUE, and those numbers are what gets stored and printed.
			Maximum_Risk=String.valueOf(maxRisk);
			Minimum_Risk=String.valueOf(minRisk);
			Total_Amount= DGV.get(DGV.size()-1)[9];
			Total_Tax=DGV.get(DGV.size()-1)[5];
			
			// The AgentUtils fields are only written on this branch. When DGV has two rows or
			// fewer they keep their previous values.
			AgentUtils.Total_Premium_Paid=Total_Premium_Paid;
			AgentUtils.Maximum_Risk=Maximum_Risk;
			AgentUtils.Minimum_Risk=Minimum_Risk;
			AgentUtils.Total_Amount=Total_Amount;
			AgentUtils.Maximum_RiskN=String.valueOf(maxRiskN);
			AgentUtils.Minimum_RiskN=String.valueOf(minRiskN);
			
		}else{
				// Fallback for pension plans: all five values come from column 4 of row 0, and
				// Total_Tax stays "". If neither list has more than two rows, every string stays
				// "".
				if(NewCashFlow.DataGriedView1Pen2.size()>2)
				{
				  First_Year_Premium=NewCashFlow.DataGriedView1Pen2.get(0)[4];
				  Rest_Year_Premium=NewCashFlow.DataGriedView1Pen2.get(0)[4];
				  Total_Premium_Paid=NewCashFlow.DataGriedView1Pen2.get(0)[4];
				  Maximum_Risk=NewCashFlow.DataGriedView1Pen2.get(0)[4];
				  Minimum_Risk=NewCashFlow.DataGriedView1Pen2.get(0)[4];
				  Total_Amount="Pension Amount Upto 100 Years";
				}
			}
		
		// Left band 150 points wide covering the full page height.
		drawRectangleFILL(cb, 0, 0, 150, 842,MainColor1);
		
		
		
		// Any ThemsNo outside 1 to 5 keeps round1.
		int RIJ=R.drawable.round1;
		if(Common.ThemsNo==1)
		{RIJ=R.drawable.round1;}
		if(Common.ThemsNo==2)
		{RIJ=R.drawable.round2;}
		if(Common.ThemsNo==3)
		{RIJ=R.drawable.round3;}
		if(Common.ThemsNo==4)
		{RIJ=R.drawable.round4;}
		if(Common.ThemsNo==5)
		{RIJ=R.drawable.round5;}
		
		// Each 80x80 badge ends 30 points below its section heading. For example, the one with
		// bottom 200 spans 120 to 200 from the top, beside the "Premium" heading at 170.
		setImagesNewPNG(cb, context, RIJ, "", 80, 80, 105, 200);
		setImagesNewPNG(cb, context, RIJ, "", 80, 80, 105, 370);
		setImagesNewPNG(cb, context, RIJ, "", 80, 80, 105, 540);
		setImagesNewPNG(cb, context, RIJ, "", 80, 80, 105, 710);
		
		
		
		AddText("Plan Summary ", 30, xSkyBlue, "", "BOLD", cb, 230, 90, 0);
		drawRectangleFILL(cb, 150, 100, 500, 3, MainColor1);
		
		
		AddText("Premium ", 18, xSkyBlue, "", "BOLD", cb, 190, 170, 0);
		
		  AddText("First Year Premium Rs. " + Bonusrate2013.IC(First_Year_Premium), 11, BaseColor.BLACK, "", "NORMAL", cb, 240, 200, 0);
		  AddText("Rest Of Year Premium Rs. " + Bonusrate2013.IC(Rest_Year_Premium), 11, BaseColor.BLACK, "", "NORMAL", cb, 240, 220, 0);

		  AddText("Tax Saved", 18, xSkyBlue, "", "BOLD", cb, 190, 340, 0);
		  AddText("Total Term Premium Paid Rs. " + Bonusrate2013.IC(Total_Premium_Paid), 11, BaseColor.BLACK, "", "NORMAL", cb, 240, 370, 0);
		  // Unlike the other amounts, the tax is printed without Bonusrate2013.IC.
		  AddText("Total Tax Saved Rs. " + Total_Tax, 11, BaseColor.BLACK, "", "NORMAL", cb, 240, 390, 0);

		  AddText("Maximum Risk Cover ", 18, xSkyBlue, "", "BOLD", cb, 190, 510, 0);
		  AddText("Maximum Risk Cover Rs. " + Bonusrate2013.IC(Maximum_Risk), 11, BaseColor.BLACK, "", "NORMAL", cb, 240, 540, 0);
		  AddText("Minimum Risk Cover " +Bonusrate2013.IC(Minimum_Risk), 11, BaseColor.BLACK, "", "NORMAL", cb, 240, 560, 0);
		  
		  AddText("Returns ", 18, xSkyBlue, "", "BOLD", cb, 190, 680, 0);
		  AddText("Total Amount Received Rs. " + Bonusrate2013.IC(Total_Amount), 11, BaseColor.BLACK, "", "NORMAL", cb, 240, 710, 0);
		}
	
	
	public static  void drawcircle(PdfContentByte content,float Lefts,float Tops,int [] RGB)

	   {    int TotalaHeight=842;
	       
	        content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
	        content.setRGBColorFill(RGB[0],RGB[1],RGB[2]);

	        float radius=3;
	        float tops=(TotalaHeight-Tops);
	        content.circle(Lefts,tops,radius);
	         // Fills and strokes in the same color, so the dot shows as a solid circle of radius
	         // 3.
	         content.fillStroke();
	       

	   }
	
public static  void drawcircleR(PdfContentByte content,float Lefts,float Tops,int [] RGB)

	   {    int TotalaHeight=595;
	       
	        content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
	        content.setRGBColorFill(RGB[0],RGB[1],RGB[2]);

	       
	        float radius=3;
	        float tops=(TotalaHeight-Tops);
	        content.circle(Lefts,tops,radius);
	         content.fillStroke();
	       

	   }
	
	public static void drawLineNewHORN(PdfContentByte content,float left,float y_1,float y_2,float width,int [] RGB) 

	  {
		int TotalaHeight=842;
		 content.setLineWidth(width);
		 
		   
			 content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
			 content.setLineDash(0);
			 
			 // Vertical line at x=left, with y_1 and y_2 measured from the page top.
			 content.moveTo(left, TotalaHeight-y_1);
			 content.lineTo(left, TotalaHeight-y_2);
			 content.stroke();
	  }
	 public static void drawLineNDot(PdfContentByte content,float Lefts,float Rights,float Tops,float width,int [] RGB) 

	 {
		 int TotalaHeight=842;
		  float topx=TotalaHeight-Tops;
		
	     content.setLineWidth(width);
		   
			 content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
			 // Three points on, three points off. The pattern stays in effect for later strokes
			 // until reset.
			 content.setLineDash(3,3);
			 
			 content.moveTo(Lefts, topx);
			 content.lineTo(Rights, topx);
			 content.stroke(); 
	 }
	 
	 public static void drawLineN(PdfContentByte content,float Lefts,float Rights,float Tops,float width,int [] RGB) 

	 {
		  int TotalaHeight=842;
		 float topx=TotalaHeight-Tops;
		 content.setLineWidth(width);
		   
			 content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
			 content.setLineDash(0);
			 
			 content.moveTo(Lefts, topx);
			 content.lineTo(Rights, topx);
			 content.stroke();
	 }
	 
public static void drawLineNew(PdfContentByte content,float Lefts,float Rights,float Tops,int [] RGB) 

{
	 int TotalaHeight=842;
	 float topx=TotalaHeight-Tops;	
	   content.setLineWidth(1.5f);
		   
			 content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
			 content.setLineDash(0);
			 
			 content.moveTo(Lefts, topx);
			 content.lineTo(Rights, topx);
			 content.stroke();
	 }

public static void drawLineNewR(PdfContentByte content,float Lefts,float Rights,float Tops,int [] RGB) 

{
	 int TotalaHeight=595;
	 float topx=TotalaHeight-Tops;	
	   content.setLineWidth(1.5f);
		   
			 content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
			 content.setLineDash(0);
			 
			 content.moveTo(Lefts, topx);
			 content.lineTo(Rights, topx);
			 content.stroke();
	 }
	
/**
 * Coordinates are raw PDF points measured from the bottom of the page, unlike the other helpers.
 */
public static void drawLineNewHOR(PdfContentByte content,float x_1,float x_2,float y_1,float y_2,int [] RGB) 

{
	
	   content.setLineWidth(1.5f);
		   
			 content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
			 content.setLineDash(0);
			 
			 content.moveTo(x_1, y_1);
			 content.lineTo(x_2, y_2);
			 content.stroke();
	 }
	
	
    /**
     * Sets no dash pattern, so a line drawn after drawLineNDot in the same content stream comes
     * out dashed. drawLineR behaves the same way.
     */
    public static void drawLine(PdfContentByte content,float Lefts,float Rights,float Tops,int [] RGB) 

   {int TotalaHeight=842;
    float topx=TotalaHeight-Tops;	
      content.setLineWidth(1.5f);
	   
			 content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
			 
			 content.moveTo(Lefts, topx);
			 content.lineTo(Rights, topx);
			 content.stroke();
    }
    
    public static void drawLineR(PdfContentByte content,float Lefts,float Rights,float Tops,int [] RGB) 

   {int TotalaHeight=595;
    float topx=TotalaHeight-Tops;	
      content.setLineWidth(1.5f);
	   
			 content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
			 
			 content.moveTo(Lefts, topx);
			 content.lineTo(Rights, topx);
			 content.stroke();
    }

public static void drawRectangle(PdfContentByte content,float x_p,float y_p,float width,float height,int [] RGB) 

{int TotalaHeight=842;
   content.setLineWidth(1.5f);
	   
			 content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
			 
			 // Converts a top-left position measured from the page top into PDF's bottom-left
			 // corner. For example y_p=100 with height=3 gives 842-103=739.
			 float fx=TotalaHeight-(y_p+height);
			 content.rectangle(x_p, fx, width, height);
			 content.stroke();
}

public static void drawRectangleR(PdfContentByte content,float x_p,float y_p,float width,float height,int [] RGB) 

{int TotalaHeight=595;
   content.setLineWidth(1.5f);
	   
			 content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
			 
			 float fx=TotalaHeight-(y_p+height);
			 content.rectangle(x_p, fx, width, height);
			 content.stroke();
}


public static void drawRectangleFILL(PdfContentByte content,float x_p,float y_p,float width,float height,int [] RGB) 

  {
	  int TotalaHeight=842;
    // saveState/restoreState keep the fill color and the opacity state from leaking into later
    // drawing. Opacity is forced to 1 so the fill is opaque whatever state was active before.
    content.saveState();
	   PdfGState state = new PdfGState();
	   state.setFillOpacity(1.0f);
	   content.setGState(state);
			 content.setRGBColorFill(RGB[0],RGB[1],RGB[2]);
			 content.setLineWidth(0f);
			
			
			 float fx=TotalaHeight-(y_p+height);
			 
			 content.rectangle(x_p, fx, width, height);
			 
			 content.fillStroke();
			 content.restoreState();
			 
			
	}

public static void drawRectangleFILLR(PdfContentByte content,float x_p,float y_p,float width,float height,int [] RGB) 

{
	  int TotalaHeight=595;
	  content.saveState();
	   PdfGState state = new PdfGState();
	   state.setFillOpacity(1.0f);
	   content.setGState(state);
		 content.setRGBColorFill(RGB[0],RGB[1],RGB[2]);
		 content.setLineWidth(0f);
		
		
		 float fx=TotalaHeight-(y_p+height);
		 
		 content.rectangle(x_p, fx, width, height);
		 
		 content.fillStroke();
		 content.restoreState();		
	}

    private static void AddTextR(String TextString,int FontSize,BaseColor basecolor,String HTMLcolor,String Fonts,PdfContentByte cb,int Left_St,int Bottom_St,int Text_Rotat) throws DocumentException, IOException
    {
    	
    	int TotalaHeight=595;
    	  if(!HTMLcolor.equals(""))
          {BaseColor SC=(com.itextpdf.text.BaseColor) WebColors.getRGBColor(HTMLcolor);
    	    basecolor= SC;
          }
          Font MyFont =new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true),FontSize, Font.NORMAL,basecolor); 
          if(Fonts.equals("BOLD")){MyFont=new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true), FontSize,Font.BOLD, basecolor);}
          Paragraph My_Parag=new Paragraph();
                    Phrase Promp1=new Phrase(TextString, MyFont);
                    TotalaHeight=TotalaHeight-Bottom_St;
                
                    // showTextAligned treats ALIGN_JUSTIFIED like left alignment, so Left_St is
                    // the start of the line. Its baseline sits Bottom_St points below the page
                    // top.
                    ColumnText.showTextAligned(cb,Element.ALIGN_JUSTIFIED,Promp1,Left_St, TotalaHeight, Text_Rotat);
    }
    private static void AddText(String TextString,int FontSize,BaseColor basecolor,String HTMLcolor,String Fonts,PdfContentByte cb,int Left_St,int Bottom_St,int Text_Rotat) throws DocumentException, IOException
    {
    	
    	int TotalaHeight=842;
    	  // A non-empty HTMLcolor replaces the basecolor argument.
    	  if(!HTMLcolor.equals(""))
          {BaseColor SC=(com.itextpdf.text.BaseColor) WebColors.getRGBColor(HTMLcolor);
    	    basecolor= SC;
          }
          // The font file is loaded and embedded on every call. BOLD uses the same regular file
          // with the Font.BOLD style flag.
          Font MyFont =new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true),FontSize, Font.NORMAL,basecolor); 
          if(Fonts.equals("BOLD")){MyFont=new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true), FontSize,Font.BOLD, basecolor);}
          Paragraph My_Parag=new Paragraph();
                    Phrase Promp1=new Phrase(TextString, MyFont);
                    TotalaHeight=TotalaHeight-Bottom_St;
                
                    ColumnText.showTextAligned(cb,Element.ALIGN_JUSTIFIED,Promp1,Left_St, TotalaHeight, Text_Rotat);
    }
    
	public static void setImagesNew(PdfContentByte content,Context  context,int RidDrawable,String ImagePath,float iWidth,float iHeight,float iLeft,float iBottom) throws DocumentException, IOException
	{
		int TotalaHeight=842;
		ByteArrayOutputStream stream = new  ByteArrayOutputStream(); 
	    
	    // The drawable must be a BitmapDrawable, otherwise the cast throws ClassCastException. The
	    // bitmap is compressed even when ImagePath later replaces the image.
	    BitmapDrawable DD= (BitmapDrawable) context.getResources().getDrawable(RidDrawable);
	    Bitmap bitmap =DD.getBitmap();
	    bitmap.compress(CompressFormat.JPEG, 100, stream);
	    
     	Image myImg1=Image.getInstance(stream.toByteArray());
	    if(!ImagePath.equals("")){myImg1 =Image.getInstance(ImagePath);}
	    
	    // iBottom is the distance of the image's bottom edge from the page top. The image
	    // therefore spans iBottom-iHeight to iBottom measured from the top.
	    myImg1.setAbsolutePosition(iLeft, TotalaHeight-iBottom);
	    myImg1.scaleAbsolute(iWidth,iHeight);
	    content.addImage(myImg1);
	}
	public static void setImagesNewPNG(PdfContentByte content,Context  context,int RidDrawable,String ImagePath,float iWidth,float iHeight,float iLeft,float iBottom) throws DocumentException, IOException
	{
		int TotalaHeight=842;
		ByteArrayOutputStream stream = new  ByteArrayOutputStream(); 
	    
	    BitmapDrawable DD= (BitmapDrawable) context.getResources().getDrawable(RidDrawable);
	    Bitmap bitmap =DD.getBitmap();
	    // PNG keeps the alpha channel, which the JPEG variants lose.
	    bitmap.compress(CompressFormat.PNG, 100, stream);
	    
     	Image myImg1=Image.getInstance(stream.toByteArray());
	    if(!ImagePath.equals("")){myImg1 =Image.getInstance(ImagePath);}
	    
	    myImg1.setAbsolutePosition(iLeft, TotalaHeight-iBottom);
	    myImg1.scaleAbsolute(iWidth,iHeight);
	    content.addImage(myImg1);
	}
	
	public static void setImagesNewHor(PdfContentByte content,Context  context,int RidDrawable,String ImagePath,float iWidth,float iHeight,float iLeft,float iBottom) throws DocumentException, IOException
	{
		int TotalaHeight=595;
		ByteArrayOutputStream stream = new  ByteArrayOutputStream(); 
	    
	    BitmapDrawable DD= (BitmapDrawable) context.getResources().getDrawable(RidDrawable);
	    Bitmap bitmap =DD.getBitmap();
	    bitmap.compress(CompressFormat.JPEG, 100, stream);
	    
     	Image myImg1=Image.getInstance(stream.toByteArray());
	    if(!ImagePath.equals("")){myImg1 =Image.getInstance(ImagePath);}
	    
	    myImg1.setAbsolutePosition(iLeft, TotalaHeight-iBottom);
	    myImg1.scaleAbsolute(iWidth,iHeight);
	    content.addImage(myImg1);
	}
	
	
	
	public static void setImagesNewBitMap(PdfContentByte content,Context  context,Bitmap bitmapss,String ImagePath,float iWidth,float iHeight,float iLeft,float iBottom) throws DocumentException, IOException
	{
		int TotalaHeight=842;
		ByteArrayOutputStream stream = new  ByteArrayOutputStream(); 
	    
	   Bitmap bitmap =bitmapss;
	    bitmap.compress(CompressFormat.JPEG, 100, stream);
	    
     	Image myImg1=Image.getInstance(stream.toByteArray());
	    if(!ImagePath.equals("")){myImg1 =Image.getInstance(ImagePath);}
	    
	    myImg1.setAbsolutePosition(iLeft, TotalaHeight-iBottom);
	    myImg1.scaleAbsolute(iWidth,iHeight);
	    content.addImage(myImg1);
	}
	
	
	
	// Rounds the largest value up on its first two digits, e.g. 4567 -> 4600, for a chart's scale.
	public static int MaxVals(int [] GV)
	{int max=Integer.MIN_VALUE;
	for(int i=0;i<GV.length;i++){
	 if (GV[i] > max) {
	        max = GV[i];  }
	  }
	
	String MV=max+"";
	// A maximum below 100 (fewer than three characters) is replaced by 1000, which the next steps
	// round to 1100, not 1000.
	if(MV.length()<3){MV="1000";}
	int MVL=MV.length()-2;
	// Always bumps the leading two digits, so an already round 4600 becomes 4700. A maximum of
	// 2,100,000,000 or more yields a string above Integer.MAX_VALUE, and the final parse throws
	// NumberFormatException.
	MV=String.valueOf(Integer.parseInt(MV.substring(0,2))+1);
	
	String MZ="";
	for(int i=0;i<MVL;i++)
	{MZ+="0";}
	MV=MV+MZ;
	// Negative maxima land here, as does an empty array, whose Integer.MIN_VALUE gives
	// "-1000000000"; both end as 1000.
	if(Integer.parseInt(MV)<100){MV="1000";}
	 
	 
	return Integer.parseInt(MV);}
}
