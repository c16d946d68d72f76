/*
 * Menu screen with three rows, each opening MessageInnerActivity with a different int extra named
 * type. The rows are wired to onClick by the generated binder, and the BaseActivity hooks for
 * data, listeners and requests are left empty.
 */
package com.evsatix.auction.home.amain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;

public class MessageActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    @OnClick({R.id.item_message_sys_ll, R.id.item_message_chat_ll, R.id.item_message_activity_ll})
    public void onClick(View view) {
        // The row id picks the type value: the sys row sends 2, the chat row 1 and the activity
        // row 3. MessageInnerActivity falls back to 1 when the extra is absent.
        switch (view.getId()) {
            case R.id.item_message_sys_ll:
                startActivity(new Intent(this, MessageInnerActivity.class).putExtra("type",2));
                break;
            case R.id.item_message_chat_ll:
                startActivity(new Intent(this, MessageInnerActivity.class).putExtra("type",1));
                break;
            case R.id.item_message_activity_ll:
                startActivity(new Intent(this, MessageInnerActivity.class).putExtra("type",3));
                break;
        }
    }
}
