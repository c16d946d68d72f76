/*
 * Base fragment that ties a ViewBinding layout, a ViewModel and an EventBus registration to the
 * fragment lifecycle. onCreateView gets the binding from the subclass; onViewCreated then makes
 * the root swallow touches, obtains the ViewModel, and calls addSubscriptions and then initData.
 * The observe helpers take LiveData from the ViewModel and pass each Resources to the success,
 * loading or fail callback by its status.
 */
package com.renmetor.base.viewbindingbase

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.renmetor.base.bean.Resources
import com.renmetor.base.bean.Status
import org.simple.eventbus.EventBus

/**
 * function：基础的fragment扩展
 * Use：在App中再次封装
 */
abstract class BaseFragment<U : BaseViewModel, VB : ViewBinding> : Fragment(), View.OnTouchListener {


    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: VB? = null
    /**
     * Null until onViewCreated has created it.
     */
    private var _vm: U? = null

    /** 当前布局Binding*/
    val binding: VB? get() = _binding

    /** 封装ViewModel*/
    protected val vm: U? get() = _vm

    //初始化数据
    abstract fun initData(savedInstanceState: Bundle?)

    //添加订阅
    protected abstract fun addSubscriptions()

    //创建ViewModel
    protected abstract fun getViewModel(): U

    //创建binding
    protected abstract fun getViewBinding(container: ViewGroup?): VB


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding destroyed views; binding reads null
        // until the next onCreateView.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = getViewBinding(container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel must exist before addSubscriptions, because observe silently does nothing
        // while vm is null. If a step throws, the later steps are skipped.
        try {
            view.setOnTouchListener(this)
            _vm = createViewModel()
            addSubscriptions()
            initData(savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * getViewModel() is used only for its class. The provider creates or reuses its own instance
     * scoped to this fragment, and the instance returned by getViewModel is discarded.
     */
    private fun createViewModel(): U = ViewModelProvider(this).get(getViewModel()::class.java) as U

    /**
     * 启动Activity
     * @param intent Intent
     */
    protected fun launchActivity(intent: Intent) {
        requireActivity().startActivity(intent)
    }

    /**
     * function：监听单一数据
     */
    protected fun <T> observe(
        dataType: Class<T>,
        flag: Int? = null,
        single: Boolean = false,
        success: (Resources<T>) -> Unit = {},
        fail: (Resources<T>) -> Unit = {},
        loading: (Resources<T>) -> Unit = {}
    ) {
        // Bound to viewLifecycleOwner, so callbacks stop after onDestroyView.
        vm?.getObservable(dataType, flag, single)?.observe(viewLifecycleOwner) {
            // Any status other than SUCCESS or LOADING goes to fail.
            when (it.status) {
                Status.SUCCESS -> success(it)
                Status.LOADING -> loading(it)
                else -> fail(it)
            }
        }
    }

    /**
     * function：监听一组数据
     */
    protected fun <T> observeList(
        dataType: Class<T>,
        flag: Int? = null,
        single: Boolean = false,
        success: (Resources<List<T>>) -> Unit = {},  //成功回调
        fail: (Resources<List<T>>) -> Unit = {},     //失败回调
        loading: (Resources<List<T>>) -> Unit = {}   //显示Loading
    ) {
        vm?.getListObservable(dataType, flag, single)?.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> success(it)
                Status.LOADING -> loading(it)
                else -> fail(it)
            }
        }
    }

    /**
     * function：监听一组数据，数据类型由类型参数给出
     */
    protected inline fun <reified T> observeList(
        noinline onSuccess: (Resources<List<T>>) -> Unit,
        noinline onFail: (Resources<List<T>>) -> Unit = {},
        noinline onLoading: (Resources<List<T>>) -> Unit = {}
    ) = observeList(T::class.java, null, false, onSuccess, onFail, onLoading)

    /**
     * 禁止点击穿透等事件
     * @param v View?
     * @param event MotionEvent?
     * @return Boolean
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returning true consumes every touch that reaches the root, so it is not passed to views
        // behind this layout.
        return true
    }


}
