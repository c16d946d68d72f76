package com.evsatix.auction.views.wiget;

/**
 * 倒计时: 每隔countDownInterval回调onTick(剩余时长), 到时回调onFinish; cancel后可重新start
 */
public abstract class CountDownTimer extends android.os.CountDownTimer {

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
