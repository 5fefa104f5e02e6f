// Stand-in for AndEngine, which no registry serves: a map entity of the map's size.
package org.andengine.extension.tmx;

import org.andengine.entity.Entity;

public class TMXTiledMap extends Entity {
	public TMXTiledMap(float pWidth, float pHeight) {
		super(0, 0, pWidth, pHeight);
	}

	public void setOffsetCenter(float pOffsetCenterX, float pOffsetCenterY) {
	}
}
