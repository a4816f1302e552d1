package app.config.online

import io.reactivex.rxjava3.functions.Predicate
import kotlin.jvm.internal.Ref

/** Keeps the fetched config in the request's ref and lets it on only when it holds any config. */
class ConfigExtractor<T : OnlineConfigData>(private val ref: Ref.ObjectRef<T>) : Predicate<T> {
    override fun test(config: T): Boolean {
        ref.element = config
        return config.hasAnyConfig()
    }
}
