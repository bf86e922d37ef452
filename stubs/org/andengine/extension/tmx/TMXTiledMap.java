// Stand-in for the engine's TMX map (not the real engine): an entity with its layers attached, and
// its object groups.
package org.andengine.extension.tmx;

import java.util.ArrayList;

import org.andengine.entity.Entity;

public class TMXTiledMap extends Entity {
	private final ArrayList<TMXLayer> mTMXLayers = new ArrayList<TMXLayer>();
	private final ArrayList<TMXObjectGroup> mTMXObjectGroups = new ArrayList<TMXObjectGroup>();

	void addTMXLayer(final TMXLayer pTMXLayer) {
		mTMXLayers.add(pTMXLayer);
		attachChild(pTMXLayer);
	}

	public ArrayList<TMXLayer> getTMXLayers() { return mTMXLayers; }
	public ArrayList<TMXObjectGroup> getTMXObjectGroups() { return mTMXObjectGroups; }
}
