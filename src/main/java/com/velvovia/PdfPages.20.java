package com.velvovia;

import android.content.Context;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfContentByte;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Draws paged family reports straight onto the content byte layer, 30 records per page, with the
 * agent and client header repeated on every page.
 */
public class PdfPages {
	
	
	//Family_Report_Start
	 public static void Add_MainPageFamilyMain(Context classname, Document document, PdfContentByte cb,  ArrayList<String[]> newPDF, String cName, String AgtName, String AgtPost, String AgtAdd1, String AgtAdd2, String AgtAdd3, String AgtPIN, String AgtMob) throws IOException, DocumentException {
	        
	        // Lays out one page per 30 records of newPDF. Each row holds its fields in column
	        // order: S.N., Policy No., Name, then the plan details.
	        int Total_Records= newPDF.size();
	         int RecordPerPage=30;		                         		 
	         int z=10000;
	         // The fixed size caps TotalPage at 9999, so a list of 300000 or more records throws
	         // ArrayIndexOutOfBoundsException.
	         int[] TotalLines=new int[z]; 
		 
		 // Integer division already floors, so TotalPage counts only full pages of 30. With 65
		 // records it is 2, and TotalRows is 5.
		 int TotalPage = (int) Math.floor(Total_Records/RecordPerPage);
		 int TotalRows=Total_Records%RecordPerPage; 
		 int Limit=TotalPage; 
		 // An exact multiple leaves no partial page, so the last page index drops by one. 60
		 // records give pages 0 and 1 rather than an empty page 2. An empty list gives Limit -1,
		 // and no page is drawn at all.
		 if(TotalRows==0){
		 Limit=TotalPage-1;
		 }
		 
		 
	
		for (int i=0; i<=TotalPage; i++)
		{
			TotalLines[i]=RecordPerPage;
		}
		 // The slot after the full pages holds the remainder. When the remainder is zero, that
		 // slot lies past Limit and is never read.
		 TotalLines[TotalPage]=new Integer(TotalRows);
	             
	           for (int j=0; j<=Limit; j++){
	           
	           int start=j*RecordPerPage;          
	           // last is exclusive, so page 2 of 65 records covers rows 60 to 64.
	           int last=j*RecordPerPage + TotalLines[j];                        
	           
	        //START_FAMILY_REPORT_MAIN_TABLE
               document.newPage();
              	   
	           // The header is drawn again inside the page loop, so every continued page carries
	           // the agent and client block.
	           setImagesNew(cb , classname,R.drawable.calendarheaher,"",561f,190f,17f, 210f);          
	           int[] c2 = new int[3];
	   		   c2[0]=13;
	   		   c2[1]=100; 
	   		   c2[2]=102;
	   		   AddText("Policy Details", 20, BaseColor.BLACK, "", "BOLD", cb, 210, 227, 0);
	           drawRectangle( cb,26f, 234f, 545f, 85f, c2);                    
	           AddText( AgtName, 11, BaseColor.BLUE, "", "BOLD", cb, 42, 247, 0);
	           AddText( "("+AgtPost+")", 11, BaseColor.RED, "", "BOLD", cb, 42, 260, 0);
	           AddText( "Address : "+AgtAdd1, 11, BaseColor.BLACK, "", "BOLD", cb, 42, 273, 0);
	           AddText( AgtAdd2, 11, BaseColor.BLACK, "", "BOLD", cb, 93, 286, 0);
	           AddText( AgtAdd3+"-"+AgtPIN, 11, BaseColor.BLACK,  "", "BOLD", cb, 93, 299, 0);
	           AddText("Mobile : "+AgtMob, 11, BaseColor.BLACK,"", "BOLD", cb, 42, 312, 0);   
	           setImagesNew(cb , classname,R.drawable.liclogo,"",145f,80f,250f, 317f);
	           AddText("To,", 11, BaseColor.MAGENTA, "", "BOLD", cb, 400, 247, 0);
	           AddText( "Mr/Ms: "+cName, 11, BaseColor.BLUE, "", "BOLD", cb, 400, 260, 0);
	           drawLine( cb,15f,580f, 330f, c2);	           
	   		   AddText("S.N.", 7, BaseColor.BLACK, "", "BOLD", cb, 17, 340, 0);	   		   
	   		   AddText("Policy No.", 7, BaseColor.BLACK, "", "BOLD", cb, 35, 340, 0);           
	           AddText("Name", 7, BaseColor.BLACK, "", "BOLD", cb, 80, 340, 0);
	           AddText("Plan", 7, BaseColor.BLACK, "", "BOLD", cb, 205, 340, 0);	 
	           AddText("Term", 7, BaseColor.BLACK, "", "BOLD", cb, 223, 340, 0);  
	           AddText("PPT", 7, BaseColor.BLACK, "", "BOLD", cb, 251, 340, 0); 
	           AddText("Sum Ass.", 7, BaseColor.BLACK, "", "BOLD", cb, 267, 340, 0); 
	           AddText("Premium", 7, BaseColor.BLACK, "", "BOLD", cb, 317, 340, 0); 
	           AddText("Mode", 7, BaseColor.BLACK, "", "BOLD", cb, 359, 340, 0); 
	           AddText("D.O.C.", 7, BaseColor.BLACK, "", "BOLD", cb, 397, 340, 0); 
	           AddText("F.U.P.", 7, BaseColor.BLACK, "", "BOLD", cb, 447, 340, 0); 
	           AddText("Maturity", 7, BaseColor.BLACK, "", "BOLD", cb, 490, 340, 0); 
	         
	           // This header and the cell at index 12 below use the same test, so they must change
	           // together. The test depends on the record count, not on the row length.
	           if(Total_Records> 12){
	           AddText("Mat. Rs.", 7, BaseColor.BLACK, "", "BOLD", cb, 530, 340, 0);	
		       }
		   		   
		   	   drawLine( cb,15f,580f, 345f, c2);	                     
                  int topheightfamily= 355;
                    for (int row=start; row<=last-1; row++){
                	
                	   // Every row needs entries 0 to 11, and entry 12 as well once there are more
                	   // than 12 records. A null name throws here.
                	   String FNames=newPDF.get(row)[2];                	   
                  	   // The name is cut to 30 characters so it stays left of the Plan column at x
                  	   // 205.
                  	   if(FNames.length()>30){            	   
                  		   FNames=FNames.substring(0, 30);
                  	    }
                        
                        AddText(newPDF.get(row)[0], 7, BaseColor.BLACK, "", "NORMAL", cb, 17, topheightfamily, 0); 
                        AddText(newPDF.get(row)[1], 7, BaseColor.BLACK, "", "NORMAL", cb, 35, topheightfamily, 0); 
                        AddText(FNames, 7, BaseColor.BLACK, "", "NORMAL", cb, 80, topheightfamily, 0); 
                        AddText(newPDF.get(row)[3], 7, BaseColor.BLACK, "", "NORMAL", cb, 205, topheightfamily, 0); 
                        AddText(newPDF.get(row)[4], 7, BaseColor.BLACK, "", "NORMAL", cb, 223, topheightfamily, 0); 
                        AddText(newPDF.get(row)[5], 7, BaseColor.BLACK, "", "NORMAL", cb, 251, topheightfamily, 0); 
                        AddText(newPDF.get(row)[6], 7, BaseColor.BLACK, "", "NORMAL", cb, 267, topheightfamily, 0); 
                        AddText(newPDF.get(row)[7], 7, BaseColor.BLACK, "", "NORMAL", cb, 317, topheightfamily, 0); 
                        AddText(newPDF.get(row)[8], 7, BaseColor.BLACK, "", "NORMAL", cb, 359, topheightfamily, 0); 
                        AddText(newPDF.get(row)[9], 7, BaseColor.BLACK, "", "NORMAL", cb, 397, topheightfamily, 0); 
                        AddText(newPDF.get(row)[10], 7, BaseColor.BLACK, "", "NORMAL", cb, 447, topheightfamily, 0); 
                        AddText(newPDF.get(row)[11], 7, BaseColor.BLACK, "", "NORMAL", cb, 490, topheightfamily, 0); 	 
                        if(Total_Records> 12){
                           AddText(newPDF.get(row)[12], 7, BaseColor.BLACK, "", "NORMAL", cb, 530, topheightfamily, 0);
                           }
                           // 30 rows from y 355 end at 790, which keeps the last row above the
                           // footer line at 810.
                           topheightfamily=topheightfamily+15;  //Line Spaces 
                           }                  	    
                                 	    
                     // On the final page, two lines bracket the last printed row. With 5 rows,
                     // topheightfamily ends at 430, so the lines sit at 405 and 419 around the row
                     // at 415. Every other page closes under its last row and points to the next
                     // page instead.
                     if(j==Limit){ 
                        drawLine( cb, 15f, 580f, topheightfamily-25, c2);
		           	    drawLine( cb, 15f, 580f, topheightfamily-11, c2);   
		           	    }else{
		           	    drawLine( cb,15f,580f, topheightfamily-11, c2);
		           	    AddText(" To Be Continued...", 7, BaseColor.BLACK, "","NORMAL", cb, 460, topheightfamily-2, 0);
		           	    }               	                          
		           	 
                     
                     drawLine( cb,15f,580f, 810f, c2);
		             AddText("i) This Report is based on the last fup updation.", 7, BaseColor.BLACK, "","NORMAL", cb, 20, 820, 0);
		             AddText("ii) The GST is included in few plans only.For more details please contact the lic branch.", 7, BaseColor.BLACK, "","NORMAL", cb, 20, 830, 0);
		             
                     } 
         }
	 
	 /**
	  * Uses the same paging, header and footer as Add_MainPageFamilyMain, but the table has one
	  * column per month, so every row needs entries 0 to 14.
	  */
	 public static void Add_MainPageFamily(Context classname, Document document, PdfContentByte cb,  ArrayList<String[]> newPDF, String cName, String AgtName, String AgtPost, String AgtAdd1, String AgtAdd2, String AgtAdd3, String AgtPIN, String AgtMob) throws IOException, DocumentException {
	        
	        int Total_Records= newPDF.size();
	         int RecordPerPage=30;		                         		 
	         int z=10000;
	         int[] TotalLines=new int[z]; 
		 
		 // As above, 65 records give two full pages and a third page of 5 rows, while an empty
		 // list draws no page.
		 int TotalPage = (int) Math.floor(Total_Records/RecordPerPage);
		 int TotalRows=Total_Records%RecordPerPage; 
		 int Limit=TotalPage; 
		 if(TotalRows==0){
		 Limit=TotalPage-1;
		 }
		 
		 
	
		for (int i=0; i<=TotalPage; i++)
		{
			TotalLines[i]=RecordPerPage;
		}
		 TotalLines[TotalPage]=new Integer(TotalRows);
	             
	           for (int j=0; j<=Limit; j++){
	           
	           int start=j*RecordPerPage;          
	           int last=j*RecordPerPage + TotalLines[j];                        
	           
	        //START_FAMILY_REPORT_MAIN_TABLE
               document.newPage();
              	   
	           setImagesNew(cb , classname,R.drawable.calendarheaher,"",561f,190f,17f, 210f);          
	           int[] c2 = new int[3];
	   		   c2[0]=13;
	   		   c2[1]=100; 
	   		   c2[2]=102;
	   		   AddText("Premium Calendar", 20, BaseColor.BLACK, "", "BOLD", cb, 210, 227, 0);
	           drawRectangle( cb,26f, 234f, 545f, 85f, c2);                    
	           AddText( AgtName, 11, BaseColor.BLUE, "", "BOLD", cb, 42, 247, 0);
	           AddText( "("+AgtPost+")", 11, BaseColor.RED, "", "BOLD", cb, 42, 260, 0);
	           AddText( "Address : "+AgtAdd1, 11, BaseColor.BLACK, "", "BOLD", cb, 42, 273, 0);
	           AddText( AgtAdd2, 11, BaseColor.BLACK, "", "BOLD", cb, 93, 286, 0);
	           AddText( AgtAdd3+"-"+AgtPIN, 11, BaseColor.BLACK,  "", "BOLD", cb, 93, 299, 0);
	           AddText("Mobile : "+AgtMob, 11, BaseColor.BLACK,"", "BOLD", cb, 42, 312, 0);   
	           setImagesNew(cb , classname,R.drawable.liclogo,"",145f,80f,250f, 317f);
	           AddText("To,", 11, BaseColor.MAGENTA, "", "BOLD", cb, 400, 247, 0);
	           AddText( "Mr/Ms: "+cName, 11, BaseColor.BLUE, "", "BOLD", cb, 400, 260, 0);
	           drawLine( cb,15f,580f, 330f, c2);	           
	   		   AddText("S.N.", 7, BaseColor.BLACK, "", "BOLD", cb, 17, 340, 0);	   		   
	   		   AddText("Policy No.", 7, BaseColor.BLACK, "", "BOLD", cb, 35, 340, 0);           
	           AddText("Name", 7, BaseColor.BLACK, "", "BOLD", cb, 75, 340, 0);
	           AddText("January", 7, BaseColor.BLACK, "", "BOLD", cb, 150, 340, 0);	 
	           AddText("February", 7, BaseColor.BLACK, "", "BOLD", cb, 186, 340, 0);  
	           AddText("March", 7, BaseColor.BLACK, "", "BOLD", cb, 222, 340, 0); 
	           AddText("April", 7, BaseColor.BLACK, "", "BOLD", cb, 258, 340, 0); 
	           AddText("May", 7, BaseColor.BLACK, "", "BOLD", cb, 294, 340, 0); 
	           AddText("June", 7, BaseColor.BLACK, "", "BOLD", cb, 330, 340, 0); 
	           AddText("July", 7, BaseColor.BLACK, "", "BOLD", cb, 366, 340, 0); 
	           AddText("August", 7, BaseColor.BLACK, "", "BOLD", cb, 402, 340, 0); 
	           AddText("September", 7, BaseColor.BLACK, "", "BOLD", cb, 438, 340, 0); 
	           AddText("October", 7, BaseColor.BLACK, "", "BOLD", cb, 474, 340, 0); 
	           AddText("November", 7, BaseColor.BLACK, "", "BOLD", cb, 510, 340, 0); 
	           AddText("December", 7, BaseColor.BLACK, "", "BOLD", cb, 546, 340, 0); 
		   		   
		   	   drawLine( cb,15f,580f, 345f, c2);	                     
                  int topheightfamily= 355;
                    for (int row=start; row<=last-1; row++){
                	
                	   String FNames=newPDF.get(row)[2];                	   
                  	   // The name is cut to 19 characters so it stays left of the January column
                  	   // at x 150.
                  	   if(FNames.length()>19){            	   
                  		   FNames=FNames.substring(0, 19);
                  	    }
                        
                        AddText(newPDF.get(row)[0], 7, BaseColor.BLACK, "", "NORMAL", cb, 17, topheightfamily, 0); 
                        AddText(newPDF.get(row)[1], 7, BaseColor.BLACK, "", "NORMAL", cb, 35, topheightfamily, 0); 
                        AddText(FNames, 7, BaseColor.BLACK, "", "NORMAL", cb, 75, topheightfamily, 0); 
                        AddText(newPDF.get(row)[3], 7, BaseColor.BLACK, "", "NORMAL", cb, 150, topheightfamily, 0); 
                        AddText(newPDF.get(row)[4], 7, BaseColor.BLACK, "", "NORMAL", cb, 186, topheightfamily, 0); 
                        AddText(newPDF.get(row)[5], 7, BaseColor.BLACK, "", "NORMAL", cb, 222, topheightfamily, 0); 
                        AddText(newPDF.get(row)[6], 7, BaseColor.BLACK, "", "NORMAL", cb, 258, topheightfamily, 0); 
                        AddText(newPDF.get(row)[7], 7, BaseColor.BLACK, "", "NORMAL", cb, 294, topheightfamily, 0); 
                        AddText(newPDF.get(row)[8], 7, BaseColor.BLACK, "", "NORMAL", cb, 330, topheightfamily, 0); 
                        AddText(newPDF.get(row)[9], 7, BaseColor.BLACK, "", "NORMAL", cb, 366, topheightfamily, 0); 
                        AddText(newPDF.get(row)[10], 7, BaseColor.BLACK, "", "NORMAL", cb, 402, topheightfamily, 0); 
                        AddText(newPDF.get(row)[11], 7, BaseColor.BLACK, "", "NORMAL", cb, 438, topheightfamily, 0); 	 
                        AddText(newPDF.get(row)[12], 7, BaseColor.BLACK, "", "NORMAL", cb, 474, topheightfamily, 0);
                        AddText(newPDF.get(row)[13], 7, BaseColor.BLACK, "", "NORMAL", cb, 510, topheightfamily, 0);
                        AddText(newPDF.get(row)[14], 7, BaseColor.BLACK, "", "NORMAL", cb, 546, topheightfamily, 0);
                        
                           topheightfamily=topheightfamily+15;  //Line Spaces 
                           }                  	    
                                 	    
                     // The closing lines follow the same rule as the other report, bracketing the
                     // last row only on the final page.
                     if(j==Limit){ 
                        drawLine( cb, 15f, 580f, topheightfamily-25, c2);
		           	    drawLine( cb, 15f, 580f, topheightfamily-11, c2);   
		           	    }else{
		           	    drawLine( cb,15f,580f, topheightfamily-11, c2);
		           	    AddText(" To Be Continued...", 7, BaseColor.BLACK, "","NORMAL", cb, 460, topheightfamily-2, 0);
		           	    }               	                          
		           	 
                     
                     drawLine( cb,15f,580f, 810f, c2);
		             AddText("i) This Report is based on the last fup updation.", 7, BaseColor.BLACK, "","NORMAL", cb, 20, 820, 0);
		             AddText("ii) The GST is included in few plans only.For more details please contact the lic branch.", 7, BaseColor.BLACK, "","NORMAL", cb, 20, 830, 0);
		             
                     } 
         }
	 
	  //Family_Report_End
	
	
}
