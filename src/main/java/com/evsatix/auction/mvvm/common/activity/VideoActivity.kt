/*
 * Plays one video from a Uri passed in the Intent with ExoPlayer. When the caller asked for it, a
 * toolbar button saves the video. initData reads the extras and wires the toolbar, while the
 * player is created lazily in initializePlayer. The lifecycle callbacks start and pause that
 * player in an API-dependent order, and onDestroy releases it. The download button goes through
 * ViewUtils.writeReadCheckPermission before vm.saveVideo, and addSubscriptions turns that save's
 * results into a loading dialog, a message, or a media scan plus a toast of the saved path.
 */
package com.evsatix.auction.mvvm.common.activity

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.show
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityVideoBinding
import com.evsatix.auction.mvvm.common.viewmodel.VideoViewModel
import com.evsatix.auction.tool.ViewUtils

/**
 * 视频播放页面
 */
class VideoActivity : BaseAuctionActivity<VideoViewModel, ActivityVideoBinding>() {
    private var mVideoPath: Uri? = null
    private var mIsDownload = false  //是否需要下载

    /**
     * Null until initializePlayer first runs and again after onDestroy. Whether it is set decides
     * if initializePlayer builds a player or only resumes one.
     */
    private var player: ExoPlayer? = null
    override fun getViewBinding(): ActivityVideoBinding = ActivityVideoBinding.inflate(layoutInflater)

    override fun getViewModel(): VideoViewModel = VideoViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        mVideoPath = intent.getParcelableExtra(INTENT_VIDEO_PATH)
        mIsDownload = intent.getBooleanExtra(INTENT_IS_DOWNLOAD, false)
        binding.apply {
            toolBar.setOnBackClick {
                killMyself()
            }
            // The download button is added only when the launching Intent set the download flag;
            // otherwise the toolbar keeps just its back action.
            if (mIsDownload) {
                toolBar.setRightImage(R.mipmap.icon_download_black)
                toolBar.setOnRightImageClickDelay {
                    ViewUtils.writeReadCheckPermission(
                        this@VideoActivity,
                        "需要存储权限来下载此视频",
                        onSuccessCallBack = {
                            vm.saveVideo(mVideoPath.toString())
                        }
                    )
                }
            }
        }
        binding.playerView.apply {
            requestFocus()
        }
    }


    override fun addSubscriptions() {
        // On success, data is treated as the saved file's path and handed to the media scanner.
        // Its completion callback can arrive off the main thread, hence runOnUiThread for the
        // toast.
        observe(String::class.java, success = {
            MediaScannerConnection.scanFile(
                applicationContext,
                arrayOf(it.data),
                null
            ) { path, uri ->
                runOnUiThread { "保存成功,路径:$path".show() }
            }
            dissLoadingDialog()
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        }, loading = {
            when(it.udf1){
                is Int -> {
                        // A loading event whose udf1 is an Int passes that number as a second
                        // argument to showLoadingDialog; any other value gets the text-only
                        // dialog.
                        showLoadingDialog("正在保存",it.udf1 as Int)
                }else -> {
                    showLoadingDialog("正在保存")
                }
            }
        })
    }

    /**
     * The first call builds the player, attaches it to playerView and sets playWhenReady. Later
     * calls find the existing player and only resume it, so the media is set and prepared once and
     * playback keeps its position across stop and start.
     */
    private fun initializePlayer() {
        if (player == null) {
            player = ExoPlayer.Builder(this).build()
            binding.playerView.player = player
            player?.playWhenReady = true
        } else {
            player?.play()
            return
        }
        val uri = mVideoPath
        val schemeType = uri?.scheme

        // A null Uri sets no media at all, because uri?.let does nothing. A Uri without a scheme,
        // such as a bare path, is handed to MediaItem as it is.
        if (uri == null || schemeType == null) {
            uri?.let { player?.setMediaItem(MediaItem.fromUri(it)) }
        } else if (schemeType.startsWith("http")) {
            val httpDataSourceFactory = DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setConnectTimeoutMs(30000)
                .setReadTimeoutMs(30000)

            // DefaultDataSource wraps the HTTP factory, which serves the network reads for this
            // source.
            val dataSourceFactory = DefaultDataSource.Factory(this, httpDataSourceFactory)
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
            player?.setMediaSource(mediaSource)
        } else {
            // Other schemes, such as file or content, use the player's default media source.
            player?.setMediaItem(MediaItem.fromUri(uri))
        }


        player?.prepare()
        player?.play()

    }

    override fun onStart() {
        super.onStart()
        // From API 24 an activity can be visible without focus in multi-window mode, so the player
        // starts in onStart and pauses in onStop. On API 23 and lower it follows onResume and
        // onPause instead, so each SDK range uses exactly one pair of callbacks.
        if (Util.SDK_INT > 23) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT <= 23) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            player?.pause()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            player?.pause()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releasing frees the player's resources. Clearing the field means a later
        // initializePlayer builds a new player rather than resuming a released one.
        player?.release()
        player = null
    }

    companion object {
        private const val INTENT_VIDEO_PATH = "videoPath"
        private const val INTENT_IS_DOWNLOAD = "isDownload"

        /**
         * The isDownload flag turns on the toolbar's download button. videoPath may be null, which
         * leaves the player without media.
         */
        @JvmOverloads
        fun newInstance(activity: FragmentActivity, videoPath: Uri?, isDownload: Boolean = false): Intent {
            return Intent(activity, VideoActivity::class.java).apply {
                putExtra(INTENT_VIDEO_PATH, videoPath)
                putExtra(INTENT_IS_DOWNLOAD, isDownload)
            }
        }

        /**
         * Context overload for callers that are not a FragmentActivity; it packs the same two
         * extras.
         */
        @JvmOverloads
        fun newInstance(
            context: Context,
            videoPath: Uri?,
            isDownload: Boolean = false
        ): Intent {
            return Intent(context, VideoActivity::class.java).apply {
                putExtra(INTENT_VIDEO_PATH, videoPath)
                putExtra(INTENT_IS_DOWNLOAD, isDownload)
            }
        }
    }
}
