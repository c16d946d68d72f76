package com.evsatix.auction.compose.mode.exception

/**
 * 自定义异常类
 */
class CustomException(msg: String) : Exception(msg)
