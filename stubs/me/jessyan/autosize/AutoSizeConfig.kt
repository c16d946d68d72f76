// Stands in for AndroidAutoSize's AutoSizeConfig (me.jessyan:autosize, not served here): adapts each activity's
// density so that the screen is designWidthInDp dp wide, and, with excludeFontScale, sp ignore the system font size.
package me.jessyan.autosize

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.os.Bundle

class AutoSizeConfig private constructor() {

    private var designWidthInDp = 360
    private var baseOnWidth = true
    private var excludeFontScale = false

    fun setDesignWidthInDp(designWidthInDp: Int): AutoSizeConfig {
        this.designWidthInDp = designWidthInDp
        return this
    }

    /** Only the width has a design size here: false leaves the densities as the system sets them. */
    fun setBaseOnWidth(baseOnWidth: Boolean): AutoSizeConfig {
        this.baseOnWidth = baseOnWidth
        return this
    }

    fun setExcludeFontScale(excludeFontScale: Boolean): AutoSizeConfig {
        this.excludeFontScale = excludeFontScale
        return this
    }

    private fun adapt(resources: Resources) {
        if (!baseOnWidth || designWidthInDp <= 0) return
        val system = Resources.getSystem().displayMetrics
        val density = system.widthPixels.toFloat() / designWidthInDp
        val fontScale = if (excludeFontScale) 1f else resources.configuration.fontScale
        resources.displayMetrics.apply {
            this.density = density
            @Suppress("DEPRECATION")
            scaledDensity = density * fontScale
            densityDpi = (density * 160).toInt()
        }
    }

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = adapt(activity.resources)
        // a configuration change gives the activity the system's densities again
        override fun onActivityStarted(activity: Activity) = adapt(activity.resources)
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private val config by lazy {
            AutoSizeConfig().also { config ->
                // the library starts itself with the application; here the first getInstance() finds it
                currentApplication()?.registerActivityLifecycleCallbacks(config.callbacks)
            }
        }

        @JvmStatic
        fun getInstance(): AutoSizeConfig = config

        private fun currentApplication(): Application? = runCatching {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
        }.getOrNull()
    }
}
