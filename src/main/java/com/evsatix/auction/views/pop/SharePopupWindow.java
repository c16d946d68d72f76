/*
 * Bottom sheet that offers sharing to QQ, QZone, Sina Weibo, WeChat and WeChat Moments through the
 * UMeng share SDK. Callers first pass a title, text and link with setShareData and then call show.
 * A tap on a target checks that setShareData has run and that the app is installed, builds a
 * web-link share with the launcher icon as its thumbnail, and starts it. Share results come back
 * through mUmShareListener as toasts. Every click closes the sheet, which restores the window
 * opacity and hides the keyboard.
 */
package com.evsatix.auction.views.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.socks.library.KLog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.evsatix.auction.R;
import com.evsatix.auction.utils.ToastUtils;

public class SharePopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Class simple name, used as the log tag for the messages logged when no share data was set.
     */
    private final String TAG = getClass().getSimpleName();
    private static boolean debug = true;


    private Context mContext;
    private LinearLayout qqFriend;
    private LinearLayout wechatFriend;
    private LinearLayout weChatRoom;
    private LinearLayout qqRoom;
    private LinearLayout sina;
    private Activity mActivity;
    /**
     * Rebuilt on every share in startShare; it only ever holds the latest action.
     */
    private ShareAction mShareAction;

    private UMShareAPI mShareAPI;
    private TextView close;
    /**
     * show only displays the sheet while this is true; it starts true and nothing in this class
     * changes it.
     */
    private boolean enable = true;
    private String title;
    private String content;
    private String linkHref;
    /**
     * Gate for every share button; only setShareData sets it and nothing resets it, so data given
     * once stays in use for later shares until it is replaced.
     */
    private boolean isInit = false;
    /**
     * Platform code of the last share that was started: 1 WeChat, 2 Moments, 3 Weibo, 4 QQ, 5
     * QZone; it is assigned after the share begins and is not read within this class.
     */
    private String channel;
    // 默认图标，可根据每个需求进行更改
    private int picUrlId = R.mipmap.ic_launch;

    public SharePopupWindow(Context context, Activity activity, UMShareAPI umShareAPI) {
        super(context);
        this.mContext = context;
        this.mActivity = activity;
        this.mShareAPI = umShareAPI;
        initPopup();
        bindView();
        setListener();
    }

    private void initPopup() {
        //设置宽高
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Full screen width and only as tall as its content, which together with the bottom
        // gravity in show makes a sheet along the screen's bottom edge.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // The transparent background lets outside touches dismiss the sheet without drawing a
        // visible frame.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void bindView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_share, null);
        qqFriend = (LinearLayout) view.findViewById(R.id.item_dia_qq_friends);
        wechatFriend = (LinearLayout) view.findViewById(R.id.item_dia_wechat_friends);
        weChatRoom = (LinearLayout) view.findViewById(R.id.item_dia_wechat_room);
        qqRoom = (LinearLayout) view.findViewById(R.id.item_dia_qq_room);
        sina = (LinearLayout) view.findViewById(R.id.item_dia_sina_friends);
        close = (TextView) view.findViewById(R.id.item_dia_cancle);
        setContentView(view);

    }

    private void setListener() {
        qqFriend.setOnClickListener(this);
        wechatFriend.setOnClickListener(this);
        weChatRoom.setOnClickListener(this);
        qqRoom.setOnClickListener(this);
        sina.setOnClickListener(this);
        close.setOnClickListener(this);
    }

    /**
     * Must run before any share tap; otherwise onClick only logs the problem and closes the sheet.
     */
    public void setShareData(String title, String content, String linkHref) {
        this.title = title;
        this.content = content;
        this.linkHref = linkHref;
        this.isInit = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_dia_qq_friends:
                if (isInit) {
                    // The QZone case below also tests SHARE_MEDIA.QQ for installation rather than
                    // QZONE.
                    if (mShareAPI.isInstall(mActivity, SHARE_MEDIA.QQ)) {
                        startShare(SHARE_MEDIA.QQ);
                        channel = "4";
                    } else {
                        ToastUtils.showToast(mContext, "QQ未安装");
                        KLog.e("QQ未安装");
                    }
                } else {
                    KLog.e(TAG, "onClick: not init");
                }
                break;
            case R.id.item_dia_qq_room:
                if (isInit) {
                    if (mShareAPI.isInstall(mActivity, SHARE_MEDIA.QQ)) {
                        startShare(SHARE_MEDIA.QZONE);
                        channel = "5";
                    } else {
                        ToastUtils.showToast(mContext, "QQ未安装");
                        KLog.e("QQ未安装");
                    }
                } else {
                    KLog.e(TAG, "onClick: not init");
                }
                break;
            case R.id.item_dia_sina_friends:
                if (isInit) {
                    if (mShareAPI.isInstall(mActivity, SHARE_MEDIA.SINA)) {
                        startShare(SHARE_MEDIA.SINA);
                        channel = "3";
                    } else {
                        ToastUtils.showToast(mContext, "微博未安装");
                        KLog.e("微博未安装");
                    }
                } else {
                    KLog.e(TAG, "onClick: not init");
                }
                break;
            case R.id.item_dia_wechat_friends:
                if (isInit) {
                    if (mShareAPI.isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                        startShare(SHARE_MEDIA.WEIXIN);
                        channel = "1";
                    } else {
                        ToastUtils.showToast(mContext, "微信未安装");
                        KLog.e("微信未安装");
                    }
                } else {
                    KLog.e(TAG, "onClick: not init");
                }
                break;
            case R.id.item_dia_wechat_room:
                if (isInit) {
                    // Moments is checked with WEIXIN_CIRCLE while the friends case checks WEIXIN;
                    // both show the same toast when the check fails.
                    if (mShareAPI.isInstall(mActivity, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                        startShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                        channel = "2";
                    } else {
                        ToastUtils.showToast(mContext, "微信未安装");
                        KLog.e("微信未安装");
                    }
                } else {
                    KLog.e(TAG, "onClick: not init");
                }
                break;
        }
        // Reached for every button, including close, a missing app or missing share data, so the
        // sheet never stays open after a tap.
        dismiss();
    }

    public void show(View parent) {
        if (enable) {
            // Anchored to the bottom, horizontally centred, with no offset; parent only supplies
            // the window to attach to.
            showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public interface onShareClickListener {
        void onShareClick(SHARE_MEDIA shareMedia);
    }

    private void startShare(SHARE_MEDIA platform) {
        // Casts mContext rather than using mActivity, so the context given to the constructor must
        // itself be an Activity.
        mShareAction = new ShareAction((Activity) mContext);
        // Uses the int overload, so the thumbnail is the local launcher icon resource and not a
        // remote image.
        UMWeb web = SharePopupWindow.getUmWeb(mContext, linkHref, title, content, picUrlId);
        // Starts the SDK flow; the outcome is reported through mUmShareListener, while onClick
        // goes on to dismiss the sheet right after this returns.
        mShareAction.setPlatform(platform).withMedia(web).setCallback(mUmShareListener).share();
    }

    /**
     *
     * @param context      context
     * @param url          网站url
     * @param title        分享内容的标题
     * @param content      分享内容
     * @param picUrl       分享图片URL
     * @return UMWeb对象
     */
    public static UMWeb getUmWeb(Context context, String url, String title, String content, String picUrl) {
        // Web-link share whose thumbnail is loaded from an image URL; the overload below takes a
        // drawable resource id instead.
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setDescription(content);
        UMImage umImage = new UMImage(context, picUrl);
        umWeb.setThumb(umImage);
        return umWeb;
    }

    // 使用本地资源图片作为分享图标
    public static UMWeb getUmWeb(Context context, String url, String title, String content, int picUrlId) {
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setDescription(content);
        UMImage umImage = new UMImage(context, picUrlId);
        umWeb.setThumb(umImage);
        return umWeb;
    }

    /**
     * Turns each SDK outcome into a toast through mContext; onStart does nothing.
     */
    private UMShareListener mUmShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {

        }

        /**
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showToast(mContext, "分享成功!");
        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            ToastUtils.showToast(mContext, "分享失败!");
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {
            ToastUtils.showToast(mContext, "分享取消!");
        }

    };

    @Override
    public void dismiss() {
        super.dismiss();
        // Puts the host window back to full opacity in case it was dimmed while the sheet was
        // open; show in this class does not dim it.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity) mContext).getWindow().setAttributes(lp);
        // 关闭键盘
        closeKeyboard();
    }

    /**
     * 关闭键盘
     */
    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides any soft keyboard on the activity's window using the decor view's token; it is
            // skipped when the service lookup returns null.
            imm.hideSoftInputFromWindow(((Activity)mContext).getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
