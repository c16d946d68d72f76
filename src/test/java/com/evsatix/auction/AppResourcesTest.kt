/*
 * Four Robolectric tests over what the code takes from the build's resources and manifest. The
 * binding and resource tests walk the list of built sources. They inflate each generated binding
 * by reflection and look up each R reference found in the source text, collecting every failure
 * before asserting. The other two resolve intents through the package manager and ask FileProvider
 * for content uris.
 */
package com.evsatix.auction

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The manifest and resources that the code relies on: every binding in the build inflates its layout, every
 * `R.<type>.<name>` that a built file names exists, and the manifest routes the launcher, the share link, the
 * login action and the FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {

    /** Paths under src/main/java of the files the build compiles (written by build/build.sh). */
    private val builtSources: List<String> by lazy { File("target/sources-built.txt").readLines().filter { it.isNotBlank() } }

    @Test
    fun everyBuiltBindingInflatesItsLayout() {
        // The AppCompat theme is set before setup so the layouts that need its theme attributes
        // inflate as they do in the app.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val inflater = activity.layoutInflater
        // A path such as com/evsatix/auction/databinding/XBinding.java becomes the class name
        // com.evsatix.auction.databinding.XBinding.
        val bindings = builtSources.filter { it.startsWith("com/evsatix/auction/databinding/") && it.endsWith("Binding.java") }
        val failures = mutableListOf<String>()
        for (path in bindings) {
            val cls = Class.forName(path.removeSuffix(".java").replace('/', '.'))
            // A fresh parent for each binding only supplies layout params, since attachToParent is
            // false.
            val parent = FrameLayout(activity)
            try {
                val binding = cls.methods.firstOrNull {
                    it.name == "inflate" && it.parameterTypes.contentEquals(
                        arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    )
                }?.invoke(null, inflater, parent, false)
                // a <merge> root only has inflate(inflater, parent)
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                assertTrue((binding as ViewBinding).root != null)
            } catch (e: Throwable) {
                // Reflection and inflation wrap the real error, in an InvocationTargetException
                // and then an InflateException; the last cause in the chain is the one reported.
                val cause = generateSequence(e) { it.cause }.last()
                failures += "${cls.simpleName}: $cause"
            }
        }
        // Checked after the loop so that an empty source list fails instead of passing with no
        // bindings tried.
        assertTrue("no binding in the build", bindings.isNotEmpty())
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    @Test
    fun everyResourceReferencedByBuiltCodeExists() {
        // The lookbehind skips a qualified R, so android.R.attr.textViewStyle is not matched,
        // while R.id.privacySure gives type "id" and name "privacySure".
        val ref = Regex("""(?<![\w.])R\.(anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|layout|menu|mipmap|raw|string|style|styleable|xml)\.(\w+)""")
        // A sorted set reports a reference named in several files once per file, in a stable
        // order.
        val missing = sortedSetOf<String>()
        for (path in builtSources) {
            for (m in ref.findAll(File("src/main/java", path).readText())) {
                val (type, name) = m.destructured
                // Looks up the nested class, for example com.evsatix.auction.R$id, and its field;
                // a missing class or a missing field both count as not found.
                val found = runCatching { Class.forName("com.evsatix.auction.R\$$type").getField(name) }.isSuccess
                if (!found) missing += "R.$type.$name ($path)"
            }
        }
        assertTrue(missing.joinToString("\n"), missing.isEmpty())
        // TitleBarView and TitleBar2View read their attributes by index
        assertEquals(listOf(0, 1, 2, 3), listOf(R.styleable.TitleBarView_rightSrc, R.styleable.TitleBarView_showLeft,
            R.styleable.TitleBarView_showRight, R.styleable.TitleBarView_titleText))
        // The expected indices run in attribute-name order, so adding or renaming an attribute of
        // either styleable can move them and fail this check.
        assertEquals(listOf(0, 1, 2, 3, 4, 5), listOf(R.styleable.TitleBar2View_rightLabel, R.styleable.TitleBar2View_rightSrc,
            R.styleable.TitleBar2View_showLeft, R.styleable.TitleBar2View_showRight,
            R.styleable.TitleBar2View_showRightText, R.styleable.TitleBar2View_titleText))
    }

    @Test
    fun manifestRoutesLauncherShareLinkAndLoginAction() {
        val context = RuntimeEnvironment.getApplication()
        val pm = context.packageManager
        // setPackage limits resolution to this app. A null target, when nothing matches, fails the
        // equality check below.
        fun target(intent: Intent) = pm.resolveActivity(intent.setPackage(context.packageName), 0)?.activityInfo?.name

        val launch = "com.evsatix.auction.mvvm.home.activity.LaunchActivity"
        assertEquals(launch, target(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)))
        assertEquals(launch, target(Intent(Intent.ACTION_VIEW, Uri.parse("yizhongauction://share?carid=1&auctionid=2"))
            .addCategory(Intent.CATEGORY_BROWSABLE)))
        // ResponseParse and BaseViewStateViewModel start this action when the server answers code -1
        assertEquals("com.evsatix.auction.mvvm.mine.account.activity.LoginActivity", target(Intent("com.yizhong.auction.login")))
    }

    @Test
    fun fileProviderSharesCacheAndExternalFiles() {
        val context = RuntimeEnvironment.getApplication()
        // A file in cacheDir must map to the provider path named "cache"; the file name is only an
        // example.
        val apk = File(context.cacheDir, "1.0.0").apply { writeText("apk") }
        assertEquals("content://com.evsatix.auction.fileprovider/cache/1.0.0",
            FileProvider.getUriForFile(context, "com.evsatix.auction.fileprovider", apk).toString())
        // The second lookup builds the authority from packageName, so it also checks that the
        // manifest's authority follows the package name.
        val photo = File(context.getExternalFilesDir(null), "a.jpg").apply { parentFile?.mkdirs(); writeText("jpg") }
        assertEquals("content://com.evsatix.auction.fileprovider/external_files/a.jpg",
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", photo).toString())
    }
}
