/*
 * Feeds a banner view with member project images: every page inflates banner_member_project and
 * loads the item's imageUrl into memberProjectImage.
 */
package com.evsatix.auction.mvvm.mine.memberCenter.adapter

import android.widget.ImageView
import com.evsatix.auction.R
import com.evsatix.auction.mode.recycle.MemberProjectData
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zx.zxutils.util.ZXImageLoaderUtil

/**
@Description 会员项目列表图片
 */
class MemberProjectAdapter : BaseBannerAdapter<MemberProjectData>() {
    override fun bindData(
        holder: BaseViewHolder<MemberProjectData>?,
        data: MemberProjectData?,
        position: Int,
        pageSize: Int
    ) {
        // If the holder or the data is null, the safe calls pass null to the loader instead of
        // throwing.
        ZXImageLoaderUtil.display(holder?.findViewById<ImageView>(R.id.memberProjectImage), data?.imageUrl)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_member_project
    }

}
