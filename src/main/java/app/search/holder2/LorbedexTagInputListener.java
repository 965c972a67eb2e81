/*
 * Handles the confirmed text of the tag dialog: it stores the text on the holder, caches it for
 * the next dialog's prefill, then starts the search.
 */
package app.search.holder2;

import com.afollestad.materialdialogs.MaterialDialog;

import com.jude.utils.JUtils;

public class LorbedexTagInputListener implements MaterialDialog.InputCallback {
  public final LorbedexTagHolder owner;

  public LorbedexTagInputListener(LorbedexTagHolder owner) {
    this.owner = owner;
  }

  @Override
  public void onInput(MaterialDialog dialog, CharSequence input) {
    owner.tag = input.toString();
    // apply writes asynchronously, so the disk write does not hold up the search launch that
    // follows.
    JUtils.getSharedPreference().edit().putString("LORBEDEX_TAG_CACHE", owner.tag).apply();
    owner.searchByTag(owner.tag);
  }
}
