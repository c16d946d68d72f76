/*
 * Collects a vehicle listing from a form, validates it and posts it as JSON to a release endpoint.
 * Text fields are read only when the submit button is tapped. Each selector row writes its choice
 * into a string code through one shared dropdown: onClick fills list and records the tapped row in
 * tvValue, then itemClickListener turns the picked position into that row's code. Photos arrive
 * from ImagUpLoadActivity through onActivityResult, and the first-registration date comes from a
 * DatePickerDialog. A success response posts an EventBus event and closes the screen.
 */
package com.evsatix.auction.community.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.community.bean.MyPublishBean;
import com.evsatix.auction.mine.activity.ImagUpLoadActivity;
import com.evsatix.auction.mine.bean.PhotoCommitBean;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.spinner.SellerSpinnerWindow;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加车辆
 */
public class MyPublishActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.activity_publish_et_username) EditText etUserName;
    @Bind(R.id.activity_publish_et_userphone) EditText etUserPhone;
    @Bind(R.id.activity_publish_et_brandno) EditText etBrandno;
    @Bind(R.id.activity_publish_et_carno) EditText etCarno;
    @Bind(R.id.activity_publish_et_saleprice) EditText etSalePrice;
    @Bind(R.id.activity_publish_et_vin) EditText etVin;
    @Bind(R.id.activity_publish_et_engineNo) EditText etEngineNo;
    @Bind(R.id.activity_publish_et_dismp) EditText etDismp;
    @Bind(R.id.activity_publish_et_place) EditText etPlace;
    @Bind(R.id.activity_publish_et_remark) EditText etRemark;
    @Bind(R.id.activity_publish_et_weixin) EditText etWeiXin;

    /**
     * These rows are not typed into. Their text is set by the dropdown or the date picker, except
     * tvPic, which shows the photo count.
     */
    @Bind(R.id.activity_publish_tv_pic) TextView tvPic;
    @Bind(R.id.activity_publish_tv_isDismount) TextView tvIsDismount;
    @Bind(R.id.activity_publish_tv_procedures) TextView tvIsProcedures;
    @Bind(R.id.activity_publish_tv_carLoan) TextView tvIsCarLoan;
    @Bind(R.id.activity_publish_tv_peccancy) TextView tvPeccancy;
    @Bind(R.id.activity_publish_tv_gears) TextView tvGears;
    @Bind(R.id.activity_publish_tv_natureCart) TextView tvNatureCart;
    @Bind(R.id.activity_publish_tv_secondAccident) TextView tvSecondAccident;
    @Bind(R.id.activity_publish_tv_isroot) TextView tvRoot;
    @Bind(R.id.activity_publish_tv_keycount) TextView tvKeyCount;
    @Bind(R.id.activity_publish_tv_modleno) TextView tvModleNo;
    @Bind(R.id.activity_publish_tv_firsttime) TextView tvFirstTime;

    /**
     * Replaced by the parsed result of each photo upload. initData gives it an empty list first,
     * so getDate never returns null before any upload.
     */
    private PhotoCommitBean commitBean;
    private MyPublishBean publishBean;

    /**
     * Collects photo entries across every upload result, so choosing photos twice sends both
     * batches.
     */
    private List<String> photoList;
    /**
     * Holds the raw extra returned by the upload screen. Submit requires it to be neither empty
     * nor the literal "null".
     */
    private String photoStr = "";
    private String modleNo;

    /**
     * Id passed to showDialog and matched in onCreateDialog. onClick passes the literal 55, so the
     * two values must stay equal.
     */
    final int DATE_DIALOG = 55;
    /**
     * Starting date for the picker, set to today in initData and updated after each pick. The
     * month is zero-based, as in Calendar.MONTH; display adds one to it.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * One list serves every dropdown and is refilled before each show. itemClickListener reads the
     * picked label from it by position, so its contents must match what the popup is currently
     * showing.
     */
    private List<String> list;
    private SellerSpinnerWindow<String> mSpinerPopWindow;
    /**
     * Holds the row that opened the current dropdown or date picker. The item listener and the
     * date listener both write into whichever view it holds.
     */
    private TextView tvValue;
    /**
     * The selector codes and the date start empty. Submit rejects the form while any of them is
     * still empty, so every row must be picked at least once.
     */
    private String isDismount = "", procedures = "", carLoan = "", peccancy = "", gears = "", natureCar = "", secondAccident = "", isRoot = "", keyCount = "", firsttime = "";
    /**
     * Copies of the text field contents, taken again on every submit tap.
     */
    private String cName, phone, weiXin, brandNo, carNo, vin, engines, dismp, place, salePrice, remark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_my_publish);

        // Must run after setContentView, because the binder looks up views in the layout that call
        // inflates. It must also run before anything reads the bound fields.
        ButterKnife.bind(this);
        // 初始化数据
        initData();
        setListener();
    }

    private void initData() {
        photoList = new ArrayList<>();
        commitBean = new PhotoCommitBean();
        commitBean.setDate(new ArrayList<String>());
        publishBean = new MyPublishBean();
        list = new ArrayList<>();
        // The popup receives the same list instance that onClick later clears and refills. setData
        // is still called after each refill.
        mSpinerPopWindow = new SellerSpinnerWindow<>(this,list,itemClickListener);

        // 获取日历
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @OnClick({ R.id.activity_publish_btn_over, R.id.activity_publish_btn_pic, R.id.activity_publish_tv_isDismount,
               R.id.activity_publish_tv_carLoan, R.id.activity_publish_tv_peccancy, R.id.activity_publish_tv_gears,
               R.id.activity_publish_tv_natureCart, R.id.activity_publish_tv_procedures, R.id.activity_publish_tv_secondAccident,
               R.id.activity_publish_tv_isroot, R.id.activity_publish_tv_keycount, R.id.activity_publish_tv_modleno,
               R.id.activity_publish_tv_firsttime })
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_publish_btn_over:

                // Submit path: reads every field, stops at the first failed check with a toast,
                // and otherwise builds the bean and posts it.
                cName = etUserName.getText().toString();
                phone = etUserPhone.getText().toString();

                weiXin = etWeiXin.getText().toString();
                brandNo = etBrandno.getText().toString();
                carNo = etCarno.getText().toString();
                vin = etVin.getText().toString();
                dismp = etDismp.getText().toString();
                place = etPlace.getText().toString();
                salePrice = etSalePrice.getText().toString();
                remark = etRemark.getText().toString();
                engines = etEngineNo.getText().toString();

                firsttime = tvFirstTime.getText().toString();
                // A row nobody touched still shows the placeholder "请选择". Mapping that text to ""
                // lets the emptiness checks below catch the row.
                firsttime = firsttime.equals("请选择") ? "" : firsttime;

                modleNo = tvModleNo.getText().toString();
                modleNo = modleNo.equals("请选择") ? "" : modleNo;

                // An empty remark is replaced with fixed text instead of blocking submission.
                remark = remark.equals("") ? "未填写备注信息" : remark;

                // 必要信息
                if (cName.equals("")||phone.equals("")||weiXin.equals("")||brandNo.equals("")|| dismp.equals("")|| place.equals("") || salePrice.equals("")||vin.equals("")||carNo.equals("")||modleNo.equals("")) {
                    ToastUtils.showToast(this, "信息不能为空");
                    return;
                }
                // 其他信息
                if (isDismount.equals("") || procedures.equals("") || carLoan.equals("") || peccancy.equals("") || gears.equals("") || secondAccident.equals("")||natureCar.equals("")||isRoot.equals("")||keyCount.equals("")||firsttime.equals("")) {
                    ToastUtils.showToast(this, "信息不能为空");
                    return;
                }
                // photoStr starts as "" and only onActivityResult changes it, so at least one
                // upload must have returned data.
                if (photoStr.equals("") || photoStr.equals("null")) {
                    ToastUtils.showToast(this, "请添加图片");
                    return;
                }

                // Argument order must match the MyPublishBean constructor exactly. Every argument
                // except photoList is a String, so swapping two of them still compiles.
                publishBean = new MyPublishBean(cName, phone, weiXin, brandNo, salePrice, firsttime,
                        vin, dismp, place, engines, isDismount, isRoot, gears, secondAccident, carLoan,
                        procedures, natureCar, peccancy, keyCount, remark, photoList, modleNo, carNo);
                // The post is asynchronous. The activity stays open until the response reports
                // success.
                postTiJiao("http://api.example:8060/phone/release.action",publishBean);
                break;
            case R.id.activity_publish_btn_pic:
                // Request code 19 is checked in onActivityResult together with result code 99.
                Intent intent = new Intent(this, ImagUpLoadActivity.class);
                startActivityForResult(intent,19);
                ToastUtils.showToast(this, "调用系统相册");
                break;
            case R.id.activity_publish_tv_isDismount:
                // Each selector case follows the same steps: remember the row, reload the shared
                // list from a string-array resource, size the popup to the row's width, and anchor
                // the popup below the row.
                tvValue = tvIsDismount;
                list.clear();
                // The list is cleared and refilled rather than replaced, because the popup and
                // itemClickListener hold this same instance.
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.car_shiFou)));
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            case R.id.activity_publish_tv_procedures:
                tvValue = tvIsProcedures;
                list.clear();
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.car_isProcedures)));
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            case R.id.activity_publish_tv_carLoan:
                tvValue = tvIsCarLoan;
                list.clear();
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.car_fouShi)));
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            case R.id.activity_publish_tv_peccancy:
                tvValue = tvPeccancy;
                list.clear();
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.car_isPeccancy)));
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            case R.id.activity_publish_tv_gears:
                tvValue = tvGears;
                list.clear();
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.car_gears)));
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            case R.id.activity_publish_tv_natureCart:
                tvValue = tvNatureCart;
                list.clear();
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.car_natureCar)));
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            case R.id.activity_publish_tv_secondAccident:
                tvValue = tvSecondAccident;
                list.clear();
                // Uses the same array as the dismount row; only tvValue decides which code the
                // pick updates.
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.car_shiFou)));
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            case R.id.activity_publish_tv_isroot:
                tvValue = tvRoot;
                list.clear();
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.car_isRoot)));
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            case R.id.activity_publish_tv_keycount:
                tvValue = tvKeyCount;
                list.clear();
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.car_keyCount)));
                mSpinerPopWindow.setData(list);
                mSpinerPopWindow.setWidth(tvValue.getWidth());
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
            case R.id.activity_publish_tv_modleno:
                tvValue = tvModleNo;
                // Model options come from the server, so the popup is shown from the response
                // callback rather than here.
                postSpinner();
                break;
            case R.id.activity_publish_tv_firsttime:
                tvValue = tvFirstTime;
                // A managed dialog: the first showDialog call creates it through onCreateDialog,
                // and later calls reuse that same instance.
                showDialog(55);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 19 and result code 99 counts. Any other result leaves
        // the photos unchanged.
        if (requestCode == 19&&resultCode == 99) {
            if (data!= null){
                photoStr = data.getStringExtra("photocommit");
                if (!photoStr.equals("")&&!photoStr.equals("null")) {
                    // Parses the JSON and appends its getDate entries to photoList. The label
                    // shows the running total, so an upload of 3 followed by 2 more shows 5.
                    commitBean = new Gson().fromJson(photoStr, PhotoCommitBean.class);
                    photoList.addAll(commitBean.getDate());
                    tvPic.setText("当前发布的图片有" + photoList.size() + "张");
                }
            }
        }
    }


    private void postTiJiao(String url, MyPublishBean bean){
        // Logs the same JSON that is sent as the request body.
        KLog.e(new Gson().toJson(bean));
        OkHttpUtils.postString().url(url).content(new Gson().toJson(bean)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure is only logged; no message is shown, and the form stays open for
                // another try.
                KLog.e("TAG",e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                try {
                    JSONObject object = new JSONObject(response);
                    // A missing msg key throws JSONException, which is caught, so no toast appears
                    // in that case.
                    String msg = object.getString("msg");
                    // On success the string event is posted through EventBus and the screen
                    // closes. In every parsed case, success or not, msg is shown as a toast
                    // afterwards.
                    if (msg.contains("发布成功")){
                        EventBus.getDefault().post("Community_Updata");
                        MyPublishActivity.this.finish();
                    }
                    ToastUtils.showToast(MyPublishActivity.this,msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Fetches the model options each time the row is tapped, fills the shared list with the
     * strings in the data array, and shows the popup under tvModleNo.
     */
    private void postSpinner(){
        OkHttpUtils.post().url("http://api.example:8060/phone/getAccidentType.action").build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                KLog.d(response);
                // The response can arrive after the screen has closed and its fields were unbound.
                // Returning early avoids touching null views.
                if (isDestroyed()) return;
                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray jsonArray = object.getJSONArray("data");
                    // getString throws if msg is missing, so a response without msg never shows
                    // the popup even when data is present.
                    object.getString("msg");
                    if (list.size()>0){
                        list.clear();
                    }

                    if (jsonArray.length()>0){
                        for (int i=0;i<jsonArray.length();i++){
                            list.add(jsonArray.getString(i));
                        }
                    }
                    // An empty data array still opens the popup, with no items in it.
                    mSpinerPopWindow.setData(list);
                    mSpinerPopWindow.setWidth(tvModleNo.getWidth());
                    mSpinerPopWindow.showAsDropDown(tvModleNo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    private void setListener() {


    }



    /**
     * Turns the picked position into the row's code. Most codes are the zero-based position as
     * text, but peccancy and gears add one, so the second option gives "1" for most rows and "2"
     * for those two. The model row has no branch here; submit reads its displayed text instead.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

            mSpinerPopWindow.dismiss();
            // The label is set before any code, so every row, including the model row, shows what
            // was picked.
            tvValue.setText(list.get(position));

            if (tvValue==tvIsDismount){
                // For example, picking the first option stores "0".
                isDismount = position + "";
            }else if (tvValue==tvIsProcedures){
                procedures = position + "";
            }else if (tvValue==tvIsCarLoan){
                carLoan = position + "";
            }else if (tvValue==tvPeccancy){
                peccancy = (position+1) + "";
            }else if (tvValue==tvGears){
                gears = (position+1) + "";
            }else if (tvValue==tvSecondAccident){
                secondAccident = position + "";
            }else if (tvValue==tvNatureCart){
                natureCar = position + "";
            }else if (tvValue==tvRoot){
                isRoot = position + "";
            }else if (tvValue==tvKeyCount){
                keyCount = position + "";
            }


        }
    };

    /**
     * UnBinding Views
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bound fields are null from here on, which is why postSpinner checks isDestroyed
        // before using them.
        ButterKnife.unbind(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Only the date id produces a dialog; any other id returns null.
        Dialog dialog = null;
        switch (id) {
            case DATE_DIALOG:
                // Opens on the stored date, which is today on the first open.
                dialog = new DatePickerDialog(this, mdateListener,mYear, mMonth, mDay);
                break;
        }
        return dialog;
    }

    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            mYear = year;
            mMonth = month;
            mDay = dayOfMonth;
            display();
        }
    };

    public void display() {
        // No zero padding is added: month index 2 with day 5 gives a string ending in "-3-5". The
        // month gets one added to turn the zero-based index into a calendar month.
        firsttime = new StringBuffer().append(mYear).append("-").append(mMonth + 1) .append("-").append(mDay).toString();
        tvValue.setText(firsttime);
        publishBean.setFirsttime(firsttime);
    }
}
