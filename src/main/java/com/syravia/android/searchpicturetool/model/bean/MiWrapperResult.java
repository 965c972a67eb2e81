/*
 * Models a nested response. apiData holds cards, each card holds items, and each item holds a
 * schema whose clicks are the images. Click adapts to NetImage by placing a fixed path segment
 * between its root and its pic. The thumbnail uses a small segment and the large image a large
 * one. Both sizes are fixed constants, whatever the real picture is.
 */
package com.syravia.android.searchpicturetool.model.bean;

import java.io.Serializable;

public class MiWrapperResult implements Serializable {

    public int apiCode;
    public ApiData apiData;
    public String apiMessage;

    public ApiData getApiData() {
        return apiData;
    }

    public static class ApiData {

        public String type;
        public String root;
        public boolean hasMore;
        public Card[] cards;

        public Card[] getCards() {
            return cards;
        }

        public static class Card {
            public Item[] items;

            public Item[] getItems() {
                return items;
            }

            public static class Item {

                public Schema schema;

                public Schema getSchema() {
                    return schema;
                }

                public static class Schema {

                    public Click[] clicks;

                    public Click[] getClicks() {
                        return clicks;
                    }

                    public static class Click extends NetImage {

                        public String root;
                        public String pic;
                        public String type;
                        public String link;
                        public String trackId;
                        public String trackIdV2;

                        public String getPic() {
                            return pic;
                        }

                        public String getRoot() {
                            return root;
                        }

                        @Override
                        public String getOriginHtml() {
                            return null;
                        }

                        @Override
                        public String getThumbImg() {
                            // Joined by plain concatenation. For example, root "R/" and pic
                            // "p.jpg" give "R/thumcrop/thumbnail/webp/w220q80/p.jpg". Root must
                            // end with its own separator, and a null root or pic becomes the text
                            // "null".
                            return getRoot() + "thumcrop/thumbnail/webp/w220q80/" + getPic();
                        }

                        @Override
                        public String getLargeImg() {
                            // The same join with the large segment, so the thumbnail and large
                            // URLs differ only in the middle part.
                            return getRoot() + "thumcrop/webp/w1080q70/" + getPic();
                        }

                        @Override
                        public int getImageWidth() {
                            // Width and height are constants, so setImageWidth and setImageHeight
                            // have no effect on what these getters report.
                            return 1080;
                        }

                        @Override
                        public int getImageHeight() {
                            return 1920;
                        }
                    }
                }
            }


        }

    }
}
