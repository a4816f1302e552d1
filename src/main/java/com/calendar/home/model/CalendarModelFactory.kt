package com.calendar.home.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.calendar.knowledge.CalendarModel

/**
 * Creates the calendar tab's CalendarModel.
 */
class CalendarModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CalendarModel() as T
}
