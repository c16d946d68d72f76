/*
 * Holds the integer codes for image handling: where an image comes from, what a tap on it does,
 * and which upload type a file belongs to. It also maps each type to the number of files to
 * upload. The only logic is isVideo and getCorrespondingQuantity, which look a type up in a
 * private table. isVideo checks membership in VIDEO_ARRAY, and getCorrespondingQuantity reads the
 * count from IMAGE_CORRESPONDING_QUANTITY. Any type missing from the map returns -1, so callers
 * must check for it before using the result as a limit.
 */
package com.evsatix.auction.util

object ImageUtil {

    /**
     * The values do not follow declaration order: INTERNET is 1000002 and RESOURCE is 1000001.
     * Compare against the constants, never against their order.
     */
    const val IMAGE_INTERNET = 1000002  //网络
    const val IMAGE_RESOURCE = 1000001  //资源
    const val IMAGE_LOCAL = 1000003   //本地文件
    const val IMAGE_EMPTY = 1000004   //空白

    /**
     * The first three operation codes are 2000001 to 2000003, a separate range from the source
     * codes above.
     */
    const val IMAGE_OPERATION_DELETE_LOCAL = 2000001  //删除本地path
    const val IMAGE_OPERATION_DELETE_INTERNET = 2000002   //删除网络path
    const val IMAGE_OPERATION_BIG = 2000003   //查看大图
    const val IMAGE_OPERATION_RESOURCE = 0x00200004   //点击空白的添加按钮

    /**
     * 图片最大数量
     */
    const val MAX_COUNT_IMAGE = 99

    // 个人身份证
    const val TYPE_PERSONAL_IDFILES = 1

    // 办事地址身份证
    const val TYPE_OFFICE_IDFILES = 2

    // 办事地址---房产证明
    const val TYPE_OFFICE_ADDRESS = 3

    // 办事地址---公函
    const val TYPE_OFFICE_LETTER = 4

    // 服务地址
    const val TYPE_SERVICE_ADDRESS = 5
    /**
     * This type has no entry in IMAGE_CORRESPONDING_QUANTITY, so
     * getCorrespondingQuantity(TYPE_TRANSFER_FILES) returns -1.
     */
    const val TYPE_TRANSFER_FILES = 6
    // 报废证明
    const val TYPE_SCRAP_PROVE_FILES = 7
    // 报废协议
    const val TYPE_SCRAP_AGREEMENT_FILES = 8
    // 报废证件
    const val TYPE_SCRAP_CERTIFICATION_FILES = 9


    /**
     * 个人身份证正面
     */
    const val TYPE_PERSONAL_CARD_FRONT = 100001

    /**
     * 个人身份证背面
     */
    const val TYPE_PERSONAL_CARD_BACK = 100002

    /**
     * 车辆接车时的视频
     */
    const val TYPE_CAR_CONNECT_VIDEO = 100003

    /**
     * 车辆接车时的凭证
     */
    const val TYPE_CAR_CONNECT_IMAGE = 100004

    /**
     * 顺延上传的图片
     */
    const val TYPE_POSTPONE_IMAGE = 100005

    /**
     * 上传评估报告
     */
    const val TYPE_EVALUATION_IMAGE = 100006

    /**
     * 过户申请的视频
     */
    const val TYPE_APPLY_TRANSFER_VIDEO = 100007

    /**
     * 过户申请的照片
     */
    const val TYPE_APPLY_TRANSFER_IMAGE = 100008

    /**
     * 无忧过户车辆的照片
     */
    const val TYPE_FREE_TRANSACTION_CAR_IMAGE = 100009

    /**
     * 无忧过户配件的照片
     */
    const val TYPE_FREE_TRANSACTION_ACCESSORIES_IMAGE = 100010

    /**
     * 保证金支付的照片
     */
    const val TYPE_MARGIN_PAYMENT_IMAGE = 100011

    /**
     * 承担产生车辆费用
     */
    const val TYPE_CAR_COST_IMAGE = 100012

    /**
     * 投诉建议的图片
     */
    const val TYPE_COMPLAIN_IMAGE = 100013

    /**
     * 投诉建议的视频
     */
    const val TYPE_COMPLAIN_VIDEO = 100014

    /**
     * 上传车险/配置单
     */
    const val TYPE_ACCESSORIES_IMAGE = 100015

    /**
     * 竞拍成功上传过户视频
     */
    const val TYPE_SUCCESS_TRANSFER_VIDEO = 100016

    /**
     * 竞拍成功上传过户图片
     */
    const val TYPE_SUCCESS_TRANSFER_IMAGE = 100017

    /**
     * 竞拍成功上传快递信息
     */
    const val TYPE_SUCCESS_EXPRESS_IMAGE = 100018

    /**
     * 完成车辆的交接凭证
     */
    const val TYPE_SUCCESS_CAR_PAPERWORK = 100019

    // systemType 是视频的集合
    private val VIDEO_ARRAY = arrayOf(
            TYPE_CAR_CONNECT_VIDEO,
            TYPE_APPLY_TRANSFER_VIDEO,
            TYPE_COMPLAIN_VIDEO,
            TYPE_SUCCESS_TRANSFER_VIDEO
    )

    /**
     * 集合里面是视频类型
     */
    fun isVideo(systemType: Int): Boolean {
        // A linear scan of the four video types. For example, TYPE_COMPLAIN_VIDEO (100014) gives
        // true and TYPE_COMPLAIN_IMAGE (100013) gives false.
        return systemType in VIDEO_ARRAY
    }

    // 不同业务类型需要上传 对应数量的图片 视频不算哦！
    private val IMAGE_CORRESPONDING_QUANTITY = mapOf(
            TYPE_PERSONAL_CARD_FRONT to 1,
            TYPE_PERSONAL_CARD_BACK to 1,
            TYPE_CAR_CONNECT_VIDEO to 1,
            // 接车凭证
            TYPE_CAR_CONNECT_IMAGE to 1,
            // 顺延费用
            TYPE_POSTPONE_IMAGE to 6,
            // 评估报告
            TYPE_EVALUATION_IMAGE to 9,
            TYPE_APPLY_TRANSFER_VIDEO to 1,
            // 上传配件
            TYPE_FREE_TRANSACTION_ACCESSORIES_IMAGE to 9,
            TYPE_COMPLAIN_VIDEO to 1,
            // 车辆配件
            TYPE_ACCESSORIES_IMAGE to 10,
            TYPE_APPLY_TRANSFER_IMAGE to 9,
            TYPE_OFFICE_IDFILES to 1,
            TYPE_OFFICE_LETTER to 2,
            TYPE_PERSONAL_IDFILES to 1,
            TYPE_OFFICE_ADDRESS to 2,
            TYPE_SCRAP_PROVE_FILES to 2,
            TYPE_SCRAP_AGREEMENT_FILES to 2,
            TYPE_SCRAP_CERTIFICATION_FILES to 2,
            TYPE_SERVICE_ADDRESS to 9,
            // 上传车辆
            TYPE_FREE_TRANSACTION_CAR_IMAGE to 9,
    )

    /**
     * 返回上传文件的个数
     *
     * @return 对应数量 / -1 异常情况
     */
    fun getCorrespondingQuantity(systemType: Int): Int {
        // The elvis operator turns a missing key into -1. For example, TYPE_POSTPONE_IMAGE gives
        // 6, while TYPE_COMPLAIN_IMAGE, TYPE_MARGIN_PAYMENT_IMAGE and every TYPE_SUCCESS_* type
        // give -1. The video types are mapped to 1, so they return 1 here.
        return IMAGE_CORRESPONDING_QUANTITY[systemType] ?: -1
    }
}
