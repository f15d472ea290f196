package co.welsafen.emberlightandroid.ui.fragment.home;

import android.content.DialogInterface;

import co.welsafen.emberlightandroid.model.Group;

/**
 * Same shape as the device listener but for a Group: clicks go to onDeleteGroupConfirmed with the captured
 * group and button index.
 */
final class HomeGroupDialogClickListener implements DialogInterface.OnClickListener {
    private final HomeFragment fragment;
    private final Group group;

    private HomeGroupDialogClickListener(HomeFragment fragment, Group group) {
        this.fragment = fragment;
        this.group = group;
    }

    public static DialogInterface.OnClickListener create(HomeFragment fragment, Group group) {
        return new HomeGroupDialogClickListener(fragment, group);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.onDeleteGroupConfirmed(this.group, dialog, which);
    }
}
