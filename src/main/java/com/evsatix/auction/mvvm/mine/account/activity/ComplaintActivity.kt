/*
 * Collects a complaint or suggestion with up to six attached images and hands it to the view
 * model. initData wires the toolbar, a horizontal image list backed by mItems, an add button that
 * opens the photo picker for the remaining slots, and a submit button that validates the three
 * text fields before calling vm.submit. Picked photos return through onActivityResult and are
 * appended to mItems. Submission progress and results arrive through the String observer set up in
 * addSubscriptions, which closes the screen on success.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.renmetor.base.widget.AndroidBug5487Workaround
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityComplaintBinding
import com.evsatix.auction.mode.recycle.ComplaintImageBean
import com.evsatix.auction.mvvm.mine.account.adapter.ComplaintImageAdapter
import com.evsatix.auction.mvvm.mine.account.viewmodel.ComplaintViewModel
import com.evsatix.auction.tool.ViewUtils
import com.evsatix.auction.util.ComplaintDrawable

class ComplaintActivity : BaseAuctionActivity<ComplaintViewModel, ActivityComplaintBinding>() {

    companion object{
        fun newInstance(mActivity: FragmentActivity): Intent {
            return Intent(mActivity,ComplaintActivity::class.java)
        }
    }

    override fun getViewBinding(): ActivityComplaintBinding =  ActivityComplaintBinding.inflate(layoutInflater)

    override fun getViewModel(): ComplaintViewModel = ComplaintViewModel()

    private lateinit var mImageAdapter: ComplaintImageAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Holds the attached images shown by mImageAdapter; every add or remove here is followed by
     * notifyDataSetChanged so the list on screen matches.
     */
    private val mItems: ArrayList<DisplayableItem> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {
        AndroidBug5487Workaround(this)
        binding.complaintToolBar.run{
            setTitleText("投诉建议")
            setOnBackClick { this@ComplaintActivity.killMyself() }
        }

        mItems.clear()
        // The adapter calls back with an item position, which is removed from mItems before the
        // list is refreshed.
        mImageAdapter = ComplaintImageAdapter(this) {
            mItems.removeAt(it)
            mImageAdapter.notifyDataSetChanged()
        }
        mImageAdapter.setItems(mItems)
        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.complaintImageRecycler.layoutManager = mLayoutManager
        binding.complaintImageRecycler.adapter = mImageAdapter

        binding.complaintImageAdd.clickDelay {
            val size = mItems.size
            // The picker is limited to the free slots, for example 4 attached images allow 6 - 4 =
            // 2 more; at six a message is shown instead of opening it.
            if (size >= 6) {
                show("最多只能选择六张图片")
                return@clickDelay
            }
            ViewUtils.chooseImage(this,(6 - size),"投诉问题补充说明")
        }

        binding.complaintSubmit.background = ComplaintDrawable.submitBg()
        binding.complaintSubmit.clickDelay {
            val content = binding.complaintContent.text.toString()
            val name = binding.complaintContactPersonEdit.text.toString()
            val way = binding.complaintContactWayEdit.text.toString()
            // Fields are checked in order content, name, contact; the first blank one shows its
            // message and stops the submit, so vm.submit only runs with all three filled.
            if (content.isBlank()) {
                show("请填写您的意见或建议")
                return@clickDelay
            }
            if (name.isBlank()) {
                show("请填写您的姓名")
                return@clickDelay
            }
            if (way.isBlank()) {
                show("请填写您的联系方式")
                return@clickDelay
            }

            // Only ComplaintImageBean items contribute, and their Uris keep the order shown in the
            // list.
            val uris = ArrayList<Uri>()
            for (item in mItems) {
                if (item is ComplaintImageBean)
                    uris.add(item.imageUri)
            }
            vm.submit(content, name, way, uris)
        }
    }

    override fun addSubscriptions() {
        // The lambdas react to success (message, hide loading, close), failure (show the error
        // text if any, hide loading) and loading (show the dialog).
        observe(String::class.java,{
            show("提交成功")
            dissLoadingDialog()
            killMyself()
        },{
            it.msg?.let { msg -> show(msg) }
            dissLoadingDialog()
        },{
            showLoadingDialog("提交中")
        })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQ_IMAGE_CHOOSE: photos picked through ViewUtils.chooseImage
        if ((resultCode == RESULT_OK) && (requestCode == ViewUtils.REQ_IMAGE_CHOOSE) && (data != null)) {
            // Photos without a uri are skipped; the rest are appended after the images already
            // attached.
            val data = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            data?.forEach {
                if (it.uri != null) {
                    mItems.add(ComplaintImageBean(it.uri!!))
                }
            }
            mImageAdapter.notifyDataSetChanged()
        }
    }
}
