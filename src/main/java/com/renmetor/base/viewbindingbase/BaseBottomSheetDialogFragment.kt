/*
 * Provides a base for bottom-sheet dialog fragments that build a view binding, obtain a view model
 * and subscribe to its results. onCreate sets whether the dialog can be cancelled, and
 * onCreateView registers the fragment with the event bus and builds the binding. onViewCreated
 * then sets window input handling, creates the view model, and calls addSubscriptions before
 * initData, so subclasses are observing before any data loads. onStart sizes the sheet to
 * bottomDialogHeight and, after layout, takes the sheet behavior, fixes its peek height and snaps
 * any drag back to collapsed. observe and observeList route each Resources emission to a callback
 * chosen by its status.
 */
package com.renmetor.base.viewbindingbase

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.renmetor.base.R
import com.renmetor.base.bean.Resources
import com.renmetor.base.bean.Status
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.simple.eventbus.EventBus

/**
 * use BottomSheetDialog
 */
abstract class BaseBottomSheetDialogFragment<U : BaseViewModel, VB : ViewBinding> :
    BottomSheetDialogFragment() {
    /**
     * Holds a value only between onCreateView and onDestroy, so reading binding outside that span
     * throws a NullPointerException.
     */
    private var _binding: VB? = null
    val binding get() = _binding!!
    
    /**
     * Stays null until onViewCreated assigns it, so vm and the observe helpers do nothing before
     * then.
     */
    private var vmValue: U? = null
    protected val vm get() = vmValue
    
    //Dialog height
    abstract val bottomDialogHeight: Int
    
    override fun onStart() {
        super.onStart()
        //Set Dialog height
        dialog?.let { it.findViewById<View>(R.id.design_bottom_sheet).layoutParams.height = bottomDialogHeight }
        
        //Get the behavior of dialog
        view?.let { root ->
            root.post {
                // Runs inside post so the root is already attached to the sheet container, whose
                // layout params carry the BottomSheetBehavior.
                val parent = root.parent as View
                val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior
                mBottomSheetBehavior = behavior as BottomSheetBehavior<View>
                // Removing first keeps the callback from being registered twice when onStart runs
                // again, for example after the app returns from the background.
                mBottomSheetBehavior.removeBottomSheetCallback(mBottomSheetBehaviorCallback)
                mBottomSheetBehavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
                
                // The peek height equals the sheet height, so the collapsed state shows the whole
                // sheet, and true animates the change.
                mBottomSheetBehavior.setPeekHeight(bottomDialogHeight, true)
                //Make the sheet container transparent
                parent.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
    
    //Unable to pull dialog
    private var mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Any drag start forces the state back to collapsed, which, with the peek height set
            // in onStart, keeps the sheet fixed in place.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                //Limit dragging
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so subclasses override onCancelableDialog rather than setting
        // isCancelable themselves.
        isCancelable = onCancelableDialog()
    }
    
    /**
     * Whether the dialog can be cancelled, e.g. by touching outside the dialog window;
     * cancelable by default
     */
    open fun onCancelableDialog(): Boolean = true
    
    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call made in onCreateView.
        EventBus.getDefault().unregister(this)
        _binding = null
    }
    
    abstract fun initData(savedInstanceState: Bundle?)
    
    protected abstract fun getViewBinding(container: ViewGroup?): VB
    
    protected abstract fun addSubscriptions()
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        EventBus.getDefault().register(this)
        // The container is passed so subclasses can inflate with the right layout params.
        _binding = getViewBinding(container)
        return binding?.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            //android12 unified processing
            dialog?.window?.setDecorFitsSystemWindows(true)
        } else {
            //Automatically adjust the layout based on the state of the softkeyboard
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        
        //Create ViewModel
        vmValue = createViewModel()
        
        addSubscriptions()
        
        initData(savedInstanceState)
    }
    
    /**
     * Return the actual ViewModel type through reflection
     */
    private fun createViewModel(): U =
        ViewModelProvider(this)[viewModel.javaClass]
    
    protected abstract val viewModel: U
    
    protected fun <T> observe(
        dataType: Class<T>,
        flag: Int? = null,
        single: Boolean = false,            //Automatically destroy as soon as there is a response
        success: (Resources<T>) -> Unit = {},
        fail: (Resources<T>) -> Unit = {},  //Failure or error
        loading: (Resources<T>) -> Unit = {}
    ) {
        // flag and single go straight to the view model, the observer follows this fragment's
        // lifecycle, and any status other than SUCCESS or LOADING goes to fail.
        vm?.getObservable(dataType, flag, single)?.observe(this) {
            when (it.status) {
                Status.SUCCESS -> success(it)
                Status.LOADING -> loading(it)
                else -> fail(it)
            }
        }
        
    }
    
    protected fun <T> observeList(
        dataType: Class<T>,
        flag: Int? = null,
        single: Boolean = false,            //Automatically destroy as soon as there is a response
        success: (Resources<List<T>>) -> Unit = {},
        fail: (Resources<List<T>>) -> Unit = {},
        loading: (Resources<List<T>>) -> Unit = {}
    ) {
        // Routes results the same way as observe, but for a list payload obtained from
        // getListObservable.
        vm?.getListObservable(dataType, flag, single)?.observe(this) {
            when (it.status) {
                Status.SUCCESS -> success(it)
                Status.LOADING -> loading(it)
                else -> fail(it)
            }
        }
    }
}
