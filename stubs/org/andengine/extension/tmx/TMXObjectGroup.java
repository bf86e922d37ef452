// Stand-in for the engine's TMX object group (not the real engine): its properties and objects.
package org.andengine.extension.tmx;

import java.util.ArrayList;
import java.util.List;

public class TMXObjectGroup {
	private final List<TMXProperty> mTMXObjectGroupProperties;
	private final ArrayList<TMXObject> mTMXObjects = new ArrayList<TMXObject>();

	public TMXObjectGroup(final List<TMXProperty> pTMXObjectGroupProperties) {
		mTMXObjectGroupProperties = pTMXObjectGroupProperties;
	}

	public List<TMXProperty> getTMXObjectGroupProperties() { return mTMXObjectGroupProperties; }
	public List<TMXObject> getTMXObjects() { return mTMXObjects; }
}
