/*
 * Shows the status of company, scrap-yard and personal certification and sends taps to the
 * matching certification screens. initData wires the click handlers and asks the view model for
 * the state. addSubscriptions receives the CertificationStatusResponse and passes it to
 * showStatus, which stores the two status strings that the click handlers later read and loads the
 * status icons. The state is requested again in onRestart, so coming back from a certification
 * screen refreshes it. Until the first response arrives both fields are empty, so a company tap
 * asks for confirmation and a personal tap opens CertificationPersonalActivity.
 */
package com.evsatix.auction.mvvm.mine.certification.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityCertificationHomeBinding
import com.evsatix.auction.mode.response.CertificationStatusResponse
import com.evsatix.auction.mvvm.mine.certification.viewmodel.CertificationHomeViewModel
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXDialogUtil

//参拍资质认证首页
class CertificationHomeActivity : BaseAuctionActivity<CertificationHomeViewModel, ActivityCertificationHomeBinding>() {
    override fun getViewBinding(): ActivityCertificationHomeBinding = ActivityCertificationHomeBinding.inflate(layoutInflater)
    override fun getViewModel(): CertificationHomeViewModel = CertificationHomeViewModel()

    /**
     * Holds the company status code that showStatus stores, with null from the response turned
     * into "0". It stays empty until the first successful response.
     */
    private var companyAuthStatus: String = ""
    private var personAuthStatus: String = ""

    override fun initData(savedInstanceState: Bundle?) {
        binding.auctionToolBar.setTitleText("参拍资质认证")
        binding.auctionToolBar.setOnBackClick { killMyself() }
        binding.run {
            certificationCompany.clickDelay {
                // Codes "1", "2" and "3" mean a company certification already exists, so the
                // screen opens directly. "0", empty or any other value first shows a confirm
                // dialog.
                if (companyAuthStatus == "2" || companyAuthStatus == "3" || companyAuthStatus == "1") {
                    launchActivity(CertificationCompanyActivity.newInstance(this@CertificationHomeActivity))
                } else {
                    ZXDialogUtil.showYesNoDialog(this@CertificationHomeActivity, "提示！", "是否进行维修厂企业认证?", "确定", "取消", { dialog, _ ->
                        launchActivity(CertificationCompanyActivity.newInstance(this@CertificationHomeActivity))
                        dialog.dismiss()
                    }, { dialog, _ ->
                        dialog.dismiss()
                    })
                }
            }
            // Uses the same rule as certificationCompany. Both buttons read companyAuthStatus,
            // because no separate scrap status is kept.
            certificationScrap.clickDelay {
                if (companyAuthStatus == "2" || companyAuthStatus == "3" || companyAuthStatus == "1") {
                    launchActivity(CertificationScrapActivity.newInstance(this@CertificationHomeActivity))
                } else {
                    ZXDialogUtil.showYesNoDialog(this@CertificationHomeActivity, "提示！", "是否进行报废厂企业认证?", "确定", "取消", { dialog, _ ->
                        launchActivity(CertificationScrapActivity.newInstance(this@CertificationHomeActivity))
                        dialog.dismiss()
                    }, { dialog, _ ->
                        dialog.dismiss()
                    })
                }
            }
            certificationPersonage.clickDelay {
                // "0" and "3" open the first-step screen. Any other value, including the empty
                // string before loading, opens CertificationPersonalActivity.
                if (personAuthStatus == "0" || personAuthStatus == "3") {
                    launchActivity(CertificationPersonalFirstActivity.newInstance(this@CertificationHomeActivity))
                } else {
                    launchActivity(CertificationPersonalActivity.newInstance(this@CertificationHomeActivity))
                }
            }
            // Retry shows the loading state again and repeats the request. The result comes back
            // through the observer in addSubscriptions.
            statusView.setOnRetryClickListener {
                binding.statusView.showLoading()
                vm.getCertificationState()
            }
        }
        binding.statusView.showLoading()
        vm.getCertificationState()
    }

    /**
     * Refetches without calling showLoading, so the current content stays visible while the
     * request runs.
     */
    override fun onRestart() {
        super.onRestart()
        vm.getCertificationState()
    }

    override fun addSubscriptions() {
        // A null data payload is replaced with an empty CertificationStatusResponse, whose null
        // status fields become "0" in showStatus. On error, the message or an empty string is
        // shown.
        observe(CertificationStatusResponse::class.java, success = {
            showStatus(it.data ?: CertificationStatusResponse())
            binding.statusView.showContent()
        }, error = {
            binding.statusView.showError(it.msg ?: "")
        })
    }

    private fun showStatus(result: CertificationStatusResponse) {
        // The when below switches on the raw result.personAuthStatus, not the stored field. A null
        // there matches no branch, so the personal icon is left as it was.
        companyAuthStatus = result.companyAuthStatus ?: "0"
        personAuthStatus = result.personAuthStatus ?: "0"
        when (result.personAuthStatus) {
            "0" -> {
                GlideUtils.defaultLoad(this, R.mipmap.icon_personage_certification_no, binding.certificationPersonageStatus)
            }

            "1" -> {
                GlideUtils.defaultLoad(this, R.mipmap.icon_personage_certification_in, binding.certificationPersonageStatus)
            }

            "2" -> {
                GlideUtils.defaultLoad(this, R.mipmap.icon_certification_success, binding.certificationPersonageStatus)
            }

            "3" -> {
                GlideUtils.defaultLoad(this, R.mipmap.icon_certification_fail, binding.certificationPersonageStatus)
            }

            else -> {}
        }
        // Once a company certification exists, only the matching company type is shown
        if (companyAuthStatus == "2" || companyAuthStatus == "3" || companyAuthStatus == "1") {
            // For example, companyAuthStatus "2" with isScrapCertification true hides the company
            // views, shows the scrap views and draws only the scrap icons. The return skips the
            // calls at the end of showStatus.
            if (result.isScrapCertification()) {
                binding.certificationCompany.gone()
                binding.certificationCompanyStatus.gone()
                binding.certificationScrap.visible()
                binding.certificationScrapStatus.visible()
                showScrap(companyAuthStatus)
                return
            } else {
                binding.certificationCompany.visible()
                binding.certificationCompanyStatus.visible()
                binding.certificationScrap.gone()
                binding.certificationScrapStatus.gone()
                showCompany(companyAuthStatus)
                return
            }
        }
        // Reached for "0" or an unknown code. Both images are drawn with the same status, and
        // visibility is not changed here, so each view keeps the visibility it last had.
        showCompany(companyAuthStatus)
        showScrap(companyAuthStatus)
    }

    /**
     * Loads the company background into certificationCompany, then the badge for the status. An
     * unknown code leaves the previous badge in place.
     */
    private fun showCompany(status: String) {
        GlideUtils.defaultLoad(this, R.mipmap.icon_company_certification_bg, binding.certificationCompany)
        when (status) {
            "0" -> {
                GlideUtils.defaultLoad(this, R.mipmap.icon_company_certification_no, binding.certificationCompanyStatus)
            }

            "1" -> {
                GlideUtils.defaultLoad(this, R.mipmap.icon_company_certification_in, binding.certificationCompanyStatus)
            }

            "2" -> {
                GlideUtils.defaultLoad(this, R.mipmap.icon_certification_success, binding.certificationCompanyStatus)
            }

            "3" -> {
                GlideUtils.defaultLoad(this, R.mipmap.icon_certification_fail, binding.certificationCompanyStatus)
            }

            else -> {}
        }
    }

    /**
     * Works like showCompany but with the scrap background. The "0" and "1" badges reuse the
     * company icons.
     */
    private fun showScrap(status: String) {
        GlideUtils.defaultLoad(this, R.mipmap.icon_scrap_certification_bg, binding.certificationScrap)
        when (status) {
            "0" -> {
                GlideUtils.defaultLoad(this, R.mipmap.icon_company_certification_no, binding.certificationScrapStatus)
            }

            "1" -> {
                GlideUtils.defaultLoad(this, R.mipmap.icon_company_certification_in, binding.certificationScrapStatus)
            }

            "2" -> {
                GlideUtils.defaultLoad(this, R.mipmap.icon_certification_success, binding.certificationScrapStatus)
            }

            "3" -> {
                GlideUtils.defaultLoad(this, R.mipmap.icon_certification_fail, binding.certificationScrapStatus)
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Both overloads build the same explicit Intent. A FragmentActivity argument resolves to
         * the second, more specific overload.
         */
        fun newInstance(context: Context) = Intent(context, CertificationHomeActivity::class.java)
        fun newInstance(mActivity: FragmentActivity) = Intent(mActivity, CertificationHomeActivity::class.java)
    }
}
