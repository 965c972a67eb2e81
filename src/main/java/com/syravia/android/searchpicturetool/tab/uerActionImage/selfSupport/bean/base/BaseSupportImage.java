/*
 * Holds one stored image record as a BmobObject with URLs, size, text, ranking and report count.
 * getImageType takes the large URL, or the small one when the large is empty, and classifies it by
 * file extension. toNetImage adapts the record to the app's NetImage type. copy overwrites this
 * record's data fields and Bmob metadata from another record. The subclasses in this package add
 * no members, so they all share this logic.
 */
package com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base;

import android.text.TextUtils;

import cn.bmob.v3.BmobObject;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

public class BaseSupportImage extends BmobObject {

  /**
   * Thumbnail URL; also the fallback for getImageType and what the adapter returns from
   * getThumbImg.
   */
  public String smallImageUrl;
  /**
   * Full-size URL, preferred by getImageType and returned by the adapter's getLargeImg.
   */
  public String largeImageUrl;
  public int width;
  public int height;
  public String title;
  public String content;
  public String boardName;
  /**
   * The adapter's getImageUserId parses this as a long; text that does not parse gives 0.
   */
  public String uriType;
  public boolean isReceive;
  public long ranking;      //排名
  public int reportCount;   //被举报次数
  public String category;


  /**
   * Falls back to the small URL only when the large one is null or empty, e.g. large "" and small
   * "a.gif" yields 1.
   */
  public int getImageType() {
    String largeImg = largeImageUrl;
    if (TextUtils.isEmpty(largeImg)) {
      largeImg = smallImageUrl;
    }
    return parseImageType(largeImg);
  }

  // -1 unknown, 0 jpg, 1 gif, 3 png, 4 webp
  private int parseImageType(String url) {

    // The checks are case-sensitive suffix matches, so "pic.JPG", or a URL with a query string
    // after the extension, returns -1.
    if (TextUtils.isEmpty(url)) {
      return -1;
    }
    if (url.endsWith(".gif")) {
      return 1;
    } else if (url.endsWith(".jpg") || url.endsWith(".jepg")) {
      return 0;
    } else if (url.endsWith(".png")) {
      return 3;
    } else if (url.endsWith(".webp")) {
      return 4;
    }
    return -1;

  }

  /**
   * Builds an anonymous NetImage whose overridden getters read this record's fields at each call,
   * so later edits to the record show through them. The setters below also pass in content, title,
   * size and board name. getOriginHtml is always null.
   */
  public NetImage toNetImage() {
    NetImage netImage = new NetImage() {
      @Override
      public String getThumbImg() {
        return BaseSupportImage.this.smallImageUrl;
      }

      @Override
      public String getLargeImg() {
        return BaseSupportImage.this.largeImageUrl;
      }

      @Override
      public int getImageWidth() {
        return BaseSupportImage.this.width;
      }

      @Override
      public int getImageHeight() {
        return BaseSupportImage.this.height;
      }

      @Override
      public String getOriginHtml() {
        return null;
      }

      @Override
      public String getBoardName() {
        return BaseSupportImage.this.boardName;
      }

      @Override
      public long getImageUserId() {
        try {
          // Long.parseLong throws on null or non-numeric text such as "abc", and the catch turns
          // that into 0L; "42" gives 42.
          long ret = Long.parseLong(BaseSupportImage.this.uriType);
          return ret;
        } catch (Exception e) {
        }
        return 0L;
      }
    };

    netImage.setContent(content);
    netImage.setTitle(title);
    netImage.setImageWidth(width);
    netImage.setImageHeight(height);
    netImage.setBoardName(boardName);

    return netImage;
  }

  /**
   * Overwrites the data fields with the other record's values. It then copies the Bmob id,
   * timestamps and ACL, so this instance stands for the same stored row. The argument must not be
   * null.
   */
  public void copy(BaseSupportImage baseSupportImage) {
    this.smallImageUrl = baseSupportImage.smallImageUrl;
    this.largeImageUrl = baseSupportImage.largeImageUrl;
    this.width = baseSupportImage.width;
    this.height = baseSupportImage.height;
    this.title = baseSupportImage.title;
    this.content = baseSupportImage.content;
    this.boardName = baseSupportImage.boardName;
    this.uriType = baseSupportImage.uriType;
    this.ranking = baseSupportImage.ranking;
    this.reportCount = baseSupportImage.reportCount;
    this.category = baseSupportImage.category;
    setObjectId(baseSupportImage.getObjectId());
    setCreatedAt(baseSupportImage.getCreatedAt());
    setUpdatedAt(baseSupportImage.getUpdatedAt());
    setACL(baseSupportImage.getACL());
  }
}
