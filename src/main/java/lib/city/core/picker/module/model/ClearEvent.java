package lib.city.core.picker.module.model;

/**
 * Posted when the city picker closes.
 */
public class ClearEvent {
}
