/*
 * An empty marker type with no fields or methods.
 */
package city.picker.model;

public class CityPlaceholder {
}
