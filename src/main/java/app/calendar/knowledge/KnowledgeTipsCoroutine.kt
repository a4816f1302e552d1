/*
 * Collects knowledge tip results from the model's repository, clearing the loading flag on every
 * emission and storing error-case data in knowledgeData.
 */
package app.calendar.knowledge

import com.core.common.base.log.impl.AppLogger
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.network.repo.CalendarResult
import kotlinx.coroutines.flow.collectLatest

class KnowledgeTipsCoroutine(private val model:CalendarModel) {


    suspend fun run(){
        // collectLatest cancels an earlier emission's handling when a newer one arrives.
        model.repository.getRepo().getKnowledgeTips().collectLatest {
            model.loadingState.value= false
            if (it is CalendarResult.CalendarResultSuccess){
                AppLogger.log("拉取小知识数据返回->${it.data}")
            }
            if (it is CalendarResult.CalendarResultError<*>){
                // Null passes this cast; a non-null non-KnowledgeEntity throws ClassCastException.
                val data = it.data as KnowledgeEntity?
                AppLogger.log("拉取小知识数据返回->${data}")
                model.knowledgeData.value= data
            }
        }
    }


}
