package com.weather.app.feature.viewmodel;

import app.ui.base.binding.BaseViewModel;

/**
 * The video page's view model: the page keeps only the base view model's loading and finish
 * events.
 */
public final class AdConfigStore extends BaseViewModel {
}
