package app.sdk.common.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A configuration file of the form {@code <config><Key>value</Key>...</config>}: load reads its entries once;
 * a file that is missing or can't be read leaves none.
 */
public abstract class XmlFileSource {

    private final Map<String, String> values = new HashMap<>();

    public abstract InputStream openConfigStream() throws IOException;

    public abstract String getFileName();

    public void load() {
        try (InputStream stream = openConfigStream()) {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream).getDocumentElement();
            NodeList children = root.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node child = children.item(i);
                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    values.put(child.getNodeName(), child.getTextContent());
                }
            }
        } catch (Exception e) {
            values.clear();
        }
    }

    /**
     * Loads the file and gives its entries; none when it is missing or can't be read.
     */
    public Map<String, String> loadValues() {
        load();
        return values;
    }

    /**
     * The value of key; "" when the file has no such entry.
     */
    public String getString(String key) {
        String value = values.get(key);
        return value != null ? value : "";
    }
}
