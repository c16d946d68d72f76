// Stands in for EasyPhotos' AlbumBuilder (com.huantansheng.easyphotos): the options the app sets; start() opens
// nothing, as an album with no photos that the user leaves at once, and the caller gets no result.
package com.huantansheng.easyphotos.builder

class AlbumBuilder internal constructor() {
    fun setCount(selectorMaxCount: Int) = this
    fun setVideo(shouldShow: Boolean) = this
    fun setGif(shouldShow: Boolean) = this
    fun onlyVideo() = this
    fun setPuzzleMenu(shouldShow: Boolean) = this
    fun setCleanMenu(shouldShow: Boolean) = this
    fun setFileProviderAuthority(authority: String) = this
    fun start(requestCode: Int) {}
}
