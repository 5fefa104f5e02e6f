/*
 * A sprite for your ship that carries the yourshipProperties other objects read and change, and is
 * tagged Tag_YourShip.
 */
package com.ms.object;

import com.ms.manager.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Ship extends Sprite {
	public yourshipProperties properties;

	public Ship(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbom,
			yourshipProperties properties) {
		super(pX, pY, pTextureRegion, vbom);
		this.properties = properties;
		setTag(ResourcesManager.getInstance().Tag_YourShip);
	}
}
