package com.ms.object;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A country's flag in the menu: tile 1 when selected, tile 0 when not.
 */
public class menuShip extends TiledSprite {
	public menuShip(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager vbom,
			String name, boolean selected) {
		super(pX, pY, pTiledTextureRegion, vbom);
		setCurrentTileIndex(selected ? 1 : 0);
	}

	public void Select() {
		setCurrentTileIndex(1);
	}

	public void unSelect() {
		setCurrentTileIndex(0);
	}
}
