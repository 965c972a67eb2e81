/*
 * Presenter for ResetPasswordActivity with one method that guards against a missing view and a
 * dialog that was never created.
 */
package com.syravia.common.s.account;

import com.jude.beam.bijection.Presenter;

/**
 * Presenter of ResetPasswordActivity; callbacks end its loading state through dismissLoading.
 */
public class ResetPasswordPresenter extends Presenter<ResetPasswordActivity>{

    /**
     * Dismisses the screen's progress dialog, if one is shown.
     */
    public void dismissLoading() {
        // Both checks matter: a late callback may find no view, and before any send or confirm the
        // dialog is still null.
        if (getView() != null && ResetPasswordActivity.getProgressDialog(getView()) != null) {
            ResetPasswordActivity.getProgressDialog(getView()).dismiss();
        }
    }
}
