/*
 * Builds signed, Base64-encoded request parameters. The pairs are sorted by key, a filtered subset
 * is hashed together with the app key, and the resulting sign is appended before the whole list is
 * joined and encoded. The caller's list is sorted in place and gains a sign pair, so it must be
 * mutable.
 */
package app.config.online;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.logging.VLog;
import app.platform.common.service.feature.FeatureGate;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import okio.ByteString;

public final class SignUtils {

  public static final String signParams(List<Pair<String, String>> pairs) {
    // Null pairs sort last; otherwise keys are compared as strings.
    CollectionsKt.sortWith(pairs, new Comparator<Pair<String, String>>() {
      @Override
      public int compare(Pair<String, String> left, Pair<String, String> right) {
        return left == null && right == null ? 0
            : left == null ? 1
            : right == null ? -1
            : left.getFirst().compareTo(right.getFirst());
      }
    });

    // Example: (b,2),(a,1),(isDebug,1) sorts to a, b, isDebug, and the signed source is a=1&b=2
    // followed by &key=. The final string is a=1&b=2&isDebug=1&sign= followed by the md5 hex.
    String unsignedParams = joinParams(pairs, true);
    String signSource = unsignedParams + "&key=" + FeatureGate.getAppKey();
    // the app key is masked in the log
    VLog.scoped("apis").d("signSrc: " + unsignedParams + "&key=***");
    String sign = ByteString.encodeUtf8(signSource).md5().hex();
    pairs.add(new Pair<>("sign", sign));

    String finalParams = joinParams(pairs, false);
    VLog.scoped("apis").d("final: " + finalParams);
    return ByteString.encodeUtf8(finalParams).base64();
  }

  /** 参数拼接 */
  public static final String joinParams(
      List<Pair<String, String>> pairs,
      boolean filterDebug
  ) {
    List<Pair<String, String>> filter;
    if (filterDebug) {
      // drop empty values and the debug flag
      ArrayList<Pair<String, String>> kept = new ArrayList<>(pairs.size());
      for (Pair<String, String> pair : pairs) {
        String value = pair.getSecond();
        if (value != null && value.length() != 0 && !"isDebug".equals(pair.getFirst())) {
          kept.add(pair);
        }
      }
      filter = kept;
    } else {
      filter = pairs;
    }
    // A limit of -1 means no truncation, so the ellipsis is never used.
    return CollectionsKt.joinToString(filter, "&", "", "", -1, "...", ParamFormatter.INSTANCE);
  }

}
