package com.evsatix.auction.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The stand-in's rules, through HTTP requests of the shape the app sends (form fields, JSON, token param and header). */
class AuctionServerTest {
    private val server = AuctionServer().apply { start(0) }
    private val client = OkHttpClient()

    @After
    fun stop() = server.stop()

    private fun call(path: String, form: Map<String, String> = emptyMap(), token: String? = null, json: String? = null): JsonObject {
        val body: RequestBody = json?.toRequestBody("application/json".toMediaType())
            ?: FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) }; token?.let { add("token", it) } }.build()
        val request = Request.Builder().url(server.url + path).post(body).apply { token?.let { header("token", it) } }.build()
        return client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Signs in as the app does: the form's JSON RSA-encrypted with the server's key, sent as strSecret. */
    private fun login(tele: String = "13800000001", password: String = "123456"): JsonObject {
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(server.engine.publicKey)))
        val secret = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
            .doFinal("""{"tele":"$tele","password":"$password","time":"0"}""".toByteArray())
        return call("/yizhong/member/member/login.action", mapOf("strSecret" to Base64.getEncoder().encodeToString(secret)))
    }

    private fun token() = login()["data"].asJsonObject["token"].asString

    @Test
    fun listFiltersByTheFieldsSentAndPages() {
        val page = call("/yizhong/car/getHotCarList.action", mapOf("page" to "3", "pageSize" to "2"))["data"].asJsonArray
        assertEquals(listOf("c5", "c6"), page.map { it.asJsonObject["id"].asString })
        val bmw = call("/yizhong/car/getTotalCarByBrandNo.action", mapOf("brandNo" to "宝马"))["data"].asJsonArray
        assertEquals(listOf("c2"), bmw.map { it.asJsonObject["id"].asString })
        // the phase-sale and scrap lists send the rows as "counts" and the page number as "pageSize"
        val phase = call("/ycar/ycarNew/getYcarList.action", mapOf("counts" to "2", "pageSize" to "2"))["data"].asJsonObject
        assertEquals(listOf("p3"), phase["resultlist"].asJsonArray.map { it.asJsonObject["id"].asString })
    }

    @Test
    fun detailIsTheItemWithTheIdSent() {
        val car = call("/pm/auction/getCarDetailsByCarId.action", mapOf("carid" to "c3", "auctionId" to "a1"))["data"].asJsonObject
        assertEquals("沪C·34567", car["carNo"].asString)
        assertTrue(car["imagearr"].asJsonArray[0].asString.startsWith(server.url + "/img/"))
    }

    @Test
    fun savedItemShowsInTheListAndLeavesOnDelete() {
        val token = token()
        val id = call("/fitment/fitmentDeliver/save.action", token = token,
            json = """{"token":"$token","deliverName":"王五","deliverTele":"13900000000","deliverAddress":"天津市","status":0}""")["data"].asString
        val list = call("/fitment/fitmentDeliver/pageList.action", token = token)["data"].asJsonObject
        assertEquals(2, list["total"].asInt)
        assertEquals("王五", list["list"].asJsonArray[0].asJsonObject["deliverName"].asString)
        call("/fitment/fitmentDeliver/delete.action", mapOf("id" to id), token)
        assertEquals(1, call("/fitment/fitmentDeliver/pageList.action", token = token)["data"].asJsonObject["total"].asInt)
    }

    @Test
    fun loginChecksTheMemberAndAnUnknownTokenSignsOut() {
        assertEquals(500, login(password = "wrong")["code"].asInt)
        val token = token()
        assertEquals("13800000001", call("/yizhong/user/getUserInfo.action", token = token)["data"].asJsonObject["tele"].asString)
        assertEquals(-1, call("/yizhong/user/getUserInfo.action", token = "stale")["code"].asInt)
        assertEquals(-1, call("/yizhong/message/msg.action")["code"].asInt)
    }

    @Test
    fun bidRaisesTheCurrentPriceAndIsRefusedBelowIt() {
        val token = token()
        val bid = mapOf("auctionId" to "a1", "carId" to "c1")
        assertEquals(130000.0, call("/pm/auction/offermoney.action", bid + ("currentPrice" to "130000"), token)["data"].asJsonObject["currentprice"].asDouble, 0.0)
        assertEquals(500, call("/pm/auction/offermoney.action", bid + ("currentPrice" to "129000"), token)["code"].asInt)
        assertEquals(130000.0, call("/pm/offerMoney/getNowPrice.action", bid, token)["data"].asJsonObject["currentPrice"].asDouble, 0.0)
    }

    @Test
    fun paymentComesOffTheBalanceAndIsRecorded() {
        val token = token()
        val orderNo = call("/yizhong/pay/payCarMoney.action", mapOf("carId" to "c1", "payMoney" to "1000"), token)["data"].asString
        assertEquals("49000", call("/yizhong/user/getUserInfo.action", token = token)["data"].asJsonObject["totalMoney"].asString)
        val records = call("/yizhong/pay/repairFundRecord.action", mapOf("pageNo" to "1", "pageSize" to "10"), token)["data"].asJsonArray
        assertEquals(orderNo, records[0].asJsonObject["orderNo"].asString)
        assertEquals(500, call("/yizhong/pay/payCarMoney.action", mapOf("payMoney" to "1000000"), token)["code"].asInt)
    }

    /** Every path that the app's code names answers without an error (those that need input aside). */
    @Test
    fun everyPathTheAppCallsIsAnswered() {
        val token = token()
        val paths = File("src/main/java").walk().filter { it.extension == "kt" }
            .flatMap { Regex("""RxHttp\.\w+\("(/?[a-z]+/[^"]+)"\)""").findAll(it.readText()).map { m -> m.groupValues[1] } }.toSet()
        assertTrue(paths.size > 250)
        val failed = paths.filter { server.engine.route(it).op !in setOf("login", "register", "bid") }
            .filter { call("/" + it.removePrefix("/"), token = token)["code"].asInt != 200 }
        assertEquals(emptyList<String>(), failed)
    }
}
