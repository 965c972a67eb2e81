/*
 * Parsed author lookup: a User with id, name, account and an avatar URL holder, and a Profile with
 * background image, region, gender, birth and job strings. Both parts are inner classes read
 * through the getters on the result, which return null when a part is absent.
 */
package com.syravia.android.searchpicturetool.model.bean;

/**
 * Pixiv 作者信息
 */

public class PixivAuthorInfoResult {
    public User user;
    public Profile profile;

    public Profile getProfile() {
        return profile;
    }

    public User getUser() {
        return user;
    }

    public class Profile {
        public String background_image_url;
        public String region;
        public String gender;
        public String birth;
        public String job;

        public String getBackgroundImageUrl() {
            return background_image_url;
        }
    }

    public class User {
        public long id;
        public String name;
        public String account;
        public UserUrl profile_image_urls;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }


        public class UserUrl {
            public String medium;
        }
    }


}
