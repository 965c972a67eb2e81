/*
 * Wraps pin search results as Data items that extend NetImage, so pins are read through the same
 * image accessors as other sources. getPins removes null and untrusted entries before handing the
 * array out. Each Data builds its thumbnail and large image addresses from its file key, and takes
 * its caption, source and board name from its own fields.
 */
package com.syravia.android.searchpicturetool.model.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pin
 */
public class PinResult {

    public Data[] pins;

    /**
     * Drops null entries and those with trusted false, then stores the filtered array back into
     * pins, so a second call filters an already clean array and yields the same items. A null pins
     * stays null. Example: three entries where the second has trusted false give a two-element
     * array, and pins now holds those two.
     */
    public Data[] getPins() {
        if (pins == null)
            return pins;
        List<Data> pinsList = new ArrayList<>();
        int length = pins.length;
        for (int i = 0; i < length; i++) {
            Data item = pins[i];
            if (item != null && item.trusted) {
                pinsList.add(item);
            }
        }
        Data[] newPins = pinsList.toArray(new Data[pinsList.size()]);
        this.pins = newPins;
        return pins;
    }

    public void setPins(Data[] pins) {
        this.pins = pins;
    }

    public static class Data extends NetImage {

        /**
         * 标题
         */
        public String raw_text;

        /**
         * 来源
         */
        public String source;
        public long board_id;
        public long pin_id;

        /**
         * 是否可用
         */
        public boolean trusted = true;
        public long file_id;
        public FileData file;
        public Board board;

        public long getPinId() {
            return pin_id;
        }

        public String getRawText() {
            return raw_text;
        }

        public class Board {

            public long board_id;
            public String category_id;
            public String description;
            public String title;
            public int pin_count;

            public String getTitle() {
                return title;
            }

        }

        public class FileData {
            public String type;
            public String key;
            public int width;
            public int height;
            public long id;

            public int getHeight() {
                return height;
            }

            public String getKey() {
                return key;
            }

            public String getType() {
                return type;
            }

            public int getWidth() {
                return width;
            }
        }


        @Override
        public String getBoardName() {
            // Returns an empty string rather than null when there is no board or its title is null
            // or empty.
            if (board == null)
                return "";
            if (TextUtils.isEmpty(board.getTitle()))
                return "";
            return board.getTitle();
        }

        @Override
        public String getContent() {
            return raw_text;
        }

        @Override
        public String getOriginHtml() {
            return source;
        }

        @Override
        public int getImageType() {
            // Requires file to be set; any type string containing gif, such as image/gif, gives 1,
            // and everything else gives 0.
            if (!TextUtils.isEmpty(file.getType()) && file.getType().contains("gif"))
                return 1;
            return 0;
        }

        @Override
        public long getImageUserId() {
            return board_id;
        }

        @Override
        public String getThumbImg() {
            // The thumbnail is the large image address with the _fw320 suffix added after the key,
            // so for one key the two differ only by that suffix. Both need file to be set.
            return "http://img.hb.aicdn.com/" + file.getKey() + "_fw320";
        }

        @Override
        public String getLargeImg() {
            return "http://img.hb.aicdn.com/" + file.getKey();
        }

        @Override
        public int getImageWidth() {
            return file.getWidth();
        }

        @Override
        public int getImageHeight() {
            return file.getHeight();
        }
    }
}
