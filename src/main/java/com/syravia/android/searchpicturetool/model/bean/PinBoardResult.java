/*
 * Parsed board listing with totals for boards and pins. Each Board holds its pins, and each Pins
 * entry has a PinFile with the image key and size. The nesting is Board, Pins, PinFile, all inner
 * classes, so each level is reached through the getter of the level above.
 */
package com.syravia.android.searchpicturetool.model.bean;

public class PinBoardResult {
    public Board[] boards;
    public long board_count;
    public long pin_count;

    /**
     * Returns the array as stored; null when the listing had no boards field.
     */
    public Board[] getBoards() {
        return boards;
    }

    public class Board {
        public String description;
        public long board_id;
        public long follow_count;
        public long pin_count;
        public String title;
        public Pins[] pins;

        public long getBoardId() {
            return board_id;
        }

        public String getDescription() {
            return description;
        }

        public long getFollowCount() {
            return follow_count;
        }

        public long getPinCount() {
            return pin_count;
        }

        public Pins[] getPins() {
            return pins;
        }

        public String getTitle() {
            return title;
        }

        public class Pins {
            /**
             * Here the ids are strings, while Board keeps board_id as a long.
             */
            public String board_id;
            public String file_id;
            public String pin_id;
            public PinFile file;

            public PinFile getFile() {
                return file;
            }

            public class PinFile {
                public String key;
                /**
                 * Width and height are kept as strings, not numbers.
                 */
                public String width;
                public String height;

                public String getKey() {
                    return key;
                }
            }
        }
    }
}
