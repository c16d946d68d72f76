/*
 * Screen for publishing a used-car listing: the user fills in text fields, picks values from
 * option pickers, a date dialog and a province-city-area picker, adds photos, and submits.
 * requestData loads the picker data in parallel. A background thread parses the bundled province
 * file into three nested lists, and an HTTP request fills carDataBean with the option lists.
 * Submitting checks the fields in a fixed order, uploads the photos in one multipart request, then
 * posts the listing as JSON with the image names the server returned. A progress dialog stays up
 * across both requests and is dismissed on their error callbacks and after the publish response.
 */
package com.evsatix.auction.community.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.community.adapter.SecondPicAdapter;
import com.evsatix.auction.community.bean.CarTypeBean;
import com.evsatix.auction.community.bean.GetJsonDataUtil;
import com.evsatix.auction.community.bean.JsonBean;
import com.evsatix.auction.community.bean.MyPublishBean;
import com.evsatix.auction.community.bean.ThreeBean;
import com.evsatix.auction.mine.bean.PhotoCommitBean;
import com.evsatix.auction.utils.PhoneUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

// <---------------------------------------发布二手车--------------------------------------->
@RuntimePermissions
public class SecondCarActivity extends BaseActivity {
    @Bind(R.id.second_pic_recy)
    RecyclerView picRecyclerView;
    @Bind(R.id.second_pinPai)
    TextView tvPinPai;
    @Bind(R.id.second_carKuan)
    EditText tvCarKuan;
    @Bind(R.id.second_dismp)
    EditText tvDismp;
    @Bind(R.id.second_name)
    EditText etName;
    @Bind(R.id.second_shiGu)
    TextView tvShiGu;
    @Bind(R.id.second_time)
    TextView tvTime;
    @Bind(R.id.second_paiPlace)
    TextView tvPaiPlace;
    @Bind(R.id.second_cunPlace)
    TextView tvCunPlace;
    @Bind(R.id.second_leiXing)
    TextView tvLeiXing;
    @Bind(R.id.second_chuanDong)
    TextView tvChuanDong;
    @Bind(R.id.second_peiZhi)
    TextView tvPeiZhi;
    @Bind(R.id.second_price)
    EditText etPrice;
    @Bind(R.id.second_decs)
    EditText etDecs;
    @Bind(R.id.second_userName)
    EditText etUserName;
    @Bind(R.id.second_tel)
    EditText etTel;
    @Bind(R.id.second_wx)
    EditText etWx;
    @Bind(R.id.second_commit)
    Button btnCommit;

    /**
     * Request code for the image selector; onActivityResult pairs it with RESULT_IMAGE to append
     * the chosen paths.
     */
    private static final int REQUEST_IMAGE = 5;

    /**
     * Local file paths of the chosen photos, in upload order. The adapter is built on this same
     * list, and submit stops while it is empty.
     */
    private List<String> imgLists;
    private GridLayoutManager layoutManager;
    private SecondPicAdapter mPicAdapter;

    /**
     * A result from SelectorActivity is used only when it comes back with this request code,
     * result code RESULT_selector (0) and non-null data.
     */
    public static final int REQUEST_selector = 2;
    public static final int RESULT_selector = 0;
    public static final int RESULT_IMAGE = -1;  //相册图片返回码

    /**
     * Id passed to showDialog and matched in onCreateDialog.
     */
    final int DATE_DIALOG = 55;
    /**
     * Hold today's date from initData until the user picks a date. mMonth is zero-based, as
     * Calendar and DatePicker use it.
     */
    private int mYear, mMonth, mDay;
    private Dialog commitDialog;
    /**
     * Last picked date text, which is also what tvTime shows.
     */
    private String time = "";
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int i, int j, int k) {
            //修改日历控件的年，月，日
            mYear = i;
            mMonth = j;
            mDay = k;
            StringBuffer sb = new StringBuffer();
            // The picker's month is zero-based, so 1 is added for display: month index 0 shows as
            // 1. Neither month nor day is zero-padded, so a single-digit month or day appears as
            // one digit.
            sb.append(mYear).append("-").append(mMonth + 1).append("-").append(mDay);
            //将结果显示到textview
            time = sb.toString();
            tvTime.setText(time);
        }
    };

    /**
     * Car model returned by SelectorActivity; it only supplies the text for the brand and model
     * fields.
     */
    private ThreeBean.DataBean carBackInfo;
    /**
     * One list shared by the four option pickers. Each opening clears it and refills it from the
     * matching carDataBean list, so position i in the picker is position i in that source list.
     */
    private List<String> strList = new ArrayList<>();
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_second_car);
    }

    @Override
    protected void initData() {
        // Seeds the date dialog with today's date.
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        imgLists = new ArrayList<>();
        //设置适配器
        layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        picRecyclerView.setLayoutManager(layoutManager);
        // The adapter gets imgLists itself, so paths appended in onActivityResult land in the list
        // it shows.
        mPicAdapter = new SecondPicAdapter(imgLists, this);
        picRecyclerView.setAdapter(mPicAdapter);

    }

    /**
     * Builds an option picker over list and writes the chosen entry into view. Only the
     * transmission view also records an id: carChuanDong gets the id of the gear at the chosen
     * position, which relies on list having been built from getGearsList in the same order. The
     * new picker replaces any earlier one in pvOptions.
     */
    private void setPickerView(List<String> list, final TextView view) {
        pvOptions = new OptionsPickerBuilder(SecondCarActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                view.setText(list.get(options1));
                if (view == tvChuanDong) {
                    carChuanDong = carDataBean.getGearsList().get(options1).getId() + "";
                }
            }
        }).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * Null until the configuration request succeeds; each option picker in onClick does nothing
     * while it is null.
     */
    private CarTypeBean.DataBean carDataBean;
    @Override
    protected void requestData() {
        //解析中国省市区
        if (thread != null) {
            thread = null;
        }
        // The province file is parsed off the main thread. The city picker waits for it when it
        // is opened.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                initProvince();
            }
        });
        thread.start();

        //获取车型配置
        OkHttpUtils.post().url("http://api.example:8060/getCarPeiZhi.action")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the error is only logged; carDataBean stays null, so the four option
                // pickers do nothing when tapped.
                KLog.e(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.v(response);
                CarTypeBean carTypeBean = new Gson().fromJson(response, CarTypeBean.class);
                // Only the first element of data is kept; any ret other than "ok" leaves
                // carDataBean null.
                if (carTypeBean.getRet().equals("ok")) {
                    carDataBean = carTypeBean.getData().get(0);
                }
            }
        });
    }

    @Override
    protected void setListener() {

    }

    /**
     * carChuanDong is filled only by the transmission picker, as a gear id. The other three are
     * read from their TextViews' text at submit time.
     */
    private String carChuanDong, carLeiXing, carShiGu, carPeiZhi;
    @OnClick({R.id.second_pinPai, R.id.second_peiZhi, R.id.second_time, R.id.second_chuanDong,
                     R.id.second_addPic, R.id.second_commit, R.id.second_shiGu, R.id.second_paiPlace,
                     R.id.second_cunPlace, R.id.second_leiXing})
    public void onClick(View view) {
        Intent intent;
        // All tappable views land here, and the view id picks the action; the ids in the
        // annotation above match the listeners set up in bind.
        switch (view.getId()) {
            case R.id.second_pinPai:
                //品牌车型
                intent = new Intent(this, SelectorActivity.class);
                // The selector's result comes back in onActivityResult under REQUEST_selector.
                startActivityForResult(intent, REQUEST_selector);
                overridePendingTransition(R.anim.activity_open_bottom, 0);
                break;
            case R.id.second_peiZhi:
                //车辆配置
                if (carDataBean == null) break;
                strList.clear();
                List<CarTypeBean.DataBean.TypeBean> modeNOList = carDataBean.getModeNOList();
                for (int i = 0; i < modeNOList.size(); i++) {
                    strList.add(modeNOList.get(i).getType());
                }
                setPickerView(strList, tvPeiZhi);
                break;
            case R.id.second_time:
                // showDialog builds the dialog through onCreateDialog on first use and reuses it
                // afterwards.
                showDialog(DATE_DIALOG);
                break;
            case R.id.second_chuanDong:
                //变速箱
                if (carDataBean == null) break;
                strList.clear();
                List<CarTypeBean.DataBean.TypeBean> gearsList = carDataBean.getGearsList();
                for (int i = 0; i < gearsList.size(); i++) {
                    strList.add(gearsList.get(i).getType());
                }
                setPickerView(strList, tvChuanDong);
                break;
            case R.id.second_addPic:
                // Goes through the permissions dispatcher, which calls doACacheNeedsPermission
                // once READ_EXTERNAL_STORAGE is granted and otherwise goes to the rationale,
                // denied or never-ask-again handler.
                SecondCarActivityPermissionsDispatcher.doACacheNeedsPermissionWithCheck(this);
                break;
            case R.id.second_commit:
                // The checks run in this order and stop at the first failure with a toast; nothing
                // is sent and no progress dialog appears until all of them pass.
                if (imgLists.size() == 0) {
                    ToastUtils.showToast(this, "请添加图片");
                    return;
                }
                String pinpai = tvPinPai.getText().toString();
                String cheKuan = tvCarKuan.getText().toString().trim();
                String chuName = etName.getText().toString();
                String paiLiang = tvDismp.getText().toString().trim();
                // Brand, model year and name are all filled together by the selector result, so
                // one message covers the three.
                if (TextUtils.isEmpty(pinpai) || TextUtils.isEmpty(cheKuan) || TextUtils.isEmpty(chuName)) {
                    ToastUtils.showToast(this, "请选择品牌车型");
                    return;
                }
                if (TextUtils.isEmpty(paiLiang)) {
                    ToastUtils.showToast(this, "排量不能为空");
                    return;
                }
                String shanPaiTime = tvTime.getText().toString().trim();
                String paiPlace = tvPaiPlace.getText().toString().trim();
                String cunPlace = tvCunPlace.getText().toString().trim();
                if (TextUtils.isEmpty(shanPaiTime)) {
                    ToastUtils.showToast(this, "上牌时间不能为空");
                    return;
                }
                if (TextUtils.isEmpty(paiPlace)) {
                    ToastUtils.showToast(this, "车牌所在地不能为空");
                    return;
                }
                if (TextUtils.isEmpty(cunPlace)) {
                    ToastUtils.showToast(this, "车辆暂存地不能为空");
                    return;
                }
                // Only a choice in the transmission picker sets carChuanDong; the text in
                // tvChuanDong is not read.
                if (TextUtils.isEmpty(carChuanDong)) {
                    ToastUtils.showToast(this, "请选择传动方式");
                    return;
                }
                carLeiXing = tvLeiXing.getText().toString().trim();
                if (TextUtils.isEmpty(carLeiXing)) {
                    ToastUtils.showToast(this, "请选择车类型");
                    return;
                }
                carShiGu = tvShiGu.getText().toString().trim();
                if (TextUtils.isEmpty(carShiGu)) {
                    ToastUtils.showToast(this, "请选择事故类型");
                    return;
                }
                carPeiZhi = tvPeiZhi.getText().toString().trim();
                if (TextUtils.isEmpty(carPeiZhi)) {
                    ToastUtils.showToast(this, "请选择车辆配置");
                    return;
                }
                String price = etPrice.getText().toString().trim();
                String contactName = etUserName.getText().toString().trim();
                String tel = etTel.getText().toString().trim();
                String wx = etWx.getText().toString().trim();
                // The description is neither trimmed nor checked, so it may be empty.
                String decs = etDecs.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    ToastUtils.showToast(this, "请输入价格");
                    return;
                }
                if (TextUtils.isEmpty(contactName)) {
                    ToastUtils.showToast(this, "请输入用户名");
                    return;
                }
                if (TextUtils.isEmpty(tel)) {
                    ToastUtils.showToast(this, "请输入电话号码");
                    return;
                }
                if (TextUtils.isEmpty(wx)) {
                    ToastUtils.showToast(this, "请输入微信账号");
                    return;
                }

                MyPublishBean bean = new MyPublishBean(contactName, tel, wx, pinpai, price,
                        shanPaiTime, paiLiang, cunPlace, carChuanDong, carShiGu, carPeiZhi,
                        carLeiXing, paiPlace, chuName, cheKuan, decs);
                //开始提交
                commitDialog = PhoneUtils.commitCar(this, "正在提交...");
                commitPic(imgLists, bean);
                break;
            case R.id.second_shiGu:
                //事故类型
                if (carDataBean == null) break;
                strList.clear();
                List<CarTypeBean.DataBean.TypeBean> carStyleList = carDataBean.getCarStyleList();
                for (int i = 0; i < carStyleList.size(); i++) {
                    strList.add(carStyleList.get(i).getType());
                }
                setPickerView(strList, tvShiGu);
                break;
            case R.id.second_paiPlace:
                showCityPickerView(tvPaiPlace);
                break;
            case R.id.second_cunPlace:
                showCityPickerView(tvCunPlace);
                break;
            case R.id.second_leiXing:
                if (carDataBean == null) break;
                strList.clear();
                List<CarTypeBean.DataBean.TypeBean> configurationList = carDataBean.getConfigurationList();
                for (int i = 0; i < configurationList.size(); i++) {
                    strList.add(configurationList.get(i).getType());
                }
                setPickerView(strList, tvLeiXing);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_selector && resultCode == RESULT_selector && data != null) {
            carBackInfo = data.getParcelableExtra("data");
            String carName = data.getStringExtra("carName");
            // tvPinPai gets the make name plus the model's full name, while etName keeps the make
            // name alone.
            tvPinPai.setText(carName + " " + carBackInfo.getFullname());
            tvCarKuan.setText(carBackInfo.getYeartype());
            etName.setText(carName);
        }
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_IMAGE) {
            // The chosen paths are appended, so photos picked in separate rounds add up; the limit
            // of 10 set in doACacheNeedsPermission applies to one round.
            imgLists.addAll(data.getStringArrayListExtra("select_result"));
            mPicAdapter.setData(imgLists);
        }
    }


    /**
     * Province parser started in requestData; showCityPickerView joins it before it reads the
     * lists.
     */
    private Thread thread;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (thread != null) {
            thread = null;
        }
    }

    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG:
                // Seeded with mYear, mMonth and mDay as they stand when the dialog is first built;
                // any other id gives null.
                return new DatePickerDialog(this, mdateListener, mYear, mMonth, mDay);
        }
        return null;
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void doACacheNeedsPermission() {
        // Opens the multi-image selector without the camera option and allows up to 10 photos per
        // round; the paths come back to onActivityResult under REQUEST_IMAGE.
        MultiImageSelector.create(this)
                .showCamera(false) // 是否显示拍摄图片
                .count(10) // 最大选择图片数量
                .multi() // 多选 or 单选
                .start(this, REQUEST_IMAGE);
    }

    // 提示用户该请求权限的弹出窗
    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    void ACacheShowRationale(PermissionRequest request) {
        // Goes on with the permission request at once, without showing any explanation first.
        request.proceed();
    }

    //用户勾选了不再提示且拒绝授予权限，提示用户手动打开权限
    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    void ACacheOnNeverAskAgain() {
        Toast.makeText(this, "您已禁用该功能", Toast.LENGTH_SHORT).show();
    }

    // 用户拒绝了该权限
    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    void ACacheOnPermissionDenied() {
        Toast.makeText(this, "您拒绝了权限,该功能不可用", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // NOTE: delegate the permission handling to generated method
        SecondCarActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    /**
     * Parallel lists for the city picker: options2Items.get(p) holds the city names of province p,
     * and options3Items.get(p).get(c) holds the area names of city c in that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private void initProvince() {
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        // The province list is replaced, while the city and area lists below are appended in step
        // with it, one entry per province, so the three share the same indexes.
        options1Items = jsonBean;

        for (int i=0; i<jsonBean.size(); i++){
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++){
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);
                ArrayList<String> city_AreaList = new ArrayList<String>();
                // A city without areas gets a single empty entry so the third column always has an
                // item at index 0; the picked text then ends in "-".
                if (jsonBean.get(i).getCityList().get(c).getArea() == null|| jsonBean.get(i).getCityList().get(c).getArea().size()==0){
                    city_AreaList.add("");
                }else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++){
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);
                        city_AreaList.add(AreaName);
                    }
                }
                province_AreaList.add(city_AreaList);
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Parses a JSON array one element at a time with Gson. Invalid JSON or a non-object element
     * (optJSONObject gives null) throws and ends the loop, and the items parsed so far are
     * returned, so bad input yields a shorter or empty list rather than an error.
     */
    public ArrayList<JsonBean> parseData(String result){//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return detail;
    }

    private OptionsPickerView pvOptions;
    private void showCityPickerView(final TextView textView) {// 弹出选择器
        // The lists are filled on the thread requestData starts; the picker waits for it, so it
        // never reads them half built.
        try {
            // Once parsing has finished, join returns at once, so later openings do not wait.
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        OptionsPickerView cityOptions = new OptionsPickerBuilder(SecondCarActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "-" + options2Items.get(options1).get(options2)
                        + "-" + options3Items.get(options1).get(options2).get(options3);
                textView.setText(tx);
            }
        })
        .setTitleText("城市选择")
        .build();

        // A new picker is built on each opening; pvOptions is not used for the city choice.
        cityOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        cityOptions.show();
    }

    private void commitPic(List<String> imgPath, final MyPublishBean myPublishBean) {
        // Each path becomes a part named "files" whose file name is the text after the last "/".
        // For "/sdcard/DCIM/a.jpg" the name is "a.jpg"; a path without "/" is used whole, since
        // lastIndexOf gives -1 and substring(0) keeps everything.
        PostFormBuilder picBuilder = OkHttpUtils.post().url("http://api.example:8060/picupload.action");
        for (int i = 0; i < imgPath.size(); i++) {
            String picName = imgPath.get(i);
            picBuilder.addFile("files", picName.substring(picName.lastIndexOf("/") + 1), new File(imgPath.get(i)));
        }
        picBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.toString());
                commitDialog.dismiss();
                ToastUtils.showToast(SecondCarActivity.this, "上传图片失败");
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                PhotoCommitBean bean = new Gson().fromJson(response, PhotoCommitBean.class);
                // On "ok" the value from getDate becomes the listing's image names and the publish
                // request starts, with the dialog still open.
                if (bean.getRet().equals("ok")) {
                    myPublishBean.setImagename(bean.getDate());
                    commitPublish(myPublishBean);
                } else {
                    commitDialog.dismiss();
                    ToastUtils.showToast(SecondCarActivity.this, "上传图片失败");
                }
            }
        });
    }

    private void commitPublish(MyPublishBean bean) {
        // Sends the bean as a JSON body. Success is judged only by msg containing the success
        // text; then an EventBus string event "Community_Updata" is posted and the screen
        // finishes. The server's msg is shown as a toast in both cases.
        KLog.e(new Gson().toJson(bean));
        OkHttpUtils.postString().url("http://api.example:8060/phone/release.action")
                .content(new Gson().toJson(bean))
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e("TAG", e.getMessage());
                commitDialog.dismiss();
                ToastUtils.showToast(SecondCarActivity.this, "发布失败,请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.v(response);
                // Dismissed before parsing, so a JSONException still leaves no dialog on screen.
                commitDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msg = jsonObject.getString("msg");
                    if (msg.contains("发布成功")) {
                        EventBus.getDefault().post("Community_Updata");
                        finish();
                    }
                    ToastUtils.showToast(SecondCarActivity.this, msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    private void getSelectorData() {
        OkHttpUtils.post().url("").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.v(response);
            }
        });
    }
}
