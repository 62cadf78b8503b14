package th.co.zaltefen.utils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads values out of DOM elements.
 */
public final class XMLParser {

	private XMLParser() {
	}

	/**
	 * The trimmed text of the first descendant named tag, or "" when there is none. For
	 * {@code <Permission><PermissionName>Charging</PermissionName></Permission>}, tag
	 * "PermissionName" gives "Charging".
	 */
	public static String getValue(Element element, String tag) {
		if (element == null) {
			return "";
		}
		NodeList nodes = element.getElementsByTagName(tag);
		if (nodes.getLength() == 0) {
			return "";
		}
		return getElementValue(nodes.item(0));
	}

	private static String getElementValue(Node node) {
		StringBuilder text = new StringBuilder();
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
				text.append(child.getNodeValue());
			}
		}
		return text.toString().trim();
	}
}
