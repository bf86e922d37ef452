// Stand-in for the engine's TMXLoader (not the real engine): reads a map asset's XML into its tile
// layers, object groups, objects and their properties. Tile sets are not loaded.
package org.andengine.extension.tmx;

import android.content.res.AssetManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TMXLoader {
	private final AssetManager mAssetManager;

	/**
	 * The texture and buffer managers are ignored because no tile set is loaded, whereas the
	 * engine uses them for the tile sets' textures.
	 */
	public TMXLoader(final AssetManager pAssetManager, final TextureManager pTextureManager, final VertexBufferObjectManager pVertexBufferObjectManager) {
		mAssetManager = pAssetManager;
	}

	public TMXTiledMap loadFromAsset(final String pAssetPath) throws TMXLoadException {
		try (InputStream in = mAssetManager.open(pAssetPath)) {
			final Element map = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			final TMXTiledMap tiledMap = new TMXTiledMap();
			for (final Element layer : children(map, "layer")) {
				tiledMap.addTMXLayer(new TMXLayer(number(layer, "width") * number(map, "tilewidth"), number(layer, "height") * number(map, "tileheight")));
			}
			for (final Element group : children(map, "objectgroup")) {
				final TMXObjectGroup objectGroup = new TMXObjectGroup(properties(group));
				for (final Element object : children(group, "object")) {
					objectGroup.getTMXObjects().add(new TMXObject(number(object, "x"), number(object, "y"), number(object, "width"), number(object, "height"), properties(object)));
				}
				tiledMap.getTMXObjectGroups().add(objectGroup);
			}
			return tiledMap;
		} catch (final Exception e) {
			throw new TMXLoadException(e);
		}
	}

	private static List<Element> children(final Element pParent, final String pTag) {
		final ArrayList<Element> children = new ArrayList<Element>();
		for (Node node = pParent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && node.getNodeName().equals(pTag)) {
				children.add((Element) node);
			}
		}
		return children;
	}

	private static List<TMXProperty> properties(final Element pElement) {
		final ArrayList<TMXProperty> properties = new ArrayList<TMXProperty>();
		for (final Element group : children(pElement, "properties")) {
			for (final Element property : children(group, "property")) {
				properties.add(new TMXProperty(property.getAttribute("name"), property.getAttribute("value")));
			}
		}
		return properties;
	}

	/** A missing attribute, such as a point object's size, counts as 0. */
	private static int number(final Element pElement, final String pAttribute) {
		final String value = pElement.getAttribute(pAttribute);
		return value.isEmpty() ? 0 : Math.round(Float.parseFloat(value));
	}
}
