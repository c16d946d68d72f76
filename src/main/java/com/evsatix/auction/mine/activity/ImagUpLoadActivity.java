/*
 * Lets the user pick up to ten gallery images and uploads them together as one multipart POST.
 * onCreate binds the views and calls initData, which sets up a three-column grid and asks the
 * permission dispatcher for storage read access. Once access is granted, doACacheNeedsPermission
 * opens the multi-image picker, and the picker's result replaces imgLists and refreshes the
 * adapter. The button sends TO_UPLOAD_FILE to the handler, which calls postCommit. On success the
 * server response is handed back to the caller with result code 99 and the screen closes.
 */
package com.evsatix.auction.mine.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.mine.adapter.ImageUpLoadAdapter;
import com.evsatix.auction.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * @Package com.evsatix.auction.mine.activity
 * @Description 上传图片
 */
@RuntimePermissions
public class ImagUpLoadActivity extends AppCompatActivity {
    private static final String TAG = "ImagUpLoadActivity";
    @Bind(R.id.gv_image)
    RecyclerView recyclerView;
    @Bind(R.id.bt_selc)
    Button btSelc;
    @Bind(R.id.tv_xiangyingma)
    TextView tvXiangyingma;

    private GridLayoutManager layoutManager;
    private ImageUpLoadAdapter mAdapter;

    /**
     * Request code that onActivityResult checks to recognise the picker's reply.
     */
    private static final int REQUEST_IMAGE = 2;
    private ArrayList<String> list;
    private List<String> imgLists;

    protected static final int TO_UPLOAD_FILE = 1;
    private ProgressDialog progressDialog;//进度条

    /**
     * A Handler built without a Looper attaches to the thread that creates the activity, so
     * postCommit and its view updates run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TO_UPLOAD_FILE) {
                postCommit("http://appport.example:8060/picupload.action", imgLists);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imag_up_load);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        list = new ArrayList<>();
        imgLists = new ArrayList<>();
        // Opens the picker at once if the permission is already held; otherwise it goes through
        // the rationale or the system prompt. Both denial paths finish the activity.
        ImagUpLoadActivityPermissionsDispatcher.doACacheNeedsPermissionWithCheck(this);

        layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with the empty imgLists. onActivityResult assigns a new list to the
        // field and passes it in through setList, because this first instance is never filled.
        mAdapter = new ImageUpLoadAdapter(imgLists, this);
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // The picker returns file paths under the select_result key. Because a new list is
            // assigned, every later use reads this list, not the one created in initData.
            imgLists = data.getStringArrayListExtra("select_result");
            mAdapter.setList(imgLists);
        }
        // This check runs whatever the request or result code. Cancelling the picker leaves the
        // initial empty list in place, so the screen closes.
        if (imgLists.size() == 0) {
            finish();
        }
    }


    @OnClick(R.id.bt_selc)
    public void onViewClicked() {
        // Only null is rejected here; an empty list still sends the upload message.
        if (imgLists != null) {
            handler.sendEmptyMessage(TO_UPLOAD_FILE);
        } else {
            Toast.makeText(this, "上传的文件路径出错", Toast.LENGTH_LONG).show();
        }
    }

    private void postCommit(String url, List<String> filePaths) {
        tvXiangyingma.setText("正在上传中...");
        progressDialog.setMessage("正在上传文件...");
        progressDialog.show();
        // 上传文件
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        // Every path becomes a part under the same field name, files. The part name is the text
        // after the last slash, so /sdcard/a.jpg gives a.jpg. A path with no slash is used whole,
        // because lastIndexOf returns -1 and the substring starts at 0.
        for (int i = 0; i < filePaths.size(); i++) {
            String s = filePaths.get(i);
            postFormBuilder.addFile("files", s.substring(s.lastIndexOf("/") + 1), new File(filePaths.get(i)));
        }
        // Both callbacks dismiss the progress dialog shown above. Failure only logs the error and
        // shows a message, so the user stays on the screen and can retry.
        postFormBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                KLog.e(e.toString());
                progressDialog.dismiss();
                tvXiangyingma.setText("上传失败");
                ToastUtils.showToast(ImagUpLoadActivity.this, "上传图片失败");
            }

            @Override
            public void onResponse(String response, int i) {
                KLog.e(response);
                progressDialog.dismiss();
                ToastUtils.showToast(ImagUpLoadActivity.this, "上传图片成功");
                Intent intent = new Intent();
                intent.putExtra("photocommit", response);
                // Result code 99 and the photocommit extra carry the raw response string back to
                // the activity that started this one for a result.
                setResult(99, intent);
                finish();

            }
        });
    }

    // 开启相册选择图片
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void doACacheNeedsPermission() {
        // origin(list) passes the preselected paths. list is created empty in initData and nothing
        // here adds to it, so the picker opens with no images preselected.
        MultiImageSelector.create(this)
                .showCamera(false) // 不显示相机
                .count(10) // 最大选择图片数量
                .multi() // 多选模式
                .origin(list) // 已选择的图片
                .start(ImagUpLoadActivity.this, REQUEST_IMAGE);
    }

    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    void ACacheShowRationale(PermissionRequest request) {
        // Goes straight on to the system permission prompt without showing any explanation first.
        request.proceed();
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    void ACacheOnNeverAskAgain() {
        Toast.makeText(this, "您已禁用该功能", Toast.LENGTH_SHORT).show();
        // Closing the screen means it never stays open without storage access.
        finish();
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    void ACacheOnPermissionDenied() {
        Toast.makeText(this, "您拒绝了权限,该功能不可用", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on so the dispatcher can call either the picker or one of the denial
        // handlers.
        ImagUpLoadActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
