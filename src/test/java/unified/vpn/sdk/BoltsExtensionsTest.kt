/*
 * Checks the Bolts adapters that turn SDK callbacks into tasks, and task outcomes back into
 * callbacks. Each CallbackTask or CompletableCallbackTask is fed through one callback method, and
 * then its task's result or error is read. callbackContinue is attached with continueWith to tasks
 * that have already finished, and the test inspects both the continuation's own task and the
 * adapter's task. Errors are compared by identity to show whether they pass through unchanged or
 * get wrapped.
 */
package unified.vpn.sdk

import bolts.Task
import java.io.IOException
import org.junit.Assert.*
import org.junit.Test
import unified.vpn.sdk.BoltsExtensions.CallbackTask
import unified.vpn.sdk.BoltsExtensions.CompletableCallbackTask
import unified.vpn.sdk.BoltsExtensions.Companion.callbackContinue

class BoltsExtensionsTest {
    /**
     * This is not a VpnException, so callbackContinue wraps it, and the adapter's task holds it
     * only as the cause.
     */
    private val ioError = IOException("read timeout")
    private val vpnError = InvalidTransportException()

    @Test
    fun callbackTask() {
        assertEquals("a", CallbackTask<String>().apply { success("a") }.getTask().result)
        assertSame(vpnError, CallbackTask<String>().apply { failure(vpnError) }.getTask().error)
    }

    @Test
    fun completableCallbackTask() {
        val done = CompletableCallbackTask().apply { complete() }.task
        assertTrue(done.isCompleted && !done.isFaulted)
        assertSame(vpnError, CompletableCallbackTask().apply { error(vpnError) }.task.error)
    }

    @Test
    fun callbackContinue() {
        val done = CallbackTask<String>()
        assertEquals("x", Task.forResult("x").continueWith(callbackContinue(done)).result)
        assertEquals("x", done.getTask().result)
        val wrapped = CallbackTask<String>()
        // The continuation's task keeps the original error, while the callback receives a wrapper
        // whose cause is that same instance.
        assertSame(ioError, Task.forError<String>(ioError).continueWith(callbackContinue(wrapped)).error)
        assertSame(ioError, wrapped.getTask().error.cause)
        val unchanged = CallbackTask<String>()
        Task.forError<String>(vpnError).continueWith(callbackContinue(unchanged))
        assertSame(vpnError, unchanged.getTask().error)
        val nothing = CallbackTask<String>()
        // A null result makes the continuation fail with NullPointerException, so the callback is
        // never called and the adapter's task stays unfinished.
        assertTrue(Task.forResult<String>(null).continueWith(callbackContinue(nothing)).error is NullPointerException)
        assertFalse(nothing.getTask().isCompleted)
    }

    @Test
    fun completableCallbackContinue() {
        val done = CompletableCallbackTask()
        assertNull(Task.forResult("x").continueWith(callbackContinue<String>(done)).result)
        assertTrue(done.task.isCompleted && !done.task.isFaulted)
        val failed = CompletableCallbackTask()
        // In the completable form the continuation ends with a null result and no fault, and only
        // the callback sees the wrapped error.
        val continued = Task.forError<String>(ioError).continueWith(callbackContinue<String>(failed))
        assertSame(ioError, failed.task.error.cause)
        assertFalse(continued.isFaulted)
        assertNull(continued.result)
    }

    @Test
    fun invalidTransportException() {
        assertEquals(-12, vpnError.code)
        assertEquals("Transport was not set or found for call", vpnError.message)
        assertEquals("InvalidTransportException", vpnError.toTrackerName())
    }
}
