/*
 * Holds one cover record as a BmobObject: an int id, title and text, full and thumbnail image
 * URLs, a ranking, a tag and a pixel size. Only some fields have accessors, and the rest are read
 * and written directly.
 */
package com.syravia.common.wallpaper.api.bean;

import cn.bmob.v3.BmobObject;

public class NewCover extends BmobObject {
	public static final long serialVersionUID = -5692940622988967193L;
	public int id;
	public String title;
	public String content;
	public String imageUrl;
	public String thumbUrl;
	public int ranking;
	public String tag;
	public int width;
	public int height;

	public NewCover() {

	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}


	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public int getRanking() {
		return ranking;
	}

	public void setRanking(int ranking) {
		this.ranking = ranking;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
}
