/*
 * Checks that FileUtil.copyFile copies a content URI's bytes into a folder, and that a second
 * document landing on the same file name fully replaces the first. The shadow ContentResolver
 * serves two registered streams of different lengths, and the longer first one makes any leftover
 * tail visible.
 */
package com.renmetor.base.util

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class FileUtilTest {

    @Test
    fun aSecondDocumentWithTheSameNameIsCopiedOverTheFirst() {
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        val first = Uri.parse("content://docs/first")
        val second = Uri.parse("content://docs/second")
        resolver.registerInputStream(first, ByteArrayInputStream("first video".toByteArray()))
        resolver.registerInputStream(second, ByteArrayInputStream("second".toByteArray()))
        // A new temporary directory per run keeps files from earlier runs out of the copy.
        val folder = Files.createTempDirectory("copy").toFile().path + "/"

        // Neither document has a display name here, so both are copied to "copy-null".
        assertEquals("first video", FileUtil.copyFile(first, folder)!!.readText())
        // If the second copy wrote over the old file without truncating it, this would read
        // "second video", the tail of the longer first copy.
        assertEquals("second", FileUtil.copyFile(second, folder)!!.readText())
    }
}
