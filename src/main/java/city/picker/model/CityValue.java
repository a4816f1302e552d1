/*
 * Wraps a single string value set at construction.
 */
package city.picker.model;

public class CityValue {
    public String value;

    public CityValue(String value) {
        this.value = value;
    }
}
