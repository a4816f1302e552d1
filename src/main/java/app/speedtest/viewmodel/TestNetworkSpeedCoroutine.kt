/*
 * Waits ten seconds, removes the download manager's lifecycle observer if a manager exists, then
 * reports true.
 */
package app.speedtest.viewmodel

import kotlinx.coroutines.delay

suspend  fun testNetworkSpeedCoroutine(viewModel: NetworkSpeedViewModel, accept: (Boolean) -> Unit) {
        delay(10000L)
        viewModel.downloadManager?.removeLifecycleObserver()
        accept(true)
    }
