/*
 * Applies text from an input dialog as the signature description. It sets the field on the
 * activity's signature object and writes the same string into two of the activity's text views,
 * keeping both in step with the stored value.
 */
package app.date.signature.ui;

import com.syravia.android.searchpicturetool.date.MakeDateSignatureActivity;

import com.afollestad.materialdialogs.MaterialDialog;

public class SignatureDescListener implements MaterialDialog.InputCallback {

    public final MakeDateSignatureActivity activity;

    public SignatureDescListener(final MakeDateSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence chars) {
        MakeDateSignatureActivity.getSignature(activity).signatureDesc = chars.toString();
        MakeDateSignatureActivity.getSignatureTextView(activity).setText(chars.toString());
        MakeDateSignatureActivity.getMakeTextView(activity).setText(chars.toString());
    }
}
