/*
 * Builds a debug screen whose rows each show one line of text about the current online
 * configuration and some stored counters. The fragment inflates its binding, hands its list to the
 * base class, and returns the fixed set of rows from loadItems. Most rows extend FieldItem: its
 * queryState fetches the current OnlineConfigData, picks one field with getField, and passes it to
 * format only when both are present. Several format methods suspend to await boot time or KvStore
 * reads before building their text.
 */
package app.console.props.state

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.stats.sdk.core.AppBoot
import app.config.online.OnlineConfigData
import app.platform.common.service.config.OnlineConfigStore
import app.console.core.appproxy.config.model.AppConfig
import ad.config.remote.ItemList
import ad.config.remote.LoadingPrompt
import ad.config.remote.AdConfig.AdSourceConfig
import app.console.core.appproxy.config.model.PublishConfig
import ad.config.remote.TabConfig
import app.console.props.databinding.ConsoleListBinding
import app.boot.AppLogger
import app.zenretra.store.KvStore
import kotlinx.coroutines.rx3.await

class ConsoleListFragment : AbsConsoleFragment() {
    /**
     * Assigned only in createBinding, so getRecyclerView and onActivityCreated throw if they run
     * before the view is created.
     */
    lateinit var binding: ConsoleListBinding
    
    override fun getRecyclerView(): RecyclerView {
        return binding.list
    }
    
    override fun initData() {
    
    }
    
    /**
     * List order is the row order on screen; the capacity of 16 is room for the fourteen rows
     * added here.
     */
    override suspend fun loadItems(): ArrayList<AbsConsoleFragment.ConsoleItem> {
        val list = ArrayList<AbsConsoleFragment.ConsoleItem>(16)
        addItem(list, FirstDelayItem())
        addItem(list, MSrcItem())
        addItem(list, TabsItem())
        addItem(list, DpCfgItem())
        addItem(list, PubCItem())
        addItem(list, SaSItem())
        addItem(list, PopEnvItem())
        addItem(list, MsgWinItem())
        addItem(list, LkCfgItem())
        addItem(list, UlkCfgItem())
        addItem(list, HCfgItem())
        addItem(list, DianlCfgItem())
        addItem(list, CdCfgItem())
        addItem(list, WifiCfgItem())
        return list
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setTitle("Console:OL")
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    /**
     * The binding is stored before it is returned, so the base class can call getRecyclerView as
     * soon as this returns.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val created = ConsoleListBinding.inflate(inflater, container, false)
        binding = created
        return created
    }
    
    /**
     * F is the type of the config field a row shows; getField returns null when that field is
     * missing.
     */
    abstract class FieldItem<F>(name: CharSequence) : AbsConsoleFragment.SimpleCi(name) {
        abstract fun getField(data: OnlineConfigData): F?
        
        abstract suspend fun format(data: OnlineConfigData, cfg: F): CharSequence
        
        /**
         * Returns "null" when no online config is loaded yet and "field null" when the chosen
         * field is absent, so format never sees a null value.
         */
        override suspend fun queryState(): CharSequence {
            val data: OnlineConfigData = OnlineConfigStore.current()
                ?: return "null"
            val cfg: F = getField(data) ?: return "field null"
            return format(data, cfg)
        }
    }
    
    abstract class OlDataItem(name: CharSequence) : FieldItem<AppConfig>(name) {
        override fun getField(data: OnlineConfigData): AppConfig? = null
    }
    
    class FirstDelayItem : OlDataItem("fd") {
        /**
         * Each of the six settings below is checked by its own call, so boot time is awaited six
         * times and every part gets its own clock reading.
         */
        override suspend fun format(data: OnlineConfigData, cfg: AppConfig): CharSequence {
            val fl: String = getDelayStatus(cfg.firstLoad, "fl")
            val ful: String = getDelayStatus(cfg.forceUpdateInt, "ful")
            val fhk: String = getDelayStatus(cfg.cacheExpireSec, "fhk")
            val fDian: String = getDelayStatus(cfg.fixDelaySec, "fDian")
            val fCd: String = getDelayStatus(cfg.requestIntervalSec, "fCd")
            val fWifi: String = getDelayStatus(cfg.footerCycleSec, "fWifi")
            return "$fl; $ful; $fhk; $fDian; $fCd; $fWifi"
        }
        
        /**
         * Produces "desc: value, flag". For example, delaySeconds 30 with boot 10 seconds ago
         * gives "fl: 30, N"; 0 gives "fl: 0, Y"; and -1 gives "fl: no, Y".
         */
        suspend fun getDelayStatus(delaySeconds: Long, desc: String): String {
            return AppBoot.getBootTime()
                .map { bootAt ->
                    // "N" while fewer than delaySeconds have passed since boot
                    val statusStr = if (delaySeconds > 0L) {
                        // Math.abs keeps the elapsed time positive even if the wall clock is now
                        // earlier than the boot timestamp.
                        if (Math.abs(System.currentTimeMillis() - bootAt) / 1000L < delaySeconds) {
                            "N"
                        } else {
                            "Y"
                        }
                    } else "Y"
                    // Only -1 is shown as "no"; any other value, zero or negative included, is
                    // printed as a number.
                    val result = if (delaySeconds != -1L) delaySeconds.toString() else "no"
                    "$desc: $result, $statusStr"
                }
                .await()
        }
    }
    
    class SaSItem : AbsConsoleFragment.SimpleCi("sa-s") {
        override suspend fun queryState(): CharSequence {
            // Reads the flag when the row is queried, so the text is a snapshot and not a live
            // binding.
            return "s: " + AppLogger.started.get()
        }
    }
    
    class MSrcItem : FieldItem<AdSourceConfig>("m-src") {
        override fun getField(data: OnlineConfigData): AdSourceConfig? = data.messageConfig
        
        override suspend fun format(data: OnlineConfigData, cfg: AdSourceConfig): CharSequence {
            // Prints whatever sourceName and sourceLabel hold, including "null" when they are
            // unset.
            return "m: " + cfg.sourceName + "; " + "aid: " + cfg.sourceLabel
        }
    }
    
    class TabsItem : FieldItem<TabConfig>("tabs") {
        override fun getField(data: OnlineConfigData): TabConfig? = data.extraConfig
        
        override suspend fun format(data: OnlineConfigData, cfg: TabConfig): CharSequence {
            // A missing tab prints as "null", e.g. "{t1:a, t2:null, t3:null, t4:b}".
            val sb: StringBuilder = StringBuilder("{t1:")
            sb.append(cfg.tabOne?.type)
            sb.append(", t2:")
            sb.append(cfg.tabTwo?.type)
            sb.append(", t3:")
            sb.append(cfg.tabThree?.type)
            sb.append(", t4:")
            sb.append(cfg.tabFour?.type)
            return sb.append('}').toString()
        }
    }
    
    class DpCfgItem : FieldItem<ItemList>("dpCfg") {
        override fun getField(data: OnlineConfigData): ItemList? = data.pageConfig
        
        override suspend fun format(data: OnlineConfigData, cfg: ItemList): CharSequence {
            // A null items list counts as zero, so the row reads "c: 0" both when the list is
            // empty and when it is absent.
            return "c: " + (cfg.items?.size ?: 0)
        }
    }
    
    class PubCItem : FieldItem<PublishConfig>("pub-c") {
        override fun getField(data: OnlineConfigData): PublishConfig? = null
        
        override suspend fun format(data: OnlineConfigData, cfg: PublishConfig): CharSequence {
            // Relies on the toString of PublishConfig for the body between the braces.
            return "{" + cfg + "}"
        }
    }
    
    class PopEnvItem : OlDataItem("pop-env") {
        override suspend fun format(data: OnlineConfigData, cfg: AppConfig): CharSequence {
            // Shows the three values exactly as stored, with no check or conversion.
            val sb: StringBuilder = StringBuilder("hwd:").append(cfg.hwd)
            sb.append(", ldd:")
            sb.append(cfg.ldd)
            sb.append(", ejd:")
            sb.append(cfg.ejd)
            return sb.toString()
        }
    }
    
    class MsgWinItem : FieldItem<List<LoadingPrompt>>("msgwin") {
        override fun getField(data: OnlineConfigData): List<LoadingPrompt>? = data.windowMessages
        
        override suspend fun format(data: OnlineConfigData, cfg: List<LoadingPrompt>): CharSequence {
            // An empty list is reported as "empty" rather than "tc: 0; cat: {}".
            if (cfg.isEmpty()) return "empty"
            
            // ArrayMap accepts a null key, so prompts without a msgId are counted together under
            // "null".
            val idCountMap: ArrayMap<String?, Int> = ArrayMap<String?, Int>(4)
            for (msg: LoadingPrompt in cfg) {
                val count: Int = idCountMap.get(msg.msgId) ?: 0
                idCountMap.put(msg.msgId, count + 1)
            }
            val countSB: StringBuilder = StringBuilder()
            // Entries come out in the map's own order, not in list order. Ids [a, a, b] give "tc:
            // 3; cat: {a: 2, b: 1}".
            for (entry: MutableMap.MutableEntry<String?, Int> in idCountMap.entries) {
                if (countSB.length > 0) {
                    countSB.append(", ")
                }
                countSB.append(entry.key)
                countSB.append(": ")
                countSB.append(entry.value)
            }
            return "tc: ${cfg.size}; cat: {$countSB}"
        }
    }
    
    class LkCfgItem : OlDataItem("lkCfg") {
        override suspend fun format(data: OnlineConfigData, cfg: AppConfig): CharSequence {
            // The row shows the stored counter next to its configured limit, e.g. count 3 with
            // limit 5 reads "lkc: 3(5)".
            val limit: Int = cfg.lkCountLimit
            // XOR-decode the counter key
            val bs = byteArrayOf(27, 116, 23, 124, 70, 53, 93, 50, 69, 127, 28, 115, 6, 104, 28)
            // It runs from the last byte down so that each byte is combined with its neighbour
            // before that neighbour changes; the first byte is then mixed with a fixed constant.
            for (i in 14 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (119 xor bs[0].toInt()).toByte()
            // A counter that was never stored reads as 0 because of the default passed to
            // getIntAsync.
            val count = KvStore.INSTANCE.asyncRepo.getIntAsync(String(bs, Charsets.UTF_8), 0).await()
            // When lkReports is null, s stays null and the text shows "s: {null}"; an empty list
            // shows "s: {}".
            val s: String? = cfg.lkReports?.let { joinItems(it) }
            return "s: {$s}; lkc: $count($limit)"
        }
    }
    
    class UlkCfgItem : OlDataItem("ulkCfg") {
        override suspend fun format(data: OnlineConfigData, cfg: AppConfig): CharSequence {
            val s: String? = cfg.ulkReports?.let { joinItems(it) }
            // XOR-decode the counter key
            val bs = byteArrayOf(54, 88, 52, 91, 56, 83, 105, 26, 114, 29, 106, 80, 51)
            // Same backward pairwise decoding as in LkCfgItem, over a 13-byte table with its own
            // constant for the first byte.
            for (i in 12 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (67 xor bs[0].toInt()).toByte()
            val count = KvStore.INSTANCE.asyncRepo.getIntAsync(String(bs, Charsets.UTF_8), 0).await()
            val limit: Int = cfg.ulkCountLimit
            // Puts the on flag, the report list and the stored counter with its limit together in
            // one line.
            return "ulk:${cfg.ulkOn}; s: {$s}; [ulkc: $count($limit)]"
        }
    }
    
    class HCfgItem : OlDataItem("hCfg") {
        override suspend fun format(data: OnlineConfigData, cfg: AppConfig): CharSequence {
            val limit: Int = cfg.hkCountLimit
            // XOR-decode the counter key
            val bs = byteArrayOf(0, 111, 2, 103, 93, 46, 70, 41, 94, 100, 7, 104, 29, 115, 7)
            // Same backward decoding over 15 bytes; the resulting string is the KvStore key for
            // this row's counter.
            for (i in 14 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (104 xor bs[0].toInt()).toByte()
            val count = KvStore.INSTANCE.asyncRepo.getIntAsync(String(bs, Charsets.UTF_8), 0).await()
            val hk = cfg.hk
            val hwd = cfg.hwd
            val ldd = cfg.ldd
            val ldy = cfg.ldy
            val s: String? = cfg.hkReports?.let { joinItems(it) }
            // hwd and ldd also appear in the pop-env row, so the two rows can be checked against
            // each other.
            return "on: ${cfg.hkOn}; hk: $hk; s: {$s}; hkc: $count($limit); hwd: $hwd; ldy: $ldy; ldd: $ldd"
        }
    }
    
    class DianlCfgItem : OlDataItem("dianlCfg") {
        override suspend fun format(data: OnlineConfigData, cfg: AppConfig): CharSequence {
            val s: String? = cfg.dianlReports?.let { joinItems(it) }
            val mod = cfg.dianlMod
            // The two counters are read one after another from fixed keys, each defaulting to 0
            // when absent.
            val showCount = KvStore.INSTANCE.asyncRepo.getIntAsync("batc:show:count", 0).await()
            val pending = KvStore.INSTANCE.asyncRepo.getIntAsync("batc:pending:count", 0).await()
            // The 50 after the show count is fixed text, not a value read from the config.
            return "on: ${cfg.dianlOn}; dlp: ${cfg.dlp}; s: {$s}; mod: $mod; pending: $pending; dc: $showCount(50)"
        }
    }
    
    class CdCfgItem : OlDataItem("cdCfg") {
        override suspend fun format(data: OnlineConfigData, cfg: AppConfig): CharSequence {
            val s: String? = cfg.cdReports?.let { joinItems(it) }
            // Uses the same "count(50)" form as DianlCfgItem, with its own counter key.
            val showCount = KvStore.INSTANCE.asyncRepo.getIntAsync("pc:show:count", 0).await()
            return "on: ${cfg.cdOn}; s: {$s}; dc: $showCount(50)"
        }
    }
    
    class WifiCfgItem : OlDataItem("wifiCfg") {
        override suspend fun format(data: OnlineConfigData, cfg: AppConfig): CharSequence {
            val s: String? = cfg.wifiReports?.let { joinItems(it) }
            // This row reads no stored counters, only the on flag and the report list.
            return "on: ${cfg.wifiOn}; s: {$s}"
        }
    }
    
    companion object {
        /**
         * Joins entries as "wordItm:loadPrecent" with ", " between them, e.g. two entries give
         * "w1:10, w2:20".
         */
        private fun joinItems(items: List<AppConfig.ReportRequest>): String {
            if (items.isEmpty()) {
                return ""
            }
            return items.joinToString {
                "${it.wordItm}:${it.loadPrecent}"
            }
        }
    }
}
