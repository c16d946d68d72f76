/*
 * Reads a whole text file from the app's assets into one string.
 */
package com.evsatix.auction.community.bean;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            // try-with-resources closes the reader, and the asset stream with it, even when
            // reading fails.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    // readLine drops line endings and none are added back, so "a\nb" comes back as
                    // "ab".
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            // On a missing file or a read error the trace is printed, and whatever was read so far
            // is returned; that is empty if opening failed.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
