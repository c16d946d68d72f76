// Stands in for TakePhoto's TImage (com.jph.takephoto.model, not served here): a taken or picked image's file path.
package com.jph.takephoto.model;

public class TImage {
    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
