/*
 * Gathers String helpers for toasts, Uri building, lenient number parsing, HTML rendering, plate
 * checks, colored spans, FileProvider Uris and display formatting. Most accept a null receiver and
 * map null or empty input to a fallback such as Uri.EMPTY, 0, "" or false. Each plain-call twin
 * and property getter carries @JvmName because it would otherwise compile to the same static JVM
 * signature as its extension.
 */
package com.renmetor.base.extend

import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.zx.zxutils.ZXApp
import com.zx.zxutils.util.ZXToastUtil
import java.io.File
import java.util.regex.Pattern

/**
 * 当前字符串弹出Toast
 */
fun String.show() {
    ZXToastUtil.showToast(this)

}

/**
 * 弹出Toast（show(msg) form of [String.show]）
 */
@JvmName("showMsg")
fun show(msg: String?) {
    ZXToastUtil.showToast(msg)
}

/**
 * 当前字符串延时弹出Toast
 */
fun String.showToastDelay() {
    ZXToastUtil.showToastDelay(this)

}

/** showToastDelay(text), the call form of [String.showToastDelay]. */
@JvmName("showToastDelayOf")
fun showToastDelay(text: String) = text.showToastDelay()

fun String?.toUri(): Uri {
    return if (this.isNullOrEmpty()) {
        Uri.EMPTY
    } else {
        Uri.parse(this)
    }
}

/** toUri(text), the call form of [String.toUri]. */
@JvmName("toUriOf")
fun toUri(text: String?): Uri = text.toUri()

fun String?.toVideoUri(): Uri {
    return if (this.isNullOrEmpty()) {
        Uri.EMPTY
    } else {
        var path = this
        // Only a '?' after the first character cuts the path, so "a.mp4?t=1" becomes "a.mp4" while
        // "?x" is kept whole.
        if (path.indexOf("?") > 0) {
            path = path.substring(0, path.indexOf("?"))
        }
        path.toUri()
    }
}

/** toVideoUri(text), the call form of [String.toVideoUri]. */
@JvmName("toVideoUriOf")
fun toVideoUri(text: String?): Uri = text.toVideoUri()

/**
 * 将字符串转换为对应的money值
 */
fun String?.transitionMoney(): Double {
    // Examples: "12.50" gives 12.5; "-3" and "1,5" fail isAllNum and give 0.00; "." passes
    // isAllNum but does not parse, which also gives 0.00.
    return if (this.isNullOrEmpty()) {
        0.00
    } else if (!isAllNum()) {
        0.00
    } else {
        if (this.length <= 1) {
            if (this.startsWith("+") || this.startsWith("-")) {
                0.00
            } else {
                this.toDoubleOrNull() ?: 0.00
            }
        } else {
            this.toDoubleOrNull() ?: 0.00
        }
    }
}

/** transitionMoney() called as transitionMoney(value). */
@JvmName("transitionMoneyOf")
fun transitionMoney(value: String?): Double = value.transitionMoney()

/**
 * 将字符串转换为对应的整型值
 */
fun String?.transitionInteger(): Int {
    // Large values saturate through Double.toInt, so "99999999999" gives Int.MAX_VALUE.
    return if (this.isNullOrEmpty()) {
        0
    } else if (!isAllNum()) {
        0
    } else {
        // Parses as Double first so that "3.7" is accepted and truncated to 3. A lone "." or
        // non-ASCII digits pass isAllNum but don't parse, and give 0.
        this.toDoubleOrNull()?.toInt() ?: 0
    }
}

/** transitionInteger() called as transitionInteger(value). */
@JvmName("transitionIntegerOf")
fun transitionInteger(value: String?): Int = value.transitionInteger()

/**
 * 判断是否都是数字
 */
fun String?.isAllNum(): Boolean {
    if (this.isNullOrEmpty()) {
        return false
    }
    var number = 0
    // Any non-digit other than '.' returns false at once, and dots are only counted, so "1.2" is
    // true, "1.2.3" false and "." true.
    for (char in this.toCharArray()) {
        if (!Character.isDigit(char)) {
            if (char == '.') {
                number++
            } else {
                return false
            }
        }
    }
    return number <= 1
}

/** isAllNum() called as isAllNum(value). */
@JvmName("isAllNumOf")
fun isAllNum(value: String?): Boolean = value.isAllNum()

/**
 * 提取字符串中所有的数字
 */
fun String?.getStringNumber(): Int {
    if (this.isNullOrEmpty()) {
        return 0
    }

    val builder = StringBuilder()
    // Digits are concatenated, not summed: "a1b2c3" gives 123. A digit run too long for an Int
    // makes toInt throw, and the catch returns 0.
    for (char in this.toCharArray()) {
        if (Character.isDigit(char)) {
            builder.append(char)
        }
    }

    return if (builder.isEmpty()) {
        0
    } else {
        try {
            builder.toString().toInt()
        } catch (e: Exception) {
            0
        }
    }
}

/**
 * 将HTML格式字符串转换为普通字符串
 */
fun String?.getHtmlToText(): String {
    return if (this.isNullOrEmpty()) {
        ""
    } else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT).toString()
        } else {
            Html.fromHtml(this).toString()
        }
    }

}

/**
 * 将HTML格式字符串转换为普通字符串
 */
fun String?.getHtmlToText(imageGetter: Html.ImageGetter): Spanned? {
    // Unlike the plain overload, empty input gives null here, and no tag handler is passed.
    return if (this.isNullOrEmpty()) {
        null
    } else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT, imageGetter, null)
        } else {
            Html.fromHtml(this, imageGetter, null)
        }
    }
}

val String?.htmlToText: String @JvmName("htmlToText") get() = getHtmlToText()

//将HTML格式字符串转换为Spanned类型
fun String?.getHtmlToSpanned(): Spanned {
    // Null is read as "", so this always returns a Spanned, possibly an empty one.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this.orEmpty())
    }

}

val String?.htmlToSpanned: Spanned @JvmName("htmlToSpanned") get() = getHtmlToSpanned()

/**
 * 验证是否是车牌号
 */
fun String?.verifyLicensePlateNum(): Boolean {
    if (!this.isNullOrEmpty()) {
        // The anchored pattern has three alternatives: a character from a fixed set, an uppercase
        // letter and six more characters in one of two layouts; the same lead pair, four
        // characters and one from a wider tail set; or any six uppercase letters or digits.
        val rgx = "^(([\u4eac\u6d25\u6caa\u6e1d\u5180\u8c6b\u4e91\u8fbd\u9ed1\u6e58\u7696\u9c81\u65b0\u82cf\u6d59\u8d63\u9102\u6842\u7518\u664b\u8499\u9655\u5409\u95fd\u8d35\u7ca4\u9752\u85cf\u5ddd\u5b81" +
                "\u743c\u4f7f\u9886][A-Z](([0-9]{5}[A-EF-HJ-K])|([A-EF-HJ-K]([A-HJ-NP-Z0-9])[0-9]{4})))" +
                "|([\u4eac\u6d25\u6caa\u6e1d\u5180\u8c6b\u4e91\u8fbd\u9ed1\u6e58\u7696\u9c81\u65b0\u82cf\u6d59\u8d63\u9102\u6842\u7518\u664b\u8499\u9655\u5409\u95fd\u8d35\u7ca4" +
                "\u9752\u85cf\u5ddd\u5b81\u743c\u4f7f\u9886][A-Z][A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9\u6302\u5b66\u8b66\u6e2f\u6fb3\u4f7f\u9886])|([A-Z0-9]){6})\$"
        return Regex(rgx).matches(this)
    } else {
        return false
    }
}

/**
 * 设置文字颜色
 */
fun String.getSpanned(start: Int, end: Int, color: Int): SpannableStringBuilder {
    val builder = SpannableStringBuilder(this)
    // 设置颜色样式
    val blueSpan = ForegroundColorSpan(ContextCompat.getColor(ZXApp.getContext(), color))
    builder.setSpan(blueSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}

val String.cacheImageUri: Uri? @JvmName("cacheImageUri") get() = getCacheImageUri()

fun String.getCacheImageUri(): Uri? {
    val file = File(this)
    // Missing paths and directories give null rather than a Uri.
    if (!file.exists() || !file.isFile) {
        return null
    }
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The authority must match a FileProvider declared in the manifest whose paths cover the
        // file, otherwise getUriForFile throws IllegalArgumentException.
        FileProvider.getUriForFile(
            ZXApp.getContext(),
            ZXApp.getContext().packageName + ".fileprovider", file
        )
    } else {
        Uri.fromFile(file)
    }
}

/**
 * 针对显示/处理车架号后7位
 */
val String?.showVinLastSeven: String get() {
    return if (isNullOrEmpty()) {
        ""
    } else {

        // The last seven characters are replaced: "ABCDEFGHIJ" becomes "ABC*******". A string of
        // seven or fewer characters, such as "ABC", keeps all of its text and gains seven
        // asterisks.
        if (this.length > 7) {
            this.removeRange(this.length - 7, this.length).toString() + "*******"
        } else {
            "$this*******"
        }
    }
}


// 为空时返回默认值，否则拼接前后缀后返回
fun String?.nullOrEmptyReturn(
    default: String = "",
    noEmptyAppendLast: String = "",
    noEmptyAppendFirst: String = "",
): String {
    return if (isNullOrEmpty()) {
        default
    } else {
        "$noEmptyAppendFirst$this$noEmptyAppendLast"
    }
}

//此方法比nullOrEmptyReturn多处理了字符存空格的情况
fun String?.nullOrBlankReturn(
    default: String = "",
    noBlackAppendLast: String = "",
    noBlackAppendFirst: String = "",
): String {
    // Here "  " counts as empty and returns default, where nullOrEmptyReturn would decorate it.
    return if (isNullOrBlank()) {
        default
    } else {
        "$noBlackAppendFirst$this$noBlackAppendLast"
    }
}

/**
 * 去除字符空格
 */
fun String?.replaceBlank(): String {
    return if (isNullOrEmpty()) {
        ""
    } else {
        // Every whitespace character is removed, including inner ones, so " a b\n" becomes "ab".
        val pattern = Pattern.compile("\\s*|\t|\r|\n")
        val matcher = pattern.matcher(this)
        matcher.replaceAll("")
    }
}


/**
 * 验证字符串是否超过最大长度
 * 如果超过，则截取指定字符长度加上追加字符串
 */
fun String?.checkLength(maxLength: Int, appendString: String = "", emptyBack: String = ""): String {
    return if (this.isNullOrEmpty()) {
        emptyBack
    } else {
        // A blank string becomes "" here and is returned as "" rather than as emptyBack.
        var content = this.nullOrBlankReturn()
        // Example: "abcdef" with maxLength 4 and appendString "..." gives "abcd...". A string of
        // exactly maxLength is returned unchanged, and a negative maxLength makes substring throw.
        if (content.length > maxLength) {
            content = content.substring(0, maxLength)
            if (appendString.isNotEmpty()) {
                content += appendString
            }
        }
        content
    }
}
