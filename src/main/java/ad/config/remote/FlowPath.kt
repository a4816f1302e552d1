/*
 * Turns a from, style, optional senseParams and list of "path#ad" entries into an ordered path
 * list, a path-to-Item lookup and one joined key, all cached in transient fields that load() fills
 * on first use. Every accessor calls load() first, so callers need no set-up call; equality and
 * hashing compare only the joined key.
 */
package ad.config.remote

import java.io.Serializable

class FlowPath(from: String, style: String, paths: List<String>, senseParams: String = "") :
    Serializable {
    val from: String
    val style: String
    val paths: List<String>
    val senseParams: String

    init {
        this.from = from
        this.style = style
        this.paths = paths
        this.senseParams = senseParams
    }

    /**
     * Paths in input order, duplicates kept; pathAt indexes into it.
     */
    @Transient
    private var pathList = ArrayList<String>()

    class Item(val path: String, val ad: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false
            if (path != other.path) return false
            if (ad != other.ad) return false
            return true
        }

        override fun hashCode(): Int {
            var result = path.hashCode()
            result = 31 * result + ad.hashCode()
            return result
        }

        override fun toString(): String {
            return "P(path=$path, ad=$ad)"
        }
    }

    /**
     * Empty means not yet parsed; for a repeated path the last entry's Item wins.
     */
    @Transient
    private var pathMap = emptyMap<String, Item>()

    @Transient
    private var joined = ""

    // Java deserialization leaves the transient fields null: build the path again.
    private fun readResolve(): Any = FlowPath(from, style, paths, senseParams)

    // Parses "path#ad" entries once and builds the "from#style#senseParams/path1/path2..." key.
    fun load() {
        if (paths.isNotEmpty() && pathMap.isEmpty()) {
            val m = HashMap<String, Item>()
            pathList.clear()
            for (it in paths) {
                // An entry splits at '#' into path and ad, with extra parts dropped: "home#top#x"
                // gives Item("home", "top"), and "home" gives Item("home", "").
                val p = if (it.isEmpty()) Item("", "") else {
                    val ps = it.split("#")
                    if (ps.isEmpty()) Item("", "")
                    else if (ps.size == 1) Item(ps[0], "")
                    else if (ps.size > 1) Item(ps[0], ps[1])
                    else Item("", "")
                }
                m[p.path] = p
                pathList.add(p.path)
            }
            pathMap = m
        }
        if (joined.isEmpty()) {
            val sps = senseParams.trim()
            val jcs = if (sps.isEmpty()) "" else sps
            joined = paths.joinToString("/") { it }
            // Built from the raw entries, ad part included: from "m", style "s", senseParams " x "
            // and paths ["a#1", "b"] give "m#s#x/a#1/b"; blank senseParams gives "m#s#/a#1/b".
            joined = listOf(from, style, jcs).joinToString("#") { it } + "/" + joined
        }
    }

    fun hasPath(i: Int): Boolean {
        val pa = pathAt(i);
        load();
        // False for an out-of-range i or an entry whose path part is empty.
        return if (pa.isEmpty()) false else pathMap.containsKey(pa)
    }

    fun toMap(): Map<String, String> {
        load()
        return mapOf("from" to joined)
    }

    // i is 1-based
    fun pathAt(i: Int): String {
        load()
        val idx = i - 1
        return if (idx < 0 || idx >= pathList.size) "" else pathList[idx]
    }

    /**
     * Returns "" when i is out of range or the entry had no ad part.
     */
    fun adOf(i: Int): String {
        val pa = pathAt(i)
        load()
        if (pa.isEmpty()) return ""
        val p = pathMap[pa] ?: return ""
        return p.ad
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowPath) return false
        load(); other.load()
        return joined == other.joined
    }

    override fun hashCode(): Int {
        load()
        return joined.hashCode() * 31
    }
}
