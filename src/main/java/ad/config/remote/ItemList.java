/*
 * Pairs a label, empty by default, with a list of ReportRequest entries that starts null.
 */
package ad.config.remote;

import java.util.List;

/**
 * 项目列表。
 */
public final class ItemList {
    @RemoteKey("r1")
    public String label = "";
    @RemoteKey("q1")
    public List<ReportRequest> items;
}
