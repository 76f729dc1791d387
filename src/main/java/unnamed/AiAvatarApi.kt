/*
 * Turns the motion-avatar service's callback calls into suspend functions: each builds a
 * LoadCallback typed to its answer, passes it to the service and suspends until the callback
 * resumes it with a ResultWrapper holding the data or the failure's code and reason. The service
 * is fetched from ServiceLocator on every access, not kept.
 */
package unnamed

import com.alibaba.android.user.idl.models.GetAiAvatarPromptRequest
import com.alibaba.android.user.idl.models.GetAiAvatarPromptResponse
import com.alibaba.android.user.idl.models.GetAvatarExtConfigResponse
import com.alibaba.android.user.idl.models.TrainSumbitRequest
import com.alibaba.android.user.idl.models.TrainSumbitResponse
import com.alibaba.android.user.idl.services.AiAvatarIService
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Both aliases name this same object, so calls under either name run the same code.
 */
typealias MotionAvatarRpc = AiAvatarApi
typealias ExtConfigRepo = AiAvatarApi

/** The motion-avatar server's calls, suspended until it answers; a failure keeps its code and message. */
object AiAvatarApi {

    @PublishedApi internal val service: AiAvatarIService
        get() = ServiceLocator.get(AiAvatarIService::class.java)

    // Reified, so each call's callback keeps its answer type, which the RPC decodes the answer to.
    private suspend inline fun <reified T> call(crossinline send: (LoadCallback<T>) -> Unit): ResultWrapper<Any?> =
        suspendCancellableCoroutine { cont ->
            send(object : LoadCallback<T>() {
                override fun onLoadSuccess(data: T) {
                    // The isActive check drops an answer that arrives after cancellation or after
                    // a first answer, since resuming twice would throw.
                    if (cont.isActive) cont.resume(ResultWrapper.success(data))
                }

                override fun onException(code: String?, reason: String?, throwable: Throwable?) {
                    // The throwable is not kept; callers see only the code and reason.
                    if (cont.isActive) cont.resume(ResultWrapper.failure(code, reason))
                }
            })
        }

    suspend fun getAvatarExtConfig() = call<GetAvatarExtConfigResponse> { service.getAvatarExtConfig(it) }

    /**
     * Same call as getAvatarExtConfig under a second name.
     */
    suspend fun fetchExtConfig() = getAvatarExtConfig()

    suspend fun getAiAvatarPrompt(request: GetAiAvatarPromptRequest) = call<GetAiAvatarPromptResponse> { service.getAiAvatarPrompt(request, it) }

    suspend fun submitTrain(request: TrainSumbitRequest) = call<TrainSumbitResponse> { service.trainSubmit(request, it) }

    suspend fun cancelMaking(taskId: String) = call<Boolean> { service.cancelTrain(taskId, it) }

    suspend fun followOfficialAccount() = call<Boolean> { service.followService(it) }

    suspend fun updateMotionAvatar(imageMediaId: String, gifMediaId: String, dynamic: Boolean) =
        call<Boolean> { service.updateMotionAvatar(imageMediaId, gifMediaId, dynamic, it) }
}
