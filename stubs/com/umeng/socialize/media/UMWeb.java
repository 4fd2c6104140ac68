package com.umeng.socialize.media;

/**
 * Stand-in for Umeng share's UMWeb: a web page to share, given to the system share as its title
 * and a text of the description and the link.
 */
public class UMWeb {
    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The thumbnail is not carried by a text share. */
    public void setThumb(UMImage thumb) {
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return description + "\n" + url;
    }
}
