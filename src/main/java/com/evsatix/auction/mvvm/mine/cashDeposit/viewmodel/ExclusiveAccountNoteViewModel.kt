package com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel

/**
 * 申请专属账户实体
 */
class ExclusiveAccountNoteViewModel : BaseFlowViewModel()
