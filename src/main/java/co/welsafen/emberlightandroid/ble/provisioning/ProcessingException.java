/*
 * Unchecked exception type with no message, cause or extra fields.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

class ProcessingException extends RuntimeException {
}
