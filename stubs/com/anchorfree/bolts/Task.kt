// Stand-in for the outside Bolts fork: hands on to the served library bolts-tasks (package bolts).
package com.anchorfree.bolts

typealias Task<T> = bolts.Task<T>

typealias TaskCompletionSource<T> = bolts.TaskCompletionSource<T>

/**
 * A [bolts.Continuation] that may return null.
 */
fun interface Continuation<T, R> : bolts.Continuation<T, R> {
    override fun then(task: Task<T>): R?
}
