/*
 * Shows the activity's comments as a two-level expandable list: each group row is one comment with
 * its like icon and count, and each child row is a reply to it. Every count, row and click reads
 * activity.mList live, so the activity owns the data and must refresh the list after changing it.
 * Tapping a comment or a reply posts an EventCommunity on the default EventBus. Tapping the like
 * icon sends a POST through dianzan, which changes the bean only after the server answers and then
 * redraws through activity.adapter.
 */
package com.evsatix.auction.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.community.activity.CommunityChatActivity;
import com.evsatix.auction.community.bean.CommunityChatBean;
import com.evsatix.auction.community.bean.EventCommunity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CommunityChatAdapter extends BaseExpandableListAdapter {
    /**
     * This is the only data source used here, and dianzan redraws through activity.adapter, so
     * this adapter must be the one stored there or like changes will not show.
     */
    private CommunityChatActivity activity;
    private List<String> parentList;
    private Map<String,List<String>> dataset;
    private List<CommunityChatBean.CommentBean> mList;

    public CommunityChatAdapter(CommunityChatActivity activity) {
        this.activity = activity;
    }

    /**
     * Children of group i are the reply list of the i-th comment bean; every bean must return a
     * non-null list, since getChildrenCount calls size() on it.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return activity.mList.get(groupPosition).getChildrenList().get(childPosition);
    }

    /**
     * Ids are plain positions, which is why hasStableIds returns false: after the list changes,
     * the same id can point at another row.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * activity.mList must be set before the list first asks for a count, or size() throws.
     */
    @Override
    public int getGroupCount() {
        return activity.mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return activity.mList.get(groupPosition).getChildrenList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return activity.mList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    //获取父View
    @Override
    public View getGroupView(final int parentPos, boolean isExpanded, View convertView, ViewGroup parent) {
       // A recycled view is reused and parent_item is inflated only when none is passed; every
       // widget and listener below is rebound on each call, so a reused row never keeps another
       // comment's data.
       if (convertView == null) {
           LayoutInflater inflater = (LayoutInflater) activity
                   .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
           convertView = inflater.inflate(R.layout.parent_item, null);        }
        //通过setTag 和 getTag 设置点击位置
        convertView.setTag(R.layout.parent_item, parentPos);
        // -1 under the child_item key marks this view as a group row; getChildView stores the real
        // reply index under the same key.
        convertView.setTag(R.layout.child_item, -1);
        final LinearLayout ll =  (LinearLayout) convertView.findViewById(R.id.parent_ll);
        TextView tv = (TextView) convertView.findViewById(R.id.parent_name);
        TextView time = (TextView) convertView.findViewById(R.id.parent_time);
        TextView content = (TextView) convertView.findViewById(R.id.parent_content);
        ImageView dianzan_iv = (ImageView) convertView.findViewById(R.id.dianzan_iv);
        TextView number_tv = (TextView) convertView.findViewById(R.id.number_tv);

         // A new listener is set on each bind, so it captures this call's parentPos and not the
         // position the recycled view was first built for.
         dianzan_iv.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 HashMap<String,String> map = new HashMap<>();
                 map.put("memberId", ""+activity.mList.get(parentPos).getMemberId());
                 // type asks for the opposite of the current state: isWitter 0 sends "1", any
                 // other value sends "0"; dianzan turns this back into the wanted state.
                 map.put("type",activity.mList.get(parentPos).getIsWitter()==0?"1":"0");
                 map.put("id",""+activity.mList.get(parentPos).getId());
                 dianzan("http://api.example:8060/phone/updateCommentLikeNumber.action",map,parentPos);
             }
         });

        // Only 0 counts as not liked; any non-zero isWitter shows the liked icon, which matches
        // the non-zero test in dianzan.
        if (activity.mList.get(parentPos).getIsWitter()==0){
            dianzan_iv.setImageResource(R.drawable.un_dianzan);
        }else {
            dianzan_iv.setImageResource(R.drawable.dianzan);
        }

        // The "" prefix forces the String overload; a bare numeric argument could resolve to
        // setText(int), which treats it as a resource id.
        number_tv.setText(""+activity.mList.get(parentPos).getLikeNumber());
        tv.setText(activity.mList.get(parentPos).getMemberName()+":");
        content.setText(activity.mList.get(parentPos).getContext());
        time.setText(activity.mList.get(parentPos).getCreateTime());

        // A comment tap posts flag 0 with only the group position; a reply tap posts flag 1 with
        // both positions.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventCommunity(parentPos,0));
            }
        });
        return convertView;
    }

    /**
     * Local like state changes only after the server answers with code 1. Then isWitter is set
     * to the requested state and likeNumber moves by one, e.g. 5 becomes 6 on like and back to 5 on
     * unlike. Any other code shows the server's msg. Network errors are only printed, and the row
     * is left as it was.
     */
    public void dianzan(String url, final Map params, final int position){
        // The bean is captured before the request, so the answer updates that same bean even if
        // mList is reordered in the meantime.
        final CommunityChatBean.CommentBean likedBean = activity.mList.get(position);
        // Type "1" gives wanted 1; "0" or a missing type gives 0.
        final int wanted = "1".equals(params.get("type")) ? 1 : 0;
        StringRequest request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 1){
                                CommunityChatBean.CommentBean commentBean = likedBean;
                                // The state changes only when it differs, so a duplicate answer
                                // counts once. Two taps before any reply both send "1": the first
                                // success moves isWitter from 0 to 1 and the count from 5 to 6,
                                // and the second finds isWitter 1 and leaves 6.
                                if (wanted==1 && commentBean.getIsWitter()==0){
                                    commentBean.setIsWitter(1);
                                    commentBean.setLikeNumber(commentBean.getLikeNumber()+1);
                                }else if (wanted==0 && commentBean.getIsWitter()!=0){
                                    commentBean.setIsWitter(0);
                                    commentBean.setLikeNumber(commentBean.getLikeNumber()-1);
                                }
                                // This is -1 when the bean has left mList since the tap; the set
                                // is then skipped, but the redraw still runs.
                                int index = activity.mList.indexOf(commentBean);
                                if (index >= 0) activity.mList.set(index,commentBean);
                                activity.adapter.notifyDataSetChanged();
                            }else {
                                Toast.makeText(activity,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON, has no code, or has no msg on failure ends
                            // here with no change to the list.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                System.out.println(volleyError);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        // The tag lets pending requests be cancelled together with cancelAll on the queue.
        request.setTag("abcPost");
        request.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(request);
    }

    //获取子View
    @Override
    public View getChildView(final int parentPos, final int childPos, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled child view is reused, otherwise child_item is inflated; all fields and the
        // listener are rebound below.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.child_item, null);
        }
        //通过setTag 和 getTag 设置点击位置
        convertView.setTag(R.layout.parent_item, parentPos);
        // The reply index is stored under the child_item key, where group rows store -1.
        convertView.setTag(R.layout.child_item, childPos);
        LinearLayout ll =  (LinearLayout) convertView.findViewById(R.id.child_ll);
        TextView tv = (TextView) convertView.findViewById(R.id.child_name);
        TextView content = (TextView) convertView.findViewById(R.id.child_content);
        CommunityChatBean.CommentBean.ChildrenListBean childrenListBean = activity.mList.get(parentPos).getChildrenList().get(childPos);

        // The heading reads like "A回复B:": the replier, the fixed text 回复, the member being
        // answered, then a colon.
        tv.setText(childrenListBean.getMemberName()+"回复"+childrenListBean.getReMemberName()+":");
        content.setText(childrenListBean.getContext());
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventCommunity(parentPos,childPos,1));
            }
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Returning false keeps the list from handling reply taps itself; the child_ll listener posts
     * the event instead.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
