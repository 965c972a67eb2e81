/*
 * Wraps an ImageJoy array under the key result, and is marked @Deprecated.
 */
package com.syravia.android.searchpicturetool.model.bean;

@Deprecated
public class ImageJoyResult {
    public ImageJoy[] result;
}
