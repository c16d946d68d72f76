/*
 * Shows one image, passed as a URL in the fragment arguments, in a zoomable image view. Its view
 * model holds no logic and nothing is subscribed. Callers build it with newInstance, which stores
 * the URL. Once the view exists, initData reads the URL back and hands it to Glide.
 */
package com.evsatix.auction.mvvm.mine.carConnect.fragment

import android.os.Bundle
import android.view.ViewGroup
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.databinding.FragmentProcedureVersionTwoBinding
import com.evsatix.auction.mvvm.mine.carConnect.viewmodel.ProcedureVersionTwoViewModel
import com.zx.zxutils.util.GlideUtils

class ProcedureVersionTwoFragment constructor() : BaseAuctionFragment<ProcedureVersionTwoViewModel, FragmentProcedureVersionTwoBinding>() {
    private var mImgUrl: String? = ""

    companion object {
        private const val BUNDLE_IMG_URL = "imgUrl"

        /**
         * The image URL travels in the arguments Bundle so that initData can read it back. The
         * constructor is kept for system recreation; use this to create the fragment.
         */
        fun newInstance(imgUrl : String): ProcedureVersionTwoFragment {
            val args = Bundle()
            args.putString(BUNDLE_IMG_URL, imgUrl)
            val fragment = ProcedureVersionTwoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(container: ViewGroup?)
            = FragmentProcedureVersionTwoBinding.inflate(layoutInflater, container, false)

    override fun getViewModel(): ProcedureVersionTwoViewModel
            = ProcedureVersionTwoViewModel()

    override fun addSubscriptions() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // arguments is null on a fragment made with the bare constructor, so mImgUrl can become
        // null; a missing key gives the empty-string default instead.
        mImgUrl = arguments?.getString(BUNDLE_IMG_URL,"")
        binding?.run {
            // The ?: fallback means Glide always gets a non-null string, which is empty when no
            // URL came through.
            GlideUtils.defaultLoadNoTransform(requireContext(), mImgUrl ?: "", zoomeImageView)
        }
    }
}
