/*
 * Renders ComplaintListBean items as cards through a single view-binding delegate registered when
 * the adapter is built. The delegate takes only items that are ComplaintListBean, inflates
 * DelegateComplaintBinding and fills in the plate number, date, reason, status and avatar. Tapping
 * the card opens the complaint in ComplaintActivity. The evaluation button, shown only when the
 * item allows it, opens ComplaintEvaluationActivity either to view an existing evaluation or to
 * write a new one.
 */
package com.evsatix.auction.mvvm.mine.complaint.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.setVisible
import com.evsatix.auction.databinding.DelegateComplaintBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.recycle.ComplaintListBean
import com.evsatix.auction.mvvm.mine.complaint.activity.ComplaintActivity
import com.evsatix.auction.mvvm.mine.complaint.activity.ComplaintEvaluationActivity
import com.evsatix.auction.util.ComplaintDrawable
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXTimeUtil

class ComplaintAdapter(mActivity: FragmentActivity) : BaseAdapter(mActivity) {

    init {
        // Registered in init, so the delegate is in place before the first bind.
        delegatesManager.addDelegate(getDelegate())
    }

    private fun getDelegate(): AdapterDelegate<List<DisplayableItem>> {
        // Inflation passes false so RecyclerView attaches the row itself. The title is hidden when
        // carNo is null or empty. A null createTimeStr or reason becomes an empty string before
        // the date is parsed to millis and reformatted as yyyy-MM-dd. Every item reports id -1,
        // and rows can be recycled.
        return ViewBindingListAdapterDelegate<ComplaintListBean, DelegateComplaintBinding>({ inflater: LayoutInflater, parent: ViewGroup ->
            DelegateComplaintBinding.inflate(inflater, parent, false)
        }, { item: DisplayableItem, items: List<DisplayableItem>, position: Int -> item is ComplaintListBean },
                layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) },
                onBindingViewHolder = { item: ComplaintListBean, position: Int, binding: DelegateComplaintBinding ->
                    binding.complaintTitle.setVisible(!item.carNo.isNullOrEmpty())
                    binding.complaintTitle.text = "投诉车牌号:${item.carNo ?: ""}"
                    binding.complaintTime.text = "提交时间:${ZXTimeUtil.millis2String(ZXTimeUtil.string2Millis(item.createTimeStr ?: ""), "yyyy-MM-dd")}"
                    binding.complaintReason.text = "投诉原因:${item.reasons ?: ""}"

                    binding.complaintStatus.text = item.statusName
                    binding.complaintStatus.settingTextColor(item.getStatusTextColor())

                    GlideUtils.circularLoad(mActivity, item.path, binding.complaintAvatar)

                    binding.complaintInfoLayout.clickDelay {
                        // Mode 3 with the item's id opens this existing complaint. The list screen
                        // instead passes an empty id and mode 1 to create a new one.
                        mActivity.startActivity(ComplaintActivity.newInstance(mActivity, item.id, 3, ComplaintActivity.TYPE_COMPLAINT))
                    }

                    binding.complaintBtnLayout.setVisible(item.isShowEvaluationBtn())
                    binding.complaintEvaluation.text = if (item.isHaveEvaluation()) "查看评价" else "服务评价"
                    binding.complaintEvaluation.setBackground(ComplaintDrawable.complaintEvaluationBg())

                    // View the existing evaluation, or open a new one for this complaint
                    binding.complaintEvaluation.clickDelay {
                        if (item.isHaveEvaluation()) {
                            // The complaint id is left empty, and the stored evaluation id with
                            // mode 3 opens the evaluation already written.
                            mActivity.startActivity(ComplaintEvaluationActivity.newInstance(mActivity, "", item.complaintEvaluateId, 3))
                        } else {
                            // The argument pattern is reversed here: the complaint id with an
                            // empty evaluation id and mode 1 starts a new evaluation.
                            mActivity.startActivity(ComplaintEvaluationActivity.newInstance(mActivity, item.id, "", 1))
                        }
                    }
                },
                getItemId = { -1L },
                spanSizeOne = false,
                isRecyclable = true)
    }
}
