/*
 * Carries a confirmed text-input dialog back to HomeFragment for a group rename. The factory
 * captures the group when the dialog is built. On confirm, the group, the dialog and the entered
 * text go to onGroupRenameConfirmed, which sends the rename request.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import android.content.DialogInterface;

import co.welsafen.emberlightandroid.model.Group;
import co.welsafen.emberlightandroid.ui.fragment.TextInputCallback;

final class GroupRenameListener implements TextInputCallback {

    private final HomeFragment fragment;
    private final Group group;

    public static TextInputCallback create(HomeFragment fragment, Group group) {
        return new GroupRenameListener(fragment, group);
    }

    private GroupRenameListener(HomeFragment fragment, Group group) {
        this.fragment = fragment;
        this.group = group;
    }

    @Override
    public void onTextConfirmed(DialogInterface dialog, String text) {
        fragment.onGroupRenameConfirmed(group, dialog, text);
    }
}
