/*
 * An empty class with no state or behaviour; CollectionUtils takes an instance in its constructor.
 */
package co.welsafen.emberlightandroid.core;

public class DataHolder {
}
