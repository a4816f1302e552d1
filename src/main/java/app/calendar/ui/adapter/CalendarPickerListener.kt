/*
 * Handles a constellation picker choice: a valid first-column index sets the view model's selected
 * sign to the first three characters of that range string, reloads luck data, and publishes the
 * full string to the shared constellation state read by the adapter.
 */
package app.calendar.ui.adapter

import android.view.View
import com.tool.calendar.ui.CalendarFragment
import app.calendar.ui.state.CalendarState as CalendarLiveData

import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class CalendarPickerListener(val fragment: CalendarFragment) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {


        // Out-of-range indices are ignored, and the second and third columns are unused.
        if (options1 >= 0 && options1 < fragment.viewModel.zodiacDateRanges.size) {
            fragment.viewModel.selectedSign.value =
                fragment.viewModel.zodiacDateRanges[options1].substring(0, 3)
            fragment.viewModel.getLuckData()
            CalendarLiveData.constellationData.value = fragment.viewModel.zodiacDateRanges[options1]
        }
    }
}
