/*
 * Each method wraps one platform constructor or one BitmapFactory.Options field write, covering
 * audio focus request builders, codec encryption patterns and media metrics event builders. None
 * of them keeps state, and @JvmStatic lets Java code call them as plain static methods without
 * going through the object instance.
 */
package com.github.lorbelix.drawable

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.media.AudioFocusRequest
import android.media.MediaCodec
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent

/**
 * Static helpers that create or configure newer platform API types.
 */
object `ShapeBuilder$$ExternalSyntheticApiModelOutline0` {

    @JvmStatic
    fun m(focusGain: Int): AudioFocusRequest.Builder {
        return AudioFocusRequest.Builder(focusGain)
    }

    /**
     * Starts a builder from an existing request, so its settings carry over and can be changed one
     * at a time.
     */
    @JvmStatic
    fun m(request: AudioFocusRequest): AudioFocusRequest.Builder {
        return AudioFocusRequest.Builder(request)
    }

    /**
     * The pattern alternates blocksToEncrypt encrypted blocks with blocksToSkip clear blocks.
     */
    @JvmStatic
    fun m(blocksToEncrypt: Int, blocksToSkip: Int): MediaCodec.CryptoInfo.Pattern {
        return MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip)
    }

    @JvmStatic
    fun m(): NetworkEvent.Builder {
        return NetworkEvent.Builder()
    }

    @JvmStatic
    fun m_3(): PlaybackErrorEvent.Builder {
        return PlaybackErrorEvent.Builder()
    }

    @JvmStatic
    fun m_4(): PlaybackMetrics.Builder {
        return PlaybackMetrics.Builder()
    }

    @JvmStatic
    fun m_5(): PlaybackStateEvent.Builder {
        return PlaybackStateEvent.Builder()
    }

    /**
     * type is passed through unchecked as the track type of the change event.
     */
    @JvmStatic
    fun m_6(type: Int): TrackChangeEvent.Builder {
        return TrackChangeEvent.Builder(type)
    }

    @JvmStatic
    fun m_7() {
    }

    /**
     * BitmapFactory also writes this field when it decodes with these options, so a later decode
     * replaces the value set here.
     */
    @JvmStatic
    fun m(options: BitmapFactory.Options, outConfig: Bitmap.Config) {
        options.outConfig = outConfig
    }

    @JvmStatic
    fun m(options: BitmapFactory.Options, outColorSpace: ColorSpace) {
        options.outColorSpace = outColorSpace
    }
}
