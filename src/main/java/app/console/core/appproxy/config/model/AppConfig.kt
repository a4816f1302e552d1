package app.console.core.appproxy.config.model

/**
 * The popup and delay settings that the online-config console rows show. No config of the tree
 * holds them, so those rows read none; only the fields the rows read are here.
 */
class AppConfig {
    var firstLoad: Long = -1L
    var forceUpdateInt: Long = -1L
    var cacheExpireSec: Long = -1L
    var fixDelaySec: Long = -1L
    var requestIntervalSec: Long = -1L
    var footerCycleSec: Long = -1L
    var hwd: String = ""
    var ldd: String = ""
    var ejd: String = ""
    var ldy: String = ""
    var hk: String = ""
    var dlp: String = ""
    var dianlMod: String = ""
    var lkCountLimit: Int = 0
    var ulkCountLimit: Int = 0
    var hkCountLimit: Int = 0
    var ulkOn: Boolean = false
    var hkOn: Boolean = false
    var dianlOn: Boolean = false
    var cdOn: Boolean = false
    var wifiOn: Boolean = false
    var lkReports: List<ReportRequest>? = null
    var ulkReports: List<ReportRequest>? = null
    var hkReports: List<ReportRequest>? = null
    var dianlReports: List<ReportRequest>? = null
    var cdReports: List<ReportRequest>? = null
    var wifiReports: List<ReportRequest>? = null

    /** One report word with its percentage. */
    class ReportRequest {
        var wordItm: String = ""
        var loadPrecent: Int = 0
    }
}
