/*
 * Package-private class with no fields or methods.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

class EmptyHolder {}
