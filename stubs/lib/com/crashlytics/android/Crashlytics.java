// Stand-in for Crashlytics, whose SDK no registry serves: a plain kit handed to Fabric.with.
package com.crashlytics.android;

/**
 * An empty class here, unlike Crashlytics, whose kit offers logging and crash reporting.
 */
public class Crashlytics {
}
