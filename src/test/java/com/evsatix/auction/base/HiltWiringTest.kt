package com.evsatix.auction.base

import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The Hilt wiring while no @AndroidEntryPoint activity of the app can be built yet (their pages and
 * ViewModels need other parts): an application that creates the Dagger component the way
 * Hilt_AuctionApplication does, and an activity whose component manager and ViewModel factory are
 * those of the generated Hilt_* bases, opening a Compose page that gets its ViewModel through
 * hiltViewModel().
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltWiringTest.ComponentApplication::class)
class HiltWiringTest {

    class ComponentApplication : Application(), GeneratedComponentManagerHolder {
        private val componentManager = ApplicationComponentManager {
            DaggerAuctionApplication_HiltComponents_SingletonC.builder()
                .applicationContextModule(ApplicationContextModule(this))
                .build()
        }

        override fun componentManager() = componentManager
        override fun generatedComponent(): Any = componentManager.generatedComponent()
    }

    class TitleViewModel(handle: SavedStateHandle) : ViewModel() {
        val title: String = handle.get<String>("title") ?: "no title"
    }

    class PageActivity : ComponentActivity(), GeneratedComponentManagerHolder {
        private val componentManager by lazy { ActivityComponentManager(this) }
        override fun componentManager() = componentManager
        override fun generatedComponent(): Any = componentManager.generatedComponent()
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent { Text(hiltViewModel<TitleViewModel>().title) }
        }
    }

    @Test
    fun activityComponentComesFromTheApplicationsDaggerComponentAndFeedsHiltViewModel() {
        val intent = android.content.Intent(
            org.robolectric.RuntimeEnvironment.getApplication(), PageActivity::class.java
        ).putExtra("title", "车辆列表")
        val activity = Robolectric.buildActivity(PageActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        assertTrue(activity.generatedComponent() is AuctionApplication_HiltComponents.ActivityC)
        assertTrue(activity.defaultViewModelProviderFactory is HiltViewModelFactory)

        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        val root = (content.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest
        val texts = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            n.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue("texts were $texts", texts.contains("车辆列表"))
    }
}
