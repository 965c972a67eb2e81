package app.date.signature.ui;

import com.syravia.android.searchpicturetool.date.MakeDateSignatureActivity;

import u2c6.u2bb.u2bb.u2ca_2;

/**
 * Input-dialog callback that puts the typed description into the signature model and both text
 * views.
 */
public class SignatureDescListener implements u2ca_2.u2be_2 {

    public final MakeDateSignatureActivity activity;

    public SignatureDescListener(final MakeDateSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ʻ(u2ca_2 dialog, CharSequence chars) {
        // The model and the two views are set from the same string so the preview and the saved
        // data stay in step.
        MakeDateSignatureActivity.getSignature(activity).signatureDesc = chars.toString();
        MakeDateSignatureActivity.getSignatureTextView(activity).setText(chars.toString());
        MakeDateSignatureActivity.getMakeTextView(activity).setText(chars.toString());
    }
}
