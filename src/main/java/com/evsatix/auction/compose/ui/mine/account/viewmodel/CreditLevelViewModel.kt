/*
 * Backs a credit-level screen that shows two kinds of credit, pick-up (type "1") and transfer
 * (type "2"). initPageData merges user info and certification status into one CreditLevelResponse
 * and posts it through mPageData. On success it caches both levels and level lists, then fills the
 * Compose state for whichever type mCheckCreditType already holds. changeCreditType rebuilds the
 * same derived state from the cached levels without a new request, so it relies on initPageData
 * having run and on mCheckCreditType being set first.
 */
package com.evsatix.auction.compose.ui.mine.account.viewmodel

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.renmetor.base.extend.nullOrEmptyReturn
import com.evsatix.auction.R
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFF077FF3
import com.evsatix.auction.compose.theme.colorFF11BE6A
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF97E40
import com.evsatix.auction.compose.ui.mine.account.mode.CreditLevelBean
import com.evsatix.auction.compose.ui.mine.account.mode.CreditLevelResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mode.service.CertificationService
import kotlinx.coroutines.flow.zip

class CreditLevelViewModel : BaseViewStateViewModel() {
  /**
   * Passed to launch as the liveData target, so observers see the state of the combined request,
   * not of either service alone.
   */
  var mPageData = MutableLiveData<ViewState<CreditLevelResponse>>()

  //标题名称
  var mTitleName = mutableStateOf("")

  //右下角按钮名称
  var mBottomButtonName = mutableStateOf("")

  //当前提车信用等级
  var mPickUpLevel = ""
  /**
   * initPageData clears this and adds the entries again on each call.
   */
  var mPickUpList = mutableListOf<CreditLevelBean>()

  //当前过户信用等级
  var mTransformLevel = ""
  /**
   * mLevel serves this list when the type is "2". mHistoryEvents keeps entries whose creditLevel
   * runs from 1 to the current level: a current level of "3" keeps levels 1 to 3, and a
   * non-numeric level gives the range 1..0, which keeps none.
   */
  var mTransformList = mutableListOf<CreditLevelBean>()

  //当前选择的信用类型
  var mCheckCreditType = mutableStateOf("")

  //当前选择的信用查看等级
  var mCheckSelectedLevel = mutableStateOf("")

  //信用等级页面显示， 当前等级
  var mCheckNowLevel = mutableStateOf("")

  //信用等级页面显示, 是否认证过
  var isCertification = mutableStateOf(false)

  //信用等级页面显示
  var mCheckRightImage = mutableIntStateOf(R.mipmap.icon_pick_up_credit_one_260326)

  //信用等级页面显示，当前信用等级的文字显示
  var mCheckNowLevelText = mutableStateOf("")

  //违约责任页面显示
  var mBreachContractImage = mutableIntStateOf(R.mipmap.icon_breach_contract_one_260326)

  //信用等级文字, 图标显示
  var mCreditLevelText = mutableStateOf("")

  //信用等级文字颜色
  var mCreditLevelTextColor = mutableStateOf(colorFF12151A)

  //信用等级背景颜色
  var mCreditLevelBgColor = mutableStateOf(color00FFFFFF)

  //新版信用页：锁定预存款
  var mLockMoney = mutableStateOf("")

  //新版信用页：有锁定预存款即有保证金冻结
  val mHasDepositFrozenEvent get() = (mLockMoney.value.toDoubleOrNull() ?: 0.0) > 0

  //新版信用页：当前信用类型的各等级说明
  val mLevel get() = if (mCheckCreditType.value == "2") mTransformList else mPickUpList

  //新版信用页：升级进程，红色起至当前等级
  val mHistoryEvents get() = mLevel.filter { it.creditLevel in 1..(mCheckNowLevel.value.toIntOrNull() ?: 0) }
  /**
   * Set mCheckCreditType before calling. If it is neither "1" nor "2", the lists are refreshed but
   * the titles and the current and selected levels keep their old values.
   */
  fun initPageData() {
    // Flow.zip pairs the two emissions by position, so a response is built only once both services
    // have emitted.
    launch(AccountService.getUserInfo().zip(CertificationService.getCertificationState()) { userInfo, certificationStatus ->
      val isCertification = certificationStatus.personAuthStatus == "2" || certificationStatus.companyAuthStatus == "2"
      CreditLevelResponse(
        isCertification,
        userInfo.creditLevel.orEmpty(),
        userInfo.creditLeveltext.orEmpty(),
        userInfo.transferLevel.orEmpty(),
        userInfo.transferLeveltext.orEmpty(),
        userInfo.lockMoney.orEmpty()
      ).apply {
        // The response is built here rather than taken from one call, so its code and msg are set
        // explicitly.
        code = 200
        msg = ""
      }
    }, liveData = mPageData, handleSuccessBlock = {
      isCertification.value = it.isCertification
      mLockMoney.value = it.lockMoney
      // 提车
      mPickUpLevel = it.pickUpCreditLevel
      mPickUpList.clear()
      mPickUpList.addAll(it.pickUpCreditList)
      // 过户
      mTransformLevel = it.transformCreditLevel
      mTransformList.clear()
      mTransformList.addAll(it.transformCreditList)

      when (mCheckCreditType.value) {
        "1" -> {
          // On load the selected level matches the current level. For example, pick-up level "3"
          // selects "3" and shows the breach image for three. changeCreditType instead resets the
          // selection to "1".
          mCheckNowLevel.value = mPickUpLevel
          mCheckSelectedLevel.value = mPickUpLevel
          mTitleName.value = "提车信用"
          mBottomButtonName.value = "查看过户信用"
        }

        "2" -> {
          mCheckNowLevel.value = mTransformLevel
          mCheckSelectedLevel.value = mTransformLevel
          mTitleName.value = "过户信用"
          mBottomButtonName.value = "查看提车信用"
        }
      }

      mCheckRightImage.intValue = getCreditLevelImage(mCheckCreditType.value, mCheckNowLevel.value)
      mBreachContractImage.intValue = getBreachContractImage(mCheckSelectedLevel.value)

      mCreditLevelText.value = getCreditLevelText(mCheckNowLevel.value).nullOrEmptyReturn(default = "等级")
      mCreditLevelTextColor.value = getCreditLevelTextColor(mCheckNowLevel.value)
      mCreditLevelBgColor.value = getCreditLevelBgColor(mCheckNowLevel.value)

      mCheckNowLevelText.value = getCreditLevelText(mCheckNowLevel.value)

      changeBreachContractImage()

    })
  }


  /**
   * 改变信用点击时， 切换的值
   */
  fun changeCreditType() {
    // Only cached levels are read here, so values fetched by initPageData must already exist. Any
    // other type leaves levels and titles unchanged.
    when (mCheckCreditType.value) {
      "1" -> { // 切换提车信用
        mCheckNowLevel.value = mPickUpLevel
        // Switching always resets the viewed level to "1", whatever the current level is.
        mCheckSelectedLevel.value = "1"
        mTitleName.value = "提车信用"
        mBottomButtonName.value = "查看过户信用"
      }

      "2" -> { // 切换过户信用
        mCheckNowLevel.value = mTransformLevel
        mCheckSelectedLevel.value = "1"
        mTitleName.value = "过户信用"
        mBottomButtonName.value = "查看提车信用"

      }
    }
    // 信用等级图标展示
    mCheckRightImage.intValue = getCreditLevelImage(mCheckCreditType.value, mCheckNowLevel.value)
    // 信用等级文字, 背景展示
    mCreditLevelText.value = getCreditLevelText(mCheckNowLevel.value).nullOrEmptyReturn(default = "等级")
    // Levels outside "1" to "4" fall back to the level-1 red, as does the background below.
    mCreditLevelTextColor.value = getCreditLevelTextColor(mCheckNowLevel.value)
    mCreditLevelBgColor.value = getCreditLevelBgColor(mCheckNowLevel.value)

    // Unlike mCreditLevelText above, this keeps the raw mapping, which is empty for unknown
    // levels.
    mCheckNowLevelText.value = getCreditLevelText(mCheckNowLevel.value)

    // After a switch, mCheckSelectedLevel is "1", which falls into the default branch of
    // getBreachContractImage.
    changeBreachContractImage()
  }


  /**
   * 改变违约责任的图片显示
   */
  fun changeBreachContractImage() {
    // Reads only mCheckSelectedLevel, so callers must update that state before calling this to
    // change the image.
    mBreachContractImage.intValue = getBreachContractImage(mCheckSelectedLevel.value)
  }

  /**
   * 通过等级获取不同的图片显示
   */
  private fun getBreachContractImage(level:String) : Int {
    // Only "2" to "4" have their own images. "1", an empty string or any other value gets the
    // level-one image.
    return when (level) {
      "2" -> {
        R.mipmap.icon_breach_contract_two_260326
      }

      "3" -> {
        R.mipmap.icon_breach_contract_three_260326
      }

      "4" -> {
        R.mipmap.icon_breach_contract_four_260326
      }

      else -> {
        R.mipmap.icon_breach_contract_one_260326
      }
    }
  }

  /**
   * 获取不同信用等级的图片展示
   */
  private fun getCreditLevelImage(type: String, level: String): Int {
    // Each type has its own four images, chosen by the same "2" to "4" rule with level one as the
    // default.
    if (type == "1") { // 提车信用等级
      return when (level) {
        "2" -> {
          R.mipmap.icon_pick_up_credit_two_260326
        }

        "3" -> {
          R.mipmap.icon_pick_up_credit_three_260326
        }

        "4" -> {
          R.mipmap.icon_pick_up_credit_four_260326
        }

        else -> {
          R.mipmap.icon_pick_up_credit_one_260326
        }
      }
    }
    if (type == "2") { // 过户信用等级
      return when (level) {
        "2" -> R.mipmap.icon_transform_credit_two_260326

        "3" -> R.mipmap.icon_transform_credit_three_260326

        "4" -> R.mipmap.icon_transform_credit_four_260326

        else -> R.mipmap.icon_transform_credit_one_260326
      }
    }
    // Any type other than "1" or "2", including empty, shows the pick-up level-one image.
    return R.mipmap.icon_pick_up_credit_one_260326
  }

  /**
   * 获取不同信用等级的文字
   */
  fun getCreditLevelText(level: String) : String {
    // Levels 1 to 4 map to red, orange, blue and green. Anything else yields an empty string,
    // which callers may replace with a default.
    return when (level) {
      "1" -> {
        "红色"
      }
      "2" -> {
        "橙色"
      }
      "3" -> {
        "蓝色"
      }
      "4" -> {
        "绿色"
      }
      else -> {
        ""
      }
    }
  }

  /**
   * 获取不同信用等级颜色
   */
  private fun getCreditLevelTextColor(level: String) : Color {
    // The else branch reuses the level-1 color, so unknown levels look like level 1.
    return when (level) {
      "1" -> {
        colorFFE33342
      }
      "2" -> {
        colorFFF97E40
      }
      "3" -> {
        colorFF077FF3
      }
      "4" -> {
        colorFF11BE6A
      }
      else -> {
        colorFFE33342
      }
    }
  }

  /**
   * 获取不同信用等级颜色的背景色
   */
  private fun getCreditLevelBgColor(level: String) : Color {
    return when (level) {
      "1" -> {
        // The background uses the same hue as the text color at 10% opacity. For example, level
        // "4" gets green at alpha 0.1.
        colorFFE33342.copy(alpha = 0.1f)
      }
      "2" -> {
        colorFFF97E40.copy(alpha = 0.1f)
      }
      "3" -> {
        colorFF077FF3.copy(alpha = 0.1f)
      }
      "4" -> {
        colorFF11BE6A.copy(alpha = 0.1f)
      }
      else -> {
        colorFFE33342.copy(alpha = 0.1f)
      }
    }
  }
}
