package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize19
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

/**
 * Shows every filter section in one scrolling column. The caller's ScrollState lets the left list
 * jump to a section by scrolling to the offset that section records.
 */
@Composable
private fun RightListComponent(context:Context,state: ScrollState,model: PhaseSaleTotalFilterViewModel) {
	// verticalScroll comes after padding, and the padding is horizontal only, so each section's
	// positionInParent y counts from the top of the scrolled content and can go straight to the
	// ScrollState.
	Column(
		modifier = Modifier
			.fillMaxSize()
			.background(colorFFFFFFFF)
			.padding(horizontal = 10.dp)
			.verticalScroll(state),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		//基础信息
		BasicInfoComponent(context,model)
		//事故详情
		AccidentDetailsComponent(model)
		//停放地区
		ParkingAreaComponent(model)
		//户口
		HouseholdRegistrationComponent(model)
		//排序
		SortComponent(model)
		//其他
		OtherComponent(model)
	}
}

@Composable
private fun BasicInfoComponent(context:Context,model: PhaseSaleTotalFilterViewModel){
	// Index 0 of both mBlockPositions and mLabelList belongs to this first section. Being the
	// first child, its recorded y is 0.
	Column(
		modifier = Modifier
			.fillMaxWidth().onGloballyPositioned { coordinates->
				// remember the block's vertical offset so the left list can scroll to it
				model.mBlockPositions[0] = coordinates.positionInParent().y.toInt()
			},
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Box(modifier = Modifier.height(55.dp), contentAlignment = Alignment.Center) {
			CommonText(
				text = model.mLabelList[0],
				color = colorFF303133,
				fontSize = fontSize19,
				fontWeight = FontWeight.Bold
			)
		}
		//品牌子件
		BrandFilterComponent(context,model)
		Spacer(modifier = Modifier.height(15.dp))
		//价格
		PriceFilterComponent(model)
		Spacer(modifier = Modifier.height(15.dp))
		//能源
		EnergyFilterComponent(model)
		Spacer(modifier = Modifier.height(20.dp))
		//级别
		LevelFilterComponent(model)
		Spacer(modifier = Modifier.height(20.dp))
		//使用期限
		ServiceLifeFilterComponent(model)
	}
}
