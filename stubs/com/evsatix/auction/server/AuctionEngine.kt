// Stands in for the auction server's business side (the /yizhong/, /ycar/, /pm/, /fitment/, /scrap/, /transaction/,
// /one/, /reduction/ … actions the app calls): one generic engine over collections kept in memory, seeded from
// seed.json. Each path maps by the rules below to a collection, an operation and the shape of the answer's data.
package com.evsatix.auction.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.tencent.imsdk.v2.V2TIMManager
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.UUID
import javax.crypto.Cipher

/** What a path maps to: the collection it reads or changes, the operation, and the shape of the data it answers. */
data class Route(val path: String, val name: String, val collection: String, val op: String, val shape: String)

class AuctionEngine(seed: JsonObject) {

    /** The collections, each a list of items (newest first). */
    val state = LinkedHashMap<String, MutableList<JsonObject>>()
    private val config: JsonObject = seed.getAsJsonObject("config") ?: JsonObject()
    /** Collections whose items belong to one member: they need login, list only the member's own, get its id on save. */
    private val private: Set<String> = seed.getAsJsonArray("private")?.map { it.asString }?.toSet() ?: emptySet()
    /** Private collections of which a member keeps one record (his certification): a save that names no id changes it. */
    private val oneEach: Set<String> = config.getAsJsonArray("oneEach")?.map { it.asString }?.toSet() ?: emptySet()
    /** Private collections whose new records are their own (a mandate, an evaluation), not a copy of the thing they name. */
    private val noCopy: Set<String> = config.getAsJsonArray("noCopy")?.map { it.asString }?.toSet() ?: emptySet()
    private val tokens = HashMap<String, String>()
    private var seq = 0

    /** The login forms come RSA-encrypted (strSecret); this key pair is the stand-in's own, made at each start. */
    val keys: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
    val publicKey: String get() = Base64.getEncoder().encodeToString(keys.public.encoded)

    init {
        seed.getAsJsonObject("collections")?.entrySet()?.forEach { (name, items) ->
            state[name] = items.asJsonArray.map { it.asJsonObject }.toMutableList()
        }
    }

    fun route(rawPath: String): Route {
        val path = rawPath.split('/').filter { it.isNotEmpty() }.joinToString("/").substringBeforeLast('.')
        val name = path.substringAfterLast('/')
        val op = OPS.firstOrNull { it.first.containsMatchIn(name) }?.second ?: "detail"
        val shape = SHAPES.firstOrNull { it.first.containsMatchIn("/$path") }?.second ?: SHAPE[op]!!
        val collection = COLLECTIONS.firstOrNull { it.first.containsMatchIn("/$path") }?.second ?: noun(path, name)
        return Route(path, name, collection, op, shape)
    }

    /**
     * Answers one request: [params] are the form, query, JSON and multipart fields, [token] the login token that the
     * app sends as a param and header. Returns the envelope `{code, msg, data}`, its strings still relative (see
     * [expand]).
     */
    @Synchronized
    fun handle(rawPath: String, params: Map<String, String>, token: String?): JsonObject {
        val r = byField(route(rawPath), params)
        val p = LinkedHashMap(params)
        VIEW_PARAMS.filter { it.first.containsMatchIn("/${r.path}") }.forEach { (_, names) -> names.forEach { p.remove(it) } }
        VIEW_ALL.filter { it.first.containsMatchIn("/${r.path}") }.forEach { (_, all) -> all.forEach { (k, v) -> if (p[k] == v) p.remove(k) } }
        FILTERS.filter { it.first.containsMatchIn("/${r.path}") }.forEach { (_, fixed) -> p.putAll(fixed) }
        FIELD_NAMES.filter { it.first.containsMatchIn("/${r.path}") }.forEach { (_, names) ->
            names.forEach { (sent, kept) ->
                p.remove(sent)?.let { if (kept.endsWith("[]")) it.split(',').forEachIndexed { i, v -> p[kept.replace("[]", "[$i]")] = v } else p[kept] = listOfNotNull(p[kept]?.takeIf { k -> k.isNotBlank() }, it).joinToString(",") }
            }
        }
        FIELD_COPIES.filter { it.first.containsMatchIn("/${r.path}") }.forEach { (_, names) ->
            names.forEach { (sent, also) -> p[sent]?.let { p[also] = it } }
        }
        p["strSecret"]?.let { secret -> decrypt(secret)?.entrySet()?.forEach { (k, v) -> p[k] = text(v) } ?: return fail(500, "登录信息无法解密") }
        val member = token?.takeIf { it.isNotBlank() }?.let { tokens[it] }?.let { id -> items("members").firstOrNull { text(it["id"]) == id } }
        if (!token.isNullOrBlank() && member == null) return fail(-1, "登录已失效，请重新登录")
        if (member == null && needsLogin(r)) return fail(-1, "请先登录")
        val code = p["randomCode"] ?: p["teleCode"]
        if (code != null && code != text(config["smsCode"])) return fail(500, "验证码错误")
        val dates = DATE_TEXTS.filter { it.first.containsMatchIn("/${r.path}") }.flatMap { it.second }.toSet()
        val balance = member?.let { dbl(it, "totalMoney") }
        val paid = state["payments"]?.size ?: 0
        return moved(r, member, balance, paid, asDateTexts(dates, when (r.op) {
            "login" -> login(r, p)
            "register" -> register(p)
            "code" -> ok(null, "验证码已发送")
            "verify" -> ok(JsonObject().apply { addProperty("teleCode", code) })
            "count" -> count(r, p, member)
            "save" -> if (ORDER_STEPS.any { it.first.containsMatchIn("/${r.path}") }) orderStep(r, p, member ?: return fail(-1, "请先登录")) else save(r, p, member)
            "remove" -> if (config.getAsJsonObject("onCancel")?.has(r.name) == true) cancel(r, p, member!!) else remove(r, p, member)
            "toggle" -> if (p["id"].isNullOrBlank()) save(r, p, member) else remove(r, p, member)
            "bid" -> bid(r, p, member!!)
            "pay" -> if (transfer(r, p)) save(r, p, member) else pay(r, p, member!!)
            "priceCheck" -> priceCheck(r, p, member!!)
            "reach" -> reach(r, p, member!!)
            else -> if (r.shape == "list" || r.shape.startsWith("page:")) list(r, p, member) else detail(r, p, member)
        }) as JsonObject)
    }

    /**
     * Passes on [answer], and when the request moved the member's balance (totalMoney, [before] it) keeps the movement
     * in "moneyRecords", as the balance's records read it: kind "1" in (a recharge, a refund), "2" out (a payment, an
     * extract), the amount as money and, as data1, what config "moves" names for the path (else 退款 / 支出); the
     * payment it made (beyond the [paid] ones kept before) as rellId, and what config "moveFields" sets for the path
     * (an extract's status 1, 正常, until it is cancelled).
     */
    private fun moved(r: Route, member: JsonObject?, before: Double?, paid: Int, answer: JsonObject): JsonObject {
        val delta = (member?.let { dbl(it, "totalMoney") } ?: 0.0) - (before ?: return answer)
        if (delta == 0.0) return answer
        movement(r, member!!, delta, paid)
        return answer
    }

    /** Keeps a movement of [delta] on [member]'s balance in "moneyRecords" (see [moved]). */
    private fun movement(r: Route, member: JsonObject, delta: Double, paid: Int = state["payments"]?.size ?: 0) {
        state.getOrPut("moneyRecords") { mutableListOf() }.add(0, JsonObject().apply {
            addProperty("id", "moneyRecords-${++seq}"); addProperty("memberId", text(member["id"]))
            addProperty("kind", if (delta > 0) "1" else "2"); addProperty("money", money(Math.abs(delta)))
            addProperty("data1", config.getAsJsonObject("moves")?.get(r.name)?.let { text(it) } ?: if (delta > 0) "退款" else "支出")
            addProperty("createTime", now())
            state["payments"]?.takeIf { it.size > paid }?.let { addProperty("rellId", text(it.first()["id"])) }
            config.getAsJsonObject("moveFields")?.getAsJsonObject(r.name)?.entrySet()?.forEach { (k, v) -> add(k, v.deepCopy()) }
        })
    }

    /** A copy of [e] whose fields named in [names] that hold a time in ms hold it as a date text ([DATE_TEXTS]). */
    private fun asDateTexts(names: Set<String>, e: JsonElement): JsonElement = when {
        names.isEmpty() -> e
        e.isJsonArray -> JsonArray().apply { e.asJsonArray.forEach { add(asDateTexts(names, it)) } }
        e.isJsonObject -> JsonObject().apply {
            e.asJsonObject.entrySet().forEach { (k, v) ->
                add(k, if (k in names && v.isJsonPrimitive && v.asJsonPrimitive.isNumber) JsonPrimitive(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(v.asLong))) else asDateTexts(names, v))
            }
        }
        else -> e
    }

    private fun needsLogin(r: Route) = r.collection in private || r.op == "bid" || r.op == "pay" ||
        r.name.startsWith("my") || (r.collection == "members" && r.op !in setOf("login", "register", "code", "verify"))

    // ---- the operations ----

    private fun list(r: Route, p: Map<String, String>, member: JsonObject?): JsonObject {
        val all = ranged(r, p, followed(r, p, member, visible(r, member)).filter { matches(it, p) && within(r, it, p) })
        // Some lists send the rows as "counts" or "pageRow", and then the page number as "pageSize".
        val rows = listOf("counts", "pageRow").firstOrNull { p[it] != null }
        val size = (if (rows != null) int(p, rows) else int(p, "pageSize", "rows", "limit", "size"))?.coerceAtLeast(1) ?: all.size.coerceAtLeast(1)
        val page = (if (rows != null) int(p, "pageSize") else int(p, "page", "pageNo", "pageNum", "current"))?.coerceAtLeast(1) ?: 1
        val slice = JsonArray().apply { all.drop((page - 1) * size).take(size).forEach { add(it) } }
        if (!r.shape.startsWith("page:")) return ok(slice, if (COUNT_MSGS.any { it.containsMatchIn("/${r.path}") }) all.size.toString() else "成功")
        return ok(JsonObject().apply {
            // a page of one parent's items (an auction's cars …) carries the parent's own fields (its times …) beside them
            parent(r, p)?.entrySet()?.forEach { (k, v) -> if (v.isJsonPrimitive) add(k, v) }
            // and what config "pageExtras" names for its path (the member's liked brands beside all brands …)
            config.getAsJsonObject("pageExtras")?.getAsJsonObject(r.name)?.entrySet()?.forEach { (k, v) -> add(k, v.deepCopy()) }
            add(r.shape.substringAfter(':'), slice)
            addProperty("total", all.size)
            addProperty("page", page)
            addProperty("limit", size)
        })
    }

    /** Whether [item]'s time lies within the range sent in ms, on the paths of [RANGES] (a bound not sent: open). */
    private fun within(r: Route, item: JsonObject, p: Map<String, String>): Boolean {
        val (from, to, field) = RANGES.firstOrNull { it.first.containsMatchIn("/${r.path}") }?.second ?: return true
        val time = runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text(item[field])).time }.getOrNull() ?: return true
        return (p[from]?.toLongOrNull()?.let { time >= it } ?: true) && (p[to]?.toLongOrNull()?.let { time <= it } ?: true)
    }

    /** The record of another shared collection that the request names by an id field (auctionID …), if any. */
    private fun parent(r: Route, p: Map<String, String>): JsonObject? =
        p.filter { (k, v) -> v.isNotBlank() && idLike(k) && k != "id" && k != "memberId" }.values.firstNotNullOfOrNull { v ->
            state.filterKeys { it !in private && it != r.collection }.values.flatten().firstOrNull { text(it["id"]) == v }
        }

    private fun detail(r: Route, p: Map<String, String>, member: JsonObject?): JsonObject {
        val item = if (r.collection == "members") member else visible(r, member).firstOrNull { identifies(it, p) }
        return when (r.shape) {
            "text" -> ok((item?.get(noun(r.path, r.name)) ?: config[noun(r.path, r.name)])?.let { JsonPrimitive(text(it)) })
            "num" -> ok(JsonPrimitive(0))
            else -> if (r.shape.startsWith("item:")) ok(JsonObject().apply {
                add(r.shape.substringAfter(':'), item ?: JsonObject())
                // the record's lists (its pictures …) travel beside it
                item?.entrySet()?.filter { it.value.isJsonArray }?.forEach { (k, v) -> add(k, v) }
            }) else ok(item?.let { withOwnRecords(r, withAuctionFields(r, p, asFieldTexts(r, it)), member) }
                // what the server answers a member who has no record here (config "noRecord": his certification states, none made)
                ?: config.getAsJsonObject("noRecord")?.get(r.name)?.deepCopy() ?: JsonObject())
        }
    }

    /**
     * A copy of [item] with the fields that [AUCTION_FIELDS] names for the path, read from the car's auction (the record
     * its auctionId names) or, where that has none, from the car itself; on a path of [QUOTES] also the fields sent.
     */
    private fun withAuctionFields(r: Route, p: Map<String, String>, item: JsonObject): JsonObject {
        val names = AUCTION_FIELDS.filter { it.first.containsMatchIn("/${r.path}") }.flatMap { it.second.entries }
        val quote = QUOTES.any { it.containsMatchIn("/${r.path}") }
        if (names.isEmpty() && !quote) return item
        return item.deepCopy().apply {
            names.forEach { (k, f) -> (auctionOf(item)?.get(f) ?: item[f])?.let { add(k, it.deepCopy()) } }
            if (quote) fields(p).entrySet().forEach { (k, v) -> if (k !in NOT_FIELDS) add(k, v) }
        }
    }

    private fun auctionOf(car: JsonObject) = items("auctions").firstOrNull { text(it["id"]) == text(car["auctionId"]) }

    /**
     * The members' named bids as getJingJiaCarList answers them: one row per member and car he bid on (newest first),
     * the car's fields with his highest price (quoteMoney), the car's current one (maxPrice) and its state (type 1
     * bidding while the car's auction runs, 2 lost once it has ended with another's price on top; a car he won, on
     * top at the end or bought outright (his row in a collection of config "wins"), is in the won cars' list instead),
     * the auction's times as date texts (beginTiem, updateTime its end).
     */
    private fun bidCars(): MutableList<JsonObject> = items("bids").groupBy { text(it["memberId"]) to text(it["carId"]) }.mapNotNull { (key, bids) ->
        val car = items("cars").firstOrNull { text(it["id"]) == key.second } ?: return@mapNotNull null
        val times = auctionOf(car) ?: car
        val end = millis(times["endTime"]) ?: Long.MAX_VALUE
        val over = end <= System.currentTimeMillis()
        if (over && text(car["maxPriceMemberId"]) == key.first) return@mapNotNull null
        val bought = config.getAsJsonObject("wins")?.entrySet()?.any { (_, c) -> items(text(c)).any { text(it["carId"]) == key.second && text(it["memberId"]) == key.first } }
        if (bought == true) return@mapNotNull null
        car.deepCopy().apply {
            addProperty("memberId", key.first)
            addProperty("quoteMoney", money(bids.maxOf { dbl(it, "price") ?: 0.0 }))
            add("maxPrice", car["currentPrice"])
            addProperty("type", if (over) "2" else "1")
            millis(times["beginTime"])?.let { addProperty("beginTiem", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(it))) }
            addProperty("updateTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(end)))
            add("createTime", bids.first()["createTime"])
        }
    }.toMutableList()

    /** A time kept in ms, as a number or as the seed's "\$now±ms". */
    private fun millis(e: JsonElement?): Long? = text(e).let { if (it.startsWith("\$now")) System.currentTimeMillis() + (it.drop(4).toLongOrNull() ?: 0L) else it.toLongOrNull() }

    /** A copy of [item] whose lists named in [FIELD_TEXTS] for the path hold one field of each entry (a picture's path). */
    private fun asFieldTexts(r: Route, item: JsonObject): JsonObject {
        val lists = FIELD_TEXTS.filter { it.first.containsMatchIn("/${r.path}") }.flatMap { it.second.entries }
        return if (lists.isEmpty()) item else item.deepCopy().apply {
            lists.forEach { (k, f) -> getAsJsonArray(k)?.let { all -> add(k, JsonArray().apply { all.forEach { add(if (it.isJsonObject) it.asJsonObject[f] else it) } }) } }
        }
    }

    private fun count(r: Route, p: Map<String, String>, member: JsonObject?): JsonObject {
        val n = visible(r, member).count { matches(it, p) }
        if (r.shape == "text") return ok(JsonPrimitive(n.toString()))
        val item = visible(r, member).firstOrNull { identifies(it, p) }?.deepCopy() ?: JsonObject()
        return ok(item.apply { addProperty("count", n); addProperty("total", n); addProperty("totalCount", n.toString()) })
    }

    /**
     * Upsert: the item with the id sent, else (in a private collection: a member keeps one record per thing) the
     * item with the same id fields (or, in a collection of one record each, that record); a new private record takes
     * the fields and id of the thing it names (carId …). A save on a path named in config "onSave" also sets what the
     * server sets there (a submitted application goes into review).
     */
    private fun save(r: Route, p: Map<String, String>, member: JsonObject?): JsonObject {
        val item = upsert(r, p, member)
        return if (r.shape == "text") ok(JsonPrimitive(text(item["id"]))) else ok(item)
    }

    /**
     * The upsert of [save]. A new item starts from its collection's defaults (config "newItems", what the server
     * sets on a new record; a value "$id" is the record's id, "$member.x" the field x of the member who makes it, "$date" the time it is made) and records the signed-in member who made it (memberId),
     * and on the paths of [PRICES] its price (payMoney; there a record of another price key is another record); a
     * member's record of another member's thing keeps that member as sellerId; a field sent blank is left without a value (as a server keeps an
     * empty number or text), not stored as ""; a request that sends no field stores nothing. A record kept without an
     * id (the seed's form of a record not yet made) gets one when saved; a save into a collection named in config
     * "marks" also sets those fields on the car it names (carId) and on the member's won car of it: its mandate or evaluation is done.
     */
    private fun upsert(r: Route, p: Map<String, String>, member: JsonObject?, fresh: Boolean = false): JsonObject {
        val list = state.getOrPut(r.collection) { mutableListOf() }
        val own = r.collection in private
        val item = if (r.collection == "members") member!! else
            visible(r, member).firstOrNull { !fresh && (if (!p["id"].isNullOrBlank()) text(it["id"]) == p["id"] else own && (sameIds(it, p) || r.collection in oneEach)) && samePriceKey(r, it, p) }
                ?: JsonObject().also { new ->
                    config.getAsJsonObject("newItems")?.getAsJsonObject(r.collection)?.entrySet()?.forEach { (k, v) -> new.add(k, stamped(v)) }
                    new.entrySet().filter { text(it.value).startsWith("\$member.") }.map { it.key }.forEach { new.add(it, member?.get(text(new[it]).drop(8))?.deepCopy() ?: JsonPrimitive("")) }
                    val named = if (!own || r.collection in noCopy) null else namedBy(p).firstOrNull()
                    named?.entrySet()?.forEach { (k, v) -> new.add(k, v.deepCopy()) }
                    named?.get("memberId")?.let { new.add("sellerId", it.deepCopy()) }
                    new.addProperty("id", p["id"]?.takeIf { it.isNotBlank() } ?: named?.takeIf { !fresh }?.let { text(it["id"]) } ?: "${r.collection}-${++seq}")
                    new.entrySet().filter { text(it.value) == "\$id" }.map { it.key }.forEach { new.addProperty(it, text(new["id"])) }
                    PRICES.firstOrNull { it.first.containsMatchIn("/${r.path}") }?.second?.let { (c, k, f) ->
                        items(c).firstOrNull { text(it[k]) == p[k] }?.get(f)?.let { new.add("payMoney", it.deepCopy()) }
                    }
                    if (member != null) new.addProperty("memberId", text(member["id"]))
                    new.addProperty("createTime", now())
                    if (fields(p).keySet().any { it !in NOT_FIELDS && it != "id" }) list.add(0, new)
                }
        fields(p).entrySet().forEach { (k, v) ->
            if (k in NOT_FIELDS || k == "id") return@forEach
            if (v.isJsonPrimitive && v.asString.isBlank()) item.remove(k) else item.add(k, v)
        }
        WORDS.filter { it.first.containsMatchIn("/${r.path}") }.forEach { (_, words) -> words.forEach { (f, byCode) -> byCode[text(item[f])]?.let { item.addProperty(f, it) } } }
        config.getAsJsonObject("onSave")?.getAsJsonObject(r.name)?.entrySet()?.forEach { (k, v) -> item.add(k, stamped(v)) }
        takes(r, p, item)
        nest(r, item)
        submitted(r, p, item, member)
        if (text(item["id"]).isEmpty()) item.addProperty("id", "${r.collection}-${++seq}")
        config.getAsJsonObject("marks")?.getAsJsonObject(r.collection)?.let { marks ->
            // the car itself, and a member's record of it (a won car) that carries these fields
            state.filterKeys { it != r.collection }.entries.flatMap { (c, all) -> all.filter { c !in private || marks.keySet().any(it::has) } }
                .filter { p["carId"]?.isNotBlank() == true && (text(it["id"]) == p["carId"] || text(it["carId"]) == p["carId"]) }
                .forEach { car -> marks.entrySet().forEach { (k, v) -> car.add(k, v.deepCopy()) } }
        }
        return item
    }

    /** On the paths of [PRICES], whether [item] has the price key sent (a report query of the report type sent): one of another is another record. */
    private fun samePriceKey(r: Route, item: JsonObject, p: Map<String, String>) =
        PRICES.firstOrNull { it.first.containsMatchIn("/${r.path}") }?.second?.second.let { k -> k == null || text(item[k]) == p[k] }

    /** The route with the collection that a field sent chooses on its path ([FIELD_COLLECTIONS]), if it does. */
    private fun byField(r: Route, p: Map<String, String>): Route =
        FIELD_COLLECTIONS.firstOrNull { it.first.containsMatchIn("/${r.path}") }?.second?.let { (f, by) -> by[p[f]] }?.let { r.copy(collection = it) } ?: r

    /**
     * A record of a collection named in config "takes" takes from the things it names (by the id fields sent) the first of
     * the fields listed that one has: a blacklisted member's name (or a blocked item's name) as the row's name, the
     * name of the member a reply answers.
     */
    private fun takes(r: Route, p: Map<String, String>, item: JsonObject) {
        val takes = config.getAsJsonObject("takes")?.getAsJsonObject(r.collection) ?: return
        val named = namedBy(p, r.collection)
        takes.entrySet().forEach { (k, from) ->
            from.asJsonArray.map { it.asString }.firstNotNullOfOrNull { f -> named.firstOrNull { it.has(f) }?.get(f) }?.let { item.add(k, it.deepCopy()) }
        }
    }

    /** The records of the shared collections (but [skip]) that the id fields sent name. */
    private fun namedBy(p: Map<String, String>, skip: String? = null) = p.filter { (k, v) -> v.isNotBlank() && idLike(k) && k != "id" && k != "memberId" }.values
        .mapNotNull { v -> state.filterKeys { it !in private && it != skip }.values.flatten().firstOrNull { text(it["id"]) == v } }

    /**
     * A new record of a collection named in config "nests" whose field named there holds the id of another record of it
     * (a reply, the comment it answers) is kept in that record's childrenList, in the order made, not on its own.
     */
    private fun nest(r: Route, item: JsonObject) {
        val field = config.getAsJsonObject("nests")?.get(r.collection)?.let { text(it) } ?: return
        val list = state[r.collection] ?: return
        val parent = list.firstOrNull { it !== item && text(it["id"]) == text(item[field]) } ?: return
        list.remove(item)
        parent.add("childrenList", (parent.getAsJsonArray("childrenList") ?: JsonArray()).apply { add(item) })
    }

    /**
     * A submission (a save on a path named in config "onSubmit", sent with the fields and values of its "when": a draft
     * saved is none) sets the fields of its "sets" on the record saved (its own collection) and on the member's record
     * of each other collection named there; a value "$x" is the saved record's field x. A company certification
     * submitted goes into review, and the member's certification state with it.
     */
    private fun submitted(r: Route, p: Map<String, String>, item: JsonObject, member: JsonObject?) {
        val rule = config.getAsJsonObject("onSubmit")?.getAsJsonObject(r.name) ?: return
        if (rule.getAsJsonObject("when")?.entrySet()?.all { (k, v) -> p[k] == text(v) } == false) return
        rule.getAsJsonObject("sets")?.entrySet()?.forEach { (c, fields) ->
            val values = fields.asJsonObject.entrySet().associate { (k, v) -> k to text(v).let { x -> if (x.startsWith("$")) text(item[x.drop(1)]) else x } }
            if (c == r.collection) values.forEach { (k, v) -> item.addProperty(k, v) }
            else upsert(Route(r.path, c, c, "save", "item"), values, member)
        }
    }

    private fun remove(r: Route, p: Map<String, String>, member: JsonObject?): JsonObject {
        val gone = visible(r, member).filter { sameIds(it, p) }
        state[r.collection]?.removeAll(gone.toSet())
        return if (r.shape == "item") ok(gone.firstOrNull() ?: JsonObject()) else ok(null, "操作成功")
    }

    /** Login: by password, by SMS code (checked in [handle]), by the one-tap token, or by resetting the password. */
    private fun login(r: Route, p: Map<String, String>): JsonObject {
        val members = items("members")
        val m = when {
            r.name.equals("loginOne", true) -> members.firstOrNull { p["accessToken"]?.let { t -> t == text(it["accessToken"]) } == true }
            else -> members.firstOrNull { text(it["tele"]) == p["tele"] }
        } ?: return fail(500, "账号不存在")
        when {
            r.name.equals("login", true) -> if (text(m["password"]) != p["password"]) return fail(500, "账号或密码错误")
            r.name.equals("loginOne", true) -> {}
            p["randomCode"] == null -> return fail(500, "请输入验证码")
            r.name.equals("user_retrieve", true) -> p["password"]?.let { m.addProperty("password", it) }
        }
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = text(m["id"])
        return ok(m.deepCopy().apply { addProperty("token", token); addProperty("userid", text(m["id"])) })
    }

    private fun register(p: Map<String, String>): JsonObject {
        val tele = p["tele"]?.takeIf { it.isNotBlank() } ?: return fail(500, "请输入手机号码")
        if (p["teleCode"] == null) return fail(500, "请输入验证码")
        if (items("members").any { text(it["tele"]) == tele }) return fail(500, "该手机号已注册")
        val m = (config.getAsJsonObject("newMember")?.deepCopy() ?: JsonObject()).apply {
            addProperty("id", "members-${++seq}")
            addProperty("tele", tele); addProperty("account", tele); addProperty("nickname", tele)
            addProperty("password", p["password"]); addProperty("address", p["address"] ?: "")
        }
        state.getOrPut("members") { mutableListOf() }.add(m)
        return ok(null, "注册成功")
    }

    /** A bid: refused below the car's current price, else it becomes the current price (and myprice, the bidder's own) and is kept in "bids". */
    private fun bid(r: Route, p: Map<String, String>, member: JsonObject): JsonObject {
        val car = visible(r, member).firstOrNull { identifies(it, p) } ?: return fail(500, "车辆不存在")
        val price = dbl(p, "currentPrice", "price") ?: return fail(500, "请输入出价")
        val current = dbl(car, "currentPrice", "auctionPrice") ?: 0.0
        if (price < current) return fail(500, "出价不能低于当前价")
        car.addProperty("currentPrice", money(price))
        car.addProperty("quotePrice", money(price))
        car.addProperty("myprice", money(price))
        car.addProperty("maxPriceMemberId", text(member["id"]))
        car.addProperty("biddingTimes", (dbl(car, "biddingTimes") ?: 0.0).toInt() + 1)
        state.getOrPut("bids") { mutableListOf() }.add(0, JsonObject().apply {
            addProperty("id", "bids-${++seq}"); addProperty("carId", text(car["id"])); addProperty("memberId", text(member["id"]))
            addProperty("price", money(price)); addProperty("createTime", now())
        })
        config.getAsJsonObject("results")?.get(r.collection)?.let { bidResult(text(it), car, member, price) }
        config.getAsJsonObject("wins")?.get(r.name)?.let { won(text(it), car, member, price) }
        tellGroup(r, car)
        return if (r.shape == "text") ok(null, "出价成功") else ok(car)
    }

    /**
     * Sends the car's auction group (Tencent IM's group of the auction's id, [V2TIMManager] in this process) a bid on the
     * paths of [GROUP_CODES] as AuctionSocketMessage reads it: the code for the car's state (isDeal), the car and its
     * auction, the car's fields of [GROUP_FIELDS] and, as endTime, the end the room counts down to (its auction's, in ms).
     */
    private fun tellGroup(r: Route, car: JsonObject) {
        val code = GROUP_CODES.firstOrNull { it.first.containsMatchIn("/${r.path}") }?.second?.get(text(car["isDeal"])) ?: return
        val message = JsonObject().apply {
            addProperty("code", code); addProperty("auctionId", text(car["auctionId"])); addProperty("carId", text(car["id"]))
            GROUP_FIELDS.forEach { (k, f) -> car[f]?.let { add(k, it.deepCopy()) } }
            millis(auctionOf(car)?.get("endTime") ?: car["endTime"])?.let { addProperty("endTime", it) }
        }
        V2TIMManager.getInstance().deliverGroupText(text(car["auctionId"]), message.toString())
    }

    /**
     * A bid on a car of a collection named in config "results" is the member's result row of that car in the collection
     * named there (what its result list answers): a [rowOf] the car, the car's end as the quote's end (downtime), his
     * quote (quotePrice) and its commission (yj, [commission]); a later bid changes that row.
     */
    private fun bidResult(collection: String, car: JsonObject, member: JsonObject, price: Double) {
        val row = items(collection).firstOrNull { text(it["carId"]) == text(car["id"]) && text(it["memberId"]) == text(member["id"]) }
            ?: rowOf(collection, car, member).also { new -> car["endTime"]?.let { new.add("downtime", it.deepCopy()) } }
        row.addProperty("quotePrice", money(price))
        row.add("currentPrice", car["currentPrice"].deepCopy())
        row.addProperty("yj", money(commission(car, price)))
    }

    /**
     * A bid on a path named in config "wins" (a special offer bought at its price) makes the car the member's won car in
     * the collection named there: a [rowOf] the car with an id of its own, his price as finalprice and totalMoney, and
     * the time as updatetime (ms).
     */
    private fun won(collection: String, car: JsonObject, member: JsonObject, price: Double) {
        rowOf(collection, car, member).apply {
            addProperty("id", "$collection-${++seq}"); addProperty("finalprice", money(price)); addProperty("totalMoney", money(price))
            addProperty("updatetime", System.currentTimeMillis())
        }
    }

    /** A new record of [member]'s of [car], first in [collection]: the car's own fields, the defaults of config "newItems" for that collection, carId, memberId. */
    private fun rowOf(collection: String, car: JsonObject, member: JsonObject) = JsonObject().also { new ->
        car.entrySet().filter { it.value.isJsonPrimitive }.forEach { (k, v) -> new.add(k, v.deepCopy()) }
        config.getAsJsonObject("newItems")?.getAsJsonObject(collection)?.entrySet()?.forEach { (k, v) -> new.add(k, v.deepCopy()) }
        new.addProperty("carId", text(car["id"])); new.addProperty("memberId", text(member["id"])); new.addProperty("createTime", now())
        state.getOrPut(collection) { mutableListOf() }.add(0, new)
    }

    /**
     * The commission on [price] by the car's ladder (yjxs), as the phase room computes it: the last tier holding the
     * price (small to lager, lager -1 without a top) takes its yjxs as a percentage when in (0, 100], else its fixed yj.
     */
    private fun commission(car: JsonObject, price: Double): Double = car.getAsJsonArray("yjxs")?.map { it.asJsonObject }
        ?.lastOrNull { t -> price >= (dbl(t, "small") ?: 0.0) && (dbl(t, "lager") ?: 0.0).let { it == -1.0 || price <= it } }
        ?.let { t -> (dbl(t, "yjxs") ?: 0.0).let { x -> if (x > 0 && x <= 100) price * x / 100 else dbl(t, "yj") ?: 0.0 } } ?: 0.0

    /**
     * A report query paid on its pay page, named by its payNo (payno): from the report balance with the pay password
     * (accountReach) or with one of the member's unused coupons (maintenId, maintenReach; then used). The query is then
     * paid (status 2, payType 1 or 3: 查看报告 in 查询记录) and the answer is the report's address (config, by path name).
     */
    private fun reach(r: Route, p: Map<String, String>, member: JsonObject): JsonObject {
        val report = visible(r, member).firstOrNull { text(it["id"]) == p["payno"] } ?: return fail(500, "订单不存在")
        val byCoupon = r.name.startsWith("mainten", true)
        val coupon = if (byCoupon) usableCoupon(p["maintenId"], member) ?: return fail(500, "代金券不可用") else null
        if (!byCoupon) payFromVinMoney(p, member, dbl(report, "payMoney") ?: 0.0)?.let { return it }
        coupon?.addProperty("status", "2")
        report.addProperty("status", 2)
        report.addProperty("payType", if (byCoupon) 3 else 1)
        return ok(JsonPrimitive(text(config[r.name])))
    }

    /**
     * A price check (searchPrice), paid the way the page chose (payType): 1 from the report balance that the page shows
     * (vinMoney, with the pay password), 3 with one of the member's unused coupons (pointId; then used), 2 through
     * WeChat before; then kept as [pay] keeps a payment, with no charge on the member's balance.
     */
    private fun priceCheck(r: Route, p: Map<String, String>, member: JsonObject): JsonObject {
        val coupon = if (p["payType"] == "3") usableCoupon(p["pointId"], member) ?: return fail(500, "优惠券不可用") else null
        if (p["payType"] == "1") payFromVinMoney(p, member, dbl(p, "payMoney") ?: 0.0)?.let { return it }
        coupon?.addProperty("status", "2")
        return pay(r, p, member, settled = true)
    }

    /**
     * Whether a payment is one by bank transfer (config "transfers", by path name: the fields sent that choose it, a
     * margin's sourceMoney 2): it moves no money, its receipt (the one the receiptId sent names) is saved as sent and
     * awaits the transfer's review (what config "onSave" sets there).
     */
    private fun transfer(r: Route, p: Map<String, String>) =
        config.getAsJsonObject("transfers")?.getAsJsonObject(r.name)?.entrySet()?.all { (k, v) -> p[k] == text(v) } == true

    /** Takes [price] off the member's report balance (vinMoney, as getVinMoney answers it) if the pay password sent is his; else the refusal. */
    private fun payFromVinMoney(p: Map<String, String>, member: JsonObject, price: Double): JsonObject? {
        if (p["zfpassword"] != text(member["zfpassword"])) return fail(500, "支付密码错误")
        val balance = dbl(member, "vinMoney") ?: dbl(config, "vinMoney") ?: 0.0
        if (price > balance) return fail(500, "余额不足")
        member.addProperty("vinMoney", money(balance - price))
        return null
    }

    /** The member's unused coupon (status 1) of this id. */
    private fun usableCoupon(id: String?, member: JsonObject) =
        items("coupons").firstOrNull { text(it["id"]) == id && text(it["memberId"]) == text(member["id"]) && text(it["status"]) == "1" }

    /**
     * A payment: its amount (sent, or the price of the item it pays for: on a payments path the member's record that
     * the order number sent names), less the deduction sent with it (downMoney), comes off the member's balance
     * ("totalMoney", shown as 可用余额), refused when the balance is short; a paid record of a collection named in
     * config "credits" instead adds its amount to the member's field named there (a recharge). It is kept in
     * "payments" (a WeChat payment with WeChat's trade state SUCCESS) and marks the item it pays for as paid (with
     * what config "onPaid" sets for its collection); the answer carries that item's fields beside the payment's.
     * A payment whose answer is a list (a kilometer record bought) answers the list of what it bought. One already [settled]
     * another way (a price check) is only kept.
     */
    private fun pay(r: Route, p: Map<String, String>, member: JsonObject, settled: Boolean = false): JsonObject {
        // an order confirmed and paid in one call (payConfirm) is a new order, never a payment of an earlier one
        val fresh = r.name.endsWith("confirm", true)
        val had = items(r.collection).size
        val target = if (r.collection == "payments") ordered(p, member) else if (r.shape == "list") null else visible(r, member).firstOrNull { !fresh && sameIds(it, p) }
            ?: if (r.collection in private && p.any { (k, v) -> v.isNotBlank() && idLike(k) }) upsert(r, p, member, fresh) else null
        // a confirmed order costs the price times the count sent (numberNumber) and keeps that as its totalPrice, paid now
        val count = if (fresh) dbl(p, "numberNumber") ?: 1.0 else 1.0
        val amount = (dbl(p, *AMOUNTS) ?: target?.let { dbl(it, *AMOUNTS) } ?: 0.0) * count - (dbl(p, "downMoney") ?: 0.0)
        val kind = target?.let { t -> state.entries.firstOrNull { (_, all) -> all.any { it === t } }?.key }
        val credit = kind?.let { config.getAsJsonObject("credits")?.get(it) }?.let { text(it) }
        val balance = dbl(member, "totalMoney") ?: 0.0
        if (credit != null) member.addProperty(credit, money((dbl(member, credit) ?: dbl(config, credit) ?: 0.0) + amount))
        else if (settled) Unit
        else if (amount > balance) return fail(500, "余额不足").also { if (items(r.collection).size > had) state[r.collection]?.removeIf { it === target } }
        else member.addProperty("totalMoney", money(balance - amount))
        target?.addProperty("payStatus", "1")
        paid(r, member, kind, target, amount)
        if (fresh) target?.apply { addProperty("totalPrice", money(amount)); addProperty("payTime", now()) }
        kind?.let { config.getAsJsonObject("onPaid")?.getAsJsonObject(it) }?.entrySet()?.forEach { (k, v) -> target?.add(k, v.deepCopy()) }
        val orderNo = p["orderNo"] ?: p["out_trade_no"] ?: target?.let { text(it["orderNo"]) }?.takeIf { it.isNotEmpty() } ?: "NO${System.currentTimeMillis()}${++seq}"
        target?.takeIf { !it.has("orderNo") }?.addProperty("orderNo", orderNo)
        val payment = JsonObject().apply {
            addProperty("id", "payments-${++seq}"); addProperty("memberId", text(member["id"]))
            addProperty("kind", r.name); addProperty("payMoney", money(amount)); addProperty("money", money(amount))
            addProperty("orderNo", orderNo); addProperty("out_trade_no", orderNo); addProperty("orderId", target?.let { text(it["id"]) })
            addProperty("status", if (r.path.contains("wxpay", true)) "SUCCESS" else "1"); addProperty("createTime", now()); addProperty("payNo", orderNo)
            // what it pays for, as the app sent it (a VIN, a report type …; a field sent blank is left without a value, as in save)
            fields(p).entrySet().forEach { (k, v) -> if (k !in NOT_FIELDS && !has(k) && !(v.isJsonPrimitive && v.asString.isBlank())) add(k, v) }
            // what the server keeps with a payment on this path (a margin payment's name, fund and pay status, config "payments"; "$id" its own id, the receipt its 详情 reads)
            config.getAsJsonObject("payments")?.getAsJsonObject(r.name)?.entrySet()?.forEach { (k, v) -> add(k, if (text(v) == "\$id") get("id").deepCopy() else stamped(v)) }
        }
        state.getOrPut("payments") { mutableListOf() }.add(0, payment)
        return if (r.shape == "text") ok(JsonPrimitive(orderNo)) else if (r.shape == "list") list(r, p, member) else ok(payment.deepCopy().apply { target?.entrySet()?.forEach { (k, v) -> if (!has(k)) add(k, v) } })
    }

    /**
     * What a payment changes beside the balance: the member's field that config "raises" names for its path gains the
     * amount (a margin payment, 保证金 money), and the member's records of the same car (carId) that carry the fields
     * config "paidMarks" names for the paid record's collection get them (a won car paid by 交车款 is no longer 未支付);
     * there "$money" is the amount paid, "$date" the time now, and a name "a.b" the field b of the record's a (its payInfo).
     */
    private fun paid(r: Route, member: JsonObject, kind: String?, target: JsonObject?, amount: Double) {
        config.getAsJsonObject("raises")?.get(r.name)?.let { text(it) }?.let { f -> member.addProperty(f, money((dbl(member, f) ?: 0.0) + amount)) }
        val marks = kind?.let { config.getAsJsonObject("paidMarks")?.getAsJsonObject(it) } ?: return
        val car = text(target?.get("carId")).takeIf { it.isNotEmpty() } ?: return
        state.filterKeys { it != kind }.values.flatten()
            .filter { text(it["memberId"]) == text(member["id"]) && text(it["carId"]) == car && marks.keySet().any(it::has) }
            .forEach { record ->
                marks.entrySet().forEach { (k, v) ->
                    val into = k.split('.').dropLast(1).fold(record) { o, f -> o.getAsJsonObject(f) ?: JsonObject().also { o.add(f, it) } }
                    into.add(k.substringAfterLast('.'), if (text(v) == "\$money") JsonPrimitive(money(amount)) else stamped(v))
                }
            }
    }

    /** The member's own record (of a private collection) that the order number sent names by its id or orderNo. */
    private fun ordered(p: Map<String, String>, member: JsonObject): JsonObject? {
        val no = p["out_trade_no"] ?: p["orderNo"] ?: return null
        return private.filter { it != "payments" }.flatMap { items(it) }
            .firstOrNull { text(it["memberId"]) == text(member["id"]) && (text(it["id"]) == no || text(it["orderNo"]) == no) }
    }

    /**
     * A cancel that keeps the record (config "onCancel" by path name: what it sets there): the member's record the id
     * sent names takes those fields, and so do the balance's movements of it (rellId: an extract's row is 作废); a paid
     * one's amount goes back to his balance (a movement in, [moved]). Where the answer is an item it is the member's
     * balance (totalMoney, lockMoney).
     */
    private fun cancel(r: Route, p: Map<String, String>, member: JsonObject): JsonObject {
        val item = visible(r, member).firstOrNull { sameIds(it, p) } ?: return fail(500, "订单不存在")
        if (text(item["status"]) in setOf("0", "")) return fail(500, "订单已取消")
        val sets = config.getAsJsonObject("onCancel").getAsJsonObject(r.name).entrySet()
        (listOf(item) + items("moneyRecords").filter { text(it["rellId"]) == text(item["id"]) }).forEach { x -> sets.forEach { (k, v) -> x.add(k, v.deepCopy()) } }
        val amount = item.takeIf { it.has("payTime") }?.let { dbl(it, *AMOUNTS) } ?: 0.0
        member.addProperty("totalMoney", money((dbl(member, "totalMoney") ?: 0.0) + amount))
        return if (r.shape == "item") ok(member.deepCopy()) else ok(null, "操作成功")
    }

    /**
     * A step of an accessory order ([ORDER_STEPS]): the order the request names (orderId, else id), the member's or
     * the one he sells, moves to the state given for the code sent as kind (and the order's after-sale type). An
     * after-sale application is kept in its collection and on the order (its list and current id); the seller's
     * answer to it marks that application (afterHandle, afterHandleReason); a cancel names the application
     * (fitmentOrderAfterId); the tracking numbers of a return and of its exchange are kept on the order under the
     * names [FIELD_NAMES] gives them. In a state of [REFUNDED] the application's amount (afterRefundMoney, else the order's
     * totalPrice) goes back to the buyer's balance, a movement in.
     */
    private fun orderStep(r: Route, p: Map<String, String>, member: JsonObject): JsonObject {
        val id = p["orderId"] ?: p["id"]
        val order = items("orders").firstOrNull { (text(it["id"]) == id || id == null && text(it["fitmentOrderAfterId"]) == p["fitmentOrderAfterId"]) && (text(it["memberId"]) == text(member["id"]) || text(it["sellerId"]) == text(member["id"])) }
            ?: return fail(500, "订单不存在")
        var after = order.getAsJsonArray("fitmentOrderAfterList")?.map { it.asJsonObject }?.let { all -> all.firstOrNull { text(it["id"]) == text(order["fitmentOrderAfterId"]) } ?: all.firstOrNull() }
        val steps = ORDER_STEPS.first { it.first.containsMatchIn("/${r.path}") }.second
        val next = steps["${p["kind"] ?: ""}/${text(after?.get("afterType"))}"] ?: steps[p["kind"] ?: ""] ?: steps[""] ?: return fail(500, "操作无效")
        if (r.name == "after") {
            val made = upsert(r, p, member, true)
            order.add("fitmentOrderAfterList", (order.getAsJsonArray("fitmentOrderAfterList") ?: JsonArray()).apply { add(made) })
            order.addProperty("fitmentOrderAfterId", text(made["id"]))
            order.addProperty("afterType", text(made["afterType"]))
            after = made
        } else if (p["kind"] != null) {
            after?.addProperty("afterHandle", p["kind"]); after?.addProperty("afterHandleReason", p["remark"] ?: "")
        }
        order.addProperty("status", next)
        val numbers = FIELD_NAMES.filter { it.first.containsMatchIn("/${r.path}") }.flatMap { it.second.values }
        progress(r, p, order, after, numbers.firstNotNullOfOrNull { p[it] })
        numbers.forEach { k -> p[k]?.let { order.addProperty(k, it) } }
        if (next in REFUNDED) items("members").firstOrNull { text(it["id"]) == text(order["memberId"]) }?.let { buyer ->
            val amount = after?.let { dbl(it, "afterRefundMoney") } ?: dbl(order, "totalPrice") ?: 0.0
            buyer.addProperty("totalMoney", money((dbl(buyer, "totalMoney") ?: 0.0) + amount))
            if (buyer !== member) movement(r, buyer, amount)
        }
        return ok(null, "操作成功")
    }

    /**
     * The after-sale's progress entry of a step ([orderStep]), newest first in `orderSchedules` (售后进度): the step's
     * words (config "afterProgress" by path name, "name/kind" first), the order, the application and the tracking number sent.
     */
    private fun progress(r: Route, p: Map<String, String>, order: JsonObject, after: JsonObject?, trackingNumber: String?) {
        val afterProgress = config.getAsJsonObject("afterProgress") ?: return
        val words = afterProgress.getAsJsonObject("${r.name}/${p["kind"]}") ?: afterProgress.getAsJsonObject(r.name) ?: return
        state.getOrPut("orderSchedules") { mutableListOf() }.add(0, words.deepCopy().apply {
            addProperty("id", "orderSchedules-${++seq}"); addProperty("orderId", text(order["id"])); addProperty("orderAfterId", text(after?.get("id")))
            addProperty("createTime", now())
            addProperty("trackingNumber", trackingNumber ?: "")
        })
    }

    /** A list narrowed by the ranges and sorted by the orders that the codes sent name ([CODE_RANGES], [SORTS]). */
    private fun ranged(r: Route, p: Map<String, String>, all: List<JsonObject>): List<JsonObject> {
        val path = "/${r.path}"
        val ranged = CODE_RANGES.filter { it.first.containsMatchIn(path) }.fold(all) { list, (_, rule) ->
            val (sent, field, ranges) = rule
            val range = ranges[p[sent]] ?: return@fold list
            list.filter { item -> dbl(item, field)?.let { it >= range.first && it < range.second } == true }
        }
        return SORTS.filter { it.first.containsMatchIn(path) }.fold(ranged) { list, (_, rule) ->
            val (sent, field, codes) = rule
            when (codes[p[sent]]) {
                "asc" -> list.sortedBy { dbl(it, field) ?: 0.0 }
                "desc" -> list.sortedByDescending { dbl(it, field) ?: 0.0 }
                else -> list
            }
        }
    }

    /** [all] narrowed to the items that the member's own records name, when the field of [FOLLOWED] is sent as 1 (我的关注). */
    private fun followed(r: Route, p: Map<String, String>, member: JsonObject?, all: List<JsonObject>) =
        FOLLOWED.filter { it.first.containsMatchIn("/${r.path}") && p[it.second.first] == "1" }.fold(all) { list, (_, rule) ->
            val named = items(rule.second).filter { member != null && text(it["memberId"]) == text(member["id"]) }.map { text(it[rule.third]) }
            list.filter { text(it["id"]) in named }
        }

    /** A copy of [item] with the ids of the member's own records of it that these paths answer ([OWN_RECORDS]). */
    private fun withOwnRecords(r: Route, item: JsonObject, member: JsonObject?): JsonObject {
        val rules = OWN_RECORDS.filter { it.first.containsMatchIn("/${r.path}") }.map { it.second }
        if (rules.isEmpty() || member == null) return item
        return item.deepCopy().apply {
            rules.forEach { (collection, by, field) ->
                items(collection).firstOrNull { text(it["memberId"]) == text(member["id"]) && text(it[by]) == text(item["id"]) }?.let { addProperty(field, text(it["id"])) }
            }
        }
    }

    // ---- items, filters and values ----

    private fun items(collection: String) = if (collection == "bidCars") bidCars() else state[collection] ?: mutableListOf()

    /** The items a request may see: a member's own in a private collection or on a "my…" path, else all. */
    private fun visible(r: Route, member: JsonObject?): List<JsonObject> {
        val all = items(r.collection)
        val own = r.collection in private || r.name.startsWith("my")
        val owner = OWNERS.firstOrNull { it.first.containsMatchIn("/${r.path}") }?.second ?: "memberId"
        return if (own && member != null) all.filter { owner.split('|').any { o -> text(it[o]) == text(member["id"]) } } else all
    }

    /** A list filter: every sent field that the item has (names compared without case) must match its value. */
    private fun matches(item: JsonObject, p: Map<String, String>) = p.all { (k, v) ->
        if (v.isBlank() || k in NOT_FIELDS) return@all true
        val value = item.entrySet().firstOrNull { it.key.equals(k, true) }?.value ?: return@all true
        v.split(',').any { wanted -> same(value, wanted, idLike(k)) }
    }

    /** A detail's lookup: the sent id fields that the item has must match; none sent or none known takes the first. */
    private fun identifies(item: JsonObject, p: Map<String, String>) = p.all { (k, v) ->
        if (v.isBlank() || !idLike(k)) return@all true
        val value = item.entrySet().firstOrNull { it.key.equals(k, true) }?.value ?: if (k.equals("carId", true) || k.equals("ycarId", true)) item["id"] else null
        value == null || same(value, v, true)
    }

    /** Whether the request names this very item by the id fields it sends (at least one). */
    private fun sameIds(item: JsonObject, p: Map<String, String>): Boolean {
        val ids = p.filter { (k, v) -> v.isNotBlank() && idLike(k) && (item.keySet().any { it.equals(k, true) } || k.equals("carId", true)) }
        return ids.isNotEmpty() && identifies(item, ids)
    }

    private fun same(value: JsonElement, wanted: String, exact: Boolean): Boolean = when {
        value.isJsonArray -> value.asJsonArray.any { same(it, wanted, exact) }
        value.isJsonPrimitive -> text(value).let { it.equals(wanted, true) || !exact && wanted.length > 1 && it.contains(wanted, true) }
        else -> false
    }

    /** The request's fields as item values: "x[0]", "x[1]" … become one array "x"; JSON text stays JSON. */
    private fun fields(p: Map<String, String>): JsonObject {
        val out = JsonObject()
        p.forEach { (k, v) ->
            val array = Regex("""(\w+)\[\d+]""").matchEntire(k)?.groupValues?.get(1)
            val value: JsonElement = if (v.startsWith("[") || v.startsWith("{")) runCatching { JsonParser.parseString(v) }.getOrDefault(JsonPrimitive(v)) else JsonPrimitive(v)
            if (array != null) (out[array] as? JsonArray ?: JsonArray().also { out.add(array, it) }).add(value) else out.add(k, value)
        }
        return out
    }

    /**
     * The answer as the app reads it: "@name" is the collection's items (a member's own in a private one), "#name"
     * their count (of those with the fields of a query "?a=1&b=x" after the name: his usable report coupons), "$now±ms" the time in ms, "$member.x" the signed-in member's field x (his balance …; config's x until he has one), "/img/…" an image
     * on this server ([origin]; each of a comma list: a contract's pages); keys in camel case are
     * also sent in lower case (the app's beans read e.g. brandNo here and brandno there); passwords never leave.
     */
    @Synchronized
    fun expand(e: JsonElement?, origin: String, token: String?, depth: Int = 0): JsonElement? {
        val member = token?.let { tokens[it] }
        return when {
            e == null || e.isJsonNull -> e
            e.isJsonArray -> JsonArray().apply { e.asJsonArray.forEach { add(expand(it, origin, token, depth)) } }
            e.isJsonObject -> JsonObject().apply {
                e.asJsonObject.entrySet().forEach { (k, v) -> if (!k.contains("password", true)) add(k, expand(v, origin, token, depth + 1)) }
                e.asJsonObject.keySet().filter { it != it.lowercase() && !has(it.lowercase()) && !it.contains("password", true) }.forEach { add(it.lowercase(), get(it)) }
            }
            !e.asJsonPrimitive.isString -> e
            else -> {
                val s = e.asString
                val name = s.drop(1).substringBefore('?')
                val ref = items(name).let { all -> if (name in private) all.filter { member != null && text(it["memberId"]) == member } else all }
                    .filter { item -> s.substringAfter('?', "").split('&').filter { it.isNotEmpty() }.all { text(item[it.substringBefore('=')]) == it.substringAfter('=') } }
                when {
                    s.startsWith("@") && depth < 4 -> expand(JsonArray().apply { ref.forEach { add(it) } }, origin, token, depth)
                    s.startsWith("#") -> JsonPrimitive(ref.size.toString())
                    s.startsWith("\$now") -> JsonPrimitive(System.currentTimeMillis() + (s.drop(4).toLongOrNull() ?: 0L))
                    s.startsWith("\$date") -> JsonPrimitive(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() + (s.drop(5).toLongOrNull() ?: 0L))))
                    s.startsWith("\$member.") -> items("members").firstOrNull { text(it["id"]) == member }?.get(s.drop(8)) ?: config[s.drop(8)] ?: JsonPrimitive("")
                    s.startsWith("/img/") -> JsonPrimitive(s.split(',').joinToString(",") { origin + it })
                    else -> e
                }
            }
        }
    }

    private fun decrypt(secret: String): JsonObject? = runCatching {
        val bytes = Base64.getMimeDecoder().decode(secret.replace(' ', '+'))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, keys.private) }
        val block = (keys.public as java.security.interfaces.RSAPublicKey).modulus.bitLength() / 8
        val plain = bytes.toList().chunked(block).flatMap { cipher.doFinal(it.toByteArray()).toList() }.toByteArray()
        JsonParser.parseString(String(plain, Charsets.UTF_8)).asJsonObject
    }.getOrNull()

    private fun ok(data: JsonElement?, msg: String = "成功") = envelope(200, msg, data)
    private fun fail(code: Int, msg: String) = envelope(code, msg, null)
    private fun envelope(code: Int, msg: String, data: JsonElement?) = JsonObject().apply {
        addProperty("code", code); addProperty("msg", msg); add("data", data ?: JsonNull.INSTANCE)
    }

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
    /** A value the server sets: "$date" is the time now as a date text. */
    private fun stamped(v: JsonElement): JsonElement = if (text(v) == "\$date") JsonPrimitive(now()) else v.deepCopy()
    private fun money(d: Double) = if (d == Math.floor(d)) d.toLong().toString() else "%.2f".format(java.util.Locale.US, d)
    private fun text(e: JsonElement?) = if (e == null || e.isJsonNull) "" else if (e.isJsonPrimitive) e.asString else e.toString()
    private fun int(p: Map<String, String>, vararg keys: String) = keys.firstNotNullOfOrNull { p[it]?.toDoubleOrNull()?.toInt() }
    private fun dbl(p: Map<String, String>, vararg keys: String) = keys.firstNotNullOfOrNull { k -> p.entries.firstOrNull { it.key.equals(k, true) }?.value?.toDoubleOrNull() }
    private fun dbl(o: JsonObject, vararg keys: String) = keys.firstNotNullOfOrNull { k -> o.entrySet().firstOrNull { it.key.equals(k, true) }?.value?.let { text(it).toDoubleOrNull() } }
    private fun idLike(k: String) = k.endsWith("id", true) || k.equals("orderNo", true) || k.equals("out_trade_no", true)

    private companion object {
        val AMOUNTS = arrayOf("payMoney", "money", "totalPrice", "price", "ycarMoney")
        /** Request fields that are no item field: paging, login and the envelope of the form. */
        val NOT_FIELDS = setOf("token", "time", "page", "pageNo", "pageNum", "pageSize", "rows", "limit", "size", "current",
            "pageRow", "counts", "strSecret", "randomCode", "teleCode", "versionCode", "appSystem")

        fun rx(s: String) = Regex(s, RegexOption.IGNORE_CASE)

        /** 1. The operation, by the path's last segment (first match; none: "detail"). */
        val OPS = listOf(
            rx("^(login\\w*|user_retrieve)$") to "login",
            rx("^register$") to "register",
            rx("^verificationcode$") to "verify",
            rx("code$") to "code",
            rx("offermoney$|^set\\w*pirce$|^specialprice$") to "bid",
            rx("^searchprice$") to "priceCheck",
            rx("^(account|mainten)reach$") to "reach",
            rx("^payreportmoney$") to "save",
            rx("^addmemberlovebrand$") to "list",
            rx("^getcardetails$|list$") to "list",
            rx("(page|detail|details)$|^(check|read|search|rechear)") to "detail",
            rx("^(app)?pay(deposit|depositagain|carmoney|reportmoney|confirm)?$|^(getmilegarecord|getsubaccountmoney)$") to "pay",
            rx("(?<!ac)count$") to "count",
            rx("^saveorcancel$") to "toggle",
            rx("^(getvininfo|returnapplycarmoney)$") to "save",
            rx("^(save|add|submit|update|set|apply|modify|again|confirm|complete|after|send|transfer|change|uchang|release|end|auto|delay|sign)|refund\\w*$|authentication$|ocr$") to "save",
            rx("^(delete|del(?!ay)|remove|cancel|canse|return)|can[cn]el$") to "remove",
            rx("list|log$|record|tab|trace|brand|series|carmodel|bank|coupon|got|remind|client|contract|picture|picth|comment|byvin|(success|lose|histroy)car$|^(getinfo|msg|getorders|user_follow|myappeal|oneabgetresult|\\w*carbyauctionid)$") to "list",
        )

        /** 2. The shape of the data: by operation, but for these paths (first match on "/" + path). */
        val SHAPE = mapOf("login" to "item", "register" to "text", "verify" to "item", "code" to "text", "bid" to "text",
            "pay" to "item", "count" to "text", "detail" to "item", "remove" to "text", "save" to "text", "list" to "list", "toggle" to "text")
        val SHAPES = listOf(
            rx("/addmemberlovebrand$") to "page:carList",
            rx("fitment/\\w+/(pagelist|getlist|getorders|mylist)$|/(getdepositlist|getreportlist|getright\\w*list|depositmoneylog|onecarbyauctionid|selectbrandlike)$") to "page:list",
            rx("pm/auction/carbyauctionid$") to "page:carMapList",
            rx("/getscraplist$") to "page:scrapList",
            rx("ycarnew/getycarlist$") to "page:resultlist",
            rx("/getlistbymemid$") to "page:car300PriceList",
            rx("/getdelayapplyrecord$") to "page:data",
            rx("/getmilegarecord$") to "list",
            rx("/car300price/searchprice$") to "item",
            rx("/(personocr|getprocityarealist|rechearmilegarecord|getpmcount|getmemberpreferencerecordlistcount|addmemberlovebrand|updatememberhead|canceloperate|applymembersubaccount|ningming/checkpay|payreportmoney)$|(pm|reduction)/auction/offermoney$") to "item",
            rx("/(pay(deposit|carmoney)|\\w*url|getorderno|getsecondprice|getvinmoney|getpaypassword|getreportpath|getsubaccountmoney|checkallowcannel|\\w*reach|specialprice|fitmentorder/checkpay|memberlookcarend|\\w+msg)$") to "text",
            rx("/delaptitudepic$") to "num",
            rx("/getmemberapplycar$") to "item:carinfo",
            rx("/applycar/getvininfo$") to "item",
        )

        /**
         * 4. Request fields that choose a view of a list (a tab) rather than filter an item field, for these paths:
         * the stand-in shows every item in each view.
         */
        val VIEW_PARAMS = listOf(
            rx("/applycar/getmembercar(cg|fb|cl)list$") to setOf("kind"),
        )

        /**
         * 5. Request fields kept under another name, for these paths: sent name to the item field it sets (a name ending
         * in "[]": a list, of the comma list sent, e.g. the pictures of a form).
         */
        val FIELD_NAMES = listOf(
            rx("/applycar/updatecarprice$") to mapOf("price" to "succesPrice"),
            rx("/personocr$") to mapOf("front" to "pathz", "contrary" to "pathf"),
            rx("/updatememberhead$") to mapOf("headPath" to "picture"),
            rx("/addmandate$") to mapOf("wtName" to "stName", "wtTele" to "stTele", "wtCard" to "stCard", "front" to "wtFrPic", "contrary" to "wtRePic"),
            rx("/ycarnew/getycarlist$") to mapOf("modelNo" to "accidentType"),
            rx("/getjingjiacarlist$") to mapOf("kind" to "type"),
            rx("/fitmentorder/setorderno$") to mapOf("orderNo" to "trackingNumber"),
            rx("/fitmentorder/afterbuysend$") to mapOf("trackingNumber" to "trackingNumberBuy"),
            rx("/fitmentorder/againsetorderno$") to mapOf("orderNo" to "trackingNumberSelle"),
            rx("/transaction/transaction/phone/release$") to mapOf("files" to "path"),
            rx("/addmemberlovebrand$") to mapOf("attionCarType" to "accidentType", "attionCarBand" to "brandId"),
            rx("/companyauthentication$") to mapOf("front" to "pathz", "contrary" to "pathf", "officeAddressFile" to "officeAddress[]",
                "letterFile" to "letterMany[]", "addressFile" to "placeAddress[]", "scrapProveFile" to "scrapProveAddress[]", "agreementsFile" to "agreementAddress[]"),
            rx("/scrap/scrap/getscraplist$") to mapOf("brand" to "brandNo"),
            rx("/delay/delayapply$") to mapOf("pitchArr" to "pitchArrays"),
        )

        /** 5b. Request fields whose value here means every item (kind 0, 全部: the balance records', the 明标 list's), for these paths. */
        val VIEW_ALL = listOf(
            rx("/gettotalmoneyrecordlist$") to mapOf("kind" to "0"),
            rx("/getjingjiacarlist$") to mapOf("kind" to "0"),
        )

        /**
         * 5c. Fields these paths filter on whatever is sent: the margin's records are its payments, a coupon picker lists
         * the unused coupons of its kind.
         */
        val FILTERS = listOf(
            rx("/depositfundrecord$") to mapOf("kind" to "payDeposit"),
            rx("/repairfundrecord$") to mapOf("kind" to "wxMoney"),
            rx("/vin/getwbpointslist$") to mapOf("status" to "1", "typeName" to "检测报告券"),
            rx("/car300price/getpointlist$") to mapOf("status" to "1", "typeName" to "二手车价格查询券"),
        )

        /** 5d. The time range in ms that these paths send (from, to) and the item field (a date text) it bounds. */
        val RANGES = listOf(
            rx("/gettotalmoneyrecordlist$") to Triple("beginTime", "endTime", "createTime"),
        )

        /** 5e. Request fields also kept under another name, for these paths: sent name to the other item field. */
        val FIELD_COPIES = listOf(
            rx("/vin/addinfo$") to mapOf("payMoney" to "realPayMoney"),
        )

        /** 6. Item fields kept as a time in ms that these paths answer as a date text (yyyy-MM-dd HH:mm:ss). */
        val DATE_TEXTS = listOf(
            rx("/yizhong/car/get(totalcarbybrandno|suggestcarlist|tjcarlist)$") to setOf("firstTime"),
        )

        /** 7. The price (payMoney) of a new record, for these paths: the field of the item of a collection that has the value sent under the same name. */
        val PRICES = listOf(
            rx("/ningming/payreportmoney$") to Triple("reportType", "type", "price"),
        )

        /** 8. An item's lists that these paths answer as one field of each entry: list to the field. */
        val FIELD_TEXTS = listOf(
            rx("/applycar/sucesscardetail$") to mapOf("pictureList" to "picturePath"),
        )

        /** 9. Codes sent that name a range of an item field, for these paths: sent name, field, each code's bounds (from, below); the 暗标 tabs' kind: 5 竞价中, 6 待反馈, 2 已中签, 1 失利. */
        val CODE_RANGES = listOf(
            rx("/ycar/ycar/getresultlist$") to Triple("kind", "carStatus", mapOf("5" to (5.0 to 6.0), "6" to (6.0 to 8.0), "2" to (2.0 to 4.0), "1" to (11.0 to 18.0))),
            rx("/fitment/fitmentinfo/getlist$") to Triple("gtPice", "price", mapOf("1" to (0.0 to 100.0), "2" to (100.0 to 300.0),
                "3" to (300.0 to 500.0), "4" to (500.0 to 800.0), "5" to (800.0 to 1000.0), "6" to (1000.0 to Double.MAX_VALUE))),
        )

        /** 10. Codes sent that sort a list by an item field, for these paths: sent name, field, each code's order. */
        val SORTS = listOf(
            rx("/fitment/fitmentinfo/getlist$") to Triple("ordPice", "price", mapOf("1" to "asc", "2" to "desc")),
        )

        /** 11. The steps of an accessory order: the state of the order for the code sent as kind ("kind/afterType" first, "/afterType" when no kind is sent; "": any). */
        val ORDER_STEPS = listOf(
            rx("/fitmentorder/after$") to mapOf("" to 5),
            rx("/fitmentorder/aftersale$") to mapOf("0" to 8, "1" to 10, "1/1" to 7),
            rx("/fitmentorder/aftercancel$") to mapOf("" to 9),
            rx("/fitmentorder/afterbuysend$") to mapOf("" to 11),
            rx("/fitmentorder/againconfirm$") to mapOf("/2" to 7, "/3" to 12),
            rx("/fitmentorder/againsetorderno$") to mapOf("" to 13),
            rx("/fitmentorder/afterbuyconfirm$") to mapOf("" to 9),
        )

        /** 11b. The order states ([ORDER_STEPS]) in which the after-sale's amount goes back to the buyer: a refund only agreed, a returned part received. */
        val REFUNDED = setOf(7)

        /** 12. A detail's field that holds the id of the member's own record of the item: collection, its field naming the item, the field. */
        val OWN_RECORDS = listOf(
            rx("/fitment/fitmentinfo/get$") to Triple("fitmentBrowse", "fitmentId", "fitmentBrowseId"),
        )

        /**
         * 13. Fields that these paths answer from the car's auction, or the car's own where its auction has none: answer
         * field to the field read. The fixed-price and tender rooms count down to the auction's start (then to the
         * car's endTime) and name the highest bidder memberId; the named-bid room counts down to the auction's end.
         */
        val AUCTION_FIELDS = listOf(
            rx("/one/oneauction/oneopenbat$") to mapOf("countDown" to "beginTime", "memberId" to "maxPriceMemberId"),
            rx("/pm/auction/openbat$|/pm/offermoney/getnowprice$") to mapOf("countDown" to "endTime"),
            rx("/pm/auction/getcarcommission$") to mapOf("commission" to "memberYJ"),
        )

        /** 14. Paths whose answer quotes the fields sent over the item's (a pre-bid's price with its commission). */
        val QUOTES = listOf(rx("/pm/auction/getcarcommission$"))

        /** 15. Lists whose answer's msg is their count (the attentions page's title). */
        val COUNT_MSGS = listOf(rx("/member/user_follow$"))

        /** 16. Lists that a field sent as 1 narrows to the items the member's own records name: the field, the collection, its field naming the item. */
        val FOLLOWED = listOf(
            rx("/fitment/fitmentinfo/getlist$") to Triple("isBrowse", "fitmentBrowse", "fitmentId"),
        )

        /** 17. Codes sent that these paths keep as the words their page shows: field, each code's word (a price check's payment). */
        val WORDS = listOf(
            rx("/car300price/searchprice$") to mapOf("payType" to mapOf("1" to "账户支付", "2" to "微信支付", "3" to "二手车价格查询券")),
        )

        /** 18. Bids that the car's auction group hears: the message's code by the car's isDeal (1 a live bid, 0 a pre-bid: 2, refresh). */
        val GROUP_CODES = listOf(rx("/pm/auction/offermoney$") to mapOf("1" to 1, "0" to 2))

        /** 18b. The group message's fields read from the car: message field to the car's field. */
        val GROUP_FIELDS = mapOf("currentPrice" to "currentPrice", "memberId" to "maxPriceMemberId",
            "auctionCount" to "biddingTimes", "isEntrust" to "isEntrust", "yongJin" to "memberYJ")

        /** 3. The collection: these are shared by several paths; any other path's is the noun of its last segment. */
        val COLLECTIONS = listOf(
            rx("/(login\\w*|register|user_retrieve|\\w*code|getuserinfo|updatemember\\w*|\\w*paypassword|getmember(many|wx)money|getvinmoney)$") to "members",
            rx("/(selectbrand|selectbrandall|selectbrandlike|getbrand|getbrandlist)$") to "brands",
            rx("/(selectbrandsecond|getcarseries)$") to "series",
            rx("/(member/getcardetails|getcarmodel)$") to "models",
            rx("/(getprovincecitylist|getcitylist)$") to "provinces",
            rx("/(personocr|getmemberauthen|personauthentication|getqualification)$") to "memberAuthen",
            rx("/addmemberlovebrand$") to "cars",
            rx("comment\\w*$") to "comments",
            rx("attention|follow") to "attentions",
            rx("/transaction/(?!.*(peizhi|disclaimer))") to "tradeCars",
            rx("/ycar/ycar/getresultlist$") to "phaseResults",
            rx("/getmemberpreferencerecordlist(count)?$") to "phaseCars",
            rx("/delay/getdelay$") to "delayApply",
            rx("/yizhong/car/getjingjiacarlist$") to "bidCars",
            rx("/ycar/ycar/addspecialcarpage$") to "dealCars",
            rx("/ycar/(?!.*(equity|trace|tab|pricelist|calculator))") to "phaseCars",
            rx("/scrap/(?!.*tab$)") to "scrapCars",
            rx("/(auctionlist|auctionlisttotal)$") to "auctions",
            rx("/yizhong/car/(successcar|getdealinfo)$") to "dealCars",
            rx("/(pm|one|reduction)/(?!.*(servertime|waihu/|picture/))|/yizhong/car/(get(hot|like|suggest|tj|totalcarbybrandno|histroycar|dealinfo|tastcarlist)\\w*|successcar|losecar|share\\w*)$") to "cars",
            rx("/applycar/getvininfo$") to "drivingLicenses",
            rx("/applycar/applycarmoney(page)?$") to "carCost",
            rx("/applycar/returnapplycarmoney(page)?$") to "transferDeposit",
            rx("/applycar/") to "saleCars",
            rx("/fitmentdeliver/") to "addresses",
            rx("/receivingaddress/") to "receivingAddresses",
            rx("/fitmentorder/afterprogresslist$") to "orderSchedules",
            rx("/fitmentorder/after\\w*$") to "orderAfters",
            rx("/fitmentinfo/getcodelist$") to "equities",
            rx("/fitmentorder/|/fitmentinfo/getorders$") to "orders",
            rx("/fitmentbrowse/") to "fitmentBrowse",
            rx("/fitment(info|browse)/") to "accessories",
            rx("/message/") to "messages",
            rx("/(getcoupon|getwbpointslist|car300price/getpointlist)$") to "coupons",
            rx("/(ningming/payreportmoney|vin/getreportlist|wxpay/wxpaycancel)$") to "reports",
            rx("/ningming/(account|mainten)reach$") to "reports",
            rx("/vin/(addinfo|getdepositlist)$") to "recharges",
            rx("/car300price/searchprice$") to "car300price",
            rx("/pay/paycarmoney(page)?$") to "carReceipts",
            rx("/gettotalmoneyrecordlist$") to "moneyRecords",
            rx("/pay\\w*$|/(wxpay|car300price|ningming)/(apppay|checkpay)$|fundrecord$|moneyrecordlist$|/getpayresult$|/pay/\\w*refund$|/(getsubaccountmoney|canceloperate)$") to "payments",
        )

        /** 3b. The collection that a field sent chooses, for these paths: the field, and its values' collections. */
        val FIELD_COLLECTIONS = listOf(
            rx("/getmemberauthen$") to ("isQY" to mapOf("1" to "companyAuthentication", "2" to "companyAuthentication")),
        )

        /** 4. Whose items a member sees on these paths (else their memberId): a seller sees the orders of the things he sells. */
        val OWNERS = listOf(
            rx("/fitmentinfo/getorders$") to "sellerId",
            rx("/fitmentorder/get$") to "memberId|sellerId",
            rx("/fitmentorder/setorderno$") to "sellerId",
        )

        /** The noun of a last segment: getServerTime → serverTime; a bare verb (get, save, pageList …) → the segment before. */
        fun noun(path: String, name: String): String {
            val n = name.replace(Regex("^(get|select|add|save|update|delete|del|remove|cancel|set|apply|my|check|read|search|submit|complete)(?=[A-Z_])"), "")
                .replace(Regex("(By[A-Z]\\w*|List|Detail|Details|Page|Count|Info|Record)+$"), "")
            val generic = n.isEmpty() || n.lowercase() in setOf("get", "save", "add", "list", "delete", "remove", "cancel", "after", "again", "confirm", "pay")
            val word = if (generic) path.substringBeforeLast('/').substringAfterLast('/') else n
            return word.replaceFirstChar { it.lowercase() }
        }
    }
}
