/*
 * Represents one ad element, which XmlConfig.parse builds from the element's attributes.
 */
package app.channel.config;

import java.util.HashMap;

public class AdEntry {
    public AdEntry(HashMap<String, String> attributes) {
    }
}
