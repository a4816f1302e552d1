/*
 * Turns an XML string into a flat map from each direct child element of the root to the value of
 * that element's first child node. parseXml returns null for empty input or any parse failure, and
 * otherwise a new parser holding the map. Nested elements are not visited.
 */
package app.channel.config;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlConfigParser {

    public final HashMap<String, String> values = new HashMap<>();

    public static XmlConfigParser parseXml(String xmlString) {
        // cant parse empty length string
        if (TextUtils.isEmpty(xmlString)) {
            return null;
        }

        final XmlConfigParser xmlResult = new XmlConfigParser();

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        boolean succeeded = true;
        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            // ignore external entities
            builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            // getBytes uses the platform default charset, which the parser then decodes according
            // to the XML declaration.
            Document doc = builder.parse(new ByteArrayInputStream(xmlString.getBytes()));
            Element config = doc.getDocumentElement();
            if (config != null) {
                NodeList configNodes = config.getChildNodes();

                for (int i = 0; i < configNodes.getLength(); i++) {
                    Node node = configNodes.item(i);
                    if (node != null && node.getNodeType() == Node.ELEMENT_NODE) {
                        Element element = (Element) node;
                        // Elements without children are skipped. For <a>text</a> the stored value
                        // is "text", but if the first child is an element its node value is null
                        // and null is stored. A repeated name overwrites the earlier value.
                        if (element.getFirstChild() != null) {
                            xmlResult.values.put(element.getNodeName(), element.getFirstChild().getNodeValue());
                        }
                    }
                }
            }
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            ex.printStackTrace();
            succeeded = false;
        }

        // A failure part-way returns null even when some values were already collected.
        return (succeeded) ? xmlResult : null;
    }

}
