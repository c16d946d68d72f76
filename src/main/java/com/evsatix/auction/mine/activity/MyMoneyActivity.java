/*
 * Shows the member's deposit and balance figures in one of two layouts, chosen by the code field
 * of a POST response. initContentView looks up the views and registers the activity as their click
 * listener, and initData then sends the request with the stored member id. Code 1 goes to showVip
 * and code 2 to showNotVip; any other code changes nothing on screen. The recharge, withdraw and
 * history views only show a not-available toast, and MAdapter renders money records from the data
 * list.
 */
package com.evsatix.auction.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.utils.SPUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的虚拟币
 */
public class MyMoneyActivity extends BaseActivity implements View.OnClickListener {


    private ImageView back;
    private LinearLayout vip_ll;
    private LinearLayout notVip_ll;
    private LinearLayout notVip_menu_ll;
    private TextView chongzhi;
    private TextView tixian;
    private ListView listView;
    private TextView time;
    private TextView yajin;
    private TextView baozhengjin;
    private TextView useNumber;
    private TextView allNumber;
    private TextView notVip_yajin;
    private TextView notVip_baozhengjin;
    private TextView history;
    /**
     * Used by MAdapter to render each record's time as month-day-year followed by hour and minute.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy hh:mm");
    private MAdapter adapter = new MAdapter();
    /**
     * Rows read by MAdapter. Each map needs the keys tele, kind, money and time.
     */
    private ArrayList<HashMap<String, String>> data = new ArrayList<>();
    /**
     * Set by the generated binder, not by the findViewById calls below.
     */
    @Bind(R.id.surplus_tv)
    TextView surplus_tv;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_money);
        vip_ll = (LinearLayout) findViewById(R.id.vip_ll);
        notVip_ll = (LinearLayout) findViewById(R.id.notVip_ll);
        notVip_menu_ll = (LinearLayout) findViewById(R.id.notVip_menu_ll);
        chongzhi = (TextView) findViewById(R.id.chongzhi);
        tixian = (TextView) findViewById(R.id.tixian);
        // Every listener registered here lands in onClick, which switches on the view id.
        chongzhi.setOnClickListener(this);
        allNumber = (TextView) findViewById(R.id.allNumber);
        tixian.setOnClickListener(this);
        listView = (ListView) findViewById(R.id.listView);
        time = (TextView) findViewById(R.id.time);
        baozhengjin = (TextView) findViewById(R.id.baozhengjin);
        yajin = (TextView) findViewById(R.id.yajin);
        useNumber = (TextView) findViewById(R.id.userNumber);
        history = (TextView) findViewById(R.id.history);
        history.setOnClickListener(this);
        notVip_baozhengjin = (TextView) findViewById(R.id.notVip_baozhengjin);
        notVip_yajin = (TextView) findViewById(R.id.notVip_yajin);
        history = (TextView) findViewById(R.id.history);
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The request starts from initData, so requestData is left empty.
        postData("http://appport.example:8060/phone/getMemberManyMoney.action");
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void setListener() {

    }


    //=======================请求接口获得相应数据==========================================================================
    public void postData(String uri) {
        //申请post网络请求
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,//基本请求方式
                uri,//地址
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        //成功响应
                        try {
                            // Malformed JSON or a missing code falls to the catch below and leaves
                            // both layouts as they were.
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            if (code == 1) {
                                showVip(object);
                            } else if (code == 2) {
                                showNotVip(object);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //失败响应
                        Toast.makeText(MyMoneyActivity.this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                //请求参数
                Map<String, String> map = new HashMap<>();
                // The member id is stored under "id" in preferences.
                map.put("memberId", SPUtils.readPreferences(MyMoneyActivity.this, "id"));
                return map;
            }
        };
        // A fixed string tag, so cancelAll("abcPost") on the queue would drop every request that
        // uses it.
        stringRequest.setTag("abcPost");
        stringRequest.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(stringRequest);
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Only back does real work, closing the screen. The other three ids show the same notice.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.chongzhi:
                //充值
                Toast.makeText(this, "该功能暂未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.history:
                //历史
                Toast.makeText(this, "该功能暂未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tixian:
                //提现
                Toast.makeText(this, "该功能暂未开放", Toast.LENGTH_SHORT).show();
                break;
        }

    }


    //VIP
    private void showVip(JSONObject object) {
        // The VIP layout is made visible before parsing, so a missing key leaves it showing with
        // only the fields set before the failure.
        vip_ll.setVisibility(View.VISIBLE);
        try {
            JSONObject jsonObject = object.getJSONObject("data");
            time.setText(jsonObject.getString("remark"));
            yajin.setText(jsonObject.getString("wxMoney"));
            useNumber.setText(jsonObject.getString("ymCar"));
            baozhengjin.setText(jsonObject.getString("money"));
            allNumber.setText(jsonObject.getString("type"));
            // The remaining balance is wxMoney + money parsed from strings, e.g. "300" and "200"
            // give "500", "300.5" and "200" give "500.5". A non-numeric value throws
            // NumberFormatException, which is caught and logged.
            surplus_tv.setText(new BigDecimal(jsonObject.getString("wxMoney"))
                    .add(new BigDecimal(jsonObject.getString("money"))).toPlainString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    //NOT VIP
    private void showNotVip(JSONObject object) {
        // The non-VIP path shows both layouts and the history entry. Its balance is summed from
        // whole numbers below.
        notVip_ll.setVisibility(View.VISIBLE);
        notVip_menu_ll.setVisibility(View.VISIBLE);
        history.setVisibility(View.VISIBLE);
        try {
            JSONObject jsonObject = object.getJSONObject("data");
            notVip_yajin.setText(jsonObject.getString("wxMoney"));
            notVip_baozhengjin.setText(jsonObject.getString("money"));
            history.setVisibility(View.VISIBLE);
            // getInt truncates a fractional value, so 300.5 counts as 300.
            int money = jsonObject.getInt("money");
            int wxMoney = jsonObject.getInt("wxMoney");
            int moneyDynamic = jsonObject.getInt("moneyDynamic");
            // The three ints are added before "" is appended because + runs left to right. For
            // example, 300 + 200 + 50 + "" gives "550", not "30020050".
            surplus_tv.setText(money + wxMoney + moneyDynamic + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    //----------------Listview的适配器--------------------------------
    class MAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count follows data.size().
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // A row's id is simply its position.
            return position;
        }

        /**
         * Keeps a row's child views in the row's tag, so findViewById runs once per inflated row.
         */
        class ViewHolder {
            TextView phone, time, money, type;
            ImageView img;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh = null;
            // A null convertView means a new row must be built. A recycled row reuses the holder
            // stored in its tag.
            if (convertView == null) {
                //第一次数据传过来时肯定为空
                vh = new ViewHolder();  //先创建这个类对象
                convertView = LayoutInflater.from(MyMoneyActivity.this).inflate(R.layout.item_jilu, null); //加载列表项布局

                vh.img = (ImageView) convertView.findViewById(R.id.img);
                vh.phone = (TextView) convertView.findViewById(R.id.phone);
                vh.time = (TextView) convertView.findViewById(R.id.time);
                vh.money = (TextView) convertView.findViewById(R.id.money);
                vh.type = (TextView) convertView.findViewById(R.id.type);

                convertView.setTag(vh); //存到一个标签中
            } else {
                vh = (ViewHolder) convertView.getTag();
            }


            //复用视图时，以上代码仅在第一次时执行
            HashMap<String, String> map = data.get(position);
            vh.phone.setText(map.get("tele"));
            // A kind of "1" shows a credit with a plus sign and the recharge icon. Any other value
            // shows a minus sign and the withdraw icon. A missing kind throws
            // NullPointerException.
            if (map.get("kind").equals("1")) {
                //充值
                vh.money.setText("+ " + map.get("money"));
                vh.type.setText("[充值]");
                vh.img.setImageResource(R.drawable.chongzhi);
            } else {
                //提现
                vh.money.setText("- " + map.get("money"));
                vh.type.setText("[提现]");
                vh.img.setImageResource(R.drawable.tixian);
            }
            // time holds epoch milliseconds as text. A missing or non-numeric value throws while
            // the row is being bound.
            Date date = new Date(Long.valueOf(map.get("time")));
            vh.time.setText(sdf.format(date));


            vh.phone.setText(map.get("tele"));
            return convertView;
        }

    }
}
