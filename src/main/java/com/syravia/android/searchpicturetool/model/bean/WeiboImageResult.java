/*
 * The nested static classes only mirror the JSON shape and hold no logic. To reach a picture, a
 * caller walks data, then cards, then each card's card_group, then left_element or right_element.
 * Any level the reply omits stays null, so each step needs a check. Static nesting lets a parser
 * build each level without an outer instance.
 */
package com.syravia.android.searchpicturetool.model.bean;

import java.util.List;

/**
 * Reply of m.weibo.cn/api/container/getIndex for an image search: cards whose groups hold a left
 * and a right picture, each with its post.
 */
public class WeiboImageResult {
    public Data data;

    public static class Data {
        public List<Cards> cards;

        public static class Cards {
            public List<CardGroup> card_group;

            public static class CardGroup {
                public Element left_element;
                public Element right_element;

                public static class Element {
                    public String pic_big;
                    public Mblog mblog;

                    public static class Mblog {
                        public String text;
                    }
                }
            }
        }
    }
}
