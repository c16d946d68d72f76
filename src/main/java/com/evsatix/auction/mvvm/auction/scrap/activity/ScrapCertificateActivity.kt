/*
 * Shows the scrap certificate images for one car and lets the user submit or change them. The car
 * id, plate and brand arrive as Intent extras, and initData reads them before the base class runs.
 * onLoadData asks the view model for the car's records, and the list observer then builds an
 * editable or a read-only layout from the first record's status. The right button gathers the
 * images and uploads them with the current mKind. A successful upload posts an event and closes
 * the screen, and a successful delete of a server image removes its row.
 */
package com.evsatix.auction.mvvm.auction.scrap.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.util.ImageUtil
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toUri
import com.evsatix.auction.R
import com.evsatix.auction.mode.event.SubmitTransferEvent
import com.evsatix.auction.mode.recycle.ScrapCertificationBean
import com.evsatix.auction.mvvm.auction.scrap.viewmodel.ScrapCertificateViewModel
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.bean.notModifyContentSpan
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import org.simple.eventbus.EventBus

/**
 * 给废车的报废凭证举行专门的页面
 * 备案报废：图片
 */
class ScrapCertificateActivity : DesignReceiptsImageActivity<ScrapCertificateViewModel>() {

    companion object {
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_CAR_NO = "carNo"
        private const val INTENT_CAR_BRAND = "carBrand"

        private const val KIND_ADD = 0
        private const val KIND_CHANGE = 1

        /**
         * Builds the launch Intent. Null arguments are stored as they are and become empty strings
         * in initData.
         */
        fun newInstance(activity: FragmentActivity, carId: String?, carNo: String?, carBrand: String?): Intent {
            val intent = Intent(activity, ScrapCertificateActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            intent.putExtra(INTENT_CAR_NO, carNo)
            intent.putExtra(INTENT_CAR_BRAND, carBrand)
            return intent
        }
    }

    /**
     * Reset to KIND_ADD on every showContent and switched to KIND_CHANGE only when the first
     * record's status is 3. onClickRightBtn passes it to vm.upload.
     */
    private var mKind = KIND_ADD
    private var mCarId = "" //车源id
    private var mCarNo = "" //车牌号
    private var mCarBrand = ""   //车辆型号

    override fun getViewModel() = ScrapCertificateViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        // The fields are set before super.initData runs. A missing extra becomes an empty string.
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        mCarNo = intent.getStringExtra(INTENT_CAR_NO) ?: ""
        mCarBrand = intent.getStringExtra(INTENT_CAR_BRAND) ?: ""
        super.initData(savedInstanceState)
    }

    override fun onLoadData() {
        // The result reaches the ScrapCertificationBean observer in addSubscriptions.
        vm.getDetail(mCarId)
    }

    override fun getTitleText() = "报废证明"

    override fun deleteInternetDocument(position: Int) {
        // The row at this position is cast to DesignImageBean and sent to the view model. The
        // outcome arrives in the DesignImageBean observer.
        vm.deleteImage(contentList[position] as DesignImageBean)
    }

    /**
     * 增加订阅者
     */
    override fun addSubscriptions() {
        observeList(ScrapCertificationBean::class.java, null, false, {
            showContent(it.data ?: ArrayList())
        }, {
            // A failure that carries code 200 is treated as an empty result and shows the editable
            // form with no images. Any other code shows the error status with its message.
            if (it.code == 200) {
                showContent(ArrayList())
            } else {
                showStatusError(it.msg)
            }
        })

        // Handles the upload. The third lambda opens the loading dialog when the upload starts. On
        // failure the message is shown and the screen stays open, so the user can retry.
        observe(String::class.java, null, false, {
            show("上传成功")
            //通知列表页修改状态
            EventBus.getDefault().post(SubmitTransferEvent(mCarId, 1), "submitTransferEvent")
            dissLoadingDialog()
            killMyself()
        }, {
            it.msg?.let { msg -> show(msg) }
            dissLoadingDialog()
        }, {
            showLoadingDialog("正在上传")
        })

        //删除图片
        observe(DesignImageBean::class.java, null, false, {
            show("删除成功")
            deleteLocalDocument()
            dissLoadingDialog()
        }, {
            it.msg?.let { msg -> show(msg) }
            dissLoadingDialog()
        }, {
            showLoadingDialog("正在删除")
        })
    }

    override fun onClickRightBtn() {
        //获取到所有图片
        val numberList = ArrayList<Uri>()
        // Counts server images and new images together. If every image came from the server,
        // numberList stays empty and the upload still runs with that empty list.
        var atLeastOneFile = 0
        contentList.forEach {
            if (it is DesignImageBean) {
                when (it.type) {
                    // IMAGE_LOCAL rows are images picked on this screen and are the only ones
                    // uploaded. IMAGE_INTERNET rows came from the server, so they count toward the
                    // minimum but are not sent again. Example: two server images and one new image
                    // give atLeastOneFile = 3 and one Uri in numberList.
                    ImageUtil.IMAGE_LOCAL -> {
                        // A local row with a null imageUri is sent as Uri.EMPTY instead of being
                        // skipped.
                        numberList.add(it.imageUri ?: Uri.EMPTY)
                        atLeastOneFile++
                    }
                    ImageUtil.IMAGE_INTERNET -> {
                        atLeastOneFile++
                    }
                }
            }
        }
        // Example: no image rows at all gives 0, so a toast is shown and nothing is uploaded.
        if (atLeastOneFile <= 0) {
            show("请添加报废证明")
            return
        }
        vm.upload(numberList, mCarId, mKind)
    }

    private fun showContent(beans: List<ScrapCertificationBean>) {
        mKind = KIND_ADD
        // Only beans[0].status decides the layout. An empty list or a null status gives an
        // editable add. Status 3 gives an editable change. Any other status is read-only. Example:
        // statuses [3, 1] give KIND_CHANGE with two editable server images.
        if (beans.isEmpty()) {
            showChange(beans)
        } else {
            when (beans[0].status) {
                null -> {
                    showChange(beans)
                }
                3 -> {
                    mKind = KIND_CHANGE
                    showChange(beans)
                }
                else -> {
                    showDetail(beans)
                }
            }
        }
        notifyDataChanged()
        showStatusContent()
    }

    /**
     * 显示更改数据
     * 可能为新增、失败后的更改
     */
    private fun showChange(beans: List<ScrapCertificationBean>) {
        // Plate and brand use the not-modify spans. The title is marked required.
        addContent(
                DesignTitleTextBean("车牌号".notModifyTitleSpan(), "carNo", mCarNo.notModifyContentSpan()),
                DesignTitleTextBean("车辆型号".notModifyTitleSpan(), INTENT_CAR_BRAND, mCarBrand.notModifyContentSpan()),
                DesignTitleBean("报废证明", "files", 10f, isRequired = true)
        )
        beans.forEach {
            // The last argument is true here and false in showDetail.
            addContent(DesignImageBean("files", it.picth.toUri(), 0, ImageUtil.IMAGE_INTERNET, 9, true))
        }
        addContent(getDesignImageAdd("files", 9, msg = "报废证明上传"))
        // The count is beans.size + 1 because the add tile follows the server images. Example: two
        // server images give 3.
        addContent(getEmptyImage("files", 9, beans.size + 1))
        // Only the editable layout sets a bottom action. showDetail sets none.
        settingBottomAction(ReceiptsEditBottomConfig(ReceiptsEditBottomConfig.BOTTOM_ACTION_RIGHT))
    }

    /**
     * 显示列表数据
     */
    private fun showDetail(beans: List<ScrapCertificationBean>) {
        // The values are plain text, the title is not required and has a white background, and
        // there is no add tile. This is why getEmptyImage gets beans.size here.
        addContent(
                DesignTitleTextBean("车牌号".notModifyTitleSpan(), "carNo", mCarNo),
                DesignTitleTextBean("车辆型号".notModifyTitleSpan(), INTENT_CAR_BRAND, mCarBrand),
                DesignTitleBean("报废证明", "files", 10f, bgColor = R.color.color_FFFFFF)
        )
        beans.forEach {
            addContent(DesignImageBean("files", it.picth.toUri(), 0, ImageUtil.IMAGE_INTERNET, 9, false))
        }
        addContent(getEmptyImage("files", 9, beans.size))
    }
}
