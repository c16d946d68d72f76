/*
 * Shows a chat history in a list, with the current member's own messages on the right and everyone
 * else's on the left. The constructor reads the stored member id once. getItemViewType compares
 * each message's member id with it, and getView inflates the layout for that side. getView also
 * keeps the layout's text views in a holder set as the view tag, then fills in content,
 * "name(tele)" and the formatted send time. Recycled views are refilled through that tag.
 */
package com.evsatix.auction.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evsatix.auction.R;
import com.evsatix.auction.chat.bean.ChatHistoryBean;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.TimeUtils;

import java.util.List;

public class ChatHistoryAdapter extends BaseAdapter {

    //0,左,别人
    public static final int LEFT_TEXT = 0;
    //1,右,自己
    public static final int RIGHT_TEXT = 1;
    /**
     * Kept only so the constructor can look up the inflater service.
     */
    private Context context;
    /**
     * Backing data, read directly by every adapter method; may be null, which getCount treats as
     * empty.
     */
    private List<ChatHistoryBean.DataBean> list;
    private LayoutInflater mInflater;

    /**
     * Current member's id, compared with each message's member id to choose the right-hand layout.
     */
    private String memberId;

    public ChatHistoryAdapter(List<ChatHistoryBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
        mInflater = (LayoutInflater) this.context.getSystemService(this.context.LAYOUT_INFLATER_SERVICE);

        // Read once here, so a change to the stored id only takes effect in a newly built adapter.
        memberId = SPUtils.readPreferences(context, "id");

    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the other methods are not called for it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        //自己发的消息在右边,别人的在左边
        ChatHistoryBean.DataBean data = list.get(position);
        // Calls equals on the message's member id, so that id must be non-null; a match means the
        // message is one of the member's own.
        if (data.getMemberid().equals(memberId)) {
            return RIGHT_TEXT;
        } else {
            return LEFT_TEXT;
        }

    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns (LEFT_TEXT and
        // RIGHT_TEXT), so the list only hands back a recycled view of the same type.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ChatHistoryBean.DataBean data = list.get(position);
        // Converts the send time to epoch milliseconds and formats it as date plus 24-hour time,
        // computed once for whichever branch runs below.
        final String formatTime = TimeUtils.getDateToString(data.getSendTime().getTime(), "yyyy-MM-dd HH:mm:ss");

        int type = getItemViewType(position);
        if (convertView == null) {
            switch (type) {
                case LEFT_TEXT:
                    // Inflated with no parent, so the holder built next is the only link from the
                    // view to its text fields.
                    convertView = mInflater.inflate(R.layout.item_chat_history_left, null);
                    ViewHodlerLeft left = new ViewHodlerLeft(convertView);
                    left.tvLeftContent.setText(data.getContent());
                    // Nick line is the name with the phone in parentheses, e.g. name "Li" and tele
                    // "123" give "Li(123)".
                    left.tvLeftNick.setText(data.getName() + "(" + data.getTele() + ")");
                    left.tvLeftTime.setText(formatTime);
                    convertView.setTag(left);
                    break;
                case RIGHT_TEXT:
                    convertView = mInflater.inflate(R.layout.item_chat_history_right, null);
                    ViewHolderRight right = new ViewHolderRight(convertView);
                    right.tvRightContent.setText(data.getContent());
                    right.tvRightNick.setText(data.getName() + "(" + data.getTele() + ")");
                    right.tvRightTime.setText(formatTime);
                    convertView.setTag(right);
                    break;
            }
        } else {
            switch (type) {
                case LEFT_TEXT:
                    // The cast holds because the recycled view came from the same view type and
                    // had this holder type set as its tag at inflation.
                    ViewHodlerLeft left = (ViewHodlerLeft) convertView.getTag();
                    left.tvLeftContent.setText(data.getContent());
                    left.tvLeftNick.setText(data.getName() + "(" + data.getTele() + ")");
                    left.tvLeftTime.setText(formatTime);
                    break;
                case RIGHT_TEXT:
                    ViewHolderRight right = (ViewHolderRight) convertView.getTag();
                    right.tvRightContent.setText(data.getContent());
                    right.tvRightNick.setText(data.getName() + "(" + data.getTele() + ")");
                    right.tvRightTime.setText(formatTime);
                    break;
            }
        }
        return convertView;
    }

    /**
     * Caches the right-hand layout's three text views so a recycled row needs no further lookups.
     */
    class ViewHolderRight {
        private TextView tvRightContent;
        private TextView tvRightNick;
        private TextView tvRightTime;

        public ViewHolderRight(View view) {
            tvRightContent = (TextView) view.findViewById(R.id.item_chat_r_tv_content);
            tvRightTime = (TextView) view.findViewById(R.id.item_chat_r_tv_time);
            tvRightNick = (TextView) view.findViewById(R.id.item_chat_r_tv_nick);
        }
    }

    /**
     * Left-hand counterpart of ViewHolderRight, looked up with the item_chat_l ids.
     */
    class ViewHodlerLeft {
        private TextView tvLeftContent;
        private TextView tvLeftNick;
        private TextView tvLeftTime;

        public ViewHodlerLeft(View view) {
            tvLeftContent = (TextView) view.findViewById(R.id.item_chat_l_tv_content);
            tvLeftTime = (TextView) view.findViewById(R.id.item_chat_l_tv_time);
            tvLeftNick = (TextView) view.findViewById(R.id.item_chat_l_tv_nick);
        }
    }
}
