/*
 * Shows a fixed-size dialog that fills five text views with preset condition-grade descriptions A
 * through E and gives each grade label its own colored rounded outline. All of the setup happens
 * in initData, which builds every background with ShapeBuilder and reaches the views through the
 * nullable binding, so nothing is filled if binding is null. The view model is created fresh, and
 * the empty addSubscriptions means the dialog reacts to nothing.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.dialog

import android.os.Bundle
import android.view.ViewGroup

import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DialogCarVehicleConditionGradeBinding
import com.evsatix.auction.mvvm.auction.phaseSale.viewmodel.CarVehicleConditionGradeViewModel
import com.zx.zxutils.util.ZXSystemUtil

/**
 * Explains the vehicle condition grades A to E.
 */
class CarVehicleConditionGradeDialog :
    BaseDialogFragment<CarVehicleConditionGradeViewModel, DialogCarVehicleConditionGradeBinding>() {

    /**
     * Each grade text states one range of the highest single-claim vehicle damage payout ratio,
     * running from A below 5% to E at 80% or more; the B/C boundary floats between 15% and 22%.
     */
    private val mGradeLevelA = "单次最高车损赔付比例<5%;"
    private val mGradeLevelB = "5%≤单次最高车损赔付比例,<15%~22%（根据 车辆品牌、车龄不同，该比例会有浮动）;"
    private val mGradeLevelC = "15%~22%（根据车辆品牌、车龄不同，该比例会有浮动）≤单次最高车损賠付比例<45% ;"
    private val mGradeLevelD = "45%≤单次最高车损赔付比例<80％;"
    private val mGradeLevelE = "单次最高车损赔付比例 ≥80%"

    companion object {
        /**
         * Takes no arguments because every text and color shown is fixed in this class.
         */
        fun newInstance() = CarVehicleConditionGradeDialog()
    }

    override fun getViewBinding(container: ViewGroup?): DialogCarVehicleConditionGradeBinding =
        DialogCarVehicleConditionGradeBinding.inflate(layoutInflater, container, false)

    override fun getViewModel(): CarVehicleConditionGradeViewModel =
        CarVehicleConditionGradeViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        // White rounded card behind the whole dialog content; the safe calls skip this styling if
        // binding is null.
        binding?.root?.apply {
            val shape = ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                solid(R.color.color_FFFFFF)
                corner(8F)
                build()
            }
            background = shape
        }

        // The texts are set in code rather than in the layout, so changing a grade range means
        // editing the fields above.
        binding?.gradeLevelContentA?.text=mGradeLevelA
        binding?.gradeLevelContentB?.text=mGradeLevelB
        binding?.gradeLevelContentC?.text=mGradeLevelC
        binding?.gradeLevelContentD?.text=mGradeLevelD
        binding?.gradeLevelContentE?.text=mGradeLevelE

        // Each grade label gets an outline with no fill; the five blocks differ only in the stroke
        // color resource.
        binding?.gradeLevelA?.apply {
            val shape = ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                corner(10F)
                stroke(R.color.color_56CC91, 1.5f)
                build()
            }
            background = shape
        }

        binding?.gradeLevelB?.apply {
            val shape = ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                corner(10F)
                stroke(R.color.color_4493FF, 1.5f)
                build()
            }
            background = shape
        }

        binding?.gradeLevelC?.apply {
            val shape = ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                corner(10F)
                stroke(R.color.color_FBBD43, 1.5f)
                build()
            }
            background = shape
        }

        binding?.gradeLevelD?.apply {
            val shape = ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                corner(10F)
                stroke(R.color.color_EE6B6B, 1.5f)
                build()
            }
            background = shape
        }

        binding?.gradeLevelE?.apply {
            val shape = ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                corner(10F)
                stroke(R.color.color_CB5757, 1.5f)
                build()
            }
            background = shape
        }
    }

    /**
     * The size is fixed at 320 by 375 dp, converted to pixels.
     */
    override fun getDialogWidth() = ZXSystemUtil.dp2px(320f)
    override fun getDialogHeight() = ZXSystemUtil.dp2px(375f)
    /**
     * Tapping outside the dialog closes it.
     */
    override fun isCanceledOnTouchOutside() = true

    override fun addSubscriptions() {
    }

}
