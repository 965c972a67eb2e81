/*
 * Serializable search response whose answers each hold an array of images, reached through
 * getAnswers and getImages. Image adapts one entry to NetImage: the host page is the origin, the
 * name is the content, and the content URL serves as both large and thumbnail image. Width and
 * height come from the fields.
 */
package com.syravia.android.searchpicturetool.model.bean;

import java.io.Serializable;

public class BingSearchResult implements Serializable {
    public String _type;
    public String traceId;
    public String impressionGuid;
    public Answer[] answers;
    public String version;

    public Answer[] getAnswers() {
        return answers;
    }

    /**
     * Answer and Image are non-static inner classes, so each instance belongs to an enclosing
     * instance of the class around it.
     */
    public class Answer {
        public String _type;
        public Image[] images;
        public String webSearchUrl;

        public Image[] getImages() {
            return images;
        }

        public class Image extends NetImage {
            public String contentUrl;
            public String hostPageUrl;
            public int width;
            public String thumbnailUrl;
            public int height;
            public long contentSize;
            public String name;
            public String webSearchUrl;

            @Override
            public String getOriginHtml() {
                return hostPageUrl;
            }

            @Override
            public String getContent() {
                return name;
            }

            @Override
            public String getLargeImg() {
                return contentUrl;
            }

            @Override
            public String getThumbImg() {
                // The full content URL doubles as the thumbnail, so small and large views fetch
                // the same file.
                return contentUrl;
            }

            @Override
            public int getImageWidth() {
                return width;
            }

            @Override
            public int getImageHeight() {
                return height;
            }
        }

    }
}
