/*
 * Shows an image in a dialog that closes on its close button or on a tap outside. onCreateView
 * inflates the layout and then runs initView, initData and setListener in that order, because the
 * last two use the image views that initView looks up. initData loads the image path passed in the
 * arguments under "imgPath" with Glide.
 */
package com.evsatix.auction.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evsatix.auction.R;
import com.evsatix.auction.utils.SPUtils;

/**
 * MODULE DESC : 社区图片弹出框
 */
public class CommunityDialogFragment extends DialogFragment implements View.OnClickListener {

    private View rootView;

    private ImageView ivBg;
    private ImageView ivClose;
    private String memberId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fm_community_dialog, container, false);
        initView();
        initData();
        setListener();
        return rootView;
    }

    private void setListener() {
        ivClose.setOnClickListener(this);
    }

    private void initData() {
        // Read from preferences under the key "id".
        memberId = SPUtils.readPreferences(getContext(), "id");

        Bundle arguments = getArguments();
        // Without arguments no image is loaded, so the background view shows whatever the layout
        // gives it.
        if (arguments != null){
            String imgPath = arguments.getString("imgPath");
            Glide.with(ivBg).load(imgPath).into(ivBg);
        }

    }

    private void initView() {
        // Requested here, while the view is being created, before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.bg_dialog);
        // A tap outside the dialog dismisses it, as the close button does.
        getDialog().setCanceledOnTouchOutside(true);

        ivBg = (ImageView) rootView.findViewById(R.id.dialog_community_bg);
        ivClose = (ImageView) rootView.findViewById(R.id.dialog_community_close);
    }

    @Override
    public void onClick(View v) {
        // Only the close button has this fragment as its listener, so every other id falls to the
        // empty default.
        int id = v.getId();
        switch (id){
            case R.id.dialog_community_close://关闭
                dismiss();
                break;
            default:
                break;
        }
    }
}
