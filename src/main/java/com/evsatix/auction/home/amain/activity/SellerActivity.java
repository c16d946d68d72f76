/*
 * Lets a seller enter a car for auction, or edit an existing listing when the intent extra
 * jumpCode is "1", and posts the form to a sellcar endpoint. Typed values come straight from
 * EditTexts at submit time. Coded choices are picked from one shared SellerSpinnerWindow, and the
 * text view that opened the popup is kept in tvValue so the item listener knows which code string
 * to set. The insurer names come from a separate request that fills baoXianList. Photos arrive as
 * JSON from ImagUpLoadActivity through onActivityResult and are joined into a comma list when the
 * form is posted.
 */
package com.evsatix.auction.home.amain.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.mine.activity.ImagUpLoadActivity;
import com.evsatix.auction.mine.bean.BaoXianBean;
import com.evsatix.auction.mine.bean.Carloss;
import com.evsatix.auction.mine.bean.PhotoCommitBean;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.utils.ViewUtils;
import com.evsatix.auction.views.spinner.SellerSpinnerWindow;
import com.evsatix.auction.views.title.TitleBarView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The one onClick method handles every bound click. It switches on the view id, either opening the
 * shared dropdown for that field or running submission.
 */
public class SellerActivity extends AppCompatActivity implements View.OnClickListener {
    @Bind(R.id.title)
    TitleBarView title;
    @Bind(R.id.seller_a_ll_pic)
    LinearLayout llPic;
    @Bind(R.id.seller_a_et_brandno)
    EditText etBrandno;
    @Bind(R.id.seller_a_et_carno)
    EditText etCarno;
    @Bind(R.id.seller_a_et_vin)
    EditText etVin;
    @Bind(R.id.seller_a_et_dismp)
    EditText etDismp;
    @Bind(R.id.seller_a_et_place)
    EditText etPlace;
    @Bind(R.id.seller_a_et_reservePrice)
    EditText etOriginPrice;
    @Bind(R.id.seller_a_et_transfermon)
    EditText etTransfermon;
    @Bind(R.id.seller_a_et_remark)
    EditText etRemark;
    @Bind(R.id.seller_a_et_current_mon)
    EditText etCurrentMon;
    @Bind(R.id.seller_a_et_bao_mon)
    EditText etBaoMon;
    @Bind(R.id.seller_a_et_up_mon)
    EditText etMarkUp;
    @Bind(R.id.seller_a_et_real_mon)
    EditText etRealMon;
    @Bind(R.id.seller_a_tv_isDismount)
    TextView tvIsDismount;
    @Bind(R.id.seller_a_tv_procedures)
    TextView tvIsProcedures;
    @Bind(R.id.seller_a_tv_carLoan)
    TextView tvIsCarLoan;
    @Bind(R.id.seller_a_tv_peccancy)
    TextView tvPeccancy;
    @Bind(R.id.seller_a_tv_gears)
    TextView tvGears;
    @Bind(R.id.seller_a_tv_secondAccident)
    TextView tvSecondAccident;
    @Bind(R.id.seller_a_tv_modelNo)
    TextView tvModelNo;
    @Bind(R.id.seller_a_tv_transferName)
    TextView tvTransferName;
    @Bind(R.id.seller_a_tv_engine)
    TextView tvEngine;
    @Bind(R.id.seller_a_tv_geerbox)
    TextView tvGeerbox;
    @Bind(R.id.seller_a_tv_firsttime)
    TextView tvFirsttime;
    @Bind(R.id.seller_a_tv_insurancecom)
    TextView tvInsurancecom;
    @Bind(R.id.seller_a_tv_enquiryType)
    TextView tvEnquiryType;
    @Bind(R.id.seller_a_tv_pic)
    TextView tvPic;
    @Bind(R.id.seller_a_btn_over)
    Button btnOver;

    /**
     * A single popup window is shared by every dropdown field. Each click refills its data and
     * moves it under the tapped view, so only one field can be edited at a time.
     */
    private SellerSpinnerWindow<String> mSpinerPopWindow;
    /**
     * This is the same list instance passed to the popup's constructor in initData. The click
     * handler and the insurer response clear and refill it in place instead of replacing it.
     */
    private List<String> list;
    /**
     * Holds the view whose dropdown or date picker is currently open. Both itemClickListener and
     * display write to whatever this points at, so it has to be set before the popup or dialog is
     * shown.
     */
    private TextView tvValue;
    /**
     * Picks which code field to set by comparing tvValue by reference with each bound TextView.
     * Most codes are the 0-based position as a string. Peccancy, gears and insurancecom are stored
     * 1-based instead: choosing the first entry, position 0, stores "1".
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The popup is dismissed first, then the chosen text is copied into the owning view.
            mSpinerPopWindow.dismiss();
            tvValue.setText(list.get(position));
            if (tvValue == tvIsDismount) {
                isDismount = "" + position;
            } else if (tvValue == tvIsProcedures) {
                procedures = "" + position;
            } else if (tvValue == tvIsCarLoan) {
                carLoan = "" + position;
            } else if (tvValue == tvPeccancy) {
                peccancy = "" + (position + 1);
            } else if (tvValue == tvGears) {
                gears = "" + (position + 1);
            } else if (tvValue == tvSecondAccident) {
                secondAccident = "" + position;
            } else if (tvValue == tvModelNo) {
                // The model number is stored as the chosen text itself, not an index. If the
                // placeholder text "请选择" is chosen, modelNo becomes empty, and submission then
                // refuses it.
                modelNo = tvModelNo.getText().toString().trim();
                modelNo = modelNo.equals("请选择") ? "" : modelNo;
            } else if (tvValue == tvTransferName) {
                transferName = "" + position;
            } else if (tvValue == tvEngine) {
                engine = "" + position;
            } else if (tvValue == tvGeerbox) {
                geerbox = "" + position;
            } else if (tvValue == tvInsurancecom) {
                insurancecom = "" + (position + 1);
            } else if (tvValue == tvEnquiryType) {
                enquiryType = "" + position;
            }
        }
    };

    //传递到网络上的数据   车是否被拆过  是否走过户  贷款买车  扣分  档位
    private String brandNo;
    private String carNo;
    private String vin;
    private String dismp;
    private String place;
    private String originPrice;
    /**
     * These four amounts default to "" and are overwritten from their EditTexts when submit is
     * pressed.
     */
    private String markup = "";
    private String currentprice = "";
    private String assistfee = "";
    private String cashDeposit = "";
    private String transfermon;// 过户费
    private String remark;
    /**
     * An empty string means no choice has been made yet. The submit branch rejects the form while
     * any of these is still "".
     */
    private String isDismount = "";
    private String procedures = "";
    private String carLoan = "";
    private String peccancy = "";
    private String gears = "";
    private String secondAccident = "";
    private String modelNo = "";
    private String transferName = "";
    private String engine = "";
    private String geerbox = "";
    private String firsttime = "";
    private String insurancecom = "";
    private String enquiryType = "";
    /**
     * Holds the raw extra returned by the picture activity. It is checked against "" and the
     * literal text "null" before it is parsed.
     */
    private String photoStr = "";

    /**
     * Accumulates picture names across every return from the upload screen. postBtn joins them
     * with commas.
     */
    private List<String> photoCommitList;
    /**
     * Insurer names in server order. Position i holds the insurer whose 1-based code is i + 1.
     */
    private List<String> baoXianList;
    /**
     * Stores the chosen date and lets display format it into tvValue. This only works because
     * tvValue was set to tvFirsttime before the dialog opened.
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            display();
        }
    };
    /**
     * These are seeded with today's date in initData, so the first date dialog opens on the
     * current day.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * This id links showDialog in onClick to the case in onCreateDialog.
     */
    final int DATE_DIALOG = 55;
    /**
     * This request code is sent to ImagUpLoadActivity. onActivityResult only accepts a result that
     * returns with this request code together with RESULT_CODE_BACK.
     */
    public static final int REQUEST_CODE_GO = 19;
    public static final int RESULT_CODE_BACK = 99;

    // 0 添加  1 修改
    private String jumpCode = "0";
    /**
     * Filled only in edit mode, and sent as the id param so the server updates that listing.
     */
    private String carId = "";
    private Carloss.DataBean modifyBean;


    /**
     * Android requires requestWindowFeature before setContentView. ButterKnife.bind must run
     * before initData, because initData writes into the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_seller);
        ButterKnife.bind(this);
        initData();
        setListener();
    }

    /**
     * Pre-fills the remark box with the template text used for new listings. Edit mode skips this
     * and shows the saved remark instead.
     */
    private void setRemarkData() {
        etRemark.setText("@该车有车辆管理费        元，综合服务费用1000元，由竞买方承担!" + "\n"
                + "@年检截止到        年        月，交强险截止到         年        月，车钥匙        把，车牌        个。" + "\n"
                + "@                 车辆可能有除图片之外的配件丢失或者损坏情况，以实际现状为准!" + "\n"
                + "@该车维修时效保证金为5000元，该款项竞买人过户之前由拍卖行暂存保管！网站照片及信息仅供参考，如后续提车过程中发现照片与实际情况不符，责任由竞买方自行承担，请根据损失照片仔细预估，合理出价，建议竞买方实地看车，该车有保留价。" + "\n"
                + "@车主要求竞买方60日内必须完成过户，车辆可能有除图片之外的配件丢失或者损坏情况，以实地看车为准!" + "\n"
                + "@竞买人需在自中标之日起2个工作日内缴纳车款，7日内完成提车，否则按弃标处理。");
    }

    /**
     * Chooses edit or add mode from jumpCode. It then starts the insurer request, builds the
     * shared popup and seeds the date fields.
     */
    private void initData() {
        photoCommitList = new ArrayList<>();
        final Intent intent = getIntent();
        if (intent != null) {
            jumpCode = intent.getStringExtra("jumpCode");
        }
        // In edit mode the picture area is hidden and every field is filled from the
        // Carloss.DataBean passed as the "data" extra.
        if (jumpCode.equals("1")) {
            title.setTitleText("售后修改");
            llPic.setVisibility(View.GONE);
            modifyBean = intent.getParcelableExtra("data");
            carId = modifyBean.getId() + "";
            etBrandno.setText(modifyBean.getBrandno());
            etCarno.setText(modifyBean.getCarno());
            etVin.setText(modifyBean.getVin());
            etDismp.setText(modifyBean.getDismp() + "");
            etPlace.setText(modifyBean.getPlace());
            etOriginPrice.setText(modifyBean.getOriginalprice() + "");
            etTransfermon.setText(modifyBean.getTransfermon() + "");
            etCurrentMon.setText(modifyBean.getCurrentprice() + "");
            etBaoMon.setText(modifyBean.getCashdeposit() + "");
            etMarkUp.setText(modifyBean.getMarkup() + "");
            etRealMon.setText(modifyBean.getAssistfee() + "");
            // The saved remark is rendered with Html.fromHtml. On submit, ViewUtils.delHTMLTag
            // strips tags from it again.
            etRemark.setText(Html.fromHtml(modifyBean.getRemark()));

            isDismount = modifyBean.getIsdismount() + "";
            // Each saved code is used as an index into the same string array its dropdown shows,
            // so a code outside that array's range throws here.
            tvIsDismount.setText(getResources().getTextArray(R.array.car_shiFou)[modifyBean.getIsdismount()]);
            procedures = modifyBean.getProcedure() + "";
            tvIsProcedures.setText(getResources().getTextArray(R.array.car_isProcedures)[modifyBean.getProcedure()]);
            carLoan = modifyBean.getCarloan() + "";
            tvIsCarLoan.setText(getResources().getTextArray(R.array.car_fouShi)[modifyBean.getCarloan()]);
            peccancy = modifyBean.getPeccancy() + "";
            // Peccancy and gears are stored 1-based, so 1 is subtracted here. A saved gears of 1
            // shows car_gears[0], matching what itemClickListener stores for position 0.
            tvPeccancy.setText(getResources().getTextArray(R.array.car_isPeccancy)[modifyBean.getPeccancy() - 1]);
            gears = modifyBean.getGears() + "";
            tvGears.setText(getResources().getTextArray(R.array.car_gears)[modifyBean.getGears() - 1]);
            secondAccident = modifyBean.getSecondaccident() + "";
            tvSecondAccident.setText(getResources().getTextArray(R.array.car_secondAccident)[modifyBean.getSecondaccident()]);
            modelNo = modifyBean.getModelno();
            tvModelNo.setText(modelNo);
            transferName = modifyBean.getTransfername() + "";
            tvTransferName.setText(getResources().getTextArray(R.array.car_fouShi)[modifyBean.getTransfername()]);
            engine = modifyBean.getEngine() + "";
            tvEngine.setText(getResources().getTextArray(R.array.car_engine)[modifyBean.getEngine()]);
            geerbox = modifyBean.getGearbox() + "";
            // The gearbox field uses the same car_engine array for its display, both here and in
            // onClick.
            tvGeerbox.setText(getResources().getTextArray(R.array.car_engine)[modifyBean.getGearbox()]);
            // The first-registration date comes from a separate "firstTime" extra, not from the
            // bean.
            firsttime = intent.getStringExtra("firstTime");
            tvFirsttime.setText(firsttime);
            // Only the code is set here. The insurer's name can only be shown after
            // postToinsurance has fetched the list, and that response then fills tvInsurancecom.
            insurancecom = modifyBean.getInsurancecom() + "";
            enquiryType = modifyBean.getEnquirytype() + "";
            tvEnquiryType.setText(getResources().getTextArray(R.array.car_enquiryType)[modifyBean.getEnquirytype()]);
        } else {
            llPic.setVisibility(View.VISIBLE);
            setRemarkData();
        }

        baoXianList = new ArrayList<>();
        // Prefetches insurer names with code 0, so the response only fills baoXianList and, in
        // edit mode, the insurer label.
        postToinsurance("http://appport.auction.example:8060/toinsurance.action", 0);
        list = new ArrayList<>();
        // The popup is built around the same list instance that the later clear and addAll calls
        // change.
        mSpinerPopWindow = new SellerSpinnerWindow<>(this, list, itemClickListener);

        Calendar cal = Calendar.getInstance();
        mYear = cal.get(Calendar.YEAR);
        mMonth = cal.get(Calendar.MONTH);
        mDay = cal.get(Calendar.DAY_OF_MONTH);
    }

    private void setListener() {
    }

    @Override
    @OnClick({R.id.seller_a_btn_over, R.id.seller_a_btn_pic,
            R.id.seller_a_tv_isDismount, R.id.seller_a_tv_procedures, R.id.seller_a_tv_carLoan,
            R.id.seller_a_tv_peccancy, R.id.seller_a_tv_gears, R.id.seller_a_tv_secondAccident,
            R.id.seller_a_tv_modelNo, R.id.seller_a_tv_transferName, R.id.seller_a_tv_engine, R.id.seller_a_tv_geerbox,
            R.id.seller_a_tv_firsttime, R.id.seller_a_tv_insurancecom, R.id.seller_a_tv_enquiryType})
    public void onClick(View view) {
        // Each dropdown case follows the same steps: point tvValue at the field, refill list from
        // its array, pass it to the popup, match the popup's width to the field, and show it under
        // that field.
        switch (view.getId()) {
            case R.id.seller_a_tv_isDismount:
                tvValue = tvIsDismount;
                list.clear();
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.car_shiFou)));
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            case R.id.seller_a_tv_procedures:
                tvValue = tvIsProcedures;
                list.clear();
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.car_isProcedures)));
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            case R.id.seller_a_tv_carLoan:
                tvValue = tvIsCarLoan;
                list.clear();
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.car_fouShi)));
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            case R.id.seller_a_tv_peccancy:
                tvValue = tvPeccancy;
                list.clear();
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.car_isPeccancy)));
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            case R.id.seller_a_tv_gears:
                tvValue = tvGears;
                list.clear();
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.car_gears)));
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            case R.id.seller_a_tv_secondAccident:
                tvValue = tvSecondAccident;
                list.clear();
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.car_secondAccident)));
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            case R.id.seller_a_tv_modelNo:
                tvValue = tvModelNo;
                list.clear();
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.car_modelNo)));
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            case R.id.seller_a_tv_transferName:
                tvValue = tvTransferName;
                list.clear();
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.car_fouShi)));
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            case R.id.seller_a_tv_engine:
                tvValue = tvEngine;
                list.clear();
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.car_engine)));
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            case R.id.seller_a_tv_geerbox:
                tvValue = tvGeerbox;
                list.clear();
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.car_engine)));
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            // The date field opens a managed dialog instead of the popup. Activity.showDialog
            // creates it once through onCreateDialog and reuses that instance on later calls.
            case R.id.seller_a_tv_firsttime:
                tvValue = tvFirsttime;
                showDialog(DATE_DIALOG);
                break;
            case R.id.seller_a_tv_insurancecom:
                // When no insurer names have arrived yet, the popup opens on an empty list and a
                // code 2 request is sent. Its response fills list only if tvValue still points at
                // this field.
                tvValue = tvInsurancecom;
                list.clear();
                if (baoXianList.size() == 0) {
                    postToinsurance("http://appport.auction.example:8060/toinsurance.action", 2);
                } else {
                    list.addAll(baoXianList);
                }
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            case R.id.seller_a_tv_enquiryType:
                tvValue = tvEnquiryType;
                list.clear();
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.car_enquiryType)));
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            // Reads every typed value at this moment. If a check fails, nothing is sent, and the
            // user gets one shared "信息不能为空" toast.
            case R.id.seller_a_btn_over:
                brandNo = etBrandno.getText().toString();
                carNo = etCarno.getText().toString();
                vin = etVin.getText().toString();
                dismp = etDismp.getText().toString();
                place = etPlace.getText().toString();
                originPrice = etOriginPrice.getText().toString();
                transfermon = etTransfermon.getText().toString().trim();
                firsttime = tvFirsttime.getText().toString();
                // The placeholder text counts as no date, so an unpicked date fails the check
                // below.
                firsttime = firsttime.equals("请选择") ? "" : firsttime;

                currentprice = etCurrentMon.getText().toString();
                markup = etMarkUp.getText().toString();
                assistfee = etRealMon.getText().toString();
                cashDeposit = etBaoMon.getText().toString();
                // Tags are stripped from the remark before validation and upload.
                remark = ViewUtils.delHTMLTag(etRemark.getText().toString().trim());
                if (brandNo.equals("") || carNo.equals("") || dismp.equals("") || place.equals("") || originPrice.equals("")
                        || vin.equals("") || transfermon.equals("") || currentprice.equals("") || markup.equals("") || assistfee.equals("")
                        || cashDeposit.equals("")) {
                    ToastUtils.showToast(this, "信息不能为空");
                    return;
                }
                // Every coded field must have been chosen, or pre-filled in edit mode, before the
                // form can be sent.
                if (isDismount.equals("") || procedures.equals("") || carLoan.equals("") || peccancy.equals("")
                        || gears.equals("") || secondAccident.equals("") || modelNo.equals("") || transferName.equals("") || engine.equals("")
                        || geerbox.equals("") || firsttime.equals("") || insurancecom.equals("") || enquiryType.equals("")) {
                    ToastUtils.showToast(this, "信息不能为空");
                    return;
                }
                // Pictures are required only when adding a listing. Edit mode sends an empty
                // picture list instead.
                if (jumpCode.equals("0"))
                    if (photoStr.equals("") || photoStr.equals("null")) {
                        ToastUtils.showToast(this, "请添加图片");
                        return;
                    }
                postBtn("http://appport.auction.example:8060/sellcar.action");
                break;
            // Opens the upload screen with REQUEST_CODE_GO, so its result is handled in
            // onActivityResult.
            case R.id.seller_a_btn_pic:
                startActivityForResult(new Intent(this, ImagUpLoadActivity.class), REQUEST_CODE_GO);
                ToastUtils.showToast(this, "调用系统相册");
                break;
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG:
                return new DatePickerDialog(this, mdateListener, mYear, mMonth, mDay);
        }
        return null;
    }

    /**
     * DatePicker months are 0-based, so 1 is added: a month value of 0 is printed as 1, giving
     * year-1-day.
     */
    public void display() {
        tvValue.setText(new StringBuffer().append(mYear).append("-").append(mMonth + 1).append("-").append(mDay));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GO && resultCode == RESULT_CODE_BACK && data != null) {
            photoStr = data.getStringExtra("photocommit");
            // A missing upload, sent as "" or the text "null", leaves the current picture list
            // untouched.
            if (photoStr.equals("") || photoStr.equals("null")) return;
            Gson gson = new Gson();
            PhotoCommitBean photoCommitBean = gson.fromJson(photoStr, PhotoCommitBean.class);
            // Names are appended, not replaced, so several trips to the upload screen add up. The
            // label then shows the running total.
            photoCommitList.addAll(photoCommitBean.getDate());
            tvPic.setText("当前上传图片" + photoCommitList.size() + "张");
        }
    }

    /**
     * Posts every form field plus the member id read from SPUtils. Picture names are sent as one
     * comma-joined string.
     */
    private void postBtn(String url) {
        StringBuilder sb = new StringBuilder();
        // A comma is added only between entries: ["a","b","c"] becomes "a,b,c", and an empty list
        // becomes "".
        for (int i = 0; i < photoCommitList.size(); i++) {
            sb.append(photoCommitList.get(i));
            if (i < photoCommitList.size() - 1) sb.append(",");
        }
        KLog.e(sb.toString().trim());
        String imagName = sb.toString().trim();
        PostFormBuilder builder = OkHttpUtils.post().url(url);
        builder.addParams("brandno", brandNo)
                .addParams("carno", carNo)
                .addParams("vin", vin)
                .addParams("place", place)
                .addParams("dismp", dismp)
                .addParams("isdismount", isDismount)
                .addParams("procedures", procedures)
                .addParams("carloan", carLoan)
                .addParams("peccancy", peccancy)
                .addParams("memberid", SPUtils.readPreferences(this, "id") + "")
                .addParams("remark", remark)
                .addParams("originalprice", originPrice)
                .addParams("firsttime", firsttime)
                .addParams("gears", gears)
                .addParams("secondaccident", secondAccident)
                .addParams("modelno", modelNo)
                .addParams("transfername", transferName)
                .addParams("engine", engine)
                .addParams("gearbox", geerbox)
                .addParams("insurancecom", insurancecom)
                .addParams("transfermon", transfermon)
                .addParams("markup", markup)
                .addParams("currentprice", currentprice)
                .addParams("assistfee", assistfee)
                .addParams("cashdeposit", cashDeposit)
                .addParams("enquirytype", enquiryType);
        // Edit mode adds the listing id and sends the literal text "[]" as the picture list. Add
        // mode sends the joined names.
        if (jumpCode.equals("1")) {
            builder.addParams("id", carId);
            builder.addParams("imagename[]", "[]");
        } else {
            builder.addParams("imagename[]", imagName);
        }

        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.v("SellerActivity", e.toString());
                ToastUtils.showToast(SellerActivity.this, "网络响应异常");
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.v("SellerActivity", response);
                try {
                    JSONObject jObj = new JSONObject(response);
                    String ret = jObj.getString("ret");
                    String msg = jObj.getString("msg");
                    ToastUtils.showToast(SellerActivity.this, msg);
                    if (ret.equals("ok")) {
                        SellerActivity.this.finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // code 为 2 时把保险公司列表填入下拉列表
    private void postToinsurance(String url, final int code) {
        // Fetches insurer names. code tells whether the response should also refill the open popup
        // (2) or only update baoXianList (0).
        OkHttpUtils.post().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                // Parses the whole reply as BaoXianBean and keeps only each entry's name, in
                // order.
                BaoXianBean baoXianBean = new Gson().fromJson(response, BaoXianBean.class);
                // Cleared on each response, so repeated fetches do not duplicate names.
                baoXianList.clear();
                for (int i = 0; i < baoXianBean.getData().size(); i++) {
                    baoXianList.add(baoXianBean.getData().get(i).getName());
                }
                // The tvValue check keeps a late reply from overwriting a list that another
                // field's dropdown has since taken over.
                if (code == 2 && tvValue == tvInsurancecom) {
                    // Fills the popup's backing list while the insurance field still owns it.
                    list.clear();
                    list.addAll(baoXianList);
                }
                if (jumpCode.equals("1")) {
                    // Saved insurer codes are 1-based, so code 3 shows baoXianList.get(2).
                    tvInsurancecom.setText(baoXianList.get(modifyBean.getInsurancecom() - 1));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
