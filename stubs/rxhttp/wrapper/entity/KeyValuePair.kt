// Stands in for RxHttp's rxhttp.wrapper.entity.KeyValuePair (library not served): one form field.
package rxhttp.wrapper.entity

class KeyValuePair(val key: String, val value: Any?)
