package com.evsatix.auction.compose.ui.saleCar

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.evsatix.auction.compose.common.FixedTextScaleApp
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.theme.AppTheme
import kotlinx.coroutines.flow.StateFlow

/**
 * A screen run by actions: its content dispatches actions on [bus], the receivers that
 * [registerObserver] registers act on them (through [viewModel]), and the content shows the view
 * model's state.
 */
abstract class ComposeActivity<A : Any, S, VM : IViewModel<S>> : ComponentActivity() {

    abstract val bus: IBus
    abstract val viewModel: VM

    abstract fun initView()

    abstract fun registerObserver(bus: IBus.IObserver)

    @Composable
    abstract fun ComposeContentContainer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerObserver(bus.observer)
        initView()
        enableEdgeToEdge()
        setContent {
            FixedTextScaleApp {
                AppTheme(darkTheme = true) {
                    ComposeContentContainer()
                }
            }
        }
    }
}

/**
 * The view model of a [ComposeActivity]: the state its content shows.
 */
interface IViewModel<S> {
    val state: StateFlow<S>
}

/**
 * Hands each action dispatched on it to the receivers registered on its [observer].
 */
interface IBus {
    val observer: IObserver

    fun dispatch(action: Any)

    interface IObserver {
        fun register(receiver: IReceiver)
    }

    fun interface IReceiver {
        fun onReceive(action: Any)
    }
}

/**
 * The bus of one activity; its receivers are dropped when the activity is destroyed.
 */
class Bus(activity: ComponentActivity) : IBus, IBus.IObserver {
    private val receivers = mutableListOf<IBus.IReceiver>()

    override val observer: IBus.IObserver get() = this

    init {
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) receivers.clear()
        })
    }

    override fun register(receiver: IBus.IReceiver) {
        receivers += receiver
    }

    override fun dispatch(action: Any) = receivers.forEach { it.onReceive(action) }
}

/**
 * The page of the [ComposeActivity] it stands in: a title bar whose back arrow closes it, then
 * [composeContent] with the view model's state and the bus's dispatch.
 */
@Composable
fun <A : Any, S> RootComponent(
    titleText: String,
    composeContent: @Composable (uiState: S, dispatch: (A) -> Unit) -> Unit
) {
    @Suppress("UNCHECKED_CAST")
    val activity = LocalContext.current as ComposeActivity<A, S, IViewModel<S>>
    val uiState by activity.viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
        CommonTopAppBar(title = titleText, leftClick = { activity.finish() })
        composeContent(uiState) { activity.bus.dispatch(it) }
    }
}
