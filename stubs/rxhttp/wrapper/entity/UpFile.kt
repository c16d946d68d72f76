// Stands in for RxHttp's rxhttp.wrapper.entity.UpFile (library not served): one file part of a
// multipart form, sent under `key` with the file's own name.
package rxhttp.wrapper.entity

import java.io.File

class UpFile(val key: String, val file: File) {
    constructor(key: String, path: String) : this(key, File(path))
}
