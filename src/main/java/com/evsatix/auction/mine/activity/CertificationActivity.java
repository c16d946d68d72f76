/*
 * Runs a qualification certification form that collects personal and company details, three dates,
 * two region addresses and five groups of document photos, and uploads them as one multipart POST.
 * requestData parses region data on a background thread and fetches a car configuration. init
 * binds the views and, when a "json" extra is present, prefills the form from it. Each photo label
 * records a request code, passes the storage-permission check and opens a multi-image selector,
 * and onActivityResult files the chosen paths by that code. Submit runs localInfo and then quest,
 * whose OkHttp callback reports through handler on the main thread.
 */
package com.evsatix.auction.mine.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.community.bean.CarTypeBean;
import com.evsatix.auction.community.bean.GetJsonDataUtil;
import com.evsatix.auction.community.bean.JsonBean;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.mine.ArrayListSerializable;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.views.alertview.AlertView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 资质认证
 */
@RuntimePermissions
public class CertificationActivity extends BaseActivity implements View.OnClickListener {
    //请求码
    private static int REQUEST_IMAGE = 4;
    /**
     * 返回数据码
     */
    public static final int RESULT_IMAGE = -1;
    /**
     * Each entry maps one category key (idPhotos, businessLicencePhoto, servicingAddress, voucher
     * or entrust) to that category's field list, or is empty when a selection came back with no
     * paths. quest reads the first key of each entry and turns it into a part name. Entries hold
     * the field lists themselves, so a later selection in the same category changes what is
     * already stored here.
     */
    private ArrayList<HashMap<String, ArrayList<String>>> imageList = new ArrayList();        //存储上传图片集合
    //身份证证件图片
    private ArrayList<String> idPhotos = new ArrayList<>();
    //营业执照图片
    private ArrayList<String> businessLicencePhoto = new ArrayList<>();
    //营业场所地址证明图片
    private ArrayList<String> servicingAddress = new ArrayList<>();
    //保险授权书图片
    private ArrayList<String> voucher = new ArrayList<>();
    //法人授权委托书图片
    private ArrayList entrust = new ArrayList<>();
    //营业执照
    private GridView businessLicence_gv;
    //营业场所地址证明
    private GridView servicingAddress_gv;
    //法人授权委托书
    private GridView entrust_gv;
    //保险授权书
    private GridView voucher_gv;
    //身份证件
    private GridView idPhoto_gv;
    //法人授权委托书选择adaper
    private GridAdapter entrustAdapter;
    //保险授权选择adaper
    private GridAdapter voucherAdapter;
    //营业执照adaper
    private GridAdapter businessLicenceAdatper;
    //营业场所地址证明adaper
    private GridAdapter servicingSddressAdatper;
    //身份证UP adaper
    private GridAdapter idPhotoAdater;
    EditText idNumber_et;
    //返回按钮
    private ImageView back;
    /**
     * Last date text built by mdateListener, as year-month-day with a one-based month and no zero
     * padding.
     */
    private String time = "";
    //提交
    private TextView commit_tv;
    //名字
    EditText name_et;
    //公司名称
    EditText company_et;
    //所在街道村镇
    EditText villages_et;
    //公司邮箱
    EditText email_et;
    //经营范围
    EditText sell_et;
    //法定代表人
    EditText StatutoryPerson_et;
    //注册资金
    EditText fund_et;
    //手机号
    EditText phoneNumber_et;
    //个人身份证图片
    TextView idPhoto_tv;
    //营业期限
    TextView closingDate_tv;
    //身份证有效期
    TextView idDate_tv;
    //授权期限
    TextView AuthorizationPeriod_tv;
    //身份证地址
    TextView idAddress_tv;
    //公司地址
    TextView companyAddress_tv;
    //营业场所地址证明
    TextView servicingAddress_tv;
    //营业执照副本
    TextView businessLicence_tv;
    //保险授权书
    TextView voucher_tv;
    //法人授权委托书
    TextView entrust_tv;
    //长期
    CheckBox closingDate_cb;
    //是否是法定代表人
    CheckBox isStatutoryPerson_ck;
    //不是法定代表人
    CheckBox noStatutoryPerson_ck;
    AlertDialog dialog;
    /**
     * Holds the first element of the car configuration response when its ret equals "ok"; stays
     * null when the request fails or ret differs.
     */
    private CarTypeBean.DataBean carDataBean;
    final int DATE_DIALOG = 0x37;
    /**
     * Last date picked in a date dialog, with a zero-based month as DatePicker reports it;
     * onCreateDialog passes these to the DatePickerDialog constructor.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Id of the TextView whose date dialog is open. onCreateDialog and onPrepareDialog both set
     * it, and mdateListener switches on it to choose the field that receives the date.
     */
    private int viewId;
    /**
     * 全国行政区
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * options2Items[i] holds the city names of province i in options1Items, and
     * options3Items[i][j] holds the areas of city j in that province. The three lists must stay
     * index-aligned, because the picker and its select listener index them together.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Thread that fills the three region lists; showCityPickerView joins it before reading them.
     */
    private Thread thread;
    /**
     * Message-only alert with no buttons; quest shows it and handler dismisses it on either
     * outcome.
     */
    AlertView updateAlertView;
    /**
     * 审核状态
     */
    private int status = -1;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The layout must be set before init looks up its views.
        setContentView(R.layout.activity_certification);
        init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void requestData() {
        // Region parsing runs on its own thread so reading province.json and building the lists
        // stay off the UI thread; the configuration request below is independent of it.
        if (thread != null) {
            thread = null;
        }
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                initProvince();
            }
        });
        thread.start();
        OkHttpUtils
                .post()
                .url("http://api.example:8060/getCarPeiZhi.action")
                .build()
                .execute(new StringCallback() {
                    // Errors are ignored, so carDataBean stays null.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        CarTypeBean carTypeBean;
                        carTypeBean = new Gson().fromJson(response, CarTypeBean.class);
                        // Only the first element of the data list is kept.
                        if (carTypeBean.getRet().equals("ok")) {
                            carDataBean = carTypeBean
                                    .getData()
                                    .get(0);

                        }
                    }
                });
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
    }

    /**
     * 初始化UI
     */
    private void init() {
        // Each adapter starts with an empty list, so its grid shows nothing until setData is
        // called.
        businessLicenceAdatper = new GridAdapter();
        servicingSddressAdatper = new GridAdapter();
        voucherAdapter = new GridAdapter();
        entrustAdapter = new GridAdapter();
        businessLicence_gv = (GridView) findViewById(R.id.businessLicence_gv);
        servicingAddress_gv = (GridView) findViewById(R.id.servicingAddress_gv);
        voucher_gv = (GridView) findViewById(R.id.voucher_gv);
        entrust_gv = (GridView) findViewById(R.id.entrust_gv);
        businessLicence_gv.setAdapter(businessLicenceAdatper);
        servicingAddress_gv.setAdapter(servicingSddressAdatper);
        voucher_gv.setAdapter(voucherAdapter);
        entrust_gv.setAdapter(entrustAdapter);
        idPhotoAdater = new GridAdapter();
        idPhoto_gv = (GridView) findViewById(R.id.idPhoto_gv);
        idPhoto_gv.setAdapter(idPhotoAdater);
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        updateAlertView = new AlertView(null, "资料提交中...", null, null, null, this, AlertView.Style.Alert, null);
        closingDate_cb = (CheckBox) findViewById(R.id.closingDate_cb);
        isStatutoryPerson_ck = (CheckBox) findViewById(R.id.isStatutoryPerson_ck);
        noStatutoryPerson_ck = (CheckBox) findViewById(R.id.noStatutoryPerson_ck);
        // Checking "long term" clears any chosen business-term date. localInfo then sends "1" for
        // officeHours regardless of the text.
        closingDate_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    closingDate_tv.setText("");
                }
            }
        });
        // Together with the next listener, keeps the yes/no legal-representative boxes exclusive:
        // checking one unchecks the other. Unchecking does nothing, so both can end unchecked, and
        // localInfo then omits isCorporation.
        isStatutoryPerson_ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noStatutoryPerson_ck.setChecked(false);
                }
            }
        });
        noStatutoryPerson_ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isStatutoryPerson_ck.setChecked(false);
                }
            }
        });
        //身份证
        idNumber_et = (EditText) findViewById(R.id.idNumber_et);
        //提交
        commit_tv = (TextView) findViewById(R.id.commit_tv);
        // This listener is detached again further down when the prefilled status is 1 or 2.
        commit_tv.setOnClickListener(this);
        //名字
        name_et = (EditText) findViewById(R.id.name_et);
        //公司名称
        company_et = (EditText) findViewById(R.id.company_et);
        //所在村镇街道
        villages_et = (EditText) findViewById(R.id.villages_et);
        //公司邮箱
        email_et = (EditText) findViewById(R.id.email_et);
        sell_et = (EditText) findViewById(R.id.sell_et);
        //法定代表人
        StatutoryPerson_et = (EditText) findViewById(R.id.StatutoryPerson_et);
        //注册资金
        fund_et = (EditText) findViewById(R.id.fund_et);
        //手机号
        phoneNumber_et = (EditText) findViewById(R.id.phoneNumber_et);
        // 个人身份证图片
        idPhoto_tv = (TextView) findViewById(R.id.idPhoto_tv);
        //营业期限
        closingDate_tv = (TextView) findViewById(R.id.closingDate_tv);
        closingDate_tv.setOnClickListener(this);
        //身份证有效期
        idDate_tv = (TextView) findViewById(R.id.idDate_tv);
        //身份证地址
        idAddress_tv = (TextView) findViewById(R.id.idAddress_tv);
        //公司地址
        companyAddress_tv = (TextView) findViewById(R.id.companyAddress_tv);
        //营业场所地址证明
        servicingAddress_tv = (TextView) findViewById(R.id.servicingAddress_tv);
        //营业执照
        businessLicence_tv = (TextView) findViewById(R.id.businessLicence_tv);
        //保险授权书
        voucher_tv = (TextView) findViewById(R.id.voucher_tv);
        //法人授权委托书
        entrust_tv = (TextView) findViewById(R.id.entrust_tv);

        AuthorizationPeriod_tv = (TextView) findViewById(R.id.AuthorizationPeriod_tv);
        entrust_tv.setOnClickListener(this);
        AuthorizationPeriod_tv.setOnClickListener(this);
        voucher_tv.setOnClickListener(this);
        businessLicence_tv.setOnClickListener(this);
        servicingAddress_tv.setOnClickListener(this);
        companyAddress_tv.setOnClickListener(this);
        idAddress_tv.setOnClickListener(this);
        idPhoto_tv.setOnClickListener(this);
        idDate_tv.setOnClickListener(this);
        // The optional "json" extra carries a previous submission. Its data object gives the
        // status and, for any nonzero status, the field values and server image paths to show.
        String json = getIntent().getStringExtra("json");
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                JSONObject itemObject = object.getJSONObject("data");
                status = itemObject.getInt("status");
                // Status 0 leaves the form empty with submit active. Status 1 or 2 prefills the
                // form but removes the submit listener and greys its text. Any other nonzero value
                // prefills with submit still active.
                if (status != 0) {
                    if (status == 1 || status == 2) {
                        commit_tv.setOnClickListener(null);
                        commit_tv.setTextColor(Color.parseColor("#cac8c7"));
                    }
                    //姓名
                    name_et.setText(itemObject.getString("memberName"));
                    //手机号
                    phoneNumber_et.setText(itemObject.getString("tele"));
                    //身份证号
                    idNumber_et.setText(itemObject.getString("card"));
                    //身份证有效期
                    idDate_tv.setText(itemObject.getString("idDateTime"));
                    //身份证地址
                    idAddress_tv.setText(itemObject.getString("province"));
                    //公司名称
                    company_et.setText(itemObject.getString("comName"));
                    //公司地址
                    companyAddress_tv.setText(itemObject.getString("comProvince"));
                    //公司
                    villages_et.setText(itemObject.getString("comAddress"));
                    //邮箱
                    email_et.setText(itemObject.getString("email"));
                    //法定代表人
                    StatutoryPerson_et.setText(itemObject.getString("comPerson"));
                    //注册资金
                    fund_et.setText(itemObject.getString("money"));
                    //营业期限
                    if (itemObject.getString("officeHours").equals("1")) {
                        // "1" marks a long-term business period. Checking the box also fires its
                        // listener, which clears closingDate_tv.
                        closingDate_cb.setChecked(true);
                    } else {
                        closingDate_tv.setText(itemObject.getString("officeHours"));
                    }
                    //范围
                    sell_et.setText(itemObject.getString("officeScope"));
                    //是否为法定代表人
                    if (itemObject.getInt("isCorporation") == 1) {
                        // Checking either box fires the exclusivity listener, so only the one set
                        // here stays checked.
                        isStatutoryPerson_ck.setChecked(true);
                    } else {
                        noStatutoryPerson_ck.setChecked(true);
                    }
                    //授权期限
                    AuthorizationPeriod_tv.setText(itemObject.getString("letterTime"));
                    //证件图片
                    ArrayList<String> cardPaths = new ArrayList<>();
                    // Server paths are relative; each gets ChangUtil.IMG prepended to form the
                    // address Glide loads. The ID grid is made visible even for an empty array,
                    // while the other groups stay hidden when empty.
                    JSONArray cardPathsarray = itemObject.getJSONArray("cardPaths");
                    for (int i = 0; i < cardPathsarray.length(); i++) {
                        cardPaths.add(ChangUtil.IMG + cardPathsarray.getString(i));
                    }
                    idPhoto_gv.setVisibility(View.VISIBLE);
                    idPhotoAdater.setData(cardPaths);
                    idPhotoAdater.notifyDataSetChanged();
                    //营业执照
                    String officePath = itemObject.getString("officePath");
                    // Licence and insurance images come as single path strings, and an empty
                    // string means none was stored.
                    if (officePath.length() > 0) {
                        ArrayList officePaths = new ArrayList();
                        officePaths.add(ChangUtil.IMG + itemObject.getString("officePath"));
                        businessLicence_gv.setVisibility(View.VISIBLE);
                        businessLicenceAdatper.setData(officePaths);
                        businessLicenceAdatper.notifyDataSetChanged();
                    }
                    //营业场所地址证明
                    JSONArray palceAddress = itemObject.getJSONArray("palceAddress");
                    // Place-address and letter images come as arrays, so several server images can
                    // fill one grid.
                    if (palceAddress.length() > 0) {
                        ArrayList palceAddressPaths = new ArrayList();
                        for (int i = 0; i < palceAddress.length(); i++) {
                            palceAddressPaths.add(ChangUtil.IMG + palceAddress.getString(i));
                        }
                        servicingAddress_gv.setVisibility(View.VISIBLE);
                        servicingSddressAdatper.setData(palceAddressPaths);
                        servicingSddressAdatper.notifyDataSetChanged();
                    }
                    //保险授权书
                    String insurAuthPath = itemObject.getString("insurAuthPath");
                    if (insurAuthPath.length() > 0) {
                        ArrayList insurAuthPaths = new ArrayList();
                        insurAuthPaths.add(ChangUtil.IMG + itemObject.getString("insurAuthPath"));
                        voucher_gv.setVisibility(View.VISIBLE);
                        voucherAdapter.setData(insurAuthPaths);
                        voucherAdapter.notifyDataSetChanged();
                    }
                    //法人授权委托书
                    JSONArray letterMany = itemObject.getJSONArray("letterMany");
                    if (letterMany.length() > 0) {
                        ArrayList letterManyPaths = new ArrayList();
                        for (int i = 0; i < letterMany.length(); i++) {
                            letterManyPaths.add(ChangUtil.IMG + letterMany.getString(i));
                        }
                        entrust_gv.setVisibility(View.VISIBLE);
                        entrustAdapter.setData(letterManyPaths);
                        entrustAdapter.notifyDataSetChanged();
                    }
                }
            } catch (JSONException e) {
                // A missing key or a wrong type throws here, which ends the prefill at that field;
                // fields filled before it keep their values.
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示地址pickerView
     */
    private void showCityPickerView(final TextView textView) {
        // The lists are filled on the thread requestData starts; the picker waits for it, so it
        // never reads them half built.
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The listener builds its text from the same three lists passed to setPicker, so their
        // indices must match.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "-" +
                        options2Items.get(options1).get(options2)
                        + "-" +
                        options3Items.get(options1).get(options2).get(options3);
                // The text is province-city-area. For a city stored with no areas the third entry
                // is "", so the text ends in a dash, as "P-C-".
                textView.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_IMAGE is -1, the value of Activity.RESULT_OK, so cancelled selections are
        // skipped; on success the paths arrive under "select_result".
        if (resultCode == RESULT_IMAGE) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            // Gets at most one key, the category matching the request code; it stays empty when
            // the selection is empty.
            HashMap<String, ArrayList<String>> imageMap = new HashMap<>();
            // Codes 1 to 5 are the REQUEST_IMAGE values onClick assigns to the ID, licence,
            // place-address, insurance and letter labels.
            if (requestCode == 1) {
                idPhotos.clear();
                idPhotos.addAll(images);
                // With an empty selection only the grid is hidden; the hint text and the adapter's
                // list reference stay as they were.
                if (idPhotos.size() > 0) {
                    // setData shares idPhotos with the adapter, so the grid shows exactly the list
                    // that is uploaded.
                    idPhotoAdater.setData(idPhotos);
                    idPhotoAdater.notifyDataSetChanged();
                    idPhoto_gv.setVisibility(View.VISIBLE);
                    idPhoto_tv.setText("已选择图片 点击修改");
                    imageMap.put("idPhotos", idPhotos);
                } else {
                    idPhoto_gv.setVisibility(View.GONE);
                }
            }
            if (requestCode == 2) {
                businessLicencePhoto.clear();
                businessLicencePhoto.addAll(images);
                if (businessLicencePhoto.size() > 0) {
                    businessLicence_gv.setVisibility(View.VISIBLE);
                    businessLicenceAdatper.setData(businessLicencePhoto);
                    businessLicenceAdatper.notifyDataSetChanged();
                    businessLicence_tv.setText("已选择图片 点击修改");
                    imageMap.put("businessLicencePhoto", businessLicencePhoto);
                } else {
                    businessLicence_gv.setVisibility(View.GONE);
                }
            }
            if (requestCode == 3) {
                servicingAddress.clear();
                servicingAddress.addAll(images);
                if (servicingAddress.size() > 0) {
                    servicingAddress_gv.setVisibility(View.VISIBLE);
                    servicingSddressAdatper.setData(servicingAddress);
                    servicingSddressAdatper.notifyDataSetChanged();
                    servicingAddress_tv.setText("已选择图片 点击修改");
                    imageMap.put("servicingAddress", servicingAddress);
                } else {
                    servicingAddress_gv.setVisibility(View.GONE);
                }
            }
            if (requestCode == 4) {
                voucher.clear();
                voucher.addAll(images);
                if (voucher.size() > 0) {
                    voucher_gv.setVisibility(View.VISIBLE);
                    voucherAdapter.setData(voucher);
                    voucherAdapter.notifyDataSetChanged();
                    voucher_tv.setText("已选择图片 点击修改");
                    imageMap.put("voucher", voucher);
                } else {
                    voucher_gv.setVisibility(View.GONE);
                }
            }
            if (requestCode == 5) {
                entrust.clear();
                entrust.addAll(images);
                if (entrust.size() > 0) {
                    entrust_gv.setVisibility(View.VISIBLE);
                    entrustAdapter.setData(entrust);
                    entrustAdapter.notifyDataSetChanged();
                    entrust_tv.setText("已选择图片 点击修改");
                    imageMap.put("entrust", entrust);
                } else {
                    entrust_gv.setVisibility(View.GONE);
                }
            }
            // HashMap equality compares contents, and the stored value is the same field list.
            // Choosing ID photos a second time therefore builds a map equal to the stored one, so
            // nothing is added, and the stored entry already shows the new paths. For the same
            // reason an empty map is added only once.
            if (!imageList.contains(imageMap)) {
                imageList.add(imageMap);
            }
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so messages sent from OkHttp's
     * background callbacks are handled here. what 0 means failure and 1 means success.
     * setResult(600) before finish tells the caller the submission went through.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    updateAlertView.dismiss();
                    Toast.makeText(CertificationActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    updateAlertView.dismiss();
                    Toast.makeText(CertificationActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                    setResult(600);
                    finish();
                    break;
            }
        }
    };

    private void quest(List<HashMap<String, ArrayList<String>>> pictures, HashMap<String, String> info) {
        if (info == null) {
            return;
        }
        // When info is null, localInfo has already shown the reason, so no progress alert appears.
        updateAlertView.show();
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Text parts follow HashMap iteration order, which is not the order in which localInfo
        // inserted them.
        for (String key : info.keySet()) {
            builder.addFormDataPart(key, info.get(key));
        }
        String s = builder.toString();
        for (int i = 0; i < pictures.size(); i++) {
            HashMap<String, ArrayList<String>> map = pictures.get(i);
            Set<String> set = map.keySet();
            // Only the first key is read; maps built in onActivityResult carry at most one.
            String key = set.iterator().next();
            ArrayList<String> paths = map.get(key);
            for (int j = 0; j < paths.size(); j++) {
                String name = paths.get(j);
                // The part's file name is the text after the last slash: "/sdcard/DCIM/a.jpg"
                // gives "a.jpg". A path without a slash is kept whole, because lastIndexOf returns
                // -1 and substring then starts at 0.
                String path = name.substring(name.lastIndexOf("/") + 1);
                String partName = "";
                // Maps the category key to the server's part name. All files of one category share
                // that part name, so the form repeats it once per file.
                if (key.equals("idPhotos")) {
                    partName = "IDfiles";
                }
                if (key.equals("businessLicencePhoto")) {
                    partName = "officeAddress";
                }
                if (key.equals("servicingAddress")) {
                    partName = "address";
                }
                if (key.equals("voucher")) {
                    partName = "safeAuth";
                }
                if (key.equals("entrust")) {
                    partName = "letter";
                }
                // OkHttp reads the file content when it writes the request body, not when the body
                // is created here.
                RequestBody requestBody = RequestBody.create(MediaType.parse("file/*"), new File(paths.get(j)));
                builder.addFormDataPart(partName, path, requestBody);
            }
        }
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url("http://api.example:8060/phone/getAuthentication.action")
                .post(requestBody)
                .build();
        // enqueue runs the call on OkHttp's dispatcher thread. Both callbacks therefore only post
        // messages and never touch views.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 失败提示由handler在主线程显示
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Success needs a 2xx response whose JSON has an integer code of 1: {"code":1}
                // gives "1" and what 1, while {"code":0} gives what 0. A non-2xx status, or a body
                // without an integer code, also sends 0.
                if (response.isSuccessful()) {
                    String body = response.body().string();
                    // Message.obtain takes a message from the shared pool instead of allocating
                    // one.
                    Message message = Message.obtain();
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        String ret = jsonObject.getInt("code") + "";
                        if (ret.equals("1")) {
                            message.what = 1;
                        } else {
                            message.what = 0;
                        }
                        handler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(0);
                    }
                } else {
                    handler.sendEmptyMessage(0);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each document label first stores its code in the static REQUEST_IMAGE and then goes
        // through the permission dispatcher. The selector started later reads that code, so
        // onActivityResult can tell which category the paths belong to.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit_tv:
                // localInfo validates first; quest then sends imageList as it stands at that
                // moment.
                quest(imageList, localInfo());
                break;
            case R.id.entrust_tv:
                REQUEST_IMAGE = 5;
                CertificationActivityPermissionsDispatcher.doACacheNeedsPermissionWithCheck(CertificationActivity.this);
                break;
            case R.id.voucher_tv:
                REQUEST_IMAGE = 4;
                CertificationActivityPermissionsDispatcher.doACacheNeedsPermissionWithCheck(CertificationActivity.this);
                break;
            case R.id.businessLicence_tv:
                REQUEST_IMAGE = 2;
                CertificationActivityPermissionsDispatcher.doACacheNeedsPermissionWithCheck(CertificationActivity.this);
                break;
            case R.id.servicingAddress_tv:
                REQUEST_IMAGE = 3;
                CertificationActivityPermissionsDispatcher.doACacheNeedsPermissionWithCheck(CertificationActivity.this);
                break;
            case R.id.idPhoto_tv:
                REQUEST_IMAGE = 1;
                CertificationActivityPermissionsDispatcher.doACacheNeedsPermissionWithCheck(CertificationActivity.this);
                break;
            case R.id.companyAddress_tv:
                // Both address labels share one picker method, which writes the chosen region into
                // the view it is given.
                showCityPickerView(companyAddress_tv);
                break;
            case R.id.idAddress_tv:
                showCityPickerView(idAddress_tv);
                break;
            case R.id.AuthorizationPeriod_tv:
                // The view id doubles as the dialog id, so each date field gets its own dialog,
                // created once and then reused.
                showDialog(R.id.AuthorizationPeriod_tv);
                break;
            case R.id.closingDate_tv:
                showDialog(R.id.closingDate_tv);
                break;
            case R.id.idDate_tv:
                showDialog(R.id.idDate_tv);
                break;
            default:
                break;
        }
    }

    /**
     * Checks the required fields in order and stops at the first failure with a toast and a null
     * result, which makes quest return. Name, phone, ID number, ID date and ID address are
     * required. Company and licence fields are added only when they hold a value.
     */
    private HashMap<String, String> localInfo() {
        HashMap<String, String> map = new HashMap<>();
        // Requires at least two characters.
        if (name_et.getText().toString().length() >= 2) {
            //个人名字
            map.put("memberName", name_et.getText().toString());
        } else {
            Toast.makeText(this, "请填写个人姓名", Toast.LENGTH_SHORT).show();
            return null;
        }
        // Checks only that the text is exactly 11 characters long, not that it is digits.
        if (phoneNumber_et.getText().toString().length() == 11) {
            //电话
            map.put("tele", phoneNumber_et.getText().toString());
        } else {
            Toast.makeText(this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
            return null;
        }
        // Accepts any text longer than 16 characters, such as a 17- or 18-character ID.
        if (idNumber_et.getText().toString().length() > 16) {
            //身份证
            map.put("card", idNumber_et.getText().toString());
        } else {
            Toast.makeText(this, "身份证格式不正确", Toast.LENGTH_SHORT).show();
            return null;
        }

        // ID photos are required only when status is 0. With the default -1 (no json extra) or any
        // other status the check is skipped. It looks only at photos picked in this session, not
        // at prefilled server images.
        if (idPhotos.size() <= 0) {
            if (status == 0) {
                Toast.makeText(this, "请选择身份证照片", Toast.LENGTH_SHORT).show();
                return null;
            }
        }
        if (idDate_tv.getText().toString().length() > 0) {
            //有效期
            map.put("idDateTime", idDate_tv.getText().toString());
        } else {
            Toast.makeText(this, "请选择有效日期", Toast.LENGTH_SHORT).show();
            return null;
        }
        if (idAddress_tv.getText().toString().length() > 0) {
            //地址
            map.put("province", idAddress_tv.getText().toString());
        } else {
            Toast.makeText(this, "请选择住址", Toast.LENGTH_SHORT).show();
            return null;
        }
        // "请选择" is treated as the unset placeholder; any other text, including an empty one, is
        // sent.
        if (!companyAddress_tv.getText().toString().equals("请选择")) {
            //地址
            map.put("comProvince", companyAddress_tv.getText().toString());
        }
        //memberid
        map.put("memberId", SPUtils.readPreferences(this, "id"));
        if (company_et.getText().toString().length() > 0) {
            //公司名称
            map.put("comName", company_et.getText().toString());
        }
        if (villages_et.getText().toString().length() > 0) {
            //详细地址
            map.put("comAddress", villages_et.getText().toString());
        }
        if (email_et.getText().toString().length() > 0) {
            //邮箱
            map.put("email", email_et.getText().toString());
        }
        if (StatutoryPerson_et.getText().toString().length() > 0) {
            //法人姓名
            map.put("comPerson", StatutoryPerson_et.getText().toString());
        }
        if (fund_et.getText().toString().length() > 0) {
            //注册资金
            map.put("money", fund_et.getText().toString());
        }
        if (!closingDate_tv.getText().toString().equals("请选择")) {
            //营业期限
            map.put("officeHours", closingDate_tv.getText().toString());
        }
        // This runs after the date check, so a checked box replaces any date text with "1".
        if (closingDate_cb.isChecked()) {
            //营业期限
            map.put("officeHours", "1");
        }
        if (sell_et.getText().toString().length() > 0) {
            //经营范围
            map.put("officeScope", sell_et.getText().toString());
        }
        // The exclusivity listeners let at most one of these two run; with neither checked, the
        // key is absent.
        if (isStatutoryPerson_ck.isChecked()) {
            //法人代表
            map.put("isCorporation", "1");
        }
        if (noStatutoryPerson_ck.isChecked()) {
            //非法人代表
            map.put("isCorporation", "0");
        }
        if (AuthorizationPeriod_tv.getText().toString().length() > 0) {
            //授权期限
            map.put("letterTime", AuthorizationPeriod_tv.getText().toString());
        }
        return map;
    }

    /**
     * 显示dialog
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        // The legacy showDialog calls this once per id and caches the result, so later opens go
        // only through onPrepareDialog, which also records viewId. updateDate then replaces the
        // constructor's initial date with a fixed one for each newly built dialog.
        this.viewId = id;
        Dialog dialog = new DatePickerDialog(this,
                mdateListener, mYear, mMonth, mDay);
        ((DatePickerDialog) dialog).updateDate(2018, 6, 26);
        return dialog;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        // Runs on every showDialog, including the first, so viewId follows the latest field even
        // when a cached dialog is reused.
        super.onPrepareDialog(id, dialog);
        this.viewId = id;
    }

    private DatePickerDialog.OnDateSetListener mdateListener =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker dialog, int year,
                                      int month, int day) {
                    // Stores the pick so a dialog created later starts from it, then writes the
                    // text into the field named by viewId. An unknown viewId leaves every field
                    // unchanged.
                    mYear = year;
                    mMonth = month;
                    mDay = day;
                    // The month is zero-based, hence the +1: month index 2, day 5 ends the text
                    // with "-3-5".
                    time = new StringBuffer().append(mYear)
                            .append("-").append(mMonth + 1).append("-").append(mDay).toString();
                    switch (viewId) {
                        case R.id.closingDate_tv:
                            closingDate_tv.setText(time);
                            break;
                        case R.id.AuthorizationPeriod_tv:
                            AuthorizationPeriod_tv.setText(time);
                            break;
                        case R.id.idDate_tv:
                            idDate_tv.setText(time);
                            break;
                        default:
                            break;
                    }

                }
            };

    /**
     * 选择图片
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void doACacheNeedsPermission() {
        // Reached only after READ_EXTERNAL_STORAGE is granted, through the generated dispatcher.
        // It allows up to 10 images with no camera tile and returns them under the current
        // REQUEST_IMAGE.
        MultiImageSelector
                .create(CertificationActivity.this)
                .showCamera(false)
                .count(10)
                .multi()
                .start(CertificationActivity.this, REQUEST_IMAGE);

    }

    /**
     * 权限说明
     */
    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    void ACacheShowRationale(PermissionRequest request) {
        // Proceeds at once without showing any explanation, so the system permission prompt
        // appears immediately.
        request.proceed();
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    void ACacheOnNeverAskAgain() {
        // Shown when the user has blocked future permission prompts.
        Toast.makeText(this, "您已禁用该功能", Toast.LENGTH_SHORT).show();
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    void ACacheOnPermissionDenied() {
        Toast.makeText(this, "您拒绝了权限,该功能不可用", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to the generated dispatcher, which then calls doACacheNeedsPermission
        // or one of the denied or never-ask handlers.
        CertificationActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Shows a list of local paths or image addresses as thumbnails. Tapping one opens
     * ShowImgActivity at that position with the whole list.
     */
    class GridAdapter extends BaseAdapter {
        private ArrayList<String> data = new ArrayList<>();

        public void setData(ArrayList<String> data) {
            // Keeps the given list by reference. Callers then change that list and call
            // notifyDataSetChanged.
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            final ViewHolder viewHolder;
            // A new row is inflated only when there is no recycled view; recycled rows reuse the
            // ViewHolder stored in their tag.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(CertificationActivity.this).inflate(R.layout.item_zzrz, null);
                viewHolder.img = (ImageView) view.findViewById(R.id.img);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // Glide accepts either a local file path or a server address from the prefill.
            Glide.with(CertificationActivity.this).load(data.get(position)).into(viewHolder.img);
            // The listener is replaced on every bind, so a recycled row opens its current
            // position, not an old one.
            viewHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(CertificationActivity.this, ShowImgActivity.class);
                    // The list is wrapped in ArrayListSerializable so it can travel as one
                    // serializable extra.
                    ArrayListSerializable aS = new ArrayListSerializable();
                    aS.setList(data);
                    intent.putExtra("data", aS);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            });
            return view;
        }


        class ViewHolder {
            ImageView img;
        }
    }

    private void initProvince() {
        // Runs on the thread started in requestData. It reads province.json through
        // GetJsonDataUtil and turns it into the three aligned picker lists.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        // options1Items is replaced by the parsed list, while options2Items and options3Items are
        // appended to, one entry per province.
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {
                String CityName = jsonBean.get(i).getCityList().get(j).getName();
                CityList.add(CityName);
                ArrayList<String> City_AreaList = new ArrayList<>();
                // A city with a null or empty area list gets a single "" entry. The third picker
                // column then has one blank row, and the indices stay aligned.
                if (jsonBean.get(i).getCityList().get(j).getArea() == null
                        || jsonBean.get(i).getCityList().get(j).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    for (int k = 0; k < jsonBean.get(i).getCityList().get(j).getArea().size(); k++) {
                        String AreaName = jsonBean.get(i).getCityList().get(j).getArea().get(k);
                        City_AreaList.add(AreaName);
                    }
                }
                Province_AreaList.add(City_AreaList);
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }

    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // Any exception, including invalid JSON, ends parsing and keeps the entries already
            // added. A non-object element also ends it, because optJSONObject returns null and the
            // toString call throws inside the try.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The list may be partial or empty. With an empty list the city picker has no provinces to
        // offer.
        return detail;
    }

    @Override
    protected void setListener() {

    }
}
