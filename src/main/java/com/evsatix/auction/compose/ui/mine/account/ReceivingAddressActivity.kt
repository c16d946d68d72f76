/*
 * Shows a form for adding or editing one receiving address and saves it through
 * ReceivingAddressViewModel. The activity reads the address fields and a mode flag from its launch
 * intent into private fields. PageContent passes these to ReceivingAddressPage, which copies them
 * into the view model once for each distinct set of arguments. The form fields read and write the
 * view model directly, and the region row opens a province, city and district picker that writes
 * its choice back to the model. Saving calls saveData, and the page watches two LiveData states,
 * showing a message for each outcome and closing the page on success.
 */
package com.evsatix.auction.compose.ui.mine.account

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextField
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.common.dialog.ProvincialMunicipalDistrictDialog
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.theme.ColorFF000000
import com.evsatix.auction.compose.theme.ColorFF333333
import com.evsatix.auction.compose.theme.ColorFF999999
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFF0F0F0
import com.evsatix.auction.compose.theme.ColorFFF9F9F9
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize16
import com.evsatix.auction.compose.ui.mine.account.viewmodel.ReceivingAddressViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * 收货地址
 */
@AndroidEntryPoint
class ReceivingAddressActivity : Hilt_ReceivingAddressActivity() {

    /**
     * Extra keys shared by newInstance, which writes them, and onIntentData, which reads them
     * back. A key renamed in one place must be renamed in the other.
     */
    companion object {
        private const val INTENT_ID = "id"
        private const val INTENT_NAME = "name"
        private const val INTENT_PHONE = "phone"
        private const val INTENT_PROVINCE = "province"
        private const val INTENT_CITY = "city"
        private const val INTENT_DISTRICT = "district"
        private const val INTENT_DETAIL = "detail"
        private const val INTENT_TYPE = "type"

        /**
         *创建当前页面intent对象
         *
         */
        fun newInstance(
            context: Context,
            id: String? = null,
            name:String? = null,
            phone:String? = null,
            province:String? = null,
            city:String? = null,
            district:String? = null,
            detailAddress:String? = null,
            actionType:Int = 1
        ): Intent {
            // Every argument is stored even when it is null. onIntentData later turns a missing or
            // null string into "" and a missing type into 1.
            val intent = Intent(context, ReceivingAddressActivity::class.java)
            intent.putExtra(INTENT_ID, id)
            intent.putExtra(INTENT_NAME, name)
            intent.putExtra(INTENT_PHONE, phone)
            intent.putExtra(INTENT_PROVINCE, province)
            intent.putExtra(INTENT_CITY, city)
            intent.putExtra(INTENT_DISTRICT, district)
            intent.putExtra(INTENT_DETAIL, detailAddress)
            // The type is stored as an Int and read back with getIntExtra, so it must stay an Int
            // on both sides or the reader falls back to 1.
            intent.putExtra(INTENT_TYPE, actionType)
            return intent
        }
    }

    /**
     * Launch values held between onIntentData and composition. They stay "" and 1 until
     * onIntentData overwrites them.
     */
    private var mId = ""
    private var mName = ""
    private var mPhone = ""
    private var mProvince = ""
    private var mCity = ""
    private var mDistrict = ""
    private var mDetail = ""
    private var mType = 1

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // The stored values are passed by position, so their order must match
        // ReceivingAddressPage's parameters: id, name, phone, province, city, district, detail,
        // type.
        ReceivingAddressPage(mId, mName, mPhone,mProvince,mCity,mDistrict,mDetail,mType, { onBackClick() })
    }

    /**
     * Reads each extra with a fallback, so the page only ever receives non-null strings and a type
     * of 1 when none was given.
     */
    override fun onIntentData() {
        super.onIntentData()
        mId = intent.getStringExtra(INTENT_ID)?:""
        mName = intent.getStringExtra(INTENT_NAME)?:""
        mPhone = intent.getStringExtra(INTENT_PHONE)?:""
        mProvince = intent.getStringExtra(INTENT_PROVINCE)?:""
        mCity = intent.getStringExtra(INTENT_CITY)?:""
        mDistrict = intent.getStringExtra(INTENT_DISTRICT)?:""
        mDetail = intent.getStringExtra(INTENT_DETAIL)?:""
        mType = intent.getIntExtra(INTENT_TYPE, 1)
    }
}

/**
 * The arguments only seed the view model. After that, the view model is the source of what the
 * form shows and what gets saved.
 */
@Composable
fun ReceivingAddressPage(
    id: String,
    name: String,
    phone: String,
    province: String,
    city: String,
    district: String,
    detail: String,
    type: Int,
    onBackClick: () -> Unit
) {
    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so every
    // recomposition gets the same model and its field values.
    val model = hiltViewModel<ReceivingAddressViewModel>()
    // Snapshots of the region parts taken at this composition and used only as effect keys. When
    // the argument copy or the picker changes them, the next recomposition that sees different
    // values restarts the effect below.
    val mProvince = model.mProvince
    val mDistrict = model.mDistrict
    val mCity = model.mCity
    LaunchedEffect(mProvince, mDistrict, mCity) {
        // Builds the region label in the order province, city, district, with two spaces between
        // parts. For example, "A", "B", "C" gives "A  B  C". The label is "" only when all three
        // parts are empty, which makes the region row show its hint. One empty part still keeps
        // its spaces, so "A", "", "C" gives "A    C".
        model.mProvinceCityDistrict.value = if (model.mProvince.isEmpty() && model.mDistrict.isEmpty() && model.mCity.isEmpty()) {
            ""
        } else {
            "${model.mProvince}  ${model.mCity}  ${model.mDistrict}"
        }
    }
    // Copy the page arguments into the view model
    LaunchedEffect(id, name, phone, province, city, district, detail, type){
        // Keyed on the arguments, so this runs on first composition and again only if an argument
        // changes. Ordinary recompositions caused by typing do not reset the fields.
        model.mType = type
        model.mId = id
        model.mName.value = name
        model.mPhone.value = phone
        model.mProvince = province
        model.mCity = city
        model.mDistrict = district
        model.mDetail.value = detail
    }
    // Each outcome is handled once. Every terminal branch shows a message and then sets the
    // LiveData back to null, so the next recomposition observes null and skips the when. Without
    // the reset, the message and the back navigation would repeat on every recomposition.
    val mAddLoadingState = model.mAddLoadingState
    // Flag handed to LoadingDialog while the state is Loading; every result branch sets it to
    // false.
    val showAdd = remember {
        mutableStateOf(false)
    }
    mAddLoadingState.observeAsState().value?.let {
        when(it) {
            is ViewState.Loading -> {
                LoadingDialog(showAdd.value)
            }
            is ViewState.Success -> {
                // Success shows the added message, then leaves the page through onBackClick before
                // clearing the state.
                showAdd.value = false
                val data = it.data
                "添加成功".show()
                onBackClick()
                mAddLoadingState.value = null
            }

            is ViewState.Empty -> {
                ("未获取到相关信息").show()
                showAdd.value = false
                mAddLoadingState.value = null
            }

            is ViewState.Fail -> {
                showAdd.value = false
                it.errorMsg.show()
                mAddLoadingState.value = null
            }

            is ViewState.Error -> {
                showAdd.value = false
                // getErrorMessagePair turns the exception into a pair, and only its first element
                // is shown to the user.
                getErrorMessagePair(it.exception).first.show()
                mAddLoadingState.value = null
            }

            else -> {}
        }
    }

    // Same handling as the add state, applied to the edit request. Only the success message
    // differs.
    val mUpdateLoadingState = model.mUpdateLoadingState
    val showUpdate = remember {
        mutableStateOf(false)
    }
    mUpdateLoadingState.observeAsState().value?.let {
        when(it) {
            is ViewState.Loading -> {
                LoadingDialog(showUpdate.value)
            }
            is ViewState.Success -> {
                showUpdate.value = false
                val data = it.data
                "修改成功".show()
                onBackClick()
                mUpdateLoadingState.value = null
            }

            is ViewState.Empty -> {
                ("未获取到相关信息").show()
                showUpdate.value = false
                mUpdateLoadingState.value = null
            }

            is ViewState.Fail -> {
                showUpdate.value = false
                it.errorMsg.show()
                mUpdateLoadingState.value = null
            }

            is ViewState.Error -> {
                showUpdate.value = false
                getErrorMessagePair(it.exception).first.show()
                mUpdateLoadingState.value = null
            }

            else -> {}
        }
    }

    Column(modifier = Modifier
        .fillMaxSize()
        .background(ColorFFF9F9F9)) {
        // The title follows model.mType, which the argument copy sets from type: 1 shows the add
        // title, and any other value shows the edit title.
        CommonTopAppBar(
            title = if (model.mType == 1) "新增地址" else "修改地址",
            backgroundColor = ColorFFFFFFFF,
            leftClick = { onBackClick() }
        )
        Spacer(Modifier.height(12.dp))
        // Modifier order shapes the card. The first 12dp padding is a margin outside the white
        // rounded background, the second 12dp is inner padding inside it, and scrolling applies to
        // the content within both.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .background(ColorFFFFFFFF, RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // All four rows start with the same 6dp required marker; they differ only in label
                // and input.
                Image(
                    painter = painterResource(R.mipmap.icon_required),
                    contentDescription = "",
                    modifier = Modifier.size(6.dp)
                )
                Spacer(Modifier.width(2.dp))
                CommonText(
                    text = "收货人　",
                    color = ColorFF000000,
                    fontSize = FontSize16
                )
                Spacer(Modifier.width(12.dp))
                // Input is written straight into the view model, so the page keeps no local copy
                // of the text.
                CommonTextField(
                    value = model.mName.value,
                    onValueChange = {
                        model.mName.value = it
                    },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(color = ColorFF333333, fontSize = FontSize16),
                    hintText = "请填写收货人名字",
                    hintTextStyle = TextStyle(color = ColorFF999999, fontSize = FontSize16)
                )
            }
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = ColorFFF0F0F0
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_required),
                    contentDescription = "",
                    modifier = Modifier.size(6.dp)
                )
                Spacer(Modifier.width(2.dp))
                CommonText(
                    text = "手机号　",
                    color = ColorFF000000,
                    fontSize = FontSize16
                )
                Spacer(Modifier.width(12.dp))
                // The only field given a length limit: maxLength = 11 is passed to
                // CommonTextField.
                CommonTextField(
                    value = model.mPhone.value,
                    onValueChange = {
                        model.mPhone.value = it
                    },
                    maxLength = 11,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(color = ColorFF333333, fontSize = FontSize16),
                    hintText = "请填写收货人手机号码",
                    hintTextStyle = TextStyle(color = ColorFF999999, fontSize = FontSize16)
                )
            }
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = ColorFFF0F0F0
            )
            // The whole row is the tap target. Tapping only raises mPlaceDialog; the picker
            // composed at the end of the page does the rest.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .onThrottleClick {
                        provinceClick(model)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_required),
                    contentDescription = "",
                    modifier = Modifier.size(6.dp)
                )
                Spacer(Modifier.width(2.dp))
                CommonText(
                    text = "所在地区",
                    color = ColorFF000000,
                    fontSize = FontSize16
                )
                Spacer(Modifier.width(12.dp))
                // weight(1f) gives the label box the width left after the title and the arrow,
                // which keeps the arrow at the row's end.
                Box(modifier = Modifier.weight(1f)) {
                    // An empty label means no region was supplied or chosen, so the grey hint is
                    // shown instead.
                    if (model.mProvinceCityDistrict.value.isEmpty()) {
                        CommonText(
                            text = "请选择省、市、区县",
                            color = ColorFF999999,
                            fontSize = FontSize16
                        )
                    } else {
                        CommonText(
                            text = model.mProvinceCityDistrict.value,
                            color = ColorFF333333,
                            fontSize = FontSize16
                        )
                    }
                }
                Spacer(Modifier.width(12.dp))
                Image(
                    painter = painterResource(R.drawable.icon_arrow_right_666666),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp)
                )
            }
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = ColorFFF0F0F0
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_required),
                    contentDescription = "",
                    modifier = Modifier.size(6.dp)
                )
                Spacer(Modifier.width(2.dp))
                CommonText(
                    text = "详细地址",
                    color = ColorFF000000,
                    fontSize = FontSize16
                )
                Spacer(Modifier.width(12.dp))
                CommonTextField(
                    value = model.mDetail.value,
                    onValueChange = {
                        model.mDetail.value = it
                    },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(color = ColorFF333333, fontSize = FontSize16),
                    hintText = "例：道路、小区、楼栋号等",
                    hintTextStyle = TextStyle(color = ColorFF999999, fontSize = FontSize16)
                )
            }
            Spacer(Modifier.height(14.dp))
        }
        Spacer(Modifier.height(120.dp))
        // Padding is applied before the background, so the red pill is drawn 16dp in from each
        // side. Its 24dp corner radius is half of the 48dp height, which rounds both ends fully.
        CommonTextButton(
            text = "保存",
            color = ColorFFFFFFFF,
            fontSize = FontSize16,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 16.dp)
                .background(ColorFFE33342, RoundedCornerShape(24.dp))
                .onThrottleClick {
                    saveClick(model)
                }
        )
    }
    // The picker exists in the composition only while mPlaceDialog is true, and both dismissal and
    // selection set it back to false. Selection first stores the three parts, which changes the
    // effect keys above and so refreshes the region label.
    if (model.mPlaceDialog.value){
        ProvincialMunicipalDistrictDialog(
            "请选择所在地区",
            onDismiss = {
                model.mPlaceDialog.value = false
            },
            onSelected = { province, city, area ->
            model.mProvince = province
            model.mCity = city
            model.mDistrict = area
            model.mPlaceDialog.value = false
        })
    }
}

/** 所在地区：打开省市区选择 */
private fun provinceClick(model: ReceivingAddressViewModel) {
    // Setting the flag is all that opens the picker; the page reacts by composing the dialog.
    model.mPlaceDialog.value = true
}

/** 保存 */
private fun saveClick(model: ReceivingAddressViewModel) {
    // Only forwards to the view model. Validation and the choice between adding and editing are
    // not made on this page.
    model.saveData()
}
