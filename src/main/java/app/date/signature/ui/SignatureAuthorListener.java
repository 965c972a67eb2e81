/*
 * Applies text from an input dialog as the signature author. It sets the field on the activity's
 * signature object and copies the same string into two of the activity's views, keeping both in
 * step with the stored value.
 */
package app.date.signature.ui;

import com.syravia.android.searchpicturetool.date.MakeDateSignatureActivity;

import com.afollestad.materialdialogs.MaterialDialog;

public class SignatureAuthorListener implements MaterialDialog.InputCallback {

    public final MakeDateSignatureActivity activity;

    public SignatureAuthorListener(final MakeDateSignatureActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onInput(MaterialDialog dialog, CharSequence chars) {
        MakeDateSignatureActivity.getSignature(activity).signatureAuthor = chars.toString();
        MakeDateSignatureActivity.getSignatureAuthorView(activity).setText(chars.toString());
        MakeDateSignatureActivity.getMakeAuthorView(activity).setText(chars.toString());
    }
}
