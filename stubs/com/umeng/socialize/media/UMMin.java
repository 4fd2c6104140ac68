package com.umeng.socialize.media;

/**
 * Stand-in for Umeng share's UMMin: a WeChat mini program page, shared as its fallback web link
 * followed by the page path. The mini program id is only meaningful to WeChat and is not kept.
 */
public class UMMin extends UMWeb {
    private String path;

    public UMMin(String webUrl) {
        super(webUrl);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
    }

    @Override
    public String getText() {
        return super.getText() + "\n" + path;
    }
}
