/*
 * Turns a used-car resale price, a repair cost and an expected profit into a suggested auction
 * bid. It also works out the commission on that bid, the total outlay and the profit left over,
 * and then either saves these figures or places the bid. newInstance packs the fees, the
 * commission ladder, the car id, the start price, the previous bid and two flags into an Intent;
 * initData reads them back, sorts the ladder and then calls initView to wire the inputs. Editing
 * any of the first three inputs runs handleSuggestedBid, which solves for the bid through
 * handleFirstCommission; editing the bid itself runs handleCommissionWithSuggestedBid, which
 * prices the commission through getCommission. saveData builds the request for the view model, and
 * the observers in addSubscriptions close the screen or show messages as the responses arrive.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.setVisible
import com.renmetor.base.extend.show
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityQuotationCalculatorBinding
import com.evsatix.auction.mode.request.QuotationCalculatorRequest
import com.evsatix.auction.mode.response.PhaseSaleBidResponse
import com.evsatix.auction.mode.response.PhaseSaleCommissionLadder
import com.evsatix.auction.mvvm.auction.phaseSale.viewmodel.QuotationCalculatorViewModel
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.util.PhaseSaleDrawable
import com.evsatix.auction.util.postEventBus
import com.zx.zxutils.util.ZXDialogUtil
import kotlin.math.roundToInt

/**
 * Describe:报价计算器
 */
class QuotationCalculatorActivity :
    BaseAuctionActivity<QuotationCalculatorViewModel, ActivityQuotationCalculatorBinding>() {

    /**
     * Platform service fee; it is subtracted from the money available for the bid and added back
     * into the combined price.
     */
    private var mServiceCharge = 0.0 //自动平台服务费
    /**
     * Other contact fee; it is handled the same way as the service fee in every calculation.
     */
    private var mManagerCost = 0.0 //联络人其他费用
    /**
     * Commission tiers, sorted in initData. A lager of -1 marks the open-ended tier; yjxs is a
     * percentage coefficient and yj a fixed fee.
     */
    private var mCommissionRules = arrayListOf<PhaseSaleCommissionLadder>() //佣金规则
    /**
     * Sent in every request and posted on the event bus after a successful bid.
     */
    private var mCarId = "" //车辆的id
    /**
     * Start price; saveData(1) rejects any bid below it.
     */
    private var mAuctionPrice = 0.0 //起拍价
    /**
     * Previous bid; saveData(1) rejects a new bid of exactly this amount.
     */
    private var mOldPrice = 0.0 //上次出价
    /**
     * Any value other than -1 adds the irrevocable-bid warning to the confirmation dialog.
     */
    private var mIsHighPrice = -1 //是否为最高价，当前为最高价,不可撤销出价
    private var mIsBid = true  //是否可以出价

    companion object {
        private const val INTENT_SERVICE_CHARGE = "serviceCharge"
        private const val INTENT_MANAGER_COST = "managerCost"

        private const val INTENT_COMMISSION_RULES = "commissionRules"
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_AUCTION_PRICE = "auctionPrice"
        private const val INTENT_OLD_PRICE = "oldPrice"
        private const val INTENT_HIGH_PRICE = "isHighPrice"
        private const val INTENT_IS_BID = "isBid"

        /**
         * Extra keys here must match the reads in initData, which fall back to 0.0, -1, true or an
         * empty list when an extra is missing.
         */
        fun newInstance(
            activity: FragmentActivity,
            serviceCharge: Double,
            managerCost: Double,
            commissionRules: ArrayList<PhaseSaleCommissionLadder>,
            carId: String?,
            auctionPrice: Double,
            oldPrice: Double,
            isHighPrice: Int,
            isBid: Boolean
        ): Intent {
            val intent = Intent(activity, QuotationCalculatorActivity::class.java)
            intent.putExtra(INTENT_SERVICE_CHARGE, serviceCharge)
            intent.putExtra(INTENT_MANAGER_COST, managerCost)
            intent.putParcelableArrayListExtra(INTENT_COMMISSION_RULES, commissionRules)
            intent.putExtra(INTENT_CAR_ID, carId)
            intent.putExtra(INTENT_AUCTION_PRICE, auctionPrice)
            intent.putExtra(INTENT_OLD_PRICE, oldPrice)
            intent.putExtra(INTENT_HIGH_PRICE, isHighPrice)
            intent.putExtra(INTENT_IS_BID, isBid)
            return intent
        }
    }

    override fun getViewBinding(): ActivityQuotationCalculatorBinding {
        return ActivityQuotationCalculatorBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): QuotationCalculatorViewModel {
        return QuotationCalculatorViewModel()
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed runs first, then saveData(0) either closes directly on invalid input
        // or sends the current figures through the view model.
        saveData(0)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mServiceCharge = intent.getDoubleExtra(INTENT_SERVICE_CHARGE, 0.0)
        mManagerCost = intent.getDoubleExtra(INTENT_MANAGER_COST, 0.0)

        // On API 33 and above the typed overload is used, and on older versions the untyped one; a
        // missing list becomes empty.
        mCommissionRules = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.getParcelableArrayListExtra(
                    INTENT_COMMISSION_RULES, PhaseSaleCommissionLadder::class.java
                )
                else intent?.getParcelableArrayListExtra(INTENT_COMMISSION_RULES)
                ) ?: arrayListOf()

        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        mAuctionPrice = intent.getDoubleExtra(INTENT_AUCTION_PRICE, 0.0)
        mOldPrice = intent.getDoubleExtra(INTENT_OLD_PRICE, 0.0)
        mIsHighPrice = intent.getIntExtra(INTENT_HIGH_PRICE, -1)
        mIsBid = intent.getBooleanExtra(INTENT_IS_BID, true)

        // Sorts ascending by small truncated to Int, with null as 0, so handleFirstCommission
        // meets lower bounded tiers first.
        mCommissionRules.sortWith { t, t1 ->
            ((t.small?.toInt() ?: 0) - (t1.small?.toInt() ?: 0))
        }
        initView()
    }

    override fun addSubscriptions() {
        // Both outcomes of this String observer hide the dialog and close the screen.
        observe(
            String::class.java, 0,
            loading = {
                showLoadingDialog("")
            },
            success = {
                dissLoadingDialog()
                killMyself()
            },
            fail = {
                dissLoadingDialog()
                killMyself()
            }
        )
        // This String observer has no success handler; it only shows loading and, on failure, the
        // message.
        observe(
            String::class.java, 1,
            loading = {
                showLoadingDialog("")
            },
            fail = {
                it.msg?.show()
                dissLoadingDialog()
            }
        )

        // Only a response whose data has code 200 posts the car id and closes the screen; other
        // codes show the message and stay open.
        observe(
            PhaseSaleBidResponse::class.java,
            success = {
                if (it.data != null) {
                    it.data?.run {
                        msg?.show()
                        dissLoadingDialog()
                        if (this.code == 200) {
                            //出价成功
                            postEventBus(mCarId, "quotationCalculatorAfterBid")
                            killMyself()
                        }
                    }
                } else {
                    "出价异常".show()
                    dissLoadingDialog()
                }
            },
            fail = {
                it.msg?.show()
                dissLoadingDialog()
            }
        )
    }

    private fun initView() {
        binding.run {
            calculatorToolBar.setTitleText("报价计算器")
            //其他费用
            calculatorOtherExpenses.setText(mManagerCost.toInt().toString())
            calculatorServiceCharge.setText(mServiceCharge.toInt().toString())

            // set on the click listener of the default navigation button
            calculatorToolBar.setOnBackClick {
                saveData(0)
            }

            // 是否可以出价
            calculatorBottomLayout.setVisible(mIsBid)
            calculatorBid.background = PhaseSaleDrawable.canBid()
            // saveData(1) validates the bid and asks for confirmation before anything is sent.
            calculatorBid.clickDelay {
                saveData(1)
            }
            // EditText 输入监听
            calculatorSecondPrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Strips a leading zero first; its setText re-enters this watcher, which then
                    // finds nothing to strip and recomputes.
                    handleInputMoney(calculatorSecondPrice)
                    handleSuggestedBid()
                }
            })
            calculatorMaintenanceCosts.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    handleInputMoney(calculatorMaintenanceCosts)
                    handleSuggestedBid()
                }
            })
            calculatorExpectedProfit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    handleInputMoney(calculatorExpectedProfit)
                    handleSuggestedBid()
                }
            })
            calculatorSuggestedBid.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Fires both when the user edits the bid and when handleFirstCommission writes
                    // it, and recomputes the totals without solving for a new bid.
                    handleInputMoney(calculatorSuggestedBid)
                    handleCommissionWithSuggestedBid()

                }
            })

        }

    }

    /**
     * Only text longer than one character that starts with '0' is rewritten, so "0500" becomes
     * "500" with the cursor moved to the end, while a lone "0" stays as typed.
     */
    private fun handleInputMoney(targetEditText: AppCompatEditText) {
        val inputMsg = targetEditText.text.toString()
        if (inputMsg.isNotEmpty() && inputMsg.length > 1 && inputMsg[0] == '0') {
            val result = inputMsg.toInt().toString()
            targetEditText.setText(result)
            targetEditText.setSelection(result.length)
        }
    }

    /**
     * 处理建议出价逻辑
     */
    private fun handleSuggestedBid() {
        //二手车价格
        val secondPrice =
            if (binding.calculatorSecondPrice.text.isNullOrEmpty()) 1.0 else binding.calculatorSecondPrice.text.toString()
                .toDouble()
        //维修成本
        val maintenanceCosts =
            if (binding.calculatorMaintenanceCosts.text.isNullOrEmpty()) 1.0 else binding.calculatorMaintenanceCosts.text.toString()
                .toDouble()
        //预期利润
        val expectedProfit =
            if (binding.calculatorExpectedProfit.text.isNullOrEmpty()) 1.0 else binding.calculatorExpectedProfit.text.toString()
                .toDouble()

        // An empty input defaults to 1.0 and fails these checks, so clearing a field also resets
        // the outputs. Each input, and also price minus repair minus profit, must be a multiple of
        // 100. Otherwise profit and commission show 0 and the bid is blanked, and the bid watcher
        // then returns early.
        if (secondPrice % 100 > 0) {
            binding.calculatorActualProfit.setText("0")
            binding.calculatorCommission.setText("0")
            binding.calculatorSuggestedBid.setText("")
            return
        }
        if (maintenanceCosts % 100 > 0) {
            binding.calculatorActualProfit.setText("0")
            binding.calculatorCommission.setText("0")
            binding.calculatorSuggestedBid.setText("")
            return
        }
        if (expectedProfit % 100 > 0) {
            binding.calculatorActualProfit.setText("0")
            binding.calculatorCommission.setText("0")
            binding.calculatorSuggestedBid.setText("")
            return
        }
        if ((secondPrice - maintenanceCosts - expectedProfit) % 100 > 0) {
            binding.calculatorActualProfit.setText("0")
            binding.calculatorCommission.setText("0")
            binding.calculatorSuggestedBid.setText("")
            return
        }

        //第一次计算佣金
        handleFirstCommission(secondPrice, maintenanceCosts, expectedProfit)

    }

    /**
     * 第一次计算佣金
     *  * 1，当计算出来的费用在佣金阶梯的某一档的上限[small,lager]
     *  * 或之下时就按照该档的佣金规则计算。
     *  * 2，上限为 -1 的一档为最大一档，按该档的佣金规则计算
     */
    private fun handleFirstCommission(
        secondPrice: Double, maintenanceCosts: Double, expectedProfit: Double
    ) {
        //(v1 - v2 -v3 - service - manager) / (1 +mCommission)
        // 可用于出价和佣金的费用 = 二手车价格-维修成本-预期利润-自动平台服务费-联络人其他费用
        val cost = secondPrice - maintenanceCosts - expectedProfit - mServiceCharge - mManagerCost

        // Example: price 100000, repair 5000, profit 10000, service 500 and manager 500 give a
        // cost of 84000. In an open-ended tier with yjxs 5 the bid is round(84000 / 1.05 / 100) *
        // 100 = 80000 and the commission is 4000. The combined price is then 85000 and the actual
        // profit 10000.
        var suggestedPrice: Int

        //判断第一轮会进入那一档佣金规则
        for (rule in mCommissionRules) {
            val mLager = rule.lager ?: 0.0
            val mYjxs = rule.yjxs ?: 0.0
            val mYj = rule.yj ?: 0.0

            // The open-ended tier writes its result without breaking, so iteration continues over
            // any tiers sorted after it.
            if (mLager == -1.0) {
                //最大一档的佣金阶梯
                if (mYjxs > 0 && mYjxs <= 100) {
                    // Dividing by one plus the percentage makes the bid plus its commission
                    // roughly equal the cost; the result is rounded to the nearest hundred and
                    // clamped at zero.
                    suggestedPrice = maxOf(0, (cost / ((mYjxs + 100) / 100) / 100).roundToInt() * 100)
                    binding.calculatorSuggestedBid.setText(if (suggestedPrice < 0) "0" else suggestedPrice.toString())
                    binding.calculatorCommission.setText((mYjxs * suggestedPrice / 100).toInt().toString())
                } else {
                    // When the coefficient is outside (0, 100], the fixed fee applies: the bid is
                    // cost minus yj, truncated, and shown as 0 when negative.
                    suggestedPrice = (cost - mYj).toInt()
                    binding.calculatorSuggestedBid.setText(if (suggestedPrice < 0) "0" else suggestedPrice.toString())
                    binding.calculatorCommission.setText(mYj.toInt().toString())
                }
            } else {
                // This is the most money the tier can absorb, namely lager plus its commission.
                // For example, lager 50000 with yjxs 3 gives 1500 + 50000 = 51500. Here a
                // coefficient of exactly 100 takes the fixed-fee branch, unlike in the open-ended
                // tier.
                val otherCost =
                    if (mYjxs > 0 && mYjxs < 100) (mLager / 100 * mYjxs).roundToInt() + mLager else (mLager + mYj)
                if (cost <= otherCost) {
                    if (mYjxs > 0 && mYjxs < 100) {
                        suggestedPrice = maxOf(0, (cost / ((mYjxs + 100) / 100) / 100).roundToInt() * 100)
                        binding.calculatorSuggestedBid.setText(if (suggestedPrice < 0) "0" else suggestedPrice.toString())
                        binding.calculatorCommission.setText((mYjxs * suggestedPrice / 100).toInt().toString())
                    } else {
                        suggestedPrice = (cost - mYj).toInt()
                        binding.calculatorSuggestedBid.setText(if (suggestedPrice < 0) "0" else suggestedPrice.toString())
                        binding.calculatorCommission.setText(mYj.toInt().toString())
                    }
                    // The first bounded tier whose limit covers the cost ends the search.
                    break
                }
            }
        }
        //计算总价和利润(二手车价格-总价-维修成本)
        val combinedPrice =
            ((binding.calculatorSuggestedBid.text.toString().toIntOrNull() ?: 0) + (
                binding.calculatorCommission.text.toString().toIntOrNull() ?: 0
            ) + mServiceCharge + mManagerCost).toInt()

        // Writing the bid above already ran handleCommissionWithSuggestedBid; these lines
        // overwrite its totals using the commission text set here. If no tier matched, both fields
        // keep their earlier text.
        binding.calculatorCombinedPrice.setText(combinedPrice.toString())
        binding.calculatorActualProfit.setText((secondPrice - combinedPrice - maintenanceCosts).toInt().toString())

    }

    /**
     * 处理建议出价改变后的佣金
     */
    private fun handleCommissionWithSuggestedBid() {
        //二手车价格
        val secondPrice =
            if (binding.calculatorSecondPrice.text.isNullOrEmpty()) 1.0 else binding.calculatorSecondPrice.text.toString()
                .toDouble()
        //维修成本
        val maintenanceCosts =
            if (binding.calculatorMaintenanceCosts.text.isNullOrEmpty()) 1.0 else binding.calculatorMaintenanceCosts.text.toString()
                .toDouble()
        //预期利润
        val expectedProfit =
            if (binding.calculatorExpectedProfit.text.isNullOrEmpty()) 1.0 else binding.calculatorExpectedProfit.text.toString()
                .toDouble()
        //建议出价
        val suggestedBid =
            if (binding.calculatorSuggestedBid.text.isNullOrEmpty()) 1.0 else binding.calculatorSuggestedBid.text.toString()
                .toDouble()

        // Returns without touching the outputs when any value, the bid included, is not a multiple
        // of 100; empty fields count as 1.0 and so fail.
        if (secondPrice % 100 > 0 || maintenanceCosts % 100 > 0 || expectedProfit % 100 > 0 || suggestedBid % 100 > 0 || (secondPrice - maintenanceCosts - expectedProfit) % 100 > 0) return

        //佣金
        val commission = getCommission(suggestedBid)
        //组合价
        val combinedPrice =
            (suggestedBid + commission + mManagerCost + mServiceCharge).toInt()
        //利润
        val actualProfit = secondPrice - combinedPrice - maintenanceCosts
        // This path leaves the commission field as it is and truncates only the summed combined
        // price.
        binding.calculatorCombinedPrice.setText(combinedPrice.toString())
        binding.calculatorActualProfit.setText(actualProfit.toInt().toString())
    }

    /**
     * 根据目标值获取所在佣金阶梯的佣金
     */
    private fun getCommission(targetAmount: Double): Double {
        // Every tier is checked and the last match wins. A bounded tier matches when small <=
        // amount <= lager, both ends inclusive, and the open-ended tier matches when amount >=
        // small; no match gives 0.
        var commission = 0.0
        mCommissionRules.forEach {
            val small = it.small ?: 0.0
            val lager = it.lager ?: 0.0

            if (lager == -1.0) {
                if (targetAmount >= small) {
                    commission = getCommissionMoney(
                        targetAmount, it.yjxs?.toDouble() ?: 0.0, it.yj?.toDouble() ?: 0.0
                    )
                }
            } else {
                if (small <= targetAmount && targetAmount <= lager) {
                    commission = getCommissionMoney(
                        targetAmount, it.yjxs?.toDouble() ?: 0.0, it.yj?.toDouble() ?: 0.0
                    )
                }
            }
        }
        return commission
    }

    /**
     * Status 0 means save and leave, and 1 means bid. With status 0 a failed check just closes the
     * screen without sending; with status 1 it shows a message and stays open.
     */
    private fun saveData(status: Int) {
        //二手车价格
        val secondPrice =
            if (binding.calculatorSecondPrice.text.isNullOrEmpty()) 1.0 else binding.calculatorSecondPrice.text.toString()
                .toDouble()
        //维修成本
        val maintenanceCosts =
            if (binding.calculatorMaintenanceCosts.text.isNullOrEmpty()) 1.0 else binding.calculatorMaintenanceCosts.text.toString()
                .toDouble()
        //预期利润
        val expectedProfit =
            if (binding.calculatorExpectedProfit.text.isNullOrEmpty()) 1.0 else binding.calculatorExpectedProfit.text.toString()
                .toDouble()
        if (secondPrice % 100 > 0) {
            if (status == 0) {
                killMyself()
            } else {
                "请输入正确的二手车价格".show()
            }
            return
        }
        if (maintenanceCosts % 100 > 0) {
            if (status == 0) {
                killMyself()
            } else {
                "请输入正确的维修成本".show()
            }
            return
        }
        if (expectedProfit % 100 > 0) {
            if (status == 0) {
                killMyself()
            } else {
                "请输入正确的预期利润".show()
            }

            return
        }
        if ((secondPrice - maintenanceCosts - expectedProfit) % 100 > 0) {
            if (status == 0) {
                killMyself()
            } else {
                "请输入正确的二手车价格、维修成本和预期利润".show()
            }
            return
        }


        // The inputs are sent truncated to whole numbers, while actual profit and commission are
        // sent as the displayed text, or as empty text.
        val request = QuotationCalculatorRequest().apply {
            this.status = status
            carId = mCarId
            twoPrice = secondPrice.toInt().toString()
            maintenance = maintenanceCosts.toInt().toString()
            anticipatedProfit = expectedProfit.toInt().toString()
            actualProfit =
                if (binding.calculatorActualProfit.text.isNullOrEmpty()) "" else binding.calculatorActualProfit.text.toString()
            commission =
                if (binding.calculatorCommission.text.isNullOrEmpty()) "" else binding.calculatorCommission.text.toString()

        }

        // An empty bid counts as 0.0 here rather than 1.0, so with status 1 it is compared against
        // the start price.
        val suggestedBid = if (binding.calculatorSuggestedBid.text.isNullOrEmpty()) 0.0
        else binding.calculatorSuggestedBid.text.toString().toDouble()

        if (status == 1) {
            // The checks run in order: the bid must not be below the start price, must not equal
            // the previous bid, and must be a multiple of 100.
            if (suggestedBid < mAuctionPrice) {
                "出价不能小于起拍价".show()
                return
            }
            if (suggestedBid == mOldPrice) {
                "出价不能与上次一样".show()
                return
            }

            // The request is sent only after the user confirms; cancelling just closes the dialog.
            if (suggestedBid % 100 == 0.0) {
                request.suggestedPrice = suggestedBid.toInt().toString()

                // 确认取消提示弹窗
                ZXDialogUtil.showYesNoDialog(this,
                    "出价提示!",
                    "${if (mIsHighPrice != -1) "出价不可撤销，" else ""}是否以 ${suggestedBid.removePoint()}元 出价?",
                    "确认出价",
                    "取消",
                    { dialog, _ ->
                        dialog.dismiss()
                        vm.saveCalculator(request)
                    }, { dialog, _ ->
                        dialog.dismiss()
                    },
                    false)
            } else {
                "出价必须是100的整数倍".show()
            }
        } else {
            // Saving on leave sends the bid text as typed, without the start-price, previous-bid
            // or hundred checks.
            request.suggestedPrice =
                if (binding.calculatorSuggestedBid.text.isNullOrEmpty()) "" else binding.calculatorSuggestedBid.text.toString()
            vm.saveCalculator(request)
        }
    }


    /**
     * 获取佣金根据当前价格
     * @param currentPrice 当前价格
     * @param commissionCoefficient 佣金系数
     * @param commissionFixed 固定佣金
     */
    private fun getCommissionMoney(
        currentPrice: Double, commissionCoefficient: Double, commissionFixed: Double,
    ): Double {
        // The coefficient is a percentage when it lies in (0, 100], so 80000 at 5 gives 4000;
        // otherwise the fixed amount is returned whatever the price.
        return if (commissionCoefficient > 0 && commissionCoefficient <= 100) {
            (currentPrice * commissionCoefficient / 100)
        } else {
            commissionFixed
        }
    }

}
