package device.identifier.support;

import android.text.TextUtils;

import common.text.Strings;

public class SerialNumberAdapter implements KeyValueStore.Entry {
  public final KeyValueStore store;

  @Override
  public boolean valuesEqual(Object a, Object b) {
    return Strings.sameString((String) a, (String) b);
  }

  public SerialNumberAdapter(KeyValueStore store) {
    this.store = store;
  }

  @Override
  public Object getSerialNumber() {
    return store.getString("serial_number");
  }

  @Override
  public boolean isValid(Object value) {
    String serial = (String) value;
    // Null, empty and the literal "unknown" are all rejected, so a placeholder serial never counts
    // as valid.
    return !TextUtils.isEmpty(serial)
        && !TextUtils.equals(serial, "unknown");
  }

  @Override
  public void setSerialNumber(Object value) {
    String serial = (String) value;
    store.putString("serial_number", serial);
  }

  @Override
  public Object readValue(Object defaultValue, Object fallback, KeyValueStore store) {
    // Resolution runs against the store passed in, through a new adapter bound to it, not against
    // this.store.
    return (String) store.resolve((String) defaultValue, (String) fallback, new SerialNumberAdapter(store));
  }
}
