/*
 * Renders DaiguohuBean.DataBean records as RecyclerView rows, using the item_daiguohu_recy layout
 * and its _daiguohu view ids. Each row shows brand and displacement, the baomoney value, the
 * cashdeposit value, and a fixed 付款 label. The image, registration-date and other text views are
 * looked up but left as the layout defines them. A null list yields zero rows.
 */
package com.evsatix.auction.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsatix.auction.R;
import com.evsatix.auction.mine.bean.DaiguohuBean;

import java.util.List;

public class DaiguohuAdapter extends RecyclerView.Adapter<DaiguohuAdapter.DaiguohuHolder> {
    private List<DaiguohuBean.DataBean> list;
    private Context mContext;
    private LayoutInflater inflater;

    public DaiguohuAdapter(List<DaiguohuBean.DataBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public DaiguohuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_daiguohu_recy, parent, false);
        return new DaiguohuHolder(inflate);
    }

    @Override
    public void onBindViewHolder( DaiguohuHolder holder, int position) {

        // Brand and dismp are joined by two spaces with no unit added, for example "X  1.6".
        holder.carxinxi.setText(list.get(position).getBrandno() + "  " + list.get(position).getDismp());
        holder.chengjiaocar.setText("" + list.get(position).getBaomoney());
        // Prints the deposit to standard output; the same value is set on price on the next line.
        System.out.println(list.get(position).getCashdeposit());
        holder.price.setText("" + list.get(position).getCashdeposit());
        holder.fukuan.setText("付款");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can hold this adapter before any data
        // is set.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    class DaiguohuHolder extends RecyclerView.ViewHolder {

        ImageView imageView7;
        TextView chengjiaocar;
        TextView price;
        TextView carxinxi;
        TextView zhucedate;
        TextView shiguyuanxin;
        TextView fukuan;

        /**
         * Views are looked up by the _daiguohu ids; an id missing from the layout leaves that
         * field null, and setting text on it would throw.
         */
        public DaiguohuHolder(View view) {
            super(view);
            imageView7 = (ImageView) view.findViewById(R.id.imageView7_daiguohu);
            chengjiaocar = (TextView) view.findViewById(R.id.chengjiaocar_daiguohu);
            price = (TextView) view.findViewById(R.id.price_daiguohu);
            carxinxi = (TextView) view.findViewById(R.id.carxinxi_daiguohu);
            zhucedate = (TextView) view.findViewById(R.id.zhucedate_daiguohu);
            shiguyuanxin = (TextView) view.findViewById(R.id.shiguyuanxin_daiguohu);
            fukuan = (TextView) view.findViewById(R.id.fukuan_daiguohu);
        }
    }
}
