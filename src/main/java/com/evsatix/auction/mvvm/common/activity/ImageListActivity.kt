/*
 * Shows pictures and videos in a grid, with section titles and empty padding cells, taken either
 * from a list passed in the intent or from data fetched for a car id. The kind extra picks the
 * source. For a list, loadData fills mDisplayableItem directly; for a car id, it asks the view
 * model, and the observer in addSubscriptions turns the result into titles, cells and padding.
 * Tapping a video opens VideoActivity, and tapping a picture opens ShowBigImgActivity with every
 * picture Uri in grid order and the tapped one's index.
 */
package com.evsatix.auction.mvvm.common.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.toUri
import com.renmetor.base.extend.toVideoUri
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityImageListBinding
import com.evsatix.auction.mode.recycle.ImageListBean
import com.evsatix.auction.mvvm.common.adapter.ImageListAdapter
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import com.evsatix.auction.mvvm.common.bean.GridImageListBean
import com.evsatix.auction.mvvm.common.bean.GridImageListTitleBean
import com.evsatix.auction.mvvm.common.viewmodel.ImageListViewModel

/**
 * 功能：图片列表界面，点击图片可以查看大图，点击视频则播放
 */
class ImageListActivity : BaseAuctionActivity<ImageListViewModel, ActivityImageListBinding>() {

    /**
     * Stays null when the activity is started by car id, since that intent carries no images
     * extra.
     */
    private var mImages: ArrayList<CommonBannerBean>? = null
    private lateinit var mAdapter: ImageListAdapter
    /**
     * initData overwrites this with the intent's kind, or with an empty string when it is absent,
     * in which case loadData matches neither branch and loads nothing.
     */
    private var mKind: String = KIND_IMAGE_LIST
    private var mCarId: String = ""

    //每行显示数量
    private var rowSize: Int = 3

    /**
     * The same list object is given to the adapter in initData and is rebuilt in place before each
     * notifyDataSetChanged.
     */
    private var mDisplayableItem: ArrayList<DisplayableItem> = arrayListOf()

    companion object {

        private const val INTENT_IMAGES: String = "images"
        private const val INTENT_CAR_ID: String = "carId"
        private const val INTENT_KIND: String = "kind"

        /**
         * 根据车辆id查看
         */
        private const val KIND_CAR_ID: String = "carId"

        /**
         * 根据图片查看
         */
        private const val KIND_IMAGE_LIST: String = "imageList"

        /**
         * 根据车辆id查看
         * @param  mActivity 添加生命周期感知能力
         * @param carId 车辆id
         */
        fun newInstanceByCarId(mActivity: Context, carId: String?): Intent {
            return Intent(mActivity, ImageListActivity::class.java).apply {
                putExtra(INTENT_CAR_ID, carId)
                putExtra(INTENT_KIND, KIND_CAR_ID)
            }
        }

        /**
         * 根据图片集合查看
         * @param  mActivity 添加生命周期感知能力
         * @param images 图片集合
         */
        fun newInstance(
            mActivity: FragmentActivity,
            images: ArrayList<CommonBannerBean>,
        ): Intent {
            return Intent(mActivity, ImageListActivity::class.java).apply {
                putExtra(INTENT_IMAGES, images)
                putExtra(INTENT_KIND, KIND_IMAGE_LIST)
            }
        }

        /**
         * 根据图片集合查看
         * @param  context 上下文
         * @param images 图片集合
         */
        fun newInstance(
            context: Context,
            images: ArrayList<CommonBannerBean>,
        ): Intent {
            return Intent(context, ImageListActivity::class.java).apply {
                putExtra(INTENT_IMAGES, images)
                putExtra(INTENT_KIND, KIND_IMAGE_LIST)
            }
        }

    }

    override fun getViewBinding(): ActivityImageListBinding {
        return ActivityImageListBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): ImageListViewModel {
        return ImageListViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mImages = intent.getParcelableArrayListExtra(INTENT_IMAGES)
        mKind = intent.getStringExtra(INTENT_KIND) ?: ""
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        binding.titleBarView.apply {
            setTitleText("查看图片")
            setOnBackClick {
                killMyself()
            }
        }
        // The span count is rowSize, the same value addEmptyUris uses to pad each section to whole
        // rows.
        binding.recyclerView.layoutManager = GridLayoutManager(this, rowSize)
        //点击图片查看大图，视频则点击播放
        val onItemClickCallback: ((Int) -> Unit) = { clickPosition ->
            //查看图片列表
            val uris: ArrayList<Uri> = arrayListOf()
            val currentImageListBean: GridImageListBean =
                mDisplayableItem[clickPosition] as GridImageListBean
            if (currentImageListBean.isVideo) {
                launchActivity(
                    VideoActivity.newInstance(
                        this,
                        currentImageListBean.videoPath,
                        true
                    )
                )
            } else {
                // Only real picture cells are collected; padding cells holding Uri.EMPTY and video
                // cells are skipped, so the viewer pages through pictures alone.
                mDisplayableItem.forEach {
                    if (it is GridImageListBean && it.path != Uri.EMPTY && !it.isVideo) {
                        uris.add(it.path)
                    }
                }
                // Index of the tapped path within uris: for items [title, A, B, empty], tapping B
                // gives uris [A, B] and currentItem 1. If the path appears twice, the last match
                // wins; if it is absent, the index stays 0.
                var currentItem = 0
                uris.forEachIndexed { i, it ->
                    if (currentImageListBean.path == it) {
                        currentItem = i
                    }
                }
                launchActivity(ShowBigImgActivity.newInstance(this, uris, currentItem))
            }
        }
        mAdapter = ImageListAdapter(this, onItemClickCallback)
        mAdapter.setItems(mDisplayableItem)
        binding.recyclerView.adapter = mAdapter

        binding.statusView.setOnRetryClickListener {
            binding.statusView.showLoading()
            loadData()
        }

        binding.statusView.showLoading()
        loadData()
    }

    override fun addSubscriptions() {
        observeList(
            ImageListBean::class.java,
            { result ->
                if (result.data.isNullOrEmpty()) {
                    // Null or empty data leaves the previous items untouched and only shows the
                    // error.
                    binding.statusView.showError("未获取到相关图片")
                } else {
                    mDisplayableItem.clear()
                    //类型为1的第一张图片作为视频封面
                    var videoPath: Any = ""
                    result.data?.forEach {
                        if (it.type == "1") {
                            if (!it.path.isNullOrEmpty()) {
                                videoPath = it.path!![0]
                            }
                        }
                    }
                    //添加图片数据
                    result.data?.forEach {
                        // Type "11" entries go to the front: a title at index 0 and one video cell
                        // at index 1, which pairs the cover Uri with the first path as video Uri.
                        // The padding from addEmptyUris is appended at the end of the list.
                        if (it.type == "11") {
                            if (!it.path.isNullOrEmpty()) {
                                mDisplayableItem.add(0, GridImageListTitleBean(it.name))
                                mDisplayableItem.add(
                                    1,
                                    GridImageListBean(
                                        (videoPath as String).toUri(),
                                        true,
                                        it.path!![0].toVideoUri()
                                    )
                                )
                                addEmptyUris(1)
                            }
                        } else {
                            // Other types append a title, one picture cell per path, then padding;
                            // with rowSize 3, four paths get two empty cells and three paths get
                            // none.
                            mDisplayableItem.add(GridImageListTitleBean(it.name))
                            it.path?.forEach { image ->
                                mDisplayableItem.add(GridImageListBean(image.toUri(), false))
                            }
                            //填充空数据
                            addEmptyUris(it.path?.size ?: 0)
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                    binding.statusView.showContent()
                }
            },
            { result ->
                binding.statusView.showError(result.msg)
            }
        )
    }

    /**
     * The list kind rebuilds the grid synchronously from the intent data. The car-id kind only
     * requests data from the view model, and the observer fills the grid later.
     */
    private fun loadData() {
        //根据初始化数据读取
        if (mKind == KIND_IMAGE_LIST) {
            mDisplayableItem.clear()
            mImages?.forEach {
                // A null path becomes Uri.EMPTY, which the click handler leaves out of the
                // big-image list.
                mDisplayableItem.add(GridImageListBean(it.path ?: Uri.EMPTY, it.isVideo, it.videoUri))
            }
            mAdapter.notifyDataSetChanged()
            binding.statusView.showContent()
        } else if (mKind == KIND_CAR_ID) {
            //根据carId读取
            vm.getImages(mCarId)
        }
    }

    override fun loginSuccess(token: String?) {
        super.loginSuccess(token)
        loadData()
    }

    private fun addEmptyUris(size: Int) {
        // Only remainders 1 and 2 are padded, with rowSize - 1 and rowSize - 2 empty cells, which
        // fills the last row exactly when rowSize is 3; a remainder of 0 adds nothing.
        when (size % rowSize) {
            1 -> {
                (1..rowSize - 1).forEach { _ ->
                    mDisplayableItem.add(GridImageListBean(Uri.EMPTY, false))
                }
            }
            2 -> {
                (1..rowSize - 2).forEach { _ ->
                    mDisplayableItem.add(GridImageListBean(Uri.EMPTY, false))
                }
            }
        }

    }

}
