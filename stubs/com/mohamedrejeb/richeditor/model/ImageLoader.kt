// Stands in for richeditor-compose's ImageLoader (com.mohamedrejeb.richeditor:richeditor-compose, not served here):
// what RichText is given to load the HTML's images with.
package com.mohamedrejeb.richeditor.model

interface ImageLoader
