// Stands in for richeditor-compose-coil3's Coil3ImageLoader (not served here): the image loader the app hands to
// RichText; RichText here draws no images, so it loads none.
package com.mohamedrejeb.richeditor.coil3

import com.mohamedrejeb.richeditor.model.ImageLoader

object Coil3ImageLoader : ImageLoader
