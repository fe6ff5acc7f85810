package com.prilano.services.model;

/** An ebook or a video: a news-like item with a body. */
public class Content extends News {
    /**
     * Only the detail screen shows body. Lists use title and image.
     */
    private String body;

    public String getBody() {
        return body;
    }
}
