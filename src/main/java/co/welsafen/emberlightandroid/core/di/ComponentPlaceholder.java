/*
 * Declares an empty package-private class with no members or behavior.
 */
package co.welsafen.emberlightandroid.core.di;

class ComponentPlaceholder {}
