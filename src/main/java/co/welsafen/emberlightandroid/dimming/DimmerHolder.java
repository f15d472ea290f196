/*
 * Empty package-private class with no fields or methods.
 */
package co.welsafen.emberlightandroid.dimming;

class DimmerHolder {
}
