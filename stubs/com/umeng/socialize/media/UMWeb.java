// Stands in for Umeng Share's UMWeb (com.umeng.socialize.media): the web page the app hands to ShareAction.
// Java, so that Kotlin callers can use both setTitle(...) and the title property.
package com.umeng.socialize.media;

public class UMWeb {
    private String title;
    private String description;

    public UMWeb(String url) {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
    }
}
