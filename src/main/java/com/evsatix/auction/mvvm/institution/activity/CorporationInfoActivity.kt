/*
 * Shows a searchable list of service points and lets the user phone a point's contact. initData
 * sets up the toolbar, search box, adapter and retry button, then asks the view model for the
 * data. Results come back through the observer registered in addSubscriptions, which fills two
 * lists: a full copy of the fetched beans and the list the adapter displays. Searching rebuilds
 * only the displayed list from the full copy, and an empty query restores every entry.
 */
package com.evsatix.auction.mvvm.institution.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityCorporationInfoBinding
import com.evsatix.auction.mode.bean.CorporationInfoBean
import com.evsatix.auction.mvvm.institution.adapter.CorporationInfoAdapter
import com.evsatix.auction.mvvm.institution.viewmodel.CorporationInfoViewModel
import com.evsatix.auction.util.makeCall

class CorporationInfoActivity :
    BaseAuctionActivity<CorporationInfoViewModel, ActivityCorporationInfoBinding>() {

    override fun getViewBinding() = ActivityCorporationInfoBinding.inflate(layoutInflater)

    override fun getViewModel() = CorporationInfoViewModel()

    companion object {
        fun newInstance(mActivity: FragmentActivity) =
            Intent(mActivity, CorporationInfoActivity::class.java)
    }

    private lateinit var mAdapter: CorporationInfoAdapter
    /**
     * Full result of the last successful load; search reads it but never changes it.
     */
    private val mCorporationInfoBean = arrayListOf<CorporationInfoBean>()
    /**
     * Rows currently shown, either every loaded bean or the search matches.
     */
    private val mDisplayableItem = arrayListOf<DisplayableItem>()

    override fun initData(savedInstanceState: Bundle?) {

        binding.corporationInfoToolBar.apply {
            setTitleText("网点信息")
            setOnBackClick {
                this@CorporationInfoActivity.killMyself()
            }
        }

        binding.corporationSearchView.apply {
            setIconifiedByDefault(false);
            isSubmitButtonEnabled = false;
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            isIconified = false
            // Together with requestFocusFromTouch, this sets the box's focus state right after
            // setup.
            isFocusable = false
            requestFocusFromTouch()
            // Finds the SearchView's inner text field by its framework id to style the hint
            // colour, text colour and size.
            val searchSrcTextViez = findViewById<EditText>(R.id.search_src_text);
            searchSrcTextViez.setHintTextColor(ContextCompat.getColor(this@CorporationInfoActivity,R.color.color_999999));
            searchSrcTextViez.setTextColor(ContextCompat.getColor(this@CorporationInfoActivity,R.color.color_333333));
            // The size is applied in raw pixels, so the pixel size read from the dimension
            // resource is used as is.
            searchSrcTextViez.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.text_default_size).toFloat()
            )
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(content: String?): Boolean {
                    if (content.isNullOrEmpty()) {
                        mDisplayableItem.clear()
                        mDisplayableItem.addAll(mCorporationInfoBean)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        search(content)
                    }
                    // Returning false leaves the SearchView's own submit handling in place.
                    return false
                };

                override fun onQueryTextChange(content: String?): Boolean {
                    // Typing never filters; only clearing the text restores the full list, and
                    // other filtering waits for submit.
                    if (content.isNullOrEmpty()) {
                        mDisplayableItem.clear()
                        mDisplayableItem.addAll(mCorporationInfoBean)
                        mAdapter.notifyDataSetChanged()
                    }
                    return false
                };
            })
        }

        mAdapter = CorporationInfoAdapter(this) {
            // The position indexes mDisplayableItem, so it points to the right bean after
            // filtering. The cast works because only CorporationInfoBean objects are ever added to
            // that list.
            val item = mDisplayableItem[it] as CorporationInfoBean
            this.makeCall(item.telephone);
        }
        // Later changes to mDisplayableItem are followed only by notifyDataSetChanged, never by
        // another setItems call.
        mAdapter.setItems(mDisplayableItem)
        binding.corporationRecycler.layoutManager = LinearLayoutManager(this)
        binding.corporationRecycler.adapter = mAdapter
        binding.corporationStatusView.setOnRetryClickListener {
            // A retry repeats the same request, and the result arrives through the observer in
            // addSubscriptions.
            vm.getCorporationInfo()
        }
        vm.getCorporationInfo()
    }

    override fun addSubscriptions() {
        // Both lists are cleared before checking the data, so a reload replaces the old entries
        // instead of adding to them.
        observeList(CorporationInfoBean::class.java, success = {
            mDisplayableItem.clear()
            mCorporationInfoBean.clear()
            if (it.data.isNullOrEmpty()) {
                binding.corporationStatusView.showError("没有获取到网点信息")
            } else {
                // The same data goes into both lists, so the displayed list starts out as a full
                // copy.
                mCorporationInfoBean.addAll(it.data ?: arrayListOf())
                mDisplayableItem.addAll(it.data ?: arrayListOf())
                mAdapter.notifyDataSetChanged()
                binding.corporationStatusView.showContent()
            }
        }, error = {
            binding.corporationStatusView.showError(it.msg ?: "")
        }, loading = {
            binding.corporationStatusView.showLoading()
        })
    }

    // Keeps the entries whose name, address, contact or phone contains the query
    private fun search(content: String) {
        // With nothing loaded, the displayed list and the adapter stay as they are.
        if (mCorporationInfoBean.isNotEmpty()) {
            mDisplayableItem.clear()
            mCorporationInfoBean.forEach {
                it.run {
                    // String.contains is case-sensitive. Later fields are checked only while no
                    // earlier field has matched; for example, a name match skips the address,
                    // contact and phone checks.
                    var search = false
                    if (!this.name.isNullOrEmpty()) {
                        search = this.name.contains(content)
                    }
                    if (!this.adress.isNullOrEmpty() && !search) {
                        search = this.adress.contains(content)
                    }
                    if (!this.userName.isNullOrEmpty() && !search) {
                        search = this.userName.contains(content)
                    }
                    if (!this.telephone.isNullOrEmpty() && !search) {
                        search = this.telephone.contains(content)
                    }
                    if (search) {
                        mDisplayableItem.add(it)
                    }
                }
            }
            // If nothing matches, the list is left empty and the adapter shows no rows.
            mAdapter.notifyDataSetChanged()
        }
    }

}
