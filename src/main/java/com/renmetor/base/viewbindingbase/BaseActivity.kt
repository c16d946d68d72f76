/*
 * Base activity that pairs a ViewBinding with a ViewModel. onCreate sets a translucent status bar
 * and registers with EventBus. It then creates vm, creates binding, sets the content view, and
 * calls addSubscriptions and initData, in that order. Any exception in those steps is logged and
 * the activity finishes. The observe helpers subscribe to LiveData from vm and route each
 * Resources to a callback by its status. Starting and finishing other screens is overridden to
 * play slide animations, with variants for no animation or the system one.
 */
package com.renmetor.base.viewbindingbase

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.renmetor.base.R
import com.renmetor.base.bean.Resources
import com.renmetor.base.bean.Status
import com.zx.zxutils.util.ZXLogUtil
import com.zx.zxutils.views.ZXStatusBarCompat
import org.simple.eventbus.EventBus

abstract class BaseActivity<U : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {
    /** 视图绑定器 **/
    lateinit var binding: VB
        /**
         * Subclasses may reassign binding, while vm is written only inside onCreate.
         */
        protected set

    /** 视图模型 **/
    lateinit var vm: U
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置状态栏透明
        ZXStatusBarCompat.translucent(this, ContextCompat.getColor(this, R.color.transparent))
        //是否为深色模式
        if (isStatusBarDarkMode()) {
            ZXStatusBarCompat.setStatusBarDarkMode(this)
        } else {
            ZXStatusBarCompat.setStatusBarLightMode(this)
        }
        //注册EventBus
        EventBus.getDefault().register(this)
        // EventBus registration sits before the try, so it stays in place even when setup fails;
        // onDestroy removes it.
        try {
            // 获取视图 和 视图绑定器
            vm = createViewModel()
            binding = getViewBinding()
            // 设置视图
            setContentView(binding.root)
            // 添加订阅回调
            addSubscriptions()
            // 初始化数据
            initData(savedInstanceState)
        } catch (e: Exception) {
            // This finish is the overridden one, so the closing slide animation still plays.
            ZXLogUtil.logException(e)
            finish()
        }
    }

    /** 设置状态栏样式 */
    fun setStatusBarMode(isDarkMode: Boolean) {
        // Lets a subclass change the status bar text colour after onCreate.
        if (isDarkMode) {
            ZXStatusBarCompat.setStatusBarDarkMode(this)
        } else {
            ZXStatusBarCompat.setStatusBarLightMode(this)
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onStart() {
        // On API 35 and above, a listener pads the root view by the system bar insets. Each
        // onStart installs it again, replacing the earlier one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Top padding stays 0, so content sits under the translucent status bar. Any
                // padding set on the root in the layout is overwritten.
                v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
                // Returning the insets unconsumed lets child views still receive them.
                insets
            }
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    /** 创建视图模型 */
    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): U = ViewModelProvider(this)[getViewModel().javaClass] as U

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** 是否为深色模式 默认是浅色模式，即黑色字体 */
    protected open fun isStatusBarDarkMode() = false

    /** 子类没有动画*/
    fun startActivityNoTransition(intent: Intent?) {
        super.startActivity(intent)
        // Calls super to skip this class's sliding override, then (0, 0) turns the transition off.
        overridePendingTransition(0, 0)
    }

    fun finishActivityNoTransition() {
        // super.finish bypasses the overridden finish, so no closing slide is queued.
        super.finish()
        overridePendingTransition(0, 0)
    }

    /** 子类使用系统动画*/
    fun startActivitySystemTransition(intent: Intent?) = super.startActivity(intent)

    fun finishActivitySystemTransition() = super.finish()

    /** 重写父类方法使用的标准动画*/
    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        // The new screen enters from the right while this one leaves to the left. finish plays the
        // mirror pair.
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.left_in, R.anim.right_out)
    }

    /** The observe forms without flag or single, as BaseDialogFragment has them; all forward to the full one. */
    protected fun <T> observe(
        dataType: Class<T>,
        success: (Resources<T>) -> Unit = {},
        error: (Resources<T>) -> Unit = {},
        loading: (Resources<T>) -> Unit = {}
    ) {
        // Forwards with flag null and single false; error is passed as the full form's fail.
        observe(dataType, null, false, success, error, loading)
    }

    protected fun <T> observe(
        dataType: Class<T>,
        flag: Int? = null,
        success: (Resources<T>) -> Unit = {},
        error: (Resources<T>) -> Unit = {},
        loading: (Resources<T>) -> Unit = {}
    ) {
        observe(dataType, flag, false, success, error, loading)
    }

    protected fun <T> observeList(
        dataType: Class<T>,
        success: (Resources<List<T>>) -> Unit = {},
        error: (Resources<List<T>>) -> Unit = {},
        loading: (Resources<List<T>>) -> Unit = {}
    ) {
        observeList(dataType, null, false, success, error, loading)
    }

    protected fun <T> observeList(
        dataType: Class<T>,
        flag: Int? = null,
        success: (Resources<List<T>>) -> Unit = {},
        error: (Resources<List<T>>) -> Unit = {},
        loading: (Resources<List<T>>) -> Unit = {}
    ) {
        observeList(dataType, flag, false, success, error, loading)
    }

    /**
     * 观察LiveData变化
     **
     * @param dataType 用于区分数据
     */
    protected fun <T> observe(
        dataType: Class<T>,
        flag: Int? = null,
        single: Boolean = false,
        success: (Resources<T>) -> Unit = {},
        fail: (Resources<T>) -> Unit = {},
        loading: (Resources<T>) -> Unit = {}
    ) {
        // vm supplies the LiveData for this dataType, flag and single. It is observed with this
        // activity as lifecycle owner, so callbacks run only while the activity is active and stop
        // at destroy. A non-null Resources whose status is none of the three listed also goes to
        // fail.
        vm.getObservable(dataType, flag, single).observe(this) { resources ->
            when (resources?.status) {
                Status.SUCCESS -> success(resources)
                Status.LOADING -> loading(resources)
                Status.FAILED -> fail(resources)
                else -> fail(resources!!)
            }
        }
    }

    /** 观察 LiveData 变化*/
    protected fun <T> observeList(
        dataType: Class<T>,
        flag: Int? = null,
        single: Boolean = false,
        success: (Resources<List<T>>) -> Unit = {},
        fail: (Resources<List<T>>) -> Unit = {},
        loading: (Resources<List<T>>) -> Unit = {}
    ) {
        // Same routing as observe, but the LiveData comes from getListObservable and carries a
        // List<T>.
        vm.getListObservable(dataType, flag, single).observe(this) { resources ->
            when (resources?.status) {
                Status.SUCCESS -> success(resources)
                Status.LOADING -> loading(resources)
                Status.FAILED -> fail(resources)
                else -> fail(resources!!)
            }
        }
    }

    /** 同 observeList，数据类型由类型参数给出 */
    protected inline fun <reified T> observeList(
        noinline onSuccess: (Resources<List<T>>) -> Unit,
        noinline onFail: (Resources<List<T>>) -> Unit = {},
        noinline onLoading: (Resources<List<T>>) -> Unit = {}
    ) = observeList(T::class.java, null, false, onSuccess, onFail, onLoading)

    /** 抽象方法 子类实现*/

    /** 获取 视图模型*/
    protected abstract fun getViewModel(): U

    /** 获取视图绑定器*/
    protected abstract fun getViewBinding(): VB

    /** 添加观察者回调*/
    protected abstract fun addSubscriptions()

    /** 初始化数据*/
    protected abstract fun initData(savedInstanceState: Bundle?)
}
