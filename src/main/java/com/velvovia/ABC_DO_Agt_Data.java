/*
 * Lets a user choose a portal code, load the agents stored under that code from local SQLite into
 * a checkable list, and start background jobs for the checked agents over a chosen period.
 * onCreate wires the screen. The code field fills in the password from the database.
 * AgencySearchParameter and SetAgency build the checked rows, and btn_start turns them and the
 * period into X.TotalAgency, Common.FD and Common.TD before it launches ABC_Web_Services. Much
 * state is static and read or written through fields on X and Common. The main one is
 * X.AllDataAdapter, which the agency dialog and the main list use in turn. Another is the client
 * that StartOnline builds and the captcha dialogs reuse. Results come back through the static
 * Runnables SetTotlaPOL and SetTotlaPOL_New, which write a total into the row whose code matches
 * X.ACode, and through TaskUpdate, which writes FUP rows and then refreshes reports.
 */
package com.velvovia;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.http.HttpVersion;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRoute;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * Views, database helpers and tasks are held in static fields so that the static methods below can
 * reach them without an instance. Each onCreate overwrites those fields, so they always refer to
 * the most recently created screen.
 */
public class ABC_DO_Agt_Data extends Activity {
    /**
     * Set to this activity in onCreate, together with xNTC. The static helpers that build dialogs
     * or open databases depend on onCreate having run first.
     */
    public static Context CT;
    /**
     * txt_year holds the financial-year text that onCreate and btn_start split on '-'. txt_fd and
     * txt_td hold the dd/MM/yyyy bounds that replace the year when the date radio is chosen.
     */
    public static EditText txt_Password, txt_fd, txt_td, txt_year;
    /**
     * Opened in onCreate. dbMain serves agency codes and passwords in mode A, dbAll serves DO and
     * CLIA codes and the agent master tables, and dbTemp has its table TmpTbl_6_1 emptied at
     * start.
     */
    static V_DBMain dbMain;
    static V_DBAll dbAll;
    static V_DBTemp dbTemp;




    static Button btn_start, btn_agtlist;
    static CheckBox cb_Show;
    public static ListView lv_data;
    public static EditText txt_UserName;
    /**
     * StartOnline resets both counters to zero before each run.
     */
    public static int countpol = 0, Tcountpol = 0;
    /**
     * onCreate sets VO2 to a label chosen by X.XV. StartOnline passes ONLINE to ABC_Ask_All in the
     * slot where CAP_IMG passes a captcha type.
     */
    static String ONLINE, VO1, VO2;
    public static String V1 = "", V2 = "", V3 = "", V4 = "", V5 = "", V6 = "", V7 = "", V8 = "", V9 = "", V10 = "";
    /**
     * Holds the latest ABC_Ask_All started by StartOnline or CAP_IMG. Each start cancels the
     * previous task, and BackIntent cancels it on leaving.
     */
    public static ABC_Ask_All addNewTaskUpdate;
    /**
     * Used as the context by NewFUP, dd and TaskUpdate. Those need an activity to show dialogs and
     * run code on the UI thread.
     */
    public static Activity xNTC;
    /**
     * Stays null until StartOnline has run once. The CAP_IMG handlers pass it straight into
     * ABC_Ask_All, so StartOnline must come before any captcha step.
     */
    static DefaultHttpClient client;
    static String xxPolNo = "", xxFUPs = "";
    static ArrayList<String[]> newPDF = new ArrayList<String[]>();
    /**
     * onCreate fills this with the codes for the current X.XV, and its first entry becomes the
     * initial user name.
     */
    static ArrayList<String> licDoClia = new ArrayList<String>();

    /**
     * Rows from the latest SetAgency query. Each row has three values: "N", the agent code and the
     * agent name.
     */
    public static ArrayList<CeckBoxList> agencyList;
    static ArrayList<ABC_ListView_Temp_Items> itemList;
    static ABC_ListView_Temp_Items item;

    /**
     * Image view of the most recent CAP_IMG dialog, kept so that CAP_IMG2 can swap in a new
     * picture without opening another dialog.
     */
    static ImageView xImageView;
    static ImageView btn_back;
    /**
     * The agency dialog from AgencySearchParameter. It is static so that the static SetAency can
     * close it.
     */
    static Dialog mydialog;
    static TextView txt_total;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abc_do_agt_data);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.overridePendingTransition(R.anim.animation_in, R.anim.animation_out);
        setTitle(Common.AppName);
        // BackIntent sets xCreate back to "" when the screen is left. The user-name watcher also
        // resets iPP to 1 on every edit.
        X.xCreate = "N";
        X.iPP = 1;

        dbMain = new V_DBMain(this);
        dbAll = new V_DBAll(this);
        dbTemp = new V_DBTemp(this);
        // The temp table TmpTbl_6_1 is emptied each time the screen is created, so no rows from an
        // earlier visit remain.
        dbTemp.DeleteData("TmpTbl_6_1");

        xNTC = this;
        CT = this;

        txt_year = (EditText) findViewById(R.id.txt_year);
        txt_UserName = (EditText) findViewById(R.id.txt_UserName);
        txt_Password = (EditText) findViewById(R.id.txt_Password);
        btn_agtlist = (Button) findViewById(R.id.btn_agtlist);
        btn_start = (Button) findViewById(R.id.btn_start);
        cb_Show = (CheckBox) findViewById(R.id.cb_Show);
        lv_data = (ListView) findViewById(R.id.lv_data);

        txt_fd = (EditText) findViewById(R.id.txt_fd);
        txt_td = (EditText) findViewById(R.id.txt_td);
        final RadioButton radio_fin = (RadioButton) findViewById(R.id.radio_fin);
        final RadioButton radio_date = (RadioButton) findViewById(R.id.radio_date);

        // All three fields are hidden first and then shown according to whichever radio the layout
        // starts with checked. The click listeners below keep them in step after that.
        txt_year.setVisibility(View.GONE);
        txt_fd.setVisibility(View.GONE);
        txt_td.setVisibility(View.GONE);
        if (radio_fin.isChecked()) {
            txt_year.setVisibility(View.VISIBLE);
        }
        if (radio_date.isChecked()) {
            txt_fd.setVisibility(View.VISIBLE);
            txt_td.setVisibility(View.VISIBLE);
        }

        // SODOC is applied before the defaults are set. The watchers that call ChengeYR are added
        // further down, so these two setText calls do not re-check any rows.
        ABC_Class_For_All.SODOC(txt_fd);
        ABC_Class_For_All.SODOC(txt_td);
        txt_fd.setText("01/01/1956");
        txt_td.setText("01/01/2050");

        // Choosing the financial-year radio shows only txt_year, and choosing the date radio shows
        // only the two date fields. The fields stay hidden or shown until the other radio is
        // picked.
        radio_fin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (radio_fin.isChecked()) {
                    txt_year.setVisibility(View.VISIBLE);
                    txt_fd.setVisibility(View.GONE);
                    txt_td.setVisibility(View.GONE);
                }
            }
        });
        radio_date.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (radio_date.isChecked()) {
                    txt_year.setVisibility(View.GONE);
                    txt_fd.setVisibility(View.VISIBLE);
                    txt_td.setVisibility(View.VISIBLE);
                }
            }
        });


        btn_back = (ImageButton) findViewById(R.id.btn_back);
        ABC_Class_For_All.SO(txt_year, ABC_DO_Agt_Data.this, R.array.styear_agt_pol);

        // Only in mode A does a tap on the code field open a pick list of agency codes. Other
        // modes attach no click handler to it here.
        if (X.XV.equals("A")) {
            txt_UserName.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ArrayList<String> choiceList = dbMain.AddAgencyCodeArray();
                    ShoListView(ABC_DO_Agt_Data.this, txt_UserName, choiceList);
                }
            });
        }

        btn_agtlist.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Both buttons check the same way: an ID that is empty or equal to "Demo" is
                // refused, then an empty password is refused. These handlers read the password
                // field, while StartOnline looks the password up again in the database.
                String PoID = txt_UserName.getText().toString();
                String PoPass = txt_Password.getText().toString();
                if (PoID.equals("") || PoID.equals("Demo")) {
                    Common.massege("Portal ID Not Valid", ABC_DO_Agt_Data.this);
                } else {
                    if (PoPass.equals("")) {
                        Common.massege("Portal Password Not Valid", ABC_DO_Agt_Data.this);
                    } else {
                        // The credentials are stored in X.C_C and X.C_P before the agency dialog
                        // opens, and are kept apart from the X.D_C and X.D_P pair set by
                        // btn_start.
                        X.C_C = PoID;
                        X.C_P = PoPass;
                        ClearAll();
                        AgencySearchParameter();
                    }
                }
            }
        });


        btn_start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String PoID = txt_UserName.getText().toString();
                String PoPass = txt_Password.getText().toString();
                if (PoID.equals("") || PoID.equals("Demo")) {
                    Common.massege("Portal ID Not Valid", ABC_DO_Agt_Data.this);
                } else {
                    if (PoPass.equals("")) {
                        Common.massege("Portal Password Not Valid", ABC_DO_Agt_Data.this);
                    } else {
                        X.D_C = PoID;
                        X.D_P = PoPass;

                        // TotalAgency is rebuilt from scratch. Each row of X.AllDataAdapter whose
                        // Val1 is "Y" adds its Val2 (the agency code), in list order.
                        X.TotalAgency.clear();
                        // X.AllDataAdapter is null when no agency dialog has filled the main list,
                        // or when its OK found nothing checked and cleared it.
                        if (X.AllDataAdapter == null) {
                            Common.massege("Please Select Agency First...", ABC_DO_Agt_Data.this);
                        } else {
                            for (int i = 0; i < X.AllDataAdapter.ItmesList.size(); i++) {
                                if (X.AllDataAdapter.ItmesList.get(i).getVal1().equals("Y")) { X.TotalAgency.add(X.AllDataAdapter.ItmesList.get(i).getVal2()); }
                            }
                            if (X.TotalAgency.size()<1) {
                                Common.massege("Please Select at least one Agency Code...", ABC_DO_Agt_Data.this);
                            }else {

                                // The year text must contain a '-', because element [1] of the
                                // split is read. A text "A-B" gives FD "01/04/A" and TD "31/03/B".
                                // This split runs even in date mode, and the two date texts then
                                // overwrite FD and TD.
                                String FY = txt_year.getText().toString();
                                Common.FD = "01/04/" + FY.split("[-]", -1)[0];
                                Common.TD = "31/03/" + FY.split("[-]", -1)[1];
                                if (radio_date.isChecked()) {
                                    Common.FD = txt_fd.getText().toString();
                                    Common.TD = txt_td.getText().toString();
                                }
                                // The job type "DO_Agt_Tol_Pol" and the flag "Y" are passed with
                                // this activity as context. The job reads X.TotalAgency, X.D_C and
                                // X.D_P and the period that were just set.
                                ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(ABC_DO_Agt_Data.this, "DO_Agt_Tol_Pol", "Y");
                                addNewTaskUpdate.execute();
                            }

                        }
                    }
                }
            }
        });


        // A checked box switches the field to plain text so the password is visible. An unchecked
        // box restores the password variation, which masks it.
        cb_Show.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (cb_Show.isChecked()) {
                    txt_Password.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    txt_Password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });


        btn_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BackIntent();
            }
        });


        // Every change to the code field, including the programmatic setText in onCreate and in
        // ShoListView, looks up that code's stored password and writes it into the password field.
        txt_UserName.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                X.iPP = 1;
                String PoID = txt_UserName.getText().toString();
                // The CLIA/DO lookup on dbAll is the default. Mode A replaces it with the agency
                // lookup on dbMain.
                String PoPass = Common.AddPassCLIADO(PoID, dbAll);
                if (X.XV.equals("A")) { PoPass = Common.AddPass(PoID, dbMain); }
                txt_Password.setText(PoPass);

            }
        });


        // Editing the year or either date calls ChengeYR, so a new period starts with every listed
        // agency checked again.
        txt_year.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                ChengeYR();
            }
        });




        txt_fd.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                ChengeYR();
            }
        });
        txt_td.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                ChengeYR();
            }
        });








        // X.XV chooses the label and the source of the codes: C for CLIA codes, D for DO codes, A
        // for agency codes. The get(0) that follows needs at least one entry in licDoClia.
        if (X.XV.equals("C")) { VO2 = "CLIA :"; licDoClia = dbAll.AddCLIACodeArray();}
        if (X.XV.equals("D")) { VO2 = "DO :"; licDoClia = dbAll.AddDoCodeArray();}
        if (X.XV.equals("A")) {VO2 = "Agency :"; licDoClia = dbMain.AddAgencyCodeArray(); }

        // This setText fires the user-name watcher, so the password field is filled for the first
        // code as soon as the screen opens.
        txt_UserName.setText(licDoClia.get(0));
        String PCode = txt_UserName.getText().toString();
        // The scan for blank-name policies runs only when X.OnlinePage is "TP". ShoListView
        // applies the same test when a code is picked.
        if (X.OnlinePage.equals("TP")) {
            NoNamePol(PCode);
        }


        if (X.XV.equals("A")) {
            txt_UserName.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ArrayList<String> choiceList = dbMain.AddAgencyCodeArray();
                    ShoListView(ABC_DO_Agt_Data.this, txt_UserName, choiceList);
                }
            });
        }

        // This is the same year split as in btn_start and needs the same '-' in the text. It sets
        // the initial Common.FD and Common.TD.
        String FY = txt_year.getText().toString();
        Common.FD = "01/04/" + FY.split("[-]", -1)[0];
        Common.TD = "31/03/" + FY.split("[-]", -1)[1];

        // The five headers line up with the five values of each main-list row, Val1 to Val5. The
        // widths match the ones given to CeckBoxAdapter in the agency dialog's OK handler.
        String[] HeadersList = {"Select", "Agency Code", "Name","Policy I","Policy II"};
        int[] tvs = {150, 300, 600,300,300};
        Common.AddHeader(ABC_DO_Agt_Data.this, R.layout.abc_listview_all_header, lv_data, HeadersList, tvs);


    }// onCreate


    /**
     * Sets Val1 to "Y" on every row of X.AllDataAdapter and refreshes the list. It does nothing
     * while the adapter is null. If the agency dialog is open, the adapter is the dialog's, so the
     * dialog's rows are the ones checked.
     */
    public void ChengeYR() {
        if (X.AllDataAdapter != null) {
            for (int i = 0; i < X.AllDataAdapter.ItmesList.size(); i++) {
                X.AllDataAdapter.ItmesList.get(i).setVal1("Y");
                X.AllDataAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Asks for a date and, on Show, passes ACode and the field's text to NewFUP. NewFUP lists the
     * policies whose Fax column equals that text, and InsrtAFP2 stamps today's date into Fax when
     * called with NewOld "Y".
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void ShowInfo(final String ACode) {
        final EditText taskEditText = new EditText(ABC_DO_Agt_Data.this);
        // A field that cannot take focus keeps the soft keyboard from opening on it.
        taskEditText.setFocusable(false);
        taskEditText.setBackground(getResources().getDrawable(R.drawable.agent_button));
        ABC_Class_For_All.SetDate(taskEditText);

        X.SetAndShowDate(ABC_DO_Agt_Data.this, taskEditText);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage("New FUP Updated On :").setView(taskEditText)
                .setPositiveButton("Show", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The raw text is passed on. NewFUP compares it with plain equality, so it
                        // must match the stored Fax text exactly.
                        String task = String.valueOf(taskEditText.getText());
                        NewFUP(ACode, task);
                    }
                })
                .setNegativeButton("Cancel", null)
                .create();

        dialog.show();
    }


    public void YearChange() {

    }


    public void ClearAll() {


    }


    /**
     * Shows a captcha image with an entry field and three buttons. Because setCancelable(false) is
     * set, the dialog closes only through Cancel, Refresh or OK. The context is cast to Activity
     * for inflation, so it must be one.
     */
    public static void Captcha(Bitmap BMP, final String OldTye, final Context classname) {
        final Dialog dialog = new Dialog(classname);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(((Activity) classname).getLayoutInflater().inflate(R.layout.abc_fup_dialogs, null));
        dialog.setCancelable(false);

        ImageView my_header_image = (ImageView) dialog.findViewById(R.id.img_h);
        my_header_image.setImageBitmap(BMP);
        my_header_image.setScaleType(ImageView.ScaleType.FIT_CENTER);

        Button btn_Can = (Button) dialog.findViewById(R.id.btn_Can);
        Button btn_OK = (Button) dialog.findViewById(R.id.btn_OK);

        ImageButton btn_refresh = (ImageButton) dialog.findViewById(R.id.btn_refresh);
        final EditText txt_n = (EditText) dialog.findViewById(R.id.txt_n);


        btn_Can.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        btn_refresh.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                String NM = "";
                // Refresh maps the first and second stage of AFPW and AGTFUP to their second
                // stage. Any other type sends an empty name.
                if (OldTye.equals("AFPW1") || OldTye.equals("AFPW2")) { NM = "AFPW2";}
                if (OldTye.equals("AGTFUP1") || OldTye.equals("AGTFUP2")) { NM = "AGTFUP2"; }
                ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(classname, NM, "Y");
                addNewTaskUpdate.execute();

                dialog.cancel();
            }
        });



        btn_OK.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                // The typed text is stored before the job starts, so the job can read it from
                // X.CaptchaCode.
                X.CaptchaCode=txt_n.getText().toString();

                if (OldTye.equals("AFPW1")) {


                }
                if (OldTye.equals("AGTFUP1")) {


                }

                if (OldTye.equals("AFPW2")) {


                }
                if (OldTye.equals("AGTFUP2")) {


                }



                // The job started is "CLIA_Agt_List" with flag "N", whatever OldTye was.
                ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(classname, "CLIA_Agt_List", "N");
                addNewTaskUpdate.execute();

                dialog.cancel();
            }
        });
        dialog.show();


    }


    /**
     * Builds a non-cancelable dialog that lists the agents under the current code, with a search
     * field and a check-all box. OK copies the checked rows into the main list, and Close restores
     * the adapter the main list had before.
     */
    public void AgencySearchParameter() {
        mydialog = new Dialog(ABC_DO_Agt_Data.this);
        mydialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mydialog.setContentView(getLayoutInflater().inflate(R.layout.abc_select_agency, null));
        mydialog.setCancelable(false);

        final ListView listAgent = (ListView) mydialog.findViewById(R.id.listAgent);
        final CheckBox cb_all   = (CheckBox) mydialog.findViewById(R.id.cb_all);
        txt_total = (TextView) mydialog.findViewById(R.id.txt_total);
        final EditText txt_agt = (EditText) mydialog.findViewById(R.id.txt_agt);

        // Three columns match the three values per row that SetAgency builds.
        String[] HeadersList = {"", "Agency Code", "Name"};
        int[] tvs = {150, 300, 600};
        Common.AddHeader(ABC_DO_Agt_Data.this, R.layout.abc_listview_agency_header, listAgent, HeadersList, tvs);

        // The main list's adapter, which Close gives back to X.AllDataAdapter.
        final CeckBoxAdapter MainAdapter = X.AllDataAdapter;
        // When the query finds rows, SetAgency replaces X.AllDataAdapter with the dialog's
        // adapter. From then until the dialog closes, cb_all, ChengeYR and OK all work on the
        // dialog's rows and not the main list's.
        SetAgency(listAgent, "");


        cb_all.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Sets Val1 on every row now in X.AllDataAdapter. With a search active, only the
                // filtered rows are affected.
                String AllCheck = "N";
                if (cb_all.isChecked()) { AllCheck = "Y"; }
                if (X.AllDataAdapter != null) {
                    for (int i = 0; i < X.AllDataAdapter.ItmesList.size(); i++) {
                        X.AllDataAdapter.ItmesList.get(i).setVal1(AllCheck);
                        X.AllDataAdapter.notifyDataSetChanged();
                    }
                }
            }
        });



        // Each keystroke runs the query again. Rebuilt rows all start with "N", so checks made on
        // an earlier result are not kept.
        txt_agt.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {
                String search = txt_agt.getText().toString();
                SetAgency(listAgent, search);
            }
        });




        Button btn_close = (Button) mydialog.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Close puts back the adapter captured when the dialog opened, which is null if
                // the main list had none.
                X.AllDataAdapter = MainAdapter;
                mydialog.cancel();
            }
        });

        Button btn_ok = (Button) mydialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                final ArrayList<CeckBoxList> checkedAgencies = new ArrayList<CeckBoxList>();
                int checkedCount=0;
                // X.AllDataAdapter is null when neither the main list nor any query in this dialog
                // set it. In that case OK just closes the dialog.
                if (X.AllDataAdapter == null) {
                    mydialog.cancel();
                } else {
                    for (int i = 0; i < X.AllDataAdapter.ItmesList.size(); i++) {
                        if (X.AllDataAdapter.ItmesList.get(i).getVal1().equals("Y")) {
                            checkedCount=checkedCount+1;
                            CeckBoxList agency = new CeckBoxList(new String[]{"Y",X.AllDataAdapter.ItmesList.get(i).getVal2(),X.AllDataAdapter.ItmesList.get(i).getVal3(),"",""});
                            checkedAgencies.add(agency);
                        }
                    }

                    // With nothing checked, the main list is cleared, and so is X.AllDataAdapter.
                    if (checkedCount<1) {
                        lv_data.setAdapter(null);
                        X.AllDataAdapter = null;
                    }else {
                        final int[] textwidth = {150, 300, 600,300,300};
                        X.AllDataAdapter = new CeckBoxAdapter(ABC_DO_Agt_Data.this, R.layout.abc_listview_agency, checkedAgencies, textwidth, "ABC_DO_Agt_Data");
                        lv_data.setAdapter(X.AllDataAdapter);
                    }
                    mydialog.cancel();
                }
            }
        });

        mydialog.show();

    }


    /**
     * Rebuilds agencyList from the master table for the current code and shows it in listAgent. An
     * empty Vals lists every agent. Vals with a digit matches against codes, and other text
     * matches against names. Only agents with AGen 'Y' and APass 'Y' or empty are kept, ordered by
     * name.
     */
    public void SetAgency(final ListView listAgent, final String Vals) {

        agencyList = new ArrayList<CeckBoxList>();
        CeckBoxList agency;

        if (Vals.equals("")) {
            int cv = 1;
            SQLiteDatabase db = dbAll.halper.getWritableDatabase();
            String selectQuery = "";
            // Only agents with AGen 'Y' and APass 'Y' or empty are listed. The table is
            // CliaAgentMaster for XV C and DoAgentMaster otherwise, as the agent list stores them.
            if (X.XV.equals("C")) { selectQuery = "SELECT Acode,AName FROM CliaAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? ORDER BY AName ASC";}
            if (!X.XV.equals("C")) { selectQuery = "SELECT Acode,AName FROM DoAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? ORDER BY AName ASC";}
            // The code field's text is bound as ADoCliaCode, so only agents under the selected DO
            // or CLIA code are returned.
            Cursor c = db.rawQuery(selectQuery, new String[]{txt_UserName.getText().toString()});
            if (c.moveToFirst()) {
                do {
                    agency = new CeckBoxList(new String[]{"N", c.getString(0), c.getString(1)});
                    agencyList.add(agency);
                    cv++;
                } while (c.moveToNext());
            }
            c.close();
            db.close();
        }else {
            // For example, "A12" contains a digit, so the code query runs with the pattern %A12%.
            // "abc d" has no digit, so it goes to the name query below.
            if (containsDigit(Vals)) {
                int cv = 1;
                SQLiteDatabase db = dbAll.halper.getWritableDatabase();
                String selectQuery = "";
                if (X.XV.equals("C")) { selectQuery = "SELECT Acode,AName FROM CliaAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? and Acode LIKE ?  ORDER BY AName ASC";}
                if (!X.XV.equals("C")) { selectQuery = "SELECT Acode,AName FROM DoAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? and Acode LIKE ?  ORDER BY AName ASC";}
                Cursor c = db.rawQuery(selectQuery, new String[]{txt_UserName.getText().toString(), "%" + Vals + "%"});
                if (c.moveToFirst()) {
                    do {
                        agency = new CeckBoxList(new String[]{"N", c.getString(0), c.getString(1)});
                        agencyList.add(agency);
                        cv++;
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {

                // The search text is upper-cased and stripped of spaces, and the query does the
                // same to AName. So "abc d" becomes ABCD, which matches a name "Abc Def" compared
                // as ABCDEF.
                String s = Vals.toUpperCase().replace(" ", "");
                int cv = 1;
                SQLiteDatabase db = dbAll.halper.getWritableDatabase();
                String selectQuery = "";
                if (X.XV.equals("C")) { selectQuery = "SELECT Acode,AName FROM CliaAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? and UPPER(replace(AName,' ','')) LIKE ? ORDER BY AName ASC";}
                if (!X.XV.equals("C")) { selectQuery = "SELECT Acode,AName FROM DoAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? and UPPER(replace(AName,' ','')) LIKE ?  ORDER BY AName ASC";}
                Cursor c = db.rawQuery(selectQuery, new String[]{txt_UserName.getText().toString(), "%" + s + "%"});
                if (c.moveToFirst()) {
                    do {
                        agency = new CeckBoxList(new String[]{"N", c.getString(0), c.getString(1)});
                        agencyList.add(agency);
                        cv++;
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            }
        }

        // When no rows are found the list is cleared, but X.AllDataAdapter keeps whatever adapter
        // it held before.
        if (agencyList.size()<1) { listAgent.setAdapter(null); } else {
            final int[] textwidth = {150, 300, 600};
            X.AllDataAdapter = new CeckBoxAdapter(ABC_DO_Agt_Data.this, R.layout.abc_listview_agency, agencyList, textwidth, "ABC_DO_Agt_Data");
            listAgent.setAdapter(X.AllDataAdapter);
        }
    }

    /**
     * Returns true if any ASCII digit 0 to 9 appears anywhere in s. For example, "AB7" gives true
     * and "" gives false. A null s throws NullPointerException on the first contains call.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static boolean containsDigit(String s) {
        return (s.contains("0") || s.contains("1") || s.contains("2") || s.contains("3") || s.contains("4") || s.contains("5") || s.contains("6") || s.contains("7") || s.contains("8") || s.contains("9"));
    }



















    public static void MsgShow2(final int position,final String YN) {

    }


    /**
     * Date-range dialog with two preset windows. radio1 uses Creates1 and radio2 uses Creates2. OK
     * copies both texts to Common.FD and Common.TD and runs StartOnline.
     */
    public void SearchParameter1() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(getLayoutInflater().inflate(R.layout.abc_dialog_fup_parameter, null));
        dialog.setCancelable(false);

        final EditText txtFrom = (EditText) dialog.findViewById(R.id.txtFrom);
        final EditText txtTo = (EditText) dialog.findViewById(R.id.txtTo);
        final RadioButton radio1 = (RadioButton) dialog.findViewById(R.id.radio1);
        final RadioButton radio2 = (RadioButton) dialog.findViewById(R.id.radio2);

        // Creates1 must run before SetDateTimes, because each picker takes its starting date from
        // the field text at the moment SetDateTimes runs. For the same reason, switching radios
        // calls SetDateTimes again to re-seed the pickers.
        Creates1(txtFrom, txtTo);
        SetDateTimes(txtFrom, this);
        SetDateTimes(txtTo, this);



        radio1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (radio1.isChecked()) {
                    Creates1(txtFrom, txtTo);
                    SetDateTimes(txtFrom, ABC_DO_Agt_Data.this);
                    SetDateTimes(txtTo, ABC_DO_Agt_Data.this);
                }
            }
        });
        radio2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (radio2.isChecked()) {
                    Creates2(txtFrom, txtTo);
                    SetDateTimes(txtFrom, ABC_DO_Agt_Data.this);
                    SetDateTimes(txtTo, ABC_DO_Agt_Data.this);
                }
            }
        });

        ImageView btn_close = (ImageView) dialog.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        ImageView btn_ok = (ImageView) dialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The texts are passed on unchecked. StartOnline checks only the code and the
                // password.
                Common.FD = txtFrom.getText().toString();
                Common.TD = txtTo.getText().toString();
                StartOnline(ABC_DO_Agt_Data.this);
                dialog.cancel();
            }
        });
        dialog.show();
    }


    /**
     * Same dialog as SearchParameter1, but always starts with the Creates2 window and wires no
     * radio switch.
     */
    public void SearchParameter2() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(getLayoutInflater().inflate(R.layout.abc_dialog_fup_parameter, null));
        dialog.setCancelable(false);

        final EditText txtFrom = (EditText) dialog.findViewById(R.id.txtFrom);
        final EditText txtTo = (EditText) dialog.findViewById(R.id.txtTo);


        Creates2(txtFrom, txtTo);
        SetDateTimes(txtFrom, this);
        SetDateTimes(txtTo, this);


        ImageView btn_close = (ImageView) dialog.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        ImageView btn_ok = (ImageView) dialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Common.FD = txtFrom.getText().toString();
                Common.TD = txtTo.getText().toString();
                StartOnline(ABC_DO_Agt_Data.this);
                dialog.cancel();
            }
        });
        dialog.show();
    }


    /**
     * Fills the two fields with a window from six months before today to six months after, in
     * dd/MM/yyyy. Calendar.add moves the month and clamps the day, so starting from the 31st of
     * August the from-date becomes the last day of February.
     */
    public void Creates1(EditText etxt_from, EditText etxt_to) {
        Calendar cal2 = Calendar.getInstance();
        cal2.add(Calendar.MONTH, -6);
        CharSequence s2 = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
        String FDate = s2.toString();

        Calendar cal1 = Calendar.getInstance();
        cal1.add(Calendar.MONTH, 6);
        CharSequence s1 = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
        String TDate = s1.toString();

        etxt_from.setText(FDate);
        etxt_to.setText(TDate);
    }

    /**
     * Fills the fields with a window from six months after today to thirteen months after, in
     * dd/MM/yyyy, with the same day clamping as Creates1.
     */
    public void Creates2(EditText etxt_from, EditText etxt_to) {
        Calendar cal2 = Calendar.getInstance();
        cal2.add(Calendar.MONTH, 6);
        CharSequence s2 = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
        String FDate = s2.toString();

        Calendar cal1 = Calendar.getInstance();
        cal1.add(Calendar.MONTH, 13);
        CharSequence s1 = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
        String TDate = s1.toString();

        etxt_from.setText(FDate);
        etxt_to.setText(TDate);
    }

    /**
     * Builds one DatePickerDialog for the field, seeded from its current text, and opens it on
     * both click and long click. A picked date is written back as dd/MM/yyyy.
     */
    public static void SetDateTimes(final EditText DOB_Etxt, Context context) {
        final DatePickerDialog fromDatePickerDialog;
        Calendar newCalendar = Calendar.getInstance();
        int Years = newCalendar.get(Calendar.YEAR);
        int Months = newCalendar.get(Calendar.MONTH);
        int Days = newCalendar.get(Calendar.DAY_OF_MONTH);

        // An empty text or "00/00/0000" leaves the picker on today. Any other text must be at
        // least ten characters, with digits at positions 0–1, 3–4 and 6–9, or the parse throws.
        // For example, "15/08/YYYY" gives Days 15 and Months 7.
        if (!DOB_Etxt.getText().toString().equals("") && !DOB_Etxt.getText().toString().equals("00/00/0000")) {
            Days = Integer.parseInt(DOB_Etxt.getText().toString().substring(0, 2));
            // One is subtracted because DatePickerDialog counts months from 0, so the text "08"
            // becomes 7.
            Months = Integer.parseInt(DOB_Etxt.getText().toString().substring(3, 5)) - 1;
            Years = Integer.parseInt(DOB_Etxt.getText().toString().substring(6, 10));
        }


        final SimpleDateFormat dateFormatter;
        // Locale.US keeps the written digits ASCII whatever the device locale is.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        fromDatePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                DOB_Etxt.setText(dateFormatter.format(newDate.getTime()));
            }

        }, Years, Months, Days);
        // The picker is created once, here. A later change to the text does not move its starting
        // date unless SetDateTimes is called again.
        DOB_Etxt.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                fromDatePickerDialog.show();
            }
        });
        DOB_Etxt.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                fromDatePickerDialog.show();
                return true;
            }
        });
    }


    /**
     * Checks the code, builds a fresh HTTP client with a thread-safe pool, and starts an
     * ABC_Ask_All task with it. The password is read from the database for the code, not from the
     * password field. Both counters are zeroed first.
     */
    public static void StartOnline(final Context CV) {

        countpol = 0;
        Tcountpol = 0;
        String PoID = txt_UserName.getText().toString();
        String PoPass = Common.AddPassCLIADO(PoID, dbAll);
        if (X.XV.equals("A")) { PoPass = Common.AddPass(PoID, dbMain); }

        if (PoID.equals("") || PoID.equals("Demo")) {
            Common.massege("Portal ID Not Valid", CV);
        } else {
            if (PoPass.equals("")) {
                Common.massege("Portal Password Not Valid", CV);
            } else {
                // X.A_C and X.A_P are set only after both checks pass, so a refused run leaves
                // their earlier values in place.
                X.A_C=PoID;
                X.A_P=PoPass;


                HttpParams params = new BasicHttpParams();
                //Set How many connection by connection manager have
                ConnManagerParams.setMaxTotalConnections(params, 200);
                // Allows up to 50 pooled connections to any one route, within the 200 total set
                // above.
                ConnPerRoute cpr = new ConnPerRoute() {
                    public int getMaxForRoute(HttpRoute httpRoute) {
                        return 50;
                    }
                };
                ConnManagerParams.setMaxConnectionsPerRoute(params, cpr);

                //Set the version to HTTP1.1
                HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
                // Bodies use ISO-8859-1. Expect-continue is on, stale-connection checking is off,
                // and socket buffers are 8192 bytes.
                HttpProtocolParams.setContentCharset(params, "ISO-8859-1");
                HttpProtocolParams.setUseExpectContinue(params, true);
                HttpConnectionParams.setStaleCheckingEnabled(params, false);
                HttpConnectionParams.setSocketBufferSize(params, 8192);

                // Plain sockets on port 80 for http and the library's default SSL socket factory
                // on port 443 for https.
                SchemeRegistry schReg = new SchemeRegistry();
                schReg.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
                schReg.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

                ClientConnectionManager conMgr = new ThreadSafeClientConnManager(params, schReg);

                // client is static, so CAP_IMG reuses this same client and its pool for the
                // captcha steps. The pool of the client it replaces is shut down.
                if (client != null) { client.getConnectionManager().shutdown(); }
                client = new DefaultHttpClient(conMgr, params);
                // Connect and read timeouts are both 30000 ms, which is 30 seconds.
                client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 30000);
                client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 30000);

                // Cancelling the previous task first means this field only ever tracks the newest
                // task. CAP_IMG and BackIntent share the same field.
                if (addNewTaskUpdate != null) {
                    addNewTaskUpdate.cancel(true);
                }
                addNewTaskUpdate  = new ABC_Ask_All(CV, ONLINE, PoID, PoPass, "", "", "", client);
                addNewTaskUpdate.execute();


            }
        }
    }


    public static void ShowMSG(final String RetVal,final  Context xMCT) {
        boolean b = true;
        if (!b) {
        final Dialog dialog = new Dialog(xMCT);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(((Activity) xMCT).getLayoutInflater().inflate(R.layout.status_loan, null));
        dialog.setCancelable(false);

        final EditText txtPolicy = (EditText) dialog.findViewById(R.id.txtPolicy);
        final EditText txtYear = (EditText) dialog.findViewById(R.id.txtYear);
        Button btnStaus = (Button) dialog.findViewById(R.id.btnStaus);
        Button btnLoan = (Button) dialog.findViewById(R.id.btnLoan);
        Button btnClaim = (Button) dialog.findViewById(R.id.btnClaim);
        Button btnStatement = (Button) dialog.findViewById(R.id.btnStatement);
        Button btnBack = (Button) dialog.findViewById(R.id.btnBack);

        txtPolicy.setText(RetVal);
        ABC_Class_For_All.SO(txtYear, xMCT, R.array.statement_arrays);

        btnStaus.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                String PoID = txt_UserName.getText().toString();
                String PoPass = txt_Password.getText().toString();
                if (PoID.equals("") || PoID.equals("Demo")) {
                    Common.massege("Portal ID Not Valid", xMCT);
                } else {
                    if (PoPass.equals("")) {
                        Common.massege("Portal Password Not Valid", xMCT);
                    } else {
                        X.A_C = PoID;
                        X.A_P = PoPass;
                        X.POL = txtPolicy.getText().toString();
                        X.YR = txtYear.getText().toString().substring(0, 4);
                        ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMCT, "AGT_S", "Y");
                        addNewTaskUpdate.execute();
                        dialog.dismiss();
                    }
                }
            }
        }); //btnStaus

        btnLoan.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                String PoID = txt_UserName.getText().toString();
                String PoPass = txt_Password.getText().toString();
                if (PoID.equals("") || PoID.equals("Demo")) {
                    Common.massege("Portal ID Not Valid", xMCT);
                } else {
                    if (PoPass.equals("")) {
                        Common.massege("Portal Password Not Valid", xMCT);
                    } else {
                        X.A_C = PoID;
                        X.A_P = PoPass;
                        X.POL = txtPolicy.getText().toString();
                        X.YR = txtYear.getText().toString().substring(0, 4);
                        ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMCT, "AGT_L", "Y");
                        addNewTaskUpdate.execute();
                        dialog.dismiss();
                    }
                }
            }
        }); //btnLoan

        btnClaim.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                String PoID = txt_UserName.getText().toString();
                String PoPass = txt_Password.getText().toString();
                if (PoID.equals("") || PoID.equals("Demo")) {
                    Common.massege("Portal ID Not Valid", xMCT);
                } else {
                    if (PoPass.equals("")) {
                        Common.massege("Portal Password Not Valid", xMCT);
                    } else {
                        X.A_C = PoID;
                        X.A_P = PoPass;
                        X.POL = txtPolicy.getText().toString();
                        X.YR = txtYear.getText().toString().substring(0, 4);
                        ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMCT, "AGT_C", "Y");
                        addNewTaskUpdate.execute();
                        dialog.dismiss();
                    }
                }
            }
        }); //btnClaim

        btnStatement.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                String PoID = txt_UserName.getText().toString();
                String PoPass = txt_Password.getText().toString();
                if (PoID.equals("") || PoID.equals("Demo")) {
                    Common.massege("Portal ID Not Valid", xMCT);
                } else {
                    if (PoPass.equals("")) {
                        Common.massege("Portal Password Not Valid", xMCT);
                    } else {
                        X.A_C = PoID;
                        X.A_P = PoPass;
                        X.POL = txtPolicy.getText().toString();
                        X.YR = txtYear.getText().toString().substring(0, 4);
                        ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMCT, "AGT_ST", "Y");
                        addNewTaskUpdate.execute();
                        dialog.dismiss();
                    }
                }
            }
        }); //btnStatement

        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        }); //btnBack
        dialog.show();
    }

    }// ShowMSG

    public static void WeBAdd(String HTML,final Context context) {


    } // WeBAdd

    /**
     * Closes the agency dialog, stores AgCode in Common.MyAG and calls ShowReports for it.
     * mydialog must already have been created by AgencySearchParameter.
     */
    public static void SetAency(String AgCode, String AgName, final Context context) {
        mydialog.cancel();
        Common.MyAG=AgCode;
        ShowReports(AgCode, context);
    }


    /**
     * Shows a captcha image with an entry field. Refresh and OK each cancel the current
     * ABC_Ask_All and start a new one with the static client, passing a type derived from xRT and
     * the code xPC. The context must be an Activity.
     */
    public static void CAP_IMG(Bitmap mybit,final Context cls,final String xRT,final String xPC) {
        final   Dialog dialog = new Dialog(cls);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(((Activity) cls).getLayoutInflater().inflate(R.layout.captcha_image_dilog, null));
        dialog.setCancelable(false);

        final TextView msg_content = (TextView) dialog.findViewById(R.id.txt_captcha);
        // The AllCaps filter upper-cases letters as they are typed, so Common.CC always receives
        // upper-case text.
        msg_content.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        xImageView = (ImageView) dialog.findViewById(R.id.image_captcha);
        xImageView.setImageBitmap(mybit);

        ImageButton btn_refresh = (ImageButton) dialog.findViewById(R.id.btn_refresh);
        Button btn_Cancel = (Button) dialog.findViewById(R.id.btn_close);
        Button btn_Ok = (Button) dialog.findViewById(R.id.btn_go);

        btn_refresh.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Common.HideKeyBord(cls);
                // Refresh maps stages 1 to 3 of the AFP, AFPW, CFP, CAFP and DAFP families to
                // stage 2. An xRT outside these families sends "".
                String captchaType = "";
                if (xRT.equals("AFP1") || xRT.equals("AFP2") || xRT.equals("AFP3")) { captchaType = "AFP2"; }
                if (xRT.equals("AFPW1") || xRT.equals("AFPW2") || xRT.equals("AFPW3")) { captchaType = "AFPW2"; }
                if (xRT.equals("CFP1") || xRT.equals("CFP2") || xRT.equals("CFP3")) { captchaType = "CFP2"; }
                if (xRT.equals("CAFP1") || xRT.equals("CAFP2") || xRT.equals("CAFP3")) { captchaType = "CAFP2"; }
                if (xRT.equals("DAFP1") || xRT.equals("DAFP2") || xRT.equals("DAFP3")) { captchaType = "DAFP2"; }

                if (addNewTaskUpdate != null) {
                    addNewTaskUpdate.cancel(true);
                }
                // Refresh leaves the dialog open. A new image can then be shown in it through
                // CAP_IMG2, which uses the stored xImageView.
                addNewTaskUpdate = new ABC_Ask_All(cls, captchaType, xPC, "", "", "", "", client);
                addNewTaskUpdate.execute();
            }
        });

        btn_Cancel.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        btn_Ok.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Common.HideKeyBord(cls);
                Common.CC = msg_content.getText().toString();

                // OK maps any stage of a family to stage 3, so for example "CFP1" becomes "CFP3".
                // It then dismisses the dialog.
                String captchaType = "";
                if (xRT.equals("AFP1") || xRT.equals("AFP2") || xRT.equals("AFP3")) { captchaType = "AFP3"; }
                if (xRT.equals("AFPW1") || xRT.equals("AFPW2") || xRT.equals("AFPW3")) { captchaType = "AFPW3"; }
                if (xRT.equals("CFP1") || xRT.equals("CFP2") || xRT.equals("CFP3")) { captchaType = "CFP3"; }
                if (xRT.equals("CAFP1") || xRT.equals("CAFP2") || xRT.equals("CAFP3")) { captchaType = "CAFP3"; }
                if (xRT.equals("DAFP1") || xRT.equals("DAFP2") || xRT.equals("DAFP3")) { captchaType = "DAFP3"; }

                if (addNewTaskUpdate != null) {
                    addNewTaskUpdate.cancel(true);
                }
                addNewTaskUpdate = new ABC_Ask_All(cls, captchaType, xPC, "", "", "", "", client);
                addNewTaskUpdate.execute();
                dialog.dismiss();
            }
        });


        dialog.show();





    }

    /**
     * Replaces the picture in the last CAP_IMG dialog. CAP_IMG must have run first, or xImageView
     * is null.
     */
    public static void CAP_IMG2(Bitmap mybit) {
        xImageView.setImageBitmap(mybit);

    }


    public static void ShowReports(final String xPC,final Context xMCT) {


    }




    /**
     * Shows a non-cancelable list of choices in blue text. Picking one writes it into ET, calls
     * ShowReports and, when X.OnlinePage is "TP", runs NoNamePol. If ET is the code field, its
     * watcher also fills in the password.
     */
    public void ShoListView(final Context context, final TextView ET, final ArrayList<String> choiceList) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View convertView = inflater.inflate(R.layout.abc_list_dialog, null);
        ListView lv = (ListView) convertView.findViewById(R.id.listView1);
        alertDialog.setView(convertView);
        final AlertDialog alert = alertDialog.create();
        alert.setCancelable(false);


        ArrayAdapter listAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, choiceList);
        listAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(context, R.layout.list_black_text, R.id.list_content, choiceList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view.findViewById(R.id.list_content);
                tv.setTextColor(Color.BLUE);
                return view;
            }
        };

        lv.setAdapter(adapter2);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Setting the text fires ET's own listeners before the report and scan calls that
                // follow read it back.
                ET.setText(choiceList.get(position));
                ShowReports(ET.getText().toString(), ABC_DO_Agt_Data.this);

                if (X.OnlinePage.equals("TP")) {
                    NoNamePol(ET.getText().toString());
                }
                // The only way to close this dialog is to pick an item.
                alert.cancel();
            }
        });


        alert.show();


    }// ShoListView



    /**
     * Refills X.NO_Name and X.NO_Name_Plan with the policy number and plan of each policy under
     * agent xPC whose customer name is blank, in order of DOC. Both lists are cleared first, so an
     * agent with no such policies leaves them empty.
     */
    public static void NoNamePol(String xPC){
        X.NO_Name.clear();
        X.NO_Name_Plan.clear();
        int NoName = 0, TotalPol = 0;
        SQLiteDatabase db = V_DBMain.halper.getWritableDatabase();
        // DOC is stored as dd/MM/yyyy. The SUBSTR pieces reorder it to yyyyMMdd, so string
        // comparison and ordering follow the calendar. The bounds 19501212 and 20501212 limit the
        // range.
        String selectQuery = "SELECT PolNum,CName,Plan FROM NewPolMaster WHERE Agent = ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? ORDER BY SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) ASC";
        Cursor c = db.rawQuery(selectQuery, new String[]{xPC,"19501212", "20501212"});
        if (c.moveToFirst()) {
            do {
                TotalPol = TotalPol + 1;
                // A name counts as blank when it is "" or a single space.
                if (c.getString(1).equals("") || c.getString(1).equals(" ")) {
                    X.NO_Name.add(c.getString(0));
                    X.NO_Name_Plan.add(c.getString(2));
                    NoName = NoName + 1;
                }
            } while (c.moveToNext());
        }
        c.close();
        db.close();
    }


    /**
     * Lists the policies of agent xPC whose Fax column equals xDate, ordered by customer name.
     * With no rows it shows "Record Not Found...."; otherwise dd shows the list. It also clears
     * X.NO_Name and X.NO_Name_Plan.
     */
    public static void NewFUP(String xPC, String xDate) {
        X.NO_Name.clear();
        X.NO_Name_Plan.clear();
        ArrayList<String> choiceList = new ArrayList<String>();
        int TotalPol = 0;
        SQLiteDatabase db = V_DBMain.halper.getWritableDatabase();
        String selectQuery = "SELECT PolNum,CName,FUP FROM NewPolMaster WHERE Agent = ? and Fax =? ORDER BY CName ASC";
        Cursor c = db.rawQuery(selectQuery, new String[]{xPC,xDate});
        if (c.moveToFirst()) {
            do {
                TotalPol = TotalPol + 1;
                // Each entry reads policy number, FUP and name, separated by two spaces.
                choiceList.add(c.getString(0)+"  "+c.getString(2)+"  "+c.getString(1));
            } while (c.moveToNext());
        }
        c.close();
        db.close();

        if (TotalPol<1) { Common.massege("Record Not Found....", xNTC); } else { dd(choiceList,TotalPol); }
    }




    /**
     * Shows choiceList in red with TotalPol in the title, using xNTC as the context. Tapping an
     * entry only closes the dialog.
     */
    public static void dd( ArrayList<String> choiceList,int TotalPol) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(xNTC);
        LayoutInflater inflater = xNTC.getLayoutInflater();
        View convertView = inflater.inflate(R.layout.abc_list_dialog, null);
        ListView lv = (ListView) convertView.findViewById(R.id.listView1);
        alertDialog.setView(convertView);
        final AlertDialog alert = alertDialog.create();
        alert.setTitle("New FUP Policy :"+ String.valueOf(TotalPol));

        ArrayAdapter listAdapter = new ArrayAdapter(xNTC, android.R.layout.simple_list_item_1, choiceList);
        listAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(xNTC, R.layout.list_black_text, R.id.list_content, choiceList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view.findViewById(R.id.list_content);
                tv.setTextColor(Color.RED);
                return view;
            }
        };

        lv.setAdapter(adapter2);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                alert.cancel();
            }
        });
        alert.show();
    }




    /**
     * Makes a tap on ET open ShowOptions for StType. The listener replaces any click listener ET
     * already had.
     */
    public static void SetClickOptions(final EditText ET, final String StType, final Context context) {
        ET.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShowOptions(ET, StType, context);
            }
        });
    }


    /**
     * Fills a list from Values_Convert according to StType: Mode, MrrSt, NomRel, Occp, Edu, Deg,
     * Gen or Relg. A picked entry becomes ET's text. Any other StType gives an empty list, which
     * only Cancel can close.
     */
    private static void ShowOptions(final EditText ET, final String StType, final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(((Activity) context).getLayoutInflater().inflate(R.layout.selection_options, null));
        dialog.setCancelable(false);
        ListView list_view = (ListView) dialog.findViewById(R.id.list);
        ArrayList<String> Array_list = new ArrayList<String>();
        if (StType.equals("Mode")) { Values_Convert.Mode(Array_list); }
        if (StType.equals("MrrSt")) { Values_Convert.Marital(Array_list); }
        if (StType.equals("NomRel")) { Values_Convert.Relation(Array_list); }
        if (StType.equals("Occp")) { Values_Convert.Occupation(Array_list); }
        if (StType.equals("Edu")) { Values_Convert.Education(Array_list); }
        if (StType.equals("Deg")) { Values_Convert.NatureOfDuties(Array_list); }
        if (StType.equals("Gen")) { Values_Convert.Sex(Array_list); }
        if (StType.equals("Relg")) { Values_Convert.Religion(Array_list); }

        final ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, Array_list);
        list_view.setAdapter(adapter);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String option = adapter.getItem(position).toString();
                ET.setText(option);
                dialog.cancel();
            }
        });


        Button btn_cancle = (Button) dialog.findViewById(R.id.btn_cancle);
        btn_cancle.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();


    }



    /**
     * Stores two device identifiers in Common.M1 and Common.M2. Concatenating with "" turns each
     * value into a String, and an empty result is replaced by "NF".
     */
    public static void PMobile(Context g) {
        TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(g);
        Common.M1 = "" + telephonyInfo.getImeiSIM2();
        if (Common.M1.equals("")) { Common.M1 = "NF"; }
        TelephonyManager tManager = (TelephonyManager) g.getSystemService(Context.TELEPHONY_SERVICE);
        Common.M2 = "" + tManager.getDeviceId();
        if (Common.M2.equals("")) { Common.M2 = "NF"; }
    }


    /**
     * Returns true only when Integer.parseInt accepts the whole string. For example, "42" and "-7"
     * give true, while "4a", "", a value outside the int range and null all give false.
     */
    public boolean intCheck(String valval) {
        boolean e = false;
        try {
            int si = Integer.parseInt(valval);
            e = true;
        } catch (NumberFormatException ex) {
        }
        return e;
    }

    /**
     * Used by the back button and the back key. It cancels the running ABC_Ask_All and returns to
     * ABC_DO_Online_Page.
     */
    public void BackIntent() {
        X.xCreate = "";
        if (addNewTaskUpdate != null) {
            addNewTaskUpdate.cancel(true);
        }

        // Common.AppName is matched against eight fixed app names to choose Common.TypeofActivity.
        // A name that matches none leaves it unchanged.
        if (Common.AppName.equals("Perfect Agent Plus")) { Common.TypeofActivity = "PAP_Page"; }
        if (Common.AppName.equals("Perfect DO Plus")) { Common.TypeofActivity = "PDP_Page"; }
        if (Common.AppName.equals("Perfect CLIA Plus")) { Common.TypeofActivity = "PCP_Page"; }
        if (Common.AppName.equals("Perfect Data Manage")) { Common.TypeofActivity = "PDM_Page"; }
        if (Common.AppName.equals("Perfect Tab Pro")) { Common.TypeofActivity = "PRO_Page"; }
        if (Common.AppName.equals("Perfect Choice")) { Common.TypeofActivity = "PC_Page"; }
        if (Common.AppName.equals("Perfect Tab  ")) { Common.TypeofActivity = "TAB_Page"; }
        if (Common.AppName.equals("Perfect DO  ")) { Common.TypeofActivity = "PD_Page"; }

        final Intent intBack = new Intent(getApplicationContext(), ABC_DO_Online_Page.class);
        // With CLEAR_TOP, if ABC_DO_Online_Page is already in the task, the activities above it
        // are removed. finish() then closes this screen in any case.
        intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intBack.putExtra("Exit me", true);
        startActivity(intBack);
        finish();
    }




    /**
     * Updates the NewPolMaster row for PolNo and never inserts one. FUP is written with spaces
     * removed, or as "00/00/0000" when the text has no '/'. NewOld "Y" stamps today into Fax,
     * which NewFUP later searches by date. Status becomes "3" when X.CL returns false for the raw
     * FUP text.
     */
    public static void InsrtAFP2(String PolNo, String FUP, String NewOld) {


        final String xToday = X.MToday("");
        String FUPM = FUP;
        String FUPTM = "00/00/0000";
        if (FUP.contains("/")) {
            FUPTM = FUP.replace(" ", "");
        }

        int xii = 0;
        SQLiteDatabase xdb = V_DBMain.halper.getWritableDatabase();
        // The count query only decides whether an update should happen. A missing policy leaves
        // the table unchanged.
        String xselectQuery = "SELECT count(*) FROM NewPolMaster WHERE PolNum=? ";
        Cursor xc = xdb.rawQuery(xselectQuery, new String[]{PolNo});
        if (xc.moveToFirst()) {
            do {
                xii = xc.getInt(0);
            } while (xc.moveToNext());
        }
        xc.close();
        xdb.close();


        if (xii > 0) {
            SQLiteDatabase xxxdb = V_DBMain.halper.getWritableDatabase();
            final ContentValues values = new ContentValues();
            values.put("FUP", FUPTM);
            if (NewOld.equals("Y")) { values.put("Fax", xToday);  }
            // The check uses FUPM, the text as received, not the space-stripped FUPTM that is
            // stored.
            if (!X.CL(FUPM)) { values.put("Status", "3"); }
            xxxdb.update("NewPolMaster", values, "PolNum=?", new String[]{PolNo});
            xxxdb.close();
        }

    }


    /**
     * Background job that walks X.TDV with a spinner showing progress. For the FUP types it writes
     * each row through X.insertFUP, and when it finishes it refreshes reports for X.A_C. It is
     * started only through DataUpdates.
     */
    static class TaskUpdate extends AsyncTask<String, Integer, String> {
        ProgressDialog myPd_ring;
        String xRT, xTodays, StatusMsg, MSC = "";
        long xiop;
        boolean isTaskCancelled;

        /**
         * The constructor is private, but DataUpdates in the enclosing class can still call it, as
         * Java allows for nested classes.
         */
        private TaskUpdate(String RT, String Todays) {
            xRT = RT;
            xTodays = Todays;
        }

        @Override
        protected String doInBackground(String... url) {
            // The cancel flag is read only once, before the loop starts. Setting it later does not
            // stop a loop that is already running.
            if (isTaskCancelled()) {
                return "";
            } else {
                xiop = 0;
                int i;
                V_DBMain dbMain = new V_DBMain(ABC_DO_Agt_Data.xNTC);
                // The size is read once, so rows added to X.TDV during the loop are not visited.
                int TV = X.TDV.size();
                for (i = 0; i < TV; i++) {
                    // For example, the third of ten rows shows "Data Insert 3/10". The message is
                    // posted with runOnUiThread because the dialog may only be touched on the UI
                    // thread.
                    StatusMsg = "Data Insert " + String.valueOf(i + 1) + "/" + String.valueOf(TV);
                    ABC_DO_Agt_Data.xNTC.runOnUiThread(changeMessage);
                    // Only these six types write rows. For any other type the loop just steps the
                    // progress message.
                    if (xRT.equals("AGTFUP1") || xRT.equals("AGTFUP2") || xRT.equals("AGTFUP3") || xRT.equals("AFPW1") || xRT.equals("AFPW2") || xRT.equals("AFPW3")) {
                        // Each X.TDV entry needs at least five values: policy number, FUP, short
                        // name, premium and term.
                        final String PolNo = X.TDV.get(i)[0];
                        final String FUP = X.TDV.get(i)[1];
                        final String ShortName = X.TDV.get(i)[2];
                        final String Premium = X.TDV.get(i)[3];
                        final String Term = X.TDV.get(i)[4];

                        X.PolicyNo=PolNo;
                        X.FUP=FUP;
                        // The return values of X.insertFUP are summed into xiop. X.PolicyNo and
                        // X.FUP hold the row being written.
                        xiop = xiop + X.insertFUP(ABC_DO_Agt_Data.xNTC, PolNo, FUP, ShortName, Premium,Term, xTodays);
                    }
                }
                // MSC is never changed, so the result passed to onPostExecute is always "".
                return MSC;
            }
        }

        protected void onPostExecute(String paramString) {
            super.onPostExecute(paramString);
            if (myPd_ring.isShowing()) {
                myPd_ring.dismiss();
            }

            // For AGTPOL and ATPW, the reports and the blank-name policy lists are refreshed for
            // X.A_C.
            if (xRT.equals("AGTPOL") || xRT.equals("ATPW")) {
                ShowReports(X.A_C, ABC_DO_Agt_Data.xNTC);
                NoNamePol(X.A_C);
            }

            if (xRT.equals("AGTFUP1") || xRT.equals("AGTFUP2") || xRT.equals("AGTFUP3") || xRT.equals("AFPW1") || xRT.equals("AFPW2") || xRT.equals("AFPW3")) {
                ShowReports(X.A_C, ABC_DO_Agt_Data.xNTC);

            }

        }

        @Override
        protected void onCancelled() {
            if (myPd_ring.isShowing()) {
                myPd_ring.dismiss();
            }
            super.onCancelled();
            this.cancel(true);

        }

        @Override
        protected void onProgressUpdate(Integer... progress) {

        }

        /**
         * Sets the flag read at the start of doInBackground, so only a call made before the job
         * begins has any effect.
         */
        public void cancelTask() {
            isTaskCancelled = true;
        }

        private boolean isTaskCancelled() {
            return this.isTaskCancelled;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner is tied to xNTC, so the screen must have been created before the job
            // starts.
            myPd_ring = new ProgressDialog(ABC_DO_Agt_Data.xNTC);
            myPd_ring.setMessage("Please Wait....");
            myPd_ring.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            myPd_ring.show();
        }

        /**
         * StatusMsg is shown as HTML and the dialog is shown again in case it had been hidden.
         */
        public Runnable changeMessage = new Runnable() {
            public void run() {
                myPd_ring.setMessage(android.text.Html.fromHtml(StatusMsg));
                myPd_ring.show();
            }
        };
    }


    /**
     * Starts TaskUpdate with job type Typs and today's date formatted as dd/MM/yyyy, which becomes
     * xTodays for each X.insertFUP call.
     */
    public static void DataUpdates(String Typs) {

        String Today_date = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        TaskUpdate addNewTaskU = new TaskUpdate(Typs, Today_date);
        addNewTaskU.execute();
    }






    /**
     * Writes X.ATotalPol into Val4 (Policy I) of each row whose Val2 equals X.ACode, then scrolls
     * to it and refreshes the list. It touches views, so it must run on the UI thread, and
     * X.AllDataAdapter must not be null.
     */
    public static Runnable SetTotlaPOL = new Runnable() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void run() {

            String AgentCode = X.ACode;
            String TotalPolicy = X.ATotalPol;
            // A total of "0" is wrapped in red and any other total in green, using xSetText.
            if (TotalPolicy.equals("0")) { TotalPolicy = xSetText("0", "R"); } else { TotalPolicy = xSetText(TotalPolicy, "G"); }
            ArrayList<CeckBoxList> agencies = X.AllDataAdapter.ItmesList;
            for (int i = 0; i < agencies.size(); i++) {
                CeckBoxList agency = agencies.get(i);
                if (agency.getVal2().equals(AgentCode)) {
                    agency.setVal4(TotalPolicy);
                    // The scroll target is i + 1, one more than the row's index.
                    lv_data.smoothScrollToPositionFromTop(i + 1, 0, 100);
                }
            }
            X.AllDataAdapter.notifyDataSetChanged();
        }//Run
    };



    /**
     * Same as SetTotlaPOL, but it writes Val5 (Policy II) and unchecks the matching row by setting
     * Val1 to "N".
     */
    public static Runnable SetTotlaPOL_New = new Runnable() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void run() {

            String AgentCode = X.ACode;
            String TotalPolicy = X.ATotalPol;
            if (TotalPolicy.equals("0")) { TotalPolicy = xSetText("0", "R"); } else { TotalPolicy = xSetText(TotalPolicy, "G"); }
            ArrayList<CeckBoxList> agencies = X.AllDataAdapter.ItmesList;
            for (int i = 0; i < agencies.size(); i++) {
                CeckBoxList agency = agencies.get(i);
                if (agency.getVal2().equals(AgentCode)) {
                    agency.setVal1("N");
                    agency.setVal5(TotalPolicy);
                    lv_data.smoothScrollToPositionFromTop(i + 1, 0, 100);
                }
            }
            X.AllDataAdapter.notifyDataSetChanged();
        }//Run
    };







    /**
     * Wraps xMSG in a font tag of size 10 for the colour codes R, B, G, Y and N. For example,
     * ("12", "G") gives "<font  size='10' color='#046512'>12</font>". Any other code returns xMSG
     * unchanged.
     */
    public static String xSetText(String xMSG, String xColor) {
        String MSG = xMSG;
        if (xColor.equals("R")) { MSG = "<font  size='10' color='#DC1F0B'>" + xMSG + "</font>"; }
        if (xColor.equals("B")) { MSG = "<font  size='10' color='#06099D'>" + xMSG + "</font>"; }
        if (xColor.equals("G")) { MSG = "<font  size='10' color='#046512'>" + xMSG + "</font>"; }
        if (xColor.equals("Y")) { MSG = "<font  size='10' color='#797205'>" + xMSG + "</font>"; }
        if (xColor.equals("N")) { MSG = "<font  size='10' color='#000000'>" + xMSG + "</font>"; }
        return MSG;
    }



    /**
     * Linear search of X.FUPD for the first entry whose [0] equals Pol, returning its [1]. With
     * duplicates the first entry wins, and with no match the result is "".
     */
    public static String FINDFUP(String Pol) {
        String PolNo, s;
        int TD = X.FUPD.size();
        for (int i = 0; i < TD; i++) {
            PolNo = X.FUPD.get(i)[0];
            s = X.FUPD.get(i)[1];

            if (Pol.equals(PolNo)) { return s; }

        }
        return "";
    }




    /**
     * The back key goes through BackIntent and is reported as handled, so the system's default
     * back action does not also run. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                BackIntent();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

}// End Main Frame
