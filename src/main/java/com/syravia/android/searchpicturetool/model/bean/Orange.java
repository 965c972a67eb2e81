/*
 * Holds only the settings text; parsing the JSON in content is left to whoever reads the row.
 */
package com.syravia.android.searchpicturetool.model.bean;

import cn.bmob.v3.BmobObject;

/**
 * Bmob remote-config row; content holds the JSON settings text.
 */
public class Orange extends BmobObject {
    public String content;

    public String getContent() {
        return content;
    }
}
