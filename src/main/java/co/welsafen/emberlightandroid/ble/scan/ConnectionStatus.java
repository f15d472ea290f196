/*
 * Maps status byte codes to named connection states.
 */
package co.welsafen.emberlightandroid.ble.scan;

public enum ConnectionStatus {
  UNKNOWN((byte) 0x00),
  DISCONNECTED((byte) 0x01),
  CONNECTING((byte) 0x02),
  CONNECTED((byte) 0x10);

  private byte code;

  ConnectionStatus(byte code) {
    this.code = code;
  }

  /**
   * The byte code widens to int before the comparison, so fromCode(0x10) gives CONNECTED, while an
   * unlisted value such as 0x03 falls back to UNKNOWN.
   */
  public static ConnectionStatus fromCode(int bits) {
    for (ConnectionStatus value : values()) {
      if (value.code == bits) {
        return value;
      }
    }
    return UNKNOWN;
  }
}
