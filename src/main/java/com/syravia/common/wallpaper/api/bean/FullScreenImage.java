/*
 * Holds one full-screen image record as a BmobObject and turns it into an ImageItem with
 * toNetImage.
 */
package com.syravia.common.wallpaper.api.bean;

import cn.bmob.v3.BmobObject;

import wallpaper.service.model.ImageItem;

public class FullScreenImage extends BmobObject {
	public String title;
	public String content;
	public String largeImageUrl;
	public String smallImageUrl;
	public int width;
	public int height;
	public String boardName;
	public String uriType;
	public String category;
	public int reportCount;
	public long ranking;

	/**
	 * The anonymous item reads URL, size and board fields through FullScreenImage.this on each
	 * call, so later edits to this object show through. Content and title have no getter override
	 * here, so they are passed in through setters instead.
	 */
	public ImageItem toNetImage() {
		ImageItem mImageIteam = new ImageItem() {
			@Override
			public String getThumbImg() {
				return FullScreenImage.this.smallImageUrl;
			}

			@Override
			public String getLargeImg() {
				return FullScreenImage.this.largeImageUrl;
			}

			@Override
			public int getImageWidth() {
				return FullScreenImage.this.width;
			}

			@Override
			public int getImageHeight() {
				return FullScreenImage.this.height;
			}

			@Override
			public String getBoardName() {
				return FullScreenImage.this.boardName;
			}

			// uriType is parsed as a user id, so "42" gives 42. Null, empty or non-numeric text
			// gives 0.
			@Override
			public long getImageUserId() {
				try {
					return Long.parseLong(FullScreenImage.this.uriType);
				} catch (Exception e) {
					return 0;
				}
			}

			@Override
			public String getOriginHtml() {
				return null;
			}
		};
		mImageIteam.setContent(content);
		mImageIteam.setTitle(title);
		mImageIteam.setImageWidth(width);
		mImageIteam.setImageHeight(height);
		mImageIteam.setBoardName(boardName);
		return mImageIteam;
	}
}
