/*
 * Shows the account screen of the auction app and routes each tap on it to a detail activity. When
 * the view is created, it shows the stored phone number and starts two requests: one decides
 * whether the feedback entry is visible, the other fetches the certification status into a label
 * and into the static rzzt. Tapping the certification entry passes rzzt to CertificationActivity;
 * a result code of 600 triggers a fresh status request. The activity entry first asks the server
 * whether a lucky-draw campaign is running, and opens LuckyPanActivity only if it is. Callbacks
 * come back after onCreateView returns, so they may run after onDestroyView has cleared the bound
 * views.
 */
package com.evsatix.auction.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.login.ProtocolActivity;
import com.evsatix.auction.mine.activity.AboutUsActivity;
import com.evsatix.auction.mine.activity.BiddinglossActivity;
import com.evsatix.auction.mine.activity.CertificationActivity;
import com.evsatix.auction.mine.activity.ComplaintHighActivity;
import com.evsatix.auction.mine.activity.ConnectUsActivity;
import com.evsatix.auction.mine.activity.LikeActivity;
import com.evsatix.auction.mine.activity.LuckyPanActivity;
import com.evsatix.auction.mine.activity.MyAttentionActivity;
import com.evsatix.auction.mine.activity.MyKeFuActivity;
import com.evsatix.auction.mine.activity.MyMoneyActivity;
import com.evsatix.auction.mine.activity.MyOrderActivity;
import com.evsatix.auction.mine.activity.MySuccessActivity;
import com.evsatix.auction.mine.activity.MyZanActivity;
import com.evsatix.auction.mine.activity.QuanActivity;
import com.evsatix.auction.mine.activity.SettingActivity;
import com.evsatix.auction.mine.activity.WangDianActivity;
import com.evsatix.auction.mine.activity.Xinshouzhinan;
import com.evsatix.auction.utils.ActivityUtils;
import com.evsatix.auction.utils.PhoneUtils;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.circleimageview.CircleImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment extends Fragment {


    @Bind(R.id.circleImageView)
    CircleImageView circleImageView;
    @Bind(R.id.textView2)
    TextView textView2;

    /**
     * Member id read from preferences in initData. It is sent with the certification and
     * lucky-draw requests, and compared against the feedback response.
     */
    private String memberId;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.imageView)
    ImageView imageView;
    @Bind(R.id.daitikuan)
    ImageView daitikuan;
    @Bind(R.id.daiguohu)
    ImageView daiguohu;
    @Bind(R.id.yiguohu)
    ImageView yiguohu;
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.chengjiaocar)
    SuperTextView chengjiaocar;
    @Bind(R.id.sp_biddingloss)
    SuperTextView spBiddingloss;
    @Bind(R.id.sp_xinshouzhinan)
    SuperTextView spXinshouzhinan;
    @Bind(R.id.sp_youhuijuan)
    SuperTextView spYouhuijuan;
    @Bind(R.id.sp_guanzhu)
    SuperTextView spGuanzhu;
    @Bind(R.id.sp_activity)
    SuperTextView spActivity;
    @Bind(R.id.sp_fankui)
    SuperTextView spFanKui;
    @Bind(R.id.shezhi_img)
    ImageView shezhiImg;
    private TextView renzheng;
    private SuperTextView certification;
    // Raw JSON of the last certification status response, passed on to CertificationActivity
    public static String rzzt;


    /**
     * inflate passes attachToRoot false because the Fragment attaches the returned view itself.
     * bind must run before initData, because initData writes to textView2.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        renzheng = (TextView) view.findViewById(R.id.renzheng);
        certification = (SuperTextView) view.findViewById(R.id.certification);



        // Starts the network requests on every view creation, so returning from the back stack
        // fetches the status again.
        initData();
        return view;
    }

    /**
     * memberId must be read before the requests go out. Volley calls getParams only when the
     * request is sent, and postComplaint's callback compares against the field. If the "id"
     * preference is absent, whatever readPreferences returns is sent as is.
     */
    private void initData() {
        textView2.setText(SPUtils.readPreferences(getActivity(), "tele"));
        memberId = SPUtils.readPreferences(getContext(), "id");

        // Starts the feedback-visibility check and the certification-status request in parallel.
        // Their callbacks can arrive in either order.
        postComplaint();
        String url = "http://api.example:8060/phone/getMemberAuthen.action";
        post(url);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * One handler serves every id listed in the annotation; the view's id picks the branch. An id
     * without a case, such as circleImageView, falls out of the switch and nothing happens.
     */
    @OnClick({R.id.circleImageView, R.id.imageView, R.id.daitikuan, R.id.chengjiaocar, R.id.daiguohu,
            R.id.yiguohu, R.id.sp_biddingloss, R.id.sp_xinshouzhinan, R.id.sp_youhuijuan, R.id.sp_guanzhu, R.id.sp_activity, R.id.sp_fankui, R.id.shezhi_img,
            R.id.sp_dianzan, R.id.sp_yajin, R.id.sp_tousu, R.id.sp_zhuce, R.id.sp_guanyu, R.id.sp_lianxi, R.id.sp_wangdian,
            R.id.mine_kefu, R.id.sp_like, R.id.certification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The four order icons open the same MyOrderActivity and differ only in
            // "oder_jump_code": imageView sends 0, daitikuan 1, daiguohu 2 and yiguohu 3.
            case R.id.imageView:
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("oder_jump_code", 0);
                startActivity(intent);

                break;

            case R.id.daitikuan:

                Intent intent1 = new Intent(getActivity(), MyOrderActivity.class);
                intent1.putExtra("oder_jump_code", 1);
                startActivity(intent1);
                break;
            case R.id.daiguohu:

                Intent intent2 = new Intent(getActivity(), MyOrderActivity.class);
                intent2.putExtra("oder_jump_code", 2);
                startActivity(intent2);
                break;
            case R.id.yiguohu:

                Intent intent3 = new Intent(getActivity(), MyOrderActivity.class);
                intent3.putExtra("oder_jump_code", 3);
                startActivity(intent3);
                break;
            case R.id.chengjiaocar:
                startActivity(new Intent(getActivity(), MySuccessActivity.class));
                break;
            case R.id.sp_biddingloss:
                startActivity(new Intent(getActivity(), BiddinglossActivity.class));
                break;
            case R.id.sp_xinshouzhinan:
                startActivity(new Intent(getActivity(), Xinshouzhinan.class));
                break;
            case R.id.sp_youhuijuan:
                startActivity(new Intent(getActivity(), QuanActivity.class));
                break;
            case R.id.sp_guanzhu:
                startActivity(new Intent(getActivity(), MyAttentionActivity.class));
                break;
            case R.id.sp_activity:
                // No screen opens here directly: postLucky first asks the server whether a
                // campaign exists, and its callback decides what to start.
                postLucky();
                break;
            case R.id.sp_fankui:
                startActivity(new Intent(getActivity(), ComplaintHighActivity.class));
                break;
            case R.id.shezhi_img:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.sp_dianzan:
                startActivity(new Intent(getActivity(), MyZanActivity.class));
                break;
            case R.id.sp_yajin:
                startActivity(new Intent(getActivity(), MyMoneyActivity.class));
                break;
            case R.id.sp_tousu:
                // Shows an input prompt from PhoneUtils with the given hint, instead of opening an
                // activity.
                PhoneUtils.showEdit(getContext(), "请输入您的手机号");
                break;
            case R.id.sp_zhuce:
                ActivityUtils.startActivity(getActivity(), ProtocolActivity.class);
                break;
            case R.id.sp_guanyu:

                ActivityUtils.startActivity(getActivity(), AboutUsActivity.class);
                break;
            case R.id.sp_lianxi:
                ActivityUtils.startActivity(getActivity(), ConnectUsActivity.class
                );
                break;
            case R.id.sp_wangdian:
                ActivityUtils.startActivity(getActivity(), WangDianActivity.class);
                break;

            case R.id.mine_kefu:
                ActivityUtils.startActivity(getActivity(), MyKeFuActivity.class);
                break;
            case R.id.sp_like:
                startActivity(new Intent(getContext(), LikeActivity.class));
                break;
            // rzzt is static and holds the raw JSON of the most recent status response. It is null
            // until the first response arrives in this process, and otherwise may come from an
            // earlier fragment instance. Request code 1 is not checked in onActivityResult.
            case R.id.certification:
                Intent intent4 = new Intent(getContext(), CertificationActivity.class);
                intent4
                        .putExtra("json", rzzt);
                startActivityForResult(intent4, 1);
                break;
        }
    }

    /**
     * Posts memberId as a form parameter through the app-wide Volley queue. It writes the raw
     * reply to rzzt, then maps data.status to the renzheng label. For example, a reply with
     * data.status 2 sets the third label text.
     */
    public void post(String url) {
        final StringRequest request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // rzzt is set before parsing, so even a reply that fails JSON parsing is
                        // still handed to CertificationActivity as is.
                        rzzt = response;

                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            JSONObject data = jsonObject.getJSONObject("data");
                            int status = data.getInt("status");
                            // Only status values 0 to 3 change the label; any other value leaves
                            // the previous text in place.
                            switch (status) {
                                case 0:
                                    renzheng.setText("参拍资质认证(未上传)");

                                    break;

                                case 1:
                                    renzheng.setText("参拍资质认证(审核中)");

                                    break;
                                case 2:
                                    renzheng.setText("参拍资质认证(审核通过)");

                                    break;
                                case 3:
                                    renzheng.setText("参拍资质认证(审核失败)");

                                    break;
                            }


                        } catch (JSONException e) {
                            // A missing "data" object or "status" key lands here and leaves the
                            // label unchanged.
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            // Network or server errors are dropped silently: rzzt and the label keep their
            // previous values.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            // Volley calls this when it encodes the body, so it reads memberId as it is at send
            // time, not as it was when the request was built.
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> map = new HashMap<>();
                map.put("memberId", memberId);
                return map;
            }
        };
        // The tag lets callers cancel this request through the queue's cancelAll with the same
        // tag.
        request.setTag("abcPost");
        // DefaultRetryPolicy applies Volley's default timeout and retry count.
        request.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(request);
    }

    /**
     * Posts with no parameters. It shows the feedback entry only when the reply's "ret" is "ok"
     * and its "data" string equals this member's id; otherwise, with "ret" "ok", it hides the
     * entry. Any other "ret" leaves visibility as it is.
     */
    private void postComplaint() {
        String url = "http://api.example:8060/phone/selectIdByName.action";

        OkHttpUtils.post()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            // The null check covers a reply that arrives after onDestroyView, when
                            // unbind has already set spFanKui to null.
                            if (spFanKui != null && jsonObject.getString("ret").equals("ok")) {
                                if (jsonObject.getString("data").equals(memberId)) {
                                    spFanKui.setVisibility(View.VISIBLE);
                                } else {
                                    spFanKui.setVisibility(View.GONE);
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    /**
     * Any request code qualifies; only the result code decides, so a 600 from any started activity
     * would also refresh the status.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // CertificationActivity returns 600 when the certification status may have changed
        if (resultCode == 600) {

            String url = "http://api.example:8060/phone/getMemberAuthen.action";
            // post reads memberId inside getParams, so the refresh uses the id loaded in initData.
            post(url);
        }
    }

    /**
     * Posts memberId under the lowercase key "memberid", unlike the "memberId" key in post. The
     * reply drives one of three outcomes: open LuckyPanActivity, show a toast that nothing is
     * running, or show the server's msg text as a toast.
     */
    private void postLucky() {
        String url = "http://api.example:8060/phone/LuckyChanceActivity.action";

        OkHttpUtils.post()
                .url(url)
                .addParams("memberid", memberId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);

                            // Success is detected by a substring match on "msg", not by a status
                            // code. Any other message text is shown to the user as is.
                            String status = jsonObject.getString("msg");
                            if (status.contains("查询成功")) {
                                // "hasLuckyChanceActivity" must be the exact string "1" to open
                                // the draw; any other value gives the fixed toast instead.
                                if (jsonObject.getString("hasLuckyChanceActivity").equals("1")) {
                                    Intent intent = new Intent(getActivity(), LuckyPanActivity.class);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showToast(getContext(), "暂无活动");
                                }

                            } else {
                                ToastUtils.showToast(getContext(), status);
                            }


                        } catch (JSONException e) {
                            // A reply missing "msg" or "hasLuckyChanceActivity" ends here with no
                            // toast, so the tap appears to do nothing.
                            e.printStackTrace();
                        }

                    }
                });
    }

}
