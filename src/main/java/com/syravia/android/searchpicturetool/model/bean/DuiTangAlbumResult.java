/*
 * Models a paged album listing: a status, plus a data block with paging counters and an album
 * array. Each Album exposes its cover URLs, its count and description, and a name with markup
 * stripped by getCleanName. The nested classes are non-static, so every Album is tied to an
 * enclosing DuiTangAlbumData instance, and that instance to a DuiTangAlbumResult.
 */
package com.syravia.android.searchpicturetool.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class DuiTangAlbumResult implements Serializable {

    public String status;
    public DuiTangAlbumData data;

    public class DuiTangAlbumData implements Serializable {
        public int more;
        public int next_start;
        public int total;
        public int limit;
        public Album[] object_list;

        public int getNextStart() {
            return next_start;
        }

        public Album[] getObjectList() {
            return object_list;
        }

        public class Album {

            public long id;
            public String name;
            public String desc;
            public int category;
            public int status;
            public int count;
            public String[] covers;

            public int getCount() {
                return count;
            }

            public String[] getCovers() {
                return covers;
            }

            public String getDesc() {
                return desc;
            }

            public long getId() {
                return id;
            }

            // 去掉名称中的 html 标签（最多两个）
            public String getCleanName() {
                // First every "</font>" is dropped. Then at most two spans are cut out, each
                // running from the first "<" to the first ">" of the current string. Any
                // exception, such as one from a null name, yields "".
                try {
                    String name = this.name.replace("</font>", "");
                    int startIndex = name.indexOf("<");
                    int endIndex = name.indexOf(">");
                    String needRemoveString = null;
                    // For example, "<b>Cats</b>" loses "<b>" here, giving "Cats</b>". The second
                    // pass removes "</b>", giving "Cats". When ">" comes before "<", substring
                    // either throws, which is caught below, or yields an empty span that the
                    // isEmpty check skips.
                    if (startIndex >= 0 && endIndex >= 0) {
                        needRemoveString = name.substring(startIndex, endIndex + 1);
                    }
                    if (!TextUtils.isEmpty(needRemoveString)) {
                        // replace removes every occurrence of the exact span, not just the first
                        // one. So "<i>a<i>b" becomes "ab" in this single pass.
                        name = name.replace(needRemoveString, "");
                    }

                    // The second pass works on the already shortened string, so a third distinct
                    // tag would remain in the result.
                    startIndex = name.indexOf("<");
                    endIndex = name.indexOf(">");
                    needRemoveString = null;
                    if (startIndex >= 0 && endIndex >= 0) {
                        needRemoveString = name.substring(startIndex, endIndex + 1);
                    }
                    if (!TextUtils.isEmpty(needRemoveString)) {
                        name = name.replace(needRemoveString, "");
                    }

                    return name;

                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }

            }

        }
    }
    public DuiTangAlbumData getData() {
        return data;
    }




}
