package device.identifier.support;

import device.identifier.support.ResultCallback;

import org.json.JSONObject;

public class UpSyncWorker extends SyncTask {

  public UpSyncWorker(TaskContext context) {
    super(context);
  }

  @Override
  public String getSyncType() {
    return "up";
  }

  @Override
  public long[] newSampleBuffer() {
    return new long[60000];
  }

  @Override
  public long getIntervalMillis() {
    return 60000L;
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  // Hash of the last device JSON sent successfully, to skip unchanged uploads.
  public int lastSyncHash;

  @Override
  public boolean sync() {
    try {
      SyncSettings settings = context.settings;
      final JSONObject deviceJson = DeviceInfoProvider.getDeviceJson();
      int mode = settings.getSyncMode();
      // Mode 0 or a null device JSON skips the upload but still reports success.
      if (mode != 0 && deviceJson != null) {
        int deviceInfoHash = deviceJson.hashCode();
        // A matching hash means the last successful send already covered this data, so nothing is
        // sent.
        if (lastSyncHash == deviceInfoHash) {
          return true;
        }
        SyncClient.send(context, 1, new JSONObject(), new ResultCallback() {
          @Override
          public void onError(int result) {
            SyncLogger.error("sync error: " + result, null);
          }

          @Override
          public void onSuccess() {
            // The hash is stored only on success, so the next run retries after an error.
            lastSyncHash = deviceJson.hashCode();
          }
        }, null, true);
      }
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      // Only an exception returns false; skipped and sent runs both return true.
      return false;
    }
  }
}
