/*
 * Builds backgrounds for the auction hall screens: activity banners, bid buttons, price fields and
 * car status badges. Each method runs a new ShapeBuilder, and the final build() is the result,
 * with no shared state. Many methods repeat identical settings. checkPreBid and submitPreBid just
 * return goAuctionCar and bid, so restyling those two also restyles their aliases.
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

/**
 * 拍卖场使用的Drawable
 */
object AuctionDrawable {

    //------------------------活动 Begin------------------------
    //拍卖场活动说明背景
    fun detail(): Drawable  =
        let {
            // let only supplies a block whose last value is returned; the object passed in is not
            // used.
            ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                solid(R.color.color_E33342)
                corner(15f)
                build()
            }
        }

    //活动公告
    fun announcements(): Drawable  =
        let {
            // Uses the same red fill and 15f corner as detail, maintenance and secondPrice. Each
            // keeps its own copy, so they must be edited one by one.
            ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                solid(R.color.color_E33342)
                corner(15f)
                build()
            }
        }

    //活动维护
    fun maintenance(): Drawable  =
        let {
            ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                solid(R.color.color_E33342)
                corner(15f)
                build()
            }
        }

    //二拍背景
    fun secondPrice(): Drawable  =
        let {
            ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                solid(R.color.color_E33342)
                corner(15f)
                build()
            }
        }

    //活动倒计时
    fun countDown(): Drawable  =
        let {
            // This is an outline only: there is no solid() call, so just the 1f red stroke is set.
            ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                corner(15f)
                stroke(R.color.color_E33342, 1f)
                build()
            }
        }
    //------------------------活动   End-----------------------

    //车竞拍按钮
    fun bid(): Drawable  =
        let {
            ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                solid(R.color.color_E33342)
                corner(20f)
                build()
            }
        }

    fun bidNot():Drawable  =
        let {
            // This is the grey counterpart of bid, with the same 20f corner, so swapping the two
            // keeps the button's shape.
            ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                solid(R.color.color_999999)
                corner(20f)
                build()
            }
        }

    //加价区域
    fun bidPriceEditLayout(): Drawable =
        let {
            ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                // It uses an 18.5f corner and a 1f red stroke with no fill.
                corner(18.5f)
                stroke(R.color.color_E33342, 1f)
                build()
            }
        }

    //输入预出价
    fun preBidPriceEdit(): Drawable =
        let {
            ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                solid(R.color.color_F2F2F2)
                corner(10f)
                build()
            }
        }

    //车竞拍
    fun goAuctionCar(): Drawable =
        let {
            // This is the outlined twin of bid: the same 20f corner and a red 1f stroke, with no
            // fill.
            ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                corner(20f)
                stroke(R.color.color_E33342, 1f)
                build()
            }
        }
    //检测参与预出价
    fun checkPreBid(): Drawable = goAuctionCar()

    //提交预出价
    fun submitPreBid(): Drawable = bid()



    //拍卖场 车未开拍(未开始)
    fun carNotStart(): Drawable  =
        let {
            // Unlike carStart, which is filled red, the not-started state is white with a red 1f
            // outline at the same 15f corner.
            ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                solid(R.color.color_FFFFFF)
                corner(15f)
                stroke(R.color.color_E33342, 1f)
                build()
            }
        }

    //拍卖场 车开拍
    fun carStart(): Drawable =
        let {
            ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                solid(R.color.color_E33342)
                corner(15f)
                build()
            }
        }

    //拍卖场 车 流拍 下架 ...
    fun carFinish(): Drawable =
        let {
            ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                solid(R.color.color_999999)
                corner(15f)
                build()
            }
        }


    //拍卖场 车已进入竞价状态
    fun carEnterBiding(): Drawable  =
        let {
            // Uses the same settings as carStart, so the entered-bidding and started states look
            // alike; carNotEnterBiding swaps in the light grey fill.
            ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                solid(R.color.color_E33342)
                corner(15f)
                build()
            }
        }
    //拍卖场 车未进入竞价状态
    fun carNotEnterBiding(): Drawable  =
        let {
            ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                solid(R.color.color_F5F5F5)
                corner(15f)
                build()
            }
        }


    //拍卖场 车竞拍界面 车信息层
    fun carMaskLayer(): Drawable =
        let {
            ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                solid(R.color.color_668A8A8A)
                corner(10f)
                build()
            }
        }


    //车竞拍额度不足弹窗背景
    fun phaseSaleNoEnoughMoneyDialogBg(): Drawable =
        let {
            ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                solid(R.color.color_F5F5F5)
                corner(6f)
                build()
            }
        }


    //拍卖场 车已结束时截至时间背景
    fun carAbortTimeBg(): Drawable  =
        let {
            ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                // Only the third and fourth of the four corner values are rounded; the first two
                // stay square.
                solid(R.color.color_80000000)
                //左下角，右下角
                corner(0f, 0f, 10f, 10f)
                build()
            }
        }

    /**
     * 拍卖场 事项提示内容背景
     */
    fun mattersTsRemarkBg(): Drawable  =
        let {
            ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                solid(R.color.color_EFEFEF)
                corner(7f)
                build()
            }
        }

    /**
     * 拍卖场车列表，视频圈圈背景
     */
    fun carListVideoBg(): Drawable  =
        let {
            ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                solid(R.color.color_000000)
                // Rounds the second and third corner values, a different pair from the third and
                // fourth that carAbortTimeBg rounds.
                corner(0f, 10f, 10f, 0f)
                build()
            }
        }



}
