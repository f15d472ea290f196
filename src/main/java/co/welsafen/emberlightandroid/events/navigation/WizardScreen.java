/*
 * Wizard-flow targets that a WizardNavigationEvent can name, including going back.
 */
package co.welsafen.emberlightandroid.events.navigation;

public enum WizardScreen {
    GO_TO_HOME_SCREEN,
    GO_TO_WIZARD_SCREEN,
    GO_TO_SELECT_LIGHTS_SCREEN,
    BACK_TO_WELCOME
}
