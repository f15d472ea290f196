package co.welsafen.emberlightandroid.ui.view;

/**
 * A listener interface for handling clicks on the menu options.
 */

public interface OptionSelectionListener {
    /**
     * Called only while the menu is SHOWN, with the option at the tapped row.
     */
    void onOptionSelected(MenuOption selected);

    /**
     * @return a boolean representing wether or not this long click was consumed, if it was not
     * consumed then the system will treat this as a normal click.
     */
    boolean onOptionLongSelected(MenuOption selected);
}
