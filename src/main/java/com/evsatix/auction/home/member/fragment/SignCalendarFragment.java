/*
 * Dialog that shows a month calendar of the user's sign-ins and lets them sign in for today.
 * onCreateView finds the views, reads the member id, creates the sign-date set and wires the
 * listeners, in that order. When the calendar reports a month change, postMonthSign fetches that
 * month's signed days, rebuilds signData as padded year-month-day strings and hands it to the
 * calendar. It also sets the button text from today's signed flag. The sign button posts a
 * sign-in, and the arrow and today controls change the calendar's month.
 */
package com.evsatix.auction.home.member.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.home.member.bean.SignCalendarBean;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.calendar.SignCalendarView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashSet;

import okhttp3.Call;

import org.json.JSONObject;

public class SignCalendarFragment extends DialogFragment implements View.OnClickListener {

    private View rootView;
    private TextView tvTop;
    private SignCalendarView signCalendarView;
    private TextView tvToday;
    private ImageView ivPre;
    private ImageView ivClose;
    private ImageView ivNext;
    private TextView tvBtn;
    private String memberId;
    /**
     * Padded year-month-day strings for the month last requested; shared by the request and its
     * callback and cleared when each request starts.
     */
    private HashSet<String> signData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must come before setListener, which attaches listeners to the views it finds.
        // initData creates signData, which postMonthSign clears and fills.
        rootView = inflater.inflate(R.layout.dialog_member_calendar_sign, container);
        initView();
        initData();
        setListener();
        return rootView;
    }

    private void setListener() {
        signCalendarView.setDateListener(new SignCalendarView.DateListener() {
            @Override
            public void change(int year, int month) {
                // The title uses the unpadded month, while the request below sends two digits:
                // month 3 is shown as 3 and sent as "03".
                tvTop.setText(String.format("%s 年 %s 月", year, month));
                String monthText;
                // The padded month is also embedded in each signData key, so it must match the
                // padded day format built in postMonthSign.
                if (month < 10) {
                    monthText = "0" + month;
                } else {
                    monthText = month + "";
                }
                KLog.v(year + "-" + monthText);
                postMonthSign(year + "", monthText + "");
            }
        });
        tvToday.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        ivPre.setOnClickListener(this);
        tvBtn.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    private void initData() {
        memberId = SPUtils.readPreferences(getContext(), "id");
        signData = new HashSet<>();
    }

    private void initView() {
        // Drops the dialog's title bar and sets its background from the dialog colour resource.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.bg_dialog);
        tvTop = (TextView) rootView.findViewById(R.id.dialog_member_calendar_sign_tvTop);
        signCalendarView = (SignCalendarView) rootView.findViewById(R.id.dialog_member_calendar_sign_calendarView);
        tvToday = (TextView) rootView.findViewById(R.id.dialog_member_calendar_sign_tv_today);
        ivPre = (ImageView) rootView.findViewById(R.id.dialog_member_calendar_sign_preview);
        ivClose = (ImageView) rootView.findViewById(R.id.dialog_member_calendar_sign_close);
        ivNext = (ImageView) rootView.findViewById(R.id.dialog_member_calendar_sign_next);
        tvBtn = (TextView) rootView.findViewById(R.id.dialog_member_calendar_sign_btn);
    }

    @Override
    public void onClick(View v) {
        // The previous, next and today controls only move the calendar view; the sign button is
        // the only one that posts.
        switch (v.getId()) {
            case R.id.dialog_member_calendar_sign_btn:
                postSign();
                break;
            case R.id.dialog_member_calendar_sign_close:
                this.dismiss();
                break;
            case R.id.dialog_member_calendar_sign_next:
                signCalendarView.showNextMonth();
                break;
            case R.id.dialog_member_calendar_sign_preview:
                signCalendarView.showPreviousMonth();
                break;
            case R.id.dialog_member_calendar_sign_tv_today:
                signCalendarView.backCurrentMonth();
                break;
        }
    }

    private void postSign() {
        OkHttpUtils.post().url("http://appport.auction.example:8060/phone/sign.action")
                .addParams("memberid", memberId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.v(response);
                // A parse failure, such as a non-JSON body or a missing ret field, is printed and
                // otherwise ignored, leaving the button text unchanged.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String ret = jsonObject.getString("ret");
                    if (ret.equals("ok")) {
                        ToastUtils.showToast(getContext(), "签到成功!!");
                        tvBtn.setText("今日\n已签到");
                    } else {
                        ToastUtils.showToast(getContext(), "今天已签到!!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void postMonthSign(final String year, final String month) {
        // Clearing here rather than in the callback means the set stays empty if the request
        // fails.
        if (signData.size() > 0) {
            signData.clear();
        }
        OkHttpUtils.post().url("http://appport.auction.example:8060/phone/signedHistory.action")
                .addParams("memberid", memberId)
                .addParams("year", year)
                .addParams("month", month)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.v(response);
                SignCalendarBean bean = new Gson().fromJson(response, SignCalendarBean.class);
                if (bean.getRet().equals("ok")) {
                    int size = bean.getData().getDays().size();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            Integer dayNumber = bean.getData().getDays().get(i);
                            String day = "";
                            // Pads single-digit days, so day 5 in month "03" gives a key ending in
                            // -03-05.
                            if (dayNumber < 10) {
                                day = "0" + dayNumber;
                            } else {
                                day = dayNumber + "";
                            }
                            signData.add(year + "-" + month + "-" + day);
                        }
                    }
                    // An isSigned value of 1 marks today as signed; any other value restores the
                    // plain sign label.
                    if (bean.getData().getIsSigned() == 1) {
                        tvBtn.setText("今日\n已签到");
                    } else {
                        tvBtn.setText("签到");
                    }
                } else {
                    ToastUtils.showToast(getContext(), bean.getMsg());
                }
                // This runs for both "ok" and other replies, so a non-ok reply leaves the calendar
                // with an empty record set. onError only logs, so the calendar keeps its old
                // records.
                signCalendarView.setSignRecords(signData);
            }
        });
    }


}
