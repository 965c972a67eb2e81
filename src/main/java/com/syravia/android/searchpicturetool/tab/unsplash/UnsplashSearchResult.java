/*
 * Maps the Unsplash search response, in which photos holds results. Each result is an ImageBean
 * that extends NetImage, so results can go straight into NetImage lists. Its getters take the
 * large and thumb URLs from urls, the author from user and the content from description, returning
 * null where a nested object is missing. @Keep on every class stops code shrinking from removing
 * or renaming them.
 */
package com.syravia.android.searchpicturetool.tab.unsplash;

import android.support.annotation.Keep;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.List;

@Keep
public class UnsplashSearchResult {

  /**
   * Top-level object of the response; the result list sits under it.
   */
  public PhotosBean photos;

  public PhotosBean getPhotos() {
    return photos;
  }

  public void setPhotos(PhotosBean photos) {
    this.photos = photos;
  }

  @Keep
  public static class PhotosBean {

    public List<ImageBean> results;

    public List<ImageBean> getResults() {
      return results;
    }

    public void setResults(List<ImageBean> results) {
      this.results = results;
    }

    @Keep
    public static class ImageBean extends NetImage {

      public String created_at;
      public String updated_at;
      /**
       * Read by the getImageWidth and getImageHeight overrides, so the list uses the size from the
       * response.
       */
      public int width;
      public int height;
      public String description;
      public UserBean user;
      public UrlsBean urls;

      public String getCreated_at() {
        return created_at;
      }

      public void setCreated_at(String created_at) {
        this.created_at = created_at;
      }

      public String getUpdated_at() {
        return updated_at;
      }

      public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
      }

      public int getWidth() {
        return width;
      }

      public void setWidth(int width) {
        this.width = width;
      }

      public int getHeight() {
        return height;
      }

      public void setHeight(int height) {
        this.height = height;
      }

      public String getDescription() {
        return description;
      }

      public void setDescription(String description) {
        this.description = description;
      }

      public UserBean getUser() {
        return user;
      }

      public void setUser(UserBean user) {
        this.user = user;
      }

      public UrlsBean getUrls() {
        return urls;
      }

      public void setUrls(UrlsBean urls) {
        this.urls = urls;
      }

      @Override
      public String getContent() {
        return description;
      }

      @Override
      public String getTitle() {
        // ImageBean declares no title field, so this returns the title inherited from NetImage.
        return title;
      }

      @Override
      public String getImageAuthor() {
        // A result without a user gives a null author rather than an exception.
        return user != null ? user.name : null;
      }

      @Override
      public int getImageWidth() {
        return width;
      }

      @Override
      public int getImageHeight() {
        return height;
      }

      @Override
      public String getLargeImg() {
        // The full URL serves as the large image and the thumb URL as the thumbnail; both are null
        // when urls is absent.
        return urls != null ? urls.full : null;
      }

      @Override
      public String getThumbImg() {
        return urls != null ? urls.thumb : null;
      }

      @Override
      public String getOriginHtml() {
        // Always null for these items.
        return null;
      }

      @Keep
      public static class UserBean {

        public String name;

        public String getName() {
          return name;
        }

        public void setName(String name) {
          this.name = name;
        }
      }

      @Keep
      public static class UrlsBean {

        /**
         * The two sizes read by getLargeImg and getThumbImg.
         */
        public String full;
        public String thumb;

        public String getFull() {
          return full;
        }

        public String getThumb() {
          return thumb;
        }

        public void setFull(String full) {
          this.full = full;
        }

        public void setThumb(String thumb) {
          this.thumb = thumb;
        }
      }
    }
  }
}
