/*
 * Base class for dialog fragments that builds their view from a view binding, backs them with a
 * ViewModel and routes that ViewModel's resource updates to status callbacks. onCreateView
 * registers the fragment on the EventBus and inflates the binding. onViewCreated then fetches the
 * ViewModel, calls addSubscriptions and then initData. onCreateDialog sets up the window's theme,
 * animation, gravity and dimming, and onResume applies the size. The binding and vm fields are
 * shared state: binding is set from view creation until onDestroy, and vm is set from
 * onViewCreated on.
 */
package com.renmetor.base.viewbindingbase

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.renmetor.base.R
import com.renmetor.base.bean.Resources
import com.renmetor.base.bean.Status
import com.zx.zxutils.util.ZXDialogUtil
import com.zx.zxutils.util.ZXScreenUtil
import org.simple.eventbus.EventBus

abstract class BaseDialogFragment<U : BaseViewModel, VB : ViewBinding> : DialogFragment() {

    /**
     * Backing field behind binding, which exposes it read-only. It is null before onCreateView and
     * after onDestroy, so callers must handle null.
     */
    private var _binding: VB? = null

    val binding: VB?
        get() = _binding

    /**
     * Stays null until onViewCreated. Because the observe helpers use safe calls, any observe made
     * before then registers nothing and fails silently.
     */
    protected var vm: U? = null
        private set

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in onCreateView, so events stop reaching this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration happens each time the view is created, while the only unregister is in
        // onDestroy.
        EventBus.getDefault().register(this)
        _binding = getViewBinding(container)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before addSubscriptions and initData so both can already use vm.
        vm = createViewModel()
        addSubscriptions()
        initData(savedInstanceState)
    }

    private fun createViewModel(): U {
        // The instance from getViewModel is used only for its class. ViewModelProvider scoped to
        // this fragment returns the stored ViewModel of that class if one exists, or else creates
        // one with the default factory.
        return ViewModelProvider(this).get(getViewModel().javaClass)
    }

    open fun getCustomTheme() = R.style.BottomDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.context.setTheme(getCustomTheme())
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside()) //外部点击取消
        dialog.setCancelable(isCancelableDiss())
        val window: Window? = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must run before any content is set, which is why it is done here in
        // onCreateDialog.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        //按显示位置选择进出动画
        val lp: WindowManager.LayoutParams? = window?.attributes
        // Picks the enter and exit animation from the gravity. For example, Gravity.BOTTOM gives
        // DialogBottomAnim. A combined value such as BOTTOM or CENTER_HORIZONTAL matches no branch
        // exactly and falls back to the center animation.
        lp?.windowAnimations = when (getDialogGravity()) {
            Gravity.LEFT -> R.style.DialogLeftAnim
            Gravity.RIGHT -> R.style.DialogRightAnim
            Gravity.TOP -> R.style.DialogTopAnim
            Gravity.BOTTOM -> R.style.DialogBottomAnim
            Gravity.CENTER -> R.style.DialogCenterAnim
            else -> R.style.DialogCenterAnim
        }
        window?.attributes = lp?.apply {
            gravity = getDialogGravity()
            dimAmount = getDialogAmount() //背景变暗程度
        }
        // Without FLAG_DIM_BEHIND the window would not apply the dimAmount set above.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dialog
    }

    open fun getDialogAmount(): Float {
        return 0.35f
    }

    open fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    open fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    open fun getDialogHeight(): Int {
        // The default height is one third of the screen height in pixels; for example, a screen
        // 1920 tall gives 640.
        return ZXScreenUtil.getScreenHeight() / 3
    }

    override fun onResume() {
        // The size is applied on every resume, which overrides the window's default size with
        // getDialogWidth and getDialogHeight.
        val dm = getDialog()?.window?.attributes
        dm?.width = getDialogWidth()
        dm?.height = getDialogHeight()
        dialog?.window?.attributes = dm
        super.onResume()
    }


    fun showLoadingDialog(content: String) {
        ZXDialogUtil.showLoadingDialog(requireContext(), content)
    }

    fun dissLoadingDialog() {
        ZXDialogUtil.dismissLoadingDialog()
    }

    protected fun <T> observe(
        dataType: Class<T>,
        success: (Resources<T>) -> Unit = {},
        fail: (Resources<T>) -> Unit = {},
        loading: (Resources<T>) -> Unit = {}
    ) {
        // These overloads all pass through to the flag-and-single version, using flag null and
        // single false when those are not given.
        observe(dataType, false, success, fail, loading)
    }

    protected fun <T> observe(
        dataType: Class<T>,
        single: Boolean = false,
        success: (Resources<T>) -> Unit = {},
        fail: (Resources<T>) -> Unit = {},
        loading: (Resources<T>) -> Unit = {}
    ) {
        observe(dataType, null, single, success, fail, loading)
    }

    protected fun <T> observe(
        dataType: Class<T>,
        flag: Int? = null,
        success: (Resources<T>) -> Unit = {},
        fail: (Resources<T>) -> Unit = {},
        loading: (Resources<T>) -> Unit = {}
    ) {
        observe(dataType, flag, false, success, fail, loading)
    }

    protected fun <T> observe(
        dataType: Class<T>,
        flag: Int? = null,
        single: Boolean = false,
        success: (Resources<T>) -> Unit = {},
        fail: (Resources<T>) -> Unit = {},
        loading: (Resources<T>) -> Unit = {}
    ) {
        // SUCCESS, LOADING and FAILED each go to their own callback, and any other status goes to
        // fail. A null emission reaches the else branch, where it!! throws.
        vm?.getObservable(dataType, flag, single)?.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> success(it)
                Status.LOADING -> loading(it)
                Status.FAILED -> fail(it)
                else -> fail(it!!)
            }
        }
    }

    protected fun <T> observeList(
        dataType: Class<T>,
        success: (Resources<List<T>>) -> Unit = {},
        fail: (Resources<List<T>>) -> Unit = {},
        loading: (Resources<List<T>>) -> Unit = {}
    ) {
        observeList(dataType, null, false, success, fail, loading)
    }

    protected fun <T> observeList(
        dataType: Class<T>,
        single: Boolean = false,
        success: (Resources<List<T>>) -> Unit = {},
        fail: (Resources<List<T>>) -> Unit = {},
        loading: (Resources<List<T>>) -> Unit = {}
    ) {
        observeList(dataType, null, single, success, fail, loading)
    }

    protected fun <T> observeList(
        dataType: Class<T>,
        flag: Int? = null,
        success: (Resources<List<T>>) -> Unit = {},
        fail: (Resources<List<T>>) -> Unit = {},
        loading: (Resources<List<T>>) -> Unit = {}
    ) {
        observeList(dataType, flag, false, success, fail, loading)
    }

    protected fun <T> observeList(
        dataType: Class<T>,
        flag: Int? = null,
        single: Boolean = false,
        success: (Resources<List<T>>) -> Unit = {},
        fail: (Resources<List<T>>) -> Unit = {},
        loading: (Resources<List<T>>) -> Unit = {}
    ) {
        // Same status routing as observe, but for a list observable from the ViewModel, so each
        // callback receives a Resources of List.
        vm?.getListObservable(dataType, flag, single)?.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> success(it)
                Status.LOADING -> loading(it)
                Status.FAILED -> fail(it)
                else -> fail(it!!)
            }
        }
    }

    /**
     * Called from onCreateView with the parent container; the root of the returned binding becomes
     * the fragment's view.
     */
    protected abstract fun getViewBinding(container: ViewGroup?): VB
    protected abstract fun getViewModel(): U

    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * Runs after vm is set and before initData, so this is where the observe helpers should be
     * called.
     */
    protected abstract fun addSubscriptions()

    /**
     * Passed to setCancelable in onCreateDialog; the default of true lets the dialog be cancelled.
     */
    open fun isCancelableDiss(): Boolean{
        return true
    }

    open fun isCanceledOnTouchOutside(): Boolean{
        return false
    }
}
