/*
 * Bridges SDK callbacks and Bolts tasks in both directions. CallbackTask and
 * CompletableCallbackTask are passed to the SDK as callbacks and complete their task when it
 * reports an outcome. callbackContinue works the other way, forwarding a finished task's outcome
 * to a callback inside a continuation chain.
 */
package unified.vpn.sdk

import com.anchorfree.bolts.Continuation
import com.anchorfree.bolts.Task
import com.anchorfree.bolts.TaskCompletionSource
import com.anchorfree.toolkit.utils.ObjectHelper

/**
 * This unifies various callbacks from the SDK-api to Bolts [Task].
 */
interface BoltsExtensions {
    class CallbackTask<T : Any> : Callback<T> {

        /**
         * Bolts throws if a completion source is completed twice, so each instance should receive
         * exactly one success or failure.
         */
        private val taskCompletionSource: TaskCompletionSource<T> = TaskCompletionSource()

        override fun success(data: T) {
            taskCompletionSource.setResult(data)
        }

        override fun failure(e: VpnException) {
            taskCompletionSource.setError(e)
        }

        fun getTask(): Task<T> {
            return taskCompletionSource.task
        }
    }

    class CompletableCallbackTask : CompletableCallback {

        private val taskCompletionSource: TaskCompletionSource<Void?> = TaskCompletionSource()

        override fun complete() {
            taskCompletionSource.setResult(null)
        }

        override fun error(e: VpnException) {
            taskCompletionSource.setError(e)
        }

        val task: Task<Void>
            get() = taskCompletionSource.task as Task<Void>
    }

    companion object {
        @JvmStatic
        fun <T : Any> callbackContinue(callback: Callback<T>): Continuation<T, T> {
            return Continuation<T, T> { task ->
                if (task.isFaulted) {
                    callback.failure(ExceptionExtensions.exceptionFromApi(task.error))
                    // Rethrowing after notifying keeps the returned task faulted, so later
                    // continuations see the same error.
                    throw task.error
                }
                callback.success(ObjectHelper.requireNonNull(task.result))
                return@Continuation task.result
            }
        }

        @JvmStatic
        fun <T : Any> callbackContinue(callback: CompletableCallback): Continuation<T, T> {
            return Continuation<T, T> { task ->
                if (task.isFaulted) {
                    callback.error(ExceptionExtensions.exceptionFromApi(task.error))
                } else {
                    callback.complete()
                }
                // Returns null without throwing, so the continuation's task succeeds even when the
                // source faulted; only the callback sees the error.
                return@Continuation null
            }
        }
    }
}
