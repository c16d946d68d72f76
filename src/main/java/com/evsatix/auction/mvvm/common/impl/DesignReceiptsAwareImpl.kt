/*
 * Maintains a flat item list owned by DesignReceiptsHelper, in which items sharing a key form a
 * group: a title followed by image items of four kinds (local, internet, the add tile
 * IMAGE_RESOURCE, and IMAGE_EMPTY placeholders). onDocumentClick records the clicked position in
 * temporaryPosition. Later callbacks (onPickMediaBack after the picker, deleteLocalDocument after
 * the host acts) read that position to find the group to rebuild. Picking, removal requests and
 * activity launches go out through DesignReceiptsDocumentHelper. A rebuild pulls the group's items
 * out, keeps the add tile only while under the limit, pads the last row of rowSize with
 * placeholders, and reinserts the group after its title.
 */
package com.evsatix.auction.mvvm.common.impl

import android.content.Intent
import android.net.Uri

import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.mvvm.common.activity.ShowBigImgActivity
import com.evsatix.auction.mvvm.common.activity.VideoActivity
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.util.ImageUtil

/**
 * Desc 融合类（认领凭证的具体实现方法）
 *
 */
class DesignReceiptsAwareImpl(
    private val mEditHelper: DesignReceiptsHelper,
    private val mDocumentHelper: DesignReceiptsDocumentHelper,
    private val rowSize:Int) {

    /**
     * 记录点击了哪一个角标位
     */
    private var temporaryPosition = -1

    /**
     * Scratch lists reused by every rebuild: real images (later the whole new group), placeholders
     * and the add tile. They are cleared before and after each rebuild.
     */
    private val removeEmptyImages = ArrayList<DisplayableItem>()
    private val removeImages = ArrayList<DisplayableItem>()
    private val mAddItemImages = ArrayList<DisplayableItem>()

    /**
     * 临时存放图片对象
     */
    private val selectedPhotoList = ArrayList<Uri>()

    /**
     * 空占位
     */
    private val temporaryEmptyImages = ArrayList<DisplayableItem>()

    /**
     * Returns the position recorded by the last add or delete click, or -1 after a pick has been
     * applied.
     */
    fun getClickPosition() = temporaryPosition


    private fun clearItemImages() {
        removeImages.clear()
        removeEmptyImages.clear()
        mAddItemImages.clear()
    }

    private fun launchActivity(intent: Intent) {
        mDocumentHelper.startTheActivity(intent)
    }

    private fun requireActivity() = mDocumentHelper.requireFragmentActivity()

    /**
     * Add and both delete codes record the position first. The click code does not record it.
     * Unknown codes are ignored.
     */
    fun onDocumentClick(operationCode:Int, position: Int){
        when(operationCode){
            /**
             * 添加图片
             */
            2097156->{
                temporaryPosition = position
                addDocuments()
            }

            /**
             * 删除本地图片
             */
            2000001->{
                temporaryPosition = position
                // No position is passed here. deleteLocalDocument later reads the position
                // recorded on the line above.
                mDocumentHelper.removeLocalDocument()
            }

            /**
             * 删除网络图片
             */
            2000002->{
                temporaryPosition = position
                mDocumentHelper.removeInternetDocument(position)
            }
            /**
             * 点击图片
             */
            2000003->{
                // Indexes contentList directly, so a stale position throws
                // IndexOutOfBoundsException.
                val item = mEditHelper.contentList[position]
                if (item is DesignImageBean){
                    openImage(item)
                    return
                }
                "文件类型错误".show()
            }

        }
    }

    /**
     * 回传 >>> 选择的图片
     */
    fun onPickMediaBack(resultUris: List<Uri>){
        // Each pick replaces the previous one: the list is cleared, then refilled from the
        // picker's result.
        selectedPhotoList.clear()
        selectedPhotoList.addAll(resultUris)
        onChooseImages(selectedPhotoList)
    }

    private fun openImage(bean: DesignImageBean) {
        // Videos go to VideoActivity with the possibly null uri, while images fall back to
        // Uri.EMPTY.
        if (ImageUtil.isVideo(bean.systemType)) {
            launchActivity(VideoActivity.newInstance(requireActivity(),bean.imageUri))
            return
        }
        launchActivity(ShowBigImgActivity.newInstance(requireActivity(),bean.imageUri?: Uri.EMPTY))
    }

    private fun addDocuments() {

        // Nothing happens until a click has recorded a position.
        if (temporaryPosition == -1) return

        val item = mEditHelper.contentList[temporaryPosition]
        if (item is DesignImageBean) {
            addImages(item, true)
            return
        }
        "文件类型错误".show()
    }

    /**
     * 选择图片
     */
    private fun addImages(bean: DesignImageBean, isShowCamera: Boolean) {
        /**
         * 传值大小
         */
        val correspondingQuantity = ImageUtil.getCorrespondingQuantity(bean.systemType)
        val isVideo = ImageUtil.isVideo(bean.systemType)

        // Counts how many items in the group already use up the quota.
        var index = 0

        // Items of the same key and systemType with type IMAGE_LOCAL or IMAGE_INTERNET already count against
        // the limit.
        mEditHelper.contentList.forEach {
            if (it is DesignImageBean){
                if (bean.systemType == it.systemType && bean.key == it.key){
                    if (it.type == ImageUtil.IMAGE_LOCAL || it.type == ImageUtil.IMAGE_INTERNET){
                        index += 1
                    }
                }
            }
        }

        /**
         * 限制选择文件数量
         */
        val count = if (correspondingQuantity > 0){
            // Remaining quota, e.g. a limit of 9 with 4 present leaves 5. With 9 present, a toast
            // is shown and no picker opens. A limit of 0 or less caps the group at 99, so 3
            // present leaves 96.
            if (index >= correspondingQuantity){
                if (isVideo){
                    "最多能选择${correspondingQuantity}条视频".show()
                }else{
                    "最多能选择${correspondingQuantity}张".show()
                }
                return
            }else{
                correspondingQuantity - index
            }
        }else{
            99 - index
        }
        if (isVideo){
            // The count can go negative only on the 99 path, and it is clamped to 0 before
            // reaching the picker.
            mDocumentHelper.chooseVideo(if (count >= 0) count else 0,bean.msg)
        }else{
            // The camera option is enabled on every call, since addDocuments passes true.
            mDocumentHelper.chooseImage(if (count >= 0) count else 0,isShowCamera,bean.msg)
        }
    }



    /**
     * Uses the position recorded by the delete click and does nothing if that item is not a
     * DesignImageBean. The position is not reset here.
     */
    fun deleteLocalDocument(){
        if (temporaryPosition == -1) return

        val item = mEditHelper.contentList[temporaryPosition]
        if (item is DesignImageBean) {
            deleteLocalImage(item)
        }
    }


    private fun deleteLocalImage(intoBean: DesignImageBean) {

            clearItemImages()

            // The clicked item is removed before the scan, so it is not collected and not
            // reinserted.
            mEditHelper.removeContentAt(temporaryPosition)
            var titleIndex = -1

            // Splits the group by type: IMAGE_RESOURCE is the add tile, IMAGE_EMPTY the empty placeholders,
            // anything else a real image; titleIndex ends at the last matching title.
            mEditHelper.contentList.forEachIndexed { index, item ->

                if (item  is DesignTitleBean){
                    if (item.key == intoBean.key){
                        titleIndex =  index
                    }
                }

                if (item is DesignImageBean){
                    if (item.key == intoBean.key ){
                        when(item.type){
                            ImageUtil.IMAGE_RESOURCE->{
                                mAddItemImages.add(item)
                            }

                            ImageUtil.IMAGE_EMPTY->{
                                removeEmptyImages.add(item)
                            }

                            else->{
                                removeImages.add(item)
                            }
                        }
                    }
                }
            }

            /**
             * 先删除全部
             */
            mEditHelper.removeAllContent(mAddItemImages)
            mEditHelper.removeAllContent(removeEmptyImages)
            mEditHelper.removeAllContent(removeImages)

            // A full group had no add tile, so a fresh one is created for the slot that just
            // opened.
            if (mAddItemImages.isEmpty()){
                mAddItemImages.add(getCommonImageAdd(intoBean.key, intoBean.systemType))
            }

            val correspondingQuantity = ImageUtil.getCorrespondingQuantity(intoBean.systemType)

            /**
             *  传值大小 ，小于等于 0 的时候 限制99张图片
             */
            val  count = if (correspondingQuantity <= 0) 99 else correspondingQuantity

            /**
             * 如果少于  说明需要添加
             */
            if (removeImages.size < count){
                // The add tile returns only while real images are below the limit, e.g. with a
                // limit of 3, deleting one of 3 leaves 2 < 3, so the tile is re-added.
                removeImages.addAll(mAddItemImages)
            }

            // Placeholders are counted from the real images plus the add tile, so the tile takes
            // up a grid cell.
            removeImages.addAll(getEmptyImage(intoBean.key, intoBean.systemType, removeImages.size))

            // Inserts right after the group's title. When the title is the last item, the group is
            // appended instead. With no matching title, titleIndex + 1 is 0.
            if (mEditHelper.contentList.size <= titleIndex+1){
                mEditHelper.addContent(removeImages)
            }else{
                mEditHelper.addContent(titleIndex+1, removeImages)
            }

            clearItemImages()
            // Called with the default position -1.
            mEditHelper.updateDataChanged()
        }


    /**
     * 提交选择的图片
     */
    private fun onChooseImages(images: List<Uri>) {

        // A pick result with no recorded position is ignored.
        if (temporaryPosition == -1) return

        clearItemImages()

        // This cast throws ClassCastException if the recorded item is not a DesignImageBean,
        // unlike the checked path in addDocuments.
        val bean = mEditHelper.contentList[temporaryPosition] as DesignImageBean

        var titleIndex = -1

        // Same grouping as deleteLocalImage, except the clicked item stays in the list and is
        // collected.
        mEditHelper.contentList.forEachIndexed { index, item ->

            if (item  is DesignTitleBean){
                if (item.key == bean.key){
                    titleIndex =  index
                }
            }

            if (item is DesignImageBean){
                if (item.key == bean.key ){
                    when(item.type){
                        ImageUtil.IMAGE_RESOURCE->{
                            mAddItemImages.add(item)
                        }

                        ImageUtil.IMAGE_EMPTY->{
                            removeEmptyImages.add(item)
                        }

                        else->{
                            removeImages.add(item)
                        }
                    }
                }
            }
        }

        /**
         * 先删除全部
         */
        mEditHelper.removeAllContent(mAddItemImages)
        mEditHelper.removeAllContent(removeEmptyImages)
        mEditHelper.removeAllContent(removeImages)


        // New picks are appended after the existing images as type IMAGE_LOCAL.
        images.forEach {webPath->
            val imageBean = DesignImageBean(
                key = bean.key,
                imageUri = webPath,
                type = ImageUtil.IMAGE_LOCAL,
                systemType = bean.systemType)

            // New picks are placed after the group's existing real images, keeping the order of
            // the picker result.
            removeImages.add(imageBean)
        }

        val correspondingQuantity = ImageUtil.getCorrespondingQuantity(bean.systemType)

        /**
         *  传值大小
         */
        if (correspondingQuantity > 0){
            /**
             * 如果少于  说明需要添加
             */
            if (removeImages.size < correspondingQuantity){
                // E.g. with a limit of 3, one existing image plus two picks gives 3, so the add
                // tile is dropped.
                removeImages.addAll(mAddItemImages)
            }
        }else{
            // Without a positive limit, the add tile is always kept.
            removeImages.addAll(mAddItemImages)
        }

        removeImages.addAll(getEmptyImage(bean.key, bean.systemType, removeImages.size))

        /**
         * 新增的
         */
        if (mEditHelper.contentList.size <= titleIndex+1){
            mEditHelper.addContent(removeImages)
        }else{
            mEditHelper.addContent(titleIndex+1, removeImages)
        }

        clearItemImages()
        // Reset so that a second, stray picker result cannot rebuild the group again.
        temporaryPosition = -1
        mEditHelper.updateDataChanged()
    }


    /**
     * 获取统一的图片添加bean
     */
    fun getCommonImageAdd(
        key: String?,
        systemType: Int,
        imageResource:Int = R.mipmap.icon_image_add,
        msg: String = "") = DesignImageBean(
        key = key,
        imageResource = imageResource,
        type = ImageUtil.IMAGE_RESOURCE,
        systemType = systemType,
        msg = msg)

    /**
     * rowSize must be positive, because a rowSize of 0 makes the modulo throw. The returned list
     * is the shared temporaryEmptyImages, which is cleared on the next call, and the callers here
     * copy it at once with addAll.
     */
    fun getEmptyImage(key: String?,systemType: Int,size:Int):List<DisplayableItem>{

        val index = size % rowSize

        temporaryEmptyImages.clear()

        // E.g. rowSize 4 and size 6 give index 2, so num runs from 3 down to 2 and adds 2
        // placeholders, making 8. A size that is a multiple of 4 adds none.
        if (index in 1 until rowSize){
            for (num in (rowSize-1) downTo index){
                temporaryEmptyImages.add(
                    DesignImageBean(
                        key = key,
                        type = ImageUtil.IMAGE_EMPTY,
                        systemType = systemType))
            }
        }

        return temporaryEmptyImages
    }

}
