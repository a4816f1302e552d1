package app.eldatec.ui

import kotlinx.coroutines.delay

suspend  fun startPercentCoroutine(viewModel: EldaTecViewModel) {
        delay(50)
        // Raise the progress by 5 every 50 ms, capped at 99
        while (true) {
            val temp = viewModel.percent.value ?: 0f
            val res = if (temp > 99f) 99f else temp + 5f
            viewModel.percent.value = if (res >= 99) 99f else res
            delay(50)
        }
    }
