/*
 * Sends real requests through RxHttp to a local TestServer and inspects what arrives. setUp points
 * Api.BASE_URL at the server and installs an assembly hook that adds a token field and an appType
 * header to requests. The first test shows a filter-null form post carrying both while dropping
 * the blank title. The second shows that a download with assembly disabled gets neither and writes
 * all 20,000 bytes to disk.
 */
package rxhttp.wrapper.param

import com.evsatix.auction.mode.api.Api
import java.io.File
import java.net.URLDecoder
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.RxHttpPlugins
import rxhttp.toDownloadFlow
import rxhttp.toFlow
import rxhttp.wrapper.parse.SimpleParser

@RunWith(RobolectricTestRunner::class)
class RxHttpTest {
    /**
     * Paths ending in .jpg get 20,000 bytes, giving the download test a known file size; every
     * other path gets "ok".
     */
    private val server = TestServer { path -> if (path.endsWith(".jpg")) ByteArray(20_000) { it.toByte() } else "ok".toByteArray() }

    @Before
    fun setUp() {
        // Set before each test because each test instance starts a new TestServer on a different
        // port.
        Api.BASE_URL = server.url
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { p ->
            p.add("token", "T1")
            p.addHeader("appType", "Android")
        }
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun filterNullFormPostReachesServerWithFieldsAndAssembly() = runBlocking {
        val reply = RxHttp.postFilterNullParam("/fitment/fitmentInfo/myList.action")
            .addAll(mapOf("pageNo" to 1, "title" to " ", "kind" to "2"))
            .toFlow(SimpleParser<String>(String::class.java)).single()

        assertEquals("ok", reply)
        val request = server.requests.single()
        assertEquals("POST", request.method)
        assertEquals("/fitment/fitmentInfo/myList.action", request.path)
        // Looked up lowercase because TestServer lowercases every header name.
        assertEquals("Android", request.headers["apptype"])
        // The body is split on & and =, and each value is URL-decoded, so pageNo=1&kind=2&token=T1
        // in any field order compares equal to the expected map.
        val fields = request.body.split("&").associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        assertEquals(mapOf("pageNo" to "1", "kind" to "2", "token" to "T1"), fields)
    }

    @Test
    fun downloadWithoutAssemblyWritesTheFile() = runBlocking {
        val dest = File.createTempFile("pic", ".jpg").apply { delete() }
        val progress = mutableListOf<Int>()

        val path = RxHttp.get("/img/car.jpg").setAssemblyEnabled(false)
            .toDownloadFlow(dest.path).onProgress { progress += it.progress }.single()

        assertEquals(dest.path, path)
        assertEquals(20_000L, dest.length())
        // The last progress report is 100, the percentage for a finished download.
        assertEquals(100, progress.last())
        val request = server.requests.single()
        // With assembly off, no token parameter is added to this GET, so the request has no query
        // string.
        assertNull(request.query)
        assertTrue(request.headers["apptype"] == null)
    }
}
