/*
 * Presents one UserActionImage as a NetImage for the lists and the detail screen. Every getter
 * reads the wrapped record on each call instead of copying it, so later edits to that record show
 * through; there is no origin HTML.
 */
package com.syravia.android.searchpicturetool.tab.uerActionImage;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.search.image.UserActionWrapper;

public class UserActionModel$7$1 extends NetImage {
    public final /* synthetic */ UserActionWrapper this$0;
    public final /* synthetic */ UserActionImage val$userActionImage;

    public UserActionModel$7$1(UserActionWrapper wrapper, UserActionImage userActionImage) {
        this.this$0 = wrapper;
        this.val$userActionImage = userActionImage;
    }

    @Override
    public int getImageHeight() {
        return val$userActionImage.height;
    }

    @Override
    public int getImageWidth() {
        return this.val$userActionImage.width;
    }

    @Override
    public String getOriginHtml() {
        return null;
    }

    @Override
    public String getContent() {
        return this.val$userActionImage.content;
    }

    @Override
    public String getBoardName() {
        return this.val$userActionImage.boardName;
    }

    @Override
    public String getLargeImg() {
        return this.val$userActionImage.largeImageUrl;
    }

    @Override
    public String getTitle() {
        return this.val$userActionImage.title;
    }

    @Override
    public String getThumbImg() {
        return this.val$userActionImage.smallImageUrl;
    }

    @Override
    public long getImageUserId() {
        try {
            // uriType is read as the user id: "42" gives 42, while null, empty or non-numeric text
            // lands in the catch and gives 0.
            return Long.parseLong(val$userActionImage.uriType);
        } catch (Exception e) {
            return 0;
        }
    }
}
