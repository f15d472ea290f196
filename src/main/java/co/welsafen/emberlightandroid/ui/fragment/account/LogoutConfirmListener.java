/*
 * Positive-button listener for the logout confirmation dialog. On click it hands the dialog and
 * button index to AccountFragment.onLogoutConfirmed, which posts the logout navigation event.
 */
package co.welsafen.emberlightandroid.ui.fragment.account;

import android.content.DialogInterface;

final class LogoutConfirmListener implements DialogInterface.OnClickListener {

    private final AccountFragment fragment;

    private LogoutConfirmListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(AccountFragment fragment) {
        return new LogoutConfirmListener(fragment);
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        fragment.onLogoutConfirmed(dialog, which);
    }
}
